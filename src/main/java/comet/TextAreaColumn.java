package comet;

import javax.swing.table.TableCellRenderer;

public class TextAreaColumn extends VectorColumn
  {
  public TextAreaColumn(){setCellRenderer(new BoxPainter());}
  public TextAreaColumn(String name){this();setHeaderValue(name);}
  public Class<?> getColumnClass(){return (String.class);}
  /**
   * Paints the cells with painter, a BoxPainter unless set.
   */
  public void setPainter(TableCellRenderer painter){setCellRenderer(painter);}
  }
