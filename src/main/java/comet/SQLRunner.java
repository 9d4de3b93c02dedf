package comet;

/** Utility class which allows a SQL call to be run and returns immediately.  Once the execution of the call is complete, the registered
    listener is called with the passed SQL call **/

public class SQLRunner extends Thread
{
    private AbstractSQL sql;
    private SQLListener listener;

    protected SQLRunner()
    {
    }
    
    public void run()
    {
        sql.execute();
        if (listener != null)
            listener.executionComplete(sql);
    }
    
    /** @param sql the AbstractSQL call to execute
        @param listener the listener that will be notified once the execution of the call is complete **/

    public synchronized void execute(AbstractSQL sql, SQLListener listener)
    {
        this.sql = sql;
        this.listener = listener;
        start();
    }
    
    /** Wait for the complete execution of the current call. **/
    
    public void waitFor()
    {
        try
        {
            join();
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }
}
