package comet;

public class CurrencyData extends NumericData {
  /** the decimals of an amount unless it is given its own */
  protected static int defaultDecimals = 2;

  public CurrencyData(double value, int decimals, int width, boolean allowEmpty) {
	// a signed amount of width digits
	super(value, width, decimals, true, false);
	setAllowEmpty(allowEmpty);
  }
  /**
   * Static, so the default decimals are shared by every CurrencyData.
   */
  public static int getDefaultDecimals() {
	return defaultDecimals;
  }
  public static void setDefaultDecimals(int decimals) {
	defaultDecimals = decimals;
  }
  
  private CurrencyData() {
	super(0, 0, 0, false, false);
  }
}
