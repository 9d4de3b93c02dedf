package comet;

/** On a separate thread to ensure the desktop is able to process paint requests, wait for a tab to open and then activate a field **/

public class TabReadWait extends Thread
{
    public TabReadWait(String attributeName)
    {
    }
    
    private TabReadWait()
    {
    }

    public void run()
    {
    }
}
