package comet;

import java.awt.Component;

/**
 * The purpose of the FormHandler interface is to define the methods needed
 * to implement the user-specified actions that take place during a form's
 * processing. These actions include initialization and termination, plus
 * responses to pressed buttons.
 * <p>
 * This interface provides the methods that allow a form to be customized
 * without writing an entire subclass.
 * @see Form
 */
public interface FormHandler
    {
    /** final initialization
    * @param mine the form just constructed
    * @return whether this form is ready to use.
    */
    default public boolean initialize (Form mine)
    	{
        // The default accepts. A handler that does not override this leaves the form ready to use.
        return (true);
        }

    /**
     * pre termination; what to do if this form goes away as the current one?
     * @param mine the form that terminates
     * @return whether this form may terminate.
     */
    default public boolean terminate (Form mine)
    	{
        // The default allows termination. Override and return false to keep the form open.
        return (true);
        }
    /**
     * Tell us that a component has been entered
     * @param source the form that holds the component
     * @param newFocus the item that is now focused
     */
    default public void enter (Form source, Component newFocus)
    	{
        }
    /**
     * Tell us that a component has been left
     * @param source the form that holds the component
     * @param focused the item that was focused
     */
    default public void leave (Form source, Component focused)
    	{
        }
    /**
     * called to inform us that a component has been activated
     * @param oldForm the form at the time of processing this button
     * @param source the logical source of the button event
     */
    default public void pressed (Form oldForm, Component source)
    	{
        }
    }
