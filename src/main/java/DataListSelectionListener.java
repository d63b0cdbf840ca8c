/*
 * Passes the selected index of the source list to the data panel's loadMem on every selection
 * event, including intermediate ones, because getValueIsAdjusting is not checked.
 */
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DataListSelectionListener implements ListSelectionListener {

	// パネル宣言
	CreateDataPanel cdp;

	/**
	 * コンストラクタ
	 * 
	 * @param cdp
	 *            ロードするメソッドを持つパネルのオブジェクト
	 */
	public DataListSelectionListener(CreateDataPanel cdp) {
		this.cdp = cdp;
	}

	/**
	 * loadMemメソッドの為のリスナ
	 * 
	 */
	public void valueChanged(ListSelectionEvent event) {
		JList source = (JList) event.getSource();
		cdp.loadMem(source.getSelectedIndex());
	}

}
