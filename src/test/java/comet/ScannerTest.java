/*
 * Runs the scanner class against SANE's scanimage and its built-in test backend, isolated in a
 * temporary home folder. A wrapper script starts scanimage with a configuration folder that
 * enables only the test backend. The hplus properties file in that home names the wrapper as the
 * scanner, so the class takes its command from settings. The test is skipped where scanimage is
 * not installed.
 */
package comet;

import com.itextpdf.text.pdf.PdfReader;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import static org.junit.jupiter.api.Assertions.*;

/** The scanner: SANE's scanimage with its test device, named by a configuration folder that lists the test backend. */
class ScannerTest {

    static Path script(Path folder, String name, String text) throws IOException {
        // Each script starts with a shell line and must be executable; the assertion fails if the
        // permission cannot be set.
        Path script = Files.writeString(folder.resolve(name), "#!/bin/sh\n" + text + "\n");
        assertTrue(script.toFile().setExecutable(true));
        return script;
    }

    @Test
    void theTestDeviceIsListedScansAPageAtItsResolutionToAPDFAndTheFeedersPagesAFileEach(@TempDir Path folder) throws Exception {
        Assumptions.assumeTrue(new File("/usr/bin/scanimage").canExecute(), "scanimage (sane-utils) is not installed");
        String userHome = System.getProperty("user.home");
        System.setProperty("user.home", folder.toString());
        try {
            Files.createDirectories(folder.resolve("sane"));
            Files.writeString(folder.resolve("sane/dll.conf"), "test\n");
            // exec replaces the shell, so the exit status and output are scanimage's own; "$@"
            // passes the arguments through unchanged.
            Path scanimage = script(folder, "scanimage", "SANE_CONFIG_DIR=" + folder.resolve("sane") + " exec scanimage \"$@\"");
            Files.createDirectories(folder.resolve(".hplus"));
            Path settings = Files.writeString(folder.resolve(".hplus/hplus.properties"), "scanner=" + scanimage + "\n");
            // scanners is static, so it is cleared before the default scanner is requested.
            Scanner.scanners = null;
            Scanner scanner = Scanner.getDefaultScanner();
            assertEquals("test:0", scanner.getDevice());
            assertEquals("Noname", scanner.getVendor());
            File low = scanner.scanPageToJPG(100), high = scanner.scanPageToJPG(200);
            // Doubling the resolution must double the width, within 2 pixels.
            assertEquals(2 * ImageIO.read(low).getWidth(), ImageIO.read(high).getWidth(), 2);
            assertEquals(1, new PdfReader(scanner.scanPageToPDF(100).getPath()).getNumberOfPages());
            File[] pages = scanner.scanPagesToJPG(50);
            assertEquals(10, pages.length, "the test device's feeder holds 10 pages");
            assertNotNull(ImageIO.read(pages[9]));

            // The settings now name a script that prints an error and exits 1. The same scanner
            // object must use the new command, and the script's stderr line must become the
            // exception message.
            Files.writeString(settings, "scanner=" + script(folder, "broken", "echo 'scanimage: no SANE devices found' >&2; exit 1") + "\n");
            IOException failed = assertThrows(IOException.class, () -> scanner.scanPageToJPG(100));
            assertEquals("scanimage: no SANE devices found", failed.getMessage());
        } finally {
            System.setProperty("user.home", userHome);
        }
    }
}
