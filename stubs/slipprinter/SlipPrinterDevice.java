// Stand-in for a receipt and slip printer with a MICR reader at the end of a serial line: the other
// end of a pseudo-terminal pair (socat -d -d pty,raw,echo=0 pty,raw,echo=0). It reads the ESC/POS
// codes that comet.SlipPrinter sends and writes what each station prints to a text file, a line a
// printed line, marking [bold], [underline], [enhanced], [left]/[center]/[right], [cut] and [eject].
// It answers the paper query (paper present unless the station is among those given as out of
// paper) and the MICR read (the line it was given for the cheque).
package slipprinter;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

public class SlipPrinterDevice
{
    /** SlipPrinterDevice TTY FILE [MICR-LINE [STATIONS-OUT-OF-PAPER]]: the stations are the bits 1 journal, 2 receipt, 4 slip. */
    public static void main(String[] args) throws IOException
    {
        String micr = args.length > 2 ? args[2] : "";
        int noPaper = args.length > 3 ? Integer.parseInt(args[3]) : 0;
        try (InputStream in = new FileInputStream(args[0]); OutputStream answer = new FileOutputStream(args[0]);
             PrintWriter out = new PrintWriter(new FileWriter(args[1]), true))
        {
            int stations = 2;
            StringBuilder line = new StringBuilder();
            for (int c = in.read(); c >= 0; c = in.read())
                if (c == 0x1B) {
                    int code = in.read();
                    if (code == '@')
                        stations = 2;
                    else if (code == 'c' && in.read() == '0')
                        stations = in.read();
                    else if (code == 'E' || code == '-' || code == '!')
                        line.append(in.read() != 0 ? "[" : "[/").append(code == 'E' ? "bold]" : code == '-' ? "underline]" : "enhanced]");
                    else if (code == 'a')
                        line.append(new String[] {"[left]", "[center]", "[right]"}[Math.min(2, Math.max(0, in.read()))]);
                } else if (c == 0x1D && in.read() == 'V') {
                    in.read();
                    out.println(station(stations) + " [cut]");
                } else if (c == 0x0C)
                    out.println("SLIP [eject]");
                else if (c == 0x10 && in.read() == 0x04) {
                    int station = in.read();
                    answer.write((noPaper & station) != 0 ? station : 0);
                    answer.flush();
                } else if (c == 0x1C && in.read() == 'a' && in.read() == '0') {
                    answer.write((micr + "\r").getBytes());
                    answer.flush();
                } else if (c == '\n') {
                    out.println(station(stations) + ": " + line);
                    line.setLength(0);
                } else
                    line.append((char) c);
        }
        catch (IOException e)
        {
            // the line closed
        }
    }

    private static String station(int stations)
    {
        return (stations & 4) != 0 ? "SLIP" : (stations & 1) != 0 ? "JOURNAL" : "RECEIPT";
    }
}
