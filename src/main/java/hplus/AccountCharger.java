/*
 * Pressing Run starts run on its own thread. run loads the charge's rows into charges through
 * setCharger, then walks the AccountList that accounts() picks. For each account it posts the
 * charge and then its tax through one TransactionManager, fed by a reused
 * DummyTransactionGenerator. It gathers a line per account and totals per currency, and shows the
 * text in result. The fields scopeBranch and currency, set by the buttons, and charges, filled by
 * setCharger, are read during the run; successful holds the outcome for runSuccessful.
 */
package hplus;

import comet.DataDisplay;
import comet.Date;
import comet.Form;
import comet.MessageHandler;
import comet.PressButton;
import comet.TextData;

import java.awt.Component;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * The charge run: a charge (table charge) and its tax (Tax) posted to each account of a list, over a
 * period. The accounts are the one typed in the account field, else a file of IBANs, else a query
 * of their six parts, else the open accounts of the scope, currency and the charge's subheads.
 */
public class AccountCharger extends Form implements Runnable {
 /**
  * The dates are ISO text (from the first of this month to today). They go to comet Date for the
  * period and are compared as strings with open_date in the accounts filter.
  */
 private final TextData code = new TextData(5), from = new TextData(LocalDate.now().withDayOfMonth(1).toString(), 10), to = new TextData(LocalDate.now().toString(), 10),
  file = new TextData(255), query = new TextData(255);
 /**
  * When this field shows an account, the run charges that account alone.
  */
 private final Account account = new Account();
 private final PressButton scope = new PressButton("Scope"), currencyButton = new PressButton("Currency"), runButton = new PressButton("Run");
 private final JTextArea result = new JTextArea(12, 80);
 /**
  * null leaves the iterator on the login's country, zone and branch.
  */
 private Branch scopeBranch;
 /**
  * null charges every currency.
  */
 private Currency currency;
 /** the rows of the charge by currency (0 the default row): amount, tax code, subheads */
 private final Map<Integer, Object[]> charges = new HashMap<>();
 /**
  * false until charge rows are found; any failed posting clears it again.
  */
 private boolean successful;

 public AccountCharger() {
  super("Account charges");
  DataDisplay codeDisplay = new DataDisplay(code, "Charge code");
  add(codeDisplay);
  add(new DataDisplay(from, "From"));
  add(new DataDisplay(to, "To"));
  add(new AccountDisplay(account));
  for (DataDisplay display : new DataDisplay[] {new DataDisplay(file, "File of IBANs"), new DataDisplay(query, "Accounts query")}) {
   display.setDisplayColumns(40);
   add(display);
  }
  add(scope);
  add(currencyButton);
  add(runButton);
  result.setEditable(false);
  add(new JScrollPane(result));
  setFirstFocus(codeDisplay.getContent());
 }

 public void pressed(Component button) {
  if (button == scope) {
   // A cancelled choice (null) keeps the previous scope and button text.
   Branch chosen = BranchSelector.selectLevel();
   if (chosen != null) {
    scopeBranch = chosen;
    scope.setText("Scope " + chosen.getShortName());
   }
  } else if (button == currencyButton) {
   Currency chosen = CurrencySelector.select();
   if (chosen != null) {
    currency = chosen;
    currencyButton.setText("Currency " + chosen.getShortName());
   }
  } else if (button == runButton)
   execute();
 }

 /** Runs on a thread of its own. */
 public boolean execute() {
  // The return value says nothing about the run; runSuccessful gives the outcome once the thread
  // has finished.
  new Thread(this).start();
  return true;
 }

