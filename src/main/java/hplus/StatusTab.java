/*
 * get creates the tab on first use under a lock and returns it afterwards; its constructor reads
 * the login, so the first get must come after a login. TransactionManager reads the voucher option
 * when confirming.
 */
package hplus;

import comet.Application;
import comet.Form;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

/**
 * The one Status tab: the status text, the session's messages and the options that other
 * screens read.
 */
public class StatusTab extends Form
{
    private static StatusTab instance;
    private final JLabel status = new JLabel(" ");
    private final JCheckBox oldAccounts = new JCheckBox("Show old account numbers");
    /**
     * confirm(handler) in TransactionManager passes this box's state on as its printVoucher
     * choice.
     */
    private final JCheckBox vouchers = new JCheckBox("Print vouchers");

    /**
     * Private; the one instance is reached through get() or getInstance().
     */
    private StatusTab()
    {
        super("Status");
        Login login = Login.get();
        setStatus(hPLUS.getVersion() + ", " + login.getUserName() + " at " + login.getBranchName() + " since " + login.getTime());
        add(status);
        add(oldAccounts);
        add(vouchers);
        add(new JLabel("Messages"));
        // The application's message board is placed in this tab.
        add(Application.getMessageBoard());
    }

    public void pressed(Component sender)
    {
    }

    public static synchronized StatusTab get()
    {
        if (instance == null)
            instance = new StatusTab();
        return instance;
    }

    public void setStatus(String statusMessage)
    {
        status.setText(statusMessage);
    }

    public static StatusTab getInstance()
    {
        return get();
    }

    protected boolean showOldAccount()
    {
        return oldAccounts.isSelected();
    }

    protected boolean printVouchers()
    {
        return vouchers.isSelected();
    }

    protected void setVoucherPrinting(boolean printVouchers)
    {
        vouchers.setSelected(printVouchers);
    }

}
