/*
 * Sorts account details into one category per row of table subhead, in subhead order, plus a last
 * category for every other subhead. The constructor loads the subhead numbers and names into two
 * parallel lists, and their indexes are the category numbers that meetsCategory, getCategoryCount
 * and getCategoryName share.
 */
package hplus;

/**
*<p>Common implementation of an <B>AccountCategory</B>: a category for each subhead of table
*subhead, then othersLabel for the accounts of any other.
*/
public class CommonAccountCategory extends AccountCategory
{
        private int type;
        /**
         * subheads and names are filled in the same loop, so index i of each belongs to the same
         * table row.
         */
        private final java.util.List<Integer> subheads = new java.util.ArrayList<>();
        private final java.util.List<String> names = new java.util.ArrayList<>();
        static public String othersLabel;
        static public int defaultSubheadCategoryType;
        static
        {
                // othersLabel is static, so changing it renames the last category of every
                // instance at once.
                othersLabel = "Others";
        }
    public CommonAccountCategory (final int type)
    {
        this();
        this.type = type;
        try (comet.SQL sql = new comet.SQL())
        {
                if (sql.execute("select subhead, name from subhead order by subhead"))
                        while (sql.next())
                        {
                                // The subhead is parsed from the column text, so a value that is
                                // not a whole number throws NumberFormatException.
                                subheads.add(Integer.parseInt(sql.getColumn(1)));
                                names.add(sql.getColumn(2));
                        }
        }
    }
    private CommonAccountCategory ()
    {
    }
    @Override
    public String getName ()
    {
        return "Subhead";
    }
    static public String getTypeName (final int index)
    {
        return null;
    }
    public int getType ()
    {
        return type;
    }
    @Override
    protected boolean meetsCategory (final AccountDetail detail,
                               final int catg)
    {
        int subhead = detail.getAccount().getSubhead();
        // A category below the list size matches its one subhead; the index just past the end,
        // e.g. 3 with three subheads, takes any subhead the table does not hold.
        return catg < subheads.size() ? subheads.get(catg) == subhead : !subheads.contains(subhead);
    }
    static public int getTypeCount ()
    {
        return 0;
    }
    @Override
    public int getCategoryCount ()
    {
        // One more than the subheads, for the others category.
        return subheads.size() + 1;
    }
    @Override
    public String getCategoryName (final int cat)
    {
        return cat < names.size() ? names.get(cat) : othersLabel;
    }
    @Override
    public AccountCategory getTotalCategory ()
    {
        return null;
    }
}
