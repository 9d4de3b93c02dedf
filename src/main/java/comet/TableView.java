/*
 * Shows a TableData in a JTable that uses the model's own TableColumn objects instead of creating
 * new ones, colours each cell through the enclosing Table's ColumnColorHandler, and asks the model
 * for cell tooltips. Colour and tooltip lookups run at paint and hover time, so they follow
 * whatever Table currently contains the view.
 */
package comet;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableRowSorter;
public class TableView extends JTable implements FocusManagable
  {
  /**
   * JTable's constructor sets the model, which calls the overridden createDefaultColumnsFromModel,
   * so the model's columns are installed from the start.
   */
  public TableView(TableData model){super(model);}
  /**
   * The TableData's own columns, with their painters, editors and widths.
   */
  public void createDefaultColumnsFromModel(){
    while(getColumnModel().getColumnCount()>0)removeColumn(getColumnModel().getColumn(0));
    TableData data=(TableData)getModel();
    // The model's own column objects are added, sharing their renderers, editors, widths and the
    // model indices TableData assigned.
    for(int column=0;column<data.getColumnCount();column++)addColumn(data.getColumn(column));}
  private TableView()
    {
    }
  /**
   * Keyboard focus never goes to this table.
   */
  public boolean isFocusable(){return (false);}
  public Component getVisibleComponent(){return (null);}
  public boolean needKey(KeyEvent key){return (false);}
  public TableRowSorter<TableData> createTableSorter(){return (null);}
  public void valueChanged(ListSelectionEvent e){}
  /**
   * The colours of the Table's ColumnColorHandler; null for the default.
   */
  protected Color getForeground(int row,int col,boolean selected){
    // Walks up the component tree; outside a Table, or without a handler, null selects the default
    // colours.
    Table table=(Table)SwingUtilities.getAncestorOfClass(Table.class,this);
    return (table==null||table.getColumnColorHandler()==null?null:table.getColumnColorHandler().getForeground(getColumnModel().getColumn(col),row,selected));}
  protected Color getBackground(int row,int col,boolean selected){
    Table table=(Table)SwingUtilities.getAncestorOfClass(Table.class,this);
    return (table==null||table.getColumnColorHandler()==null?null:table.getColumnColorHandler().getBackground(getColumnModel().getColumn(col),row,selected));}
  public Component prepareRenderer(TableCellRenderer renderer,int row,int col){
    Component cell=super.prepareRenderer(renderer,row,col);
    // Both colours are set on every cell because renderers are reused, so a custom colour would
    // otherwise carry over to later cells.
    boolean selected=isCellSelected(row,col);
    Color foreground=getForeground(row,col,selected),background=getBackground(row,col,selected);
    cell.setForeground(foreground!=null?foreground:selected?getSelectionForeground():getForeground());
    cell.setBackground(background!=null?background:selected?getSelectionBackground():getBackground());
    return (cell);}
  /**
   * The model's tooltip for the cell under the mouse.
   */
  public String getToolTipText(MouseEvent e){
    // Points outside any cell give -1 and no tooltip; the view column is converted to the model
    // index because columns can be reordered.
    int row=rowAtPoint(e.getPoint()),column=columnAtPoint(e.getPoint());
    return (row<0||column<0?null:((TableData)getModel()).getToolTipText(row,convertColumnIndexToModel(column)));}
  public void tableChanged(TableModelEvent e){super.tableChanged(e);}
  }
