/*
 * next answers true once per start, and getAccountNumber gives the account only after that call;
 * with no account the list is empty.
 */
package hplus;

/**
 * AccountList around the single protected account: next is true once.
 */
public class SingleAccount
    implements AccountList
{
    protected AccountNumber account;
    protected boolean started;

    public boolean next()
    {
        if (started || account == null)
            return false;
        return started = true;
    }

    public void start()
    {
        started = false;
    }

    public Currency getCurrency()
    {
        return account == null ? null : Currency.create(account.getCurrency());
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
        // Before next, or after start, this is null.
        return started ? account : null;
    }

    public SingleAccount(AccountNumber account)
    {
        this.account = account;
    }

    public SingleAccount()
    {

    }
}
