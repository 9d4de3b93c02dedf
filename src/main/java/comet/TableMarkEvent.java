package comet;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

public class TableMarkEvent extends TableModelEvent
  {
  /**
   * The public constructors chain to the fullest one; without update, the event is not the update mark.
   */
  private boolean update;
  public TableMarkEvent(TableModel model,int row1,int row2,int column,int type,boolean update){super(model,row1,row2,column,type);this.update=update;}
  public TableMarkEvent(TableModel model,int row1,int row2,int column,boolean update){this(model,row1,row2,column,UPDATE,update);}
  public TableMarkEvent(TableModel model,int row1,int row2,boolean update){this(model,row1,row2,ALL_COLUMNS,UPDATE,update);}
  public TableMarkEvent(TableModel model,int row1,int row2){this(model,row1,row2,ALL_COLUMNS,UPDATE,false);}
  public TableMarkEvent(TableModel model,int row1,int row2,int column){this(model,row1,row2,column,UPDATE,false);}
  public TableMarkEvent(TableModel model,int row1,int row2,int column,int type){this(model,row1,row2,column,type,false);}
  private TableMarkEvent(){super(null,0,0,0,0);}
  /**
   * Whether the mark is the update mark.
   */
  public boolean isUpdate(){return (update);}
  }
