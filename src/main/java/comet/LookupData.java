package comet;

/**
 * Text data whose value is chosen from a ValueList.
 */
public class LookupData extends TextData
{
    public LookupData(int width)
    {
        super(width);
    }
}
