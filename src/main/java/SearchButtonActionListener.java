/*
 * Forwards each button action to the search panel's searchPokemon method and holds no state
 * besides the panel reference.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SearchButtonActionListener implements ActionListener {

	// パネル宣言
	CreateSearchPanel csp;

	/**
	 * コンストラクタ
	 * 
	 * @param csp
	 *            検索メソッドを持つパネルのオブジェクト
	 */
	public SearchButtonActionListener(CreateSearchPanel csp) {
		this.csp = csp;
	}

	/**
	 * searchPokemonメソッドの為のリスナ
	 * 
	 */
	public void actionPerformed(ActionEvent event) {
		csp.searchPokemon();
	}
}
