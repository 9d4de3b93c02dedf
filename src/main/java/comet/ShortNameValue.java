package comet;

/** A FullNameValue subclass that provides a short name persistently for an object which requires a totally separate short name **/

@SuppressWarnings("serial")
public class ShortNameValue extends FullNameValue
{
    public String shortName;
    
    public ShortNameValue()
    {
    }
    
    public ShortNameValue(String shortName, String fullName)
    {
    }

    public String getShortName()
    {
        return null;
    }
}
