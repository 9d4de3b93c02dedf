/*
 * Holds a transaction's values by key and prints them as a voucher: a reference heading built from
 * country, zone, branch and reference, then one line per LINES entry. TransactionPrint fills it
 * from a transactions row and hands it a page.
 */
package hplus;

import comet.Cargo;
import comet.Page;
import comet.PrintData;

public class PrintVoucher extends Cargo
    implements PrintData
{
    /** The voucher's lines: a title and the key of its value. */
    static final String[][] LINES = {{"Date", "transaction_date"}, {"Value date", "value_date"}, {"Option", "option_code"}, {"Account", "account"},
        {"Amount", "fc_amount"}, {"Rate", "rate"}, {"Local amount", "lc_amount"}, {"Description", "description"}, {"State", "state_name"},
        {"User", "user_name"}, {"Reason", "reason_text"}};
    private String module;

    public String getModule()
    {
        return module;
    }

    public boolean initialize()
    {
        return false;
    }

    /**
     * Prints the reference and a line for each value the voucher holds.
     */
    public Page print(Page page)
    {
        // The page each printText returns is the one the next line goes on, and the last is handed
        // back, so the caller closes the right page.
        page = page.printText("Transaction " + getCountry() + "-" + getZone() + "-" + getBranch() + "-" + getReferenceNumber());
        // Keys with no value are skipped, so an abandoned transaction's voucher lists only what
        // was recorded for it.
        for (String[] line : LINES)
            if (get(line[1]) != null)
                page = page.printText(line[0] + ": " + get(line[1]));
        return page;
    }

    public PrintVoucher()
    {
    }

    public PrintVoucher(String module)
    {
        setModule(module);
    }

    public String getCountry()
    {
        return (String) get("country");
    }

    public String getZone()
    {
        return (String) get("zone");
    }

    public String getDate()
    {
        return (String) get("transaction_date");
    }

    public String getBranch()
    {
        return (String) get("branch");
    }

    public String getSequenceNumber()
    {
        return null;
    }

    public String getReferenceNumber()
    {
        return (String) get("reference");
    }

    protected String getWhereClause()
    {
        return null;
    }

    public void setModule(String s)
    {
        module = s;
    }
}
