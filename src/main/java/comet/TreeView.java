/*
 * Shows a TreeData tree in a JTree whose nodes are painted by CellPainter and edited in a
 * DataCellEditor over a 40-character TextData. Only nodes whose TreeData is editable may be
 * edited, and each newly selected node is passed to the enclosing Tree's cellPositioned.
 */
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
   * The tree of model; CellPainter paints the nodes, and an editable node is edited in a
   * DataCellEditor.
   */
  public TreeView(TreeData model){
    super(model);
    setCellRenderer(new CellPainter());
    setCellEditor(new DataCellEditor(new TextData(40)));
    // This enables editing for the whole tree; isPathEditable then allows it per node.
    setEditable(true);
    addTreeSelectionListener(this);}
  /**
   * Every node must be a TreeData, or this cast fails.
   */
  public boolean isPathEditable(javax.swing.tree.TreePath path){return (((TreeData)path.getLastPathComponent()).isEditable());}
  private TreeView()
    {
    }
  public Component getVisibleComponent(){return (null);}
  public boolean needKey(KeyEvent key){return (false);}
  /**
   * A node selected: its Tree's cellPositioned.
   */
  public void valueChanged(TreeSelectionEvent e){
    Tree tree=(Tree)javax.swing.SwingUtilities.getAncestorOfClass(Tree.class,this);
    // Clearing the selection gives no lead path, so nothing is reported.
    if(tree!=null&&e.getNewLeadSelectionPath()!=null)tree.cellPositioned((TreeData)e.getNewLeadSelectionPath().getLastPathComponent());}
  protected Color getForeground(int row,boolean selected){return (null);}
  protected Color getBackground(int row,boolean selected){return (null);}
  }
