/*
 * Checks three exports of one query over an H2 branch table that is filled once before all tests:
 * an HTML table, a PDF page, and cells written into an Excel workbook read from a stream. Each
 * test runs the query again before exporting.
 */
package comet;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.jupiter.api.Assertions.*;

class ExportTest {

    static final String QUERY = "select code, name from branch order by code";
    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database for the whole class, after the connection
     * that created it.
     */
    static SQL sql = new SQL("jdbc:h2:mem:export;DB_CLOSE_DELAY=-1");

    @BeforeAll
    static void threeRows() {
        assertTrue(sql.execute("create table branch (code int, name varchar(20))"));
        assertTrue(sql.execute("insert into branch values (1, 'Head office'), (2, 'Harbour'), (3, 'Market & Co')"));
    }

    @Test
    void htmlTableHoldsATitleRowAndARowPerResultRow() {
        sql.execute(QUERY);
        // Each value in the first column becomes a link made of the prefix and the value, and the
        // ampersand in a name is escaped as &amp;.
        assertEquals("<table border=\"1\">\n<caption>Branches</caption>\n<tr><th>CODE</th><th>NAME</th></tr>\n"
                + "<tr><td><a href=\"branch?code=1\">1</a></td><td>Head office</td></tr>\n"
                + "<tr><td><a href=\"branch?code=2\">2</a></td><td>Harbour</td></tr>\n"
                + "<tr><td><a href=\"branch?code=3\">3</a></td><td>Market &amp; Co</td></tr>\n</table>\n",
                sql.getHTMLTable("Branches", "branch?code="));
    }

    @Test
    void pdfHoldsTheTitleTheColumnTitlesTheRowsAndTheFooter() throws Exception {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        sql.execute(QUERY);
        sql.generatePDF("Branches", true, pdf, "bank copy");
        String text = PdfTextExtractor.getTextFromPage(new PdfReader(pdf.toByteArray()), 1);
        // The (?s) flag lets .* cross line breaks, so the footer text may sit anywhere after the
        // rows.
        assertTrue(text.matches("(?s)Branches\nCODE NAME\n1 Head office\n2 Harbour\n3 Market & Co\n.*bank copy.*"), text);
    }

    @Test
    void excelCellsStartAtTheGivenCellOfTheWorkbookReadIn() throws Exception {
        HSSFWorkbook template = new HSSFWorkbook();
        template.createSheet().createRow(0).createCell(0).setCellValue("Branch list");
        ByteArrayOutputStream in = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        template.write(in);
        sql.execute(QUERY);
        // The template's cell A1 survives. The column titles land in row 2, column 1, and the
        // three rows follow in rows 3 to 5.
        sql.generateExcel(new ByteArrayInputStream(in.toByteArray()), out, true, 2, 1, 1);
        Sheet sheet = new HSSFWorkbook(new ByteArrayInputStream(out.toByteArray())).getSheetAt(0);
        assertEquals("Branch list", sheet.getRow(0).getCell(0).getStringCellValue());
        assertEquals("CODE", sheet.getRow(2).getCell(1).getStringCellValue());
        assertEquals("3", sheet.getRow(5).getCell(1).getStringCellValue());
        // There is no cell beside the last code and no row 6, so only the code column is written
        // and nothing past the last row.
        assertNull(sheet.getRow(5).getCell(2));
        assertNull(sheet.getRow(6));
    }
}
