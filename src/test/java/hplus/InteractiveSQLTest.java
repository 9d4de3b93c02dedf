/*
 * Feeds scripted lines to InteractiveSQL.main through System.in and captures System.out, each test
 * on an in-memory database of its own. Statements end at a go line, and quit ends the session, so
 * nothing after it runs.
 */
package hplus;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.*;

class InteractiveSQLTest {

    /**
     * Swaps both standard streams, runs the console until input ends or quit is read, and restores
     * the streams in finally before returning what was printed.
     */
    static String console(String input, String server) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            InteractiveSQL.main(new String[] {"jdbc:h2:mem:" + server + ";DB_CLOSE_DELAY=-1", "sa", "sa"});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void printsUpdateCountsThenTitlesRowsAndRowCount() {
        // Create prints 0 rows affected and the insert spread over two lines counts 2; the select
        // prints upper-case column titles, NULL for null and the row count, and the select 1 after
        // quit never shows.
        assertEquals("(0 rows affected)\n(2 rows affected)\nID\tNAME\n1\tAnn\n2\tNULL\n(2 rows)\n",
                console("create table t (id int, name varchar(10))\ngo\ninsert into t values (1, 'Ann'),\n(2, null)\ngo\n"
                        + "select id, name from t order by id\ngo\nquit\nselect 1\ngo\n", "console"));
    }

    @Test
    void failingStatementPrintsTheMessageAndTheConsoleGoesOn() {
        // The misspelt statement's database message comes first, yet the next statement still
        // runs.
        String printed = console("selct 1\ngo\nselect 1 as one\ngo\n", "failing");
        assertTrue(printed.startsWith("Syntax error in SQL statement"), printed);
        assertTrue(printed.endsWith("ONE\n1\n(1 rows)\n"), printed);
    }
}
