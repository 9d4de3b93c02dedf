/*
 * A Column that reports no cell class, with null from getColumnClass.
 */
package comet;

public class CursorColumn extends Column {

  public CursorColumn() {
  }
  public CursorColumn(String title) {
  }
  public Class<?> getColumnClass() {
	return null;
  }
}
