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

  public DataCellEditor(DisplayableData data) {
	// The cast picks DataEditor's DisplayableData constructor.
	super((DisplayableData)null);
  }
  public DataCellEditor(DataColumn column, DisplayableData data) {
	super((DisplayableData)null);
  }
  
  
  private DataCellEditor() {
	super((DisplayableData)null);
  }
  public boolean shouldSelectCell(EventObject anEvent) {
	return false;
  }
  protected JTable getTable() {
	return null;
  }
  protected JTree getTree() {
	return null;
  }
  public DisplayableData getData() {
	return null;
  }
  public int getColumn() {
	return 0;
  }
  public boolean isCellEditable(EventObject event) {
	return false;
  }
  public int getRow() {
	return 0;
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
	return false;
  }
  public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) {
	return null;
  }
  public DataColumn getDataColumn() {
	return null;
  }
  public void addCellEditorListener(CellEditorListener l) {
  }
  public void cancelCellEditing() {
  }
  public Object getCellEditorValue() {
	return null;
  }
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
	return null;
  }
  public void removeCellEditorListener(CellEditorListener l) {
  }
  /**
   * Overrides Component.processKeyEvent. Unlike DataEditor.processComponentKeyEvent, it is not
   * synchronized.
   */
  protected void processKeyEvent(KeyEvent event) {
  }
}
