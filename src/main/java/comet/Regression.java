/*
 * Fits a polynomial of the set degree to paired x and y samples by least squares, using the
 * normal-equation form (XᵀX)⁻¹XᵀY. y needs at least as many values as x.
 */
package comet;

public class Regression {
  private int degree;
  private double[] x;
  private double[] y;

  private Regression() {
  }

  public Regression(int degree) {
    setDegree(degree);
  }

  public void setDegree(int degree) {
    this.degree = degree;
  }

  public void setXValue(double[] value) {
    x = value;
  }

  public void setYValue(double[] value) {
    y = value;
  }

  public Polynomial getCurve() {
    Matrix powers = new Matrix(x.length, degree + 1);
    Matrix values = new Matrix(y.length, 1);
    for (int i = 0; i < x.length; i++) {
      for (int j = 0; j <= degree; j++)
        powers.set(Math.pow(x[i], j), i, j);
      values.set(y[i], i, 0);
    }
    Matrix transpose = powers.transpose();
    Matrix inverse = transpose.multiply(powers).inverse();
    // When no inverse is found, no curve is returned.
    if (inverse == null)
      return null;
    Matrix solution = inverse.multiply(transpose).multiply(values);
    double[] c = new double[degree + 1];
    for (int j = 0; j <= degree; j++)
      c[j] = solution.get(j, 0);
    return new Polynomial(c);
  }
}
