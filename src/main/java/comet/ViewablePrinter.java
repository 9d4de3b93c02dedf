package comet;

public class ViewablePrinter extends Printer implements ReportRunner
  {
  /**
   * Prints to a report of the report list (ReportEntryOnDisk) that can be viewed while and after
   * it prints. The paper and line forms other than (name, paper) keep only the name.
   */
  protected String name;
  protected PaperSize paper;
  protected ReportEntryOnDisk entry;
  public ViewablePrinter(String name,PaperSize paper){this();this.name=name;this.paper=paper;}
  public ViewablePrinter(String name,int paperWidth,int paperHeight){this();}
  public ViewablePrinter(String name,int linesPerInch){this();}
  public ViewablePrinter(String name){this(name,new PaperSize(Page.PAPER_DEFAULT,Page.ORIENTATION_PORTRAIT));}
  private ViewablePrinter(){}
  /** Completes the entry, its pages printed. */
  public void close(){
    if (closed) return;
    super.close();
    if (entry!=null) entry.completed();
    }
  public void printPage(){
    if (pending) {graphics.dispose();if (!closed) entry.pageReady();}
    pending=false;
    }
  /** The entry on the first page, a new page of its report after; after a cancel, nothing. */
  protected void createCanvas(){
    if (closed) {graphics=new java.awt.image.BufferedImage(1,1,java.awt.image.BufferedImage.TYPE_INT_RGB).createGraphics();return;}
    if (entry==null) entry=new ReportEntryOnDisk('G',name,this);
    else entry.report.getDocument().newPage();
    com.itextpdf.text.Rectangle size=paper.getRectangle();
    pageSize=new java.awt.Dimension((int) size.getWidth(),(int) size.getHeight());
    unprintableMarginX=unprintableMarginY=getPageResolution()/2;
    graphics=entry.report.getGraphics();
    }
  protected int getPageResolution(){return (72);}
  protected boolean selfWatermark(){return (false);}
  /** Ends the printing: what is printed stays viewable. */
  public void cancelReport(ReportEntry report){close();}
  }
