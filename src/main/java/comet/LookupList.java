/*
 * Holds lookup rows, each a code with its description, and serves them as a Swing ListModel for
 * the frame of a LookupData field. put inserts each row where findInsertionPoint says, which here
 * keeps the rows in code order, and tells every registered listener. match and setValuePosition
 * move the current position and ask the field to show its frame there; acceptValue copies the
 * current code into the field. setData binds the field and registers this list with it, and
 * editingStarted and editingStopped run around each edit of that field.
 */
package comet;

import com.bilogicsys.core.IntegerList;
import com.bilogicsys.core.StringList;

import java.util.Vector;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

public class LookupList implements ValueList, ListModel
{
  /**
   * Parallel to description: the same index names one row in both, and put inserts into both at
   * that index.
   */
  protected java.util.List <String> value;
  protected java.util.List <String> description;
  protected java.util.List<ListDataListener> listener;

  /**
   * Index of the current row; editingStarted and setValuePosition never leave it below 0, and
   * setValuePosition keeps it below the size whenever there are rows.
   */
  protected int position;
  /**
   * Length of the text that the last successful match used.
   */
  protected int matchLength;

 	/**
 	 * The field this list fills; null until setData, and each method that reads it checks for null
 	 * first.
 	 */
 	protected LookupData data;
 	
 	protected boolean allowFilter;

  public LookupList()
  {
  	value = new java.util.ArrayList<>();
  	description = new java.util.ArrayList<>();
  	listener = new java.util.ArrayList<>();
  }
    

   public LookupList(Vector<String> v,Vector<String> d)
   {
   	 this();
    }


    public LookupList(IntegerList v, StringList d)
    {
   	 this();
    }


  /**
   * A row as the frame shows it: the code and its description.
   */
  public Object getElementAt(int row)
  {
  	// row must be below getSize, or List.get throws IndexOutOfBoundsException.
  	return value.get(row) + "   " + description.get(row);
  }
  
  public void addListDataListener(ListDataListener l)
  {
  	listener.add(l);
  }
  
  public void removeListDataListener(ListDataListener l)
  {
  	listener.remove(l);
  }
  
  
  protected void reset()
  {
  }

  public synchronized void put(String key, String desc)
  {
  	// Inserting at row shifts the later rows down, so the event names only the new row: put("B",
  	// ...) into codes A, C lands at 1 and reports the interval 1 to 1.
  	int row = findInsertionPoint(key);
  	value.add(row, key);
  	description.add(row, desc);
  	javax.swing.event.ListDataEvent added = new javax.swing.event.ListDataEvent(this, javax.swing.event.ListDataEvent.INTERVAL_ADDED, row, row);
  	for (ListDataListener l : listener)
  		l.intervalAdded(added);
  }

  public void load(String filter)
  {
  }

  public String getValue()
  {
  	// On an empty list position stays 0, so this returns null.
  	return position < value.size() ? value.get(position) : null;
  }

  public boolean match(String val)
  {
  	// the first code that starts with the text, and the rows from there
  	for (int row = 0; row < value.size(); row++)
  		if (value.get(row).startsWith(val)) {
  			// With codes A1, B1, B2, match("B") stops at row 1, sets the length to 1 and shows row
  			// 1; an empty string matches row 0 whenever a row exists.
  			matchLength = val.length();
  			setValuePosition(row);
  			return true;
  		}
  	// No code starts with the text: the frame is hidden and position keeps its old value.
  	if (data != null)
  		data.hideFrame();
  	return false;
  }

  public boolean match(char value)
  {
  	// A single typed character is matched as a one-letter prefix.
  	return match(String.valueOf(value));
  }

  public int getSize()
  {
  	return value.size();
  }

  public String getDescription()
  {
  	// of the field's value
  	return data == null ? null : getDescription(data.getText());
  }

  public String getDescription(String val)
  {
  	// null for a code that no row has
  	int row = value.indexOf(val);
  	// indexOf compares with equals, so only the exact, case-sensitive code finds its row; a prefix
  	// is not enough.
  	return row < 0 ? null : description.get(row);
  }

  public void editingStarted()
  {
  	// Starts at the row of the code already in the field; a code that no row has, or no field,
  	// gives -1 and so row 0.
  	int row = data == null ? -1 : value.indexOf(data.getText());
  	position = Math.max(row, 0);
  }
  
  public void setData(LookupData v)
  {
  	data = v;
  	// Binds both ways: the field learns this list as well as this list keeping the field.
  	v.setValueList(this);
  }
  
  public void editingStopped()
  {
  	// leaving the field accepts the row the frame shows; a code that no row has is refused
  	if (data == null)
  		return;
  	// Done first, so the row the frame shows becomes the field's text before that text is checked.
  	if (data.isFrameShowing())
  		acceptValue();
  	// An empty field passes the check; any other refused text is cleared to an empty string after
  	// the message.
  	if (!data.isEmpty() && getDescription(data.getText()) == null) {
  		Application.message(data.getText() + " is not in the list");
  		data.setText("");
  	}
  }

  protected boolean loadMore()
  {
  	return false;
  }
  
  
  public int getValuePosition()
  {
  	return position;
  }
  
  public int getMatchLength()
  {
  	return 0;
  }
  
  public void setMatchLength(int v)
  {
  }
  
  protected boolean shouldSearch(String val)
  {
  	return false;
  }
  
  protected int findInsertionPoint(String val)
  {
  	// in code order
  	int row = 0;
  	// Linear scan with String.compareTo, so a new row goes before any equal code: inserting B into
  	// A, B, C returns 1.
  	while (row < value.size() && value.get(row).compareTo(val) < 0)
  		row++;
  	return row;
  }
  
    public synchronized void setValuePosition(int v)
    {
    	// Clamped into 0 to size-1: 7 on five rows gives 4 and -3 gives 0; on an empty list the
    	// upper bound is -1, so the max still gives 0.
    	position = Math.max(0, Math.min(v, value.size() - 1));
    	if (data != null)
    		data.showFrame(position);
    }

  
  public void acceptValue()
  {
  	// the current row's code in the field
  	if (data == null || getValue() == null)
  		return;
  	// The text is set before the frame is hidden, so the field holds the code once the frame goes.
  	data.setText(getValue());
  	data.hideFrame();
  }

  public String setFilterText(String text)
  {
  	return null;
  }
   
} //	LookupList
