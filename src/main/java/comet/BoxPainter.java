package comet;

import java.awt.Component;

/**
 * A text area acting as a JTable cell renderer. JTable asks it for a component for each cell it
 * paints.
 */
public class BoxPainter extends javax.swing.JTextArea implements javax.swing.table.TableCellRenderer {
	public Component getTableCellRendererComponent(javax.swing.JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		// the value's lines one below another; the row grows to fit them
		setText(value == null ? "" : value.toString());
		setFont(table.getFont());
		if (table.getRowHeight(row) < getPreferredSize().height)
			table.setRowHeight(row, getPreferredSize().height);
		return this;
	} 
}
