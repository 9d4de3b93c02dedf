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
	 * The data argument is not kept; the data field stays null after construction.
	 */
	public DataPainter(DisplayableData data) {
		this();
	}

	private DataPainter() {
	}

	/**
	 * Overrides setBorder without calling the JComponent version, so a border passed here is never
	 * applied.
	 */
	@Override
	public void setBorder(Border border) {

	}

	protected void computeSize() {

	}

	@Override
	public Dimension getPreferredSize() {
		// Returns null, so layout code that reads the preferred size must allow for a missing
		// value.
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
	 * Like setForeground and setBackground below, setFont ignores its argument, so the inherited
	 * value is never changed through it.
	 */
	@Override
	public void setFont(Font font) {

	}

	@Override
	public int getHeight() {
		// Returns 0 whatever bounds the component has.
		return 0;
	}

	@Override
	protected void paintComponent(Graphics g) {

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

	}

	@Override
	public void setBackground(Color bg) {

	}

}
