/*
 * An AccountCategory with no categories: its count is 0, no account detail meets one, and its
 * names are null.
 */
package hplus;

public class NoneAccountCategory extends AccountCategory
{
    protected boolean meetsCategory(AccountDetail ad, int category)
    {
        return false;
    }

    public String getCategoryName(int category)
    {
        return null;
    }

    public int getCategoryCount()
    {
        return 0;
    }

    public String getName()
    {
        return null;
    }
}
