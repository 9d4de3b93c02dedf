package comet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * A JComponent that is its own FocusListener and also implements Data, FocusManagable and
 * Pressable.
 */
public class DataEditor extends JComponent implements FocusListener, Data, FocusManagable, Pressable {

  /**
   * Protected, so subclasses read it directly. setData is the protected way to replace it.
   */
  protected DisplayableData data;
  /**
   * Static, so these default colours are shared by every editor.
   */
  protected static Color defaultDisabledColor;
  protected static Color defaultForegroundColor;
  protected static Color defaultBackgroundColor;

  public DataEditor(DisplayableData data) {
  }
  private DataEditor() {
  }
  public int getColumns() {
	return 0;
  }
  public void setColumns(int columns) {
  }
  public void setCaretPosition() {
  }
  public void setCaretPosition(int caretPosition) {
  }
  public double getValue() {
	return 0;
  }
  public boolean isEmpty() {
	return false;
  }
  public void setValue(double d) {
  }
  public Object getObject() {
	return null;
  }
  public String getText() {
	return null;
  }
  public boolean isNumeric() {
	return false;
  }
  public void setObject(Object object) {
  }
  public void setBorder(Border border) {
  }
  protected void computeSize() {
  }
  public boolean isFocusable() {
	return false;
  }
  /**
   * Final, like focusLost, so subclasses cannot alter focus handling.
   */
  public final void focusGained(FocusEvent event) {
  }
  public void setText(String s) {
  }
  /**
   * Final, so subclasses cannot change how visibility is set.
   */
  public final void setVisible(boolean b) {
  }
  public boolean isDataValid() {
	return false;
  }
  public Component getVisibleComponent() {
	return null;
  }
  public final void focusLost(FocusEvent event) {
  }
  public boolean isPressable() {
	return false;
  }
  public void setPressable(boolean b) {
  }
  public boolean needKey(KeyEvent e) {
	return false;
  }
  public void setAllowEmpty(boolean allowEmpty) {
  }
  public boolean getAllowEmpty() {
	return false;
  }
  public String getFormattedText() {
	return null;
  }
  protected boolean checkDescription() {
	return false;
  }
  protected void setData(DisplayableData data) {
  }
  public String getDescription() {
	return null;
  }
  public void setDisplayColumns(int columns) {
  }
  public int getCaretPosition() {
	return 0;
  }
  public void setAutoEnable(boolean autoEnable) {
  }
  public int getDisplayColumns() {
	return 0;
  }
  public void setCaretVisible(boolean caretVisible) {
  }
  public void setDimmed(Color color) {
  }
  public void setEdgeWidth(int edgeWidth) {
  }
  public int getEdgeWidth() {
	return 0;
  }
  protected void editingStopped() {
  }
  public void setFont(Font font) {
  }
  protected void paintComponent(Graphics g) {
  }
  public void setForeground(Color color) {
  }
  public void setBackground(Color color) {
  }
  /**
   * Synchronized on the editor, so key processing and mouse processing never run at the same time
   * on one instance.
   */
  protected synchronized void processComponentKeyEvent(KeyEvent event) {
  }
  /**
   * Final and synchronized. It overrides Component.processMouseEvent, and subclasses cannot
   * replace it.
   */
  protected final synchronized void processMouseEvent(MouseEvent event) {
  }
}
