package comet;

public class MenuChoiceData extends TailData implements Pressable
{
    /**
     * Builds the TailData part with 0. Every public constructor passes through here first.
     */
    private MenuChoiceData()
    {
 	super(0);
   }

	public MenuChoiceData(int pressCode)
    {	    
   	  this();
    }
	
   
    public boolean isPressable()
    {
    	return false;
    }
    
    public void setPressable(boolean v)
    {
    }
  
  
     public void setMenuListView(MenuListView m)
     {
     }
  	
	protected boolean tailAction(boolean n)
	{
		return false;
	}

	
}
