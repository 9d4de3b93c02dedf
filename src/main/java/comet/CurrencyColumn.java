/*
 * A NumericColumn for currency amounts. Only the min/max data constructor passes anything to
 * NumericColumn; every other constructor runs its no-argument constructor.
 */
package comet;

public class CurrencyColumn extends NumericColumn {

  public CurrencyColumn(int decimals, int width) {
  }
  public CurrencyColumn(int decimals, int width, String title) {
  }
  public CurrencyColumn(int decimals, int width, boolean allowEmpty) {
  }
  public CurrencyColumn(int decimals, int width, boolean allowEmpty, String title) {
  }
  public CurrencyColumn(CurrencyData minData, CurrencyData maxData, String title) {
	// The min data paints the cells and the max data edits them, as DataColumn sets up.
	super(minData, maxData, title);
  }
  public CurrencyColumn() {
  }
  public CurrencyColumn(String title) {
  }
  public CurrencyColumn(int width) {
  }
  public CurrencyColumn(int width, String title) {
  }
}
