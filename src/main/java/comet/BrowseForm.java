package comet;

import java.awt.Component;
import java.awt.Dimension;
import java.util.EventObject;

public class BrowseForm extends Form {
	/**
	 * DONE, ADD, EDIT, DELETE and the other int codes in this class are public static but not
	 * final, so any class can reassign them.
	 */
	public static int DONE = 0;
	public static int ADD = 0;
	public static int EDIT = 0;
	public static int DELETE = 0;
	public BrowseForm(String objectClassName) {
	}
	private BrowseForm() {
	}
	public void enter(Component component) {
	}
	public void setEnabled(int code, boolean enabled) {
	}
	public static int CHILD_SAVE = 0;
	public static int CHILD_EXIT = 0;
	public void pressed(Component component) {
	}
	public void leave(Component component) {
	}
	public static int CONFIRM = 0;
	public void setVisible(int code, boolean visible) {
	}
	public String getColumnType(String columnName) {
		return null;
	}
	public void doConfirm() {
	}
	public void addChildButton() {
	}
	public void loadData(SQL sql, int displayedColumnCount) {
	}
	public void loadData(SQL sql) {
	}
	public void addChild(Component component, String label) {
	}
	public void addChild(Component component, String tabName, boolean viewOnly) {
	}
	public String getCellValue(String columnName) {
		return null;
	}
	public String getCellValue(int row, String columnName) {
		return null;
	}
	public String getCellType(String columnName) {
		return null;
	}
	public TableData getTableData() {
		return null;
	}
	public void setCellValue(String columnName, String value) {
	}
	public static int CHILD_SAVED = 0;
	public void setCellValue(String columnName, String value, int row) {
	}
	public void setListener(BrowseFormListener browseFormListener) {
	}
	public void hideColumn(String columnName) {
	}
	public Table getTableView() {
		return null;
	}
	public void setColumnMapping(String columnName, String columnName2) {
	}
	public int getCurrentRow() {
		return 0;
	}
	public void setConfirmAllowed(boolean confirmAllowed) {
	}
	public void markAll(char c) {
	}
	public void setChildSize(Dimension dimension) {
	}
	public void setChildFocus(Component component) {
	}
	public Form getChildForm() {
		return null;
	}
	/**
	 * BrowseFormEvent is an inner class, not a static one. Each instance holds a hidden reference
	 * to an enclosing BrowseForm, besides the BrowseForm passed as an argument.
	 */
	class BrowseFormEvent extends EventObject {
		public BrowseFormEvent(BrowseForm browseForm, BrowseFormListener browseFormListener, int code, int activeRow) {
			this();
		}
		public BrowseFormEvent(BrowseForm browseForm, BrowseFormListener browseFormListener, Component component, int code) {
			this();
		}
		private BrowseFormEvent() {
			super(null);
		}
		public boolean getStatus() {
			return false;
		}
	}
}
