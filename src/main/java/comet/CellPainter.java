/*
 * Paints tree nodes from their DisplayableData in colours chosen by the enclosing Tree's
 * CellColorHandler, falling back to the look-and-feel colours. Table cells go unchanged to
 * DefaultTableCellRenderer.
 */
package comet;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public class CellPainter extends DefaultTableCellRenderer implements TreeCellRenderer {

  /**
   * The node's data as its field shows it, in the colours of its Tree's CellColorHandler.
   */
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
    // Only TreeData nodes carry data; any other value is shown through String.valueOf, so a null
    // node reads "null".
    DisplayableData data = value instanceof TreeData ? ((TreeData) value).getData() : null;
    setText(data == null ? String.valueOf(value) : new String(data.getDisplayChars()));
    setFont(tree.getFont());
    // The handler belongs to the Tree window that holds this JTree; with no such ancestor, or a
    // node that is not TreeData, no handler is asked.
    Tree window = (Tree) javax.swing.SwingUtilities.getAncestorOfClass(Tree.class, tree);
    CellColorHandler colours = window == null || !(value instanceof TreeData) ? null : window.getCellColorHandler();
    Color foreground = colours == null ? null : colours.getForeground((TreeData) value, isSelected);
    Color background = colours == null ? null : colours.getBackground((TreeData) value, isSelected);
    // A null colour from the handler falls back to the UIManager selection colour when selected,
    // else to the tree's own colour, and the same applies to the background.
    setForeground(foreground != null ? foreground : isSelected ? javax.swing.UIManager.getColor("Tree.selectionForeground") : tree.getForeground());
    setBackground(background != null ? background : isSelected ? javax.swing.UIManager.getColor("Tree.selectionBackground") : tree.getBackground());
    // One component serves every node, so each call must set the text, font and both colours
    // again.
    return this;
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
  }
}
