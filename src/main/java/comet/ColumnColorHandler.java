/*
 * Chooses a cell's text and fill colours from its column, row and whether it is selected.
 */
package comet;

import java.awt.Color;

import javax.swing.table.TableColumn;

public interface ColumnColorHandler {
  public Color getForeground(TableColumn column, int row, boolean selected);
  public Color getBackground(TableColumn column, int row, boolean selected);
}
