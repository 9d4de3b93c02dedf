/*
 * Drives an external scanning program through ProcessBuilder. getDefaultScanner runs it once to
 * list devices into the shared scanners vector, and each Scanner then scans with its own device
 * name. A single page is read from the program's standard output into a temporary JPEG by a Copier
 * thread, while feeder mode lets the program write numbered JPEG files into a temporary folder.
 * The PDF methods call the JPEG methods and turn each result into a one-page PDF through toPDF,
 * which removes the JPEG.
 */
package comet;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

/**
 * The scanners of a command-line scanning program (the setting scanner, else scanimage of SANE): it
 * lists its devices and writes a scanned page to its standard output, or the feeder's pages to files.
 */
public class Scanner
{
    /**
     * Filled by the first getDefaultScanner and kept even when empty, so a failed listing is not
     * retried.
     */
    public static Vector<Scanner> scanners;
    /**
     * Index into scanners; getDefaultScanner clamps it to the last device.
     */
    private static int defaultScanner;
    private String device, vendor, model, type;

    private Scanner()
    {
    }
    
    /** Copies the program's output to the file, and closes it. */
    static class Copier extends Thread
    {
        private InputStream in;
        private OutputStream out;
        private Copier(InputStream in, OutputStream out)
        {
            this();
            this.in = in;
            this.out = out;
        }
        
        private Copier()
        {
        }
        
        public void run()
        {
            try (OutputStream file = out) {
                // Runs in its own thread so the program's standard output is drained while the
                // caller reads its error stream; reading them one after the other could stall once
                // a pipe buffer fills.
                in.transferTo(file);
            } catch (IOException e) {
                Application.message(e.getMessage());
            }
        }
    }

    public String toString()
    {
        return vendor + " " + model + " (" + device + ")";
    }

    public String getType()
    {
        return type;
    }
    
