package comet;

/**
 * This interface specifies the methods that a distributed class must implement. 
 */
public interface PackageVersion
{
	/**
	 * returns the version number of this distribution package
	 * @return the version number of this distribution package
	 */
    int version();

}
