package comet;

import java.awt.Component;
import java.awt.Graphics2D;
import java.io.File;
import java.io.OutputStream;

/**
 * Subclasses must implement generateContent. execute is final, so the run sequence itself cannot
 * be overridden.
 */
public abstract class PDF extends PDFBuilder implements FileGenerator,Logic,FormHandler{
  
	public PDF(String fileName, boolean showContent) {
		this();
	}

	public PDF(OutputStream output, boolean showContent) {
		this();
	}

	public PDF(String fileName, OutputStream output, boolean showContent) {
		this();
	}

  public PDF(){}

  public PDF(boolean showContent){
    this();
  }

  /**
   * Unlike the other constructors, this one and the OutputStream one do not chain to this(). The
   * no-argument constructor is empty, so the result is the same.
   */
  public PDF(String aFileName){
  }
   
  public PDF(OutputStream os){
  }

  public void enter(Form form,Component component){
  }

  public boolean initialize(){
    return false;
  }

  public boolean initialize(Form form){
    return false;
  }

  public final boolean execute(){
    return false;
  }


  public String getFileName(){
    return null;
  }

  public void view(){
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
   * checkFile, getOutputDirectory and moveFile return null or false here, so callers must test the
   * result.
   */
  protected static String checkFile(String aName){
     return null;
  }

  public static File getOutputDirectory(){
    return null;
  }


  protected static boolean moveFile(String destName,File sourceFile){
    return false;
  }

  public boolean printLetterHeadOnEveryPage(){
    return false;
  }
  
  public Graphics2D createGraphics()
  {
	  return null;
  }

  public void printLetterHeadOnEveryPage(boolean value){
  }

  public void setListener(FileGeneratorListener listener){
  }

  public FileGeneratorListener getListener(){
    return  null ;
  }

  public void setFileName(String value){
  }
  
  public void setViewEnabled(boolean value){}
  
  public void setViewer(PDFViewer viewer){}
  
  public void setPrintEnabled(boolean value){}
  
  public void setShowPrintDialog(boolean value){}
  
  public void setOrganization(Organization organization){}

  /**
   * Final pair. getLetterHeadRequired returns false whatever value was set.
   */
  public final void setLetterHeadRequired(boolean value){
  }

  public final boolean getLetterHeadRequired(){
    return false;
  }
  
  public Organization getOrganization(){
	  return null;
  }
  
  /**
   * Varargs, so a call with no files is legal. The body does nothing for any input.
   */
  public static void concatFiles(String dest,String... files){}
}
