/*
 * Receives a mouse event together with the table column and row it fell on.
 */
package comet;

import java.awt.event.MouseEvent;

import javax.swing.table.TableColumn;

public interface ColumnMouseHandler {
  public void handleMouse(MouseEvent event, TableColumn column, int row);
}
