package comet;

import java.util.Vector;

public class VectorColumn extends Column
  {
  /**
   * This is never created here, so it stays null; contains gives false and getRowCount gives 0 no
   * matter what is inserted.
   */
  protected Vector<Object> data;
  public VectorColumn(){}
  public VectorColumn(String name){this();}
  public boolean contains(Object value){return (false);}
  public int getRowCount(){return (0);}
  public Class<?> getColumnClass(){return (null);}
  public Object getValueAt(int row){return (null);}
  public Object convertValue(Object source){return (null);}
  public void insertValueAt(Object value,int row){}
  public void deleteValueAt(int row){}
  public void zap(){}
  public void setValueAt(Object value,int row){}
  }
