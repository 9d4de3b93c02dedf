/*
 * An AccountList that walks the rows of a query, each row giving an AccountNumber from six integer
 * columns. The query runs lazily, on the first next.
 */
package hplus;

import comet.SQL;

public class SQLAccountList
    implements AccountList
{
    private String query;
    private SQL rows;
    private AccountNumber account;
    /**
     * The next row of the query, whose six columns are an account's parts; a bad query ends the
     * list with its message.
     */
    public boolean next()
    {
        if (rows == null)
            start();
        if (!rows.next()) {
            rows.close();
            return false;
        }
        // Column order is country, zone, branch, subhead, currency and account, as the
        // AccountNumber constructor takes them; a column that is not a number throws
        // NumberFormatException.
        account = new AccountNumber(Integer.parseInt(rows.getColumn(1)), Integer.parseInt(rows.getColumn(2)), Integer.parseInt(rows.getColumn(3)),
            Integer.parseInt(rows.getColumn(4)), Integer.parseInt(rows.getColumn(5)), Integer.parseInt(rows.getColumn(6)));
        return true;
    }

    public void start()
    {
        rows = new SQL();
        if (!rows.execute(query))
            comet.Application.message("The account query fails: " + query);
    }

    public Currency getCurrency()
    {
        // Null before the first row; afterwards the current row's currency.
        return account == null ? null : Currency.create(account.getCurrency());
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
        return account;
    }

    public SQLAccountList(SQL accountSet)
    {

    }

    public SQLAccountList(String sqlTable)
    {
        query = sqlTable;
    }

    public SQLAccountList()
    {
    }
}
