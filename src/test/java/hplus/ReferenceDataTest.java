/*
 * Drives the logged-in client through reference data in a fixed order: the branch chooser, a
 * currency lookup field, a browse form with a child form, and global parameter reads. Setup adds a
 * second branch and two accounts through a separate SQL session before the teller logs in, so the
 * branch dialog lists exactly two entries and both local account numbers resolve. The tests share
 * the client window, the login and the account field stored in AccountsTest. The order annotations
 * keep them sequential, because test 1 changes the chosen branch and test 3 reads the branch table
 * that setup filled.
 */
package hplus;

import comet.Application;
import comet.BrowseForm;
import comet.BrowseFormListener;
import comet.DataDisplay;
import comet.DataEditor;
import comet.Form;
import comet.LookupData;
import comet.LookupDisplay;
import comet.LookupFrame;
import comet.LookupSQL;
import comet.PressButton;
import comet.SQL;
import comet.TextData;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import static hplus.ClientTest.*;
import static org.junit.jupiter.api.Assertions.*;

/** The branch selector, lookup lists, the browse form and its child and global parameters. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ReferenceDataTest {

    @BeforeAll
    static void logIn() throws Exception {
        String server = LoginTest.server("reference");
        SQL sql = new SQL(server);
        assertTrue(sql.login("teller", "secret"));
        // Branch 2 must exist before chooseBranch opens its dialog, which expects it as the second
        // of exactly two entries.
        assertTrue(sql.execute("insert into branch (country, zone, branch, name, short_name) values (1, 1, 2, 'Harbour', 'HB')"));
        // The two rows differ in their third value and in 123 versus 124, which the local numbers
        // typed in test 1 end with.
        assertTrue(sql.execute("insert into account values (1, 1, 1, 100, 1, 123, 'Ada Lovelace', date '2020-01-01', false, null), (1, 1, 2, 100, 1, 124, 'Grace Hopper', date '2020-01-01', false, null)"));
        sql.close();
        logInAsTeller(server);
        // The first DataEditor on the teller's screen is kept as the account field that
        // AccountsTest.enterAccount types into and chooseBranch refocuses.
        AccountsTest.accountField = find(screen(), DataEditor.class, new ArrayList<>()).get(0);
    }

    @AfterAll
    static void logOut() {
        Login.get().logout();
        // The frame is disposed on the event thread, which owns Swing components, after the logout
        // has run here.
        SwingUtilities.invokeLater(client::dispose);
    }

    /** Presses Branch, whose dialog waits, and answers it: the row given and OK, or Cancel (-1). */
    static void chooseBranch(int row) throws Exception {
        // The Branch button sits on the Menu tab, so that tab is selected first.
        SwingUtilities.invokeAndWait(() -> tabs().setSelectedIndex(tabs().indexOfTab("Menu")));
        // The button is found by its text, which reads Branch until a branch is chosen and the
        // short name HB afterwards. Requiring no name and visibility keeps other buttons with the
        // same text out.
        PressButton branch = find(screen(), PressButton.class, new ArrayList<>()).stream().filter(b -> b.getName() == null && b.isVisible() && (b.getText().equals("Branch") || b.getText().equals("HB"))).findFirst().get();
        // The click is queued rather than waited for: the dialog waits for an answer, so
        // invokeAndWait would not return until it closed.
        SwingUtilities.invokeLater(branch::doClick);
        await(() -> Stream.of(Window.getWindows()).anyMatch(w -> w instanceof JDialog && w.isShowing()));
        // The dialog is the first showing JDialog, which the await above has polled for.
        JDialog dialog = (JDialog) Stream.of(Window.getWindows()).filter(w -> w instanceof JDialog && w.isShowing()).findFirst().get();
        @SuppressWarnings("unchecked")
        JList<String> branches = find(dialog.getContentPane(), JList.class, new ArrayList<>()).get(0);
        // Each entry pairs the zone name with the branch name: row 0 is branch 1 and row 1 the
        // Harbour branch inserted in setup.
        assertEquals(List.of("Head office zone   Head office", "Head office zone   Harbour"), List.of(branches.getModel().getElementAt(0), branches.getModel().getElementAt(1)));
        // A negative row means Cancel and skips the selection. For example, chooseBranch(-1)
        // presses only Cancel, while chooseBranch(1) selects Harbour and presses OK.
        String button = row < 0 ? "Cancel" : "OK";
        SwingUtilities.invokeAndWait(() -> {
            if (row >= 0)
                branches.setSelectedIndex(row);
            find(dialog.getContentPane(), PressButton.class, new ArrayList<>()).stream().filter(b -> b.getText().equals(button)).findFirst().get().doClick();
        });
        // Focus is handed back only after the dialog has gone.
        await(() -> !dialog.isShowing());
        // with no window manager (Xvfb) the main window takes the focus back only when asked
        SwingUtilities.invokeAndWait(() -> AccountsTest.accountField.requestFocus());
        // Waits until the main window is focused, so the next typed account number reaches the
        // account field.
        await(client::isFocused);
    }

    static int branchShown() {
        // Reads the branch of the account the main menu currently shows, to check which branch
        // completed a local number.
        return ((MainMenu) client.getMenu()).getAccount().getBranch();
    }

    @Test @Order(1)
    void theBranchChosenCompletesALocalNumberAndCancelKeepsTheLoginsBranch() throws Exception {
        Branch first = Branch.first();
        // Branch.first starts a chain of branches linked by next: here branch 1, then branch 2,
        // then null.
        assertEquals(List.of(1, 2), List.of(first.getBranch(), first.next().getBranch()));
        assertNull(first.next().next());
        // Cancel keeps the login's branch, so the local number ending 123 resolves in branch 1.
        chooseBranch(-1);
        AccountsTest.enterAccount("100001000123");
        assertEquals(1, branchShown());
        chooseBranch(1);
        // After Harbour is chosen, the Branch button carries its short name.
        assertTrue(find(screen(), PressButton.class, new ArrayList<>()).stream().anyMatch(b -> b.getText().equals("HB")));
        // The same local form now completes with branch 2 and finds the account ending 124.
        AccountsTest.enterAccount("100001000124");
        assertEquals(2, branchShown());
    }

    @Test @Order(2)
    void aLookupFieldFollowsTheKeysAcceptsOnEnterOrAClickAndRefusesAnUnknownCode() throws Exception {
        LookupData currency = new LookupData(3);
        // LookupSQL fills the lookup's rows from the currency table.
        new LookupSQL("currency").setData(currency);
        Form form = new Form("Currency");
        LookupDisplay display = new LookupDisplay(currency, "Currency");
        form.add(display);
        form.add(new DataDisplay(new TextData(10), "Next"));
        Application.attach(form, "Currency");
        DataEditor field = (DataEditor) display.getContent();
        // The display's second label shows the description of the chosen code.
        JLabel description = find(display, JLabel.class, new ArrayList<>()).get(1);
        SwingUtilities.invokeAndWait(field::requestFocusInWindow);
        await(field::isFocusOwner);
        // Typing 2 opens the lookup frame with the matching row selected, here row 1, after code 1
        // in row 0.
        type(field, "2");
        LookupFrame frame = (LookupFrame) Stream.of(Window.getWindows()).filter(w -> w instanceof LookupFrame && w.isShowing()).findFirst().get();
        assertEquals(1, frame.getRows().getSelectedIndex());
        assertEquals("2   US dollar", frame.getRows().getSelectedValue());
        // Enter accepts the selected row: the description is shown, the frame closes and the code
        // stays in the field.
        key(field, KeyEvent.VK_ENTER);
        await(() -> "US dollar".equals(description.getText()) && !frame.isShowing());
        assertEquals("2", field.getText());

        // Clearing and refocusing the field lets the frame open again, this time for the mouse
        // path.
        SwingUtilities.invokeAndWait(() -> {
            field.setText("");
            field.requestFocusInWindow();
        });
        await(field::isFocusOwner);
        type(field, "2");
        Rectangle first = frame.getRows().getCellBounds(0, 0);
        // A single click just inside row 0's cell picks code 1 even though row 1 was selected.
        // Because it is dispatched synchronously, the checks can follow at once.
        SwingUtilities.invokeAndWait(() -> frame.getRows().dispatchEvent(new MouseEvent(frame.getRows(), MouseEvent.MOUSE_CLICKED, 0, 0, first.x + 2, first.y + 2, 1, false)));
        assertEquals("1", field.getText());
        assertEquals("Local currency", description.getText());

        // Backspace removes the 1, and 9 matches no code, so Enter is refused with a message and
        // the field is emptied.
        key(field, KeyEvent.VK_BACK_SPACE);
        type(field, "9");
        key(field, KeyEvent.VK_ENTER);
        await(() -> "9 is not in the list".equals(Application.getMessage()) && field.getText().isEmpty());
        // getDescription reads a code's description directly, without a display.
        assertEquals("US dollar", new LookupSQL("currency").getDescription("2"));
    }

    /** A listener that records what it is asked and answers no to Add. */
    static class Listener implements BrowseFormListener {
        /**
         * Every code passed to pressed or terminate, in call order, for the final check of test 3.
         */
        final List<Integer> heard = new ArrayList<>();
        BrowseForm browse;
        TextData name;

        /**
         * Records the code. On CHILD_SAVE it copies the child's name into the name cell of the
         * browse's current row. It returns false only for ADD, which is how Add gets refused.
         */
        public boolean pressed(int code) {
            heard.add(code);
            if (code == BrowseForm.CHILD_SAVE)
                browse.setCellValue("name", name.getText());
            return code != BrowseForm.ADD;
        }

        public boolean terminate(int code) {
            // Records the code and lets every request go on.
            heard.add(code);
            return true;
        }

        public void childInitialize(int row) {
            // Fills the child's name field from the row being opened, so the child starts with
            // that row's name.
            name.setText(browse.getCellValue(row, "name"));
        }

        public void childEnter(Component component) {
        }

        public void childLeave(Component component) {
        }
    }

    @Test @Order(3)
    void aBrowseShowsTheFirstColumnsReadsTheOthersAndItsChildSavesThroughTheListener() throws Exception {
        // The eight codes are distinct, so the recorded list tells each event apart.
        assertEquals(8, Set.of(BrowseForm.DONE, BrowseForm.ADD, BrowseForm.EDIT, BrowseForm.DELETE, BrowseForm.CHILD_SAVE, BrowseForm.CHILD_EXIT,
            BrowseForm.CONFIRM, BrowseForm.CHILD_SAVED).size());
        BrowseForm browse = new BrowseForm("Branches");
        SQL sql = Login.get().getSQL();
        assertTrue(sql.execute("select branch, name, short_name, country, zone from branch order by branch"));
        // loadData keeps all five selected columns in the data but shows only the first three. The
        // other two stay readable by name; for example, zone of row 1 is 1.
        browse.loadData(sql, 3);
        assertEquals(3, browse.getTableView().getTableView().getColumnCount());
        assertEquals(5, browse.getTableData().getColumnCount());
        assertEquals("1", browse.getCellValue(1, "zone"));
        Listener listener = new Listener();
        listener.browse = browse;
        listener.name = new TextData(40);
        Form child = new Form();
        child.add(new DataDisplay(listener.name, "Name"));
        // The child form holds only the name field bound to the listener's TextData, so whatever
        // the listener reads and writes is what the child shows.
        browse.addChild(child, "Branch");
        browse.addChildButton();
        browse.setConfirmAllowed(true);
        browse.setListener(listener);
        Application.attach(browse, "Branches");
        List<PressButton> buttons = find(browse, PressButton.class, new ArrayList<>());
        // Clicks the first of the browse's buttons with the given text; callers run it on the
        // event thread.
        java.util.function.Consumer<String> click = text -> buttons.stream().filter(b -> b.getText().equals(text)).findFirst().get().doClick();
        // The listener returns false for ADD, so no child opens and the row count stays at 2.
        SwingUtilities.invokeAndWait(() -> click.accept("Add"));
        assertFalse(child.isShowing(), "no child when the listener refuses Add");
        assertEquals(2, browse.getTableData().getRowCount());
        SwingUtilities.invokeAndWait(() -> {
            // Rows are ordered by branch, so row 1 is Harbour.
            browse.getTableView().getTableView().setRowSelectionInterval(1, 1);
            click.accept("Edit");
        });
        assertTrue(child.isShowing());
        assertEquals("Harbour", listener.name.getText());
        listener.name.setText("Harbour East");
        // Save reaches the listener as CHILD_SAVE, which writes the edited name back into the row,
        // and then the child closes.
        SwingUtilities.invokeAndWait(() -> click.accept("Save"));
        assertEquals("Harbour East", browse.getCellValue("name"));
        assertFalse(child.isShowing());
        SwingUtilities.invokeAndWait(() -> click.accept("Confirm"));
        // Both listener methods append to one list, so this is the full order of events across
        // Add, Edit, Save and Confirm.
        assertEquals(List.of(BrowseForm.ADD, BrowseForm.EDIT, BrowseForm.CHILD_SAVE, BrowseForm.CHILD_SAVED, BrowseForm.CONFIRM), listener.heard);
    }

    @Test @Order(4)
    void globalParametersHaveTheirValueADefaultOrACutValueAndTheSWIFTCodeIsTheCountrys() {
        SQL sql = Login.get().getSQL();
        // production holds N, so the Y default is not used, while dealer comes back as its
        // default, none.
        assertEquals("N", GlobalParameter.get("production", "Y", sql));
        assertEquals("none", GlobalParameter.get("dealer", "none", sql));
        assertTrue(sql.execute("insert into global_parameter values ('bank', 'Harbour Savings Bank')"));
        // The four-argument form cuts the value to 7 characters, so 'Harbour Savings Bank' becomes
        // 'Harbour'.
        assertEquals("Harbour", GlobalParameter.get("bank", null, 7, sql));
        // The one-argument form returns the whole stored value.
        assertEquals("Harbour Savings Bank", GlobalParameter.get("bank"));
        // Country 1 has the SWIFT code HC, an unknown country 99 gives null, and the no-argument
        // form gives the same code as the logged-in country.
        assertEquals("HC", GlobalParameter.getSWIFTCode(1));
        assertNull(GlobalParameter.getSWIFTCode(99));
        assertEquals("HC", GlobalParameter.getSWIFTCode());
    }
}