 public void run() {
  // Reset first, so a run that stops on a bad code or a missing charge reports failure.
  successful = false;
  int chargeCode;
  try {
   // A blank or non-numeric code stops the run with a message before anything is posted.
   chargeCode = Integer.parseInt(code.getText().trim());
  } catch (NumberFormatException e) {
   message("Enter the charge code");
   return;
  }
  if (!setCharger(chargeCode)) {
   message("No charge " + chargeCode + ": nothing is posted");
   return;
  }
  successful = true;
  DummyTransactionGenerator generator = new DummyTransactionGenerator();
  TransactionManager manager = new TransactionManager(generator);
  generator.setPeriod(new Date(from.getText()), new Date(to.getText()));
  StringBuilder lines = new StringBuilder();
  // Posting failures are appended as they happen, so they appear indented above the line of the
  // account they belong to.
  MessageHandler failures = (text, error) -> lines.append("    ").append(text).append('\n');
  // Sorted map, so the totals print in order of currency short name.
  Map<String, double[]> totals = new TreeMap<>();
  int count = 0;
  AccountList accounts = accounts();
  // count is incremented by the loop update, so it also counts accounts skipped by continue for
  // lacking a row.
  for (accounts.start(); accounts.next(); count++) {
   AccountNumber charged = accounts.getAccountNumber();
   // The row for the account's own currency, else the default row under key 0; with neither, the
   // account is listed and skipped.
   Object[] row = charges.getOrDefault(charged.getCurrency(), charges.get(0));
   if (row == null) {
    lines.append(charged.getFormattedIBAN()).append("  no charge row for its currency\n");
    continue;
   }
   // An own-currency row's amount is used as is. The default row's amount is divided by the
   // currency's rate and rounded to cents: for example, 10.00 at rate 0.8 gives round(1250.0) /
   // 100 = 12.50.
   double amount = charges.containsKey(charged.getCurrency()) ? (Double) row[0] : Math.round((Double) row[0] / Currency.create(charged.getCurrency()).getRate() * 100) / 100.0;
   generator.setAccount(charged);
   generator.charge = generator.amount = amount;
   generator.description = "Charge " + chargeCode + " " + from.getText() + " " + to.getText();
   boolean posted = post(manager, "CHG", failures);
   Tax tax = new Tax();
   tax.setCode((Integer) row[1]);
   // The tax is computed on the charge the generator now carries.
   tax.setAccount(charged, generator.getCharge());
   generator.amount = tax.getTax();
   generator.description = "Tax on charge " + chargeCode;
   // A zero tax is not posted and counts as posted.
   posted &= generator.amount == 0 || post(manager, "TAX", failures);
   successful &= posted;
   String name = Currency.create(charged.getCurrency()).getShortName();
   lines.append(String.format("%s %s  charge %,.2f  tax %,.2f%s%n", charged.getFormattedIBAN(), name, amount, generator.amount, posted ? "" : "  not posted"));
   // Totals are keyed by currency short name: index 0 holds the charge, index 1 the tax.
   double[] total = totals.computeIfAbsent(name, key -> new double[2]);
   total[0] += amount;
   total[1] += generator.amount;
  }
  totals.forEach((name, total) -> lines.append(String.format("Total %s  charge %,.2f  tax %,.2f%n", name, total[0], total[1])));
  String summary = count + " accounts charged" + (successful ? "" : ", some postings failed");
  lines.append(summary).append('\n');
  // run is off the event thread, so the text area is filled through invokeLater.
  SwingUtilities.invokeLater(() -> result.setText(lines.toString()));
  message(summary);
 }

 /**
  * Each posting connects with its option (CHG or TAX), confirms and disconnects. It counts as
  * posted only when confirm returns more than 0.
  */
 private static boolean post(TransactionManager manager, String option, MessageHandler failures) {
  manager.connect(0, option);
  boolean posted = manager.confirm(failures, false) > 0;
  manager.disconnect();
  return posted;
 }

 /** The accounts of the run. */
 private AccountList accounts() {
  // The sources are tried in order: the account field, then the file, then the query, then the
  // iterator.
  if (account.getAccountNumber() != null)
   return new SingleAccount(account.getAccountNumber());
  if (!file.isEmpty())
   return new AccountStream(new File(file.getText()));
  if (!query.isEmpty())
   return new SQLAccountList(query.getText());
  AccountIterator iterator = new AccountIterator();
  if (scopeBranch != null) {
   iterator.setCountry(scopeBranch.getCountry().getCountry());
   iterator.setZone(scopeBranch.getZone() == null ? 0 : scopeBranch.getZone().getZone());
   iterator.setBranch(scopeBranch.getBranch());
  }
  if (currency != null)
   iterator.setCurrency(currency.getCurrency());
  // The subheads come from the first row in the HashMap's iteration order. run calls this only
  // after setCharger has found at least one row.
  iterator.setSubhead((String) charges.values().iterator().next()[2]);
  iterator.setAllowClosedAccount(false);
  String end = to.getText();
  // Only accounts opened by the To date pass. A missing open_date defaults to the To text, so such
  // accounts pass too.
  iterator.setFilter(opened -> opened.get("open_date", end).compareTo(end) <= 0);
  return iterator;
 }

/**
* Set account charger for specific request charger descriptor. If no such
* charger is defined for current currency, default will be used.
*
* @param row	Charger descriptor row number to be used
*/
 public boolean setCharger(int row) {
  // The map is cleared first, so an unknown code leaves it empty. On an SQL error a message is
  // shown, and any rows already read are kept.
  charges.clear();
  try (PreparedStatement read = Login.get().getSQL().prepare("select currency, amount, tax_code, subheads from charge where charge = ?")) {
   read.setInt(1, row);
   ResultSet rows = read.executeQuery();
   while (rows.next())
    charges.put(rows.getInt(1), new Object[] {rows.getDouble(2), rows.getInt(3), rows.getString(4)});
  } catch (SQLException e) {
   message(e.getMessage());
  }
  return !charges.isEmpty();
 }

/**
* Whether the last run succeeded.
*/
 public boolean runSuccessful() { return successful; }
}
