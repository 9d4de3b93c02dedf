/*
 * Reports the PackageVersion number, always 0.
 */
package comet;

public class Version implements PackageVersion
  {
  public int version(){return (0);}
  }
