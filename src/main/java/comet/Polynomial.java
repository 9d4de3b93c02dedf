/*
 * Holds coefficients where c[i] multiplies x to the i and evaluates the polynomial at a point.
 */
package comet;

public class Polynomial {
  double[] c;

  private Polynomial() {
  }

  public Polynomial(double[] c) {
    this.c = c;
  }

  public void dump() {
  }
  public double getCoefficient(int digit) {
    return digit < c.length ? c[digit] : 0.0;
  }
  public int getDegree() {
    return c.length - 1;
  }
  public void dumpLatex() {
  }
  public double getY(double x) {
    // Horner's rule: for c = {1, 2, 3} and x = 2, y goes 3, then 8, then 17, which equals 1 + 4 +
    // 12.
    double y = 0.0;
    for (int i = c.length - 1; i >= 0; i--)
      y = y * x + c[i];
    return y;
  }
}
