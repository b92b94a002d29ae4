/*
 * Session state shared across the process in static fields. The strings start empty and the two
 * bean fields start null until some code assigns them. Values last as long as the process.
 */
package hlgj.jy.xqsj.base;

import hlgj.jy.xqsj.bean.BankBalanceBean;
import hlgj.jy.xqsj.bean.BankInforBean;

/**
 * 全局数据
 */
public class YHConstant {

	/** 登录名 */
	public static String username = "";
	/** 店铺id */
	public static String shopid = "";
	/** 可提现金额 */
	public static String userPayAmt = "";
	/** 手机号 */
	public static String Phone = "";
	/** 真实姓名 */
	public static String realName = "";
	/** 已绑定的银行卡 */
	public static BankBalanceBean bankCards;
	/** 银行类型 */
	public static BankInforBean bankTypes;
	/** 选中的银行卡id */
	public static String bankCardId = "";
	public static boolean isXsManage;
}
