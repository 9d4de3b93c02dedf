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
    private Form form;
    private boolean dialogMode;
    /**
     * create a frame that holds the given form.
     */
    public FormFrame (String title, Form childForm)
	{
	super (title, true, true, true, true);
	form = childForm;
	getContentPane ().add (form);
	setDefaultCloseOperation (DO_NOTHING_ON_CLOSE);        // the close box asks the form, through close()
	addInternalFrameListener (this);
	computeSize ();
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
	// unless the form's terminate() refuses
	if (!form.terminate ())
	    return;
	java.awt.Container parent = getParent ();
	dispose ();
	if (parent != null)
	    {
	    parent.remove (this);
	    parent.repaint ();
	    }
        }
    /**
     * compute the size of this frame.
     */
    public void computeSize ()
	{
	pack ();
	}
    /**
     * the preferred size of this frame
     */
    @Override public Dimension getPreferredSize ()
	{
        // the size that holds the form
        return (super.getPreferredSize ());
        }
    /**
     * select or deselect this frame.
     */
    @Override public void setSelected (boolean selected) throws PropertyVetoException
	{
	super.setSelected (selected);
        }
    /**
     * whether this frame is in dialog mode
     */
    public boolean getDialogMode ()
	{
        // as setDialogMode set it
        return (dialogMode);
        }
    /**
     * set this frame up for dialog mode: it can be neither closed nor iconified, only answered.
     */
    public void setDialogMode (final boolean flag)
	{
	dialogMode = flag;
	setClosable (!flag);
	setIconifiable (!flag);
        }
    /**
     * close or reopen this frame.
     */
    @Override public void setClosed (final boolean closed) throws PropertyVetoException
    	{
	super.setClosed (closed);
	}
    /**
     * the main form inside this one lives here.
     */
    public Form getForm ()
	{
        // the form passed to the constructor
        return (form);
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
	close ();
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
