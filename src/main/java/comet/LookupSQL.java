package comet;

public class LookupSQL extends LookupList
{
  /**
   * Private, so a LookupSQL is always built with a table name through one of the public
   * constructors.
   */
  private LookupSQL()
  {
  }


  public LookupSQL(String tableName)
  {
  	this();
  }
  

  public LookupSQL(String tableName, String filterText)
  {
  	this();
  }
  

  protected void reset()
  {
  }
  
    /**
     * Overrides LookupList.load without calling it, so the base class loading does not run for
     * this type.
     */
    public void load(String filterText)
    {
    }
 
  public String getDescription(String val)
  {
  	return null;
  }
  

  protected String getTableName()
  {
  	return null;
  }


  public void editingStarted()
  {
  }

  protected boolean loadMore()
  {
  	return false;
  }
  
    public void setDataContainer(DataContainer container)
    {
    }  
    
    public DataContainer getDataContainer()
    {
    	return null;
    }

  protected boolean shouldSearch(String val)
  {
  	return false;
  }
  
  protected int findInsertionPoint(String val)
  {
  	return 0;
  }
  
  
  public String setFilterText(String text)
  {
  	return null;
  }

  protected static boolean containsVariable(String filter)
  {
  	return false;
  }
  
}
