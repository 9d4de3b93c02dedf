package comet;

import javax.swing.tree.DefaultMutableTreeNode;

public class TreeData extends DefaultMutableTreeNode
  {
  /**
   * The item is the node's user object, which getData gives.
   */
  private boolean editable;
  private Tree window;
  public TreeData(DisplayableData item){this();setUserObject(item);}
  private TreeData(){}
  public void expand(){}
  /**
   * This overloads the node's add, with a TreeData argument.
   */
  public void add(TreeData cell){super.add(cell);}
  public void add(TreeData[] cell){}
  public TreeView getTree(){return (getWindow()==null?null:getWindow().view);}
  public DisplayableData getData(){return ((DisplayableData)getUserObject());}
  public boolean isEditable(){return (editable);}
  public void setEditable(boolean flag){editable=flag;}
  protected void setWindow(Tree window){this.window=window;}
  /** the Tree that shows the root of this node */
  protected Tree getWindow(){return (((TreeData)getRoot()).window);}
  public void removeFromParent(){super.removeFromParent();}
  /** the node selected in the view */
  public TreeData getSelected(){return (getTree()==null?null:(TreeData)getTree().getLastSelectedPathComponent());}
  public void collapse(){}
  }
