/*
 * Interface with one test, matchEntries, that answers true or false for a ResultSet.
 */
package hplus;

import java.sql.ResultSet;

public interface MatchIncomeExpenditure
{
    public abstract boolean matchEntries(ResultSet rs);
}
