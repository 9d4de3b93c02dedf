/*
 * Lays a label and a content component out left to right in one panel, with the label first, and
 * replaces either part when it is set again. The panel may stretch sideways but never grows taller
 * than it prefers.
 */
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
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 2));
        setAlignmentX(LEFT_ALIGNMENT);
        // The label is set before the content, and setLabel inserts at index 0, so the label stays
        // first whichever part is replaced later.
        setLabel(label);
        setContent(content);
    }

    public JComponent getContent()
    {
        return content;
    }

    public void setContent(JComponent content)
    {
        if (this.content != null) remove(this.content);
        this.content = content;
        if (content != null) add(content);
    }

    public JLabel getLabel()
    {
        return label;
    }

    public void setLabel(JLabel label)
    {
        if (this.label != null) remove(this.label);
        this.label = label;
        if (label != null) {
            // Each label takes the width from getLabelWidth, 160 here, and keeps its own preferred
            // height, so contents line up down a column of rows.
            label.setPreferredSize(new java.awt.Dimension(getLabelWidth(), label.getPreferredSize().height));
            add(label, 0);
        }
    }

    public java.awt.Dimension getMaximumSize()
    {
        return new java.awt.Dimension(Integer.MAX_VALUE, getPreferredSize().height);
    }

    public int getLabelWidth()
    {
        return 160;
    }
}
