package comet;

public class DateColumn extends DataColumn {

	/**
	 * minimum paints the cells and maximum edits them, under the title description.
	 */
	public DateColumn(DateData minimum, DateData maximum, String description) {
		super(minimum, maximum, description);
	}

	public DateColumn(String description) {
		this();
	}

	public DateColumn() {
	}

	@Override
	public boolean isNumeric() {
		return false;
	}

	@Override
	public Class<?> getColumnClass() {
		return Date.class;
	}

	@Override
	public Object convertValue(Object value) {
		// a comet.Date of the value's YYYY-MM-DD; null when empty
		if (value == null || value instanceof Date) return value;
		return value.toString().trim().isEmpty() ? null : new Date(value.toString().substring(0, 10));
	}

}
