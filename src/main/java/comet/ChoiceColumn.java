package comet;

public class ChoiceColumn extends DataColumn {

  public ChoiceColumn(ChoiceData minData, ChoiceData maxData, String title) {
  }
  public ChoiceColumn(String minData, String maxData) {
  }
  public ChoiceColumn(String title) {
  }
  /**
   * Private, so every column is built with a title or choice data.
   */
  private ChoiceColumn() {
  }
  public boolean isNumeric() {
	return false;
  }
  public Class<?> getColumnClass() {
	return null;
  }
  public Object convertValue(Object value) {
	return null;
  }
}
