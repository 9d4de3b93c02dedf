package hplus;

import dos.form.DOSForm;

import java.awt.Component;

public class TransactionForm extends DOSForm
{
    /**
     * Declares throws Exception, so every new TransactionForm() must catch it or rethrow it.
     */
    public TransactionForm()
        throws Exception
    {
    }

    public boolean execute()
    {
        return false;
    }

    public void pressed(Component sender)
    {
    }

    public void setTransaction(String transaction)
    {
    }

    protected void resetProperty()
    {

    }

    public String getValueDate()
    {
        return null;
    }

    public String getScheduleDate()
    {
        return null;
    }

    public void setBalance(String balance)
    {
    }

}
