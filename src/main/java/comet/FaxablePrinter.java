package comet;

/**
 * this class allows us to create a
 * printer that delivers its output as a PDF file, so that a report
 * can be faxed to a third party.
 * <p>
 * Note that there is a {@link ReportRunner} associated with this type
 * of printer.
 * @see Printer
 */
public class FaxablePrinter extends Printer implements ReportRunner
    {
    /**
     * create the faxable printer for a given paper size
     */
    public FaxablePrinter (String printerName, PaperSize size, String faxID, int pageWidthInInches, int pageLengthInInches)
	{
        }
    /**
     * create the faxable printer
     */
    public FaxablePrinter (String printerName, int pageWidthInPoints, int pageLengthInPoints, String faxID, int pageWidthInInches, int pageLengthInInches)
	{
        }
    /**
     * create a faxable printer
     */
    public FaxablePrinter (String printerName, int pageWidthInPoints, String faxID, int pageWidthInInches, int pageLengthInInches)
	{
        }
    /**
     * create a faxable printer
     */
    public FaxablePrinter (String printerName, int pageWidthInPoints, int pageLengthInPoints)
	{
        }
    /**
     * create a faxable printer
     */
    public FaxablePrinter (String printerName, String faxID, int pageWidthInInches)
	{
        }
    /**
     * prevent the creation of an instance unless it has all necessary
     * information
     */
    private FaxablePrinter ()
	{
        }
    /**
     * set up the canvas used as the destination for output
     */
    protected void createCanvas ()
	{
        }
    /**
     * the resolution to use for the page
     */
    protected int getPageResolution ()
	{
        // Returns 0, so any code that divides by the resolution to scale a page must guard against
        // zero.
        return 0;
        }
    /**
     * get a unique ID for this fax
     */
    public int getNewFaxID ()
	{
        // Returns 0 on every call, so callers should not assume the value differs from one fax to
        // the next.
        return 0;
        }
    /**
     * log this request for future use
     */
    public void logFaxRequest ()
	{
        }
    /**
     * cancel the given report
     */
    public void cancelReport (ReportEntry entryHandler)
	{
		
        }
    }
