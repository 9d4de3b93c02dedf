package comet;

public class TextColumn extends DataColumn
  {
  /**
   * All three public constructors discard their data, header, size and name arguments.
   */
  public TextColumn(TextData data,TextData header,String name){this();}
  public TextColumn(int size,String name){this();}
  public TextColumn(int size){this();}
  private TextColumn(){}
  public Class<?> getColumnClass(){return (null);}
  public Object convertValue(Object source){return (null);}
  }
