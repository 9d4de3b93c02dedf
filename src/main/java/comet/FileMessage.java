package comet;

/**
 * an object that allows us to store our messages in a file and then handle them
 * later.
 */
public class FileMessage implements MessageHandler
    {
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
    	}
    /**
     * handle this message
     */
    @Override public void message (Object mess, boolean isError)
	{
        }
    }
