/*
 * Keeps a one-character mark per row, such as add, delete or update, in a StringBuilder. Rows
 * beyond the stored marks read as normalMarker, so marks only need storing up to the highest row
 * set.
 */
package comet;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

public class ColumnModel extends DefaultTableColumnModel {

  /**
   * The marker characters start as '\0' until assigned, so all four are equal by default.
   */
  protected char addMarker;
  protected char deleteMarker;
  protected char updateMarker;
  protected char normalMarker;
  protected int row;
  protected Character normalMarkerChar;
  /**
   * The rows' marks; a row past its end has the normal marker.
   */
  private final StringBuilder marks = new StringBuilder();

  public ColumnModel() {
  }
  public boolean isHidden(TableColumn column) {
	return false;
  }
  public boolean isNumeric(int column) {
	return false;
  }
  public int getRowCount() {
	return 0;
  }
  public char getMark(int row) {
	// Reading past the end gives the normal marker: with marks "AU", getMark(5) is normalMarker.
	return row < marks.length() ? marks.charAt(row) : normalMarker;
  }
  public void setMark(char mark, int row) {
	while (marks.length() <= row) marks.append(normalMarker);
	marks.setCharAt(row, mark);
  }
  public TableColumn getColumn(int columnIndex) {
	return null;
  }
  public Object getValueAt(int row, int column) {
	return null;
  }
  public boolean isCellEditable(int row, int column) {
	return false;
  }
  public void insertValueAt(Object value, int row, int column) {
  }
  public void deleteValueAt(int row, int column) {
  }
  public void zap() {
  }
  public boolean hideColumn(TableColumn column) {
	return false;
  }
  public boolean showColumn(TableColumn column) {
	return false;
  }
  public TableColumn getColumnForModelIndex(int modelIndex) {
	return null;
  }
  protected int getRealModelIndex(TableColumn column) {
	return 0;
  }
  protected int getColumnCountInternal() {
	return 0;
  }
  protected int getRowCountInternal() {
	return 0;
  }
  public String getMarkDescription(int row) {
	// the update mark's description
	return getMark(row) == updateMarker && updateMarker != normalMarker ? "Updated" : null;
  }
  public void addColumn(TableColumn column) {
  }
  protected void insertMark(char mark, int row) {
  }
  protected void deleteMark(int row) {
	// Deleting shifts every later mark up one row; a row past the end has nothing stored, so
	// nothing changes.
	if (row < marks.length()) marks.deleteCharAt(row);
  }
  public void setValueAt(Object value, int row, int column) {
  }
  public Object getHeaderValue(int columnIndex) {
	return null;
  }
}
