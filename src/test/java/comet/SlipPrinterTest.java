/*
 * Runs the serial slip printer over a pseudo-terminal pair. SlipPrinterDevice reads the far end on
 * its own thread and writes what it receives to a text file. The test sends justification, bold,
 * text and a cut to the receipt station, asks two stations for their paper state and reads a MICR
 * line. It then compares the file's lines with the expected markup. The finally block stops the
 * pair so its links vanish before the temporary folder is deleted.
 */
package comet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import static comet.HelpTest.await;
import static org.junit.jupiter.api.Assertions.*;

/** The serial port and the slip printer, over a pseudo-terminal pair with the printer's stand-in at the other end. */
class SlipPrinterTest {

    @Test
    void aReceiptReachesItsStationInOrderAndThePaperAndMICRAnswersComeBack(@TempDir Path folder) throws Exception {
        // Two raw, non-echoing ptys are linked under the temporary folder: "printer" for the code
        // under test and "device" for the device program.
        Process socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + folder.resolve("printer"), "pty,raw,echo=0,link=" + folder.resolve("device")).start();
        try {
            await(() -> Files.exists(folder.resolve("printer")) && Files.exists(folder.resolve("device")));
            String printerEnd = folder.resolve("printer").toRealPath().toString(), deviceEnd = folder.resolve("device").toRealPath().toString();
            // RXTX reads this property for the ports it may open, and it is given the resolved pty
            // path rather than the link.
            System.setProperty("gnu.io.rxtx.SerialPorts", printerEnd);
            Path receipt = folder.resolve("receipt.txt");
            Thread device = new Thread(() -> {
                try {
                    // The device gets its port, the file to log to, the MICR text to answer with
                    // and the SLIP station code.
                    slipprinter.SlipPrinterDevice.main(new String[] {deviceEnd, receipt.toString(), "C123456C A987654321A 0042", String.valueOf(SlipPrinter.SLIP)});
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            device.start();
            // A path that does not exist yields null rather than a port.
            assertNull(Port.getSerialPort(folder.resolve("none").toString()));

            SlipPrinter printer = SlipPrinter.create(printerEnd);
            assertNotNull(printer);
            assertTrue(printer.reset() && printer.enable(SlipPrinter.RECEIPT));
            printer.setJustification(SlipPrinter.CENTER);
            printer.setBoldMode(true);
            printer.print("Total 12.50");
            printer.setBoldMode(false);
            printer.print("\nThank you\n");
            printer.cutPaper();
            // The two stations answer differently: RECEIPT gives null, while SLIP gives a text
            // ending in the SLIP code as a character.
            assertNull(printer.checkPaper(SlipPrinter.RECEIPT));
            assertTrue(printer.checkPaper(SlipPrinter.SLIP).endsWith(String.valueOf((char) SlipPrinter.SLIP)));
            assertEquals("C123456C A987654321A 0042", printer.readMICR());
            // -1 after the MICR answer means nothing more is waiting on the port.
            assertEquals(-1, printer.readByte());
            printer.close();
            // The device writes on its own thread, so the file is polled until the cut has arrived
            // before its lines are read.
            await(() -> {
                try {
                    return Files.readString(receipt).contains("[cut]");
                } catch (Exception e) {
                    return false;
                }
            });
            assertEquals(List.of("RECEIPT: [center][bold]Total 12.50[/bold]", "RECEIPT: Thank you", "RECEIPT [cut]"), Files.readAllLines(receipt));
            // There are seven distinct values: the four station codes and the three justifications
            // plus 16 share none.
            assertEquals(7, Set.of(SlipPrinter.JOURNAL, SlipPrinter.RECEIPT, SlipPrinter.SLIP, SlipPrinter.MICR, (int) SlipPrinter.LEFT + 16, (int) SlipPrinter.CENTER + 16, (int) SlipPrinter.RIGHT + 16).size());
        } finally {
            socat.destroy();
            socat.waitFor();                                     // its links gone before the folder is removed
        }
    }
}
