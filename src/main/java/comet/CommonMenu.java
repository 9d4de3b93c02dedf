/*
 * A Menu made from an option number, whose execute reports false.
 */
package comet;

public class CommonMenu extends Menu {

  public CommonMenu(int opno) {
  }
  private CommonMenu() {
  }
  public boolean execute() {
	return false;
  }
  public void setOptionNumber(int optionNumber) {
  }
}
