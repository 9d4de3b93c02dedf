/*
 * Keeps rows in VectorColumn's vector, while its tree methods return fixed values: no column
 * class, null converted values, and every row collapsed at level 0.
 */
package comet;

public class TreeMarkerColumn extends VectorColumn
  {
  public TreeMarkerColumn(){}
  public TreeMarkerColumn(String name){this();}
  public Class<?> getColumnClass(){return (null);}
  public Object convertValue(Object source){return (null);}
  public void insertValueAt(boolean expanded,boolean leaf,int level,int row){}
  public boolean isExpandedAt(int row){return (false);}
  public int getLevelAt(int row){return (0);}
  public void setValueAt(boolean expanded,boolean leaf,int level,int row){}
  }
