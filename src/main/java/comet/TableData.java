package comet;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableRowSorter;

/**
 * Each method returns a fixed default and ignores its arguments; with zero rows and zero columns,
 * a JTable bound to this model draws an empty grid.
 */
public class TableData extends AbstractTableModel
  {
  public TableData(){}
  public boolean isHidden(TableColumn column){return (false);}
  public boolean isHidden(int column){return (false);}
  /**
   * Returns null, so callers must check the result before using the view.
   */
  public TableView getTable(){return (null);}
  public boolean isNumeric(int column){return (false);}
  public int getRowCount(){return (0);}
  /**
   * Gives '\0' for any row, even one out of range, because the row is never checked.
   */
  public char getMark(int row){return ('\0');}
  public char getMark(){return ('\0');}
  public void setMark(char type,int row){}
  public void setMark(char type){}
  public boolean isEditable(){return (false);}
  public int getColumnCount(){return (0);}
  public TableColumn getColumn(int columnIndex){return (null);}
  public Class<?> getColumnClass(int columnIndex){return (null);}
  public Object getValueAt(int row,int column){return (null);}
  public boolean isCellEditable(int row,int column){return (false);}
  public String getColumnName(int columnIndex){return (null);}
  public void addRow(){}
  /**
   * Returns null; passing that to JTable.setRowSorter leaves the table unsorted.
   */
  public TableRowSorter<TableData> createTableSorter(){return (null);}
  public void setAddMarker(char newMarker){}
  public void setUpdateMarker(char newMarker){}
  public void setDeleteMarker(char newMarker){}
  public void setNormalMarker(char newMarker){}
  public void setEditable(boolean editable){}
  public void zap(){}
  public void hideColumn(TableColumn column){}
  public void hideColumn(int column){}
  public void showColumn(int column){}
  public void showColumn(TableColumn column){}
  public void deleteRow(){}
  public void deleteRow(int row){}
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
  public char getUpdateMarker(){return ('\0');}
  public char getDeleteMarker(){return ('\0');}
  public char getNormalMarker(){return ('\0');}
  protected Table getWindow(){return (null);}
  public void setToolTipListener(TableToolTipListener window){}
  public void setRow(int row){}
  public void addColumn(TableColumn[] column){}
  public void addColumn(TableColumn column){}
  public String getToolTipText(int row,int column){return (null);}
  /**
   * The value is discarded, so getValueAt still returns null afterwards.
   */
  public void setValueAt(Object value,int row,int column){}
  public Object getHeaderValue(int column){return (null);}
  }
