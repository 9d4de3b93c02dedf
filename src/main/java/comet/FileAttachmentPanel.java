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
    private final javax.swing.JLabel info = new javax.swing.JLabel (" ");
    private final javax.swing.DefaultListModel<String> paths = new javax.swing.DefaultListModel<String> ();
    private final javax.swing.JList<String> list = new javax.swing.JList<String> (paths);
    private final javax.swing.JButton add = new javax.swing.JButton ("Add"), save = new javax.swing.JButton ("Save");
    private final java.util.List<String> added = new ArrayList<String> ();
    private final java.util.List<FileAttachmentListener> listeners = new ArrayList<FileAttachmentListener> ();
    /**
     * create an empty panel: the info line, the files by name, Add (when enabled) and Save
     */
    public FileAttachmentPanel ()
	{
	super (new java.awt.BorderLayout ());
	setAlignmentX (LEFT_ALIGNMENT);
	javax.swing.DefaultListCellRenderer names = new javax.swing.DefaultListCellRenderer ();
	list.setCellRenderer ((view, path, index, selected, focused) -> names.getListCellRendererComponent (view, new java.io.File (path).getName (), index, selected, focused));
	list.addMouseListener (this);
	add.addActionListener (this);
	save.addActionListener (this);
	JPanel buttons = new JPanel (new java.awt.FlowLayout (java.awt.FlowLayout.LEFT));
	buttons.add (add);
	buttons.add (save);
	add (info, java.awt.BorderLayout.NORTH);
	add (new javax.swing.JScrollPane (list), java.awt.BorderLayout.CENTER);
	add (buttons, java.awt.BorderLayout.SOUTH);
	setAdditionEnabled (false);
        }
    /**
     * provide the list of the paths to the files
     */
    public FileAttachmentPanel (ArrayList<String> attachedFiles)
	{
	this ();
	setAttachmentList (attachedFiles);
        }
    /**
     * set the text of the info label
     */
    public void setInfoLabel (String infoLabelText)
	{
	info.setText (infoLabelText);
        }
    /**
     * provide the list of the files to show
     */
    public void setAttachmentList (java.util.List<String> filenamesAndPaths)
	{
	paths.clear ();
	for (String path : filenamesAndPaths)
	    paths.addElement (path);
        }
    /**
     * add a listener that allows us to see who is interested in viewing
     * or saving the attachment.
     * @param newListener an object that defines the required methods for this interface
     */
    public void addAttachmentListener (FileAttachmentListener newListener)
	{
	listeners.add (newListener);
        }
    /**
     * provide a list of the paths of the added attachments
     */
    public java.util.List<String> getAddedAttachmentsList ()
	{
        // the files that Add listed
        return added;
        }
    /**
     * enable or disable the adding of attachments
     */
    public final void setAdditionEnabled (boolean additionEnabled)
	{
	add.setVisible (additionEnabled);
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
    @Override public void mouseClicked (MouseEvent event)
	{
	// a double click views the file
	if (event.getClickCount () == 2 && list.getSelectedValue () != null)
	    for (FileAttachmentListener listener : listeners)
		listener.viewAttachment (list.getSelectedValue (), true);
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
	// Add picks a file and lists it; Save tells the listeners of the selected one
	if (ae.getSource () == add)
	    {
	    java.io.File chosen = Application.getFileToLoad ("Attach a file", ".", null);
	    if (chosen != null)
		{
		paths.addElement (chosen.getPath ());
		added.add (chosen.getPath ());
		}
	    }
	else if (list.getSelectedValue () != null)
	    for (FileAttachmentListener listener : listeners)
		listener.saveAttachment (list.getSelectedValue ());
        }
    }
