/*
 * Runs one transaction at a time for an entry screen: connect picks the option and its sign, and
 * confirm asks the generator for the entered data, records a transactions row and, unless the
 * transaction is high risk, posts the signed amount and reads the account's new balance. A
 * high-risk transaction is recorded as waiting (W) until a checker authorizes or refuses it
 * through authorize. abandon records an A row; delete marks a confirmed row D and removes its
 * postings. The generator and the manager point at each other, and the last manager built with a
 * generator is kept in a static field.
 */
package hplus;

import comet.MessageHandler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.Vector;

public class TransactionManager {

    /**
     * Set only by the generator constructor, so get returns null until one such manager exists.
     */
    private static TransactionManager current;
    private TransactionGenerator generator;
    private String option;
    /**
     * The option's sign from transaction_option; the posted amount is this sign times the
     * foreign-currency amount.
     */
    private int sign;
    private boolean connected;
    /**
     * The number given to the last recorded transaction; getReference and the status messages use
     * it.
     */
    private int referenceNumber;
    private double balance;
    /** What the generator's enter() hands on: the account, the amount and the description. */
    AccountNumber account;
    Amount amount;
    String description;
    /** Whether the transaction confirmed last waits for authorization. */
    boolean waits;

    public TransactionManager() {}
    public TransactionManager(TransactionGenerator generator) {
        this.generator = generator;
        generator.setTransactionManager(this);
        current = this;
    }

    /**
     * The manager created last.
     */
    public static TransactionManager get()
    {
        return current;
    }

    public static com.bilogicsys.core.TransactionManager getNew()
    {
        return null;
    }
    public double getBalance()
    {
        return balance;
    }

    public boolean canConfirm()
    {
        // false for a high-risk transaction of a maker without the right: its local amount reaches the
        // parameter high_risk_amount, or its account's fluctuation index passes the parameter suspect_index
        comet.SQL sql = Login.get().getSQL();
        double limit = Double.parseDouble(GlobalParameter.get("high_risk_amount", "0", sql));
        String suspect = GlobalParameter.get("suspect_index", null, sql);
        // Example: with high_risk_amount 10000, a local amount of -12500 counts as high risk,
        // since its magnitude is compared. A limit of 0, the default, turns the amount test off,
        // and an unset suspect_index turns the index test off.
        boolean highRisk = amount != null && (limit > 0 && Math.abs(amount.getLCAmount()) >= limit
            || suspect != null && account != null && new AccountSuspect().getFluctuationIndex(account) > Double.parseDouble(suspect));
        // A high-risk transaction still passes when the maker's Authorize reports auto override.
        return !highRisk || new Authorize(sql).isAutoOverride();
    }

    public Login getLogin()
    {
        return null;
    }

    public void restart(MessageHandler handler)
    {
    }

    protected boolean setOption(String option, boolean execute, MessageHandler handler)
    {
        // Cleared first, so a failed lookup leaves no option and isStateValid false.
        this.option = null;
        try (PreparedStatement read = Login.get().getSQL().prepare("select name, sign from transaction_option where code = ?"))
        {
            read.setString(1, option);
            ResultSet row = read.executeQuery();
            if (!row.next())
            {
                handler.message("Unknown option " + option, false);
                return false;
            }
            this.option = option;
            sign = row.getInt(2);
            // Only the execute form changes the generator's title to the option's name.
            if (execute)
                setFormTitle(row.getString(1));
            return true;
        }
        catch (SQLException e)
        {
            handler.message(e.getMessage(), false);
            return false;
        }
    }

    public boolean setOption(String option, MessageHandler handler)
    {
        return setOption(option, true, handler);
    }

    public boolean setOption(String option)
    {
        // Uses the generator's message handler, so this form needs a manager built with a
        // generator.
        return setOption(option, generator.getMessageHandler());
    }

    /** The checker's login, that the transaction's view hands authorize. */
    String checker, checkerPassword;

    /**
     * The checker (checker, checkerPassword) logged in on a second SQL authorizes the waiting
     * transaction, or refuses it when the title is Refuse; the reference number, 0 when nothing
     * changed.
     */
    public int authorize(int referenceNumber, String title, MessageHandler handler)
    {
        Login login = Login.get();
        String reference = new TransactionReference(login.getCountry(), login.getZone(), login.getBranch(), referenceNumber, null).toString();
        // A separate connection under the checker's name, closed in finally on every path.
        comet.SQL checkerSQL = new comet.SQL();
        checkerSQL.setMessageHandler(handler);
        try
        {
            if (!checkerSQL.login(checker, checkerPassword))
                return 0;
            Authorize authorize = new Authorize(checkerSQL);
            authorize.setMessageHandler(handler);
            if (!authorize.canOverride())
                return 0;
            // Refuse deletes the waiting transaction with reason code REF; any other title
            // authorizes it. Each failure returns 0.
            if ("Refuse".equals(title) ? !authorize.delete(0, reference, "REF") : !authorize.authorize(0, reference))
                return 0;
            handler.message("Transaction " + reference + ("Refuse".equals(title) ? " refused" : " authorized"), false);
            return referenceNumber;
        }
        finally
        {
            checkerSQL.close();
        }
    }

