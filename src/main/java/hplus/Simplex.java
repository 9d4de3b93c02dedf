package hplus;

public class Simplex
{
    double result;
    double coeff[][];
    int numRows;
    int numCols;

    public double solution() {
        return 0.0;
    }

    public Simplex(double[][] linearProgram)
    {
    }

    /**
     * Private, so every Simplex has to be built from a double[][] program.
     */
    private Simplex()
    {
    }
}
