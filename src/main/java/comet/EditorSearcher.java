package comet;

import javax.swing.text.JTextComponent;

public class EditorSearcher extends Searcher {

	public EditorSearcher() {
		super();
	}

	/**
	 * The editor is not kept; setEditor also stores nothing.
	 */
	public EditorSearcher(JTextComponent editor) {
		this();
	}

	public void setEditor(JTextComponent editor) {

	}

	@Override
	protected void doSearch(boolean dir) {

	}

}
