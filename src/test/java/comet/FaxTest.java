/*
 * Tests fax output in two parts. The first sends two faxes through FaxablePrinter against an H2
 * database built from the application's schema. It checks the PDF each fax writes and the
 * fax_request row it records, one of them cancelled from its panel after the first page. The
 * second records a page through PersistentGraphics into an object stream and replays it into a
 * fresh image, which must match pixel for pixel. It then paints the same recording at half scale
 * in a PersistentFaxPanel.
 */
package comet;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class FaxTest {

    /** the request row of a fax: its number, pages, user and state */
    static String request(SQL db, int id) throws Exception {
        java.sql.PreparedStatement select = db.prepare("select fax_number, pages, user_name, state from fax_request where id = ?");
        select.setInt(1, id);
        try (ResultSet row = select.executeQuery()) {
            // Returns null when no row has the id; otherwise the number, page count, user and
            // state joined by spaces.
            return row.next() ? row.getString(1) + " " + row.getInt(2) + " " + row.getString(3) + " " + row.getString(4) : null;
        }
    }

    @Test
    void aTwoPageFaxIsATwoPagePDFAndAWaitingRequestAndACancelledFaxStopsPrinting(@TempDir File folder) throws Exception {
        String userHome = System.getProperty("user.home");
        // Redirected to the temporary folder for this test and restored in the finally block.
        System.setProperty("user.home", folder.getPath());
        String server = "jdbc:h2:mem:fax;DB_CLOSE_DELAY=-1";
        try (SQL db = new SQL(server)) {
            assertTrue(db.login("teller", "secret"));
            // RUNSCRIPT loads the schema from the classpath, which creates the fax_request table
            // read by request.
            assertTrue(db.execute("RUNSCRIPT FROM 'classpath:/hplus/schema.sql'"));
            // The server, user and password become the default connection before any
            // FaxablePrinter is built.
            SQL.setDefaultServer(new String[] {server, "teller", "secret"});

            FaxablePrinter fax = new FaxablePrinter("statement 1/2", "5550100", 8);
            Page page = fax.getPage();
            page.printText("first page");
            // next gives the following page. After the last page is closed, the PDF has two pages
            // and its request is waiting.
            page = page.next();
            page.printText("second page");
            page.close();
            PdfReader reader = new PdfReader(fax.entry.report.getFileName());
            assertEquals(2, reader.getNumberOfPages());
            assertTrue(PdfTextExtractor.getTextFromPage(reader, 2).contains("second page"));
            assertEquals("5550100 2 teller waiting", request(db, fax.requestID));

            FaxablePrinter cancelled = new FaxablePrinter("statement 1/2", "5550101", 8);
            Page first = cancelled.getPage();
            first.printText("one");
            // Panel component 3 is a button. Clicking it on the event thread cancels the fax, so
            // the page printed afterwards is not kept.
            javax.swing.SwingUtilities.invokeAndWait(() -> ((PressButton) cancelled.entry.getPanel()[3]).doClick());
            Page second = first.next();
            second.printText("two");
            // Closing a cancelled fax must not throw; its request records one page and the state
            // cancelled.
            assertDoesNotThrow(second::close);
            // Request ids follow one another.
            assertEquals(fax.requestID + 1, cancelled.requestID);
            assertEquals("5550101 1 teller cancelled", request(db, cancelled.requestID));
            assertEquals(1, new PdfReader(cancelled.entry.report.getFileName()).getNumberOfPages());
            assertEquals(2, new PdfReader(fax.entry.report.getFileName()).getNumberOfPages(), "a report of the same title has a file of its own");
        } finally {
            System.setProperty("user.home", userHome);
        }
    }

    /** a page drawn on image, as Page draws (a copy rotated for the watermark), and recorded after its paper */
    static byte[] draw(BufferedImage image) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // The paper size is written ahead of the drawing calls, and loadGraphics returns it first.
        out.writeObject(new PaperSize(Page.PAPER_A4, Page.ORIENTATION_PORTRAIT));
        Graphics2D target = image.createGraphics();
        target.setColor(Color.WHITE);
        target.fillRect(0, 0, image.getWidth(), image.getHeight());
        // Draws on target while recording to out, so a replay must give the same image.
        PersistentGraphics page = new PersistentGraphics(target, out);
        // The watermark is drawn through a copy from create, so its rotation and color stay off
        // the page itself.
        Graphics2D watermark = (Graphics2D) page.create();
        watermark.setColor(Color.LIGHT_GRAY);
        watermark.rotate(-Math.PI / 4, 100, 50);
        watermark.drawString("COPY", 80, 50);
        watermark.dispose();
        page.setColor(Color.BLACK);
        page.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 12));
        page.drawString("Accounts", 10, 15);
        page.drawLine(10, 20, 190, 20);
        page.drawRect(10, 30, 50, 20);
        page.fillRect(120, 60, 60, 30);
        page.dispose();
        out.close();
        return bytes.toByteArray();
    }

    @Test
    void aRecordedPageReplaysAsItWasDrawnAndAFaxPanelPaintsItScaled() throws Exception {
        BufferedImage drawn = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
        byte[] recorded = draw(drawn);
        List<Object> calls = new ArrayList<>();
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(recorded));
        assertEquals(Page.PAPER_A4, PersistentGraphics.loadGraphics(calls, in).getPaperType());
        // A second loadGraphics on the same stream finds no more pages and returns null.
        assertNull(PersistentGraphics.loadGraphics(new ArrayList<>(), in));
        BufferedImage replayed = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = replayed.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 200, 100);
        PersistentGraphics.paintGraphics(calls, graphics);
        for (int x = 0; x < 200; x++)
            for (int y = 0; y < 100; y++)
                assertEquals(drawn.getRGB(x, y), replayed.getRGB(x, y), x + "," + y);

        PersistentFaxPanel panel = new PersistentFaxPanel(200, 100, new ObjectInputStream(new ByteArrayInputStream(recorded)));
        // At scale 0.5 the preferred size halves 200 by 100 to 100 by 50.
        panel.setScale(0.5);
        assertEquals(new java.awt.Dimension(100, 50), panel.getPreferredSize());
        panel.setSize(panel.getPreferredSize());
        BufferedImage half = new BufferedImage(100, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D halfGraphics = half.createGraphics();
        panel.paint(halfGraphics);
        halfGraphics.dispose();
        assertEquals(Color.BLACK.getRGB(), half.getRGB(75, 37));   // the filled box, 120..180 x 60..90 at full size
        // Point 55,37 is 110,74 at full size, left of the filled box and outside the outlined one,
        // so it stays white.
        assertEquals(Color.WHITE.getRGB(), half.getRGB(55, 37));
        assertEquals(Color.BLACK.getRGB(), half.getRGB(50, 10));   // the line at y 20
    }
}
