package comet;

/**
 * A display whose value is looked up.
 */
@SuppressWarnings("serial")
public class LookupDisplay extends DataDisplay
{
    public LookupDisplay()
    {
        super(null, null);
    }
}
