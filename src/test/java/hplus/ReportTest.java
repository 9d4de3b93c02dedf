package hplus;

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
        ReportColumn branch = new ReportColumn("Branch", ReportColumn.STRING);
        branch.setChangeRequired(true);
        ReportColumn account = new ReportColumn("Account", ReportColumn.STRING);
        ReportColumn balance = new ReportColumn("Balance", ReportColumn.MONEY);
        balance.setTotalRequired(true);
        ReportRow row = new ReportRow();
        row.addColumn(branch);
        row.addColumn(account);
        row.addColumn(balance);
        Report report = new Report("Balances by branch", new PDFPrinter(file.toString()));
        report.setTitleRow(row);
        report.setDataRow(row);
        report.setColumnChangeHandler((r, column, label, value) -> changes.add(label + ">" + value));
        for (String[] values : rows) {
            branch.setValue(values[0]);
            account.setValue(values[1]);
            balance.setValue(values[2]);
            report.writeRow();
        }
        report.complete();
        PdfReader reader = new PdfReader(file.toString());
        List<String> pages = new ArrayList<>();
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
        assertEquals(1, pages.size());
        String text = pages.get(0);
        for (String expected : new String[] {"Balances by branch", "Branch Account Balance", "Head Office 1002 250.50",
                "Subtotal Head Office 1,750.50", "Subtotal Harbour 920.25", "Total 2,670.75"})
            assertTrue(text.contains(expected), expected + " in " + text);
        assertEquals(List.of("Head Office>Harbour"), changes);
    }

    @Test
    void aLongRunRepeatsTheColumnTitlesOnPageTwo(@TempDir Path dir) throws Exception {
        String[][] rows = new String[120][];
        for (int i = 0; i < rows.length; i++)
            rows[i] = new String[] {"Head Office", String.valueOf(1000 + i), "10"};
        List<String> pages = print(dir.resolve("long.pdf"), rows, new ArrayList<>());
        assertTrue(pages.size() >= 2);
        assertTrue(pages.get(1).contains("Branch Account Balance"), pages.get(1));
        assertTrue(pages.get(pages.size() - 1).contains("Total 1,200.00"));
    }
}
