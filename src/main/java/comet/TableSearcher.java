package comet;

public class TableSearcher extends Searcher
  {
  public TableSearcher(){}
  /**
   * The window is ignored, and setTable keeps nothing either.
   */
  public TableSearcher(Table window){this();}
  public void setTable(Table window){}
  protected void doSearch(boolean allCaps){}
  }
