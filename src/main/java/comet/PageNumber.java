/*
 * A PageHandler that draws the page number centred one line height below the bottom text margin of
 * each new Page.
 */
package comet;

public class PageNumber implements PageHandler
{
	@Override
	public void handlePage(Page page)
	{
		String number = String.valueOf(page.getPageNo());
		page.drawString(number, (page.getWidth() - page.getPrintWidth(number)) / 2, page.getPhysicalTextBottom() + Math.round(page.getLineHeight()));
	}
	
}
