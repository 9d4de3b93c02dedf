package comet;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public class Scanner
{
    public static Vector<Scanner> scanners;

    private Scanner()
    {
    }
    
    static class Copier extends Thread
    {
        private Copier(InputStream in, OutputStream out)
        {
        }
        
        private Copier()
        {
        }
        
        public void run()
        {
        }
    }

    public String toString()
    {
        return null;
    }

    public String getType()
    {
        return null;
    }
    
    public static Scanner getDefaultScanner()
    {
        return null;
    }

    public File scanPageToPDF() throws IOException
    {
        return null;
    }
    
    public File scanPageToPDF(int dpi) throws IOException
    {
        return null;
    }
    
    public File scanPageToJPG() throws IOException
    {
        return null;
    }
    
    public File scanPageToJPG(int dpi) throws IOException
    {
        return null;
    }
    
    /** Scan pages using the scanner's automatic document feeder.  Creates temporary files in the consolidated PDF format **/
    
    public File[] scanPagesToPDF(int dpi)
    {
        return null;
    }
    
    public File[] scanPagesToPDF()
    {
        return null;
    }
    
    /** Scan pages using the scanner's automatic document feeder.  Creates temporary files in the JPEG format **/
    
    public File[] scanPagesToJPG()
    {
        return null;
    }
    
    public File[] scanPagesToJPG(int dpi)
    {
        return null;
    }
    
    public String getVendor()
    {
        return null;
    }

    public static void setDefaultScanner(int index)
    {
    }
    
    public String getDevice()
    {
        return null;
    }
}
