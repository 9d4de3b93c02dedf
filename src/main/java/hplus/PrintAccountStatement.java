/*
 * Builds a text statement of one account for a date range and prints it in a monospaced font to a
 * PDF file. pressed checks the print right, the date order and the account's open date, then calls
 * run directly, so the statement is built on the caller's thread. run reads every posting up to
 * the to date in date and reference order, folds the earlier ones into the opening balance and
 * lists the rest with a running balance. The PDF printer's listener calls done, which reports the
 * file and closes the form.
 */
package hplus;

import comet.Application;
import comet.DataDisplay;
import comet.FileGenerator;
import comet.FileGeneratorListener;
import comet.Form;
import comet.PDFPrinter;
import comet.Page;
import comet.PageNumber;
import comet.PressButton;
import comet.TextData;

import java.awt.Component;
import java.awt.Font;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
/**
 * Form that is also a Runnable, so run() can execute on its own thread. Asks for the from and to
 * dates (yyyy-mm-dd) and prints the account's postings between them to a PDF file.
 */
public class PrintAccountStatement extends Form implements Runnable
{
    /**
     * Defaults to the first day of the current month in yyyy-mm-dd form, which LocalDate.parse
     * reads back.
     */
    private final TextData from = new TextData(LocalDate.now().withDayOfMonth(1).toString(), 10);
    private final TextData to = new TextData(LocalDate.now().toString(), 10);
    private final TextData file = new TextData(50);
    private final PressButton print = new PressButton("Print");
    private AccountNumber accountNumber;
    /**
     * When false, isValidAccountOpenDate accepts any from date.
     */
    private boolean validateOpenDate = true;

    /**
     * Builds the fields only; the account comes from the public constructor, and run, pressed and
     * the open-date check all need it.
     */
    private PrintAccountStatement()
    {
        super("Print statement");
        DataDisplay fromDisplay = new DataDisplay(from, "From date");
        add(fromDisplay);
        add(new DataDisplay(to, "To date"));
        add(new DataDisplay(file, "PDF file"));
        add(print);
        setFirstFocus(fromDisplay.getContent());
    }
    public PrintAccountStatement(AccountNumber accountNumber)
    {
        this();
        this.accountNumber = accountNumber;
        // The default file sits in the user's home folder and is named by the account's IBAN.
        file.setText(new File(System.getProperty("user.home"), "statement-" + accountNumber.getIBAN() + ".pdf").getPath());
    }
    /**
     * The opening balance, a line a posting with its running balance, the closing balance.
     */
    public void run()
    {
        // run parses both fields again and relies on pressed having checked them; called some
        // other way, a bad date throws DateTimeParseException here.
        LocalDate first = LocalDate.parse(from.getText()), last = LocalDate.parse(getToDate());
        String format = "%-10s  %-10s  %-30.30s %12s %12s %12s\n";
        StringBuilder rows = new StringBuilder();
        // balance runs over every posting read, including those before the from date, so the first
        // listed row already carries the opening balance. Example: a posting of 100 before the
        // range, then -30 and 50 inside it, give opening 100, rows at 70 and 120, and closing 120.
        double balance = 0, opening = 0;
        try (PreparedStatement read = accountNumber.prepare("select posting_date, reference, description, amount from posting where "
            + accountNumber.getCondition() + " and posting_date <= ? order by posting_date, reference"))
        {
            // prepare binds the account's condition parameters first, so the to date takes place
            // 7.
            read.setDate(7, java.sql.Date.valueOf(last));
            ResultSet row = read.executeQuery();
            while (row.next())
            {
                double amount = row.getDouble(4);
                balance += amount;
                // Negative amounts go in the Debit column and positive ones in Credit, both
                // without sign; a zero amount leaves both blank. The format cuts the description
                // to 30 characters.
                if (row.getDate(1).toLocalDate().isBefore(first))
                    opening = balance;
                else
                    rows.append(String.format(format, row.getDate(1), row.getString(2), row.getString(3), amount < 0 ? String.format("%,.2f", -amount) : "",
                        amount > 0 ? String.format("%,.2f", amount) : "", String.format("%,.2f", balance)));
            }
        }
        catch (SQLException e)
        {
            // A database error stops the statement before any file is written.
            throw new IllegalStateException(e);
        }
        String text = "Statement of account " + accountNumber.getFormattedIBAN() + "\n" + accountNumber.getAccountDescription() + ", "
            + accountNumber.getSubheadDescription() + ", " + accountNumber.getCurrencyDescription() + "\nFrom " + first + " to " + last + "\n\n"
            + String.format(format, "Date", "Reference", "Description", "Debit", "Credit", "Balance") + String.format(format, "", "", "Opening balance", "", "", String.format("%,.2f", opening))
            + rows + String.format(format, "", "", "Closing balance", "", "", String.format("%,.2f", balance));
        // The listener's generated leads to done; an error only shows a message and leaves the
        // form open.
        PDFPrinter printer = new PDFPrinter(file.getText());
        printer.setListener(new FileGeneratorListener()
        {
            public void generated(FileGenerator source)
            {
                done();
            }
            public void error(FileGenerator source, Throwable e)
            {
                message("The statement was not printed: " + e.getMessage());
            }
        });
        Page page = printer.getPage(new PageNumber());
        page.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 8));
        page.printText(text).close();
    }

    public void done()
    {
        // Reports where the file went, then closes the form through abort.
        message("Statement printed to " + file.getText());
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
            // The checks run in order, so only the first failing one is reported; a badly written
            // date in either field, or an open date that does not parse, ends in the
            // DateTimeParseException handler.
            if (!((hPLUS) Application.get()).canPrint())
                message("You have no right to print");
            else if (LocalDate.parse(getToDate()).isBefore(LocalDate.parse(from.getText())))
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
        // A from date equal to the open date passes, since only a date strictly before it fails.
        return !validateOpenDate || !LocalDate.parse(from.getText()).isBefore(LocalDate.parse(accountNumber.get("open_date", null)));
    }

    public void setValidateAccountOpenDate(boolean validate)
    {
        validateOpenDate = validate;
    }
}
