package hplus;

import comet.Form;

/**
 * Has the same getValueDate, getScheduleDate and setBalance signatures as TransactionForm, but the
 * two share no interface.
 */
public class TransactionProperty extends Form
{
    public void setDate(String accountDate)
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
