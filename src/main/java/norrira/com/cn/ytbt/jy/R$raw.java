/*
 * Declares eight int constants whose values run consecutively from 0x7f050000 to 0x7f050007 in
 * declaration order, with no methods or state.
 */
package norrira.com.cn.ytbt.jy;

public final class R$raw {
	public static final int beep = 0x7f050000;
	public static final int door = 0x7f050001;
	public static final int msn = 0x7f050002;
	public static final int msn1 = 0x7f050003;
	public static final int msn2 = 0x7f050004;
	public static final int server_trust = 0x7f050005;
	public static final int shake = 0x7f050006;
	public static final int zhxq_xfaq_gjs = 0x7f050007;
}
