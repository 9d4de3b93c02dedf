package comet;

/**
 * Any class implementing PrintPage can be a callback for printPage method
 */
public interface PrintPage {
  /**
   * Takes and returns a Page, so an implementation may hand back the same page or another one.
   */
  Page print(Page page);
}
