package comet;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A panel that shows a label beside its content.
 */
@SuppressWarnings("serial")
public class LabeledComponent extends JPanel implements Labeled
{
    protected JComponent content;
    protected JLabel label;

    public LabeledComponent(JComponent content, JLabel label)
    {
        this.content = content;
        this.label = label;
    }

    public JComponent getContent()
    {
        return content;
    }

    public void setContent(JComponent content)
    {
        this.content = content;
    }

    public JLabel getLabel()
    {
        return label;
    }

    public void setLabel(JLabel label)
    {
        this.label = label;
    }

    public int getLabelWidth()
    {
        return 0;
    }
}
