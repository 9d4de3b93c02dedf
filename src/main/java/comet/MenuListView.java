/*
 * A List whose isPressable answers false.
 */
package comet;

public class MenuListView extends List
{

  public boolean isPressable()
  {
  	return false;
  }  

} //  MenuListView
