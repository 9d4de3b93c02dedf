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
    private Form form;
    protected FormExecute (Form controller)
	{
	form = controller;
        }
    /**
     * Private, so the thread can only be created around a controlling form.
     */
    private FormExecute ()
	{
        }
    public void run ()
	{
	form.execute ();
        }
    }
