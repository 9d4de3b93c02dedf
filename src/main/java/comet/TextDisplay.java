package comet;

public class TextDisplay extends DataDisplay
  {
  public TextDisplay(String tooltip,String value){this();}
  public TextDisplay(String tooltip,int size,String value){this();}
  public TextDisplay(String tooltip){this();}
  public TextDisplay(int size,String value){this();}
  public TextDisplay(int size){this();}
  public TextDisplay(String tooltip,int size){this();}
  /**
   * The casts choose the DataDisplay constructor that takes DisplayableData and String when both
   * arguments are null.
   */
  private TextDisplay(){super((DisplayableData)null,(String)null);}
  public void setColumns(int value){}
  }
