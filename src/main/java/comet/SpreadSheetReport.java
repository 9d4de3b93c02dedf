/*
 * Loads a workbook by file name, runs the processor it names, then prints every other non-empty
 * sheet, showing each step in a one-line status label. message sends all text to that label, so a
 * failure stays visible as the last status.
 */
package comet;

import java.awt.Component;

/** Display simple status messages and print spreadsheet to platform **/

public class SpreadSheetReport extends Form implements MessageHandler
{
    private String fileName, printerName;
    private final javax.swing.JLabel statusLine = new javax.swing.JLabel(" ");
    public SpreadSheetReport(String fileName, String printerName)
    {
        // The private constructor builds the form and its status line first.
        this();
        this.fileName = fileName;
        this.printerName = printerName;
    }
    
    private SpreadSheetReport()
    {
        super("Spreadsheet report");
        add(statusLine);
    }
    
    public void message(Object message, boolean uncaughtException)
    {
        status(String.valueOf(message));
    }
    
    public boolean execute()
    {
        // the workbook loaded, its program run, its sheets (but Program) printed: to a PDF for a name
        // ending .pdf, else to the default printer
        SpreadSheet book = new SpreadSheet();
        book.setName(fileName);
        status("Loading " + fileName);
        if (!book.load()) {
            // Each failure returns before any printer is made, so nothing is printed.
            message("Cannot read " + fileName, false);
            return false;
        }
        status("Running the program of " + fileName);
        String error = book.runProgram();
        if (error != null) {
            message(error, false);
            return false;
        }
        // A name ending .pdf in any case, such as Out.PDF, goes to that PDF file; a null or any
        // other name uses the default printer.
        Printer printer = printerName != null && printerName.toLowerCase().endsWith(".pdf") ? new PDFPrinter(printerName) : new DefaultPrinter();
        Page page = printer.getPage();
        for (int sheet = 0; sheet < book.getNumSheets(); sheet++)
            if (sheet != book.getProgramSheet() && book.getLastRow(sheet) >= 0) {
                SpreadSheetCell range = new SpreadSheetCell(book);
                range.sheet = sheet;
                range.row2 = book.getLastRow(sheet);
                range.col2 = book.getLastCol(sheet);
                // print may move on to a later page, so keeping the returned page lets the next
                // sheet continue where this one ended.
                page = book.print(page, book.getSheetName(sheet), range);
            }
        // close is called once, on the page where the last sheet ended.
        page.close();
        status("Printed " + fileName + (printerName == null ? "" : " to " + printerName));
        return true;
    }
    
    public void status(String text)
    {
        statusLine.setText(text);
    }
    
    public void pressed(Component component)
    {
    }
}
