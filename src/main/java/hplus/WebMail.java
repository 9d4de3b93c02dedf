/*
 * A mail form that sends to one contact chosen from the DAO's list, with CC names one per line, a
 * subject and a text. Send builds a Message from these fields and hands it to the DAO; on success
 * it tells the opener's done() and closes. The setters let a caller fill the form in first:
 * setDestination with an index from getContactIndex, then setMailGroup, which leaves the chosen
 * contact out of the CC lines. Contacts load once, while the fields are initialised, and every
 * combo index is one above the list index.
 */
package hplus;

import com.bilogicsys.controller.util.hplusmail.model.Contact;
import com.bilogicsys.controller.util.hplusmail.model.Message;

import comet.DataEditor;
import comet.Form;
import comet.LabeledComponent;
import comet.MultilineEditor;
import comet.PressButton;
import comet.TextData;

import java.awt.Component;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * WebMail is the form which is called from an email-click. It's
 * a replacement of the MailTo-link.
 */
public class WebMail extends Form {

  private final HBZMailInterCountryDAO dao = new HBZMailInterCountryDAO();
  /**
   * Loaded once, before the constructor body runs; the combo box, pressed() and getContactIndex
   * all index into this list.
   */
  private final Vector<Contact> contacts = dao.loadContactList();
  /** Entry 0 is no contact; entry i is contacts' i-1. */
  private final JComboBox<Object> destination = new JComboBox<>();
  /**
   * Not final because setCCEditor replaces it, and pressed() reads whichever editor is current.
   */
  private MultilineEditor ccEditor = new MultilineEditor();
  private final LabeledComponent ccDisplay = new LabeledComponent(scrolled(ccEditor, 3), new JLabel("CC (a name a line)"));
  private final DataEditor subject = new DataEditor(new TextData(40));
  private final MultilineEditor text = new MultilineEditor();
  private final PressButton send = new PressButton("Send");
  private int mailNumber;
  private boolean replyToRelationship;
  /**
   * The result of the last send; false before any send.
   */
  private boolean sendStatus;

  public WebMail () {
    this(null);
  }

  /** A mail whose sending is told to the opener's done(). */
  public WebMail (Form opener) {
    super("Mail");
    parent = opener;
    // The placeholder at index 0 shifts each contact one place up from its list index.
    destination.addItem("(choose a contact)");
    contacts.forEach(destination::addItem);
    add(new LabeledComponent(destination, new JLabel("To")));
    add(ccDisplay);
    add(new LabeledComponent(subject, new JLabel("Subject")));
    add(new LabeledComponent(scrolled(text, 12), new JLabel("Text")));
    add(send);
    setFirstFocus(subject);
  }

  /** Stores the mail through the DAO; with no contact chosen it says so and stores nothing. */
  @Override
  public void pressed (Component sender) {
    if (sender != send)
      return;
    // Both 0, the placeholder, and -1, no selection, stop the send.
    if (destination.getSelectedIndex() <= 0) {
      message("Choose the contact to send the mail to");
      return;
    }
    Message mail = new Message();
    mail.setFrom(Login.get().getUserName());
    // The combo index minus one gives the list index.
    mail.setTo(contacts.get(destination.getSelectedIndex() - 1).getName());
    mail.setCc(getCCVector());
    mail.setSubject(subject.getText());
    mail.setBody(getMailText());
    sendStatus = dao.sendMail(mail);
    // On a failed send the form stays open with its contents.
    if (!sendStatus)
      return;
    message("Mail sent to " + mail.getTo());
    // The opener hears of the send before this form closes.
    if (parent != null)
      parent.done();
    abort();
  }

  private static JScrollPane scrolled (MultilineEditor editor, int rows) {
    JScrollPane pane = new JScrollPane(editor);
    // Width 560 and height rows lines of the editor's font plus 6 pixels: with a 16-pixel line, 3
    // rows give 54.
    pane.setPreferredSize(new java.awt.Dimension(560, rows * editor.getFontMetrics(editor.getFont()).getHeight() + 6));
    return pane;
  }

  /** The entry of the contact of this user name in the destination list, 0 (none) when there is none. */
  public int getContactIndex (String name) {
    // Case-insensitive; the first match wins, and the result is in combo terms: a contact at list
    // index 2 gives 3.
    for (int i = 0; i < contacts.size(); i++)
      if (contacts.get(i).getName().equalsIgnoreCase(name))
        return i + 1;
    return 0;
  }

  public void setMailNumber (int mailNumber) {
    this.mailNumber = mailNumber;

  } /* hplus.WebMail.setMailNumber */

  public void setSubjectText (String subjectText) {
    subject.setText(subjectText);

  } /* hplus.WebMail.setSubjectText */

  public void setDestination (int destination) {
    this.destination.setSelectedIndex(destination);

  } /* hplus.WebMail.setDestination */

  /** The group's members become the CC lines, less the To contact. */
  public void setMailGroup (int mailGroup) {
    Set<Contact> sentTo = new HashSet<>();
    // The To contact is left out only if one is already chosen, so setDestination must come before
    // this.
    if (destination.getSelectedIndex() > 0)
      sentTo.add(contacts.get(destination.getSelectedIndex() - 1));
    Vector<String> names = new Vector<>();
    for (Contact member : HBZMailInterCountryDAO.excludeAlreadySent(dao.loadDetailsForMailGroup(mailGroup).toArray(new Contact[0]), sentTo))
      names.add(member.getName());
    setCCGVector(names);

  } /* hplus.WebMail.setMailGroup */

  public void setMailText (String mailText) {
    text.setText(mailText);
    // The caret goes back to the start so a long text shows from its top.
    text.setCaretPosition(0);

  } /* hplus.WebMail.setMailText */

  public void setDisable () {
    // Every input and Send are turned off, leaving the mail readable only.
    for (Component component : new Component[] {destination, ccEditor, subject, text, send})
      component.setEnabled(false);

  } /* hplus.WebMail.setDisable */

  public void setReplyStatus (boolean replyToRelationship) {
    this.replyToRelationship = replyToRelationship;

  } /* hplus.WebMail.setReplyStatus */

  public MultilineEditor getCCEditor () {

    return ccEditor;

  } /* hplus.WebMail.getCCEditor */

  public void setCCEditor (MultilineEditor ccEditor) {
    this.ccEditor = ccEditor;
    // The new editor is wrapped and shown in place of the old one.
    ccDisplay.setContent(scrolled(ccEditor, 3));

  } /* hplus.WebMail.setCCEditor */

  public void setCCGVector (Vector<String> multiLineString) {
    // One name per line, the form getCCVector reads back.
    ccEditor.setText(String.join("\n", multiLineString));

  } /* hplus.WebMail.setCCGVector */

  public boolean getSendStatus () {

    return sendStatus;

  } /* hplus.WebMail.getSendStatus */

  public String getMailText () {

    return text.getText();

  } /* hplus.WebMail.getMailText */

  public Vector<String> getCCVector () {

    Vector<String> names = new Vector<>();
    // Blank lines are dropped and the rest trimmed: "  Ann \n\nBob" gives Ann and Bob.
    for (String line : ccEditor.getText().split("\n"))
      if (!line.isBlank())
        names.add(line.trim());
    return names;

  } /* hplus.WebMail.getCCVector */

} /* hplus.WebMail */
