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
        // what the layout policy accepts and the component's form allows (canFocus)
        Form form = Form.getForm (c);
        return super.accept (c) && (form == null || form.canFocus (c));
        }
    /**
     * Return the component that should receive focus after comp when
     * aContainer is used as the focus cycle root.
     */
    @Override public Component getComponentAfter (Container aContainer, Component comp)
	{
        // Swing reads null here as "no component after comp"; accept() picks the candidates.
        return super.getComponentAfter (aContainer, comp);
        }
    /**
     * Return the component that should receive focus before comp when
     * aContainer is used as the focus cycle root.
     */
    @Override public Component getComponentBefore (Container aContainer, Component comp)
	{
        // null means no component before comp, just as for getComponentAfter.
        return super.getComponentBefore (aContainer, comp);
        }
    }
