package comet;

import javax.swing.text.JTextComponent;

public class EditorSearcher extends Searcher {

	private JTextComponent editor;

	public EditorSearcher() {
		super();
	}

	/**
	 * Searches the text of editor, which setEditor replaces.
	 */
	public EditorSearcher(JTextComponent editor) {
		this();
		setEditor(editor);
	}

	public void setEditor(JTextComponent editor) {
		this.editor = editor;
	}

	/**
	 * Selects the next match after the last one found, case ignored, from the top past the end; with none the
	 * selection stays. The position found is the object.
	 */
	@Override
	protected void doSearch(boolean dir) {
		String text = editor.getText().toLowerCase(), find = getSearchText().toLowerCase();
		int at = text.indexOf(find, getObject() == null ? 0 : (Integer) getObject() + 1);
		if (at < 0)
			at = text.indexOf(find);
		if (at < 0 || find.isEmpty()) {
			message("No match for " + getSearchText());
			return;
		}
		setObject(at);
		editor.select(at, at + find.length());
		editor.getCaret().setSelectionVisible(true);
	}

}
