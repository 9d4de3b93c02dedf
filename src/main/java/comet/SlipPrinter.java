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
    
    public boolean reset()
    {
        return false;
    }
    
    public boolean print(String data)
    {
        return false;
    }
    
    public boolean print(byte command)
    {
        return false;
    }
    
    public void close()
    {
    }
    
    /** Create a SlipPrinter, based on a friendly name assigned in the integrated device manager **/
    
    public static SlipPrinter create(String printerName)
    {
        return null;
    }
    
    public boolean enable(int type)
    {
        return false;
    }
    
    /** Read a byte from the printer.  Will return -1 if there is nothing waiting to be read.  Throws a run time exception if there is an I/O
        error when reading from the printer **/
    
    public int readByte()
    {
        return 0;
    }
    
    public int readByte(int wait)
    {
        return 0;
    }
    
    public boolean cutPaper()
    {
        return false;
    }
    
    public boolean ejectSlip()
    {
        return false;
    }
    
    public String readMICR()
    {
        return null;
    }

    public boolean setBoldMode(boolean on)
    {
        return false;
    }
    
    public boolean setJustification(byte justification)
    {
        return false;
    }
    
    public boolean setEnhancedMode(boolean on)
    {
        return false;
    }
    
    public boolean setUnderlineMode(boolean on)
    {
        return false;
    }

    /** @return the following: null for paper present, something else if not - last byte will be SLIP or RECEIPT **/

    public String checkPaper(int type)
    {
        return null;
    }

    /** Assumes we can read magnetic information IFF we have a usable data stream.  Will need to override this method in the subclass to perform appropriate checks **/
    
    public boolean canReadMICR()
    {
        return false;
    }
 
    /** Can be overridden to perform device specific cleanup **/
    
    public void closeInternal()
    {
    }

    public boolean disable(int type)
    {
        return false;
    }
}
