package hlgj.jy.xqsj.tool;

/**
 * Receives the bank chosen in an {@link InforPicker01}, with its row index.
 */
public interface BankCardSelector {

	/**
	 * index is the row's position in YHConstant.bankTypes rows, which is also its list position.
	 */
	void onCardSelected(String bankName, int index);
}
