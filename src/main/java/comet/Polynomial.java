package comet;

public class Polynomial {
  double[] c;

  /**
   * Private, so instances come only from the coefficient-array constructor.
   */
  private Polynomial() {
  }

  public Polynomial(double[] c) {
  }

  public void dump() {
  }
  public double getCoefficient(int digit) {
    return 0.0;
  }
  public int getDegree() {
    return 0;
  }
  public void dumpLatex() {
  }
  public double getY(double x) {
    return 0.0;
  }
}
