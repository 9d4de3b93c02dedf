package hplus;

import comet.Application;
import comet.DataEditor;
import comet.Form;
import comet.PressButton;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLabel;

/**
 * The account field: an IBAN or a local number typed in, the account's name, subhead, currency
 * and IBAN shown, and the buttons that the code gives access to.
 */
public class Account extends Form {
 private final IBANDisplay accountDisplay = new IBANDisplay();
 private final SizableLabel description = new SizableLabel(" ");
 private final PressButton info = new PressButton("Info");
 private final Amount balanceAmount = new Amount();
 private final AmountDisplay balance = new AmountDisplay(balanceAmount, "Balance");
 private final PressButton transactions = new PressButton("Transactions");
 private final PressButton analysis = new PressButton("Analysis");
 private final PressButton signature = new PressButton("Signature");
 private final PressButton branchButton = new PressButton("Branch");
 /** the branch that completes a local number, chosen with the Branch button; null for the login's */
 private Branch branch;
 private SignaturePanel signaturePanel;
 private AccountNumber accountNumber;
 private AccountListener listener;
 private boolean allowClosed;
 private boolean branchAccess = true;

 public Account() {
  accountDisplay.setLabel(new JLabel("Account"));
  add(accountDisplay);
  description.setMaxWidth(600);
  add(description);
  add(transactions);
  transactions.setVisible(false);
  add(analysis);
  analysis.setVisible(false);
  add(signature);
  signature.setVisible(false);
  add(branchButton);
  branchButton.setVisible(false);
  add(info);
  info.setVisible(false);
  setFirstFocus(accountDisplay.getContent());
 }

 public void enter(Component component) { }
 public void done() { }

/**
* Parse account string to get the custmer number.
*
* @param account		   string representation of account to be parsed
* @return						true if parser succeeded, false otherwise
*/
 public boolean parse(String account) {
  // The old number shown for the account stands for it.
  if (accountNumber != null && account.equals(accountNumber.getOldAccount()))
   return true;
  // An IBAN starts with its country's letters; a local number (subhead, currency, account) is
  // completed from the chosen branch's, else the login's, country, zone and branch.
  String typed = account.replace(" ", "").toUpperCase();
  Login login = Login.get();
  int country = branch == null ? login.getCountry() : branch.getCountry().getCountry(), zone = branch == null ? login.getZone() : branch.getZone().getZone();
  AccountNumber.Lengths lengths = AccountNumber.Lengths.get(country);
  int[] parts = typed.matches("[A-Z].*") ? AccountNumber.parse(typed) : null;
  if (parts != null && AccountNumber.validateIBAN(typed, parts[AccountNumber.COUNTRY]))
   setAccount(new AccountNumber(typed));
  else if (typed.matches("[0-9]+") && typed.length() == lengths.subhead + lengths.currency + lengths.account)
   setAccount(Integer.parseInt(typed.substring(lengths.subhead, lengths.subhead + lengths.currency)), country, zone, branch == null ? login.getBranch() : branch.getBranch(),
    Integer.parseInt(typed.substring(0, lengths.subhead)), Integer.parseInt(typed.substring(lengths.subhead + lengths.currency)));
  else {
   accountNumber = null;
   description.setText(" ");
   message(account + " is not an IBAN or an account number: check its digits");
   return false;
  }
  return accountNumber != null;
 }


 public int getCurrency() { return accountNumber == null ? 0 : accountNumber.getCurrency(); }

 public void setCurrency(int currency) { }

 public int getCountry() { return accountNumber == null ? 0 : accountNumber.getCountry(); }

 public int getZone() { return accountNumber == null ? 0 : accountNumber.getZone(); }

 /**
  * Overrides the Form version without calling it, so the inherited enable logic never runs.
  */
 @Override
 public void setEnabled(boolean enable) { }

 public void setEnabled(int value, boolean enable) { }

