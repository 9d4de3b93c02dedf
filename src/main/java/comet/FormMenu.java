package comet;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * the menu bar of a form.
 * @see PulldownMenu
 */
public class FormMenu extends JMenuBar
    {
    protected FormMenu(Form parent)
	{
	}

    private FormMenu()
        {
        }

    public JMenu add(JMenu m)
	{
	// Overrides JMenuBar.add and returns null, not the menu passed in.
	return null;
	}
    public Form getForm()
	{
	// Returns null, not the form given to the constructor.
	return null;
	}
    }
