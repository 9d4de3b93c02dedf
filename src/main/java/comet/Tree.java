package comet;

public class Tree extends Form
  {
  /**
   * These are mutable statics that are never set here, so all three hold 0 and compare equal to
   * each other.
   */
  public static int ADD;
  public static int DELETE;
  public static int INSERT;
  /**
   * The item and size are discarded, so getTreeData returns null and the handler getters return
   * null too.
   */
  public Tree(TreeData item){this();}
  public Tree(TreeData item,int size){this();}
  private Tree(){}
  public void setProportionalSize(int x,int y){}
  public void cellPositioned(TreeData cell){}
  public void addButton(PressButton button){}
  public void redraw(){}
  public void setVisibleRows(int rows){}
  public void replaceLabel(String value,int level){}
  public void setKeyHandler(KeyHandler handler){}
  public KeyHandler getKeyHandler(){return (null);}
  public TreeData getTreeData(){return (null);}
  public void setCellMouseHandler(CellMouseHandler handler){}
  public CellMouseHandler getCellMouseHandler(){return (null);}
  public void setCellColorHandler(CellColorHandler handler){}
  public CellColorHandler getCellColorHandler(){return (null);}
  public void setTreeData(TreeData item){}
  }
