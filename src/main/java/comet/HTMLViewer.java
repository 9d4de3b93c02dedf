package comet;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.print.PrinterException;
import java.io.IOException;
import java.net.URL;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * allow the display of a simple application form using HTML.
 */
public class HTMLViewer extends Form implements HTMLPane.URLHistoryListener
    {
    protected HTMLPane pane = new HTMLPane ();
    /**
     * the visited pages, the one shown last
     */
    protected Vector<URL> history = new Vector<> ();
    protected PressButton back = new PressButton ("Back");
    protected PressButton print = new PressButton ("Print");
    /**
     * a form with the pane and its Back and Print buttons.
     */
    public HTMLViewer (String name)
	{
	super (name);
	pane.setURLHistoryListener (this);
	JScrollPane scroll = new JScrollPane (pane);
	scroll.setPreferredSize (new Dimension (800, 500));
	add (scroll);
	JPanel buttons = new JPanel (new FlowLayout (FlowLayout.LEFT));
	buttons.add (back);
	buttons.add (print);
	add (buttons);
	}
    /**
     * print the displayed page
     */
    public void print ()
	{
	try
	    {
	    pane.print ();
	    }
	catch (PrinterException e)
	    {
	    message (e.getMessage ());
	    }
        }
    /**
     * handle a pressed button.
     */
    @Override public void pressed (final Component button)
	{
	if (button == print)
	    print ();
	else if (button == back && history.size () > 1)
	    {
	    history.remove (history.size () - 1);
	    show (history.lastElement ());
	    }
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
	addURLHistory (imageURL);
	show (imageURL);
        }
    private void show (URL page)
	{
	try
	    {
	    pane.setPage (page);
	    }
	catch (IOException e)
	    {
	    message (e.toString ());
	    }
	}
    /**
     * change the display to use the page with the given address.
     */
    public void setPage (final String imageURL)
	{
	// a class path resource, or else a URL
	URL resource = HTMLViewer.class.getClassLoader ().getResource (imageURL);
	try
	    {
	    setPage (resource != null ? resource : new URL (imageURL));
	    }
	catch (IOException e)
	    {
	    message (e.toString ());
	    }
        }
    /**
     * add the URL to the history of visited pages.
     */
    public boolean addURLHistory(final URL nextURL)
	{
        history.add (nextURL);
        return (true);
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
