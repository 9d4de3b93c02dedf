package comet;

import java.awt.Component;
import java.awt.Dimension;

/** Provides a simple frame used to institute a universal search dialog which returns an Object value based on a search dialog **/

public abstract class Searcher extends Form
{
    public Searcher()
    {
    }
    
    public Searcher(Object searchInitialValue)
    {
    }

    public void enter(Component component)
    {
    }
    
    public void reset()
    {
    }
    
    protected Object getObject()
    {
        return null;
    }
    
    public void pressed(Component component)
    {
    }
    
    protected void setObject(Object object)
    {
    }
   
    public void leave(Component component)
    {
    }
    
    public void setVisible(boolean flag)
    {
    }
    
    protected String getSearchText()
    {
        return null;
    }

    protected abstract void doSearch(boolean singleResult);
    
    public Dimension getMaximumSize()
    {
        return null;
    }
}
