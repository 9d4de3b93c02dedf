/*
 * Shows one transaction in a tab. view() loads it into the TransactionPrint voucher, lists each
 * PrintVoucher.LINES label with its value, and shows or hides the checker's Authorize and Refuse
 * row according to the voucher's state. The dated-less reference kept by view() is the key for
 * every later step: the button handlers, the attachment queries, the balance query and the three
 * inner forms, which are non-static so they read that same reference. Until a view succeeds the
 * reference is null and pressed() ignores every button.
 */
package hplus;

import comet.Application;
import comet.ColumnColorHandler;
import comet.ColumnMouseHandler;
import comet.DataDisplay;
import comet.Form;
import comet.Menu;
import comet.Page;
import comet.PageHandler;
import comet.PasswordData;
import comet.PasswordDisplay;
import comet.PressButton;
import comet.SingleTab;
import comet.Table;
import comet.TableData;
import comet.TextData;
import comet.VectorColumn;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.table.TableColumn;

/**
 * Just for viewing transactions.
 */
public class TransactionView extends Form implements ColumnColorHandler,
                                                     ColumnMouseHandler,
                                                     PageHandler {

  /** The document type of attachments. */
  static final int ATTACHMENT = 1;

  /**
   * Gets the checker's login and password before authorize, and performs authorize and delete;
   * only the public constructor sets it.
   */
  private TransactionManager manager;

  /** The transaction shown, without its date. */
  private TransactionReference reference;

  /**
   * Obtained from TransactionPrint.get (); view() loads it, and the colour handlers and the
   * Voucher button read whatever it last loaded.
   */
  private TransactionPrint voucher = TransactionPrint.get ();

  /**
   * Two columns, an untitled label column and Value, refilled by each view().
   */
  private final Table table = new Table (new TableData ());

  /**
   * A single space rather than an empty text, so the label already takes a line's height before
   * the first view.
   */
  private final JLabel state = new JLabel (" ");

  /**
   * pressed() tells these apart by identity, so each must stay a distinct instance.
   */
  private final PressButton print = new PressButton ("Voucher"), delete = new PressButton ("Delete"), attach = new PressButton ("Attach"),
    attachments = new PressButton ("Attachments"), deleteAttachment = new PressButton ("Delete attachment");

  /** A checker's login, and Authorize and Refuse, for a transaction that waits for authorization. */
  private final TextData checker = new TextData (10);
  private final PasswordData checkerPassword = new PasswordData (10);
  private final PressButton authorize = new PressButton ("Authorize"), refuse = new PressButton ("Refuse");
  /**
   * Holds the checker's fields and both buttons as one row, shown only while the viewed
   * transaction is not authorized.
   */
  private final JPanel checking = new JPanel (new FlowLayout (FlowLayout.LEFT));

  /**
   * Constructor for viewing transactions.
   */
  public TransactionView (TransactionManager manager) {

    // The private constructor builds the whole layout first; only the manager is added here.
    this ();
    this.manager = manager;

  } /* hplus.TransactionView.TransactionView */

  private TransactionView () {

    super ("Transaction");
    // The first, untitled column gets the labels and the second the voucher values.
    for (String title : new String[] {"", "Value"})
      table.getTableData ().addColumn (new VectorColumn (title));
    table.setColumnColorHandler (this);
    add (state);
    add (table);
    for (PressButton button : new PressButton[] {print, delete, attach, attachments, deleteAttachment})
      add (button);
    PasswordDisplay password = new PasswordDisplay (checkerPassword, null);
    password.setLabel (new JLabel ("Password"));
    for (Component component : new Component[] {new DataDisplay (checker, "Checker"), password, authorize, refuse})
      checking.add (component);
    checking.setAlignmentX (LEFT_ALIGNMENT);
    // Width unbounded but height pinned to the preferred one, so a layout that honours maximum
    // sizes gives this row no extra height.
    checking.setMaximumSize (new java.awt.Dimension (Integer.MAX_VALUE, checking.getPreferredSize ().height));
    checking.setVisible (false);
    // Index 1 puts the checker row right under the state label and above the table.
    add (checking, 1);

  } /* hplus.TransactionView.TransactionView */

  public void done () {

    abort ();

  } /* hplus.TransactionView.done */

  /**
   * Shows the transaction again, as it is now.
   */
  public boolean execute () {

    // False when nothing has been viewed yet or the transaction no longer loads.
    return reference != null && view (reference);

  } /* hplus.TransactionView.execute */

  public boolean view (int country, int zone, int branch, int reference, String date) {

    // A null or empty date leaves transaction_date out of the condition, so any date matches.
    return view (new TransactionReference (country, zone, branch, reference, date));

  } /* hplus.TransactionView.view */

  /**
   * Shows the transaction's values and its state in this tab; false, with a message, when there is
   * no such transaction.
   */
  public boolean view (TransactionReference transaction) {

    // On failure the previous reference, state and rows are left as they were.
    if (!voucher.load (transaction)) {
      message ("No transaction " + transaction);
      return false;
    }
    // The date is dropped so every later condition binds only country, zone, branch and reference,
    // with no transaction_date parameter.
    reference = new TransactionReference (transaction.country, transaction.zone, transaction.branch, transaction.reference, null);
    state.setText ("Transaction " + reference + " " + voucher.voucher.get ("state_name"));
    // The checker fields are cleared on each view so one transaction's login and password never
    // carry over to the next.
    checking.setVisible (!voucher.isAuthorized ());
    checker.setText ("");
    checkerPassword.setText ("");
    TableData data = table.getTableData ();
    data.zap ();
    // Each LINES entry gives the label in [0] and the voucher key in [1] whose value is shown
    // beside it.
    for (int row = 0; row < PrintVoucher.LINES.length; row++) {
      data.addRow ();
      data.setValueAt (PrintVoucher.LINES[row][0], row, 0);
      data.setValueAt (voucher.voucher.get (PrintVoucher.LINES[row][1]), row, 1);
    }
    // Brings this form forward under its own tab name.
    Application.attach (this, getTabName ());
    return true;

  } /* hplus.TransactionView.view */

  /**
   * The number in the document store of the transaction's row-th attachment that is not deleted.
   */
  int getDocumentNumber (int row) throws Exception {

    // Parameters bind in order: ATTACHMENT for document_type first, then the four reference values
    // that prepare appends for getCondition.
    try (PreparedStatement read = reference.prepare ("select number from transaction_document where document_type = ? and not deleted and "
      + reference.getCondition () + " order by number", ATTACHMENT)) {
      ResultSet rows = read.executeQuery ();
      // next() runs row + 1 times so the cursor lands on the wanted row: row 0 reads the first
      // number, row 2 the third, counting only undeleted attachments in number order.
      for (int i = 0; i <= row; i++)
        rows.next ();
      return rows.getInt (1);
    }

  } /* hplus.TransactionView.getDocumentNumber */

  /** The balance of the transaction's account. */
  private String balance () {

    // Sums the postings of the account the transaction posts to, matched on its six account
    // columns; the "t" prefix qualifies the condition's columns to transactions, and coalesce
    // gives 0 when there are no postings.
    try (PreparedStatement sum = reference.prepare ("select coalesce(sum(p.amount), 0) from posting p join transactions t on t.account_country = p.country"
        + " and t.account_zone = p.zone and t.account_branch = p.branch and t.subhead = p.subhead and t.currency = p.currency and t.account = p.account where " + reference.getCondition ("t"))) {
      ResultSet row = sum.executeQuery ();
      row.next ();
      // Grouping and two decimals: 1234567.5 reads 1,234,567.50 in an English locale.
      return String.format ("%,.2f", row.getDouble (1));
    } catch (java.sql.SQLException e) {
      // The error text stands in for the balance so the authorization message still appears.
      return e.getMessage ();
    }

  } /* hplus.TransactionView.balance */

  public void abort() {

  } /* hplus.TransactionView.abort */

  public void pressed (Component component) {

    if (reference == null)
      return;
    // The checker's login and password go into the manager's fields first, because authorize reads
    // them there; Refuse and Authorize differ only in the action word passed.
    if (component == authorize || component == refuse) {
      manager.checker = checker.getText ();
      manager.checkerPassword = checkerPassword.getText ();
      // The manager's messages are routed into this form; only a positive result re-shows the
      // transaction, which clears the checker fields and hides the row once it is authorized.
      if (manager.authorize (reference.reference, component == refuse ? "Refuse" : "Authorize", (text, error) -> message (text)) > 0) {
        view (reference);
        // The balance is reported only for an authorization, never for a refusal.
        if (component == authorize)
          message ("Transaction " + reference + " authorized, new balance " + balance ());
      }
    }
    else if (component == print && !((hPLUS) Application.get ()).canPrint ())
      message ("You have no right to print");
    else if (component == print)
      voucher.view ();
    else if (component == delete)
      Application.attach (new DeleteReasonMenu (), "Delete reason");
    else if (component == attach)
      Application.attach (new AttachMemoForm (this), "Attach");
    else if (component == attachments)
      Application.attach (new ViewAttachmentForm (DocumentStore.getDocumentList (reference, ATTACHMENT), this), "Attachments");
    else if (component == deleteAttachment)
      Application.attach (new DeleteAttachmentForm (DocumentStore.getDocumentList (reference, ATTACHMENT), this, Login.get ().getUserLevel ()), "Delete attachment");

  } /* hplus.TransactionView.pressed */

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
   * Red for a deleted transaction, grey for an abandoned one.
   */
  public Color getForeground (TableColumn column, int row, boolean selected) {

    // Every cell of the table takes the transaction's colour; a deleted transaction is red even if
    // it is also abandoned, and null is returned for neither.
    return voucher.isDeleted () ? Color.RED : voucher.isAbandoned () ? Color.GRAY : null;

  } /* hplus.TransactionView.getForeground */

  /**
   * The state's row stands out.
   */
  public Color getBackground (TableColumn column, int row, boolean selected) {

    // The highlight is dropped for a selected row so the selection colour still shows.
    return !selected && "state_name".equals (PrintVoucher.LINES[row][1]) ? new Color (255, 245, 200) : null;

  } /* hplus.TransactionView.getBackground */

  /**
   * Menu for transaction deletion.
   */
  static class DeleteReasonMenu extends Menu {

    /**
     * Static, so it reaches the view through the application rather than an enclosing instance.
     */
    protected DeleteReasonMenu () {

      setTabName ("Delete reason");
      // One button per delete_reason row from query columns 1 and 2; pressed() passes the pressed
      // button's name to delete as the reason.
      loadButtonFromSQL ("select code, description from delete_reason order by code", 1, 2);

    } /* hplus.TransactionView.DeleteReasonMenu.DeleteReasonMenu */

    /**
     * Every reason is offered.
     */
    public boolean canAccess (String reason) {

      return true;

    }

    /**
     * Deletes the viewed transaction with the reason pressed, and shows it again.
     */
    public void pressed (Component reason) {

      // The view open in the application, whose reference is the transaction to delete.
      TransactionView view = ((hPLUS) Application.get ()).getTransactionView ();
      // The menu's tab closes before the deletion, whatever its outcome.
      Application.detach (getTabName ());
      // After a successful delete the transaction is shown again so its new state and red
      // colouring appear.
      if (view.manager.delete (view.reference.reference, null, (text, status) -> message (text), reason.getName ()))
        view.view (view.reference);

    } /* hplus.TransactionView.DeleteReasonMenu.pressed */

  } /* hplus.TransactionView.DeleteReasonMenu */


  /**
   * Form to delete some attachments.
   */
  class DeleteAttachmentForm extends Form implements ColumnMouseHandler, SingleTab {

    Table

      documentTable;

    private final TextData comment = new TextData (40);

    /**
     * The names become a one-column table, then the comment field and a Delete button, the form's
     * only button, so pressed() needs no check of the sender.
     */
    protected DeleteAttachmentForm (ArrayList<String> fileList, TransactionView view, final int level) {

      this ();
      documentTable = listDocuments (this, fileList);
      add (new DataDisplay (comment, "Comment"));
      add (new PressButton ("Delete"));

    } /* hplus.TransactionView.DeleteAttachmentForm.DeleteAttachmentForm */

    private DeleteAttachmentForm () {

      super ("Delete attachment");

    } /* hplus.TransactionView.DeleteAttachmentForm.DeleteAttachmentForm */

    /**
     * Deletes the chosen attachment with the comment.
     */
    public void pressed (Component component) {

      // -1 when no row is selected.
      int row = documentTable.getTableView ().getSelectedRow ();
      try {
        if (row < 0)
          message ("Choose the attachment to delete");
        else if (new DocumentStore ().delete (reference, getDocumentNumber (row), comment.getText ())) {
          // The name shown in the chosen row goes into the message, then the form closes.
          message (documentTable.getTableData ().getValueAt (row, 0) + " deleted");
          abort ();
        }
      } catch (Exception e) {
        // Errors from the query or the store become a message and the form stays open.
        message (e.getMessage ());
      }

    } /* hplus.TransactionView.DeleteAttachmentForm.pressed */

    public void handleMouse (MouseEvent event, TableColumn column, int row) {

    } /* hplus.TransactionView.DeleteAttachmentForm.handleMouse */

  } /* hplus.TransactionView.DeleteAttachmentForm */


  class ViewAttachmentForm extends Form implements ColumnMouseHandler, SingleTab {

  	Table

  	  documentTable;

  	protected ViewAttachmentForm (ArrayList<String> fileList, TransactionView view) {

  			this ();
  			documentTable = listDocuments (this, fileList);
  			// Without this handler clicks on the list would not reach handleMouse.
  			documentTable.setColumnMouseHandler (this);

    } /* hplus.TransactionView.ViewAttachmentForm.ViewAttachmentForm */

    private ViewAttachmentForm () {

      super ("Attachments");

    } /* hplus.TransactionView.ViewAttachmentForm.ViewAttachmentForm */

    /**
     * A click opens the attachment: a text in a tab of its own, any other file saved in the temporary folder and viewed.
     */
    public void handleMouse (MouseEvent event, TableColumn column, int row) {

      // A click outside any row gives -1 and is ignored.
      if (row < 0)
        return;
      try {
        String name = (String) documentTable.getTableData ().getValueAt (row, 0);
        DocumentHolder document = new DocumentStore ().retrieve (reference, getDocumentNumber (row));
        // A fresh temporary folder for each click keeps same-named attachments apart, and the file
        // keeps its own name, so its extension still decides how viewFile opens it: a PDF goes to
        // the report viewer.
        File file = new File (Files.createTempDirectory ("attachment").toFile (), name);
        document.save (file);
        // A MIME type starting with text opens in a tab of its own titled with the name;
        // everything else goes to viewFile.
        if (document.getMime ().startsWith ("text"))
          Application.attach (new JScrollPane (new JTextArea (Files.readString (file.toPath ()))), name);
        else if (((hPLUS) Application.get ()).viewFile (file.getPath ()))
          message (name + " saved as " + file + " and opened");
        else
          message (name + " saved as " + file + ", it does not open");
      } catch (Exception e) {
        message (e.getMessage ());
      }

    } /* hplus.TransactionView.ViewAttachmentForm.handleMouse */

  } /* hplus.TransactionView.ViewAttachmentForm */

  
  /**
   * Simple form to attach a memo.
   */
  class AttachMemoForm extends Form {
  	
    private final TextData memo = new TextData (40), file = new TextData (40);

    private AttachMemoForm (TransactionView view) {
    	
      this ();
      add (new DataDisplay (memo, "Memo"));
      add (new DataDisplay (file, "File"));
      add (new PressButton ("Attach"));
     
    } /* hplus.TransactionView.AttachMemoForm.AttachMemoForm */ 

    private AttachMemoForm () {

      super ("Attach");

    } /* hplus.TransactionView.AttachMemoForm.AttachMemoForm */

    public boolean execute () {

      return false;
      
    } /* hplus.TransactionView.AttachMemoForm.execute */
    
    /**
     * Attaches the file named, and the memo as a text file memo.txt.
     */
    public void pressed (Component component) {
    	
      // At least one of the two must be filled.
      if (file.isEmpty () && memo.isEmpty ()) {
        message ("Nothing to attach: enter a memo or a file");
        return;
      }
      try {
        DocumentStore store = new DocumentStore ();
        // The file is stored first, and what that call returns is then recorded against the
        // transaction as an attachment.
        if (!file.isEmpty ())
          store.store (store.store (new File (file.getText ())), reference, ATTACHMENT, 0);
        if (!memo.isEmpty ()) {
          // Written into its own temporary folder so each memo can have the fixed name memo.txt
          // without clashing.
          Path text = Files.writeString (Files.createTempDirectory ("memo").resolve ("memo.txt"), memo.getText ());
          store.store (store.store (text.toFile ()), reference, ATTACHMENT, 0);
        }
        // When the memo step throws, the file may already be attached, and the catch reports only
        // the failure.
        message ("Attached to transaction " + reference);
        abort ();
      } catch (Exception e) {
        // e itself rather than its message, so the exception's class is shown too.
        message ("Not attached: " + e);
      }

    } /* hplus.TransactionView.AttachMemoForm.pressed */
    
  } /* hplus.TransactionView.AttachMemoForm */

  /**
   * Adds a table of the file names to the form.
   */
  private static Table listDocuments (Form form, ArrayList<String> fileList) {

    // Row i holds fileList's entry i, in list order, and the table goes at the end of the form.
    Table documents = new Table (new TableData ());
    documents.getTableData ().addColumn (new VectorColumn ("Attachment"));
    for (int row = 0; row < fileList.size (); row++) {
      documents.getTableData ().addRow ();
      documents.getTableData ().setValueAt (fileList.get (row), row, 0);
    }
    form.add (documents);
    return documents;

  } /* hplus.TransactionView.listDocuments */
  
} /* hplus.TransactionView */
