package comet;

public class DateColumn extends DataColumn {

	/**
	 * Delegates; the minimum, maximum and description are not stored.
	 */
	public DateColumn(DateData minimum, DateData maximum, String description) {
		this();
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
		return null;
	}

	@Override
	public Object convertValue(Object value) {
		return null;
	}

}
