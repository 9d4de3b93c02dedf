/*
 * Runs the report engine against a server of its own and checks each kind of report class it
 * executes: PDF, Excel, plain file, printer-based, missing and failing. The nested report classes
 * are named in requests by their binary name and print request fields such as branch, date, level,
 * zone and country. request builds and submits a request, and ended polls its report_request row
 * until the state is D or F. Setup sets the default server and logs in, and teardown interrupts
 * and joins the engine before logging out.
 */
package hplus;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import comet.DatabaseInputStream;
import comet.SQL;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static hplus.ClientTest.await;
import static org.junit.jupiter.api.Assertions.*;

/** The report engine running requests of each kind of report class. */
class ReportsTest {

    /**
     * Kept so teardown can restore user.home after the temporary home used for the run.
     */
    static String userHome;

    /** A PDF of the requester's branch and the date asked for. */
    public static class DatedReport extends AbstractReportPDF {
        public void generateContent() {
            add("Branch " + branch + " on " + date);
        }
    }

    /** An Excel report: a cell. */
    public static class CellsReport extends AbstractReportExcel {
        public void generateContent() {
            getCell(0, 0).setCellValue("level " + level);
        }
    }

    /** A text file. */
    public static class TextReport extends AbstractReportFile {
        /**
         * Set by getCloseable and written by generateContent, so getCloseable must run first.
         */
        FileWriter out;

        public Closeable getCloseable(File file) throws Exception {
            // Opens the writer on the given file and returns it as the Closeable.
            return out = new FileWriter(file);
        }

        public void generateContent() throws Exception {
            out.write("zone " + zone);
        }
    }

    /** A report printed on its printer. */
    public static class PrintedReport extends AbstractReport {
        /**
         * Overrides execute itself and prints on the report's printer instead of generating
         * content.
         */
        public boolean execute() {
            printer.getPage().printText("country " + country);
            return true;
        }
    }

    /** A report that fails. */
    public static class FailingReport extends AbstractReportPDF {
        public void generateContent() throws Exception {
            throw new Exception("no figures");
        }
    }

    @BeforeAll
    static void logIn() throws Exception {
        userHome = System.getProperty("user.home");
        System.setProperty("user.home", Files.createTempDirectory("home").toString());
        String server = LoginTest.server("reports");
        SQL.setDefaultServer(new String[] {server, "teller", "secret"});
        new Login("teller", "secret", server);
    }

    @AfterAll
    static void logOut() throws Exception {
        ReportEngine engine = ReportEngine.get();
        // The engine thread runs until interrupted; join waits for it to end before logout.
        engine.interrupt();
        engine.join();
        Login.get().logout();
        System.setProperty("user.home", userHome);
    }

    static String request(String reportClass, String... parameters) {
        // Parameters come as name and value pairs; for example, ("level", "4") puts level = 4.
        ReportRequest request = new ReportRequest(7, 1, "A test report", "hplus.ReportsTest$" + reportClass);
        for (int i = 0; i < parameters.length; i += 2)
            request.put(parameters[i], parameters[i + 1]);
        return request.submit();
    }

    /** The request's state, file and message, once the engine has ended it. */
    static List<String> ended(String key) throws Exception {
        SQL sql = Login.get().getSQL();
        String[] row = new String[3];
        await(() -> {
            // The key is parsed as an int before it goes into the query.
            sql.execute("select state, file, message from report_request where id = " + Integer.parseInt(key));
            sql.next();
            for (int i = 0; i < 3; i++)
                row[i] = sql.getColumn(i + 1);
            // D and F are the end states; any other state keeps await polling.
            return "D".equals(row[0]) || "F".equals(row[0]);
        });
        return java.util.Arrays.asList(row);
    }

    @Test
    void requestsOfEachKindAreRunOnceAndAFailureEndsOnlyItsOwn() throws Exception {
        // Starts the engine before the first request is submitted.
        ReportEngine.getInstance();
        String key = request("DatedReport", "date", new comet.Date("2026-03-31").toString());
        List<String> done = ended(key);
        assertEquals("D", done.get(0), done.toString());
        assertTrue(PdfTextExtractor.getTextFromPage(new PdfReader(done.get(1)), 1).contains("Branch 1 on 2026-03-31"));
        // The copy stored under report/7/ with the same file name has the same size as the local
        // file.
        assertEquals(Files.size(Path.of(done.get(1))), new DatabaseInputStream("report/7/" + new File(done.get(1)).getName()).available(), "the file is kept");

        // A class that does not exist ends its request in F and leaves the engine running the
        // later requests.
        assertEquals("F", ended(request("Missing")).get(0));
        List<String> failed = ended(request("FailingReport"));
        // The exception's message becomes the request's message.
        assertEquals(List.of("F", "no figures"), List.of(failed.get(0), failed.get(2)));
        try (HSSFWorkbook cells = new HSSFWorkbook(new FileInputStream(ended(request("CellsReport", "level", "4")).get(1)))) {
            assertEquals("level 4", cells.getSheetAt(0).getRow(0).getCell(0).getStringCellValue());
        }
        assertEquals("zone 1", Files.readString(Path.of(ended(request("TextReport")).get(1))));
        assertTrue(PdfTextExtractor.getTextFromPage(new PdfReader(ended(request("PrintedReport")).get(1)), 1).contains("country 1"));

        SQL sql = Login.get().getSQL();
        // A row already in state R under another engine's name. kick wakes the engine, and once
        // the next TextReport has ended, the claimed row is checked to be still R.
        assertTrue(sql.execute("insert into report_request (code, module, class_name, description, user_name, state, engine) values (7, 1, 'hplus.ReportsTest$DatedReport', 'claimed', 'teller', 'R', 'another engine')"));
        ReportEngine.kick();
        ended(request("TextReport"));
        assertTrue(sql.execute("select state from report_request where description = 'claimed'"));
        assertTrue(sql.next());
        assertEquals("R", sql.getColumn(1), "a request that another engine claimed is left alone");
    }
}
