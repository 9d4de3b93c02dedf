package hplus;

import comet.Application;
import comet.ColumnColorHandler;
import comet.ColumnMouseHandler;
import comet.KeyHandler;
import comet.Page;
import comet.PressButton;
import comet.PrintPage;
import comet.SingleTabForm;
import comet.Table;
import comet.TableData;
import comet.VectorColumn;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.table.TableColumn;

/**
* This view is written separately from the Account Analysis one, as this new
* one is considerably simpler, while at the same time encapsulates all
* entity rules and analysis settings, hence is called "Simple Analysis".
*
* Initially an instance of this class is used to display the active analysis
* of a Simple Analysis entity Account Selector. From there the user can display
* more details, by navigating to other views.
*
*/

public class AccountAnalysisView extends SingleTabForm implements ColumnMouseHandler, KeyHandler, ColumnColorHandler, PrintPage {

 /**
  * Links to neighbouring views in a chain. Nothing here assigns them, so both stay null.
  */
 protected AccountAnalysisView nextView, previousView;
 protected AccountAnalysis	 account;
 private final JLabel heading = new JLabel(" ");
 private final Table table = new Table(new TableData());
 private final PressButton graph = new PressButton("Graph"), printButton = new PressButton("Print");
 /**
  * What each row shows: an AccountDetail, its AccountGroup's total, or null for the grand total.
  */
 private final List<Object> rows = new ArrayList<>();
 private AnalysisViewDetailPrint detailPrint;

/**
* Create a new analysis view for an account selector of an entity
*/
 public AccountAnalysisView(String title) { this(); setTitle(title); setTabName(title); }

/**
* Use this constructor when the user direcly wants to display some
* historical data for entities.
*
* @param account		the historical data for an entire entity
*/
 public AccountAnalysisView(AccountAnalysis account, String title) { this(title); this.account = account; refresh(); }

 /**
  * The table of figures with its Graph and Print buttons.
  */
 private AccountAnalysisView() {
  add(heading);
  add(table);
  add(graph);
  add(printButton);
  table.setColumnColorHandler(this);
  table.setColumnMouseHandler(this);
 }

 public void done() { }

 public void message(Object message) { }

/**
* Choose what parts of an account analysis report to print
*/
 public Page print(Page page, String header) {
  page = printLine(page, header + ": " + heading.getText());
  TableData data = table.getTableData();
  YearMonth base = YearMonth.of(AccountAnalysis.getBaseYear(), AccountAnalysis.getBaseMonth());
  for (int row = 0; row < rows.size(); row++) {
   StringBuilder line = new StringBuilder();
   for (int column = 0; column < data.getColumnCount(); column++)
    line.append(data.getColumnName(column)).append(' ').append(data.getValueAt(row, column)).append(column == 4 ? "\n    " : "  ");
   if (detailPrint == null || detailPrint.isChosen(0))
    page = printLine(page, line.toString());
   AccountConstraint constraint = getConstraint(row);
   for (int month = 0; (detailPrint == null || detailPrint.isChosen(1)) && month < 12 * AccountAnalysis.getYearCount(); month++) {
    int first = base.getMonthValue() + month;
    page = printLine(page, String.format("    %s  debit %,.2f  credit %,.2f  average %,.2f  minimum %,.2f  maximum %,.2f", base.plusMonths(month),
     account.getDebitTurnover(constraint, first, first, base.getYear()), account.getCreditTurnover(constraint, first, first, base.getYear()),
     account.getAvgBalance(constraint, first, first, base.getYear()), account.getMinBalance(constraint, first, first, base.getYear()), account.getMaxBalance(constraint, first, first, base.getYear())));
   }
   if ((detailPrint == null || detailPrint.isChosen(2)) && rows.get(row) instanceof AccountDetail) {
    for (LimitRule rule : account.getLimitRules(constraint, true))
     page = printLine(page, "    " + rule);
    for (LimitRule rule : account.getSeasonalLimitRules(constraint, true))
     page = printLine(page, "    " + rule);
    for (CollateralRule rule : account.getCollateralRules(constraint))
     page = printLine(page, String.format("    %s %,.2f", rule.getType() == 0 ? "Collateral" : "Lien", rule.getCollateralAmount()));
    page = printLine(page, String.format("    lien %,.2f  margin %,.2f  margin required %,.2f  excess %,.2f for %d days  overdue %,.2f  risk-available %,.2f", account.getLien(constraint),
     account.getMargin(constraint), account.getMarginRequired(constraint), account.getEffectiveExcess(constraint), account.getExcessDays(constraint),
     account.getOverdue(constraint).getValue(), account.getRiskAvailableBalance(constraint)));
   }
  }
  return page;
 }

/**
* Prints the text, each line broken before the figure that would run past the print width
*/
 private static Page printLine(Page page, String text) {
  int width = page.getWidth() - 2 * page.getUnprintableMarginX();
  StringBuilder fitted = new StringBuilder();
  for (String line : text.split("\n")) {
   String printed = "";
   for (String part : line.split("(?<=\\S)  (?=\\S)")) {
    if (!printed.isBlank() && page.getPrintWidth(printed + "  " + part) > width) {
     fitted.append(printed).append('\n');
     printed = "    ";
    }
    printed += (printed.isBlank() ? "" : "  ") + part;
   }
   fitted.append(printed).append('\n');
  }
  return page.printText(fitted.substring(0, fitted.length() - 1));
 }

/**
* Print Operation which will prompt for previous created accounts
*/
 public void print() { Application.attach(detailPrint = new AnalysisViewDetailPrint(this, getTitle()), "Print analysis"); }

