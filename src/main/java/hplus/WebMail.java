package hplus;

import comet.Form;
import comet.MultilineEditor;

import java.util.Vector;

/**
 * WebMail is the form which is called from an email-click. It's
 * a replacement of the MailTo-link.
 */
public class WebMail extends Form {

  public void setMailNumber (int mailNumber) {

  } /* hplus.WebMail.setMailNumber */

  public void setSubjectText (String subjectText) {

  } /* hplus.WebMail.setSubjectText */

  public void setDestination (int destination) {

  } /* hplus.WebMail.setDestination */

  public void setMailGroup (int mailGroup) {

  } /* hplus.WebMail.setMailGroup */

  public void setMailText (String mailText) {

  } /* hplus.WebMail.setMailText */

  public void setDisable () {

  } /* hplus.WebMail.setDisable */

  public void setReplyStatus (boolean replyToRelationship) {

  } /* hplus.WebMail.setReplyStatus */

  /**
   * getCCEditor and setCCEditor form a pair around the same MultilineEditor type.
   */
  public MultilineEditor getCCEditor () {

    return null;

  } /* hplus.WebMail.getCCEditor */

  public void setCCEditor (MultilineEditor ccEditor) {

  } /* hplus.WebMail.setCCEditor */

  /**
   * Takes a Vector, the same type getCCVector hands back, so callers exchange one collection type
   * in both directions.
   */
  public void setCCGVector (Vector<String> multiLineString) {

  } /* hplus.WebMail.setCCGVector */

  public boolean getSendStatus () {

    return false;

  } /* hplus.WebMail.getSendStatus */

  public String getMailText () {

    return null;

  } /* hplus.WebMail.getMailText */

  public Vector<String> getCCVector () {

    return null;

  } /* hplus.WebMail.getCCVector */

} /* hplus.WebMail */
