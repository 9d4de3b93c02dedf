/*
 * Callback that a Page's constructor makes once the page is set up, so it can draw on it.
 */
package comet;

public interface PageHandler
{
	public void handlePage(Page page);
}
