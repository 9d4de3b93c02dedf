package comet;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * a JPanel that shows a label beside its content.
 * @see Labeled
 */
public class HorizontalPanel extends JPanel implements Labeled
    {
    private JComponent content;
    private JLabel label;
    private int labelWidth = 160;
    /**
     * the label, then the content, from the left.
     */
    public HorizontalPanel()
	{
	super(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 2));
	setAlignmentX(LEFT_ALIGNMENT);
	}
    /**
     * return the content shown beside the label.
     */
    @Override public JComponent getContent()
	{
        return (content);
        }
    /**
     * the preferred size of this panel.
     */
    @Override public Dimension getPreferredSize()
	{
        return (super.getPreferredSize());
        }
    /**
     * return the fixed width in PIXELS that we reserve for the text label prior to the contained field.
     */
    @Override public int getLabelWidth()
	{
	// 160 pixels unless setLabelWidth changes it
	return labelWidth;
	}
    /**
     * specify the fixed width for the given label.
     */
    public void setLabelWidth(int newW)
	{
	labelWidth = newW;
	}
    /**
     * specify the content shown beside the label.
     */
    @Override public final void setContent(JComponent newBody)
	{
	if (content != null) remove(content);
	content = newBody;
	add(content);
        }
    /**
     * return the minimum size for this component.
     */
    @Override public Dimension getMinimumSize()
	{
        return (super.getMinimumSize());
        }
    /**
     * return the label of this panel.
     */
    @Override public JLabel getLabel()
	{
        return (label);
        }
    /**
     * set the label to use for this display item, in the label width.
     */
    @Override public final void setLabel(JLabel newLabel)
	{
	if (label != null) remove(label);
	label = newLabel;
	label.setPreferredSize(new Dimension(getLabelWidth(), label.getPreferredSize().height));
	add(label, 0);
        }
    /**
     * set the label's text to match the String that is supplied.
     */
    public final void setLabel(String text) 
	{
	setLabel(new JLabel(text));
        }
    }
