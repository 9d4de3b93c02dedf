package comet;

public class ViewablePrinter extends Printer implements ReportRunner
  {
  /**
   * Constructors discard the name, paper and line arguments; getPageResolution returns 0 and
   * selfWatermark returns false.
   */
  public ViewablePrinter(String name,PaperSize paper){this();}
  public ViewablePrinter(String name,int paperWidth,int paperHeight){this();}
  public ViewablePrinter(String name,int linesPerInch){this();}
  public ViewablePrinter(String name){this();}
  private ViewablePrinter(){}
  public void close(){}
  public void printPage(){}
  protected void createCanvas(){}
  protected int getPageResolution(){return (0);}
  protected boolean selfWatermark(){return (false);}
  public void cancelReport(ReportEntry report){}
  }
