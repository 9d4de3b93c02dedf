package hplus;

import comet.ColumnColorHandler;
import comet.ColumnMouseHandler;
import comet.Form;
import comet.Menu;
import comet.Page;
import comet.PageHandler;
import comet.SingleTab;
import comet.Table;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.table.TableColumn;

/**
 * Just for viewing transactions.
 */
public class TransactionView extends Form implements ColumnColorHandler,
                                                     ColumnMouseHandler,
                                                     PageHandler {

  /**
   * Constructor for viewing transactions.
   */
  public TransactionView (TransactionManager mainForm) {

    this ();

  } /* hplus.TransactionView.TransactionView */

  /**
   * Private, so outside code must use the TransactionManager constructor, which then passes
   * through here.
   */
  private TransactionView () {

  } /* hplus.TransactionView.TransactionView */

  public void done () {

  } /* hplus.TransactionView.done */

  public boolean execute () {

    return false;

  } /* hplus.TransactionView.execute */

  public boolean view (int country, int zone, int branch, int reference, String date) {

    return false;

  } /* hplus.TransactionView.view */

  public boolean view (TransactionReference transaction) {

    return false;

  } /* hplus.TransactionView.view */

  public void abort() {

  } /* hplus.TransactionView.abort */

  public void pressed (Component component) {

  } /* hplus.TransactionView.pressed */

  /**
   * Required by ColumnMouseHandler; it receives the event together with the column and row it fell
   * on.
   */
  public void handleMouse (MouseEvent event, TableColumn column, int row) {

  } /* hplus.TransactionView.handleMouse */

  /**
   * Capture page changes from batch viewing and update the browser accordingly.
   */
  public void handlePage (Page page) {

  } /* hplus.TransactionView.handlePage */

  public void setOldTransaction (boolean isOldTransaction) {

  } /* hplus.TransactionView.setOldTransaction */

  /**
   * Required by ColumnColorHandler; it is asked per cell, with the row index and whether that row
   * is selected.
   */
  public Color getForeground (TableColumn column, int row, boolean selected) {

    return null;

  } /* hplus.TransactionView.getForeground */

  public Color getBackground (TableColumn column, int row, boolean selected) {

    return null;

  } /* hplus.TransactionView.getBackground */

  /**
   * Menu for transaction deletion.
   */
  static class DeleteReasonMenu extends Menu {

    /**
     * Protected constructor. The class is static nested, so unlike the forms below it needs no
     * enclosing TransactionView instance.
     */
    protected DeleteReasonMenu () {

    } /* hplus.TransactionView.DeleteReasonMenu.DeleteReasonMenu */

  } /* hplus.TransactionView.DeleteReasonMenu */


  /**
   * Form to delete some attachments.
   */
  class DeleteAttachmentForm extends Form implements ColumnMouseHandler, SingleTab {

    /**
     * Package-private, so the enclosing TransactionView can reach it directly.
     */
    Table

      documentTable;

    /**
     * As an inner class, this can only be created from a TransactionView instance. level is final,
     * so nothing here can reassign it and inner classes may capture it.
     */
    protected DeleteAttachmentForm (ArrayList<String> fileList, TransactionView document, final int level) {

      this ();

    } /* hplus.TransactionView.DeleteAttachmentForm.DeleteAttachmentForm */

    private DeleteAttachmentForm () {

    } /* hplus.TransactionView.DeleteAttachmentForm.DeleteAttachmentForm */

    public void pressed (Component component) {

    } /* hplus.TransactionView.DeleteAttachmentForm.pressed */

    public void handleMouse (MouseEvent event, TableColumn column, int row) {

    } /* hplus.TransactionView.DeleteAttachmentForm.handleMouse */

  } /* hplus.TransactionView.DeleteAttachmentForm */


  /**
   * Also a non-static inner class, so it needs an enclosing TransactionView instance to be
   * created.
   */
  class ViewAttachmentForm extends Form implements ColumnMouseHandler, SingleTab {

  	Table

  	  documentTable;

  	protected ViewAttachmentForm (ArrayList<String> fileList, TransactionView document) {

  			this ();

    } /* hplus.TransactionView.ViewAttachmentForm.ViewAttachmentForm */

    private ViewAttachmentForm () {

    } /* hplus.TransactionView.ViewAttachmentForm.ViewAttachmentForm */

    public void handleMouse (MouseEvent event, TableColumn column, int row) {

    } /* hplus.TransactionView.ViewAttachmentForm.handleMouse */

  } /* hplus.TransactionView.ViewAttachmentForm */

  
  /**
   * Simple form to attach a memo.
   */
  class AttachMemoForm extends Form {
  	
    /**
     * Both constructors are private, so only code within TransactionView can open this form.
     */
    private AttachMemoForm (TransactionView manager) {
    	
      this ();
     
    } /* hplus.TransactionView.AttachMemoForm.AttachMemoForm */ 

    private AttachMemoForm () {

    } /* hplus.TransactionView.AttachMemoForm.AttachMemoForm */

    public boolean execute () {

      return false;
      
    } /* hplus.TransactionView.AttachMemoForm.execute */
    
    public void pressed (Component component) {
    	
    } /* hplus.TransactionView.AttachMemoForm.pressed */
    
  } /* hplus.TransactionView.AttachMemoForm */
  
} /* hplus.TransactionView */
