package comet;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class TreeView extends JTree implements TreeSelectionListener,FocusManagable
  {
  /**
   * The node is not passed to JTree, so the view shows the sample tree that JTree builds for
   * itself.
   */
  public TreeView(TreeData model){this();}
  private TreeView()
    {
    }
  public Component getVisibleComponent(){return (null);}
  public boolean needKey(KeyEvent key){return (false);}
  /**
   * Selection events are ignored.
   */
  public void valueChanged(TreeSelectionEvent e){}
  protected Color getForeground(int row,boolean selected){return (null);}
  protected Color getBackground(int row,boolean selected){return (null);}
  }
