package comet;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreeCellRenderer;

/**
 * Paints through DataPainter for both JTable and JTree cells.
 */
public class DataCellPainter extends DataPainter implements TableCellRenderer, TreeCellRenderer {

  public DataCellPainter(DisplayableData dd) {
	super((DisplayableData)null);
  }
  /**
   * Protected, so only subclasses and the comet package can switch zero blanking.
   */
  protected void setBlankWhenZero(boolean blankWhenZero) {
  }
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
	return null;
  }
  public void setForeground(Color c) {
  }
  public void setBackground(Color c) {
  }
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	return null;
  }
  
  
  /**
   * Private, so callers must supply the DisplayableData.
   */
  private DataCellPainter() {
	super((DisplayableData)null);
  }
}
