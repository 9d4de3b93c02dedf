/*
 * A NumericDisplay for currency amounts. Only the data-and-description constructor hands its
 * arguments on; every other constructor runs NumericDisplay's no-argument constructor.
 */
package comet;

public class CurrencyDisplay extends NumericDisplay {

  public CurrencyDisplay(double value, int decimals, String description) {
  }
  public CurrencyDisplay(double value, int decimals, int columns) {
  }
  public CurrencyDisplay(double value, int decimals, int columns, String description) {
  }
  public CurrencyDisplay(double value, int decimals, int columns, boolean allowEmpty) {
  }
  public CurrencyDisplay(double value, int decimals, int columns, boolean allowEmpty, String description) {
  }
  public CurrencyDisplay(CurrencyData data, String description) {
	// The description becomes the label, as in DataDisplay.
	super(data, description);
  }
  public CurrencyDisplay() {
  }
  public CurrencyDisplay(double value) {
  }
  public CurrencyDisplay(String s) {
  }
  public CurrencyDisplay(double value, String description) {
  }
  public CurrencyDisplay(double value, int columns) {
  }
  
}
