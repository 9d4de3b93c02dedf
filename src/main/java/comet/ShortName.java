package comet;

/** Implemented by Objects which can generate short names given a full name **/

public interface ShortName
{
    public String getName();
    public String getShortName();
}
