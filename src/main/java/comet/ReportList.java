package comet;

import java.awt.Component;

public class ReportList  extends Form {

  /**
   * Private, so outside code obtains a ReportList only through get().
   */
  private ReportList() {
  }

  public static ReportList get() {
    return null;
  }

  public void pressed(Component component) {
  }

  public void addReport(ReportEntry addition) {
  }

  public void removeReport(ReportEntry addition) {
  }
}
