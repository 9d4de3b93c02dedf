package comet;

/** Root MessageHandler which is called if no current listener hierarchy is set **/

public class SystemMessage implements MessageHandler
{
    static public MessageHandler defaultHandler;
    
    private SystemMessage()
    {
    }

    static public MessageHandler get()
    {
        return null;
    }

    public void message(Object message, boolean uncaughtException)
    {
    }
}
