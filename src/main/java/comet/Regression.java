package comet;

public class Regression {
  /**
   * Private, so the degree must always be given at construction.
   */
  private Regression() {
  }

  public Regression(int degree) {
  }

  public void setDegree(int degree) {
  }

  public void setXValue(double[] value) {
  }

  public void setYValue(double[] value) {
  }

  public Polynomial getCurve() {
    return null;
  }
}