 public void pressed(Component button) {
  if (button == transactions && accountNumber != null)
   ((hPLUS) Application.get()).getStatement().setAccount(accountNumber);
  if (button == analysis)
   launchAnalysis();
  if (button == signature && accountNumber != null)
   launchSignature();
  if (button == info && accountNumber != null)
   showInformationMenu();
  if (button == branchButton) {
   Branch chosen = BranchSelector.select(branch == null ? Login.get().getBranch() : branch.getBranch());
   if (chosen != null) {
    branch = chosen;
    branchButton.setText(chosen.getShortName());
   }
  }
 }

 public void leave(Component component) {
  if (component == accountDisplay.getContent())
   parse(((DataEditor) component).getText());
 }

 public void setLogin(Login login) { }

 public void addButton(Component addedWidget) { }

 public void setAccount(int customer) { }

 public void setAccount(Account account) { setAccount(account.getAccountNumber()); }

 public void setAccount(AccountNumber account) { setAccount(account.getCurrency(), account.getCountry(), account.getZone(), account.getBranch(), account.getSubhead(), account.getAccount()); }

 public void setAccount(String account) { parse(account); }

 /**
  * Shows the account and tells the listener; an unknown account, or a closed one unless
  * setAllowClosedAccounts, gives a message and leaves no account.
  */
 public void setAccount(int currency, int country, int zone, int branch, int subhead, int digits) {
  AccountNumber number = new AccountNumber(country, zone, branch, subhead, currency, digits);
  String closed = number.get("closed", null);
  accountNumber = null;
  description.setText(" ");
  if (closed == null)
   message("No account " + number.getFormattedIBAN());
  else if (Boolean.parseBoolean(closed) && !allowClosed)
   message("Account " + number.getFormattedIBAN() + " is closed");
  else if (!branchAccess && (country != Login.get().getCountry() || zone != Login.get().getZone() || branch != Login.get().getBranch()))
   message("Account " + number.getFormattedIBAN() + " is of another branch");
  else {
   accountNumber = number;
   accountDisplay.setAccount(number);
   description.setText(number.getAccountDescription() + " / " + number.getSubheadDescription() + " / " + number.getCurrencyDescription() + " / " + number.getFormattedIBAN());
   if (balance.getParent() != null && balance.isVisible())
    showBalance();
   if (listener != null)
    listener.accountChanged(number);
  }
 }

 public int getAccount() { return accountNumber == null ? 0 : accountNumber.getAccount(); }

 public String getSubheadDescription() { return accountNumber == null ? null : accountNumber.getSubheadDescription(); }

 public String getCurrencyDescription() { return accountNumber == null ? null : accountNumber.getCurrencyDescription(); }

 public String getAccountDescription() { return accountNumber == null ? null : accountNumber.getAccountDescription(); }

 public int getBranch() { return accountNumber == null ? 0 : accountNumber.getBranch(); }

 public void setBranch(int currency, int country, int branch) { }

 public void setSubhead(int subhead) { }

 public int getSubhead() { return accountNumber == null ? 0 : accountNumber.getSubhead(); }

 /**
  * null while no account is shown, so callers must check before use.
  */
 public AccountNumber getAccountNumber() { return accountNumber; }

 public String getFormattedIBAN() { return accountNumber == null ? null : accountNumber.getFormattedIBAN(); }

 public String getIBAN() { return accountNumber == null ? null : accountNumber.getIBAN(); }

 public void setAllowClosedAccounts(boolean closed) { allowClosed = closed; }

 public void setSubheadCondition(String sql) { }

 /**
  * Analyses the account shown in a tab; with no account a message and no tab.
  */
 public void launchAnalysis() {
  String title = accountNumber == null ? null : accountNumber.getFormattedIBAN();
  AccountAnalysis analysis = Login.get().canAuthorizeHighRiskTransactions() ? new AccountAnalysisRisk(title) : new AccountAnalysis(title);
  if (accountNumber == null || !analysis.add(accountNumber)) {
   message("No account to analyse: look up an account first");
   return;
  }
  analysis.waitForReady();
  ((hPLUS) Application.get()).setAnalysisView(new AccountAnalysisView(analysis, "Analysis"));
 }