    public static Scanner getDefaultScanner()
    {
        // the devices that the program lists, once
        if (scanners == null) {
            scanners = new Vector<>();
            try {
                // The format prints each device as one line of four |-separated fields: device,
                // vendor, model, type.
                Process list = new ProcessBuilder(program(), "-f", "%d|%v|%m|%t%n").start();
                for (String line : new String(list.getInputStream().readAllBytes()).split("\n"))
                    if (line.split("\\|").length == 4) {
                        Scanner scanner = new Scanner();
                        String[] parts = line.split("\\|");
                        scanner.device = parts[0];
                        scanner.vendor = parts[1];
                        scanner.model = parts[2];
                        scanner.type = parts[3];
                        scanners.add(scanner);
                    }
                list.waitFor();
            } catch (IOException e) {
                Application.message(e.getMessage());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // With defaultScanner 3 and two devices, the device at index 1 is returned; no devices
        // gives null.
        return scanners.isEmpty() ? null : scanners.get(Math.min(defaultScanner, scanners.size() - 1));
    }

    public File scanPageToPDF() throws IOException
    {
        return scanPageToPDF(150);
    }
    
    public File scanPageToPDF(int dpi) throws IOException
    {
        return toPDF(scanPageToJPG(dpi), dpi);
    }
    
    public File scanPageToJPG() throws IOException
    {
        return scanPageToJPG(150);
    }
    
    public File scanPageToJPG(int dpi) throws IOException
    {
        // one page from the glass into a temporary JPEG
        File file = File.createTempFile("scan", ".jpg");
        // The image comes out on standard output, which the Copier stores in the temporary file.
        Process scan = new ProcessBuilder(program(), "-d", device, "--format=jpeg", "--resolution", String.valueOf(dpi)).start();
        Copier copier = new Copier(scan.getInputStream(), new java.io.FileOutputStream(file));
        copier.start();
        // Blocks until the program closes its error stream, collecting any message for a failure.
        String errors = new String(scan.getErrorStream().readAllBytes()).trim();
        try {
            int exit = scan.waitFor();
            // Joining the copier ensures the file is complete and closed before it is returned or
            // deleted.
            copier.join();
            if (exit != 0) {
                file.delete();
                // On a non-zero exit the partial file is removed, and the error text, or else the
                // exit code, becomes the exception message.
                throw new IOException(errors.isEmpty() ? program() + " ended with " + exit : errors);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // Restores the interrupt flag before converting to IOException, so callers further up
            // still see the interrupt.
            throw new IOException(e);
        }
        return file;
    }
    
    /** Scan pages using the scanner's automatic document feeder.  Creates temporary files in the consolidated PDF format **/
    
    public File[] scanPagesToPDF(int dpi)
    {
        File[] pages = scanPagesToJPG(dpi);
        if (pages == null)
            return null;
        try {
            for (int page = 0; page < pages.length; page++)
                pages[page] = toPDF(pages[page], dpi);
            return pages;
        } catch (IOException e) {
            Application.message(e.getMessage());
            return null;
        }
    }
    
    public File[] scanPagesToPDF()
    {
        return scanPagesToPDF(150);
    }
    
    /** Scan pages using the scanner's automatic document feeder.  Creates temporary files in the JPEG format **/
    
    public File[] scanPagesToJPG()
    {
        return scanPagesToJPG(150);
    }
    
    public File[] scanPagesToJPG(int dpi)
    {
        // the feeder's pages, a temporary JPEG each; null, with a message, when the program fails
        try {
            File folder = java.nio.file.Files.createTempDirectory("scan").toFile();
            // --batch makes the program write page1.jpg, page2.jpg and so on into the folder, so
            // standard output carries nothing and is discarded.
            Process scan = new ProcessBuilder(program(), "-d", device, "--source", "Automatic Document Feeder", "--format=jpeg", "--resolution", String.valueOf(dpi),
                "--batch=" + new File(folder, "page%d.jpg").getPath()).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            String errors = new String(scan.getErrorStream().readAllBytes()).trim();
            File[] pages = folder.listFiles();
            // A zero exit that leaves no files still counts as a failure.
            if (scan.waitFor() != 0 || pages == null || pages.length == 0) {
                Application.message(errors.isEmpty() ? "No page from the feeder" : errors);
                return null;
            }
            // Sorts by the number in the name, so page10.jpg follows page9.jpg rather than
            // page1.jpg, where a text sort would place it.
            java.util.Arrays.sort(pages, java.util.Comparator.comparingInt(page -> Integer.parseInt(page.getName().replaceAll("[^0-9]", ""))));
            return pages;
        } catch (IOException e) {
            Application.message(e.getMessage());
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
    
    public String getVendor()
    {
        return vendor;
    }

    public static void setDefaultScanner(int index)
    {
        defaultScanner = index;
    }
    
    public String getDevice()
    {
        return device;
    }

    /** The scanning program: the setting scanner, else scanimage. */
    private static String program()
    {
        // Looked up on every call, so a changed setting applies to the next scan.
        return Application.getSetting("scanner", "scanimage");
    }

    /** A one-page PDF of the JPEG, the page as large as the scan at its dpi; the JPEG goes. */
    private static File toPDF(File jpeg, int dpi) throws IOException
    {
        // The same path with the trailing .jpg replaced by .pdf.
        File pdf = new File(jpeg.getPath().replaceAll("\\.jpg$", ".pdf"));
        try (OutputStream out = new java.io.FileOutputStream(pdf)) {
            com.itextpdf.text.Image image = com.itextpdf.text.Image.getInstance(jpeg.getPath());
            // PDF units are 1/72 inch: a 1275-pixel-wide scan at 150 dpi becomes 1275 * 72 / 150 =
            // 612 points, that is 8.5 inches.
            image.scaleAbsolute(image.getWidth() * 72 / dpi, image.getHeight() * 72 / dpi);
            image.setAbsolutePosition(0, 0);
            // The page is exactly the scaled image size with zero margins, and the image sits at
            // the origin, so it fills the page.
            com.itextpdf.text.Document document = new com.itextpdf.text.Document(new com.itextpdf.text.Rectangle(image.getScaledWidth(), image.getScaledHeight()), 0, 0, 0, 0);
            com.itextpdf.text.pdf.PdfWriter.getInstance(document, out);
            document.open();
            document.add(image);
            document.close();
        } catch (com.itextpdf.text.DocumentException e) {
            throw new IOException(e);
        }
        // Reached only when the PDF was written, so a failed conversion keeps the JPEG.
        jpeg.delete();
        return pdf;
    }
}
