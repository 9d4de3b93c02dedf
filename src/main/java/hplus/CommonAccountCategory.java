package hplus;

/**
*<p>Common implementation of an <B>AccountCategory</B>.
*/
public class CommonAccountCategory extends AccountCategory
{
        /**
         * Static and public, so one value is shared by all instances and any class may change it.
         */
        static public String othersLabel;
        static public int defaultSubheadCategoryType;
    public CommonAccountCategory (final int type)
    {
        // The type argument is not kept, and getType returns 0.
        this();
    }
    private CommonAccountCategory ()
    {
    }
    @Override
    public String getName ()
    {
        return null;
    }
    static public String getTypeName (final int index)
    {
        return null;
    }
    public int getType ()
    {
        return 0;
    }
    @Override
    protected boolean meetsCategory (final AccountDetail detail,
                               final int catg)
    {
        return false;
    }
    static public int getTypeCount ()
    {
        // Zero, so a loop calling getTypeName from 0 up to getTypeCount runs no times.
        return 0;
    }
    @Override
    public int getCategoryCount ()
    {
        return 0;
    }
    @Override
    public String getCategoryName (final int cat)
    {
        return null;
    }
    @Override
    public AccountCategory getTotalCategory ()
    {
        return null;
    }
}
