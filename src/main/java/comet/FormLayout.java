package comet;

import java.awt.Container;

import javax.swing.BoxLayout;

/**
 * a box layout used to place the elements of a form.
 */
public class FormLayout extends BoxLayout
    {
    public FormLayout(Form me)
	{
	// Axis 0 is BoxLayout.X_AXIS, so components are placed in a left-to-right row. The target is
	// null, not the form passed in.
	super ((Container) null, 0);
        }

    private FormLayout()
        {
        // Same axis and null target as the public constructor.
        super ((Container) null, 0);
        }
    }
