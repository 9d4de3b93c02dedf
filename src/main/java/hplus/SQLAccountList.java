package hplus;

import comet.SQL;

/**
 * The SQL source can be given as a comet SQL object or a String, either in the constructor or
 * through setSQL.
 */
public class SQLAccountList
    implements AccountList
{
    /**
     * Returns false at once, so a loop over this list makes no passes.
     */
    public boolean next()
    {
        return false;
    }

    public void start()
    {

    }

    public Currency getCurrency()
    {
        return null;
    }

    public void setSQL(SQL accountSet)
    {
    }

    public void setSQL(String sql)
    {
    }

    public Branch getBranch()
    {
        return null;
    }

    public Subhead getSubhead()
    {
        return null;
    }

    public AccountNumber getAccountNumber()
    {
        return null;
    }

    public SQLAccountList(SQL accountSet)
    {

    }

    public SQLAccountList(String sqlTable)
    {
    }

    public SQLAccountList()
    {
    }
}
