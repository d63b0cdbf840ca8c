/*
 * Builds a form of six stat inputs and two result fields, and on each button click reads the six
 * values, caps them at 31, and derives a power number and a type name from their two lowest bits.
 * getPanel must run before calcPower, because it creates the fields that calcPower reads and
 * writes.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import my.IntToInt;

@SuppressWarnings("serial")
public class CreateCalcPanel extends JFrame {

	//members
	private JTextField calc_tf[]; //個体値入力・結果フィールド
	private JButton calc_bt; //計算ボタン

	public JPanel getPanel() {

		JLabel title_l = new JLabel("個体値");
		JLabel label_l[] = {
				new JLabel("ＨＰ"),
				new JLabel("こうげき"),
				new JLabel("ぼうぎょ"),
				new JLabel("すばやさ"),
				new JLabel("とくこう"),
				new JLabel("とくぼう"),
				new JLabel("算出された　いりょく"),
				new JLabel("算出された　タイプ")
		};

		// There is one field per label: indices 0–5 are inputs, and 6 and 7 receive the computed
		// power and type.
		calc_tf = new JTextField[label_l.length];

		for(int i = 0; i  < calc_tf.length; ++i) {
			calc_tf[i] = new JTextField("0", 4);
		}

		JPanel data_p = new JPanel(new GridLayout(label_l.length, 2));
		for(int i = 0; i < label_l.length; ++i) {
			data_p.add(label_l[i]);
			data_p.add(calc_tf[i]);
		}

		//計算ボタンを追加
		calc_bt = new JButton("計算");
		calc_bt.addActionListener(new CalcButtonActionListener(this));

		// 部品をパネルへ追加
		JPanel app_p = new JPanel();
		app_p.setLayout(new BorderLayout());
		app_p.add(title_l,BorderLayout.NORTH);
		app_p.add(data_p, BorderLayout.CENTER);
		app_p.add(calc_bt, BorderLayout.SOUTH);

		return app_p;
	}


	// 計算ボタンが押された時のアクションを実装
	public void calcPower () {
		String[] typeNames = {
				"かくとう","ひこう","どく","じめん",
				"いわ","むし","ゴースト","はがね",
				"ほのお","みず", "くさ","でんき",
				"エスパー","こおり","ドラゴン","あく"
		};
		int[] bitWeights = {1,2,4,8,16,32};

		int[]ivs = new int[6];

		// 個体値は最大31
		for(int i = 0; i < ivs.length; ++i) {
			ivs[i] = IntToInt.toByte(calc_tf[i].getText());
			if(ivs[i] > 31) {
				ivs[i] = 31;
				calc_tf[i].setText(Integer.toString(31));
			}
		}
		int[]powerBits = new int[ivs.length];

		for(int i = 0; i < ivs.length; ++i) {
			// A value whose remainder by 4 is 2 or 3 adds its weight, so its second-lowest bit
			// counts. By field order the first stat weighs 1 and the sixth weighs 32.
			if(ivs[i] % 4 ==2 || ivs[i] % 4 == 3) {
				powerBits[i] = bitWeights[i];
			}else{
				powerBits[i] = 0;
			}
		}

		double power = 0;
		for(int i = 0; i < powerBits.length; ++i) {
			power = power + powerBits[i];
		}
		// The weight sum spans 0 to 63, so the shown power runs from 30 to 70; for example, all
		// 31s sum to 63, and 30 + 63*40/63 = 70.
		calc_tf[6].setText(Integer.toString((int)( 30 + power * 40 /63)));
		//全タイプから算出する

		int[]typeBits = new int[ivs.length];
		for(int i = 0; i < ivs.length; ++i) {
			// Odd values add their weight, so the sum again spans 0 to 63. All 31s give 63*15/63 =
			// 15, the last of the 16 names, and all even values give index 0.
			typeBits[i] = ivs[i] % 2 * bitWeights[i];
		}

		double type = 0;
		for(int i = 0; i < typeBits.length; ++i) {
			type = type + typeBits[i];
		}
		calc_tf[7].setText(typeNames[(int)( type * 15 / 63)]);
	}

}
