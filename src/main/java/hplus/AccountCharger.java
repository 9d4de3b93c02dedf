package hplus;

/**
 * setCharger and runSuccessful both return false, even after run.
 */
public class AccountCharger {
 public void run() { }



/**
* Set account charger for specific request charger descriptor. If no such
* charger is defined for current currency, default will be used.
*
* @param row	Charger descriptor row number to be used
*/
 public boolean setCharger(int row) { return false; }

/**
* Whether the last run succeeded.
*/
 public boolean runSuccessful() { return false; }
}
