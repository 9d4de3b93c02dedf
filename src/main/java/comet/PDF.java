/*
 * Drives a PDFBuilder to write one document. execute opens the output, runs the subclass's
 * generateContent and closes the builder, then tells the listener and, when viewing is on and a
 * file name is known, shows the file. Before open starts the document on the stream or on a file,
 * it sets the letterhead lines and the watermark from the organization: the PDF's own, else the
 * application's. Each failure goes to error, which hands it to the listener or shows its message,
 * and execute then returns false.
 */
package comet;

import java.awt.Component;
import java.awt.Graphics2D;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.swing.JFrame;

public abstract class PDF extends PDFBuilder implements FileGenerator,Logic,FormHandler{
  protected String fileName;
  protected OutputStream output;
  /**
   * Used together with fileName: the finished document is shown only when both are set.
   */
  protected boolean viewEnabled;
  protected FileGeneratorListener listener;
  protected PDFViewer viewer;
  protected Organization organization;
  /**
   * Only open reads this, so it must be set before execute for the letterhead lines to be built.
   */
  protected boolean letterHeadRequired;
  
	public PDF(String fileName, boolean showContent) {
		this();
		this.fileName = fileName;
		viewEnabled = showContent;
	}

	public PDF(OutputStream output, boolean showContent) {
		this();
		this.output = output;
		viewEnabled = showContent;
	}

	public PDF(String fileName, OutputStream output, boolean showContent) {
		this();
		this.fileName = fileName;
		this.output = output;
		viewEnabled = showContent;
	}

  public PDF(){}

  public PDF(boolean showContent){
    this();
  }

  /**
   * These constructors leave viewEnabled false, so the document is not shown unless setViewEnabled
   * is called.
   */
  public PDF(String aFileName){
    fileName = aFileName;
  }
   
  public PDF(OutputStream os){
    output = os;
  }

  public void enter(Form form,Component component){
  }

  public boolean initialize(){
    return false;
  }

  public boolean initialize(Form form){
    return false;
  }

  /**
   * Final, so the order open, generateContent, close holds for every subclass. open reports its
   * own failure, so a false from it comes back without a second report.
   */
  public final boolean execute(){
    if (!open())
      return false;
    try {
      generateContent();
      // This calls the builder's close, not this class's, so generated runs only once here.
      super.close();
    } catch (Exception e) {
      return error(e);
    }
    return generated();
  }


  /**
   * Starts the document on the output stream, or else on the file (a new one in the output
   * directory when none is named); a failure goes to the listener.
   */
  boolean open(){
    Organization letter = getOrganization();
    // Only the non-empty lines among name, branch and address are kept. With the flag off,
    // letterHead keeps the value it already had.
    if (letterHeadRequired && letter != null)
      letterHead = java.util.stream.Stream.of(letter.getOrganizationName(), letter.getBranchName(), letter.getAddress())
        .filter(line -> line != null && !line.isEmpty()).toArray(String[]::new);
    watermark = getWaterMark();
    try {
      // An output stream wins over the file name. fileName keeps checkFile's result, so a
      // generated name is still there for view and getFileName.
      open(output != null ? output : new FileOutputStream(fileName = checkFile(fileName)));
      return true;
    } catch (Exception e) {
      return error(e);
    }
  }

  /**
   * Ends the document and tells the listener, or tells it the error.
   */
  @Override
  public void close(){
    try {
      super.close();
    } catch (Exception e) {
      error(e);
      return;
    }
    generated();
  }

  private boolean generated(){
    if (listener != null)
      listener.generated(this);
    // A document written only to a stream, with no file name, is never viewed, since view needs a
    // path.
    if (viewEnabled && fileName != null)
      view();
    return true;
  }

  /**
   * Always returns false, so callers can return it as their own result.
   */
  private boolean error(Exception e){
    if (listener != null)
      listener.error(this, e);
    else
      Application.message(e.getMessage());
    return false;
  }

  public String getFileName(){
    return fileName;
  }

  public void view(){
    String title = new File(fileName).getName();
    // The order of choice is the viewer set by setViewer, then the running application, then a
    // standalone 800 by 900 frame.
    if (viewer != null)
      viewer.addDocument(title, fileName);
    else if (Application.get() != null)
      Application.attach(new PDFViewer(fileName).getPanel(), title);
    else {
      JFrame frame = new JFrame(title);
      frame.add(new PDFViewer(fileName).getPanel());
      frame.setSize(800, 900);
      frame.setVisible(true);
    }
  }

  public void pressed(Form form,Component component){
  }

  public void leave(Form form,Component component){
  }

  public boolean terminate(){
    return false;
  }

  public boolean terminate(Form form){
    return false;
  }


  public abstract void generateContent()throws Exception;

  /**
   * checkFile names a new file in getOutputDirectory() when given none. moveFile returns false
   * here, so callers must test the result.
   */
  protected static String checkFile(String aName){
     // With no name given, the file is hplus followed by the System.nanoTime() digits and .pdf.
     return aName != null ? aName : new File(getOutputDirectory(), "hplus" + System.nanoTime() + ".pdf").getPath();
  }

  public static File getOutputDirectory(){
    return new File(System.getProperty("java.io.tmpdir"));
  }


  protected static boolean moveFile(String destName,File sourceFile){
    return false;
  }

  public boolean printLetterHeadOnEveryPage(){
    return letterHeadEveryPage;
  }
  
  public Graphics2D createGraphics()
  {
	  // The graphics cover the page size, and each AWT font drawn through them is mapped to a PDF
	  // base font by createBaseFont.
	  Graphics2D graphics = writer.getDirectContent().createGraphics(getPageSize().getWidth(), getPageSize().getHeight(), new com.itextpdf.awt.DefaultFontMapper() {
		  public com.itextpdf.text.pdf.BaseFont awtToPdf(java.awt.Font font) {
			  return createBaseFont(font);
		  }
	  });
	  // the font metrics measure text as wide as the PDF draws it, not in whole points a letter
	  graphics.setRenderingHint(java.awt.RenderingHints.KEY_FRACTIONALMETRICS, java.awt.RenderingHints.VALUE_FRACTIONALMETRICS_ON);
	  return graphics;
  }

  public void printLetterHeadOnEveryPage(boolean value){
    letterHeadEveryPage = value;
  }

  public void setListener(FileGeneratorListener listener){
    this.listener = listener;
  }

  public FileGeneratorListener getListener(){
    return listener;
  }

  public void setFileName(String value){
    fileName = value;
  }
  
  public void setViewEnabled(boolean value){viewEnabled = value;}
  
  public void setViewer(PDFViewer viewer){this.viewer = viewer;}
  
  public void setPrintEnabled(boolean value){}
  
  public void setShowPrintDialog(boolean value){}
  
  public void setOrganization(Organization organization){this.organization = organization;}

  /**
   * Final pair: the letterhead of the organization, that the page events print.
   */
  public final void setLetterHeadRequired(boolean value){
    letterHeadRequired = value;
  }

  public final boolean getLetterHeadRequired(){
    return letterHeadRequired;
  }
  
  /** The PDF's organization, else the session's. */
  public Organization getOrganization(){
	  return organization != null ? organization : Application.getOrganization();
  }

  /** The organization's watermark, that printWatermark(true) prints on each page. */
  public String getWaterMark(){
    return getOrganization() == null ? null : getOrganization().getWaterMark();
  }
  
  public static void concatFiles(String dest,String... files){}
}
