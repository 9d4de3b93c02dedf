/*
 * Lets a column give its own tooltip for each row, taking precedence over TableData's listener.
 */
package comet;

public interface ToolTipColumn
  {
  public String getToolTipText(int row);
  }
