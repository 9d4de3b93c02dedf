package comet;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * the menu bar of a form.
 * @see PulldownMenu
 */
public class FormMenu extends JMenuBar
    {
    private Form form;

    protected FormMenu(Form parent)
	{
	form = parent;
	}

    private FormMenu()
        {
        }

    public JMenu add(JMenu m)
	{
	// Overrides JMenuBar.add: a PulldownMenu learns the form.
	super.add (m);
	if (m instanceof MenuItem) ((MenuItem) m).setForm (form);
	return m;
	}
    public Form getForm()
	{
	// the form given to the constructor
	return form;
	}
    }
