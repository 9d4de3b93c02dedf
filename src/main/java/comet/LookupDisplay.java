package comet;

import javax.swing.JLabel;

/**
 * A display whose value is looked up: the field, and the description of its value beside it.
 */
@SuppressWarnings("serial")
public class LookupDisplay extends DataDisplay
{
    public LookupDisplay()
    {
        super(null, null);
    }

    public LookupDisplay(LookupData data, String title)
    {
        super(data, title);
        JLabel description = new JLabel(" ");
        add(description);
        data.setDescriptionLabel(description);
    }
}
