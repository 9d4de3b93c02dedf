package hplus;

import comet.SQL;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * This class is to represent the paired fields necessary to backout (reverse)
 * a transaction.
 */
public class TransactionReference {

  /* Fields */
  public int

    country;

  public int

    zone;

  public int

    branch;

  public int 

    reference;

  /**
   * Per the constructor comment, date may be null or empty to leave it out, so both cases must be
   * handled wherever it is read.
   */
  public String

    date;

  /* Other fields */
  public String

    valueDate;

  /**
   * Constructor gets updated from the database.
   */
  public TransactionReference (SQL sql) {

    // Every constructor chains to the no-argument one, so any shared setup placed there runs on
    // every path.
    this ();

  } /* hplus.TransactionReference.TransactionReference */
 
  /**
   * Constructor with supposition that all are not null - but date maybe set
   * to null or empty to ignore the date.
   */
  public TransactionReference (int country, 
                               int zone, 
                               int branch, 
                               int reference, 
                               String date) {

    this ();
    set (country, zone, branch, reference, date);

  } /* hplus.TransactionReference.TransactionReference */

  public TransactionReference (String country, 
                               String zone, 
                               String branch, 
                               String reference, 
                               String date) {

    this ();

  } /* hplus.TransactionReference.TransactionReference */

  /**
   * Copy constructor. set(TransactionReference) takes the same kind of source but fills an
   * existing instance instead.
   */
  public TransactionReference (TransactionReference transaction) {

    this ();
    set (transaction);

  } /* hplus.TransactionReference.TransactionReference */

  public TransactionReference () {

  } /* hplus.TransactionReference.TransactionReference */

  /**
   * Return date set if any.
   */
  public String toString () {

    return country + "-" + zone + "-" + branch + "-" + reference + (hasDate () ? " " + date : "");

  } /* hplus.TransactionReference.toString */
  
  public void set (int country, 
                   int zone, 
                   int branch, 
                   int reference, 
                   String date) {

    this.country = country;
    this.zone = zone;
    this.branch = branch;
    this.reference = reference;
    this.date = date;

  } /* hplus.TransactionReference.set */

  public void set (TransactionReference transaction) {

    set (transaction.country, transaction.zone, transaction.branch, transaction.reference, transaction.date);

  } /* hplus.TransactionReference.set */

  public String getParameters () {

    return null;

  } /* hplus.TransactionReference.getParameters */

  public String getCondition () {

    return getCondition (null);

  } /* hplus.TransactionReference.getCondition */

  /**
   * Overload taking a table name, alongside the no-argument getCondition.
   */
  public String getCondition (String table) {

    String column = table == null ? "" : table + ".";
    return column + "country = ? and " + column + "zone = ? and " + column + "branch = ? and " + column + "reference = ?"
      + (hasDate () ? " and " + column + "transaction_date = ?" : "");

  } /* hplus.TransactionReference.getCondition */

  private boolean hasDate () {

    return date != null && !date.isEmpty ();

  }

  /**
   * Prepares a statement on the login's connection: the given values first, then the parameters of getCondition.
   */
  public PreparedStatement prepare (String statement, Object... before) throws SQLException {

    PreparedStatement prepared = Login.get ().getSQL ().prepare (statement);
    int i = 0;
    for (Object value : before)
      prepared.setObject (++i, value);
    for (Object value : new Object[] {country, zone, branch, reference})
      prepared.setObject (++i, value);
    if (hasDate ())
      prepared.setDate (++i, java.sql.Date.valueOf (date));
    return prepared;

  } /* hplus.TransactionReference.prepare */

} /* hplus.TransactionReference */