 public Page print(Page page) { return print(page, getTitle()); }

/**
* Close all underlying views
*/
 protected void closeAll() { }

 public void abort() { }
/**
* Handles all action events emitting by the underlying components
*
* @see comet.ActionHandler
*/
 public void pressed(Component source) {
  if (source == graph)
   showGraph(Math.max(0, table.getTableView().getSelectedRow()));
  else if (source == printButton)
   print();
 }

 /**
  * Synchronized on this view, so a second thread calling refresh waits for the first. A row an
  * account, then its group's total, and a grand total under several groups.
  */
 public synchronized void refresh() {
  TableData data = table.getTableData();
  boolean risk = "risk".equals(account.getAnalysisType());
  if (data.getColumnCount() == 0)
   for (String title : new String[] {"Account", "Name", "Balance", "Limit", "Available", "Debit", "Credit", "Average", "Minimum", "Maximum", risk ? "Risk available" : "Fluctuation"})
    data.addColumn(new VectorColumn(title));
  table.getTableView().getColumnModel().getColumn(0).setPreferredWidth(250);
  YearMonth base = YearMonth.of(AccountAnalysis.getBaseYear(), AccountAnalysis.getBaseMonth());
  heading.setText(account.getLongTitle() + ", figures from " + base + " to " + base.plusMonths(12 * AccountAnalysis.getYearCount() - 1));
  account.computeFluctuationIndex(true);
  data.zap();
  rows.clear();
  // a risk analysis totals each group by subhead category too: a row {group, category index}
  AccountCategory categories = risk ? new CommonAccountCategory(CommonAccountCategory.defaultSubheadCategoryType) : new NoneAccountCategory();
  for (AccountGroup group : account.getGroups()) {
   for (AccountEntity entity : group.getElements())
    rows.addAll(entity.getElements());
   for (int index = 0; index < categories.getCategoryCount(); index++) {
    int category = index;
    if (rows.stream().anyMatch(element -> element instanceof AccountDetail && ((AccountDetail) element).getEntity().getGroup() == group && categories.meets((AccountDetail) element, category)))
     rows.add(new Object[] {group, categories, index});
   }
   rows.add(group);
  }
  if (account.getGroups().size() > 1)
   rows.add(null);
  int first = base.getMonthValue(), last = first + 12 * AccountAnalysis.getYearCount() - 1, year = base.getYear();
  for (int row = 0; row < rows.size(); row++) {
   Object element = rows.get(row);
   AccountConstraint constraint = getConstraint(row);
   Object[] values = {element instanceof AccountDetail ? ((AccountDetail) element).getAccount().getFormattedIBAN() : element == null ? "Total"
    : element instanceof Object[] ? "Total " + ((AccountCategory) ((Object[]) element)[1]).getCategoryName((Integer) ((Object[]) element)[2]) : "Total " + element,
    element instanceof AccountDetail ? element.toString() : "", account.getBalance(constraint, true), account.getEffectiveLimit(constraint), account.getAvailableBalance(constraint),
    account.getDebitTurnover(constraint, first, last, year), account.getCreditTurnover(constraint, first, last, year), account.getAvgBalance(constraint, first, last, year),
    account.getMinBalance(constraint, first, last, year), account.getMaxBalance(constraint, first, last, year),
    risk ? (Object) account.getRiskAvailableBalance(constraint) : element instanceof AccountGroup ? String.format("%.3f", ((AccountGroup) element).getFluctuationIndex()) : ""};
   data.addRow();
   for (int column = 0; column < values.length; column++)
    data.setValueAt(values[column] instanceof Double ? String.format("%,.2f", values[column]) : values[column], row, column);
  }
 }

