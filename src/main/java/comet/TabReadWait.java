package comet;

/** On a separate thread to ensure the desktop is able to process paint requests, wait for a tab to open and then activate a field **/

public class TabReadWait extends Thread
{
    private String name;

    public TabReadWait(String attributeName)
    {
        name = attributeName;
    }
    
    private TabReadWait()
    {
    }

    public void run()
    {
        // the component of that name, once the selected tab shows it
        try {
            for (;;) {
                java.awt.Component tab = Application.tab == null ? null : Application.tab.getSelectedComponent();
                java.awt.Component field = tab instanceof java.awt.Container ? Form.getComponent(name, (java.awt.Container) tab) : null;
                if (field != null && field.isShowing()) {
                    java.awt.EventQueue.invokeLater(field::requestFocusInWindow);
                    return;
                }
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
