package comet;

/** Root MessageHandler which is called if no current listener hierarchy is set **/

public class SystemMessage implements MessageHandler
{
    static public MessageHandler defaultHandler;
    private static final SystemMessage root = new SystemMessage();
    private SystemMessage()
    {
    }

    /**
     * The handler that redirectMessages set, else the root, which appends to the session's messages.
     */
    static public MessageHandler get()
    {
        return defaultHandler != null ? defaultHandler : root;
    }

    public void message(Object message, boolean uncaughtException)
    {
        Application.getMessageBoard().append(String.valueOf(message));
    }
}
