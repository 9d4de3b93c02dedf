package hplus;

import comet.DataDisplay;
import comet.DataEditor;
import comet.Form;
import comet.TextData;

import javax.swing.JLabel;

/**
 * Has the same getValueDate, getScheduleDate and setBalance signatures as TransactionForm, but the
 * two share no interface.
 */
public class TransactionProperty extends Form
{
    private final DataDisplay valueDate = new DataDisplay(new TextData(10), "Value date");
    private final DataDisplay scheduleDate = new DataDisplay(new TextData(10), "Schedule date");
    private final JLabel balance = new JLabel(" ");

    /**
     * The value date (yyyy-mm-dd), the date it is scheduled for if any, and the account's balance.
     */
    public TransactionProperty()
    {
        add(valueDate);
        add(scheduleDate);
        add(balance);
    }

    /**
     * Sets the value date and clears the schedule date.
     */
    public void setDate(String accountDate)
    {
        ((DataEditor) valueDate.getContent()).setText(accountDate);
        ((DataEditor) scheduleDate.getContent()).setText("");
    }

    public String getValueDate()
    {
        return ((DataEditor) valueDate.getContent()).getText();
    }


    public String getScheduleDate()
    {
        String date = ((DataEditor) scheduleDate.getContent()).getText();
        return date.isEmpty() ? null : date;
    }

    public void setBalance(String balance)
    {
        this.balance.setText("Balance " + balance);
    }


}
