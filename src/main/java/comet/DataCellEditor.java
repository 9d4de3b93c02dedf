package comet;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;
import javax.swing.tree.TreeCellEditor;

/**
 * One editor type serves both JTable and JTree cells, on top of DataEditor's key and focus
 * handling.
 */
public class DataCellEditor extends DataEditor implements TableCellEditor, TreeCellEditor {

  private DataColumn dataColumn;
  private JTable table;
  private JTree tree;
  private TreeData node;
  private int row, column;

  public DataCellEditor(DisplayableData data) {
	super(data);
  }
  public DataCellEditor(DataColumn column, DisplayableData data) {
	super(data);
	dataColumn = column;
  }
  
  
  private DataCellEditor() {
	super(null);
  }
  public boolean shouldSelectCell(EventObject anEvent) {
	return true;
  }
  protected JTable getTable() {
	return table;
  }
  protected JTree getTree() {
	return tree;
  }
  public DisplayableData getData() {
	return data;
  }
  public int getColumn() {
	return column;
  }
  public boolean isCellEditable(EventObject event) {
	// on a double click, or a start that is no click
	return !(event instanceof java.awt.event.MouseEvent) || ((java.awt.event.MouseEvent) event).getClickCount() >= 2;
  }
  public int getRow() {
	return row;
  }
  /**
   * The static type of the argument picks which of the four isEditing overloads runs.
   */
  public boolean isEditing(Table table) {
	return false;
  }
  public boolean isEditing(TableData tableData) {
	return false;
  }
  public boolean isEditing(Tree tree) {
	return false;
  }
  public boolean isEditing(TreeData treeData) {
	return false;
  }
  public boolean stopCellEditing() {
	// unless the data or the form says no, the table takes the value, and the row the update mark
	Form form = Form.getForm(this);
	if (!((Data) data).isDataValid() || form != null && !form.isDataValid(this)) return false;
	for (CellEditorListener listener : listenerList.getListeners(CellEditorListener.class))
		listener.editingStopped(new javax.swing.event.ChangeEvent(this));
	if (table != null && table.getModel() instanceof TableData)
		((TableData) table.getModel()).setMark(((TableData) table.getModel()).getUpdateMarker(), row);
	return true;
  }
  public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) {
	// the node's text, stored in its data by getCellEditorValue
	this.tree = tree;
	node = (TreeData) value;
	DataCellPainter.show(data, ((Data) node.getData()).getText());
	return this;
  }
  public DataColumn getDataColumn() {
	return dataColumn;
  }
  public void addCellEditorListener(CellEditorListener l) {
	listenerList.add(CellEditorListener.class, l);
  }
  public void cancelCellEditing() {
	for (CellEditorListener listener : listenerList.getListeners(CellEditorListener.class))
		listener.editingCanceled(new javax.swing.event.ChangeEvent(this));
  }
  public Object getCellEditorValue() {
	// a number's value, else the text, as the column holds it; a tree node's data with the text
	if (node != null) {
		((Data) node.getData()).setText(getText());
		return node.getData();
	}
	Object value = ((Data) data).isNumeric() ? (Object) ((Data) data).getValue() : ((Data) data).getText();
	return dataColumn == null ? value : dataColumn.convertValue(value);
  }
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
	this.table = table;
	this.row = row;
	this.column = column;
	DataCellPainter.show(data, value);
	return this;
  }
  public void removeCellEditorListener(CellEditorListener l) {
	listenerList.remove(CellEditorListener.class, l);
  }
  /**
   * Overrides Component.processKeyEvent. Unlike DataEditor.processComponentKeyEvent, it is not
   * synchronized.
   */
  protected void processKeyEvent(KeyEvent event) {
	// Enter stores the value and Escape keeps the old one; other keys are typed as in any editor
	if (event.getID() == KeyEvent.KEY_PRESSED && event.getKeyCode() == KeyEvent.VK_ENTER) stopCellEditing();
	else if (event.getID() == KeyEvent.KEY_PRESSED && event.getKeyCode() == KeyEvent.VK_ESCAPE) cancelCellEditing();
	else {
		super.processKeyEvent(event);
		return;
	}
	event.consume();
  }
}
