/*
 * Passes the selected index of the list that fired the event to the search panel's loadMem; when
 * the selection is empty, -1 is passed unchanged.
 */
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SearchListSelectionListener implements ListSelectionListener {

	// パネル宣言
	CreateSearchPanel csp;

	/**
	 * コンストラクタ
	 * 
	 * @param csp
	 *            ロードするメソッドを持つパネルのオブジェクト
	 */
	public SearchListSelectionListener(CreateSearchPanel csp) {
		this.csp = csp;
	}

	/**
	 * loadMemメソッドの為のリスナ
	 * 
	 */
	public void valueChanged(ListSelectionEvent event) {
		JList source = (JList) event.getSource();
		csp.loadMem(source.getSelectedIndex());
	}

}
