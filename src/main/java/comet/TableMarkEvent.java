package comet;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

public class TableMarkEvent extends TableModelEvent
  {
  /**
   * The public constructors without update drop their arguments and chain to the private one, so
   * model, rows, column and type are not kept.
   */
  private boolean update;
  public TableMarkEvent(TableModel model,int row1,int row2,int column,int type,boolean update){super(model,row1,row2,column,type);this.update=update;}
  public TableMarkEvent(TableModel model,int row1,int row2,int column,boolean update){this();}
  public TableMarkEvent(TableModel model,int row1,int row2,boolean update){this(model,row1,row2,ALL_COLUMNS,UPDATE,update);}
  public TableMarkEvent(TableModel model,int row1,int row2){this();}
  public TableMarkEvent(TableModel model,int row1,int row2,int column){this();}
  public TableMarkEvent(TableModel model,int row1,int row2,int column,int type){this();}
  private TableMarkEvent(){super(null,0,0,0,0);}
  /**
   * Whether the mark is the update mark.
   */
  public boolean isUpdate(){return (update);}
  }
