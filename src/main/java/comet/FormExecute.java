package comet;

/**
 * starts the process going for this form since it requires the user
 * to make some decision.
 */
public class FormExecute extends Thread
    {
    /**
     * create the thread that executes the given form
     */
    protected FormExecute (Form controller)
	{
        }
    /**
     * Private, so the thread can only be created around a controlling form.
     */
    private FormExecute ()
	{
        }
    public void run ()
	{
        }
    }
