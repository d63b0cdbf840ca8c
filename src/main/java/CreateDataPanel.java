/*
 * Shows one entry's data: a list of names on the left, six base-stat and six effort fields in the
 * middle, and fifteen other fields on the right. Choosing a name notifies a
 * DataListSelectionListener that holds this panel, and loadMem copies one row of the table given
 * to the constructor into the fields. Cells that hold indices are turned into names through the
 * lookup lists from PokemonList. The table and lists are static, so every instance shares them;
 * getPanel must run before loadMem, because it creates the list and fields.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import my.PokemonList;

public class CreateDataPanel extends JFrame {

    // 定数
    private final static int  NUM_POKEMON = 501; //ポケモンの数
    //ファイルから読み込んだデータを格納する[ポケモン数][データ数]
    private static String[][] LST_DATA;

    /**
     * These lookup lists are fetched once, when the class is initialised; loadMem indexes into
     * them with integers parsed from the data rows.
     */
    private static String[] LST_NAME = PokemonList.getNameList();//名前リスト
    private static String[] LST_EXPTYPE = PokemonList.getExptypeList();//経験値タイプリスト
    private static String[] LST_EGGGROUP = PokemonList.getGroupList();//グループリスト
    private static String[] LST_PROPERTY = PokemonList.getPropertyList();//タイプリスト
    private static String[] LST_SPECIFIC = PokemonList.getSpecificList();//とくせいリスト
    private static String[] LST_ITEM = PokemonList.getItemList();//アイテムリスト
    private static String[] LST_SKILL = PokemonList.getSkillList();//技リスト

    //member
    // ポケモンリスト　JList
    private JList pokemon_lst;

    // 能力値関係
    private JTextField class_tf[];//種族値
    private JTextField effort_tf[];//努力値
    private JTextField data_tf[];//その他のデータ15項目


    /*
     * クラスの初期化
     */
    public CreateDataPanel(String[][] data_str) {
        // The table goes into a static field, so building another panel replaces it for every
        // existing panel too. Each row needs at least 27 columns, because loadMem reads up to
        // column 26.
        LST_DATA = data_str;//ポケモンデータを保持
    }


    // データ入力パネルの取得
    public JPanel getPanel() {

        //左側のGUIの作成
        JLabel label_l = new JLabel("ポケモン");
        // The list shows LST_NAME in order, and loadMem moves this list's selection to the row
        // index it ends up using, so list positions and table rows are treated as one index.
        pokemon_lst = new JList(LST_NAME);
        pokemon_lst.addListSelectionListener(new DataListSelectionListener(this));
        JScrollPane pokemon_sp = new JScrollPane(pokemon_lst);

        JPanel pokemon_p = new JPanel();
        pokemon_p.setLayout(new BoxLayout(pokemon_p, BoxLayout.Y_AXIS));
        pokemon_p.add(label_l);
        pokemon_p.add(pokemon_sp);

        // 能力値入力・表示フィールドの作成
        JLabel class_label_l = new JLabel("種族値");
        JLabel class_title_l[] = {
                new JLabel("ＨＰ"),
                new JLabel("こうげき"),
                new JLabel("ぼうぎょ"),
                new JLabel("すばやさ"),
                new JLabel("とくこう"),
                new JLabel("とくぼう")
        };

        class_tf = new JTextField[class_title_l.length];
        for(int i = 0; i < class_title_l.length; ++i) {
            class_tf[i] = new JTextField("0", 4);
        }

        JPanel class_p = new JPanel(new GridLayout(class_title_l.length, 2));
        for(int i = 0; i < class_tf.length; ++i) {
            class_p.add(class_title_l[i]);
            class_p.add(class_tf[i]);
        }

        JLabel effort_label_l = new JLabel("努力値");
        JLabel effort_title_l[] = {
                new JLabel("ＨＰ"),
                new JLabel("こうげき"),
                new JLabel("ぼうぎょ"),
                new JLabel("すばやさ"),
                new JLabel("とくこう"),
                new JLabel("とくぼう")
        };
        effort_tf = new JTextField[effort_title_l.length];
        for(int i = 0; i < effort_title_l.length; ++i) {
            effort_tf[i] = new JTextField("0", 4);
        }

        JPanel effort_p = new JPanel(new GridLayout(effort_title_l.length, 2));
        for(int i = 0; i < effort_tf.length; ++i) {
            effort_p.add(effort_title_l[i]);
            effort_p.add(effort_tf[i]);
        }

        //種族値と努力値を合体させる

        JPanel ps_p = new JPanel();
        ps_p.setLayout(new BoxLayout(ps_p, BoxLayout.Y_AXIS));
        ps_p.add(class_label_l);   //1.種族値
        ps_p.add(class_p);         //2.種族値6パラメータ
        ps_p.add(effort_label_l);  //3.努力値
        ps_p.add(effort_p);        //4.努力値6パラメータ

       //ポケモンデータの作成
        JLabel data_title_l[] = {
                new JLabel("被捕獲率"),
                new JLabel("基本経験値"),
                new JLabel("♀確率(％)"),
                new JLabel("タマゴ歩数"),
                new JLabel("初期なつき度"),
                new JLabel("非逃走率"),
                new JLabel("経験値タイプ"),
                new JLabel("卵グループ１"),
                new JLabel("卵グループ２"),
                new JLabel("タイプ１"),
                new JLabel("タイプ２"),
                new JLabel("とくせい１"),
                new JLabel("とくせい２"),
                new JLabel("アイテム１"),
                new JLabel("アイテム２")
        };

        JPanel data_title_p = new JPanel(new GridLayout(data_title_l.length, 1));
        for(int i = 0; i < data_title_l.length; ++i) {
            data_title_p.add(data_title_l[i]);
        }

        // Fifteen fields pair row for row with the fifteen labels above; loadMem fills them by
        // fixed position, so the label order, this array and the assignments there must change
        // together.
        data_tf = new JTextField[15];//data_tfは15個ある
        JPanel data_p = new JPanel(new GridLayout(data_tf.length,1));

        for(int i = 0; i < data_tf.length; ++i) {
            data_tf[i] = new JTextField("0", 10);
            data_p.add(data_tf[i]);
            //data_p 15(項目の数)×1のGridLayout
        }

        //ポケモンデータの項目名と値を並べたパネルを作成する
        JPanel app_p_data = new JPanel(new BorderLayout());
        // Titles and values sit in two one-column grids with the same row count, which keeps each
        // label level with its field.
        app_p_data.add(data_title_p, BorderLayout.WEST);
        app_p_data.add(data_p, BorderLayout.EAST);

        //再度統合する

        JPanel app_p = new JPanel(new BorderLayout());
        app_p.add(pokemon_p, BorderLayout.WEST);//A.ポケモンのJList
        app_p.add(ps_p, BorderLayout.CENTER);//B.種族値、努力値のパネル
        app_p.add(app_p_data, BorderLayout.EAST);//C.ポケモンデータ 15項目


        //Interfaceとしての部品が出来上がった
        return app_p;
    }

    // リストから選択された際の動作
    public void loadMem(int number) {

        // Out-of-range indices are pulled back: anything above NUM_POKEMON becomes 500 and
        // anything below zero becomes 0, and the list selection is moved to match. For example,
        // 600 shows row 500.
        if(number > NUM_POKEMON) {
            pokemon_lst.setSelectedIndex(NUM_POKEMON - 1);
            number = NUM_POKEMON - 1;
        }
        else if(number < 0) {
            pokemon_lst.setSelectedIndex(0);
            number = 0;
        }

        // Columns 0–5 go to the base-stat fields in the same order as their labels.
        for(int i = 0; i < class_tf.length; ++i) {
            class_tf[i].setText(LST_DATA[number][i]);//種族値０～５
        }
        for(int i = 0; i < effort_tf.length; ++i) {
            effort_tf[i].setText(LST_DATA[number][i + 10]); //努力値１０～１５
        }

        // These six columns are shown as stored text, with no lookup.
        data_tf[0].setText(LST_DATA[number][8]);//被捕獲率
        data_tf[1].setText(LST_DATA[number][9]);//基本経験値
        data_tf[2].setText(LST_DATA[number][18]);//♀確率(％)
        data_tf[3].setText(LST_DATA[number][19]);//タマゴ歩数
        data_tf[4].setText(LST_DATA[number][20]);//初期なつき度
        data_tf[5].setText(LST_DATA[number][26]);//非逃走率

        // The remaining columns hold indices. Each is parsed as an int and looked up in its name
        // list, so a non-numeric cell throws NumberFormatException and one past the list's end
        // throws ArrayIndexOutOfBoundsException. For example, a cell holding 3 in column 21 shows
        // LST_EXPTYPE[3].
        data_tf[6].setText(LST_EXPTYPE[Integer.parseInt(LST_DATA[number][21])]);//経験値タイプ
        data_tf[7].setText(LST_EGGGROUP[Integer.parseInt(LST_DATA[number][22])]);//卵グループ１
        data_tf[8].setText(LST_EGGGROUP[Integer.parseInt(LST_DATA[number][23])]);//卵グループ２

        data_tf[9].setText(LST_PROPERTY[Integer.parseInt(LST_DATA[number][6])]);//タイプ１
        data_tf[10].setText(LST_PROPERTY[Integer.parseInt(LST_DATA[number][7])]);//タイプ２

        data_tf[11].setText(LST_SPECIFIC[Integer.parseInt(LST_DATA[number][24])]);//とくせい１
        data_tf[12].setText(LST_SPECIFIC[Integer.parseInt(LST_DATA[number][25])]);//とくせい２

        data_tf[13].setText(LST_ITEM[Integer.parseInt(LST_DATA[number][16])]);//アイテム１
        data_tf[14].setText(LST_ITEM[Integer.parseInt(LST_DATA[number][17])]);//アイテム２

    }

}