 /**
  * Draws the account's signature in the panel given to setSignaturePanel, else in a Signature tab.
  */
 public synchronized void launchSignature() {
  SignaturePanel panel = signaturePanel != null ? signaturePanel : new SignaturePanel();
  panel.setAccount(accountNumber);
  panel.draw();
  if (signaturePanel == null)
   Application.attach(panel, "Signature", true);
 }

 public void setAccessToBranch(boolean allow, boolean viewCheckRequest) { setAccessToBranch(allow); }

 /** Whether an account of another branch than the login's may be shown, and chosen with the Branch button. */
 public void setAccessToBranch(boolean allow) { branchAccess = allow; branchButton.setVisible(allow); }

 public void setAccessToSignature(boolean allow) { signature.setVisible(allow); }


 public void setAccountListener(AccountListener listener) { this.listener = listener; }
 public AccountListener getAccountListener() { return listener; }


 /**
  * The main menu's account: its transactions open the statement, its analysis the analysis, its
  * signature a Signature tab.
  */
 public void setMainMenuAccount() {
  Login login = Login.get();
  setAccessToTransactions(login.canAccessTransactions());
  setAccessToAnalysis(login.canAccessAnalysis() && Application.get() instanceof hPLUS && ((hPLUS) Application.get()).getAnalysisPower() > 0);
  setAccessToSignature(login.canAccessSignature());
  setAccessToBranch(login.canAccessBranch());
  setAccessToInfo(login.canAccessInfo());
  setAccessToBalance(login.canAccessBalance());
 }

 public void setFocusOnAccount(boolean focus) { }

 public void setAccessToBalance(boolean allow) {
  // beside the description, in an account field that shows it only
  if (allow && balance.getParent() == null) {
   add(balance, getComponentZOrder(description) + 1);
   for (Component field : balanceAmount.getComponents())
    ((comet.DataDisplay) field).getContent().setEnabled(false);   // shown, not typed in
  }
  balance.setVisible(allow);
 }

 /** The account's balance (its postings) in its currency, and in local currency at the currency's rate. */
 private void showBalance() {
  try (java.sql.PreparedStatement sum = accountNumber.prepare("select coalesce(sum(amount), 0) from posting where " + accountNumber.getCondition())) {
   java.sql.ResultSet row = sum.executeQuery();
   row.next();
   balanceAmount.setCurrency(accountNumber.getCurrency());
   balanceAmount.setFCAmount(row.getDouble(1));
  } catch (java.sql.SQLException e) {
   message(e.getMessage());
  }
 }

 /** The pages of Info for the account shown; a choice shows its page in an Information tab. */
 private void showInformationMenu() {
  javax.swing.JPopupMenu pages = new javax.swing.JPopupMenu();
  for (AccountInformationMenu page : DefaultAccountInformation.getMenu(Subhead.create(accountNumber.getSubhead()))) {
   page.addActionListener(event -> {
    AccountInformation information = page.getInformationProvider();
    information.setAccount(accountNumber);
    javax.swing.JEditorPane text = new javax.swing.JEditorPane("text/html", information.getText());
    text.setEditable(false);
    Application.attach(new javax.swing.JScrollPane(text), "Information", true);
   });
   pages.add(page);
  }
  pages.show(info, 0, info.getHeight());
 }

 public void setAccessToInfo(boolean allow) { info.setVisible(allow); }

 public void setAccessToAnalysis(boolean allow) { analysis.setVisible(allow); }

 public void setAccessToTransactions(boolean allow) { transactions.setVisible(allow); }

 public void setSignaturePanel(SignaturePanel signature) { signaturePanel = signature; }


 public void setNotification(boolean notification) { }

 /**
  * As wide as its container allows, as high as it needs.
  */
 public Dimension getMaximumSize() { return new Dimension(Integer.MAX_VALUE, getPreferredSize().height); }
}
