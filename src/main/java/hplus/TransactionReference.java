package hplus;

import comet.SQL;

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

  } /* hplus.TransactionReference.TransactionReference */

  public TransactionReference () {

  } /* hplus.TransactionReference.TransactionReference */

  /**
   * Return date set if any.
   */
  public String toString () {

    return null;

  } /* hplus.TransactionReference.toString */
  
  public void set (int country, 
                   int zone, 
                   int branch, 
                   int reference, 
                   String date) {

  } /* hplus.TransactionReference.set */

  public void set (TransactionReference transaction) {

  } /* hplus.TransactionReference.set */

  public String getParameters () {

    return null;

  } /* hplus.TransactionReference.getParameters */

  public String getCondition () {

    return null;

  } /* hplus.TransactionReference.getCondition */

  /**
   * Overload taking a table name, alongside the no-argument getCondition.
   */
  public String getCondition (String table) {

    return null;

  } /* hplus.TransactionReference.getCondition */

} /* hplus.TransactionReference */
