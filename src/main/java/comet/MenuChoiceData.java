package comet;

public class MenuChoiceData extends TailData implements Pressable
{
    private int pressCode;
    private MenuListView view;

    /**
     * Builds the TailData part, 20 wide. Every public constructor passes through here first.
     */
    private MenuChoiceData()
    {
 	super(20);
   }

	public MenuChoiceData(int pressCode)
    {	    
   	  this();
   	  this.pressCode = pressCode;
    }

    /**
     * The press code's key presses the selected item.
     */
    public boolean handleKeyEvent(java.awt.event.KeyEvent key)
    {
    	if (key.getID() == java.awt.event.KeyEvent.KEY_PRESSED && key.getKeyCode() == pressCode)
    		return tailAction(true);
    	return super.handleKeyEvent(key);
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
     	view = m;
     }
  	
	protected boolean tailAction(boolean n)
	{
		// pressing: the selected item is pressed on the view's form; typing: the first item whose key starts with the text is selected
		if (n) {
			Form form = Form.getForm(view);
			if (view.getSelectedIndex() < 0 || form == null) return false;
			form.pressed(view);
			return true;
		}
		for (int item = 0; item < view.getModel().getSize(); item++)
			if (((String[]) view.getModel().getElementAt(item))[0].regionMatches(true, 0, getText(), 0, getText().length())) {
				view.setSelectedIndex(item);
				view.ensureIndexIsVisible(item);
				return true;
			}
		return false;
	}

	
}
