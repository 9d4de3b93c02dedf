package comet;

import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Text data whose value is chosen from a ValueList: each key typed moves the list to the first code
 * that starts with the text, in a LookupFrame under the field; the arrow keys move in it.
 */
public class LookupData extends TextData
{
    private ValueList list;
    private DataEditor editor;
    private LookupFrame frame;
    private JLabel description;

    public LookupData(int width)
    {
        super(width);
    }

    /** The list, as ValueList.setData binds it. */
    public void setValueList(ValueList list)
    {
        this.list = list;
    }

    /** The label that shows the description of the value. */
    void setDescriptionLabel(JLabel description)
    {
        this.description = description;
    }

    public boolean setChar(char key, boolean setMark)
    {
        if (!super.setChar(key, setMark))
            return false;
        if (list != null)
            list.match(getText());
        return true;
    }

    public boolean handleKeyEvent(KeyEvent key)
    {
        if (list != null && frame != null && frame.isVisible() && (key.getKeyCode() == KeyEvent.VK_UP || key.getKeyCode() == KeyEvent.VK_DOWN)) {
            ((LookupList) list).setValuePosition(list.getValuePosition() + (key.getKeyCode() == KeyEvent.VK_UP ? -1 : 1));
            return true;
        }
        if (!super.handleKeyEvent(key))
            return false;
        if (list != null && key.getKeyCode() == KeyEvent.VK_BACK_SPACE)
            list.match(getText());
        return true;
    }

    public void setText(String value)
    {
        super.setText(value);
        if (description != null)
            description.setText(list == null || isEmpty() || list.getDescription() == null ? " " : list.getDescription());
        if (editor != null)
            editor.repaint();
    }

    public void editingStarted(DataEditor editor)
    {
        this.editor = editor;
        if (list != null)
            list.editingStarted();
    }

    public void editingStopped(DataEditor editor)
    {
        if (list != null)
            list.editingStopped();
    }

    public String getDescription()
    {
        return list == null ? null : list.getDescription();
    }

    /** The frame under the field, on the row given; null while the field is not on the screen. */
    LookupFrame showFrame(int row)
    {
        if (editor == null || !editor.isShowing())
            return null;
        if (frame == null)
            frame = new LookupFrame(SwingUtilities.getWindowAncestor(editor), (LookupList) list);
        java.awt.Point under = editor.getLocationOnScreen();
        frame.setLocation(under.x, under.y + editor.getHeight());
        frame.setVisible(true);
        frame.select(row);
        return frame;
    }

    void hideFrame()
    {
        if (frame != null)
            frame.setVisible(false);
    }

    boolean isFrameShowing()
    {
        return frame != null && frame.isVisible();
    }
}
