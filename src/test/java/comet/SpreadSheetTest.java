/*
 * Builds small .xls workbooks with POI and drives SpreadSheet through loading, sheet lookup by
 * name and cell text with formulas evaluated. It also covers range addresses in A1 form, printing
 * a range to PDF and saving an edit. The second test has SpreadSheetReport read a processor class
 * name from a workbook, run it and print. When the class is unknown, the report refuses with a
 * message and writes no PDF. SpreadSheetDesigner then saves a table edit through its button.
 * getText and setText take sheet, row and column, each counted from zero.
 */
package comet;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class SpreadSheetTest {

    /**
     * The name is set first and then the file is loaded. The assertion makes any load failure end
     * the test at once.
     */
    static SpreadSheet load(String file) {
        SpreadSheet spreadSheet = new SpreadSheet();
        spreadSheet.setName(file);
        assertTrue(spreadSheet.load());
        return spreadSheet;
    }

    @Test
    void workbookLoadsAddressesConvertAndAChangedCellIsSaved(@TempDir Path dir) throws Exception {
        String file = dir.resolve("book.xls").toString();
        try (Workbook book = new HSSFWorkbook(); OutputStream out = new FileOutputStream(file)) {
            book.createSheet("Summary").createRow(0).createCell(0).setCellValue("Rates of the day");
            Sheet rates = book.createSheet("Rates");
            rates.createRow(0).createCell(0).setCellValue("Currency");
            rates.getRow(0).createCell(1).setCellValue("Buy");
            rates.createRow(1).createCell(0).setCellValue("USD");
            rates.getRow(1).createCell(1).setCellValue(1.25);
            // C2 holds a formula on B2, so its text is computed: 1.25 * 2 gives "2.5", and after
            // B2 is set to 1.5 and saved, reloading gives "3".
            rates.getRow(1).createCell(2).setCellFormula("B2*2");
            book.write(out);
        }
        SpreadSheet spreadSheet = load(file);
        assertEquals(1, spreadSheet.getSheetIndex("Rates"));
        assertEquals(-1, spreadSheet.getSheetIndex("Missing"));
        assertEquals("1.25", spreadSheet.getText(1, 1, 1));
        assertEquals("2.5", spreadSheet.getText(1, 1, 2));

        SpreadSheetCell cell = new SpreadSheetCell(spreadSheet);
        // The sheet name is matched without regard to case: "rates" resolves to sheet 1, and
        // getAddress(true) prints the sheet's own spelling. A row number before the column letter,
        // or an unknown sheet, is refused and leaves the earlier range in place.
        assertTrue(cell.setAddress("rates!A1:C2"));
        assertEquals("Rates!A1:C2", cell.getAddress(true));
        assertEquals(1, cell.sheet);
        assertFalse(cell.setAddress("Rates!1A:C2"));
        assertFalse(cell.setAddress("Missing!A1"));
        assertEquals("A1:C2", cell.getAddress(false));

        String pdf = dir.resolve("rates.pdf").toString();
        // The PDF page text gives the title and then the range row by row, with cells separated by
        // single spaces.
        spreadSheet.print(new PDFPrinter(pdf).getPage(), "Rates of the day", cell).close();
        PdfReader reader = new PdfReader(pdf);
        String printed = PdfTextExtractor.getTextFromPage(reader, 1);
        reader.close();
        assertTrue(printed.contains("Rates of the day\nCurrency Buy\nUSD 1.25 2.5"), printed);

        spreadSheet.setText(1, 1, 1, "1.5");
        assertTrue(spreadSheet.save());
        assertEquals("3", load(file).getText(1, 1, 2));
        // Pointing the name at a file that does not exist makes load return false.
        spreadSheet.setName(dir.resolve("none.xls").toString());
        assertFalse(spreadSheet.load());
    }

    /** The processor a test workbook names: it sets the first sheet's B2. */
    public static class Stamp implements SpreadSheetProcessor {
        /**
         * Sheet 0, row 1, column 1 is B2, and returning true lets the report go on to print.
         */
        public boolean process(SpreadSheet spreadSheet) {
            spreadSheet.setText(0, 1, 1, "processed");
            return true;
        }
    }

    /**
     * Writes a workbook whose "Data" sheet holds one text cell and whose "Program" sheet holds the
     * given class name in A1.
     */
    static String workbook(Path dir, String name, String processor) throws Exception {
        String file = dir.resolve(name).toString();
        try (Workbook book = new HSSFWorkbook(); OutputStream out = new FileOutputStream(file)) {
            book.createSheet("Data").createRow(0).createCell(0).setCellValue("Figures");
            book.createSheet("Program").createRow(0).createCell(0).setCellValue(processor);
            book.write(out);
        }
        return file;
    }

    @Test
    void aReportRunsTheProcessorItsWorkbookNamesThenPrintsAndTheDesignerSavesAnEdit(@TempDir Path dir) throws Exception {
        String pdf = dir.resolve("report.pdf").toString();
        // The class is named by its binary name, with $ before the nested class.
        SpreadSheetReport report = new SpreadSheetReport(workbook(dir, "stamp.xls", "comet.SpreadSheetTest$Stamp"), pdf);
        assertTrue(report.execute());
        assertTrue(PdfTextExtractor.getTextFromPage(new PdfReader(pdf), 1).contains("processed"));

        String missing = dir.resolve("missing.pdf").toString();
        SpreadSheetReport unknown = new SpreadSheetReport(workbook(dir, "unknown.xls", "comet.NoSuchProcessor"), missing);
        // An unknown class makes execute return false, put the message in the report's first label
        // and write no PDF.
        assertFalse(unknown.execute());
        assertEquals("No spreadsheet processor comet.NoSuchProcessor", ((javax.swing.JLabel) unknown.getComponent(0)).getText());
        assertFalse(new java.io.File(missing).exists());

        SpreadSheetDesigner designer = new SpreadSheetDesigner();
        designer.setFileName(dir.resolve("stamp.xls").toString());
        // The designer's first component is the SpreadSheet, whose first component is a scroll
        // pane around the cell table. Row 2, column 0 is A3 of the first sheet.
        javax.swing.JTable cells = (javax.swing.JTable) ((javax.swing.JScrollPane) ((SpreadSheet) designer.getComponent(0)).getComponent(0)).getViewport().getView();
        cells.setValueAt("edited", 2, 0);
        // The designer's second component is clicked on the event thread, and reloading the file
        // shows the edit was saved.
        javax.swing.SwingUtilities.invokeAndWait(() -> ((PressButton) designer.getComponent(1)).doClick());
        assertEquals("edited", load(dir.resolve("stamp.xls").toString()).getText(0, 2, 0));
    }
}
