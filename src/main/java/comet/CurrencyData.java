package comet;

public class CurrencyData extends NumericData {

  public CurrencyData(double value, int decimals, int width, boolean allowEmpty) {
	super(0, 0, 0, false, false);
  }
  /**
   * Static, so the default decimals are shared by every CurrencyData.
   */
  public static int getDefaultDecimals() {
	return 0;
  }
  public static void setDefaultDecimals(int decimals) {
  }
  
  private CurrencyData() {
	super(0, 0, 0, false, false);
  }
}
