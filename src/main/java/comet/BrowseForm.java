/*
 * Shows the rows of a query in a table, with Done and optional Add, Edit, Delete and Confirm
 * buttons, and under the table a child panel with Save and Exit for working on one row. Each
 * button first asks the BrowseFormListener through pressed or terminate, passing one of the static
 * codes; with no listener the actions go ahead. loadData fills the table from an SQL that has
 * already been executed. addChild puts the editing component into the child panel that Add and
 * Edit show.
 */
package comet;

import java.awt.Component;
import java.awt.Dimension;
import java.util.EventObject;

/**
 * The rows of a query in a Table, the first columns shown; Add, Edit and Delete with a child form
 * under the table, Done and Confirm, each asking the listener first.
 */
public class BrowseForm extends Form {
	/**
	 * 0 where they are declared; the static block at the end gives the codes the values 1 to 8.
	 */
	public static int DONE = 0;
	public static int ADD = 0;
	public static int EDIT = 0;
	public static int DELETE = 0;
	private final TableData data = new TableData();
	private final Table table = new Table(data);
	private final PressButton done = new PressButton("Done"), add = new PressButton("Add"), edit = new PressButton("Edit"), delete = new PressButton("Delete"),
		confirm = new PressButton("Confirm"), save = new PressButton("Save"), exit = new PressButton("Exit");
	private final javax.swing.JPanel child = new javax.swing.JPanel();
	private BrowseFormListener listener;
	public BrowseForm(String objectClassName) {
		this();
		setTitle(objectClassName);
		setTabName(objectClassName);
		// The viewport is 600 wide and 12 rows high at the table's row height.
		table.getTableView().setPreferredScrollableViewportSize(new Dimension(600, 12 * table.getTableView().getRowHeight()));
		add(table);
		javax.swing.JPanel buttons = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
		// Add, Edit, Delete and Confirm start hidden; addChildButton and setConfirmAllowed show
		// them.
		for (PressButton button : new PressButton[] {add, edit, delete, confirm})
			button.setVisible(false);
		for (PressButton button : new PressButton[] {done, add, edit, delete, confirm})
			buttons.add(button);
		for (javax.swing.JPanel panel : new javax.swing.JPanel[] {buttons, child}) {
			panel.setAlignmentX(LEFT_ALIGNMENT);
			add(panel);
		}
		child.setLayout(new java.awt.BorderLayout());
		// The child panel stays hidden until Add or Edit.
		child.setVisible(false);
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
		// The selected row in the view, -1 when none; Done, Confirm, Save, Exit and Add do not
		// need one.
		int row = getCurrentRow();
		if (component == done) {
			// The listener can refuse Done by returning false, and the form then stays open.
			if (listener == null || listener.terminate(DONE))
				abort();
		} else if (component == confirm)
			doConfirm();
		else if (component == save) {
			// Save hides the child only when the listener accepts CHILD_SAVE, then reports
			// CHILD_SAVED through terminate.
			if (listener == null || listener.pressed(CHILD_SAVE)) {
				child.setVisible(false);
				if (listener != null)
					listener.terminate(CHILD_SAVED);
			}
		} else if (component == exit) {
			// Exit hides the child without asking, then reports CHILD_EXIT.
			child.setVisible(false);
			if (listener != null)
				listener.terminate(CHILD_EXIT);
		} else if ((component == edit || component == delete) && row < 0)
			message("Choose a row first");
		else if (component == add || component == edit || component == delete) {
			int code = component == add ? ADD : component == edit ? EDIT : DELETE;
			// A false from pressed cancels Add, Edit or Delete before anything changes.
			if (listener != null && !listener.pressed(code))
				return;
			if (component == delete) {
				data.deleteRow(row);
				return;
			}
			if (component == add) {
				// Add appends an empty row and selects it, so childInitialize gets the new row,
				// e.g. 3 in a table that held 3 rows.
				data.addRow();
				row = data.getRowCount() - 1;
				table.getTableView().setRowSelectionInterval(row, row);
			}
			if (listener != null)
				listener.childInitialize(row);
			child.setVisible(true);
			// Lays the form out again now that the child panel is visible.
			revalidate();
		}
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
		if (listener != null)
			listener.pressed(CONFIRM);
	}
	public void addChildButton() {
		for (PressButton button : new PressButton[] {add, edit, delete})
			button.setVisible(true);
	}
	public void loadData(SQL sql, int displayedColumnCount) {
		// the columns of the query executed on sql, the first ones shown
		try {
			// Columns come from the metadata of the result that the SQL already holds, each one a
			// VectorColumn named by its label.
			java.sql.ResultSetMetaData columns = sql.getMetaData();
			for (int column = 1; column <= columns.getColumnCount(); column++)
				data.addColumn(new VectorColumn(columns.getColumnLabel(column)));
			// Values are stored as trimmed text through getColumn, and SQL NULL as null.
			for (int row = 0; sql.next(); row++) {
				data.addRow();
				for (int column = 1; column <= columns.getColumnCount(); column++)
					data.setValueAt(sql.getColumn(column), row, column - 1);
			}
			// Columns past displayedColumnCount are hidden from the view, starting from the last;
			// e.g. 5 columns with 2 shown hide columns 5, 4 and 3. loadData(sql) passes
			// Integer.MAX_VALUE, which hides none.
			for (int column = columns.getColumnCount(); column > displayedColumnCount; column--)
				hideColumn(columns.getColumnLabel(column));
		} catch (java.sql.SQLException e) {
			message(e.getMessage());
		}
	}
	public void loadData(SQL sql) {
		loadData(sql, Integer.MAX_VALUE);
	}
	public void addChild(Component component, String label) {
		// under the table, with Save and Exit
		javax.swing.JPanel buttons = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
		buttons.add(save);
		buttons.add(exit);
		child.add(new javax.swing.JLabel(label), java.awt.BorderLayout.NORTH);
		child.add(component, java.awt.BorderLayout.CENTER);
		child.add(buttons, java.awt.BorderLayout.SOUTH);
		// The panel's maximum height is held at its preferred height, so it does not stretch in
		// the form.
		child.setMaximumSize(new Dimension(Integer.MAX_VALUE, child.getPreferredSize().height));
	}
	public void addChild(Component component, String tabName, boolean viewOnly) {
	}
	public String getCellValue(String columnName) {
		return getCellValue(getCurrentRow(), columnName);
	}
	public String getCellValue(int row, String columnName) {
		int column = columnIndex(columnName);
		// null when no row is selected, the column name is unknown or the cell is empty; any other
		// value as its String form.
		return row < 0 || column < 0 || data.getValueAt(row, column) == null ? null : String.valueOf(data.getValueAt(row, column));
	}
	public String getCellType(String columnName) {
		return null;
	}
	public TableData getTableData() {
		return data;
	}
	public void setCellValue(String columnName, String value) {
		setCellValue(columnName, value, getCurrentRow());
	}
	public static int CHILD_SAVED = 0;
	public void setCellValue(String columnName, String value, int row) {
		data.setValueAt(value, row, columnIndex(columnName));
	}
	public void setListener(BrowseFormListener browseFormListener) {
		listener = browseFormListener;
	}
	public void hideColumn(String columnName) {
		// from the view: the data keeps it
		TableView view = table.getTableView();
		// Finds the view column by the data column's name and removes only that view column.
		view.removeColumn(view.getColumnModel().getColumn(view.getColumnModel().getColumnIndex(data.getColumnName(columnIndex(columnName)))));
	}
	public Table getTableView() {
		return table;
	}
	public void setColumnMapping(String columnName, String columnName2) {
	}
	public int getCurrentRow() {
		// A row index in the view.
		return table.getTableView().getSelectedRow();
	}
	public void setConfirmAllowed(boolean confirmAllowed) {
		confirm.setVisible(confirmAllowed);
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
	/** The column of this name, whatever its case; -1 for none. */
	private int columnIndex(String columnName) {
		// Compared without case, so AMOUNT finds a column named Amount.
		for (int column = 0; column < data.getColumnCount(); column++)
			if (data.getColumnName(column).equalsIgnoreCase(columnName))
				return column;
		return -1;
	}
	class BrowseFormEvent extends EventObject {
		public BrowseFormEvent(BrowseForm browseForm, BrowseFormListener browseFormListener, int code, int activeRow) {
			this(browseForm);
		}
		public BrowseFormEvent(BrowseForm browseForm, BrowseFormListener browseFormListener, Component component, int code) {
			this(browseForm);
		}
		private BrowseFormEvent(BrowseForm browseForm) {
			super(browseForm);
		}
		public boolean getStatus() {
			return false;
		}
	}
	/** Distinct codes; their declarations above stay. */
	static {
		DONE = 1;
		ADD = 2;
		EDIT = 3;
		DELETE = 4;
		CHILD_SAVE = 5;
		CHILD_EXIT = 6;
		CONFIRM = 7;
		CHILD_SAVED = 8;
	}
}
