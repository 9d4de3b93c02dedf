/*
 * Gives an account's debit, credit and running balance for each of a number of recent months, read
 * from table posting. getSQL first stores the month count in the session variable @months on the
 * login's SQL, then runs the month query through the parent's query, which sets the account's
 * parts.
 */
package hplus;

import comet.SQL;

/**
*<p>Common implementation of <B>AccountInformation</B>.
 */
public class CommonAccountInformation extends DefaultAccountInformation
{
    private int months;
    public CommonAccountInformation (final int cols,
                                    final int width)
    {
        // cols months; the width has no reader
        this();
        months = cols;
    }
    private CommonAccountInformation ()
    {
    }
    @Override
    public SQL getSQL ()
    {
        // the debit, credit and closing balance of each of the last months, from posting
        try (java.sql.PreparedStatement set = Login.get().getSQL().prepare("SET @months = ?")) {
            set.setInt(1, months);
            set.execute();
        } catch (java.sql.SQLException e) {
            // A failing SET yields null, which getText turns into empty text.
            return null;
        }
        // system_range gives x from 0 to @months - 1, each x months back from today as yyyy-MM;
        // ordering by x descending lists the oldest month first, and Balance sums every posting up
        // to and including that month.
        return query("select m.ym as \"Month\", (select coalesce(sum(-p.amount), 0) from posting p where " + ACCOUNT + " and p.amount < 0 and formatdatetime(p.posting_date, 'yyyy-MM') = m.ym) as \"Debit\","
            + " (select coalesce(sum(p.amount), 0) from posting p where " + ACCOUNT + " and p.amount > 0 and formatdatetime(p.posting_date, 'yyyy-MM') = m.ym) as \"Credit\","
            + " (select coalesce(sum(p.amount), 0) from posting p where " + ACCOUNT + " and formatdatetime(p.posting_date, 'yyyy-MM') <= m.ym) as \"Balance\""
            + " from (select x, formatdatetime(dateadd('MONTH', -x, current_date), 'yyyy-MM') as ym from system_range(0, @months - 1)) m order by m.x desc");
    }
    protected void processComment (final String cmt)
    {
    }
}
