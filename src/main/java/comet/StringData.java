package comet;

/** A class to provide utility functions around a simple String holder. **/

public class StringData extends SimpleData implements Named
{
    public StringData()
    {
    }
    
    public StringData(String displayName, String data)
    {
    }
    
    public StringData(String data)
    {
    }
    
    public String getName()
    {
        return null;
    }
    
    // Only to be used with simple subclasses such as AutoData
    
    public void setName(String name)
    {
    }
    
    public boolean isNumeric()
    {
        return false;
    }
    
    public boolean isDataValid()
    {
        return false;
    }
}
