/*
 * Draws a DisplayableData's display characters itself, with a caret line, and feeds keyboard input
 * to it. Typed characters go to setChar; other pressed keys go to handleKeyEvent, except Enter and
 * Tab, which leave the form field and move focus, and Escape, which aborts the form. Gaining focus
 * tells the data editingStarted and the Form enter, and losing it tells the data editingStopped.
 * The preferred size is the data's sizing character width times its width, so computeSize runs
 * after each change to the data, font, border or column count.
 */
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

public class DataEditor extends JComponent implements FocusListener, Data, FocusManagable, Pressable {

  protected DisplayableData data;
  /** the width shown, in characters, when narrower than the data's (0: the data's) */
  private int displayColumns;
  protected static Color defaultDisabledColor;
  protected static Color defaultForegroundColor;
  protected static Color defaultBackgroundColor;

  public DataEditor(DisplayableData data) {
	// computeSize returns early while no font is known; setFont and setBorder below size the field
	// again.
	setData(data);
	setFocusable(true);
	// With traversal keys off, Tab reaches processComponentKeyEvent instead of the focus manager.
	setFocusTraversalKeysEnabled(false);
	// Enabling these events makes key and mouse processing run without any listener added.
	enableEvents(java.awt.AWTEvent.KEY_EVENT_MASK | java.awt.AWTEvent.MOUSE_EVENT_MASK);
	addFocusListener(this);
	setFont(Application.getTextFont());
	setBorder(javax.swing.BorderFactory.createLineBorder(Color.GRAY));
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
	// The data must also implement Data, or the cast throws.
	return ((Data) data).isEmpty();
  }
  public void setValue(double d) {
  }
  public Object getObject() {
	return null;
  }
  public String getText() {
	return ((Data) data).getText();
  }
  public boolean isNumeric() {
	return false;
  }
  public void setObject(Object object) {
  }
  public void setBorder(Border border) {
	super.setBorder(border);
	// The border's insets change the preferred size.
	computeSize();
  }
  protected void computeSize() {
	if (data == null || getFont() == null) return;
	java.awt.FontMetrics metrics = getFontMetrics(getFont());
	java.awt.Insets insets = getInsets();
	// With 7-pixel sizing characters, width 10 and 1-pixel insets on each side, the width is
	// 7*10+1+1+4 = 76. The height is the font height plus the insets plus 2.
	setPreferredSize(new java.awt.Dimension(metrics.charWidth(data.getSizingChar()) * (displayColumns > 0 ? displayColumns : data.getWidth()) + insets.left + insets.right + 4,
		metrics.getHeight() + insets.top + insets.bottom + 2));
	// A maximum equal to the preferred size stops layouts from stretching the field.
	setMaximumSize(getPreferredSize());
  }
  public boolean isFocusable() {
	return true;
  }
  public final void focusGained(FocusEvent event) {
	// The data is told first, so it is ready before the form's enter runs.
	data.editingStarted(this);
	Form form = Form.getForm(this);
	if (form != null) form.enter(this);
	repaint();
  }
  public void setText(String s) {
	((Data) data).setText(s);
	repaint();
  }
  public final void setVisible(boolean b) {
  }
  public boolean isDataValid() {
	return false;
  }
  public Component getVisibleComponent() {
	return null;
  }
  public final void focusLost(FocusEvent event) {
	data.editingStopped(this);
	repaint();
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
	this.data = data;
	// Links the data back to this editor; null data fails here.
	data.setEditor(this);
	computeSize();
  }
  public String getDescription() {
	return null;
  }
  public void setDisplayColumns(int columns) {
	displayColumns = columns;
	computeSize();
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
	super.setFont(font);
	computeSize();
  }
  protected void paintComponent(Graphics g) {
	java.awt.Insets insets = getInsets();
	// Enabled fields are filled white and disabled ones take the background colour.
	g.setColor(isEnabled() ? Color.WHITE : getBackground());
	g.fillRect(0, 0, getWidth(), getHeight());
	g.setColor(getForeground());
	g.setFont(getFont());
	java.awt.FontMetrics metrics = g.getFontMetrics();
	char[] chars = data.getDisplayChars();
	// For text, x moves left by however much the caret would pass the room on the right. With
	// width 100, 1-pixel insets and x = 3, the room is 100-1-4-3 = 92, so a caret at 120 pixels
	// shifts the text 28 left, to x = -25.
	int x = insets.left + 2, y = insets.top + 1 + metrics.getAscent();
	// Numbers are right-aligned: width 100, right inset 1 and 40 pixels of text give x =
	// 100-1-2-40 = 57.
	if (data instanceof Data && ((Data) data).isNumeric()) x = getWidth() - insets.right - 2 - metrics.charsWidth(chars, 0, chars.length);
	else x -= Math.max(0, metrics.charsWidth(chars, 0, Math.min(data.getCaretPosition(), chars.length)) - (getWidth() - insets.right - 4 - x));   // the caret in sight
	g.drawChars(chars, 0, chars.length, x, y);
	if (isFocusOwner()) {
		// The caret sits after the characters before it, clamped to the text length, and is drawn
		// only while this field has focus.
		int caret = x + metrics.charsWidth(chars, 0, Math.min(data.getCaretPosition(), chars.length));
		g.drawLine(caret, insets.top + 1, caret, y + metrics.getDescent() - 1);
	}
  }
  public void setForeground(Color color) {
	super.setForeground(color);
  }
  public void setBackground(Color color) {
	super.setBackground(color);
  }
  protected synchronized void processComponentKeyEvent(KeyEvent event) {
	Form form = Form.getForm(this);
	if (event.getID() == KeyEvent.KEY_PRESSED) {
		int key = event.getKeyCode();
		if (key == KeyEvent.VK_ENTER || key == KeyEvent.VK_TAB) {
			// The form is told the field is left before focus moves; Shift reverses the direction.
			if (form != null) form.leave(this);
			if (event.isShiftDown()) transferFocusBackward(); else transferFocus();
		} else if (key == KeyEvent.VK_ESCAPE) {
			// Escape asks the form to abort and does not move focus.
			if (form != null) form.abort();
		} else if (!data.handleKeyEvent(event)) return;
	} else if (event.getID() == KeyEvent.KEY_TYPED) {
		char key = event.getKeyChar();
		// Control characters, undefined characters and delete are not given to the data, and a
		// character the data refuses is left unconsumed too.
		if (key < ' ' || key == KeyEvent.CHAR_UNDEFINED || key == 127 || !data.setChar(key, false)) return;
	} else return;
	// Only handled events reach here, so they are consumed and the field repainted.
	event.consume();
	repaint();
  }
  protected final synchronized void processMouseEvent(MouseEvent event) {
	super.processMouseEvent(event);
	// A press takes focus, which in turn runs focusGained.
	if (event.getID() == MouseEvent.MOUSE_PRESSED) requestFocusInWindow();
  }
}
