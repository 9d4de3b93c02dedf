package comet;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.TreeCellRenderer;

/**
 * Extends the table renderer and also implements TreeCellRenderer, so one instance can paint both
 * JTable and JTree cells.
 */
public class CellPainter extends DefaultTableCellRenderer implements TreeCellRenderer {

  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
    return null;
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    return null;
  }
}
