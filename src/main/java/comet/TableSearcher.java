package comet;

public class TableSearcher extends Searcher
  {
  private Table table;
  public TableSearcher(){}
  /**
   * Searches the rows of window, which setTable replaces.
   */
  public TableSearcher(Table window){this();setTable(window);}
  public void setTable(Table window){table=window;}
  /**
   * Selects the next row after the one found with a cell that holds the text, case ignored, from the
   * top past the end; with none the selection stays. The row found is the object.
   */
  protected void doSearch(boolean allCaps){
    TableData data=table.getTableData();
    String find=getSearchText().toLowerCase();
    int start=getObject()==null?0:(Integer)getObject()+1;
    for(int step=0;step<data.getRowCount();step++){
      int row=(start+step)%data.getRowCount();
      for(int column=0;column<data.getColumnCount();column++)
        if(data.getValueAt(row,column)!=null&&String.valueOf(data.getValueAt(row,column)).toLowerCase().contains(find)){
          setObject(row);
          table.getTableView().setRowSelectionInterval(row,row);
          table.getTableView().scrollRectToVisible(table.getTableView().getCellRect(row,0,true));
          return;}}
    message("No row holds "+getSearchText());}
  }
