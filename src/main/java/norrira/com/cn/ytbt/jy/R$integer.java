/*
 * Declares a single int constant, with no methods or state.
 */
package norrira.com.cn.ytbt.jy;

public final class R$integer {

	public static final int abc_max_action_buttons = 2131296256;
}
