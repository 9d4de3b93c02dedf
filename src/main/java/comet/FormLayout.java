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
	// Axis 1 is BoxLayout.Y_AXIS, so the form's components are placed one below the other.
	super ((Container) me, 1);
        }

    private FormLayout()
        {
        // Same axis and null target as the public constructor.
        super ((Container) null, 0);
        }
    }
