/*
 * Checks the printing layer's page model against real output. A PDF printer's pages are read back
 * with iText, a printer job's pages are captured as PostScript from a stream print service, and
 * file generators report success or failure to a listener. Pages come from a printer, are written
 * to, are advanced with next and are finished with close; the tests then inspect the output and
 * the messages the listener heard. Tests that write report files point user.home at a temporary
 * folder and restore it in a finally block.
 */
package comet;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javax.print.StreamPrintServiceFactory;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.*;

class PrinterTest {

    /** records what a file generator tells its listener */
    static class Heard implements FileGeneratorListener {
        /**
         * Messages are kept in call order, so the tests can compare the whole list.
         */
        final List<String> told = new ArrayList<>();

        public void generated(FileGenerator source) {
            told.add("generated " + source.getFileName());
        }

        public void error(FileGenerator source, Throwable e) {
            told.add("error " + e.getMessage());
        }
    }

    @Test
    void twoPagesToAPDFPrinterGiveATwoPagePDF(@TempDir File folder) throws Exception {
        String file = new File(folder, "letter.pdf").getPath();
        Heard heard = new Heard();
        PDFPrinter printer = new PDFPrinter(file);
        printer.setListener(heard);
        // The page is given a PageNumber, and the second page's text is expected to include its
        // number 2.
        Page page = printer.getPage(new PageNumber());
        page.drawText("Dear customer,");
        page.drawLine();
        page = page.next();
        assertEquals(2, page.getPageNo());
        page.printText("Yours sincerely");
        page.close();
        // Closing the last page produces exactly one generated message, naming the file, and no
        // error.
        assertEquals(List.of("generated " + file), heard.told);
        PdfReader reader = new PdfReader(file);
        assertEquals(2, reader.getNumberOfPages());
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 1).contains("Dear customer,"));
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 2).contains("Yours sincerely"));
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 2).contains("2"));
    }

    @Test
    void textPastThePageBottomGoesOnToTheNextPageOfThePrintJobWithItsPageNumber() {
        ByteArrayOutputStream postScript = new ByteArrayOutputStream();
        StreamPrintServiceFactory[] factories = PrinterJob.lookupStreamPrintServices("application/postscript");
        // A4 portrait paper; the job is then replaced by one whose print service writes PostScript
        // into the byte array.
        DefaultPrinter printer = new DefaultPrinter(new PaperSize(Page.PAPER_A4, Page.ORIENTATION_PORTRAIT), false);
        printer.job = PrinterJob.getPrinterJob();
        assertDoesNotThrow(() -> printer.job.setPrintService(factories[0].getPrintService(postScript)));
        StringBuilder lines = new StringBuilder("line 1");
        // 80 lines are more than one A4 page holds here, so printText continues onto page 2 and
        // returns that page.
        for (int line = 2; line <= 80; line++)
            lines.append("\nline ").append(line);
        Page page = printer.getPage(new PageNumber()).printText(lines.toString());
        assertEquals(2, page.getPageNo());
        // The bottom of the text area plus two line heights: with a text bottom of 770 and a line
        // height of 12 this gives 794, the lowest point the page number line must reach.
        int numberBottom = page.getPhysicalTextBottom() + 2 * Math.round(page.getLineHeight());
        page.close();
        // Limit -1 keeps every piece: the part before the first page plus one per page, so 3
        // pieces for 2 pages.
        String[] pages = postScript.toString().split("%%Page:", -1);
        assertEquals(3, pages.length);
        for (int number = 1; number <= 2; number++) {
            // the path that the page's image is clipped to: its left edge, top to bottom, in 300 dpi units
            Matcher clip = Pattern.compile("N\\s+[\\d.]+ [\\d.]+ M\\s+[\\d.]+ ([\\d.]+) L").matcher(pages[number]);
            assertTrue(clip.find(), pages[number]);
            // The clip's lower y is in 300 dpi units; multiplying by 72/300 converts it, e.g. 3400
            // becomes 816, to the units of numberBottom. A clip ending above numberBottom would
            // cut off the page number.
            assertTrue(Double.parseDouble(clip.group(1)) * 72 / 300 >= numberBottom, "page number " + number + " is printed");
        }
    }

    @Test
    void aFailingPDFTellsTheListenerAndExecuteIsFalse(@TempDir File folder) {
        Heard heard = new Heard();
        // The content step throws, so execute has nothing to generate.
        PDF pdf = new PDF(new File(folder, "failing.pdf").getPath()) {
            public void generateContent() throws Exception {
                throw new Exception("no content");
            }
        };
        pdf.setListener(heard);
        // The failure makes execute return false, and the listener hears one error carrying the
        // exception's message.
        assertFalse(pdf.execute());
        assertEquals(List.of("error no content"), heard.told);
    }

    @Test
    void aPDFInAFolderThatDoesNotExistIsAnErrorAndPrintingGoesOn(@TempDir File folder) {
        Heard heard = new Heard();
        // The folder "missing" does not exist, so the PDF cannot be written. The printing calls
        // still return normally, and the listener hears a single error.
        PDFPrinter printer = new PDFPrinter(new File(folder, "missing/letter.pdf").getPath());
        printer.setListener(heard);
        Page page = printer.getPage();
        page.printText("lost");
        page.next().close();
        assertEquals(1, heard.told.size());
        assertTrue(heard.told.get(0).startsWith("error "), heard.told.toString());
    }

    @Test
    void aViewablePrintIsAReportOfItsPagesThatACancelEndsAndRemoveDeletes(@TempDir File folder) throws Exception {
        String userHome = System.getProperty("user.home");
        System.setProperty("user.home", folder.getPath());
        try {
            ViewablePrinter printer = new ViewablePrinter("two pages");
            Page page = printer.getPage();
            page.printText("first");
            page = page.next();
            page.printText("second");
            page.close();
            // The entry's panel holds, as this test uses it, the title label with the page count
            // at 0, a remove button at 2 and a cancel button at 3.
            java.awt.Component[] entry = printer.entry.getPanel();
            assertEquals("two pages: 2 pages", ((javax.swing.JLabel) entry[0]).getText());
            String file = printer.entry.report.getFileName();
            PdfReader reader = new PdfReader(file);
            assertEquals(2, reader.getNumberOfPages());
            assertTrue(PdfTextExtractor.getTextFromPage(reader, 2).contains("second"));

            ViewablePrinter cancelled = new ViewablePrinter("cancelled");
            Page first = cancelled.getPage();
            first.printText("one");
            // After cancel, a further page can still be written and closed without an exception,
            // but the report keeps only the page printed before it.
            javax.swing.SwingUtilities.invokeAndWait(() -> ((PressButton) cancelled.entry.getPanel()[3]).doClick());
            Page second = first.next();
            second.printText("two");
            assertDoesNotThrow(second::close);
            assertEquals(1, new PdfReader(cancelled.entry.report.getFileName()).getNumberOfPages());

            // Remove deletes the report file.
            javax.swing.SwingUtilities.invokeAndWait(() -> ((PressButton) entry[2]).doClick());
            assertFalse(new File(file).exists());
        } finally {
            System.setProperty("user.home", userHome);
        }
    }
}
