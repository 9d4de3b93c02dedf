package comet;

import java.awt.Component;
import java.awt.Container;

import javax.swing.LayoutFocusTraversalPolicy;

/**
 * specializes the class
 * {@link LayoutFocusTraversalPolicy}
 * so that form focus movement can be correctly
 * done.
 */
public class FocusMovementPolicy extends LayoutFocusTraversalPolicy
    {
    /**
     * whether the component may receive the focus
     */
    protected boolean accept (Component c)
	{
        // Returns false for every component, so this policy accepts none of them as a focus
        // target.
        return false;
        }
    /**
     * Return the component that should receive focus after comp when
     * aContainer is used as the focus cycle root.
     */
    @Override public Component getComponentAfter (Container aContainer, Component comp)
	{
        // Swing reads null here as "no component after comp", and that is the only answer given.
        return null;
        }
    /**
     * Return the component that should receive focus before comp when
     * aContainer is used as the focus cycle root.
     */
    @Override public Component getComponentBefore (Container aContainer, Component comp)
	{
        // Returns null, meaning no component before comp, just as getComponentAfter does.
        return null;
        }
    }
