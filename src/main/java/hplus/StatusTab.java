package hplus;

import comet.Form;

import java.awt.Component;

public class StatusTab extends Form
{
    /**
     * Private; instances are reached only through get() or getInstance(), and both return null
     * here.
     */
    private StatusTab()
    {
    }

    public void pressed(Component sender)
    {
    }

    public static StatusTab get()
    {
        return null;
    }

    public void setStatus(String statusMessage)
    {
    }

    public static StatusTab getInstance()
    {
        return null;
    }

    protected boolean showOldAccount()
    {
        return false;
    }

    protected boolean printVouchers()
    {
        return false;
    }

    /**
     * Protected setter paired with printVouchers(), so only hplus classes and subclasses can
     * change it.
     */
    protected void setVoucherPrinting(boolean printVouchers)
    {
    }

}
