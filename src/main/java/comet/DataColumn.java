package comet;

import java.awt.Font;

/**
 * Width can be set in characters through setWidthInChars, as well as through TableColumn's pixel
 * width.
 */
public class DataColumn extends VectorColumn {

  public DataColumn(DisplayableData minData, DisplayableData maxData, String title) {
  }
  public DataColumn(String data) {
  }
  public DataColumn() {
  }
  public void adjustWidth() {
  }
  public void setHeaderFont(Font font) {
  }
  public boolean isCellEditable(int row) {
	return false;
  }
  public void setEditable(boolean isEditable) {
  }
  public int getWidthInChars() {
	return 0;
  }
  public void setWidthInChars(int width) {
  }
  public int getRowHeight() {
	return 0;
  }
  public void setFont(Font font) {
  }
}
