/*
 * Stores a Column's values in a Vector, one per row, so row operations map onto Vector calls:
 * insert shifts later rows down, delete shifts them up, and set replaces in place. An index
 * outside the vector throws ArrayIndexOutOfBoundsException.
 */
package comet;

import java.util.Vector;

public class VectorColumn extends Column
  {
  /**
   * The column's values, one a row.
   */
  protected Vector<Object> data;
  public VectorColumn(){data=new Vector<Object>();}
  public VectorColumn(String name){this();setHeaderValue(name);}
  public boolean contains(Object value){return (data.contains(value));}
  public int getRowCount(){return (data.size());}
  public Class<?> getColumnClass(){return (Object.class);}
  public Object getValueAt(int row){return (data.get(row));}
  public Object convertValue(Object source){return (null);}
  /**
   * row may equal the current size to append, but no more.
   */
  public void insertValueAt(Object value,int row){data.insertElementAt(value,row);}
  public void deleteValueAt(int row){data.remove(row);}
  public void zap(){data.clear();}
  public void setValueAt(Object value,int row){data.set(row,value);}
  }
