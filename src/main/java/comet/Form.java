package comet;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * This class is the "business logic" class for data capture and viewing. It is
 * implemented as a JPanel, which allows us to attach it directly to the screen.
 * Since JPanels allow for layout, a Form can also support layout.
 *
 * @see PulldownMenu
 * @see Logic
 * @see FormFrame
 */
public class Form extends JPanel implements Logic, FocusListener, ContainerListener, DisplayEventListener, PrintData
    {
    /**
     * Links to the forms above and below this one in a chain of forms. Both fields start as null,
     * and either may stay null.
     */
    protected Form parent;
    protected Form child;
    /**
     * the menu bar that is used by this window
     */
    protected FormMenu menu;
    /**
     * a flag to signal that this window can be maximized.
     */
    protected boolean maximizable;
    /**
     * the vertical scroll pane of this form.
     */
    protected ScrollPane verticalScroll;
    /**
     * the horizontal scroll pane of this form.
     */
    protected ScrollPane horizontalScroll;
    /**
     * the thread on which you may or may not choose to execute this particular form.
     */
    protected Thread executionThread;
    /**
     * a flag to signal that this window should always show up in the center of the parent
     * window.
     */
    protected boolean centered;
    /**
     * whether this window is maximized.
     */
    protected boolean maximum;
    /**
     * a flag to signal that this window can be iconified.
     */
    protected boolean iconifiable;
    /**
     * a flag to signal that this window can be closed.
     */
    protected boolean closable;
    /**
     * a flag to signal that this window can be resized.
     */
    protected boolean resizable;
    /**
     * whether this window can be scrolled
     */
    protected boolean scrollable;
    /**
     * the percentage of the width of the containing form that it should claim
     */
    protected int proportionalWidth;
    /**
     * the percentage of the height of the containing form that it should claim
     */
    protected int proportionalHeight;
    /**
     * the icon shown for this form
     */
    protected Icon icon;
    private String title;
    private String tabName;
    private Component firstFocus;
    private DisplayEventListener displayHandler;

    /**
     * create a form with the given title and window flags.
     */
    public Form(String title, boolean maximizable, boolean iconifiable, boolean closable, boolean resizable)
	{
        }
    /**
     * create a form with the given title.
     */
    public Form(String title)
	{
	this ();
	setTitle (title);
	setTabName (title);
	}
    /**
     * create a form.
     */
    public Form()
	{
	setLayout (new FormLayout (this));
	setBorder (javax.swing.BorderFactory.createEmptyBorder (10, 10, 10, 10));
	}
    /**
     * called when a component of this form is entered.
     */
    public void enter (Component component)
	{
	}
    /**
     * turn off whatever it is that we did to be in a processing state.
     * Use the method {@link #terminate} for most finalization steps.
     */
    public void done ()
	{
        }
    /**
     * allows us to add any additional elements in this form afterwards that will be
     * visible.
     */
    public void add (ComponentProvider createdProvider)
	{
	add (createdProvider.getComponent ());
        }
    /**
     * update any stored information maintained in this class.
     */
    public boolean initialize ()
	{
        // Always returns false in this class, whatever stored information there is.
        return (false);
        }
    /**
     * display a message for this form.
     */
    public void message (Object data)
	{
	Application.message (data);
	}
    /**
     * be awakened by a parent screen. Default
     * behavior is to do nothing. Return true to indicate
     * that you have completed processing successfully.
     */
    public boolean execute (Form parent)
	{
        // Returns false, so a parent sees a form that does not override this as not having
        // completed.
        return (false);
        }
    /**
     * the default does not specify any actions to be taken.
     */
    public boolean execute ()
	{
        // Returns false, the same as execute(Form) in this class.
        return (false);
        }
    /**
     * return whatever state information you think is appropriate
     * to return to the parent. Normally, you only want a true
     * value if you changed your state in an interesting way, but this
     * depends on your business logic and data constraints.
     */
    public boolean getState ()
	{
        // Returns false, so the parent sees no interesting change of state.
        return (false);
        }
    /**
     * print this form onto a page.
     * Default behavior is to return nothing.
     */
    public Page print (Page current, /*ignore*/ int fromPage, /*ignore*/ int toPage)
	{
	// The page range is not used. The result is null whatever is passed, so callers must handle a
	// null page.
	return (null);
	}
    /**
     * print this form onto a page.
     * Default behavior is to return nothing.
     */
    public Page print (Page page)
	{
	// Returns null, just as the ranged form does.
	return (null);
	}
    /**
     * close the given container.
     */
    protected static void close (Container c)
       	{
	}
    /**
     * whether this form is fixed against adding and removing rows and columns.
     */
    protected final boolean isFixed ()
	{
        // Final, so subclasses cannot make a form count as fixed through this method, and it
        // always returns false.
        return false;
        }
    /**
     * abort the processing of this form
     */
    public void abort ()
	{
	Application.detach (this);
        }
    /**
     * get the information associated with a named component
     * in this form.
     */
    public Data getData (String name)
	{
	// Returns null for every name, so check the result before reading any value from it.
	return (null);
	}
    /**
     * get the information associated with a named component stored in some
     * container.
     */
     public static Data getData (String name, Container c)
	{
	// Returns null whatever name and container are given.
	return (null);
	}
    /**
     * set the enabled state of each component in a container
     * to match the value specified.
     */
    public static void setEnabled (Container c, boolean value)
	{
	c.setEnabled (value);
	for (Component child : c.getComponents ())
	    if (child instanceof Container)
		setEnabled ((Container) child, value);
	    else
		child.setEnabled (value);
	}
    /**
     * set the enable/disabled state of all components in the form.
     * By default, this does nothing
     */
    public void setEnabled (boolean value)
	{
        }
    /**
     * the default is not to observe/pre-process any of the buttons that have been
     * clicked.
     */
    public void pressed (Component b)
	{
        }
    /**
     * return the help code for this form.
     */
    public long getHelpCode ()
	{
        // Returns 0 for every form unless a subclass overrides it.
        return 0;
        }
    /**
     * specify the menu bar that is used for this internal frame
     * window.
     */
    public void addMenuBar (final PulldownMenu imenu)
	{
	// in a FormMenu at the top of the form
	if (menu == null)
	    add (menu = new FormMenu (this), 0);
	menu.add (imenu);
	revalidate ();
	}
    /**
     *  Specify the component that should
     * have the focus when we return to this screen.
     */
    public void setExitFocus (Component focusItem)
	{
        }
    /**
     * set the title to use for this internal frame.
     */
    public void setTitle (String title)
	{
	this.title = title;
        }
    /**
     * get the title to use for this internal frame.
     */
    public String   getTitle ()
	{
        return (title);
        }
    /**
     * return the root of the current form being processed.
     */
    public static Form getRootForm (Component component)
	{
        // Returns null for any component, so callers must not assume a root form exists.
        return (null);
        }
    /**
     * compute the size of this form.
     */
    public void computeSize ()
	{
	}
    /**
     * the preferred size of this form.
     */
    @Override public Dimension getPreferredSize ()
	{
        return (super.getPreferredSize ());
        }
    /**
     * find the component with the supplied name.
     */
    public static Component getComponent (String name, Container parent)
	{
        // null when no component under parent has the name
        for (Component child : parent.getComponents ())
            {
            Component found = name.equals (child.getName ()) ? child : child instanceof Container ? getComponent (name, (Container) child) : null;
            if (found != null)
                return (found);
            }
        return (null);
        }
    /**
     * display a web page.
     */
    public void browse (String target, /*ignore */ boolean targetIsName)
	{
	    }
    /**
     * display a web page.
     */
    public void browse (String target)
	{
        }
    /**
     * This is the value to place in the tab's label region to aid in
     * identification.
     */
    public void setTabName (String tab)
	{
	tabName = tab;
        }
    /**
     * This is the value used by the display manager to label this form as a tab.
     */
    public String getTabName ()
	{
        return (tabName);
        }
    /**
     * align every label prefix in this form.
     * @return whether the labels were aligned
     */
    public boolean alignLabels ()
	{
        // Always false, meaning no labels were aligned.
        return false;
	}
    /**
     * recursively align Labels in the leaves of a rooted tree of Containers
     */
    public static void alignLabels (Container form, boolean includeLogicalChildren)
	{
        }
    /**
     * execute this form again.
     */
    public boolean reexecute ()
	{
        // Returns false, so a second run is never reported as successful.
        return (false);
        }
    /**
     * execute this form again.
     */
    public boolean reexecute (String title)
	{
        // Returns false whatever title is given.
        return (false);
        }
    /**
     * whether this form has been closed.
     */
    public boolean isClosed ()
	{
        // Always false, so a form never reports itself closed here.
        return (false);
        }
    protected void removeFromFormList ()
	{
        }
    /**
     * runs execute() on a thread of its own, so that it may wait for a dialog's answer.
     */
    protected void kick ()
	{
	executionThread = new FormExecute (this);
	executionThread.start ();
        }
    /**
     * the internal frame that holds this form.
     */
    public FormFrame getFrame ()
	{
        // null when no frame holds the form
        return ((FormFrame) javax.swing.SwingUtilities.getAncestorOfClass (FormFrame.class, this));
        }
    public boolean getDialogMode ()
	{
        // the mode of the frame that holds the form
        return (getFrame () != null && getFrame ().getDialogMode ());
        }
    public void setDialogMode (boolean flag)
	{
        }
    protected void executeInternal ()
	{
        }
    public DisplayEventListener getDisplayHandler ()
	{
        // the listener given to setDisplayHandler
        return (displayHandler);
        }
    /**
     * whether the component may receive the focus.
     */
    public boolean canFocus (Component c)
	{
        // by default, the focusable, enabled components that are shown
        return (c.isFocusable () && c.isEnabled () && c.isShowing ());
        }
    /**
     * called when a component of this form is left.
     */
    public void leave (Component c)
	{
        }
    /**
     * return the form that holds the component.
     */
    public static Form getForm (Component c)
	{
        // Returns null for a component with no form.
        while (c != null && !(c instanceof Form))
            c = c.getParent ();
        return ((Form) c);
        }
    public Component getFirstFocus ()
	{
        return (firstFocus);
        }
    /**
     * Final, so subclasses cannot override this FocusListener callback.
     */
    @Override public final void focusGained (FocusEvent event)
	{
        }
    /**
     * called when this form is about to terminate.
     */
    public boolean terminate ()
	{
        // true: the form agrees to end unless a subclass says no
        return (true);
        }
    /**
     * Every Container.add call passes through addImpl, and this override is final.
     */
    @Override protected final void addImpl (Component comp, Object constraints, int index)
	{
	super.addImpl (comp, constraints, index);
        }
    public Cargo getCargo ()
	{
        // Returns null, not the object given to setCargo.
        return (null);
        }
    public String stuffData (String data)
	{
        // Returns null whatever data is passed.
        return (null);
        }
    /**
     * set the visibility of a component.
     */
    public static void setVisible (Component c, boolean flag)
	{
        }
    /**
     * whether the data of the given editor is valid.
     */
    public boolean isDataValid (DataCellEditor editor)
	{
        // true unless a form says no
        return (true);
        }
    protected void stayFocusInternal (int count)
	{
        }
    public void setMaximizable (boolean flag)
	{
        }
    public void setIconifiable (boolean flag)
	{
        }
    public void setClosable (boolean flag)
	{
        }
    public void setResizable (boolean flag)
	{
        }
    /**
     * setTabID and getTabID are package-private and final, so only classes in this package can use
     * them and none can override them.
     */
    final void setTabID (int tabID)
	{
        }
    final int getTabID ()
	{
        // Always 0, whatever was passed to setTabID.
        return 0;
        }
    /**
     * whether the enter key may be used to leave this form.
     */
    public void setExitThruEnterKey (boolean flag)
	{
        }
    public void setFirstFocus (Component c)
	{
	firstFocus = c;
        }
    public Component getExitFocus (Component c)
	{
        // Returns null, not the component given to setExitFocus.
        return (null);
        }
    public void setFormHandler (FormHandler handler)
	{
        }
    public FormHandler getFormHandler ()
	{
        // Returns null, not the handler given to setFormHandler.
        return (null);
        }
    public void setMessageHandler (MessageHandler handler)
	{
        }
    public MessageHandler getMessageHandler ()
	{
        // Returns null, not the handler given to setMessageHandler.
        return (null);
        }
    public void removeMenuBar ()
	{
	if (menu != null)
	    remove (menu);
	menu = null;
	revalidate ();
	repaint ();
        }
    public FormMenu getMenuBar ()
	{
        return (menu);
        }
    public void moveFocus ()
	{
        }
    public void setLabelAlignment (boolean flag)
	{
        }
    public void setVerticalFlow ()
	{
        }
    public void setHorizontalFlow ()
	{
        }
    public void addGap (int gap)
	{
        }
    @Override public void componentAdded (ContainerEvent event)
	{
        }
    @Override public void componentRemoved (ContainerEvent event)
	{
        }
    public final void addLeftJustified (JComponent c)
	{
        }
    /**
     * whether this form is to be shown.
     */
    protected boolean getShow ()
	{
        // Always false in this class.
        return (false);
        }
    /**
     * use the entity name and loaded fields to recreate
     * the SQL command that is in use.
     */
    public void loadFromSQL (final SQL source)
	{
        }
    /** indicate whether to allow auto control of focus transitions */
    public void setFocusMovement (boolean focusMoved)
	{
        }
    /**
     * indicate whether to allow auto control of focus transitions
     */
    public boolean getFocusMovement ()
	{
        // Always false, whatever was passed to setFocusMovement.
        return (false);
        }
    /**
     * called when a component of this form loses the focus.
     */
    @Override public final void focusLost (FocusEvent event)
	{
        }
    /**
     * mark this Form as something that is
     * capable of exiting.
     */
    protected void setExitPossible ()
	{
        }
    /**
     * translate an incoming event and see if we can do
     * any processing with it.
     */
    public void handleDisplayEvent (DisplayEvent e)
	{
	// to the display handler, else this form: FOCUS enters, ENTER leaves, PRESS presses
	DisplayEventListener handler = getDisplayHandler () == null ? this : getDisplayHandler ();
	if (e.getID () == DisplayEvent.FOCUS)
	    handler.enter (e.getComponent ());
	else if (e.getID () == DisplayEvent.ENTER)
	    handler.leave (e.getComponent ());
	else if (e.getID () == DisplayEvent.PRESS)
	    handler.pressed (e.getComponent ());
        }
    /**
     * indicate the display handler to use.
     */
    public void setDisplayHandler (DisplayEventListener k)
	{
	displayHandler = k;
        }
    /**
     * return the component that is focused on this form.
     */
    public Component getFocus ()
	{
        // Returns null, not the component given to setFocus.
        return (null);
        }
    /**
     * specify a focused element.
     */
    public void setFocus (Component focused)
	{
        }
    /**
     * keep the focus in this form.
     */
    public void stayFocus ()
	{
        }
    /**
     * This mechanism is present to allow users to stuff an arbitrary object
     * into the form so that we can access it later.
     */
    public void setCargo (Cargo c)
	{
        }
    /**
     * enable mousing without a keyboard.
     */
    public void setMouseEnabled (boolean flag)
	{
        }
    /**
     * whether mouse-only data entry (without a keyboard, that is) is to
     * be presumed.
     */
    public boolean isMouseEnabled ()
	{
        // Always false, whatever was passed to setMouseEnabled.
        return (false);
        }
    /**
     * after pressing the back button, do we allow unlimited back moves?
     */
    public void setFreeBackwardMove (boolean flag)
	{
        }
    /**
     * indicate that backward moves should be allowed to be as big as desired, as
     * opposed to having to remain limited to the maximum size in the move list.
     */
    public boolean isFreeBackwardMove ()
	{
        // Always false, whatever was passed to setFreeBackwardMove.
        return (false);
        }
    /** whether a row may be added to the table */
    public boolean addingRow (TableData t)
	{
        // Returns false, so no row may be added.
        return (false);
        }
    /** whether a row may be inserted into the table */
    public boolean insertingRow (TableData t)
	{
        // Returns false, so no row may be inserted.
        return (false);
        }
    /** whether a row may be deleted from the table */
    public boolean deletingRow (TableData t)
	{
        // Returns false, so no row may be deleted.
        return (false);
        }
    /** respond to events when we add a row to a table */
    public void rowAdded (TableData t)
	{
        }
    /** respond to events when we insert a row into a table */
    public void rowInserted (TableData t)
	{
        }
    /** respond to events when we delete a row from a table */
    public void rowDeleted (TableData t)
	{
        }
    /**
     * respond to a row of the table being positioned.
     */
    public void rowPositioned (TableData t)
	{
        }
    /**
     * respond to a cell of the tree being positioned.
     */
    public void cellPositioned (TreeData t)
	{
        }
    /**
     * center this form in its parent window.
     */
    public void center ()
	{
        }
    /**
     * move the internal screen out to fit the whole client
     * window.
     */
    public void maximize() {
	}
    /**
     * is this window maximized to the size of the main frame?
     */
    public boolean isMaximum ()
	{
        // Always false; the maximum field is not read.
        return (false);
        }
    /**
     * indicate that this window can be scrolled
     */
    public void setScrollable (boolean flag)
	{
	scrollable = flag;
	}
    /**
     * whether this window can be scrolled
     */
    public boolean isScrollable ()
	{
        return (scrollable);
        }
    /**
     * allow us to update the tab name to show exactly what we are doing.
     */
    public void updateTabName (String s)
	{
        }
    /**
     * specify the proportion of the containing tabbed form that
     * we wish to use as our actual width
     */
    public void setProportionalWidth (int newWidth)
	{
	}
    /**
     * specify the proportion of the containing tabbed form that
     * we wish to use as our actual height
     */
    public void setProportionalHeight (int newHeight)
	{
        }
    /* a Runnable that runs a form */
    static class FormRunner implements Runnable
	{
	/**
	 * Protected, so only classes in this package or subclasses of Form can create a runner.
	 */
	protected FormRunner (final Form root)
		{
	        }
	/**
	 * Private, so a runner cannot be made without a root form.
	 */
	private FormRunner ()
		{
	        }
	/**
	 * The body is empty, so running this does nothing.
	 */
	public void run ()
		{
	        }
	}
    /**
     * marker interface for forms that handle their own dimming
     */
    public interface SelfDimmer
	{}
    }
