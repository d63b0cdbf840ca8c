/*
 * Shows, for the species picked in a list, three text columns: level-up skills with zero-padded
 * levels, machine skills taken from flag columns of the species data, and egg skills. The
 * constructor stores the four tables passed in by PokeInfo into static fields. getPanel builds the
 * components and registers a SkillListSelectionListener, and each selection change calls back into
 * loadMem, which rewrites all three text areas. getPanel must run before loadMem, because the list
 * and text areas that loadMem fills are created there.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import my.PokemonList;

public class CreateSkillPanel extends JFrame {

	// 主要情報

	// 定数
	private static final int NUM_POKEMON = 501;// 図鑑番号

	// リスト
	private static String[] LST_NAME = PokemonList.getNameList();
	private static String[] LST_SKILL = PokemonList.getSkillList();
	private static String[] LST_MACHINE = PokemonList.getMachineList();

	// データ
	private static String[][] LST_DATA;
	private static String[][] LST_EGG;
	private static String[][] LST_LEARN;
	private static String[][] LST_LEVEL;

	// 内部情報

	// コンポーネント
	private JList pokemon_lst;
	private JTextArea level_ta;
	private JTextArea machine_ta;
	private JTextArea egg_ta;

	/**
	 * コンストラクタ
	 * 
	 * @param data
	 *            種族データ（30番目から100個がわざマシンの可否フラグ）
	 * @param egg
	 *            卵技情報
	 * @param learn
	 *            レベル技情報
	 * @param level
	 *            同上,レベル
	 */
	public CreateSkillPanel(String[][] data, String[][] egg, String[][] learn, String[][] level) {
		LST_DATA = data;
		LST_EGG = egg;
		LST_LEARN = learn;
		LST_LEVEL = level;
	}

	/**
	 * loadMemメソッドの為のパネルを提供するメソッド
	 * 
	 * @return パネル
	 */
	public JPanel getPanel() {

		// 図鑑番号リスト
		JLabel num_lbl = new JLabel("ポケモン");
		pokemon_lst = new JList(LST_NAME);
		// Each selection change calls loadMem with the list index, which is then used directly as
		// the row index into every table.
		pokemon_lst.addListSelectionListener(new SkillListSelectionListener(this));
		JScrollPane num_scp = new JScrollPane(pokemon_lst);
		JPanel num_pnl = new JPanel();
		num_pnl.setLayout(new BoxLayout(num_pnl, BoxLayout.Y_AXIS));
		num_pnl.add(num_lbl);
		num_pnl.add(num_scp);

		// レベル技情報
		JLabel level_lbl = new JLabel("レベルわざ");
		level_ta = new JTextArea("　");
		level_ta.setColumns(10);

		JScrollPane level_scp = new JScrollPane(level_ta);
		level_scp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		JPanel level_pnl = new JPanel();
		level_pnl.setLayout(new BoxLayout(level_pnl, BoxLayout.Y_AXIS));
		level_pnl.add(level_lbl);
		level_pnl.add(level_scp);

		// マシン技情報
		JLabel machine_lbl = new JLabel("わざマシン");
		machine_ta = new JTextArea("　");
		machine_ta.setColumns(10);

		JScrollPane machine_scp = new JScrollPane(machine_ta);
		machine_scp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		JPanel machine_pnl = new JPanel();
		machine_pnl.setLayout(new BoxLayout(machine_pnl, BoxLayout.Y_AXIS));
		machine_pnl.add(machine_lbl);
		machine_pnl.add(machine_scp);

		// 卵技情報
		JLabel egg_lbl = new JLabel("タマゴわざ");
		egg_ta = new JTextArea("　");
		egg_ta.setColumns(10);

		JScrollPane egg_scp = new JScrollPane(egg_ta);
		egg_scp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		JPanel egg_pnl = new JPanel();
		egg_pnl.setLayout(new BoxLayout(egg_pnl, BoxLayout.Y_AXIS));
		egg_pnl.add(egg_lbl);
		egg_pnl.add(egg_scp);

		// 以上の技情報3つをグリッドに
		JPanel three_pnl = new JPanel(new GridLayout(1, 3));
		three_pnl.add(level_pnl);
		three_pnl.add(machine_pnl);
		three_pnl.add(egg_pnl);

		// 全体パネルにまとめる
		JPanel ans_pnl = new JPanel(new BorderLayout());
		ans_pnl.add(num_pnl, BorderLayout.WEST);
		ans_pnl.add(three_pnl, BorderLayout.CENTER);

		return ans_pnl;
	}

	/**
	 * データロード用メソッドである。選択された時に呼ばれるため、ここに書いておく。
	 * 
	 * @param number
	 *            図鑑番号（フル）
	 */
	public void loadMem(int number) {
		// 配列からのはみ出しを防ぐ為に設けている
		if (number > NUM_POKEMON) {
			number = NUM_POKEMON - 1;
			pokemon_lst.setSelectedIndex(number);
		} else if (number < 0) {
			number = 0;
			pokemon_lst.setSelectedIndex(number);
		}

		// レベル技情報
		level_ta.replaceRange(null, 0, level_ta.getText().length());
		int learn_length = LST_LEARN[number].length;
		// LST_LEARN and LST_LEVEL are parallel rows, where entry i is a skill index into LST_SKILL
		// and the level for that skill; the first "0" skill or the end of the row stops the list.
		for (int i = 0; i < learn_length && !LST_LEARN[number][i].equals("0"); i++) {
			// Levels are left-padded to three digits, so "5" prints as 005 and "42" as 042.
			if (LST_LEVEL[number][i].length() == 1) {
				level_ta.append("00");
			} else if (LST_LEVEL[number][i].length() == 2) {
				level_ta.append("0");
			}
			level_ta.append(LST_LEVEL[number][i]);
			level_ta.append(":");
			level_ta.append(LST_SKILL[Integer.parseInt(LST_LEARN[number][i])]);
			level_ta.append("\n");
		}
		// Moving the caret to the start scrolls the view back to the top after appending.
		level_ta.setCaretPosition(0);

		// マシン技情報
		machine_ta.replaceRange(null, 0, machine_ta.getText().length());
		// Columns 30 to 129 of the species row hold one flag per machine; only a "1" adds a line,
		// named from LST_MACHINE at the same index.
		for (int i = 0; i < 100; i++) {
			if (LST_DATA[number][30 + i].equals("1")) {
				// Indexes 0 to 91 print as two-digit numbers from 01 to 92, and 92 to 99 print as
				// H1 to H8; for example, index 4 gives 05 and index 95 gives H4.
				if (i < 92) {
					if (i < 9) {
						machine_ta.append("0");
					}
					machine_ta.append(Integer.toString(i + 1));
				} else {
					machine_ta.append("H");
					machine_ta.append(Integer.toString(i - 91));
				}
				machine_ta.append(":");
				machine_ta.append(LST_MACHINE[i]);
				machine_ta.append("\n");
			}
		}
		machine_ta.setCaretPosition(0);

		// 卵技情報
		egg_ta.replaceRange(null, 0, egg_ta.getText().length());
		int egg_length = LST_EGG[number].length;
		// Egg rows hold skill indexes into LST_SKILL and end at the first "0" or at the end of the
		// row.
		for (int i = 0; i < egg_length && !LST_EGG[number][i].equals("0"); i++) {
			egg_ta.append(LST_SKILL[Integer.parseInt(LST_EGG[number][i])]);
			egg_ta.append("\n");
		}
		egg_ta.setCaretPosition(0);
	}
}
