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
public class FaxablePrinter extends ViewablePrinter implements ReportRunner
    {
    /** the fax number, the fax page in inches, the printed page in points (0: the paper's) */
    protected String faxID;
    protected int pageWidthInInches, pageLengthInInches, pageWidthInPoints, pageLengthInPoints;
    /** the recorded pages, beside the PDF; the request's id once logged */
    protected java.io.ObjectOutputStream pages;
    protected int pageCount, requestID;
    protected boolean cancelled;
    /**
     * create the faxable printer for a given paper size
     */
    public FaxablePrinter (String printerName, PaperSize size, String faxID, int pageWidthInInches, int pageLengthInInches)
	{
	super(printerName, size);
	this.faxID = faxID;
	this.pageWidthInInches = pageWidthInInches;
	this.pageLengthInInches = pageLengthInInches;
        }
    /**
     * create the faxable printer
     */
    public FaxablePrinter (String printerName, int pageWidthInPoints, int pageLengthInPoints, String faxID, int pageWidthInInches, int pageLengthInInches)
	{
	this(printerName, new PaperSize(Page.PAPER_DEFAULT, Page.ORIENTATION_PORTRAIT), faxID, pageWidthInInches, pageLengthInInches);
	this.pageWidthInPoints = pageWidthInPoints;
	this.pageLengthInPoints = pageLengthInPoints;
        }
    /**
     * create a faxable printer
     */
    public FaxablePrinter (String printerName, int pageWidthInPoints, String faxID, int pageWidthInInches, int pageLengthInInches)
	{
	this(printerName, pageWidthInPoints, pageWidthInPoints * pageLengthInInches / pageWidthInInches, faxID, pageWidthInInches, pageLengthInInches);
        }
    /**
     * create a faxable printer
     */
    public FaxablePrinter (String printerName, int pageWidthInPoints, int pageLengthInPoints)
	{
	this(printerName, pageWidthInPoints, pageLengthInPoints, "", pageWidthInPoints / 72, pageLengthInPoints / 72);
        }
    /**
     * create a faxable printer
     */
    public FaxablePrinter (String printerName, String faxID, int pageWidthInInches)
	{
	// on the default paper, the fax page as long for its width as an A4 page
	this(printerName, new PaperSize(Page.PAPER_DEFAULT, Page.ORIENTATION_PORTRAIT), faxID, pageWidthInInches, (int) Math.round(pageWidthInInches * 297 / 210.0));
        }
    /**
     * prevent the creation of an instance unless it has all necessary
     * information
     */
    private FaxablePrinter ()
	{
	super(null, (PaperSize) null);
        }
    /**
     * set up the canvas used as the destination for output
     */
    protected void createCanvas ()
	{
	// the entry's PDF page, recorded to the page stream too; nothing after a cancel
	super.createCanvas();
	if (closed)
	    return;
	if (pageWidthInPoints > 0)
	    pageSize = new java.awt.Dimension(pageWidthInPoints, pageLengthInPoints);
	try {
	    if (pages == null)
		pages = new java.io.ObjectOutputStream(new java.io.FileOutputStream(getPageFile()));
	    pages.writeObject(paper);
	} catch (java.io.IOException e) {
	    throw new java.io.UncheckedIOException(e);
	}
	pageCount++;
	graphics = new PersistentGraphics(graphics, pages);
        }
    /**
     * the resolution to use for the page
     */
    protected int getPageResolution ()
	{
        return 72;
        }
    /**
     * get a unique ID for this fax
     */
    public int getNewFaxID ()
	{
        try (SQL db = new SQL(); java.sql.PreparedStatement next = db.prepare("select coalesce(max(id), 0) + 1 from fax_request");
	     java.sql.ResultSet row = next.executeQuery()) {
	    row.next();
	    return row.getInt(1);
	} catch (java.sql.SQLException e) {
	    throw new IllegalStateException(e);
	}
        }
    /**
     * log this request for future use
     */
    public void logFaxRequest ()
	{
	// the request that the fax gateway sends: the PDF, its pages, waiting or cancelled
	try (SQL db = new SQL(); java.sql.PreparedStatement insert = db.prepare(
		"insert into fax_request (id, fax_number, file, pages, user_name, requested, state) values (?, ?, ?, ?, ?, ?, ?)")) {
	    requestID = getNewFaxID();
	    Object[] values = {requestID, faxID, entry == null ? "" : entry.report.getFileName(), pageCount, db.getUser(),
		new java.sql.Timestamp(System.currentTimeMillis()), cancelled ? "cancelled" : "waiting"};
	    for (int index = 0; index < values.length; index++)
		insert.setObject(index + 1, values[index]);
	    insert.executeUpdate();
	} catch (java.sql.SQLException e) {
	    throw new IllegalStateException(e);
	}
        }
    /**
     * end the PDF and the page stream, then log the request
     */
    public void close ()
	{
	if (closed)
	    return;
	super.close();
	try {
	    if (pages != null)
	pages.close();
	} catch (java.io.IOException e) {
	    throw new java.io.UncheckedIOException(e);
	}
	logFaxRequest();
	}
    /**
     * the recorded pages, beside the PDF
     */
    java.io.File getPageFile ()
	{
	return new java.io.File(entry.report.getFileName().replaceFirst("\\.pdf$", ".fax"));
	}
    /**
     * cancel the given report
     */
    public void cancelReport (ReportEntry entryHandler)
	{
	cancelled = true;
	super.cancelReport(entryHandler);
        }
    }
