package comet;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * paints the header cells of a table.
 */
public  class HeaderPainter extends JLabel implements TableCellRenderer
    {
    /**
     * return the component used to paint a header cell.
     */
    @Override public /** the component used for drawing the cell. This method is
     * used to configure the renderer appropriately before drawing. */
    Component getTableCellRendererComponent (final /** The JTable that is asking the
	renderer to draw; can be null. */
	    JTable table, 
		 /** the value of the cell to be rendered. It is up to the
	specific renderer to interpret and draw the value. */
	    Object value,  
		 /** true if the cell is selected; false otherwise */
	    boolean isSelected,  
		 /** true if the specified cell has the focus */
	    boolean hasFocus,
		 /** the row index of the cell being drawn. When
		drawing the header, the value of parameter row is -1. */
	    int row,      
		 /** the column index of the cell being drawn */
	    int column 
	    )
	{
        // JTable paints each header cell with the component returned here: the title, centred.
        setText (value == null ? "" : value.toString());
        setHorizontalAlignment (CENTER);
        setBorder (javax.swing.UIManager.getBorder ("TableHeader.cellBorder"));
        if (table != null) setFont (table.getTableHeader ().getFont ());
        return (this);
        }
    }
