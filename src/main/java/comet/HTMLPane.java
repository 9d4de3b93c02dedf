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
    /**
     * specify the listener that keeps the history of visited URLs
     */
    public void setURLHistoryListener (final URLHistoryListener listener)
	{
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
        // JEditorPane reads page content through this method. It returns null here instead of
        // opening the URL.
        return (null);
        }
    /**
     * this method is used to handle the default action when a hyperlink is selected.
     */
    @Override public void hyperlinkUpdate (final HyperlinkEvent e)
	{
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
