/*
 * Checks the tee and trimmed output streams, the file message log and two set types. The tee
 * copies each write to both streams, and the trimmed stream drops spaces and tabs at each line
 * end, the last line included. FileMessage adds one line per message across instances. Both sets
 * refuse a new String equal to one already held.
 */
package comet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class StreamsTest {

    @Test
    void bothStreamsGetTheBytesAndTheTrimmedOneLosesTheBlanksThatEndALine() throws Exception {
        ByteArrayOutputStream plain = new ByteArrayOutputStream(), trimmed = new ByteArrayOutputStream();
        try (TeeOutputStream both = new TeeOutputStream(plain, new TrimmedOutputStream(trimmed))) {
            both.write("Balances  \n  closed \t".getBytes());
        }
        assertEquals("Balances  \n  closed \t", plain.toString());
        assertEquals("Balances\n  closed", trimmed.toString());
    }

    @Test
    void messagesAreAppendedToTheFileAsLinesAndAnEqualElementIsRefused(@TempDir Path folder) throws Exception {
        Path file = folder.resolve("messages.txt");
        FileMessage messages = new FileMessage(file.toString());
        // A second FileMessage on the same path adds its line after the first rather than
        // replacing the file.
        messages.message("first", false);
        new FileMessage(file.toString()).message("second", true);
        assertEquals(java.util.List.of("first", "second"), Files.readAllLines(file));

        ArraySet<String> codes = new ArraySet<>();
        assertTrue(codes.add("USD"));
        assertFalse(codes.add(new String("USD")));
        Set<String> names = new Set<>();
        assertTrue(names.add("a"));
        assertFalse(names.add(new String("a")));
    }
}
