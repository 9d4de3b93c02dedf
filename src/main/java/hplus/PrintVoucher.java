package hplus;

import comet.Cargo;
import comet.Page;
import comet.PrintData;

/**
 * Cargo that is also PrintData. The module comes from the constructor or setModule, but getModule
 * returns null in either case.
 */
public class PrintVoucher extends Cargo
    implements PrintData
{
    public String getModule()
    {
        return null;
    }

    public boolean initialize()
    {
        return false;
    }

    public Page print(Page page)
    {
        return null;
    }

    public PrintVoucher()
    {
    }

    public PrintVoucher(String module)
    {
    }

    public String getCountry()
    {
        return null;
    }

    public String getZone()
    {
        return null;
    }

    public String getDate()
    {
        return null;
    }

    public String getBranch()
    {
        return null;
    }

    public String getSequenceNumber()
    {
        return null;
    }

    public String getReferenceNumber()
    {
        return null;
    }

    /**
     * Protected so subclasses can supply their own clause; this class returns null.
     */
    protected String getWhereClause()
    {
        return null;
    }

    public void setModule(String s)
    {
    }
}
