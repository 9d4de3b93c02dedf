package comet;

import javax.swing.BoxLayout;

/**
 * a box layout used to place the elements of a form.
 */
public class FormLayout extends BoxLayout
    {
    public FormLayout(Form form)
	{
	// the form's components one below the other
	super (form, BoxLayout.Y_AXIS);
        }

    private FormLayout()
        {
        super (null, BoxLayout.X_AXIS);
        }
    }
