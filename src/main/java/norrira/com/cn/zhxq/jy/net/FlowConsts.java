/*
 * Holds the server base addresses, the endpoint URLs built from them, and the shared request
 * values, such as the auth key, service code, platform and device model, that HttpHelper reads
 * when it signs requests. The three base addresses pass through host() once, when the class loads.
 * Most endpoint strings are then fixed by appending a path to those bases. The non-final endpoint
 * fields and key, service and loginResult are plain public statics, so any code in the process can
 * change them, and refleshIp() rewrites five of the endpoints in place.
 */
package norrira.com.cn.zhxq.jy.net;

import android.os.Build;

import norrira.com.cn.zhxq.jy.demo.LoginResult;

public class FlowConsts {

	/** 服务器IP **/
	public final static String SERVICE = host("https://203.0.113.30:8080/");
	public final static String SERVICE_IP = host("https://203.0.113.30:8080/zhxq");
	/**
	 * The shop, order, bank and repair endpoints below are almost all built on this base, while
	 * the older repair and login endpoints use SERVICE.
	 */
	public final static String SERVICE_IP2 = host("https://shop-api.example/gt/");

	/**
	 * Used as the signing key when the preference "syskey" is empty, and by initParams(Context)
	 * unconditionally; HttpHelper hashes it together with service and the timestamp.
	 */
	public static String key = "YOUR_AUTH_KEY";
	/**
	 * Sent as the "service" parameter and also placed first in the MD5 content, so changing it
	 * changes both the request and its authstring.
	 */
	public static String service = "hn";
	/**
	 * Shared holder for the login response; nothing here sets it, so it stays null until other
	 * code assigns it.
	 */
	public static LoginResult loginResult;
	// OS - 平台类型
	public final static String OS = "android";
	public final static String returnMessage = "success";
	/**
	 * Device model and OS release are read once at class load; HttpHelper sends the model as
	 * celltype, rewriting any model containing "HUA" to "HUAWEI".
	 */
	public final static String celltype = Build.MODEL;
	public final static String osversion = Build.VERSION.RELEASE;
	/**
	 * Status codes are compared as strings; two are digits and three are letters, so callers must
	 * match the exact text, not a number.
	 */
	public final static String STATUE_Y = "0";
	public final static String STATUE_E = "1";
	public static final String STATUE_N = "N";
	public static final String STATUE_W = "W";
	public static final String STATUE_F = "F";
	/**
	 * The seven action codes run "1" to "7" as strings; GIVE shares the value "1" with STATUE_E,
	 * so the two sets cannot be told apart by value alone.
	 */
	public static final String GIVE = "1";
	public static final String BACK = "2";
	public static final String COMPLETE = "3";
	public static final String ON = "4";
	public static final String SUBMIT = "5";
	public static final String SUBMIT_NO = "6";
	public static final String QIANG = "7";

	/**
	 * Endpoint strings are concatenated once at class load and end in "?" so that query text can
	 * follow directly; they are not final, which lets refleshIp() replace some of them.
	 */
	public static String zhxq_yj_login = SERVICE + "zhxq/zhxq_yj_login.flow?";
	public static String zhxq_jy_GetGardenList = SERVICE_IP2
			+ "sp_jy_GetGardenList.flow?";
	public static String Sys_DelAdminGarden = SERVICE
			+ "zhxq/Sys_DelAdminGarden.flow?";
	/** 修改用户名与密码 **/
	public static String zhxq_UpdateSysAdmin = SERVICE_IP2
			+ "sp_UpdateSysAdmin.flow?";
	/** 获取小区用户个人信息 **/
	public static String zhxq_jy_getsysinfo = SERVICE_IP2
			+ "sp_GetSysAdmin.flow?";
	/** 单户下问题列表 **/
	public static String jy_GetUserRepair = SERVICE
			+ "zhxq/jy_GetUserRepair.flow?";
	public static String jy_getRepairId = SERVICE + "zhxq/jy_getRepairId.flow?";
	/** 获取维修最终结果 **/
	public static String zhxq_GetUserRepairDetail = SERVICE
			+ "zhxq/zhxq_GetUserRepairDetail.flow?";
	public static String zhxq_GetUserRepairInfo = SERVICE
			+ "zhxq/zhxq_GetUserRepairInfo.flow?";
	/** 从开始维修到完成维修之间步骤 **/
	public static String jy_UpdateUserRepair = SERVICE
			+ "zhxq/jy_UpdateUserRepair.flow?";
	public static String jy_getRepairList = SERVICE
			+ "zhxq/jy_getRepairList.flow?";

