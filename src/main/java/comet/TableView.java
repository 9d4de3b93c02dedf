package comet;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableRowSorter;

public class TableView extends JTable implements FocusManagable
  {
  /**
   * The model is not handed to JTable, so the view keeps the default model that JTable creates for
   * itself.
   */
  public TableView(TableData model){this();}
  private TableView()
    {
    }
  /**
   * The table never takes keyboard focus itself, and needKey claims no keys.
   */
  public boolean isFocusable(){return (false);}
  public Component getVisibleComponent(){return (null);}
  public boolean needKey(KeyEvent key){return (false);}
  public TableRowSorter<TableData> createTableSorter(){return (null);}
  public void valueChanged(ListSelectionEvent e){}
  protected Color getForeground(int row,int col,boolean selected){return (null);}
  protected Color getBackground(int row,int col,boolean selected){return (null);}
  public String getToolTipText(MouseEvent e){return (null);}
  /**
   * The body is empty, so JTable's own handling of model changes does not run.
   */
  public void tableChanged(TableModelEvent e){}
  }
