/*
 * An abstract TableColumn that takes a header value and offers per-row hooks for subclasses. Each
 * subclass must say which class its cells hold.
 */
package comet;

import java.awt.Font;

import javax.swing.table.TableColumn;

public abstract class Column extends TableColumn {

  /**
   * Set by no code in this class; subclasses may use it.
   */
  protected  TableData tableData;

  public Column(String header) {
	setHeaderValue(header);
  }
  public Column() {
  }
  public boolean isHidden() {
	return false;
  }
  public boolean isNumeric() {
	return false;
  }
  public int getRowCount() {
	return 0;
  }
  public void show() {
  }
  public void setHeaderFont(Font font) {
  }
  /**
   * The cell class that subclasses must give, for example String for ChoiceColumn.
   */
  public abstract Class<?> getColumnClass();
  public Object getValueAt(int rowIndex) {
	return null;
  }
  public boolean isCellEditable(int row) {
	return false;
  }
  public void sizeWidthToFit() {
  }
  public void insertValueAt(Object value, int row) {
  }
  public void deleteValueAt(int row) {
  }
  public void zap() {
  }
  public Object getOriginalValueAt(int row) {
	return null;
  }
  public int getRowHeight() {
	return 0;
  }
  public void setFont(Font font) {
  }
  public int getHeight() {
	return 0;
  }
  public void hide() {
  }
  public void setValueAt(Object aValue, int rowIndex) {
  }
}
