package comet;

/** Utility class which allows a SQL call to be run and returns immediately.  Once the execution of the call is complete, the registered
    listener is called with the passed SQL call **/

public class SQLRunner extends Thread
{
    protected SQLRunner()
    {
    }
    
    public void run()
    {
    }
    
    /** @param sql the AbstractSQL call to execute
        @param listener the listener that will be notified once the execution of the call is complete **/

    public synchronized void execute(AbstractSQL sql, SQLListener listener)
    {
    }
    
    /** Wait for the complete execution of the current call. **/
    
    public void waitFor()
    {
    }
}
