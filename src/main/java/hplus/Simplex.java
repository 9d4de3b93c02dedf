/*
 * Solves a maximization linear program by the simplex tableau method, working in place on coeff.
 * The constructor builds the tableau with one slack column per constraint, and solution pivots
 * until no entry of the objective row is negative.
 */
package hplus;

public class Simplex
{
    double result;
    double coeff[][];
    int numRows;
    int numCols;

    public double solution() {
        while (true) {
            int pivotCol = 0;
            for (int j = 1; j < numCols - 1; j++)
                if (coeff[numRows - 1][j] < coeff[numRows - 1][pivotCol])
                    pivotCol = j;
            // With the constructor's example, column 0 enters, row 0 wins the ratio test (4
            // against 6), and after one pivot the last row is [0,1,3,0,12]: nothing is negative,
            // so the maximum is 12.
            if (coeff[numRows - 1][pivotCol] >= 0)
                return result = coeff[numRows - 1][numCols - 1];
            int pivotRow = -1;
            for (int i = 0; i < numRows - 1; i++)
                if (coeff[i][pivotCol] > 0 && (pivotRow < 0
                    || coeff[i][numCols - 1] / coeff[i][pivotCol] < coeff[pivotRow][numCols - 1] / coeff[pivotRow][pivotCol]))
                    pivotRow = i;
            // No positive entry in the entering column means the objective has no upper bound.
            if (pivotRow < 0)
                return result = Double.POSITIVE_INFINITY;
            double pivot = coeff[pivotRow][pivotCol];
            for (int j = 0; j < numCols; j++)
                coeff[pivotRow][j] /= pivot;
            for (int i = 0; i < numRows; i++) {
                double factor = coeff[i][pivotCol];
                if (i != pivotRow && factor != 0)
                    for (int j = 0; j < numCols; j++)
                        coeff[i][j] -= factor * coeff[pivotRow][j];
            }
        }
    }

    public Simplex(double[][] linearProgram)
    {
        // Maximizes: each row but the last is a constraint (coefficients, then its upper bound),
        // the last row holds the objective's coefficients; the variables are not negative.
        numRows = linearProgram.length;
        int variables = linearProgram[0].length - 1;
        // Example: maximize 3x+2y with x+y<=4 and x+3y<=6, given as {{1,1,4},{1,3,6},{3,2,0}}: 3
        // rows and 5 columns, rows [1,1,1,0,4], [1,3,0,1,6] and [-3,-2,0,0,0]; the last row's
        // final value is not read.
        numCols = variables + numRows;
        coeff = new double[numRows][numCols];
        for (int i = 0; i < numRows; i++) {
            for (int j = 0; j < variables; j++)
                coeff[i][j] = i < numRows - 1 ? linearProgram[i][j] : -linearProgram[i][j];
            if (i < numRows - 1) {
                coeff[i][variables + i] = 1;
                // The slacks form the starting basis, which is feasible only when every bound is
                // not negative.
                coeff[i][numCols - 1] = linearProgram[i][variables];
            }
        }
    }

    private Simplex()
    {
    }
}
