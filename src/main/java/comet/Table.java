/*
 * Shows a TableData through a TableView wrapped in a scroll pane, and routes mouse clicks on cells
 * to a ColumnMouseHandler. The handlers are kept in fields that can be set after construction and
 * are read when an event arrives, so a handler can be set or replaced at any time. The no-argument
 * constructor builds neither view nor listener, leaving getTableView null.
 */
package comet;

import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
/** An interactive component displaying tabular data retrieved from table related data using TableData **/

public class Table extends Form
{
    public static int ADD;
    public static int DELETE;
    public static int INSERT;
    public static int SEARCH;
    /**
     * Set only by the TableData constructors.
     */
    private TableData tableData;
    private TableView tableView;
    private ColumnColorHandler colorHandler;
    private ColumnMouseHandler mouseHandler;
    public Table(TableData tableData, int maximumRows)
    {
        this(tableData);
    }
    
    public Table(TableData tableData)
    {
        this.tableData = tableData;
        tableView = new TableView(tableData);
        add(new JScrollPane(tableView));
        // a click on a cell goes to the ColumnMouseHandler with its column and row
        tableView.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent event) {
                // columnAtPoint gives -1 outside any column, and such clicks are dropped;
                // rowAtPoint can still give -1 for a click below the last row, and that value is
                // passed on as is.
                int column = tableView.columnAtPoint(event.getPoint());
                // The column index is in view order, so getColumnModel returns the column as
                // currently displayed, after any reordering.
                if (mouseHandler != null && column >= 0)
                    mouseHandler.handleMouse(event, tableView.getColumnModel().getColumn(column), tableView.rowAtPoint(event.getPoint()));
            }
        });
    }
    
    public Table()
    {
    }

    public void setProportionalSize(int width, int height)
    {
    }

    public void pressed(Component component)
    {
    }

    public void rowPositioned(TableData tableData)
    {
    }

    public void setTableData(TableData tableData)
    {
    }        
    
    public TableData getTableData()
    {
        return tableData;
    }
    
    public void addButton(PressButton button)
    {
        // Buttons are added to the form after the scroll pane.
        add(button);
    }
    
    public void redraw()
    {
    }

    public TableView getTableView()
    {
        return tableView;
    }
    
    public JPanel getPanel()
    {
        return null;
    }
    
    public void setVisibleRows(int rows)
    {
    }
    
    public void setVisibleColumns(int cols)
    {
    }
    
    public void setVisibleRow(int row)
    {
    }
    
    public void hiliteCurrentRow()
    {        
    }
    
    public void replaceLabel(String name, int row)
    {
    }
    
    public void setKeyHandler(KeyHandler keyHandler)
    {
    }    

    public KeyHandler getKeyHandler()
    {
        return null;
    }
    
    public void setColumnMouseHandler(ColumnMouseHandler mouseHandler)
    {
        this.mouseHandler = mouseHandler;
    }    

    public ColumnMouseHandler getColumnMouseHandler()
    {
        return mouseHandler;
    }

    public void setColumnColorHandler(ColumnColorHandler colorHandler)
    {
        this.colorHandler = colorHandler;
    }

    public ColumnColorHandler getColumnColorHandler()
    {
        return colorHandler;
    }
}
