/*
 * Paints table cells by loading each cell's value into one DisplayableData and returning itself as
 * the renderer. The same data is rewritten for every painted cell.
 */
package comet;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public class DataCellPainter extends DataPainter implements TableCellRenderer, TreeCellRenderer {

  public DataCellPainter(DisplayableData dd) {
	super(dd);
  }
  /**
   * Puts a cell's value in the field: a number through setValue, anything else as its text.
   */
  static void show(DisplayableData data, Object value) {
	// A Number goes in as its double, so Integer 5 becomes 5.0; null becomes "". The data must
	// also implement Data, or the cast throws.
	if (value instanceof Number) ((Data) data).setValue(((Number) value).doubleValue());
	else ((Data) data).setText(value == null ? "" : value.toString());
  }
  protected void setBlankWhenZero(boolean blankWhenZero) {
  }
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
	// Tree nodes get no component from this painter.
	return null;
  }
  public void setForeground(Color c) {
	super.setForeground(c);
  }
  public void setBackground(Color c) {
	super.setBackground(c);
  }
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	// The data is overwritten for this cell before painting, so it should not be the one an editor
	// is holding.
	show(data, value);
	return this;
  }
  
  
  private DataCellPainter() {
	super(null);
  }
}
