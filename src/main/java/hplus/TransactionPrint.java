package hplus;

import comet.FileGenerator;
import comet.FileGeneratorListener;
import comet.PDFViewer;
import comet.Page;
import comet.PageHandler;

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
    /**
     * The other load overload takes the five separate values instead of a TransactionReference.
     */
    public boolean load(TransactionReference transactionDetails)
    {
        return false;
    }

    public boolean load(int value, int recordId, int branchYearSequence, int transactionId, String checkDigit)
    {
        return false;
    }

    public boolean isAuthorized()
    {
        return false;
    }

    public void print()
    {
    }

    public boolean save()
    {
        return false;
    }

    public void error(FileGenerator generator, Throwable throwable)
    {
    }

    public void view()
    {
    }

    public void view(PDFViewer pdfViewer)
    {
    }

    public String getDate()
    {
        return null;
    }

    public String getValueDate()
    {
        return null;
    }

    public void generated(FileGenerator generator)
    {
    }

    public void handlePage(Page pageDescription)
    {
    }

    /**
     * Package-private, so only hplus classes read the action list.
     */
    List<String> getActionList() {
        return null;
    }

    public boolean isDeleted()
    {
        return false;
    }

    public boolean isAbandoned()
    {
        return false;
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
        return null;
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
        return false;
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
        return null;
    }
}
