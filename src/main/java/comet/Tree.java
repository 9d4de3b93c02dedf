package comet;

public class Tree extends Form
  {
  /**
   * These are mutable statics, given distinct values in the static block below.
   */
  public static int ADD;
  public static int DELETE;
  public static int INSERT;
  static{ADD=1;DELETE=2;INSERT=3;}
  TreeView view;
  private CellMouseHandler mouseHandler;
  private CellColorHandler colorHandler;
  /**
   * Shows the tree of item in a TreeView; the size is discarded.
   */
  public Tree(TreeData item){this();setTreeData(item);}
  public Tree(TreeData item,int size){this();}
  private Tree(){}
  public void setProportionalSize(int x,int y){}
  /**
   * A node selected; the form that holds the tree hears of it too.
   */
  public void cellPositioned(TreeData cell){Form form=Form.getForm(getParent());if(form!=null)form.cellPositioned(cell);}
  public void addButton(PressButton button){add(button);}
  public void redraw(){((javax.swing.tree.DefaultTreeModel)view.getModel()).reload();}
  public void setVisibleRows(int rows){}
  public void replaceLabel(String value,int level){}
  public void setKeyHandler(KeyHandler handler){}
  public KeyHandler getKeyHandler(){return (null);}
  public TreeData getTreeData(){return ((TreeData)view.getModel().getRoot());}
  public void setCellMouseHandler(CellMouseHandler handler){mouseHandler=handler;}
  public CellMouseHandler getCellMouseHandler(){return (mouseHandler);}
  public void setCellColorHandler(CellColorHandler handler){colorHandler=handler;}
  public CellColorHandler getCellColorHandler(){return (colorHandler);}
  /**
   * A view of item's tree; a click on a node goes to the CellMouseHandler with the node.
   */
  public void setTreeData(TreeData item){
    if(view!=null)remove(view.getParent().getParent());
    view=new TreeView(item);
    item.setWindow(this);
    add(new javax.swing.JScrollPane(view),0);
    view.addMouseListener(new java.awt.event.MouseAdapter(){
      public void mouseClicked(java.awt.event.MouseEvent event){
        javax.swing.tree.TreePath path=view.getPathForLocation(event.getX(),event.getY());
        if(mouseHandler!=null&&path!=null)mouseHandler.handleMouse(event,(TreeData)path.getLastPathComponent());}});}
  }
