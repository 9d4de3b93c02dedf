/*
 * Prints balance rows to a PDF through Report and PDFPrinter and reads each page's text back with
 * iText. The tests check titles, subtotals on a branch change, the grand total, column titles
 * repeated on later pages, letterheads, a logo and a watermark. Both print overloads build the
 * same three-column row, used as both title and data row, and the longer one lets a test configure
 * the report and printer before any row is written. The letterhead test logs in to a server of its
 * own and always logs out and clears the organization afterwards.
 */
package hplus;

import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import comet.PDFPrinter;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ReportTest {

    /** Prints the rows (branch, account, balance) and answers each page's text. */
    static List<String> print(Path file, String[][] rows, List<String> changes) throws Exception {
        return print(file, rows, changes, (report, printer) -> { });
    }

    /** The same, the report and its printer set up first. */
    static List<String> print(Path file, String[][] rows, List<String> changes, java.util.function.BiConsumer<Report, PDFPrinter> setup) throws Exception {
        ReportColumn branch = new ReportColumn("Branch", ReportColumn.STRING);
        // A change of value in Branch starts a subtotal and calls the change handler; Balance is
        // summed into the subtotals and the total.
        branch.setChangeRequired(true);
        ReportColumn account = new ReportColumn("Account", ReportColumn.STRING);
        ReportColumn balance = new ReportColumn("Balance", ReportColumn.MONEY);
        balance.setTotalRequired(true);
        ReportRow row = new ReportRow();
        row.addColumn(branch);
        row.addColumn(account);
        row.addColumn(balance);
        PDFPrinter printer = new PDFPrinter(file.toString());
        Report report = new Report("Balances by branch", printer);
        // setup runs before the title and data rows are set and before any row is written, so its
        // choices apply from page 1.
        setup.accept(report, printer);
        report.setTitleRow(row);
        report.setDataRow(row);
        // Each change is recorded as label>value, for example Head Office>Harbour.
        report.setColumnChangeHandler((r, column, label, value) -> changes.add(label + ">" + value));
        // The same column objects are refilled for each row before writeRow, with the balances
        // passed as text.
        for (String[] values : rows) {
            branch.setValue(values[0]);
            account.setValue(values[1]);
            balance.setValue(values[2]);
            report.writeRow();
        }
        // complete comes before the file is read back, so the closing subtotal and total are in
        // the checked text.
        report.complete();
        PdfReader reader = new PdfReader(file.toString());
        List<String> pages = new ArrayList<>();
        // PDF pages are numbered from 1.
        for (int page = 1; page <= reader.getNumberOfPages(); page++)
            pages.add(PdfTextExtractor.getTextFromPage(reader, page));
        reader.close();
        return pages;
    }

    @Test
    void rowsOverTwoBranchesGiveSubtotalsATotalAndTheHandlerHearsTheChange(@TempDir Path dir) throws Exception {
        List<String> changes = new ArrayList<>();
        List<String> pages = print(dir.resolve("report.pdf"), new String[][] {
            {"Head Office", "1001", "1500"}, {"Head Office", "1002", "250.5"}, {"Harbour", "2001", "-100"},
            {"Harbour", "2002", "1000"}, {"Harbour", "2003", "20.25"}}, changes);
        // Head Office gives 1500 + 250.5 = 1,750.50, Harbour gives -100 + 1000 + 20.25 = 920.25,
        // and the total is 2,670.75. The branch changes once, at the third row.
        assertEquals(1, pages.size());
        String text = pages.get(0);
        for (String expected : new String[] {"Balances by branch", "Branch Account Balance", "Head Office 1002 250.50",
                "Subtotal Head Office 1,750.50", "Subtotal Harbour 920.25", "Total 2,670.75"})
            assertTrue(text.contains(expected), expected + " in " + text);
        assertEquals(List.of("Head Office>Harbour"), changes);
    }

    @Test
    void aLongRunRepeatsTheColumnTitlesOnPageTwo(@TempDir Path dir) throws Exception {
        // 120 rows of 10 run past one page, and the total is 120 × 10 = 1,200.00 on the last page.
        String[][] rows = new String[120][];
        for (int i = 0; i < rows.length; i++)
            rows[i] = new String[] {"Head Office", String.valueOf(1000 + i), "10"};
        List<String> pages = print(dir.resolve("long.pdf"), rows, new ArrayList<>());
        assertTrue(pages.size() >= 2);
        assertTrue(pages.get(1).contains("Branch Account Balance"), pages.get(1));
        assertTrue(pages.get(pages.size() - 1).contains("Total 1,200.00"));
    }

    @Test
    void theLetterheadOpensTheFirstOrEveryPageAndTheWatermarkIsOnEachOnce(@TempDir Path dir) throws Exception {
        Path logo = dir.resolve("logo.png");
        // A 20 by 10 pixel PNG written to the temporary directory serves as the logo file.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(20, 10, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", logo.toFile());
        // The organization comes from a teller login on a server of its own; the finally block
        // clears it again.
        comet.Application.setOrganization(new Login("teller", "secret", LoginTest.server("letterhead")));
        // logo_file is pointed at the generated image.
        assertTrue(Login.get().getSQL().execute("update global_parameter set parameter_value = '" + logo + "' where name = 'logo_file'"));
        try {
            String[][] rows = new String[120][];
            for (int i = 0; i < rows.length; i++)
                rows[i] = new String[] {"Head Office", String.valueOf(1000 + i), "10"};
            List<String> first = print(dir.resolve("first.pdf"), rows, new ArrayList<>(), (report, printer) -> {
                report.setLetterHeadChoice(Report.LETTER_HEAD_FIRST_PAGE);
                report.setLogoPrintMode(true);
                printer.printWatermark(true);
            });
            // On page 1 the bank's name comes before the report title, and the address is printed
            // too.
            assertTrue(first.get(0).indexOf("hPLUS Bank") >= 0 && first.get(0).indexOf("hPLUS Bank") < first.get(0).indexOf("Balances by branch"), first.get(0));
            assertTrue(first.get(0).contains("1 Harbour Road"));
            // The logo appears as an XObject in page 1's resources.
            assertNotNull(new PdfReader(dir.resolve("first.pdf").toString()).getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT), "the logo");
            // With the first-page choice, page 2 has no letterhead.
            assertFalse(first.get(1).contains("hPLUS Bank"));
            // split with limit -1 keeps trailing empty pieces, so the piece count less one is the
            // number of occurrences.
            for (String page : first)
                assertEquals(1, page.split("CONFIDENTIAL", -1).length - 1, "the watermark once on each page");
            // The all-pages choice repeats the letterhead on page 2; no watermark was asked for in
            // this run.
            List<String> all = print(dir.resolve("all.pdf"), rows, new ArrayList<>(), (report, printer) -> report.setLetterHeadChoice(Report.LETTER_HEAD_ALL_PAGE));
            assertTrue(all.get(0).contains("hPLUS Bank") && all.get(1).contains("hPLUS Bank") && !all.get(0).contains("CONFIDENTIAL"));

            Path letter = dir.resolve("letter.pdf");
            // A one-paragraph PDF checks that the letterhead is also printed on a plain document.
            comet.PDF pdf = new comet.PDF(letter.toString()) {
                public void generateContent() {
                    add("Dear customer");
                }
            };
            pdf.setLetterHeadRequired(true);
            assertTrue(pdf.execute());
            String text = PdfTextExtractor.getTextFromPage(new PdfReader(letter.toString()), 1);
            assertTrue(text.contains("hPLUS Bank") && text.contains("Dear customer"), text);
        } finally {
            Login.get().logout();
            comet.Application.setOrganization(null);
        }
    }
}
