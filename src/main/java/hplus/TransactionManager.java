package hplus;

import comet.MessageHandler;

import java.util.Vector;

/**
 * Its simple name matches com.bilogicsys.core.TransactionManager, which is why getNew writes that
 * type out in full.
 */
public class TransactionManager {

    public TransactionManager() {}
    public TransactionManager(TransactionGenerator generator) {}

    public static TransactionManager get()
    {
        return null;
    }

    /**
     * get() returns this hplus class, while getNew() returns the core class; the two are not
     * interchangeable.
     */
    public static com.bilogicsys.core.TransactionManager getNew()
    {
        return null;
    }
    /**
     * The balance is available as a double here and as a String through getBalanceString.
     */
    public double getBalance()
    {
        return 0.0;
    }

    public boolean canConfirm()
    {
        return false;
    }

    public Login getLogin()
    {
        return null;
    }

    public void restart(MessageHandler handler)
    {
    }

    /**
     * Protected form with an extra execute flag; the public overloads leave that flag out.
     */
    protected boolean setOption(String option, boolean execute, MessageHandler handler)
    {
        return false;
    }

    public boolean setOption(String option, MessageHandler handler)
    {
        return false;
    }

    public boolean setOption(String option)
    {
        return false;
    }

    /**
     * Authorizes by reference number and title; the other overload identifies the item by module,
     * year start, year sequence, period index and option. Both return an int.
     */
    public int authorize(int referenceNumber, String title, MessageHandler handler)
    {
        return 0;
    }

    public int authorize(int moduleCode, int yearStart, int yearSequence, int periodIndex, String option, MessageHandler handler)
    {
        return 0;
    }

    public boolean isLogic()
    {
        return false;
    }

    public boolean confirm()
    {
        return false;
    }

    public boolean confirm(MessageHandler handler)
    {
        return false;
    }

    /**
     * Unlike the other confirm overloads, this one returns an int instead of a boolean.
     */
    public int confirm(MessageHandler handler, boolean something)
    {
        return 0;
    }

    public String getOption()
    {
        return null;
    }

    public int getReferenceNumber()
    {
        return 0;
    }

    public boolean suspend()
    {
        return false;
    }

    public void abandon(String description)
    {
    }

    public void abandon(String description, MessageHandler handler)
    {
    }

    public void connect(int transactionType, String option)
    {
    }

    /**
     * Static, so it gives one value for the whole class rather than one per manager.
     */
    public static int getVersion()
    {
        return 0;
    }

    public String getCommand()
    {
        return null;
    }

    public int getFormCode()
    {
        return 0;
    }

    public int useAccount()
    {
        return 0;
    }

    public Vector<?> getOptions()
    {
        return null;
    }

    public Vector<?> getOptionNames()
    {
        return null;
    }

    public String getDate()
    {
        return null;
    }

    public String getBalanceString()
    {
        return null;
    }

    public void next()
    {
    }

    public boolean disconnect()
    {
        return false;
    }

    public boolean isStateValid()
    {
        return false;
    }

    public boolean override(MessageHandler handler)
    {
        return false;
    }

    public boolean override(int branchId, int sequence, int yearSequence, MessageHandler handler)
    {
        return false;
    }

    /**
     * Both delete overloads take the reason as their last argument, after the handler.
     */
    public boolean delete(int referenceNumber, String option, MessageHandler handler, String reason)
    {
        return false;
    }

    public boolean delete(int sequenceNumber, int computedSequence, int transactionType, int transNumber, String option, MessageHandler handler, String reason)
    {
        return false;
    }

    protected void setFormTitle(String transactionName)
    {
    }
}
