package hplus;

import comet.Form;

import java.awt.Component;

/**
 * Form that is also a Runnable, so run() can execute on its own thread.
 */
public class PrintAccountStatement extends Form implements Runnable
{
    /**
     * Private; outside code must use the public constructor, which needs an AccountNumber.
     */
    private PrintAccountStatement()
    {
    }
    public PrintAccountStatement(AccountNumber accountNumber)
    {
    }
    public void run()
    {
    }

    public void done()
    {
    }

    public void abort()
    {
    }

    public void pressed(Component component)
    {
    }

    public String getToDate()
    {
        return null;
    }

    public boolean isValidAccountOpenDate()
    {
        return false;
    }

    public void setValidateAccountOpenDate(boolean validate)
    {
    }
}
