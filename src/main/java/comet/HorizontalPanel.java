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
    /**
     * return the content shown beside the label.
     */
    @Override public JComponent getContent()
	{
        // Returns null, not the component given to setContent.
        return (null);
        }
    /**
     * the preferred size of this panel.
     */
    @Override public Dimension getPreferredSize()
	{
        // Returns null rather than a size.
        return (null);
        }
    /**
     * return the fixed width in PIXELS that we reserve for the text label prior to the contained field.
     */
    @Override public int getLabelWidth()
	{
	// 0 pixels are reserved. A value passed to setLabelWidth does not change what this returns.
	return 0;
	}
    /**
     * specify the fixed width for the given label.
     */
    public void setLabelWidth(int newW)
	{
	}
    /**
     * specify the content shown beside the label.
     */
    @Override public final void setContent(JComponent newBody)
	{
        }
    /**
     * return the minimum size for this component.
     */
    @Override public Dimension getMinimumSize()
	{
        // Returns null rather than a minimum size.
        return (null);
        }
    /**
     * return the label of this panel.
     */
    @Override public JLabel getLabel()
	{
        // Returns null, not the label given to setLabel.
        return (null);
        }
    /**
     * set the label to use for this display item.
     */
    @Override public final void setLabel(JLabel newLabel)
	{
        }
    /**
     * set the label's text to match the String that is supplied.
     */
    public final void setLabel(String text) 
	{
        }
    }
