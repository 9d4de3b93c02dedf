package comet;

import javax.swing.table.TableCellRenderer;

public class TextAreaColumn extends VectorColumn
  {
  public TextAreaColumn(){}
  public TextAreaColumn(String name){this();}
  public Class<?> getColumnClass(){return (null);}
  /**
   * The painter is not kept, and getColumnClass returns null.
   */
  public void setPainter(TableCellRenderer painter){}
  }
