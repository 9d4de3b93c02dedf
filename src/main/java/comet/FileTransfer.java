package comet;

import java.awt.Component;

/**
 * displays a log of file transfer transactions within the current
 * session.
 */
public class FileTransfer extends Form
    {
    /**
     * stop handling any further file entries
     */
    public void abort ()
	{
	}
    /**
     * Button presses on this form are ignored.
     */
    public void pressed (Component c)
	{
	}
    /**
     * called when this form is about to terminate.
     */
    public boolean terminate ()
	{
        // Always returns false, whatever the state of the transfer log.
        return (false);
        }
    }
