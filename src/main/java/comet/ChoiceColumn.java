/*
 * A DataColumn whose cells hold text choices; values are converted to String for the table.
 */
package comet;

public class ChoiceColumn extends DataColumn {

  public ChoiceColumn(ChoiceData minData, ChoiceData maxData, String title) {
	super(minData, maxData, title);
  }
  public ChoiceColumn(String minData, String maxData) {
  }
  public ChoiceColumn(String title) {
  }
  private ChoiceColumn() {
  }
  public boolean isNumeric() {
	return false;
  }
  public Class<?> getColumnClass() {
	return String.class;
  }
  public Object convertValue(Object value) {
	// null stays null, anything else becomes its toString, so an Integer 3 is stored as "3".
	return value == null ? null : value.toString();
  }
}
