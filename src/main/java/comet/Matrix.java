package comet;

public class Matrix
{
    /**
     * Private, so every Matrix is created either with a size or from an existing array of values.
     */
    private Matrix()
    {
    }
	

    public Matrix(int rows, int columns)
    {
    	this();
    }


    public Matrix(double[][] value)
    {
    	this();
    }
    
    public double get(int row, int col)
    {
    	return 0d;
    }

    public double[][] get()
    {
    	return null;
    }
    
    public void set(double[][] value)
    {
    }
    
    
    public void set(double value, int row, int col)
    {
    }
	
	
	public void dump()
	{
	}

	
	public Matrix multiply(Matrix A)
	{
		return null;
	}
	

        public Matrix inverse()
        {
        	return null;
        }
        
        public Matrix transpose()
        {
        	return null;
        }

}
