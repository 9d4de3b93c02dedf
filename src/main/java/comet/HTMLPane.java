package comet;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * an editor pane that displays HTML pages and handles its own hyperlink events.
 */
public class HTMLPane extends JEditorPane implements HyperlinkListener
    {
    protected URLHistoryListener listener;
    /**
     * a read-only pane that follows its own links.
     */
    public HTMLPane ()
	{
	setEditable (false);
	addHyperlinkListener (this);
	}
    /**
     * specify the listener that keeps the history of visited URLs
     */
    public void setURLHistoryListener (final URLHistoryListener listener)
	{
	this.listener = listener;
	}
    /**
     * identify an error page to show if this pane is not accessible
     */
    public void setErrorURL (int eol, String page)
	{
        }
    /**
     * return the stream from which the page is read.
     */
    @Override protected InputStream getStream (final URL page) throws IOException
	{
        // JEditorPane reads page content through this method.
        return (super.getStream (page));
        }
    /**
     * this method is used to handle the default action when a hyperlink is selected.
     */
    @Override public void hyperlinkUpdate (final HyperlinkEvent e)
	{
	if (e.getEventType () != HyperlinkEvent.EventType.ACTIVATED || (listener != null && !listener.addURLHistory (e.getURL ())))
	    return;
	try
	    {
	    setPage (e.getURL ());
	    }
	catch (IOException exception)
	    {
	    setText (exception.toString ());
	    }
        }
    /**
     * an object that keeps a history of the URLs that were visited.
     */
    public interface URLHistoryListener
	{
	/**
	 * add the URL to the history
	 */
	boolean addURLHistory(final URL url);
	}
    }
