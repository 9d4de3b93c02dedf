/*
 * A dense matrix of doubles held as an array of rows, with product, transpose and inverse.
 * set(double[][]) keeps the given array itself and get() returns that same array, so a change made
 * through either one is seen by the matrix. multiply and transpose build new matrices, and inverse
 * works on copies of the rows, leaving this matrix unchanged.
 */
package comet;

public class Matrix
{
    private double[][] value;

    private Matrix()
    {
    }
	

    public Matrix(int rows, int columns)
    {
    	this();
    	value = new double[rows][columns];
    }


    public Matrix(double[][] value)
    {
    	this();
    	set(value);
    }
    
    public double get(int row, int col)
    {
    	return value[row][col];
    }

    public double[][] get()
    {
    	return value;
    }
    
    public void set(double[][] value)
    {
    	this.value = value;
    }
    
    
    public void set(double value, int row, int col)
    {
    	this.value[row][col] = value;
    }
	
	
	public void dump()
	{
	}

	
	public Matrix multiply(Matrix A)
	{
		// The result has this matrix's rows and A's columns; the inner loop runs over A's rows,
		// which must match this matrix's column count, and the sums build on the zeros a new array
		// starts with.
		Matrix product = new Matrix(value.length, A.value[0].length);
		for (int i = 0; i < value.length; i++)
			for (int j = 0; j < A.value[0].length; j++)
				for (int k = 0; k < A.value.length; k++)
					product.value[i][j] += value[i][k] * A.value[k][j];
		return product;
	}
	

        public Matrix inverse()
        {
        	int n = value.length;
        	// Gauss-Jordan elimination: a starts as a copy of the rows and b as the identity, and
        	// every row operation is done to both, so when a becomes the identity b is the
        	// inverse.
        	double[][] a = new double[n][];
        	Matrix inverse = new Matrix(n, n);
        	for (int i = 0; i < n; i++) {
        		a[i] = value[i].clone();
        		inverse.value[i][i] = 1;
        	}
        	double[][] b = inverse.value;
        	for (int col = 0; col < n; col++) {
        		// Partial pivoting: the row with the largest magnitude in this column is swapped
        		// up; if even that is near zero the matrix is singular and null is returned.
        		int pivot = col;
        		for (int row = col + 1; row < n; row++)
        			if (Math.abs(a[row][col]) > Math.abs(a[pivot][col]))
        				pivot = row;
        		if (MathUtility.isZero(a[pivot][col]))
        			return null;
        		double[] t = a[col]; a[col] = a[pivot]; a[pivot] = t;
        		t = b[col]; b[col] = b[pivot]; b[pivot] = t;
        		// The pivot row is scaled so its pivot is 1, then multiples of it clear the column
        		// from every other row; [[2,0],[0,4]] gives pivots 2 and 4 and the inverse
        		// [[0.5,0],[0,0.25]].
        		double p = a[col][col];
        		for (int k = 0; k < n; k++) {
        			a[col][k] /= p;
        			b[col][k] /= p;
        		}
        		for (int row = 0; row < n; row++) {
        			double f = a[row][col];
        			if (row != col && f != 0)
        				for (int k = 0; k < n; k++) {
        					a[row][k] -= f * a[col][k];
        					b[row][k] -= f * b[col][k];
        				}
        		}
        	}
        	return inverse;
        }
        
        public Matrix transpose()
        {
        	// Sizes are read from row 0, so a matrix with no rows throws.
        	Matrix transpose = new Matrix(value[0].length, value.length);
        	for (int i = 0; i < value.length; i++)
        		for (int j = 0; j < value[0].length; j++)
        			transpose.value[j][i] = value[i][j];
        	return transpose;
        }

}
