package hlgj.jy.xqsj.tool;

/**
 * Receives the entry chosen in a {@link DatePicker}.
 */
public interface DatePickerListener {

	/**
	 * value is the full row text, with the card name and last digits together.
	 */
	void accept(String value);
}
