/*
 * Supplies cell tooltips to TableData for columns that are not ToolTipColumns.
 */
package comet;

import javax.swing.table.TableColumn;

public interface TableToolTipListener
  {
  public String getToolTipText(TableColumn column,int row);
  }
