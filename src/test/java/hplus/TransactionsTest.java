/*
 * Drives the client as a teller through one transaction's life: entry of a foreign-currency
 * deposit, refused and abandoned entries, view, voucher PDF, deletion with a reason, then
 * attachments, opening them and deleting one. A single login made in @BeforeAll serves every test,
 * and each test starts from the screen the last one left. The tests must therefore run in @Order:
 * later tests use transaction 1-1-1-1 from test 1 and the attachments left by test 4. The helpers
 * read the database through the session's SQL and build statements off screen to check what the
 * screens did.
 */
package hplus;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import comet.Application;
import comet.DataEditor;
import comet.SQL;
import comet.Table;
import comet.TableData;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import static hplus.ClientTest.*;
import static org.junit.jupiter.api.Assertions.*;

/** Transaction entry, view, voucher, delete and attachments, driven as a user drives the client. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class TransactionsTest {

    /**
     * Reference 1-1-1-1 of the deposit confirmed in test 1; the voucher, attachment and
     * document-list checks address it.
     */
    static final TransactionReference FIRST = new TransactionReference(1, 1, 1, 1, null);
    /**
     * The account inserted in logIn; test 1 deposits into it and statement() reads it.
     */
    static final AccountNumber DOLLARS = new AccountNumber(1, 1, 1, 100, 2, 200);

    @BeforeAll
    static void logIn() throws Exception {
        String server = LoginTest.server("transactions");
        SQL sql = new SQL(server);
        assertTrue(sql.login("teller", "secret"));
        // The account is added through a separate teller session, which is closed before the
        // client logs in.
        assertTrue(sql.execute("insert into account values (1, 1, 1, 100, 2, 200, 'Grace Hopper', date '2026-01-15', false, null)"));
        sql.close();
        logInAsTeller(server);
    }

    /**
     * Runs once after all tests, since they share one session.
     */
    @AfterAll
    static void logOut() {
        Login.get().logout();
        SwingUtilities.invokeLater(client::dispose);
    }

    /** Types into a field, which the keys reach once it has the focus, and leaves it. */
    static void enter(DataEditor editor, String text) throws Exception {
        // Focus is requested on the event thread and awaited, because keys typed before the field
        // owns the focus would go elsewhere.
        SwingUtilities.invokeAndWait(editor::requestFocusInWindow);
        await(editor::isFocusOwner);
        type(editor, text);
        // Enter leaves the field; test 1 reads the local amount right after entering the foreign
        // one.
        key(editor, KeyEvent.VK_ENTER);
    }

    static int count(String condition) {
        SQL sql = Login.get().getSQL();
        // The condition is pasted into the SQL as it is, so count("true") counts every row.
        assertTrue(sql.execute("select count(*) from transactions where " + condition));
        assertTrue(sql.next());
        return Integer.parseInt(sql.getColumn(1));
    }

    static TableData statement() {
        // A fresh statement is built on every call, so it reflects the database at that moment.
        AccountStatement statement = new AccountStatement();
        statement.setAccount(DOLLARS);
        return statement.getTableData();
    }

    static String state() {
        TableData rows = find(screen(), Table.class, new ArrayList<>()).get(0).getTableData();
        // Row 8, column 1 of the transaction view's first table holds the state, which reads
        // "confirmed" or "deleted".
        return String.valueOf(rows.getValueAt(8, 1));
    }

    @Test @Order(1)
    void confirmsAForeignCurrencyDepositFromTheMenuAndTheStatementShowsIt() throws Exception {
        press("Transaction entry");
        awaitScreen("Transaction entry");
        List<DataEditor> editors = find(screen(), DataEditor.class, new ArrayList<>());
        // Editor 0 takes the account, editor 1 the foreign amount and editor 4 the text; editor 3
        // shows the local amount.
        enter(editors.get(0), "100002000200");
        enter(editors.get(1), "200");
        // 200 at the rate 1.25 gives 250.00 in local currency, which is the rate and local amount
        // stored below.
        assertEquals("250.00", editors.get(3).getText());
        enter(editors.get(4), "Dollar deposit");
        press("Confirm");
        // The new balance is 200.00, in the account's own currency.
        assertEquals("Transaction 1 confirmed, new balance 200.00", Application.getMessage());
        SQL sql = Login.get().getSQL();
        assertTrue(sql.execute("select option_code, fc_amount, rate, lc_amount, state, user_name from transactions"));
        assertTrue(sql.next());
        assertEquals(List.of("DEP", "200.00", "1.250000", "250.00", "C", "teller"),
            List.of(sql.getColumn(1), sql.getColumn(2), sql.getColumn(3), sql.getColumn(4), sql.getColumn(5), sql.getColumn(6)));
        // Exactly one row exists after the first confirm.
        assertFalse(sql.next());
        // Column 1 of the statement row is the reference and column 5 the amount, both for the
        // only row.
        assertEquals("1-1-1-1", statement().getValueAt(0, 1));
        assertEquals("200.00", statement().getValueAt(0, 5));
    }

    @Test @Order(2)
    void noAmountOrAnUnknownOptionGivesAMessageAndPostsNothing() throws Exception {
        // Confirm on an entry with no amount is refused with a message.
        press("Confirm");
        assertEquals("Enter the amount", Application.getMessage());
        TransactionManager manager = TransactionManager.get();
        // Connecting an option code that is not known gives a message, and confirm() then returns
        // false.
        manager.connect(0, "XX");
        assertEquals("Unknown option XX", Application.getMessage());
        assertFalse(manager.confirm());
        assertEquals("Choose a known option", Application.getMessage());
        // Still only the one row from test 1: nothing was posted.
        assertEquals(1, count("true"));
        press("Abandon");
        assertEquals("Transaction 2 abandoned", Application.getMessage());
        // Abandoning still records reference 2, in state A and with no account.
        assertEquals(1, count("state = 'A' and reference = 2 and account is null"));
    }

    @Test @Order(3)
    void theViewShowsTheConfirmedTransactionItsVoucherIsAPDFAndDeletingWithAReasonLeavesTheStatement() throws Exception {
        press("View");
        awaitScreen("Transaction");
        assertEquals("confirmed", state());
        // The client's voucher printer loads a transaction by reference and returns false for
        // reference 99, which does not exist.
        TransactionPrint voucher = client.getVoucherPrinter();
        assertFalse(voucher.load(new TransactionReference(1, 1, 1, 99, null)));
        assertTrue(voucher.load(FIRST));
        assertTrue(voucher.save());
        // save() writes the voucher into the temp folder under a name built from the reference.
        File pdf = new File(System.getProperty("java.io.tmpdir"), "voucher-1-1-1-1.pdf");
        String text = PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getPath()), 1);
        assertTrue(text.contains("Local amount: 250.00") && text.contains("Dollar deposit"), text);
        // Its font is embedded, so the PDF viewer shows the letters.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").contains("/FontFile2"));
        press("Delete");
        awaitScreen("Delete reason");
        // The Entered in error choice is stored as the reason ERR, as the count below checks.
        press("Entered in error");
        awaitScreen("Transaction");
        assertEquals("deleted", state());
        TransactionView view = (TransactionView) screen();
        // A deleted transaction's view is drawn in red.
        assertEquals(Color.RED, view.getForeground(null, 0, false));
        assertEquals(1, count("state = 'D' and reason = 'ERR'"));
        // The deleted deposit no longer shows on the account statement.
        assertEquals(0, statement().getRowCount());
    }

    @Test @Order(4)
    void attachesAFileAndAMemoNotAMissingFileListsAndOpensThemAndDeletesOneWithAComment(@org.junit.jupiter.api.io.TempDir Path folder) throws Exception {
        Path scan = Files.writeString(folder.resolve("scan.txt"), "signed slip");
        press("Attach");
        awaitScreen("Attach");
        // Editor 0 takes the memo and editor 1 the file path.
        List<DataEditor> editors = find(screen(), DataEditor.class, new ArrayList<>());
        press("Attach");
        assertEquals("Nothing to attach: enter a memo or a file", Application.getMessage());
        SQL sql = Login.get().getSQL();
        // The current file count is kept so that the failed attach can be shown to have stored
        // nothing.
        assertTrue(sql.execute("select count(*) from database_file"));
        assertTrue(sql.next());
        String files = sql.getColumn(1);
        SwingUtilities.invokeAndWait(() -> editors.get(1).setText(folder.resolve("missing.pdf").toString()));
        press("Attach");
        assertTrue(Application.getMessage().startsWith("Not attached: "), Application.getMessage());
        assertTrue(sql.execute("select count(*) from database_file"));
        assertTrue(sql.next());
        assertEquals(files, sql.getColumn(1), "a file that cannot be read stores nothing");
        // A memo and a readable file together make one attach that stores both.
        SwingUtilities.invokeAndWait(() -> {
            editors.get(0).setText("Customer called");
            editors.get(1).setText(scan.toString());
        });
        press("Attach");
        assertEquals("Attached to transaction 1-1-1-1", Application.getMessage());
        SwingUtilities.invokeAndWait(() -> tabs().setSelectedIndex(tabs().indexOfTab("Transaction")));
        press("Attachments");
        awaitScreen("Attachments");
        TransactionView.ViewAttachmentForm attachments = (TransactionView.ViewAttachmentForm) screen();
        // Two rows: the memo and scan.txt.
        assertEquals(2, attachments.documentTable.getTableData().getRowCount());
        // Opening row 0 shows scan.txt in a screen of that name whose text area holds the file's
        // text.
        SwingUtilities.invokeAndWait(() -> attachments.handleMouse(null, null, 0));
        awaitScreen("scan.txt");
        assertEquals("signed slip", find(screen(), JTextArea.class, new ArrayList<>()).get(0).getText());

        SwingUtilities.invokeAndWait(() -> tabs().setSelectedIndex(tabs().indexOfTab("Transaction")));
        press("Delete attachment");
        awaitScreen("Delete attachment");
        TransactionView.DeleteAttachmentForm delete = (TransactionView.DeleteAttachmentForm) screen();
        press("Delete");
        assertEquals("Choose the attachment to delete", Application.getMessage());
        SwingUtilities.invokeAndWait(() -> {
            // Row 0 is selected and the editor gets the comment that is stored with the deletion.
            delete.documentTable.getTableView().setRowSelectionInterval(0, 0);
            find(delete, DataEditor.class, new ArrayList<>()).get(0).setText("wrong slip");
        });
        press("Delete");
        assertEquals("scan.txt deleted", Application.getMessage());
        // Only the memo, stored as memo.txt, is left under the attachment type.
        assertEquals(List.of("memo.txt"), DocumentStore.getDocumentList(FIRST, TransactionView.ATTACHMENT));
        assertTrue(sql.execute("select delete_comment from transaction_document where number = 1"));
        assertTrue(sql.next());
        assertEquals("wrong slip", sql.getColumn(1));
    }

    /**
     * Points user.home at a temp folder whose hplus.properties names a shell script as opener, so
     * that opening a picture can be observed as a line appended to opened.txt. The real user.home
     * is put back in finally.
     */
    @Test @Order(5)
    void aPictureOpensInTheOpenerAPDFInTheReportViewerAndAMissingFileNowhere(@org.junit.jupiter.api.io.TempDir Path folder) throws Exception {
        String userHome = System.getProperty("user.home");
        Path opened = folder.resolve("opened.txt"), opener = folder.resolve("opener.sh");
        Files.writeString(opener, "#!/bin/sh\necho \"$1\" >> " + opened + "\n");
        assertTrue(opener.toFile().setExecutable(true));
        Files.createDirectories(folder.resolve(".hplus"));
        Files.writeString(folder.resolve(".hplus/hplus.properties"), "opener=" + opener + "\n");
        System.setProperty("user.home", folder.toString());
        try {
            Path picture = Files.write(folder.resolve("slip.png"), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            // Writes a one-page PDF holding the text slip to attach next to the picture.
            comet.PDFPrinter printer = new comet.PDFPrinter(folder.resolve("slip.pdf").toString());
            printer.getPage().printText("slip").close();
            // Each pass goes back to the Transaction tab and attaches one file to the same
            // transaction.
            for (String file : new String[] {"slip.png", "slip.pdf"}) {
                SwingUtilities.invokeAndWait(() -> tabs().setSelectedIndex(tabs().indexOfTab("Transaction")));
                press("Attach");
                awaitScreen("Attach");
                DataEditor fileName = find(screen(), DataEditor.class, new ArrayList<>()).get(1);
                SwingUtilities.invokeAndWait(() -> fileName.setText(folder.resolve(file).toString()));
                press("Attach");
            }
            SwingUtilities.invokeAndWait(() -> {
                Application.detach("Attachments");
                tabs().setSelectedIndex(tabs().indexOfTab("Transaction"));
            });
            press("Attachments");
            awaitScreen("Attachments");
            TransactionView.ViewAttachmentForm attachments = (TransactionView.ViewAttachmentForm) screen();
            // After memo.txt from test 4, row 1 is the picture and row 2 the PDF.
            assertEquals("slip.png", attachments.documentTable.getTableData().getValueAt(1, 0));
            SwingUtilities.invokeAndWait(() -> attachments.handleMouse(null, null, 1));
            // The opener runs outside Java, so the test waits until it has written its file.
            await(() -> Files.exists(opened));
            assertTrue(Files.readString(opened).trim().endsWith("slip.png"), "the opener was given the saved picture");
            assertTrue(Application.getMessage().endsWith(" and opened"));

            // A PDF is shown in the report viewer first, so opening the attached PDF makes the
            // viewer's second document.
            client.viewFile(printer.getFileName());
            SwingUtilities.invokeAndWait(() -> attachments.handleMouse(null, null, 2));
            awaitScreen("Reports");
            // The document chooser is the NORTH part of the report viewer panel's BorderLayout.
            javax.swing.JComboBox<?> documents = (javax.swing.JComboBox<?>) ((java.awt.BorderLayout) client.getReportViewer().getPanel().getLayout())
                .getLayoutComponent(java.awt.BorderLayout.NORTH);
            assertEquals(2, documents.getItemCount(), "the PDF is the report viewer's second document");
            // Running a file that does not exist returns false.
            assertFalse(Application.runFile(folder.resolve("missing.png").toFile()));
        } finally {
            // Restoring user.home in finally keeps later tests off the temp folder, even when an
            // assertion fails.
            System.setProperty("user.home", userHome);
        }
    }
}