	/** 登录的接口 **/
	public static String zhxq_sys_login = SERVICE_IP2 + "sp_SysLogin.flow?";
	// 获取商家列表
	public static String zhxq_get_shop = SERVICE_IP2 + "sp_GetShop.flow?";
	// 获取商家活动列表
	public static String zhxq_get_shop_activity_list = SERVICE_IP2
			+ "sp_GetShopActiveList.flow?";
	// 获取商家信息
	public static String zhxq_get_shop_info = SERVICE_IP2
			+ "sp_GetShopInfo.flow?";
	public static String zhxq_get_shop_type = SERVICE_IP2
			+ "sp_GetShopType.flow?";
	public static String zhxq_get_province = SERVICE_IP2
			+ "sp_GetProvince.flow?";
	public static String zhxq_get_city = SERVICE_IP2 + "sp_GetCity.flow?";
	public static String zhxq_get_district = SERVICE_IP2
			+ "sp_GetDistrict.flow?";
	// 修改商家信息
	public static String zhxq_update_shop_info = SERVICE_IP2
			+ "sp_UpdateShopInfo.flow?";
	// 插入登陆日志（用户名与密码登录）
	public static String zhxq_insert_sys_login_log = SERVICE_IP2
			+ "sp_InsertSysLoginLog.flow?";
	// 更新商家活动状态
	public static String zhxq_update_shop_active = SERVICE_IP2
			+ "sp_UpdateShopActive.flow?";
	// 修改店铺营业状态
	public static String zhxq_update_shop_open_status = SERVICE_IP2
			+ "sp_UpdateShopOpenStatus.flow?";
	// 更新商家配送时间
	public static String zhxq_update_shop_set = SERVICE_IP2
			+ "sp_UpdateShopSet.flow?";
	// 新建与更新商品类别
	public static String zhxq_insert_product_catego = SERVICE_IP2
			+ "sp_InsertProductCatego.flow?";
	// 获取商品类别
	public static String zhxq_get_shop_product_catego = SERVICE_IP2
			+ "sp_GetShopProductCatego.flow?";
	// 新建商品
	public static String zhxq_insert_product = SERVICE_IP2
			+ "sp_InsertProduct.flow?";
	// 获取商品
	public static String zhxq_get_shop_product = SERVICE_IP2
			+ "sp_GetShopProduct.flow?";
	public static String zhxq_get_shop_sales_ranking = SERVICE_IP2
			+ "sp_GetShopSalesRanking.flow?";
	/** 更新客人的订单状态 **/
	public static String zhxq_update_order_status = SERVICE_IP2
			+ "sp_UpdateOrderStatus.flow?";
	/** 获取订单留言 **/
	public static String zhxq_get_shop_comment_list = SERVICE_IP2
			+ "sp_GetShopCommentData.flow?";
	/** 获取订单评论 **/
	public static String zhxq_get_shop_comment = SERVICE_IP2
			+ "sp_GetShopComment.flow?";
	/** 更新商品上下架状态 **/
	public static String zhxq_update_shop_product_status = SERVICE_IP2
			+ "sp_UpdateShopProductStatus.flow?";
	/**
	 * The upload address is passed through host() on its own rather than built on SERVICE_IP2, and
	 * it has no trailing "?".
	 */
	public static String zhxq_upload_htm = host("https://shop-api.example/guantong/file/upload.htm");
	/** 获取商家配送信息 **/
	public static String zhxq_get_shop_set = SERVICE_IP2
			+ "sp_GetShopSet.flow?";
	/** 获取商家通知 **/
	public static String zhxq_get_shop_notic = SERVICE_IP2
			+ "sp_jy_GetUserMessage.flow?";
	/** 更新店铺通知信息 **/
	public static String zhxq_update_shop_notic_read = SERVICE_IP2
			+ "sp_UpdateUserMessageRead.flow?";

	/** 创建活动 **/
	public static String zhxq_insert_shop_active = SERVICE_IP2
			+ "sp_InsertShopActive.flow?";
	/** 商品获取广告 **/
	public static String zhxq_getad = SERVICE_IP2 + "zhxq_getad.flow?";

