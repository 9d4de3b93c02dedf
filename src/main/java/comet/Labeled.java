/*
 * Describes a component shown beside a label, giving access to both parts, the label's width and
 * the sizes a layout asks for.
 */
package comet;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * A component shown beside its label.
 */
public interface Labeled
{
    public JComponent getContent();
    public void setContent(JComponent content);
    public JLabel getLabel();
    public void setLabel(JLabel label);
    public int getLabelWidth();
    public Dimension getPreferredSize();
    public Dimension getMinimumSize();
}
