package comet;

import java.awt.Font;

/**
 * Width can be set in characters through setWidthInChars, as well as through TableColumn's pixel
 * width.
 */
public class DataColumn extends VectorColumn {

  /**
   * The cells' field. minData paints the cells and maxData edits them, so painting leaves the value
   * in editing alone.
   */
  protected DisplayableData field;
  private boolean editable = true;
  private int widthInChars;

  public DataColumn(DisplayableData minData, DisplayableData maxData, String title) {
	super(title);
	field = minData;
	setCellRenderer(new DataCellPainter(minData));
	setCellEditor(new DataCellEditor(this, maxData));
	setHeaderRenderer(new HeaderPainter());
	setWidthInChars(Math.max(minData.getWidth(), title == null ? 0 : title.length()));
  }
  public DataColumn(String data) {
  }
  public DataColumn() {
  }
  public void adjustWidth() {
	// the pixels of its width in characters of the field's font
	javax.swing.JComponent painter = (javax.swing.JComponent) getCellRenderer();
	setPreferredWidth(painter.getFontMetrics(Application.getTextFont()).charWidth(field.getSizingChar()) * widthInChars + 8);
	setWidth(getPreferredWidth());
  }
  public void setHeaderFont(Font font) {
  }
  public boolean isCellEditable(int row) {
	return editable;
  }
  public void setEditable(boolean isEditable) {
	editable = isEditable;
  }
  public int getWidthInChars() {
	return widthInChars;
  }
  public void setWidthInChars(int width) {
	widthInChars = width;
	adjustWidth();
  }
  public int getRowHeight() {
	return 0;
  }
  public void setFont(Font font) {
  }
}
