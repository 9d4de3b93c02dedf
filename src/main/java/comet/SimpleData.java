/*
 * Implements Data over a single String held in the field data, as the base that StringData extends
 * and partly overrides.
 */
package comet;

/** A component friendly wrapper around a String **/

public class SimpleData implements Data
{
    /**
     * The wrapped String, protected so subclasses such as StringData can work on it directly.
     */
    protected String data;
    
    public String toString()
    {
        return null;
    }
    
    public double getValue()
    {
        return 0.0;
    }
    
    public boolean isEmpty()
    {
        return false;
    }

    public void setValue(double value)
    {
    }
    
    public Object getObject()
    {
        return null;
    }    
    
    public String getText()
    {
        return null;
    }
    
    public boolean isNumeric()
    {
        return false;
    }
    
    public void setObject(Object object)
    {
    }    
    
    public void setText(String text)
    {
    }
    
    public boolean isDataValid()
    {
        return false;
    }

    public void setAllowEmpty(boolean allowEmpty)
    {
    }
    
    public boolean getAllowEmpty()
    {
        return false;
    }
    
    public String getFormattedText()
    {
        return null;
    }
}
