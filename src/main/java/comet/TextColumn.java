package comet;

public class TextColumn extends DataColumn
  {
  /**
   * data paints the cells and header edits them; (size, name) makes both.
   */
  public TextColumn(TextData data,TextData header,String name){super(data,header,name);}
  public TextColumn(int size,String name){this(new TextData(size),new TextData(size),name);}
  public TextColumn(int size){this();}
  private TextColumn(){}
  public Class<?> getColumnClass(){return (String.class);}
  public Object convertValue(Object source){return (source==null?null:source.toString());}
  }