    public int authorize(int moduleCode, int yearStart, int yearSequence, int periodIndex, String option, MessageHandler handler)
    {
        return 0;
    }

    public boolean isLogic()
    {
        return false;
    }

    public boolean confirm()
    {
        return confirm(generator.getMessageHandler());
    }

    /**
     * Prints the voucher where the Status tab's option says so.
     */
    public boolean confirm(MessageHandler handler)
    {
        return confirm(handler, StatusTab.get().printVouchers()) > 0;
    }

    public int confirm(MessageHandler handler, boolean printVoucher)
    {
        // Steps in order: a valid option, the generator's entry, the risk check, the transactions
        // row, then the posting; a failure at any step returns 0 and goes no further.
        if (!isStateValid())
        {
            handler.message("Choose a known option", false);
            return 0;
        }
        // enter fills the account, amount and description; nothing is recorded when it fails.
        if (!generator.enter())
            return 0;
        double rate = amount.getRate(), fcAmount = amount.getFCAmount();
        waits = !canConfirm();
        // Recorded before posting, so a waiting transaction still gets its reference number.
        if (!record(waits ? "W" : "C", account.getCountry(), account.getZone(), account.getBranch(), account.getSubhead(), account.getCurrency(), account.getAccount(), fcAmount, rate, amount.getLCAmount(), description, handler))
            return 0;
        if (waits)
        {
            // a high-risk transaction waits for a checker's authorization: no posting, no voucher
            generator.setStatus("Transaction " + referenceNumber + " waits for authorization");
            return referenceNumber;
        }
        try (PreparedStatement post = account.prepare("insert into posting (country, zone, branch, subhead, currency, account, reference, posting_date, description, amount)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            PreparedStatement sum = account.prepare("select coalesce(sum(amount), 0) from posting where " + account.getCondition()))
        {
            // The account's parameters come first; the posting's values follow them.
            post.setString(7, getReference().toString());
            post.setDate(8, java.sql.Date.valueOf(getDate()));
            post.setString(9, description);
            // Example: sign -1 and an amount of 250.00 post -250.00.
            post.setDouble(10, sign * fcAmount);
            post.executeUpdate();
            ResultSet row = sum.executeQuery();
            row.next();
            // The new balance is the sum of all the account's postings, this one included.
            balance = row.getDouble(1);
        }
        catch (SQLException e)
        {
            handler.message(e.getMessage(), false);
            return 0;
        }
        generator.setStatus("Transaction " + referenceNumber + " confirmed, new balance " + getBalanceString());
        if (printVoucher)
        {
            TransactionPrint voucher = TransactionPrint.get();
            // The voucher is printed only when the transaction row reads back.
            if (voucher.load(getReference()))
                voucher.print();
        }
        // At least 1, since record numbers from max + 1; confirm(handler) counts a positive number
        // as success.
        return referenceNumber;
    }

    /**
     * Writes the transactions row of the next reference number of the login's branch.
     */
    private boolean record(String state, Integer accountCountry, Integer accountZone, Integer accountBranch, Integer subhead, Integer currency, Integer account, Double fcAmount, Double rate, Double lcAmount, String description, MessageHandler handler)
    {
        Login login = Login.get();
        // Example: a branch whose highest reference is 41 gets 42; a branch with none gets 1.
        try (PreparedStatement next = login.getSQL().prepare("select coalesce(max(reference), 0) + 1 from transactions where country = ? and zone = ? and branch = ?");
            PreparedStatement insert = login.getSQL().prepare("insert into transactions (country, zone, branch, reference, transaction_date, value_date, option_code,"
                + " account_country, account_zone, account_branch, subhead, currency, account, fc_amount, rate, lc_amount, description, state, user_name)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"))
        {
            Object[] branch = {login.getCountry(), login.getZone(), login.getBranch()};
            for (int i = 0; i < branch.length; i++)
                next.setObject(i + 1, branch[i]);
            ResultSet row = next.executeQuery();
            row.next();
            referenceNumber = row.getInt(1);
            String valueDate = generator.getValueDate();
            // An empty value date is stored as null; one not in yyyy-mm-dd form makes
            // java.sql.Date.valueOf throw IllegalArgumentException, which is reported like a
            // database error.
            Object[] values = {branch[0], branch[1], branch[2], referenceNumber, java.sql.Date.valueOf(getDate()),
                valueDate == null || valueDate.isEmpty() ? null : java.sql.Date.valueOf(valueDate), option, accountCountry, accountZone, accountBranch,
                subhead, currency, account, fcAmount, rate, lcAmount, description, state, login.getUserName()};
            for (int i = 0; i < values.length; i++)
                insert.setObject(i + 1, values[i]);
            insert.executeUpdate();
            return true;
        }
        catch (SQLException | IllegalArgumentException e)
        {
            handler.message(e.getMessage(), false);
            return false;
        }
    }

    /**
     * The transaction confirmed or abandoned last, without its date.
     */
    TransactionReference getReference()
    {
        Login login = Login.get();
        // Built from the login's branch, the same branch record numbers its transactions in.
        return new TransactionReference(login.getCountry(), login.getZone(), login.getBranch(), referenceNumber, null);
    }

    public String getOption()
    {
        return option;
    }

    public int getReferenceNumber()
    {
        return referenceNumber;
    }

    public boolean suspend()
    {
        return false;
    }

    public void abandon(String description)
    {
        abandon(description, generator.getMessageHandler());
    }

    public void abandon(String description, MessageHandler handler)
    {
        // Abandoned rows carry no account or amounts, only the option, description and state A.
        if (record("A", null, null, null, null, null, null, null, null, null, description, handler))
            generator.setStatus("Transaction " + referenceNumber + " abandoned");
    }

    /**
     * Starts a transaction under the option.
     */
    public void connect(int transactionType, String option)
    {
        // connected follows setOption, so an unknown option leaves the manager unable to confirm.
        connected = setOption(option);
    }

    public static int getVersion()
    {
        return 0;
    }

    public String getCommand()
    {
        return null;
    }

    public int getFormCode()
    {
        return 0;
    }

    public int useAccount()
    {
        return 0;
    }

    public Vector<?> getOptions()
    {
        // Codes and names share one ordering, so their indexes line up.
        return list("code");
    }

    public Vector<?> getOptionNames()
    {
        return list("name");
    }

    /** The options' column, the credits first, so that Transaction entry opens on a deposit. */
    private static Vector<String> list(String column)
    {
        Vector<String> list = new Vector<>();
        comet.SQL sql = Login.get().getSQL();
        // Example: options with signs 1 and -1 list the sign-1 ones first, the options of each
        // sign by code.
        if (sql.execute("select " + column + " from transaction_option order by sign desc, code"))
            while (sql.next())
                list.add(sql.getColumn(1));
        return list;
    }

    /**
     * The working date: today.
     */
    public String getDate()
    {
        // ISO form, which java.sql.Date.valueOf in record and confirm accepts.
        return LocalDate.now().toString();
    }

    public String getBalanceString()
    {
        return String.format("%,.2f", balance);
    }

    public void next()
    {
        generator.next();
    }

    public boolean disconnect()
    {
        // Returns whether it was connected, so a second call returns false.
        boolean was = connected;
        connected = false;
        return was;
    }

    public boolean isStateValid()
    {
        return connected && option != null;
    }

    public boolean override(MessageHandler handler)
    {
        return false;
    }

    public boolean override(int branchId, int sequence, int yearSequence, MessageHandler handler)
    {
        return false;
    }

    public boolean delete(int referenceNumber, String option, MessageHandler handler, String reason)
    {
        Login login = Login.get();
        TransactionReference reference = new TransactionReference(login.getCountry(), login.getZone(), login.getBranch(), referenceNumber, null);
        // Only a row in state C changes, so a waiting, abandoned or already deleted transaction is
        // refused. The postings are then removed by the reference's text, the key confirm posted
        // them under.
        try (PreparedStatement mark = reference.prepare("update transactions set state = 'D', reason = ? where state = 'C' and " + reference.getCondition(), reason);
            PreparedStatement remove = login.getSQL().prepare("delete from posting where reference = ?"))
        {
            if (mark.executeUpdate() == 0)
            {
                handler.message("Transaction " + reference + " is not a confirmed transaction", false);
                return false;
            }
            remove.setString(1, reference.toString());
            remove.executeUpdate();
            handler.message("Transaction " + reference + " deleted: " + reason, false);
            return true;
        }
        catch (SQLException e)
        {
            handler.message(e.getMessage(), false);
            return false;
        }
    }

    public boolean delete(int sequenceNumber, int computedSequence, int transactionType, int transNumber, String option, MessageHandler handler, String reason)
    {
        return false;
    }

    protected void setFormTitle(String transactionName)
    {
        generator.setFormTitle(transactionName);
    }
}
