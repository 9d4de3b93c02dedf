package comet;

import java.io.InputStream;
import java.io.OutputStream;

/** Base class for the a slip printer.  Can encapsulate all slip printer operations to include reading MICR checks **/

public abstract class SlipPrinter
{
    public static int JOURNAL;
    public static int RECEIPT;
    public static int SLIP;
    public static int MICR;
    
    public static byte LEFT;
    public static byte CENTER;
    public static byte RIGHT;

    protected InputStream input;
    protected OutputStream output;
    /** the serial port of create, and the stations enabled */
    private gnu.io.CommPort port;
    private int stations;
    static
    {
        JOURNAL = 1;
        RECEIPT = 2;
        SLIP = 4;
        MICR = 8;
        LEFT = 0;
        CENTER = 1;
        RIGHT = 2;
    }
    
    public boolean reset()
    {
        stations = 0;
        return send(0x1B, '@');
    }
    
    public boolean print(String data)
    {
        try {
            output.write(data.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            output.flush();
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }
    
    public boolean print(byte command)
    {
        return send(command);
    }
    
    public void close()
    {
        closeInternal();
    }
    
    /** Create a SlipPrinter, based on a friendly name assigned in the integrated device manager **/
    
    public static SlipPrinter create(String printerName)
    {
        // the printer at the serial port of the name (ESC/POS codes); null where there is none
        gnu.io.SerialPort serial = Port.getSerialPort(printerName);
        if (serial == null)
            return null;
        SlipPrinter printer = new SlipPrinter() { };
        printer.port = serial;
        try {
            printer.input = serial.getInputStream();
            printer.output = serial.getOutputStream();
        } catch (java.io.IOException e) {
            serial.close();
            return null;
        }
        return printer;
    }

    /** Writes the codes. */
    private boolean send(int... codes)
    {
        byte[] bytes = new byte[codes.length];
        for (int i = 0; i < codes.length; i++)
            bytes[i] = (byte) codes[i];
        return print(new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1));
    }
    
    public boolean enable(int type)
    {
        // the stations that print: ESC c 0 n
        stations |= type;
        return send(0x1B, 'c', '0', stations);
    }
    
    /** Read a byte from the printer.  Will return -1 if there is nothing waiting to be read.  Throws a run time exception if there is an I/O
        error when reading from the printer **/
    
    public int readByte()
    {
        return readByte(0);
    }
    
    public int readByte(int wait)
    {
        // a byte that waits, within wait milliseconds; -1 when none
        try {
            long end = System.currentTimeMillis() + wait;
            while (input.available() == 0 && System.currentTimeMillis() < end)
                Thread.sleep(10);
            return input.available() == 0 ? -1 : input.read();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }
    
    public boolean cutPaper()
    {
        return send(0x1D, 'V', 1);
    }
    
    public boolean ejectSlip()
    {
        return send(0x0C);
    }
    
    public String readMICR()
    {
        // FS a 0 reads the cheque's MICR line, ended by CR; null when none comes
        if (!send(0x1C, 'a', '0'))
            return null;
        StringBuilder line = new StringBuilder();
        for (int next = readByte(2000); next >= 0 && next != '\r'; next = readByte(2000))
            line.append((char) next);
        return line.length() == 0 ? null : line.toString();
    }

    public boolean setBoldMode(boolean on)
    {
        return send(0x1B, 'E', on ? 1 : 0);
    }
    
    public boolean setJustification(byte justification)
    {
        return send(0x1B, 'a', justification);
    }
    
    public boolean setEnhancedMode(boolean on)
    {
        return send(0x1B, '!', on ? 0x30 : 0);
    }
    
    public boolean setUnderlineMode(boolean on)
    {
        return send(0x1B, '-', on ? 1 : 0);
    }

    /** @return the following: null for paper present, something else if not - last byte will be SLIP or RECEIPT **/

    public String checkPaper(int type)
    {
        // DLE EOT n asks the station's paper: 0 is paper present, else the station's code
        if (!send(0x10, 0x04, type))
            return null;
        int answer = readByte(2000);
        return answer <= 0 ? null : "No paper in station " + (char) answer;
    }

    /** Assumes we can read magnetic information IFF we have a usable data stream.  Will need to override this method in the subclass to perform appropriate checks **/
    
    public boolean canReadMICR()
    {
        return input != null && output != null;
    }
 
    /** Can be overridden to perform device specific cleanup **/
    
    public void closeInternal()
    {
        if (port != null)
            port.close();
        port = null;
    }

    public boolean disable(int type)
    {
        stations &= ~type;
        return send(0x1B, 'c', '0', stations);
    }
}
