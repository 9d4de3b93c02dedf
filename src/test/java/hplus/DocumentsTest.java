/*
 * Checks files kept in the database through DatabaseInputStream and DatabaseOutputStream, and the
 * documents that DocumentStore attaches to a transaction reference. Each test logs in as teller on
 * a server of its own and logs out afterwards. Writing a name again adds a version, and a read
 * without a version gives the newest. Deleting a document takes a comment, which stays in
 * transaction_document.
 */
package hplus;

import comet.DatabaseInputStream;
import comet.DatabaseOutputStream;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

/** Files in the database, and the documents of a transaction. */
class DocumentsTest {

    @AfterEach
    void logout() {
        Login.get().logout();
    }

    static void write(String name, String text) throws Exception {
        // Each call writes one whole file under the name, and the test expects one new version per
        // call.
        try (OutputStream output = new DatabaseOutputStream(name)) {
            output.write(text.getBytes());
        }
    }

    @Test
    void aFileKeepsItsVersionsAndReadsTheNewest() throws Exception {
        new Login("teller", "secret", LoginTest.server("files"));
        write("notes.txt", "first");
        write("notes.txt", "second");
        DatabaseInputStream newest = new DatabaseInputStream("notes.txt");
        assertEquals("second", new String(newest.readAllBytes()));
        assertEquals(2, newest.getVersion());
        assertEquals("first", new String(new DatabaseInputStream("notes.txt", 1).readAllBytes()));
        assertEquals(2, DatabaseInputStream.getVersion("notes.txt"));
        assertTrue(DatabaseInputStream.exists("notes.txt"));
        // Versions count from 1, so after two writes version 3 does not exist.
        assertFalse(DatabaseInputStream.exists("notes.txt", 3));
        assertFalse(DatabaseInputStream.exists("missing.txt"));
        // A missing name opens without error and has nothing to read.
        assertEquals(0, new DatabaseInputStream("missing.txt").available());
    }

    @Test
    void aTransactionKeepsItsDocumentsUntilOneIsDeletedWithAComment(@org.junit.jupiter.api.io.TempDir Path folder) throws Exception {
        new Login("teller", "secret", LoginTest.server("documents"));
        TransactionReference ref = new TransactionReference();
        ref.country = ref.zone = ref.branch = 1;
        ref.reference = 77;
        DocumentStore store = new DocumentStore();
        assertTrue(DocumentStore.available());
        Path first = Files.writeString(folder.resolve("first.txt"), "first scan");
        Path second = Files.writeString(folder.resolve("second.txt"), "second scan");
        // The inner store returns the value that the outer call attaches to ref with 1 and 0; the
        // list below, asked with the same 1, shows both file names in the order they were stored.
        store.store(store.store(first.toFile()), ref, 1, 0);
        store.store(store.store(second.toFile()), ref, 1, 0);
        assertEquals(java.util.List.of("first.txt", "second.txt"), DocumentStore.getDocumentList(ref, 1));

        // Document 2 is the second file stored, as the text saved from it shows.
        DocumentHolder holder = store.retrieve(ref, 2);
        assertEquals("text/plain", holder.getMime());
        File copy = folder.resolve("copy.txt").toFile();
        holder.save(copy);
        assertEquals("second scan", Files.readString(copy.toPath()));

        assertTrue(store.delete(ref, 2, "scanned twice"));
        // Deleting the same number again returns false.
        assertFalse(store.delete(ref, 2, "again"));
        assertEquals(java.util.List.of("first.txt"), DocumentStore.getDocumentList(ref, 1));
        // A deleted document no longer retrieves, though its row keeps the delete comment.
        assertNull(store.retrieve(ref, 2));
        comet.SQL sql = Login.get().getSQL();
        assertTrue(sql.execute("select delete_comment from transaction_document where number = 2"));
        assertTrue(sql.next());
        assertEquals("scanned twice", sql.getColumn(1));
    }
}
