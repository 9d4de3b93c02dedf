package comet;

import java.awt.Component;
import java.awt.Dimension;

/** Provides a simple frame used to institute a universal search dialog which returns an Object value based on a search dialog **/

public abstract class Searcher extends Form
{
    private final TextData text = new TextData(30);
    private Object found;

    /**
     * The text to find and a Find button, which searches on from what was found last.
     */
    public Searcher()
    {
        add(new DataDisplay(text, "Find"));
        add(new PressButton("Find"));
    }
    
    public Searcher(Object searchInitialValue)
    {
        this();
        text.setText(String.valueOf(searchInitialValue));
    }

    public void enter(Component component)
    {
    }
    
    /** the next search starts from the top */
    public void reset()
    {
        found = null;
    }
    
    protected Object getObject()
    {
        return found;
    }
    
    public void pressed(Component component)
    {
        doSearch(true);
    }
    
    protected void setObject(Object object)
    {
        found = object;
    }
   
    public void leave(Component component)
    {
    }
    
    public void setVisible(boolean flag)
    {
        super.setVisible(flag);
    }
    
    protected String getSearchText()
    {
        return text.getText();
    }

    protected abstract void doSearch(boolean singleResult);
    
    public Dimension getMaximumSize()
    {
        return getPreferredSize();
    }
}
