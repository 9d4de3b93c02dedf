/*
 * Renders each MenuList row, a two-string array of key and description, as one label in a JList;
 * the same label object is reused for every cell.
 */
package comet;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class MenuItemPainter extends JLabel implements ListCellRenderer
{
	public Component getListCellRendererComponent( JList list, Object object, int index, boolean isSelected, boolean cellHasFocus )
	{
		// "key description", in the list's selection colours when selected
		setText(((String[]) object)[0] + " " + ((String[]) object)[1]);
		// Opaque, so the background set below gets painted; a JLabel is transparent by default.
		setOpaque(true);
		setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
		setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
		return this;
	}
		
}