	/** 获取订单的菜品 **/
	public static String Get_Order_Product_List = SERVICE_IP2
			+ "sp_GetOrderProductList.flow?";
	/** 获取订单下的活动列表 **/
	public static String Get_Order_Shop_Active_List = SERVICE_IP2
			+ "sp_GetOrderShopActiveList.flow?";
	/** 获取商家商品信息 **/
	public static String Get_Shop_Product_Info = SERVICE_IP2
			+ "sp_GetShopProductInfo.flow?";
	/** 更新商品援用 **/
	public static String Update_Product = SERVICE_IP2
			+ "sp_UpdateProductNew.flow?";
	/** 获取订单过滤 **/
	public static String Get_Order_Filter = SERVICE_IP2
			+ "sp_GetOrderFilter.flow?";
	/** 更新订单援用 **/
	public static String Update_Order_Status_New = SERVICE_IP2
			+ "sp_UpdateOrderStatusNew.flow?";
	/** 实时订单 **/
	public static String zhxq_get_order_list_valid = SERVICE_IP2
			+ "sp_GetOrderListByPage.flow?";
	/** 历史订单 **/
	public static String zhxq_get_order_list = SERVICE_IP2
			+ "sp_GetOrderListByOrderStatus.flow?";

	public static String Get_Order_Close_Reason = SERVICE_IP2
			+ "sp_GetOrderCloseReason.flow?";

	/** 获取银行列表 **/
	public static final String Get_Bank_Type = FlowConsts.SERVICE_IP2
			+ "sp_GetBankType.flow";
	/** 获取银行卡 **/
	public static final String Get_Shop_Bank_Card = FlowConsts.SERVICE_IP2
			+ "sp_GetShopBankCard.flow";
	/** 添加银行卡 **/
	public static final String Insert_Shop_Bank_Card = FlowConsts.SERVICE_IP2
			+ "sp_InsertShopBankCard.flow";
	/** 删除银行卡 **/
	public static final String Del_Shop_Bank_Card = FlowConsts.SERVICE_IP2
			+ "sp_DelShopBankCard.flow";
	/** 获取商家提现 **/
	public static final String Get_Shop_Cash = FlowConsts.SERVICE_IP2
			+ "sp_GetShopCash.flow";
	/** 获取账单明细 **/
	public static final String Get_Shop_Amt_Det = FlowConsts.SERVICE_IP2
			+ "sp_GetShopAmtDet.flow";
	/** 获取订单日期 **/
	public static final String Get_Shop_Order_Date = FlowConsts.SERVICE_IP2
			+ "sp_GetShopOrderDate.flow";
	/** 获取订单列表 **/
	public static final String Get_Shop_Order_List = FlowConsts.SERVICE_IP2
			+ "sp_GetShopOrderList.flow";
	/** 添加账单明细 **/
	public static final String Insert_Shop_Amt_Det = FlowConsts.SERVICE_IP2
			+ "sp_InsertShopAmtDet.flow";

	/** 获取维修列表 **/
	public static final String Get_Repair_List = FlowConsts.SERVICE_IP2
			+ "sp_jy_GetRepairList.flow";
	/** 获取单户维修列表 **/
	public static final String Get_User_Repair_List = FlowConsts.SERVICE_IP2
			+ "sp_jy_GetUserRepairList.flow";
	/** 获取单户维修信息 **/
	public static final String Get_User_Repair_Info = FlowConsts.SERVICE_IP2
			+ "sp_GetUserRepairInfo.flow";
	/** 获取维修问题 **/
	public static final String Get_User_Repair_Log = FlowConsts.SERVICE_IP2
			+ "sp_GetUserRepairLog.flow";
	/** 更新维修问题 **/
	public static final String Update_User_Repair = FlowConsts.SERVICE_IP2
			+ "sp_jy_UpdateUserRepair.flow";

	// 系统属性flow.host(如http://127.0.0.1:8765)替换地址的协议与主机
	private static String host(String given) {
		// Returns the given address untouched when the property is absent.
		String flowHost = System.getProperty("flow.host");
		if (flowHost == null) {
			return given;
		}
		return flowHost + given.substring(given.indexOf('/', given.indexOf("//") + 2));
	}

	// 更改服务器地址
	public static void refleshIp(String newip) {
		// Only these five fields are rebuilt; SERVICE and every other endpoint keep their
		// load-time values. A "/" is inserted before each path, so newip should not end with one.
		// Two paths differ from the load-time ones: the login endpoint becomes jy_login and
		// jy_GetUserRepair becomes jy_getproperty_result.
		zhxq_yj_login = newip + "/jy_login.flow?";
		jy_GetUserRepair = newip + "/jy_getproperty_result.flow?";
		jy_getRepairList = newip + "/jy_getRepairList.flow?";
		zhxq_GetUserRepairDetail = newip + "/zhxq_GetUserRepairDetail.flow?";
		jy_UpdateUserRepair = newip + "/jy_UpdateUserRepair.flow?";
	}
}
