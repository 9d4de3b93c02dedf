package comet;

import javax.swing.tree.DefaultMutableTreeNode;

public class TreeData extends DefaultMutableTreeNode
  {
  /**
   * The item is not stored, so getData returns null and the node's user object stays null.
   */
  public TreeData(DisplayableData item){this();}
  private TreeData(){}
  public void expand(){}
  /**
   * This overloads the node's add, so calls made with a TreeData argument attach no child.
   */
  public void add(TreeData cell){}
  public void add(TreeData[] cell){}
  public TreeView getTree(){return (null);}
  public DisplayableData getData(){return (null);}
  public boolean isEditable(){return (false);}
  public void setEditable(boolean flag){}
  protected void setWindow(Tree window){}
  protected Tree getWindow(){return (null);}
  public void removeFromParent(){}
  public TreeData getSelected(){return (null);}
  public void collapse(){}
  }