 /**
  * The constraint that picks the accounts of a row.
  */
 AccountConstraint getConstraint(int row) {
  AccountConstraint constraint = new AccountConstraint();
  Object element = rows.get(row);
  constraint.setConstraint(element instanceof Object[] ? ((Object[]) element)[0] : element);
  if (element instanceof Object[]) {
   constraint.setCategory((AccountCategory) ((Object[]) element)[1]);
   constraint.setCategoryIndex((Integer) ((Object[]) element)[2]);
  }
  return constraint;
 }

 private void showGraph(int row) {
  AnalysisGraph view = new AnalysisGraph();
  view.setData(account, getConstraint(row), "Graph " + table.getTableData().getValueAt(row, 0));
  Application.attach(view, "Graph", true);
 }

/**
* The actuall handler of specific field
*
* @param event
* @param column
* @param row
*/
 public void handleMouse(MouseEvent event, TableColumn column, int row) {
  if (event.getClickCount() == 2 && row >= 0)
   showGraph(row);
 }

 /**
  * Returning false reports every key event as unhandled.
  */
 public boolean handleKey(KeyEvent event) { return false; }

 /**
  * Typed as Object, so any argument compiles; it is not read.
  */
 public void setAccount(Object account) { }

 /**
  * Same as setAccount: the argument is not read and no view is added.
  */
 public void addAccount(Object account) { }

 public void refreshAll() { }

 public void setTextView(String report) { }

 public void setTextView(String report, int period) { }

 public void showSignature(AccountNumber account) { }

 protected void addView(AccountAnalysisView view) { }

 public AccountAnalysis getAnalysis() { return account; }

/**
* Activate/deactivate split balance view.
* @param set
*/
 public void splitBalances(boolean set) { }

// setMillionsView
// @param set		if this view should be set to millions
 public void setMillionsView(boolean set) { }

 /**
  * The account is not read, so no statement is shown.
  */
 public void showStatement(AccountNumber acc) { }

// setTurnoverPeriod
// Sets the turnover period. If the turnover period should be equal to the
// main view period then call setTurnoverPeriod(-1).
// @param period			the turnover period in months (or -1 for reseting)
 public void setTurnoverPeriod(int period) { }

// setAverageBalancePeriod
// Sets the average balance period. If the turnover period should be equal to the
// main view period then call setAverageBalancePeriod(-1).
// @param period			the period in months (or -1 for reseting)
 public void setAverageBalancePeriod(int period) { }

// getEmulatingCurrency
// @return		the currency used to emulate the FC balance
 public int getEmulatingCurrency() { return 0; }

// Color handler passes only the column, the row and whether the row is selected: red for an
// available balance below zero.
 public Color getForeground(TableColumn column, int row, boolean isSelected) { return !isSelected && String.valueOf(table.getTableData().getValueAt(row, 4)).startsWith("-") ? Color.RED : null; }
 /**
  * The totals in their HColour backgrounds.
  */
 public Color getBackground(TableColumn column, int row, boolean isSelected) { return isSelected || rows.get(row) instanceof AccountDetail ? null : rows.get(row) == null ? HColour.grandTotalBackground : HColour.groupTotalBackground; }
}
