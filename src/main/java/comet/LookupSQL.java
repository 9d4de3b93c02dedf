package comet;

/**
 * A lookup list of a table's rows: the codes and names of its first two columns, in code order.
 */
public class LookupSQL extends LookupList
{
  private String tableName;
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
  	this.tableName = tableName;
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
    	try (SQL sql = new SQL())
    	{
    		if (sql.execute("select * from " + tableName + " order by 1"))
    			while (sql.next())
    				put(sql.getColumn(1), sql.getColumn(2));
    	}
    }
 
  public String getDescription(String val)
  {
  	if (getSize() == 0)
  		load(null);
  	return super.getDescription(val);
  }
  

  protected String getTableName()
  {
  	return tableName;
  }


  public void editingStarted()
  {
  	if (getSize() == 0)
  		load(null);
  	super.editingStarted();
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
  	// after the rows read before it: the query gives them in code order
  	return getSize();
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
