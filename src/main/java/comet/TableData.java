/*
 * Answers Swing's table model calls by indexing into a list of Column objects and handing each
 * read, write, insert, delete or clear to the column at that index, then firing the matching table
 * event. Row marks are kept in a ColumnModel that addColumn gives to each MarkerColumn, so setMark
 * and deleteRow act on the same marks those columns show. The row count is taken from the longest
 * column. addColumn must run before any row operation, since rows exist only inside columns.
 */
package comet;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableRowSorter;

/**
 * A table model over Column objects, each holding the values of its column.
 */
public class TableData extends AbstractTableModel
  {
  /**
   * Every accessor casts these to Column, so adding a plain TableColumn ends in a
   * ClassCastException on first use; a column's position here is also its model index.
   */
  private final java.util.Vector<TableColumn> columns=new java.util.Vector<TableColumn>();
  /**
   * Keeps the rows' marks.
   */
  private final ColumnModel columnModel=new ColumnModel();
  /**
   * False by default, which makes every cell read-only until setEditable(true), whatever the
   * column allows.
   */
  private boolean editable;
  /**
   * Asked only for columns that are not ToolTipColumns; while null, those columns have no tooltip.
   */
  private TableToolTipListener toolTipListener;
  public TableData(){}
  public boolean isHidden(TableColumn column){return (false);}
  public boolean isHidden(int column){return (false);}
  public TableView getTable(){return (null);}
  public boolean isNumeric(int column){return (false);}
  /**
   * Takes the maximum over all columns, e.g. columns of 3 and 5 values give 5 rows; with no
   * columns the count is 0.
   */
  public int getRowCount(){int rows=0;for(TableColumn column:columns)rows=Math.max(rows,((Column)column).getRowCount());return (rows);}
  /**
   * Gives the normal marker for a row that has no mark, even one out of range.
   */
  public char getMark(int row){return (columnModel.getMark(row));}
  public char getMark(){return ('\0');}
  /**
   * Fires a one-row TableMarkEvent whose update flag is true only when type equals the current
   * update marker, so listeners can tell update marks from others.
   */
  public void setMark(char type,int row){columnModel.setMark(type,row);fireTableChanged(new TableMarkEvent(this,row,row,type==getUpdateMarker()));}
  public void setMark(char type){}
  public boolean isEditable(){return (editable);}
  public int getColumnCount(){return (columns.size());}
  public TableColumn getColumn(int columnIndex){return (columns.get(columnIndex));}
  public Class<?> getColumnClass(int columnIndex){return (((Column)columns.get(columnIndex)).getColumnClass());}
  public Object getValueAt(int row,int column){return (((Column)columns.get(column)).getValueAt(row));}
  /**
   * A cell is editable only when both the model and its column allow it.
   */
  public boolean isCellEditable(int row,int column){return (editable&&((Column)columns.get(column)).isCellEditable(row));}
  /**
   * String.valueOf turns a null header into the text "null" rather than throwing.
   */
  public String getColumnName(int columnIndex){return (String.valueOf(columns.get(columnIndex).getHeaderValue()));}
  /**
   * Adds an empty row at the end.
   */
  public void addRow(){
    // The new row's index is the old count, e.g. 5 rows append at 5; each column is expected to
    // hold that many values, since VectorColumn's insert accepts an index up to its size.
    int row=getRowCount();
    for(TableColumn column:columns)((Column)column).insertValueAt(null,row);
    // Fired once, after every column has its value, so the view never sees a half-added row.
    fireTableRowsInserted(row,row);}
  public TableRowSorter<TableData> createTableSorter(){return (null);}
  public void setAddMarker(char newMarker){}
  public void setUpdateMarker(char newMarker){columnModel.updateMarker=newMarker;}
  public void setDeleteMarker(char newMarker){}
  public void setNormalMarker(char newMarker){}
  public void setEditable(boolean editable){this.editable=editable;}
  /**
   * Empties every column and tells listeners that all data changed.
   */
  public void zap(){for(TableColumn column:columns)((Column)column).zap();fireTableDataChanged();}
  public void hideColumn(TableColumn column){}
  public void hideColumn(int column){}
  public void showColumn(int column){}
  public void showColumn(TableColumn column){}
  public void deleteRow(){}
  /**
   * Removes the row from each column and its mark, so later rows and their marks shift up
   * together; the row must exist in every column.
   */
  public void deleteRow(int row){for(TableColumn column:columns)((Column)column).deleteValueAt(row);columnModel.deleteMark(row);fireTableRowsDeleted(row,row);}
  public int getRow(){return (0);}
  public void insertRow(){}
  public void insertRow(int row){}
  public void redraw(){}
  protected void setWindow(Table window){}
  public void hiliteCurrentRow(){}
  public TableColumn getColumnShown(int offset){return (null);}
  public int getColumnShownCount(){return (0);}
  public void moveRow(int row){}
  public char getAddMarker(){return ('\0');}
  public char getUpdateMarker(){return (columnModel.updateMarker);}
  public char getDeleteMarker(){return ('\0');}
  public char getNormalMarker(){return ('\0');}
  protected Table getWindow(){return (null);}
  public void setToolTipListener(TableToolTipListener window){toolTipListener=window;}
  public void setRow(int row){}
  public void addColumn(TableColumn[] column){for(TableColumn one:column)addColumn(one);}
  public void addColumn(TableColumn column){
    // The shared ColumnModel makes the marks this column shows the ones setMark writes.
    if(column instanceof MarkerColumn)((MarkerColumn)column).columnModel=columnModel;
    // The model index is set before the add, so the n-th column added (from 0) gets index n and
    // getColumn(i) matches what a JTable asks for.
    column.setModelIndex(columns.size());
    columns.add(column);fireTableStructureChanged();}
  /**
   * A ToolTipColumn's text for the row, else the listener's.
   */
  public String getToolTipText(int row,int column){
    // A ToolTipColumn's own text takes precedence; the listener is only the fallback.
    if(columns.get(column) instanceof ToolTipColumn)return (((ToolTipColumn)columns.get(column)).getToolTipText(row));
    return (toolTipListener==null?null:toolTipListener.getToolTipText(columns.get(column),row));}
  /**
   * Only the one cell is reported as changed.
   */
  public void setValueAt(Object value,int row,int column){((Column)columns.get(column)).setValueAt(value,row);fireTableCellUpdated(row,column);}
  public Object getHeaderValue(int column){return (null);}
  }
