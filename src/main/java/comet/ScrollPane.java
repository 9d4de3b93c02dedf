package comet;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;

/** A simple ScrollPane implemetation that allows for changing it's size based on its container size **/

@SuppressWarnings("serial")
public class ScrollPane extends JScrollPane implements Data
{
    /** the sizes asked for, in pixels, and the share of the container, in percent (0: none) */
    private int preferredWidth, preferredHeight, proportionalWidth, proportionalHeight;
    public ScrollPane(Component view)
    {
        super(view);
    }
    
    private ScrollPane()
    {
    }

    public double getValue()
    {
        return 0;
    }

    public boolean isEmpty()
    {
        return false;
    }

    public void setValue(double value)
    {
    }

    public Object getObject()
    {
        return null;
    }

    public String getText()
    {
        // the view's text, when it is data
        return getViewport().getView() instanceof Data ? ((Data) getViewport().getView()).getText() : null;
    }

    public boolean isNumeric()
    {
        return false;
    }

    public void setProportionalSize(int width, int height)
    {
        proportionalWidth = width;
        proportionalHeight = height;
    }

    public void setObject(Object value)
    {
    }

    public Dimension getPreferredSize()
    {
        // the size asked for, else the share of the container, else the view's
        Dimension size = super.getPreferredSize();
        if (proportionalWidth > 0 && getParent() != null)
            size.width = getParent().getWidth() * proportionalWidth / 100;
        if (proportionalHeight > 0 && getParent() != null)
            size.height = getParent().getHeight() * proportionalHeight / 100;
        if (preferredWidth > 0)
            size.width = preferredWidth;
        if (preferredHeight > 0)
            size.height = preferredHeight;
        return size;
    }

    public void setText(String value)
    {
    }

    public boolean isDataValid()
    {
        return false;
    }

    public void setAllowEmpty(boolean empty)
    {
    }

    public boolean getAllowEmpty()
    {
        return false;
    }

    public String getFormattedText()
    {
        return null;
    }

    /** Set the ScrollPane preferred width.
        @param width Preferred width of ScrollPane **/

    public void setPreferredWidth(int width)
    {
        preferredWidth = width;
    }

    /** Set the ScrollPane preferred height.
        @param height Preferred height of ScrollPane **/

    public void setPreferredHeight(int height)
    {
        preferredHeight = height;
    }
    
    /** Sets a Component which will be added after a viewport component to absorb extra vertical space
        General use will be setting this to be a Box
        @param verticalPad Component to add after viewport **/
    
    public void setVerticalPad(Component verticalPad)
    {
    }

    /** Sets a Component which will be added after a viewport component to absorb extra horizontal space
        General use will be setting this to be a Box
        @param horizontalPad Component to add after viewport **/
    
    public void setHorizontalPad(Component horizontalPad)
    {
    }
}
