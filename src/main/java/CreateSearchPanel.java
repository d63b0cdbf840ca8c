/*
 * Offers a search form over the shared data table: fourteen criterion rows, each with a label, an
 * input and a checkbox, plus a text area listing matching names. The inputs are six text fields
 * for base stats and eight combo boxes for egg group, two type rows, ability and four move rows.
 * Choosing a name notifies a SearchListSelectionListener, and loadMem copies that entry's values
 * into the inputs as a starting point. The search button notifies a SearchButtonActionListener;
 * searchPokemon marks which checked criteria each entry meets and prints the names that meet all
 * of them. getPanel must run before loadMem or searchPokemon.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

import my.IntToInt;
import my.PokemonList;

public class CreateSearchPanel extends JFrame  {

    // 定数
    private final static int  NUM_POKEMON = 501; // ポケモンの数
    //ファイルから読み込んだデータを格納する[ポケモン数][データ数]
    private static String[][] LST_DATA;
    /**
     * These hold per-entry lists of move indices, one row per entry in the same order as LST_DATA:
     * LST_EGG holds egg moves and LST_LEARN learned moves. searchPokemon scans each row up to its
     * first 0.
     */
    private static String[][] LST_EGG;
    private static String[][] LST_LEARN;

    private static String[]   LST_NAME = PokemonList.getNameList();
    private static String[]   LST_EGGGROUP = PokemonList.getGroupList();
    private static String[]   LST_PROPERTY = PokemonList.getPropertyList();
    private static String[]   LST_SPECIFIC = PokemonList.getSpecificList();
    private static String[]   LST_SKILL = PokemonList.getSkillList();
    /**
     * Machine entry m pairs with data column 30 + m, for m from 0 to 99.
     */
    private static String[]   LST_MACHINE = PokemonList.getMachineList();

    // members
    // ポケモンリスト　JList
    private JList pokemon_lst;

 // 検索用GUI部品
    /*
     *  検索項目
     *  0.種族値1
     *  1.種族値2
     *  2.種族値3
     *  3.種族値4
     *  4.種族値5
     *  5.種族値6
     *  6.卵グループ
     *  7.タイプ１
     *  8.タイプ２
     *  9.とくせい
     *  10.技１つ目
     *  11.技２つ目
     *  12.技３つ目
     *  13.技４つ目
     */
    private JTextField search_tf[];   //   0～5の6ステータス
    private JTextArea search_result_ta;//   検索結果
    private JComboBox search_cb[];//6～13の卵グループ・タイプ・とくせい・技の選択
    /**
     * Checkbox k turns on criterion k; the number of checked boxes sets how many matching columns
     * an entry needs.
     */
    private JCheckBox search_ch[];//0～13の検索対象のチェック
    private JButton search_bt;//   検索ボタン


    public JPanel getPanel() {

        //左側のGUIの作成
        JLabel label_l = new JLabel("ポケモン");
        pokemon_lst = new JList(LST_NAME);//全ポケモンの名前リスト

        pokemon_lst.addListSelectionListener(new SearchListSelectionListener(this));
        // 　↑によってポケモンリストから選択された時の動作を指定している

        JScrollPane pokemon_sp = new JScrollPane(pokemon_lst);

        JPanel pokemon_p = new JPanel();
        pokemon_p.setLayout(new BoxLayout(pokemon_p, BoxLayout.Y_AXIS));
        pokemon_p.add(label_l);
        pokemon_p.add(pokemon_sp);

        // -------- 検索用GUI部品 --------

        JLabel item_title_l[] = {
                new JLabel("ＨＰ種族値"),
                new JLabel("こうげき種族値"),
                new JLabel("ぼうぎょ種族値"),
                new JLabel("すばやさ種族値"),
                new JLabel("とくこう種族値"),
                new JLabel("とくぼう種族値"),
                new JLabel("タマゴグループ"),
                new JLabel("タイプ"),
                new JLabel("　"),//空
                new JLabel("とくせい"),
                new JLabel("わざ"),
                new JLabel("　"),//空
                new JLabel("　"),//空
                new JLabel("　"),//空
        };

        JPanel item_title_p = new JPanel(new GridLayout(item_title_l.length, 1));
        for(int i = 0; i < item_title_l.length; ++i) {
            item_title_p.add(item_title_l[i]);
        }

        // There are fourteen checkboxes, one per label row. The loops run to the label count, so
        // this size and the label array must stay equal.
        search_ch = new JCheckBox[14];
        for(int i = 0; i < item_title_l.length; ++i) {
            search_ch[i] = new JCheckBox("対象");
        }
        JPanel item_title_ch = new JPanel(new GridLayout(item_title_l.length,1));
        for(int i = 0; i < item_title_l.length; ++i) {
            item_title_ch.add(search_ch[i]);
        }

        search_tf = new JTextField[6];
        for(int i = 0; i < search_tf.length; ++i) {
            search_tf[i] = new JTextField("0");
        }

        // Combo k serves criterion k + 6: 0 is egg group, 1 and 2 are the type rows, 3 is ability
        // and 4–7 are the move rows. A combo's selected index is compared directly with the index
        // numbers stored in the data.
        search_cb = new JComboBox[8];
        search_cb[0] = new JComboBox(LST_EGGGROUP);
        search_cb[1] = new JComboBox(LST_PROPERTY);//タイプ１はタイププロパティを使用
        search_cb[2] = new JComboBox(LST_PROPERTY);//タイプ２はタイププロパティを使用
        search_cb[3] = new JComboBox(LST_SPECIFIC);//とくせい１
        search_cb[4] = new JComboBox(LST_SKILL);//技１
        search_cb[5] = new JComboBox(LST_SKILL);//技２
        search_cb[6] = new JComboBox(LST_SKILL);//技３
        search_cb[7] = new JComboBox(LST_SKILL);//技４


        // Six text fields and then eight combos fill 14 rows, which line up with the 14 labels and
        // 14 checkboxes in the grids on either side.
        JPanel data_p = new JPanel(new GridLayout(search_tf.length + search_cb.length, 1));
        for(int i = 0; i < search_tf.length; ++i) {
            data_p.add(search_tf[i]);
        }
        for(int i = 0; i < search_cb.length; ++i) {
            data_p.add(search_cb[i]);
        }

        //トータルパネルのボタン
        search_bt = new JButton("検索");
        search_bt.addActionListener(new SearchButtonActionListener(this));

        JPanel app_p_data = new JPanel(new BorderLayout());
        app_p_data.add(item_title_p, BorderLayout.WEST);
        app_p_data.add(data_p, BorderLayout.CENTER);
        app_p_data.add(item_title_ch, BorderLayout.EAST);
        app_p_data.add(search_bt, BorderLayout.SOUTH);

        // -------- 検索結果表示GUI部品 --------
        JLabel search_l = new JLabel("検索結果");
        search_result_ta = new JTextArea();
        search_result_ta.setColumns(10);
        JScrollPane search_result_sp = new JScrollPane(search_result_ta);
        search_result_sp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        JPanel result_p = new JPanel();
        result_p.setLayout(new BoxLayout(result_p, BoxLayout.Y_AXIS));
        result_p.add(search_l);
        result_p.add(search_result_sp);
        // -------- パネルの作成 --------
        JPanel app_p = new JPanel(new BorderLayout());
        app_p.add(pokemon_p, BorderLayout.WEST);
        app_p.add(app_p_data, BorderLayout.CENTER);
        app_p.add(result_p, BorderLayout.EAST);

        return app_p;
    }



    // コンストラクタ
    public CreateSearchPanel(String[][] data_str, String[][] egg_str, String[][] learn_str) {
        // The tables are stored statically, so a later construction replaces them for all
        // instances. All three need at least NUM_POKEMON rows, and LST_DATA rows need at least 130
        // columns, because searchPokemon reads machine flags up to column 129.
        LST_DATA  = data_str;
        LST_EGG   = egg_str;
        LST_LEARN = learn_str;
    }


    // リストから選択されたときの動作
    public void loadMem(int number) {

        // Clamps the same way as the data panel: above NUM_POKEMON becomes row 500, negative
        // becomes row 0, and the list selection moves to match.
        if(number > NUM_POKEMON){
          pokemon_lst.setSelectedIndex(NUM_POKEMON - 1);
          number = NUM_POKEMON - 1;
        }
        else if(number < 0){
         pokemon_lst.setSelectedIndex(0);
         number = 0;
        }

        for(int i = 0; i < 6; ++i) {
            search_tf[i].setText(LST_DATA[number][i]);//0,1,2,3,4,5

        }
        // Only the first egg group and the first ability are loaded; the move combos and the
        // checkboxes keep their state. A stored index outside a combo's list makes
        // setSelectedIndex throw IllegalArgumentException.
        search_cb[0].setSelectedIndex(Integer.parseInt(LST_DATA[number][22]));//卵1
        search_cb[1].setSelectedIndex(Integer.parseInt(LST_DATA[number][6]));//タイプ１
        search_cb[2].setSelectedIndex(Integer.parseInt(LST_DATA[number][7]));//タイプ２
        search_cb[3].setSelectedIndex(Integer.parseInt(LST_DATA[number][24]));//とくせい１
    }

    // 検索ボタンの動作
    public void searchPokemon() {
        //[ポケモン数][検索項目数]の一致フラグ
        boolean[][] result_bb = new boolean[NUM_POKEMON][search_ch.length];

        // 検索のチェック数をカウント
        int count = 0;
        // Unchecked columns stay false in result_bb, so an entry matches every checked criterion
        // exactly when its count of true columns equals this count.
        for(int k = 0; k < search_ch.length; ++k) {
            if(search_ch[k].isSelected()) {
                ++count;
            }
        }
        // With nothing checked, the method returns before the result area is cleared, so the
        // previous results stay on screen.
        if(count == 0) { return ;}

        //種族値の項目：入力値以上のポケモンを対象にする
        for(int i = 0; i < 6; ++i) {
            if(search_ch[i].isSelected()) {
                // A stat criterion keeps entries whose stored stat is at least the typed value;
                // typing 100 keeps an entry holding 110 in column i and drops one holding 95.
                int val = IntToInt.toByte(search_tf[i].getText());
                for(int j = 0; j < NUM_POKEMON; ++j) {
                    if(val <= Integer.parseInt(LST_DATA[j][i])) {//LST_DATA＝すべてのポケモンのstatus(全項目）を取得

                        result_bb[j][i] = true;
                    } else {
                        result_bb[j][i] = false;
                    }
                }
            }
        }

        //目的：タイプ・卵コンボボックスが対応するポケモンだけをTrueにする

        // ---- 卵グループの検索 ----
        if(search_ch[6].isSelected()) {
            // The selected index is compared with both egg-group columns, 22 and 23, so a match in
            // either slot counts.
            int i = search_cb[0].getSelectedIndex();
            for(int j = 0; j < NUM_POKEMON; ++j) {
              //卵グループ１か２のどちらかが一致すればOK
             if(i == Integer.parseInt(LST_DATA[j][22]) ||
                        i == Integer.parseInt(LST_DATA[j][23])) {
                    result_bb[j][6] = true;
                } else {
                    result_bb[j][6] = false;
                }
            }
        }

        // ---- タイプの検索 ----
        if(search_ch[7].isSelected()) {
            // Both type rows test their combo against both type columns, 6 and 7. Checking both
            // rows with types A and B therefore finds entries that have both types, in either
            // order.
            int i = search_cb[1].getSelectedIndex();
            for(int j = 0; j < NUM_POKEMON; ++j) {
                if(i == Integer.parseInt(LST_DATA[j][6]) ||
                        i == Integer.parseInt(LST_DATA[j][7])) {
                    result_bb[j][7] = true;
                } else {
                    result_bb[j][7] = false;
                }
            }
        }

        // ---- タイプの検索 ----
        if(search_ch[8].isSelected()) {
            int i = search_cb[2].getSelectedIndex();
            for(int j = 0; j < NUM_POKEMON; ++j) {
                if(i == Integer.parseInt(LST_DATA[j][6]) ||
                        i == Integer.parseInt(LST_DATA[j][7])) {
                    result_bb[j][8] = true;
                } else {
                    result_bb[j][8] = false;
                }
            }
        }

        // ---- とくせいの検索 ----
        if(search_ch[9].isSelected()) {
            // The ability criterion matches when either column 24 or column 25 holds the selected
            // index.
            int i = search_cb[3].getSelectedIndex();
            for(int j = 0; j < NUM_POKEMON; ++j) {
                if(i == Integer.parseInt(LST_DATA[j][24]) ||
                    i == Integer.parseInt(LST_DATA[j][25])) {
                   result_bb[j][9] = true;
                } else {
                   result_bb[j][9] = false;
                }
            }
        }

        // ---- わざの検索 ----  対象ポケモンの覚える技に対象の技が１つでもあればOK
        for(int k = 0; k < 4; ++k) {
             // Each checked move row k uses combo 4 + k and result column 10 + k. It tries three
             // sources in turn, and each loop stops as soon as the column turns true: the learn
             // list, then the machine flags, then the egg-move list.
             if(search_ch[10+k].isSelected()) {
                int i = search_cb[4+k].getSelectedIndex();
                for(int j = 0; j < NUM_POKEMON; ++j) {
                    // The column is reset here because the three loops below run only while it is
                    // still false.
                    result_bb[j][10+k] = false;//項目ごと
                    int learn_length = LST_LEARN[j].length;//対象のポケモンの習得技の数
                    for(int l = 0; l < learn_length && !result_bb[j][10+k]; ++l) {
                        int m = Integer.parseInt(LST_LEARN[j][l]);
                        // A 0 entry ends the list, so moves stored after a 0 are never examined.
                        if(m == 0) { break; }// 0以降は技がない
                        // Moves are compared by name, not by index, so two indices that share a
                        // name both count as a match.
                        if(LST_SKILL[i].equals(LST_SKILL[m])) {
                            result_bb[j][10+k] = true;
                        }
                    }
                    //覚える技になければマシン（データ項目30～129）を見に行く
                    for(int m = 0; m < 100 && !result_bb[j][10+k]; ++m) {
                        // Column 30 + m holds "1" when machine m can teach this entry; that
                        // machine's move name is then compared with the selected move.
                        if(LST_DATA[j][30+m].equals("1") && // マシンで覚えられる
                           LST_SKILL[i].equals(LST_MACHINE[m])) {// 選択した技とマシンの技を比べる
                            result_bb[j][10+k] = true;
                        }
                    }
                    int egg_length = LST_EGG[j].length;//対象のポケモンのタマゴ技の数
                    // Egg moves are scanned the same way and also stop at the first 0.
                    for(int l = 0; l < egg_length && !result_bb[j][10+k]; ++l) {
                        int m = Integer.parseInt(LST_EGG[j][l]);
                        if(m == 0) { break; }
                        if(LST_SKILL[i].equals(LST_SKILL[m])) {
                            result_bb[j][10+k] = true;
                        }
                    }
                }
            }
        }
        // ---- 検索結果をGUIに出力 ----
        //チェックされた項目がすべて一致したポケモンを表示する
        search_result_ta.replaceRange(null, 0, search_result_ta.getText().length());
        // The text area has just been cleared, so only this search's names appear, one per line.
        // With HP and one type row checked, for example, count is 2 and an entry is listed only if
        // both of those columns are true.
        for(int i = 0; i < NUM_POKEMON; ++i) {
            int hit = 0;
            for(int j = 0; j < result_bb[i].length; ++j) {
                if(result_bb[i][j]) { ++hit; }
            }
            if(hit == count) {
                search_result_ta.append(LST_NAME[i]);
                search_result_ta.append("\n");
            }
        }
    }
}
