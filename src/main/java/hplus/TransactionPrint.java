package hplus;

import comet.Application;
import comet.DefaultPrinter;
import comet.FileGenerator;
import comet.FileGeneratorListener;
import comet.PDFPrinter;
import comet.PDFViewer;
import comet.Page;
import comet.PageHandler;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.List;

/**
 * {@code TransactionPrint} loads transaction details either from a
 * {@code TransactionReference} or from ({@code int,int,int,int,String}), reports
 * the state of the transaction through methods such as {@code isAuthorized}, and
 * lists the actions recorded on it through {@code getActionList}.
 *
 */
public final class TransactionPrint implements PageHandler, FileGeneratorListener
{
    /** The transaction's values, by column name in lower case. */
    final PrintVoucher voucher = new PrintVoucher("transaction");
    private boolean saved;

    /**
     * The other load overload takes the five separate values instead of a TransactionReference.
     * False when there is no such transaction.
     */
    public boolean load(TransactionReference transactionDetails)
    {
        voucher.clear();
        try (PreparedStatement read = transactionDetails.prepare("select t.*, r.code || ' ' || r.description as reason_text from transactions t"
                + " left join delete_reason r on r.code = t.reason where " + transactionDetails.getCondition("t")))
        {
            ResultSet row = read.executeQuery();
            if (!row.next())
                return false;
            ResultSetMetaData columns = row.getMetaData();
            for (int i = 1; i <= columns.getColumnCount(); i++)
                if (row.getObject(i) != null)
                    voucher.put(columns.getColumnLabel(i).toLowerCase(), row.getString(i));
            if (row.getObject("account") != null)
                voucher.put("account", new AccountNumber(row.getInt("account_country"), row.getInt("account_zone"), row.getInt("account_branch"), row.getInt("subhead"),
                    row.getInt("currency"), row.getInt("account")).getFormattedIBAN() + " " + Currency.create(row.getInt("currency")).getShortName());
            voucher.put("state_name", isDeleted() ? "deleted" : isAbandoned() ? "abandoned" : !isAuthorized() ? "waiting for authorization" : "confirmed");
            return true;
        }
        catch (SQLException e)
        {
            Application.message(e.getMessage());
            return false;
        }
    }

    public boolean load(int value, int recordId, int branchYearSequence, int transactionId, String checkDigit)
    {
        return false;
    }

    public boolean isAuthorized()
    {
        return !"W".equals(voucher.get("state"));
    }

    /**
     * Prints the voucher on the default printer, for a login with the right to print.
     */
    public void print()
    {
        if (!((hPLUS) Application.get()).canPrint())
            Application.message("You have no right to print");
        else
            voucher.print(new DefaultPrinter().getPage(this)).close();
    }

    /**
     * Writes the voucher as a PDF, the file getDocumentId names in the temporary folder.
     */
    public boolean save()
    {
        saved = false;
        PDFPrinter printer = new PDFPrinter(getFile().getPath());
        printer.setListener(this);
        voucher.print(printer.getPage(this)).close();
        return saved;
    }

    private File getFile()
    {
        return new File(System.getProperty("java.io.tmpdir"), getDocumentId() + ".pdf");
    }

    public void error(FileGenerator generator, Throwable throwable)
    {
        Application.message("The voucher was not written: " + throwable.getMessage());
    }

    /**
     * Saves the voucher and shows it.
     */
    public void view()
    {
        if (save())
            view(new PDFViewer(getFile().getPath()));
    }

    public void view(PDFViewer pdfViewer)
    {
        Application.attach(pdfViewer.getPanel(), "Voucher " + voucher.getReferenceNumber());
    }

    public String getDate()
    {
        return voucher.getDate();
    }

    public String getValueDate()
    {
        return (String) voucher.get("value_date");
    }

    public void generated(FileGenerator generator)
    {
        saved = true;
    }

    /**
     * Heads each page with the branch.
     */
    public void handlePage(Page pageDescription)
    {
        pageDescription.printText(Login.get().getBranchName() + " - transaction voucher");
    }

    /**
     * Package-private, so only hplus classes read the action list.
     */
    List<String> getActionList() {
        return null;
    }

    public boolean isDeleted()
    {
        return "D".equals(voucher.get("state"));
    }

    public boolean isAbandoned()
    {
        return "A".equals(voucher.get("state"));
    }

    public boolean memoSystem()
    {
        return false;
    }

    public boolean isNewed()
    {
        return false;
    }

    public int getMemo()
    {
        return 0;
    }

    /**
     * Static, so page numbering is set for the whole class, not for a single print.
     */
    public static void setPageNumbering(boolean enabled)
    {
    }

    public boolean docSystem()
    {
        return false;
    }

    public int getTranCount()
    {
        return 0;
    }

    public int getSequenceNumber(int sequence)
    {
        return 0;
    }

    /**
     * Package-private, like getActionList.
     */
    String getDocumentId()
    {
        return "voucher-" + voucher.getCountry() + "-" + voucher.getZone() + "-" + voucher.getBranch() + "-" + voucher.getReferenceNumber();
    }

    public boolean getDataView(boolean includeAccountBalances)
    {
        return false;
    }

    public boolean isScheduled()
    {
        return false;
    }

    public boolean isConfirmed()
    {
        return "C".equals(voucher.get("state"));
    }

    /**
     * The class is final and this constructor is private, so there are no subclasses and instances
     * come only from this class, for example through get().
     */
    private TransactionPrint()
    {
    }

    public static TransactionPrint get()
    {
        return new TransactionPrint();
    }
}
