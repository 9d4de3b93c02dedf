package comet;

public class DateDisplay extends DataDisplay {
	/** the date shown */
	protected DateData date;

	/**
	 * Its editor over the data, and the description as its label.
	 */
	public DateDisplay(DateData data, String description) {
		super(data, description);
		date = data;
	}

	public DateDisplay(String description) {
		this();
	}

	public DateDisplay() {
		super(null, null);
	}

	public int compareTo(DateData data) {
		return 0;

	}

	public int compareTo(DateDisplay date) {
		return 0;

	}

	public int compareTo(Date date) {
		return 0;

	}

	public DateData getDate() {
		return date;

	}

}
