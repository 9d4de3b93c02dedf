/*
 * Paints a DisplayableData's display characters as a Swing component: the constructor keeps the
 * data, and each repaint reads getDisplayChars in the inherited font and colors.
 */
package comet;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.border.Border;

public class DataPainter extends JComponent {

	protected DisplayableData data;

	/**
	 * Paints data's display characters.
	 */
	public DataPainter(DisplayableData data) {
		this.data = data;
	}

	private DataPainter() {
	}

	@Override
	public void setBorder(Border border) {

	}

	protected void computeSize() {

	}

	@Override
	public Dimension getPreferredSize() {
		return null;
	}

	public String getDescription() {
		return null;
	}

	public void setWidth(int width) {

	}

	public void setDisplayColumns(int displayColumns) {

	}

	protected void setData(DisplayableData data) {

	}

	public void setEdgeWidth(int width) {

	}

	public void setDescription(String description) {

	}

	public int getWidhth() {
		return 0;
	}

	/**
	 * Unlike setForeground and setBackground below, setFont ignores its argument, so the inherited
	 * value is never changed through it.
	 */
	@Override
	public void setFont(Font font) {

	}

	@Override
	public int getHeight() {
		return super.getHeight();
	}

	@Override
	protected void paintComponent(Graphics g) {
		// the field's display characters on the background, numbers right-aligned
		g.setColor(getBackground());
		// The whole area is filled first so that characters from an earlier paint don't show
		// through.
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(getForeground());
		java.awt.FontMetrics metrics = g.getFontMetrics(getFont());
		char[] chars = data.getDisplayChars();
		// There is a 3-pixel inset from the side. Numeric Data ends 3 pixels before the right
		// edge: a width of 100 and text 40 pixels wide start at x 57. Other data starts at x 3.
		int x = data instanceof Data && ((Data) data).isNumeric() ? getWidth() - 3 - metrics.charsWidth(chars, 0, chars.length) : 3;
		g.setFont(getFont());
		// The baseline (height + ascent - descent) / 2 centers the ascent-to-descent band
		// vertically; a height of 20, ascent of 12 and descent of 4 give 14.
		g.drawChars(chars, 0, chars.length, x, (getHeight() + metrics.getAscent() - metrics.getDescent()) / 2);
	}

	@Override
	public Dimension getMaximumSize() {
		return null;
	}

	@Override
	public Dimension getMinimumSize() {
		return null;
	}

	@Override
	public void setForeground(Color fg) {
		super.setForeground(fg);
	}

	@Override
	public void setBackground(Color bg) {
		super.setBackground(bg);
	}

}
