package hplus;

/**
 * AccountList around the single protected account; next returns false here, so a loop makes no
 * passes.
 */
public class SingleAccount
    implements AccountList
{
    protected AccountNumber account;
    protected boolean started;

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

    public SingleAccount(AccountNumber account)
    {

    }

    public SingleAccount()
    {

    }
}
