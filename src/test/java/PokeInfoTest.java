/*
 * Drives a single shared PokeInfo window through its tabbed pane and checks what each tab's Swing
 * components show after a list selection or button click, plus a few IntToInt conversions.
 * Components are located by walking the container tree with find, so every assertion depends on
 * the order in which the UI adds its fields, lists, boxes and buttons. The window is built once
 * before all tests and disposed after them, so each test first selects its own list entry rather
 * than relying on state left by another test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import my.IntToInt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class PokeInfoTest {

	/**
	 * Shared by every test; created in open and released in close.
	 */
	private static PokeInfo window;
	private static JTabbedPane tab_pane;

	@BeforeClass
	public static void open() {
		window = new PokeInfo();
		// The first tabbed pane found anywhere in the content pane; tab indices 0 to 3 below refer
		// to its pages.
		tab_pane = find(window.getContentPane(), JTabbedPane.class).get(0);
	}

	@AfterClass
	public static void close() {
		window.dispose();
	}

	// タブの中から指定クラスの部品を並び順に集める
	private static <T> List<T> find(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			// Matches the exact class only, so a subclass of the requested type is skipped. A
			// matched component is not searched further, so its own children are never collected.
			if (child.getClass() == type) {
				found.add(type.cast(child));
			} else if (child instanceof Container) {
				// Depth-first recursion keeps children in the order the containers hold them,
				// which is what the fixed indices in the tests rely on.
				found.addAll(find((Container) child, type));
			}
		}
		return found;
	}

	private static Container tab(int index) {
		// Assumes each page of the tabbed pane is a Container so that find can walk it.
		return (Container) tab_pane.getComponentAt(index);
	}

	@Test
	public void dataTab() {
		find(tab(0), JList.class).get(0).setSelectedValue("フシギダネ", false);
		List<JTextField> f = find(tab(0), JTextField.class);
		String[] base = { "45", "49", "49", "45", "65", "65" };
		for (int i = 0; i < 6; i++) {
			assertEquals(base[i], f.get(i).getText());
		}
		// Field indices count every text field on the tab in tree order, so inserting a field
		// earlier in the layout shifts these numbers.
		assertEquals("1", f.get(10).getText());// 努力値 とくこう
		assertEquals("１０５万", f.get(18).getText());
		assertEquals("怪獣", f.get(19).getText());
		assertEquals("植物", f.get(20).getText());
		assertEquals("くさ", f.get(21).getText());
		assertEquals("どく", f.get(22).getText());
		assertEquals("しんりょく", f.get(23).getText());
		assertEquals("なし", f.get(25).getText());
	}

	@Test
	public void skillTab() {
		JList list = find(tab(1), JList.class).get(0);
		List<JTextArea> ta = find(tab(1), JTextArea.class);
		list.setSelectedValue("ヒトカゲ", false);
		assertTrue(ta.get(0).getText().startsWith("001:ひっかく\n"));
		String machine = ta.get(1).getText();
		assertTrue(machine.contains("01:きあいパンチ\n"));
		assertTrue(machine.contains("\n10:めざめるパワー\n"));
		assertTrue(machine.contains("H1:いあいぎり\n"));
		assertTrue(ta.get(2).getText().contains("りゅうのまい\n"));
		list.setSelectedValue("ピカチュウ", false);
		assertEquals("", ta.get(2).getText());
	}

	@Test
	public void searchTab() {
		find(tab(2), JList.class).get(0).setSelectedValue("フシギダネ", false);
		List<JTextField> tf = find(tab(2), JTextField.class);
		List<JComboBox> cb = find(tab(2), JComboBox.class);
		List<JCheckBox> ch = find(tab(2), JCheckBox.class);
		JButton search_bt = find(tab(2), JButton.class).get(0);
		JTextArea result = find(tab(2), JTextArea.class).get(0);
		assertEquals("45", tf.get(0).getText());
		assertEquals("65", tf.get(5).getText());
		assertEquals("怪獣", cb.get(0).getSelectedItem());
		assertEquals("くさ", cb.get(1).getSelectedItem());
		assertEquals("どく", cb.get(2).getSelectedItem());
		assertEquals("しんりょく", cb.get(3).getSelectedItem());

		// Checking box 7 and clicking search is expected to yield only the selected entry.
		ch.get(7).setSelected(true);
		search_bt.doClick();
		assertEquals("フシギダネ\n", result.getText());
		ch.get(7).setSelected(false);
		search_bt.doClick();// チェックなしでは結果はそのまま
		assertEquals("フシギダネ\n", result.getText());

		ch.get(10).setSelected(true);
		String[][] cases = { { "ミラーコート", "ゼニガメ" }, { "でんじは", "ピカチュウ" }, { "かいりき", "ピカチュウ" } };
		for (String[] c : cases) {
			cb.get(4).setSelectedItem(c[0]);
			search_bt.doClick();
			// The move name is the failure message, so a broken case identifies itself.
			assertEquals(c[0], c[1] + "\n", result.getText());
		}
		// Unchecked so the box is cleared after the loop.
		ch.get(10).setSelected(false);
	}

	@Test
	public void calcTab() {
		List<JTextField> f = find(tab(3), JTextField.class);
		JButton calc_bt = find(tab(3), JButton.class).get(0);
		// ＨＰ欄の入力, 期待するＨＰ欄, いりょく, タイプ（他は31）
		String[][] cases = {
				{ "31", "31", "70", "あく" },
				{ "40", "31", "70", "あく" },
				{ "0x1f", "0x1f", "70", "あく" },
				{ "abc", "abc", "69", "ドラゴン" },
				{ "", "", "69", "ドラゴン" } };
		// The other five fields are reset to 31 on every pass, so each case starts from the same
		// inputs whatever the previous click wrote back; for example "40" is expected to read "31"
		// after the click, while "0x1f" and "abc" stay as typed.
		for (String[] c : cases) {
			f.get(0).setText(c[0]);
			for (int i = 1; i < 6; i++) {
				f.get(i).setText("31");
			}
			calc_bt.doClick();
			assertEquals(c[1], f.get(0).getText());
			assertEquals(c[0], c[2], f.get(6).getText());
			assertEquals(c[0], c[3], f.get(7).getText());
		}
	}

	@Test
	public void intToInt() {
		assertEquals(42, IntToInt.toInt("42"));
		assertEquals(31, IntToInt.toInt("0X1f"));
		assertEquals(0, IntToInt.toInt(null));
		assertEquals(0, IntToInt.toInt("junk"));
		assertEquals(255, IntToInt.toByte("300"));
		assertEquals(0, IntToInt.toByte(-5));
		assertEquals(0x1234, IntToInt.toShort(0x34, 0x12));
		// The first argument becomes the lowest byte: 1, 2, 3, 4 pack to 0x04030201, and toByte
		// with digit 1 to 4 reads them back from the low end.
		assertEquals(0x04030201, IntToInt.toInt(1, 2, 3, 4));
		assertEquals(0x34, IntToInt.toByte(0x1234, true));
		assertEquals(0x12, IntToInt.toByte(0x1234, false));
		for (int digit = 1; digit <= 4; digit++) {
			assertEquals(digit, IntToInt.toByte(0x04030201, digit));
		}
		// A digit past 4 yields 0.
		assertEquals(0, IntToInt.toByte(0x04030201, 5));
		// With 200 in the top byte, reading digit 4 still gives 200, not a negative value.
		int high = IntToInt.toInt(1, 2, 3, 200);
		assertEquals(1, IntToInt.toByte(high, 1));
		assertEquals(200, IntToInt.toByte(high, 4));
		assertEquals(2, IntToInt.toByte(high, false));
	}
}
