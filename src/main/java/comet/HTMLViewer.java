package comet;

import java.awt.Component;
import java.net.URL;

/**
 * allow the display of a simple application form using HTML.
 */
public class HTMLViewer extends Form
    {
    /**
     * print the displayed page
     */
    public void print ()
	{
        }
    /**
     * handle a pressed button.
     */
    @Override public void pressed (final Component name)
	{
	}
    /**
     * show the history of visited pages.
     */
    public void showHistory ()
	{
        }
    /**
     * change the display to use a new page.
     */
    public void setPage (final URL imageURL)
	{
        }
    /**
     * change the display to use the page with the given address.
     */
    public void setPage (final String imageURL)
	{
        }
    /**
     * add the URL to the history of visited pages.
     */
    public boolean addURLHistory(final URL nextURL)
	{
        // Returns false for every URL, so no address is reported as added to the history.
        return (false);
        }
    /**
     * set the text associated with a button that bears the given
     * name.
     */
    public void setButton (String name, String taggedLabel)
	{
        }
    /**
     * relabel the button.
     */
    public void setButton (final PressButton target, final String targetLabel)
	{
        }
    }
