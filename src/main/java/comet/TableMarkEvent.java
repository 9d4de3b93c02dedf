package comet;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

public class TableMarkEvent extends TableModelEvent
  {
  /**
   * Every public constructor drops its arguments and chains to the private one, so model, rows,
   * column and type are not kept.
   */
  public TableMarkEvent(TableModel model,int row1,int row2,int column,int type,boolean update){this();}
  public TableMarkEvent(TableModel model,int row1,int row2,int column,boolean update){this();}
  public TableMarkEvent(TableModel model,int row1,int row2,boolean update){this();}
  public TableMarkEvent(TableModel model,int row1,int row2){this();}
  public TableMarkEvent(TableModel model,int row1,int row2,int column){this();}
  public TableMarkEvent(TableModel model,int row1,int row2,int column,int type){this();}
  private TableMarkEvent(){super(null,0,0,0,0);}
  /**
   * The update flag is not stored; this returns false for every event.
   */
  public boolean isUpdate(){return (false);}
  }
