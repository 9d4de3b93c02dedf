package comet;

/**
 * an object that allows us to store our messages in a file and then handle them
 * later.
 */
public class FileMessage implements MessageHandler
    {
    private String filename;
    /**
     * Private, so a FileMessage cannot be made without a file name.
     */
    private FileMessage ()
	{
        }
    /**
     * create an object that stores messages in a file
     */
    public FileMessage (String filename)
	{
	this.filename = filename;
    	}
    /**
     * handle this message
     */
    @Override public void message (Object mess, boolean isError)
	{
	// appended to the file as a line
	try (java.io.Writer file = new java.io.FileWriter (filename, true))
	    {
	    file.write (mess + System.lineSeparator ());
	    }
	catch (java.io.IOException e)
	    {
	    System.err.println (mess);
	    }
        }
    }
