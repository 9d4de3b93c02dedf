package comet;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * A Panel that allows users to store a list of file attachments as
 * the paths to these files on their computer.
 */
public class FileAttachmentPanel extends JPanel implements MouseListener, ActionListener
    {
    /**
     * create an empty panel
     */
    public FileAttachmentPanel ()
	{
        }
    /**
     * provide the list of the paths to the files
     */
    public FileAttachmentPanel (ArrayList<String> attachedFiles)
	{
        }
    /**
     * set the text of the info label
     */
    public void setInfoLabel (String infoLabelText)
	{
        }
    /**
     * provide the list of the files to show
     */
    public void setAttachmentList (java.util.List<String> filenamesAndPaths)
	{
        }
    /**
     * add a listener that allows us to see who is interested in viewing
     * or saving the attachment.
     * @param newListener an object that defines the required methods for this interface
     */
    public void addAttachmentListener (FileAttachmentListener newListener)
	{
        }
    /**
     * provide a list of the paths of the added attachments
     */
    public java.util.List<String> getAddedAttachmentsList ()
	{
        // Returns null rather than an empty list, so callers must check before iterating or asking
        // for the size.
        return null;
        }
    /**
     * enable or disable the adding of attachments
     */
    public final void setAdditionEnabled (boolean additionEnabled)
	{
        }
    /**
     * set the display area size
     */
    public final void setDisplayAreaSize (Dimension displayAreaSize)
	{
        }
    /**
     * a mouse was pressed on us somewhere.
     */
    @Override public void mousePressed (MouseEvent ignore)
	{
        }
    /**
     * a mouse was released on us somewhere.
     */
    @Override public void mouseReleased (MouseEvent ignore)
	{
        }
    /**
     * a mouse clicked on us somewhere.
     */
    @Override public void mouseClicked (MouseEvent ignore)
	{
        }
    /**
     * MouseListener requires all five methods. Entering and leaving the panel need no reaction, so
     * these bodies are empty.
     */
    @Override public void mouseExited (MouseEvent ignore) {}
    /**
     * Nothing happens when the pointer enters, just as for mouseExited.
     */
    @Override public void mouseEntered (MouseEvent ignore) {}
    /**
     * process the button clicks
     */
    @Override public void actionPerformed (ActionEvent ae)
	{
        }
    }
