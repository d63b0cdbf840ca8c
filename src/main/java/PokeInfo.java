/*
 * Main window. When the class loads, it reads four comma-separated tables from the ini folder, one
 * row per species. The constructor then hands these tables to the tab panels for species data,
 * learned skills, search and a calculator. The same array objects go to each panel, so all tabs
 * read one shared copy of the data. main only builds the frame, which shows itself at the end of
 * the constructor.
 */
import java.awt.Container;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import my.PokemonList;

/**
 * ポケット図鑑
 * 
 */
public class PokeInfo extends JFrame {

	// 定数
	private static final int NUM_POKEMON = 501;// 図鑑番号
	private static final int NUM_EXPTYPE = 6;// 経験値タイプ
	private static final int NUM_EGGGROUP = 16;// 卵グループ
	private static final int NUM_PROPERTY = 18;// タイプ
	private static final int NUM_SPECIFIC = 124;// とくせい
	private static final int NUM_ITEM = 465;// アイテム
	private static final int NUM_SKILL = 468;// わざ
	private static final int NUM_MACHINE = 100;// わざマシン

	// リスト
	private static String[] LST_NAME = PokemonList.getNameList();
	private static String[] LST_EXPTYPE = PokemonList.getExptypeList();
	private static String[] LST_EGGGROUP = PokemonList.getGroupList();
	private static String[] LST_PROPERTY = PokemonList.getPropertyList();
	private static String[] LST_SPECIFIC = PokemonList.getSpecificList();
	private static String[] LST_ITEM = PokemonList.getItemList();
	private static String[] LST_SKILL = PokemonList.getSkillList();
	private static String[] LST_MACHINE = PokemonList.getMachineList();

	// データ
	private static String[][] LST_DATA = new String[NUM_POKEMON][133];
	private static String[][] LST_EGG = new String[NUM_POKEMON][13];
	private static String[][] LST_LEARN = new String[NUM_POKEMON][20];
	private static String[][] LST_LEVEL = new String[NUM_POKEMON][20];
	static {
		// データ読み込み
		try {
			BufferedReader br = new BufferedReader(new FileReader("ini/data.csv"));
			for (int i = 0; i < NUM_POKEMON; i++) {
				LST_DATA[i] = br.readLine().split(",");
			}
			br.close();
		} catch (IOException e) {
			System.out.println("error: failed read the data.csv");
		}
		// 卵わざ読み込み
		try {
			BufferedReader br = new BufferedReader(new FileReader("ini/egg.csv"));
			for (int i = 0; i < NUM_POKEMON; i++) {
				LST_EGG[i] = br.readLine().split(",");
			}
			br.close();
		} catch (IOException e) {
			System.out.println("error: failed read the egg.csv");
		}
		// レベルわざ読み込み
		try {
			BufferedReader br = new BufferedReader(new FileReader("ini/learn.csv"));
			for (int i = 0; i < NUM_POKEMON; i++) {
				LST_LEARN[i] = br.readLine().split(",");
			}
			br.close();
		} catch (IOException e) {
			System.out.println("error: failed read the learn.csv");
		}
		// レベルわざの習得レベル読み込み
		try {
			BufferedReader br = new BufferedReader(new FileReader("ini/level.csv"));
			for (int i = 0; i < NUM_POKEMON; i++) {
				LST_LEVEL[i] = br.readLine().split(",");
			}
			br.close();
		} catch (IOException e) {
			System.out.println("error: failed read the level.csv");
		}
	}

	/**
	 * コンストラクタ
	 * 
	 */
	public PokeInfo() {
		super("PokeInfo");

		Container container = getContentPane();

		// タブ分岐
		JTabbedPane tab_pane = new JTabbedPane(JTabbedPane.TOP);

		// 種族データパネル
		CreateDataPanel cdp = new CreateDataPanel(LST_DATA);
		tab_pane.addTab("種族データ", cdp.getPanel());

		// 覚える技パネル
		CreateSkillPanel csp = new CreateSkillPanel(LST_DATA, LST_EGG, LST_LEARN, LST_LEVEL);
		tab_pane.addTab("覚える技", csp.getPanel());

		// ＰＫＭ検索パネル
		CreateSearchPanel cnp = new CreateSearchPanel(LST_DATA, LST_EGG, LST_LEARN);
		tab_pane.addTab("ＰＫＭ検索", cnp.getPanel());

		// めざパ計算パネル
		CreateCalcPanel cap = new CreateCalcPanel();
		tab_pane.addTab("めざパ計算", cap.getPanel());

		// パネル追加・設定

		container.add(tab_pane);

		// pack sizes the frame to fit the tabs before the frame is locked against resizing and
		// shown; closing the frame ends the program.
		pack();
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setResizable(false);
		setVisible(true);
	}

	/**
	 * コンストラクトを取り合えず呼び出すだけのメソッド
	 * 
	 * @param arg
	 */
	public static void main(String arg[]) {

		new PokeInfo();

	}
}
