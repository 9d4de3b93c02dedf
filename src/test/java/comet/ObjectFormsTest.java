/*
 * Drives the object browser and object form screens end to end against an in-memory H2 database.
 * The tests list and filter stored customers and pick one through a search callback. They save,
 * edit, fail to save and delete a customer through its form, write a customer's contacts and
 * notes, and store a chosen photo file. Setup runs once: it loads the schema script, creates the
 * two test tables, points the transaction manager at the same database, and builds and shows the
 * application window. The window matters because forms show messages and confirmation buttons
 * there. Each test starts with an empty customer table; contact and stream rows are not cleared
 * between tests.
 */
package comet;

import com.bilogicsys.core.Id;
import com.bilogicsys.core.ObjectSetter;
import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.StreamData;
import com.bilogicsys.core.Transaction;
import com.bilogicsys.core.TransactionManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import javax.swing.SwingUtilities;
import java.awt.Component;
import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ObjectFormsTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database between connections, which every new
     * SQL(SERVER) below relies on.
     */
    static final String SERVER = "jdbc:h2:mem:objects;DB_CLOSE_DELAY=-1";

    /**
     * Its getter and setter pairs match the customer table's columns; photo and notes hold the Ids
     * of stored stream data, and the tests read the bytes back through StreamData.
     */
    public static class Customer extends StoredObject {
        private String name = "";
        private int branch;
        private Id photo, notes;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getBranch() { return branch; }
        public void setBranch(int branch) { this.branch = branch; }
        public Id getPhoto() { return photo; }
        public void setPhoto(Id photo) { this.photo = photo; }
        public Id getNotes() { return notes; }
        public void setNotes(Id notes) { this.notes = notes; }
    }

    public static class Contact extends StoredObject {
        private String name = "";
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }

    /** the customer's notes and contacts, found by ObjectPanel.create through its name */
    public static class CustomerPanel extends ObjectPanel<Customer> {
        public CustomerPanel() { super(Customer.class); }
        /**
         * Contacts has no getter on Customer; its editor comes from getLinkEditor.
         */
        public String[] getExtraFields() { return new String[] {"Contacts"}; }
        /**
         * Notes is edited as multi-line text, 3 rows of 40 columns, in place of a plain field;
         * every other name gets null.
         */
        public Component getFieldEditor(String field) { return field.equals("Notes") ? new ObjectTextDisplay(new ObjectTextEditor(), 3, 40, "Notes") : null; }
        public ObjectLinkDisplay<?, ?> getLinkEditor(String field) {
            // The field name is not checked, so every link field gets a Customer-to-Contact detail
            // form.
            return new ObjectLinkDisplay<>(Customer.class, DetailLinkForm.create(Contact.class, null));
        }
    }

    @BeforeAll
    static void store() throws Exception {
        // The default server is given as URL, user and password; the same credentials reach the
        // transaction manager below.
        SQL.setDefaultServer(new String[] {SERVER, "store", "secret"});
        SQL sql = new SQL(SERVER);
        assertTrue(sql.execute("RUNSCRIPT FROM 'classpath:/hplus/schema.sql'"));
        // name is varchar(40) not null, so the 50-character names used later make the write fail.
        assertTrue(sql.execute("create table customer (id bigint auto_increment primary key, name varchar(40) not null, branch int not null, photo bigint, notes bigint)"));
        assertTrue(sql.execute("create table contact (id bigint auto_increment primary key, name varchar(40) not null)"));
        TransactionManager.setServer(SERVER, "store", "secret");
        // The application is built and shown on the event thread, because forms show their
        // messages and confirmation buttons on its window.
        SwingUtilities.invokeAndWait(() -> {
            Application application = new Application();
            application.initGUI();
            application.setVisible(true);
        });
    }

    @BeforeEach
    void noCustomers() {
        // Only customers are cleared, so the row counts other tests take of contact and
        // stream_data include earlier tests' rows.
        assertTrue(new SQL(SERVER).execute("delete from customer"));
    }

    static Customer saved(String name, int branch) throws Exception {
        Customer customer = new Customer();
        customer.setName(name);
        customer.setBranch(branch);
        // The save commits only when it does not throw; try-with-resources closes the transaction
        // either way.
        try (Transaction transaction = TransactionManager.getTransaction()) {
            customer.save(transaction);
            transaction.commit();
        }
        return customer;
    }

    /** the components of the type under the container, in order */
    static <T> List<T> all(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component))
                found.add(type.cast(component));
            if (component instanceof Container)
                found.addAll(all((Container) component, type));
        }
        return found;
    }

    static PressButton button(Container container, String text) {
        // Returns the first button whose text matches exactly, or null; the tests use null to show
        // that a button is absent.
        return all(container, PressButton.class).stream().filter(button -> button.getText().equals(text)).findFirst().orElse(null);
    }

    static long rows(String table) {
        SQL sql = new SQL(SERVER);
        // count(*) always returns one row; next moves onto it, and column 1 comes back as text to
        // parse.
        assertTrue(sql.execute("select count(*) from " + table) && sql.next());
        return Long.parseLong(sql.getColumn(1));
    }

    @Test
    void theBrowserListsTheCustomersFindsOneByItsBoundNameAndSelectsIt() throws Exception {
        saved("Ada", 1);
        Customer quoted = saved("O'Brien", 2);
        saved("Olga", 2);
        com.bilogicsys.core.StringList columns = new com.bilogicsys.core.StringList();
        columns.add("Name");
        columns.add("Branch");
        ObjectBrowser<Customer> browser = ObjectBrowser.create(Customer.class, ObjectForm.ALL, "Customers", columns);
        // Find with an empty filter lists all three customers.
        browser.pressed(button(browser, "Find"));
        assertEquals(3, browser.getObjectCount());
        // "o'b" differs in case from "O'Brien" and contains a quote; a count of 1 shows that the
        // quote is treated as part of the value and that only O'Brien matched.
        all(browser, DataEditor.class).get(0).setText("o'b");          // the filter's Name, a quote in it
        browser.pressed(button(browser, "Find"));
        assertEquals(1, browser.getObjectCount());

        List<StoredObject> selected = new ArrayList<>();
        // With no parent, search opens the browser in its own frame for picking, and the chosen
        // object is handed to setObject(StoredObject).
        SwingUtilities.invokeAndWait(() -> browser.search(null, new ObjectSetter() {
            public void setObject(Id id) {
            }
            public void setObject(StoredObject object) {
                selected.add(object);
            }
        }));
        FormFrame frame = browser.getFrame();
        assertNotNull(frame);
        SwingUtilities.invokeAndWait(() -> {
            // After filtering only O'Brien is listed, so row 0 is that customer.
            all(browser, javax.swing.JTable.class).get(0).setRowSelectionInterval(0, 0);
            browser.pressed(button(browser, "Select"));
        });
        assertEquals(quoted.getId(), selected.get(0).getId());
        // Select closes the frame, which leaves it with no parent.
        assertNull(frame.getParent());
    }

    @Test
    void aCustomerIsSavedEditedAndDeletedThroughItsFormAndAFailingSaveWritesNothing() throws Exception {
        ObjectForm<Customer> form = ObjectForm.create(Customer.class, ObjectForm.ALL, null);
        form.createObject(null);
        // The first two editors hold name and branch; on Save the text "7" becomes the int branch
        // 7.
        List<DataEditor> fields = all(form, DataEditor.class);       // name, branch
        fields.get(0).setText("Ada");
        fields.get(1).setText("7");
        SwingUtilities.invokeAndWait(() -> form.pressed(button(form, "Save")));
        Id id = form.getObject().getId();
        assertNotNull(id);
        assertEquals("Ada", StoredObject.get(Customer.class, id).getName());
        assertEquals(7, StoredObject.get(Customer.class, id).getBranch());

        // A second form loads the customer by id, so the edit is made on the stored row, not on
        // the first form's object.
        ObjectForm<Customer> edit = ObjectForm.create(Customer.class, ObjectForm.ALL, null);
        edit.setObject(id);
        all(edit, DataEditor.class).get(0).setText("Ada Lovelace");
        SwingUtilities.invokeAndWait(() -> edit.pressed(button(edit, "Save")));
        assertEquals("Ada Lovelace", StoredObject.get(Customer.class, id).getName());

        all(edit, DataEditor.class).get(0).setText("x".repeat(50));       // too long for its column
        edit.editObject(null);
        SwingUtilities.invokeAndWait(() -> edit.pressed(button(edit, "Save")));
        // After the failed write the stored name is unchanged, the message starts with "Not saved"
        // and the form keeps its frame, so nothing was written and the form stayed open.
        assertEquals("Ada Lovelace", StoredObject.get(Customer.class, id).getName());
        assertTrue(Application.getMessage().startsWith("Not saved"));
        assertNotNull(edit.getFrame());

        // Delete asks for confirmation with a Yes button on the application's layered pane; the
        // test polls for it, clicks it, then polls until the row is gone.
        SwingUtilities.invokeAndWait(() -> edit.pressed(button(edit, "Delete")));
        DataFieldsTest.await(() -> button(Application.get().getLayeredPane(), "Yes") != null);
        SwingUtilities.invokeAndWait(() -> button(Application.get().getLayeredPane(), "Yes").doClick());
        DataFieldsTest.await(() -> rows("customer") == 0);

        // In VIEW mode there is no Save button and every editor is disabled.
        ObjectForm<Customer> view = ObjectForm.create(Customer.class, ObjectForm.VIEW, null);
        assertNull(button(view, "Save"));
        assertTrue(all(view, DataEditor.class).stream().noneMatch(Component::isEnabled));
    }

    @Test
    void contactsAddedAndDeletedAreWrittenByTheCustomersSaveAfterAFailedOneAndAnUndeletedOneStays() throws Exception {
        ObjectForm<Customer> form = ObjectForm.create(Customer.class, ObjectForm.ALL, null);
        form.createObject(null);
        all(form, DataEditor.class).get(0).setText("Ada");
        all(form, ObjectTextEditor.class).get(0).setText("Notes typed once.");
        DetailLinkForm<?> contacts = all(form, DetailLinkForm.class).get(0);
        List<Contact> added = new ArrayList<>();
        // The middle name is 50 characters, too long for contact.name, so the first save of the
        // customer fails.
        for (String name : new String[] {"Babbage", "x".repeat(50), "Somerville"}) {
            Contact contact = new Contact();
            contact.setName(name);
            contacts.setObject(contact);                                // what the contact's own form hands back
            added.add(contact);
        }
        SwingUtilities.invokeAndWait(() -> form.pressed(button(form, "Save")));
        assertTrue(Application.getMessage().startsWith("Not saved"));  // a name too long for its column
        // After the name is fixed, the second save leaves exactly 3 contact rows, one per contact;
        // a failed save that had written Babbage would have left 4.
        added.get(1).setName("Byron");
        SwingUtilities.invokeAndWait(() -> form.pressed(button(form, "Save")));
        assertEquals(3, rows("contact"));
        // The typed notes are stored as stream data, and the customer keeps only its Id.
        Id notes = StoredObject.get(Customer.class, form.getObject().getId()).getNotes();
        assertEquals("Notes typed once.", new String(StreamData.get(notes).getBytes()));

        ObjectForm<Customer> again = ObjectForm.create(Customer.class, ObjectForm.ALL, null);
        again.setObject(form.getObject().getId());
        DetailLinkForm<?> stored = all(again, DetailLinkForm.class).get(0);
        // A fresh form reads the three stored contacts back.
        assertEquals(3, stored.table.getRowCount());
        javax.swing.JTable table = stored.getTablePane().getTable();
        // Row 0 is marked deleted, and row 1 is marked and then undeleted. Save then removes one
        // contact, and Reload shows the two that are left, Byron first.
        SwingUtilities.invokeAndWait(() -> {
            table.setRowSelectionInterval(0, 0);
            stored.pressed(stored.delete);
            table.setRowSelectionInterval(1, 1);
            stored.pressed(stored.delete);
            stored.pressed(stored.undelete);                             // Byron stays
            again.pressed(button(again, "Save"));
            again.pressed(button(again, "Reload"));
        });
        assertEquals(2, stored.table.getRowCount());
        assertEquals("Byron", ((Contact) stored.table.get(0)).getName());
        assertEquals(2, rows("contact"));
    }

    @Test
    void aChosenPhotoIsStoredWithItsBytesAndAnUnchangedOneIsNotWrittenAgain(@org.junit.jupiter.api.io.TempDir Path folder) throws Exception {
        Path photo = folder.resolve("photo.png");
        // A 4 by 3 pixel PNG written to the temporary folder serves as the chosen file.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo.toFile());
        ObjectForm<Customer> form = ObjectForm.create(Customer.class, ObjectForm.ALL, null);
        form.createObject(null);
        all(form, DataEditor.class).get(0).setText("Ada");
        ObjectFileChooser chooser = all(form, ObjectFileChooser.class).get(0);
        chooser.file = photo.toFile();                                  // as its Choose button picks it
        SwingUtilities.invokeAndWait(() -> form.pressed(button(form, "Save")));
        Customer customer = StoredObject.get(Customer.class, form.getObject().getId());
        // Both the file's bytes and its name are stored in the stream data.
        assertArrayEquals(Files.readAllBytes(photo), StreamData.get(customer.getPhoto()).getBytes());
        assertEquals("photo.png", StreamData.get(customer.getPhoto()).getName());

        // The stream row count is taken before the second save; an unchanged photo must add no row
        // and keep the same Id.
        long streams = rows("stream_data");
        ObjectForm<Customer> again = ObjectForm.create(Customer.class, ObjectForm.ALL, null);
        again.setObject(customer.getId());
        // The reopened form's chooser shows the stored file name.
        assertEquals("photo.png", all(again, ObjectFileChooser.class).get(0).getText());
        SwingUtilities.invokeAndWait(() -> again.pressed(button(again, "Save")));
        assertEquals(streams, rows("stream_data"));
        assertEquals(customer.getPhoto(), StoredObject.get(Customer.class, customer.getId()).getPhoto());
    }
}
