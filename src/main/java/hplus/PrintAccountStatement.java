package hplus;

import comet.DataDisplay;
import comet.Form;
import comet.PressButton;
import comet.TextData;

import java.awt.Component;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;

/**
 * Form that is also a Runnable, so run() can execute on its own thread. Asks for the from and to
 * dates (yyyy-mm-dd) and prints the account's postings between them.
 */
public class PrintAccountStatement extends Form implements Runnable
{
    private final TextData from = new TextData(LocalDate.now().withDayOfMonth(1).toString(), 10);
    private final TextData to = new TextData(LocalDate.now().toString(), 10);
    private final PressButton print = new PressButton("Print");
    private AccountNumber accountNumber;
    private boolean validateOpenDate = true;

    /**
     * Private; outside code must use the public constructor, which needs an AccountNumber.
     */
    private PrintAccountStatement()
    {
        super("Print statement");
        DataDisplay fromDisplay = new DataDisplay(from, "From date");
        add(fromDisplay);
        add(new DataDisplay(to, "To date"));
        add(print);
        setFirstFocus(fromDisplay.getContent());
    }
    public PrintAccountStatement(AccountNumber accountNumber)
    {
        this();
        this.accountNumber = accountNumber;
    }
    public void run()
    {
    }

    public void done()
    {
        abort();
    }

    public void abort()
    {
        super.abort();
    }

    public void pressed(Component component)
    {
        try
        {
            if (component != print)
                return;
            if (LocalDate.parse(getToDate()).isBefore(LocalDate.parse(from.getText())))
                message("The to date is before the from date");
            else if (!isValidAccountOpenDate())
                message("The from date is before the account was opened, on " + accountNumber.get("open_date", null));
            else
                run();
        }
        catch (DateTimeParseException e)
        {
            message("Write the dates as yyyy-mm-dd");
        }
    }

    public String getToDate()
    {
        return to.getText();
    }

    /**
     * Whether the from date is on or after the account's open date (always, unless validated).
     */
    public boolean isValidAccountOpenDate()
    {
        return !validateOpenDate || !LocalDate.parse(from.getText()).isBefore(LocalDate.parse(accountNumber.get("open_date", null)));
    }

    public void setValidateAccountOpenDate(boolean validate)
    {
        validateOpenDate = validate;
    }
}
