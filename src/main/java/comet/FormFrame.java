package comet;

import java.awt.Dimension;
import java.beans.PropertyVetoException;

import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * an internal frame that holds a {@link Form} and listens to its own
 * internal frame events.
 */
public class FormFrame extends JInternalFrame implements InternalFrameListener
    {
    /**
     * create a frame that holds the given form.
     */
    public FormFrame (String title, Form childForm)
	{
        }
    /**
     * prevent the creation of a frame without a form
     */
    private FormFrame ()
	{
        }
    /**
     * close this frame.
     */
    public void close ()
	{
        }
    /**
     * compute the size of this frame.
     */
    public void computeSize ()
	{
	}
    /**
     * the preferred size of this frame
     */
    @Override public Dimension getPreferredSize ()
	{
        // Returns null rather than a size, even though the frame holds a form.
        return (null);
        }
    /**
     * select or deselect this frame.
     */
    @Override public void setSelected (boolean selected) throws PropertyVetoException
	{
        }
    /**
     * whether this frame is in dialog mode
     */
    public boolean getDialogMode ()
	{
        // Always false, whatever was passed to setDialogMode.
        return (false);
        }
    /**
     * set this frame up for dialog mode.
     */
    public void setDialogMode (final boolean flag)
	{
        }
    /**
     * close or reopen this frame.
     */
    @Override public void setClosed (final boolean closed) throws PropertyVetoException
    	{
	}
    /**
     * the main form inside this one lives here.
     */
    public Form getForm ()
	{
        // Returns null, not the form passed to the constructor, so callers must check before using
        // it.
        return (null);
        }
    /**
     * return whether this object scrolls its content
     */
    public boolean isScrolling ()
	{
        // Always false, so the frame never reports that it scrolls its content.
        return (false);
        }
    /**
     * messaged the first time we have been shown.
     * @param event details on when and how this invocation took place
     */
    @Override public void internalFrameOpened(InternalFrameEvent event)
	{
        }
    /**
     * messaged when this frame is closing
     * @param event details on when and how this invocation took place
     */
    @Override public void internalFrameClosing(InternalFrameEvent event)
	{
        }
    /**
     * messaged when this frame has been closed
     * @param event details on when and how this invocation took place
     */
    @Override public void internalFrameClosed(InternalFrameEvent event)
	{
        }
    /** fired when we go from open to minimized */
    @Override public void internalFrameIconified(InternalFrameEvent event)
	{
        }
    /** fired when we go from minimized to open */
    @Override public void internalFrameDeiconified(InternalFrameEvent event)
	{
        }
    /**
     * called when this frame is activated
     * @param event details on when and how this invocation took place
     */
    @Override public void internalFrameActivated(final InternalFrameEvent event)
	{
        }
    /**
     * called when this internal frame is no longer in focus
     * @param event details on when and how this invocation took place
     */
    @Override public void internalFrameDeactivated(InternalFrameEvent event)
	{	
        }
    }
