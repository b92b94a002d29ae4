/*
 * Declares int constants naming layout entries, with no methods or state. Values rise by exactly
 * one in declaration order, from 2130903040 to 0x7f030075, so the run has no gaps and no repeats
 * across 118 fields. The first block is written in decimal and the rest mostly in hexadecimal.
 * Both are ordinary int literals: 0x7f030019 equals 2130903065, one past actionsheet. As
 * compile-time constants, the values are copied into reading classes, which see a change only
 * after they are recompiled.
 */
package norrira.com.cn.ytbt.jy;

/**
 * @description: 页面布局文件
 */
public final class R$layout {

	/**
	 * The abc_* fields take 2130903040 through 2130903063 in declaration order, and actionsheet
	 * then takes 2130903064.
	 */
	public static final int abc_action_bar_decor = 2130903040;
	public static final int abc_action_bar_decor_include = 2130903041;
	public static final int abc_action_bar_decor_overlay = 2130903042;
	public static final int abc_action_bar_home = 2130903043;
	public static final int abc_action_bar_tab = 2130903044;
	public static final int abc_action_bar_tabbar = 2130903045;
	public static final int abc_action_bar_title_item = 2130903046;
	public static final int abc_action_bar_view_list_nav_layout = 2130903047;
	public static final int abc_action_menu_item_layout = 2130903048;
	public static final int abc_action_menu_layout = 2130903049;
	public static final int abc_action_mode_bar = 2130903050;
	public static final int abc_action_mode_close_item = 2130903051;
	public static final int abc_activity_chooser_view = 2130903052;
	public static final int abc_activity_chooser_view_include = 2130903053;
	public static final int abc_activity_chooser_view_list_item = 2130903054;
	public static final int abc_expanded_menu_layout = 2130903055;
	public static final int abc_list_menu_item_checkbox = 2130903056;
	public static final int abc_list_menu_item_icon = 2130903057;
	public static final int abc_list_menu_item_layout = 2130903058;
	public static final int abc_list_menu_item_radio = 2130903059;
	public static final int abc_popup_menu_item_layout = 2130903060;
	public static final int abc_search_dropdown_item_icons_2line = 2130903061;
	public static final int abc_search_view = 2130903062;
	public static final int abc_simple_decor = 2130903063;
	public static final int actionsheet = 2130903064;
	
	/**
	 * Notation switches to hexadecimal here without breaking the sequence: 0x7f030019 is
	 * 2130903065. The uppercase digit in 0x7f03001A has the same value as lowercase, 2130903066.
	 */
	public static final int activity_personal_detail = 0x7f030019;
	public static final int activity_personal_detail_item = 0x7f03001A;
	
	/**
	 * Decimal resumes at 2130903067, exactly one past 0x7f03001A, so mixing notations hides but
	 * does not break the consecutive run.
	 */
	public static final int app_alertdialog_popup = 2130903067;
	public static final int app_alertdialog_popup2 = 2130903068;
	public static final int app_alertdialog_popup3 = 2130903069;
	public static final int app_area_choose_popupwindow = 2130903070;
	public static final int app_base_main = 2130903071;
	public static final int app_base_progress = 2130903072;
	public static final int app_base_top1 = 2130903073;
	public static final int app_custom_loading = 2130903074;
	public static final int app_share_dialog_item = 2130903075;

	/**
	 * bank_activity_* take 2130903076 to 2130903083, and the bank dialog and item fields continue
	 * to 2130903089.
	 */
	public static final int bank_activity_add_card = 2130903076;
	public static final int bank_activity_balance = 2130903077;
	public static final int bank_activity_details = 2130903078;
	public static final int bank_activity_information = 2130903079;
	public static final int bank_activity_main = 2130903080;
	public static final int bank_activity_management = 2130903081;
	public static final int bank_activity_order = 2130903082;
	public static final int bank_activity_record = 2130903083;

	public static final int bank_dialog_order = 2130903084;
	public static final int bank_item_dialog_order = 2130903085;
	public static final int bank_item_management = 2130903086;
	public static final int bank_item_order = 2130903087;
	public static final int bank_item_popup = 2130903088;
	public static final int bank_item_record = 2130903089;

	/**
	 * 2130903089 above equals 0x7f030031, so this hex value 0x7f030032 is the next number in the
	 * run. When adding a field, convert between bases before comparing values.
	 */
	public static final int bpush_setundistur_time = 0x7f030032;
	public static final int dialog_kmgm_code_v_bt = 0x7f030033;
	public static final int dialog_kmgm_dadapter = 0x7f030034;
	public static final int dialog_personal_password = 0x7f030035;
	public static final int dialog_select_time = 0x7f030036;
	public static final int dialog_select_time01 = 0x7f030037;
	public static final int dialog_seller_main_xz = 0x7f030038;

	public static final int dialog_seller_main_xz02 = 0x7f030039;
	public static final int dialog_seller_store_dadapter = 0x7f03003A;
	public static final int dialog_seller_store_type = 0x7f03003B;
	public static final int global_load = 0x7f03003C;
	public static final int infoitem = 0x7f03003D;
	
	public static final int item = 0x7f03003E;
	public static final int item_sort_listview = 0x7f03003F;
	public static final int layout_main_listitem = 0x7f030040;

	public static final int main_ad_item = 0x7f030041;
	public static final int maintmd = 0x7f030042;

	public static final int neighbour_image_detail_fragment = 0x7f030043;
	public static final int neighbour_image_detail_pager = 0x7f030044;

	public static final int pull_refresh_webview = 0x7f030045;
	public static final int pull_to_load_footer = 0x7f030046;
	public static final int pull_to_refresh_header = 0x7f030047;
	public static final int pull_to_refresh_header2 = 0x7f030048;

	/**
	 * The seller_* fields span 0x7f030049 through 0x7f030062 without gaps, interrupted only by
	 * blank lines.
	 */
	public static final int seller_activity_classify = 0x7f030049;
	public static final int seller_activity_evaluate = 0x7f03004a;
	public static final int seller_activity_imgselect = 0x7f03004b;
	
	public static final int seller_activity_main = 0x7f03004c;
	public static final int seller_activity_manage = 0x7f03004d;
	public static final int seller_activity_notice = 0x7f03004e;
	public static final int seller_activity_od = 0x7f03004f;
	public static final int seller_activity_order = 0x7f030050;
	public static final int seller_activity_release = 0x7f030051;
	public static final int seller_activity_setup = 0x7f030052;
	public static final int seller_activity_shop = 0x7f030053;
	public static final int seller_activity_store = 0x7f030054;
	public static final int seller_activity_upware = 0x7f030055;
	public static final int seller_activity_valid = 0x7f030056;

	public static final int seller_dialog_order02 = 0x7f030057;
	public static final int seller_item_evaluate = 0x7f030058;
	public static final int seller_item_imgselect = 0x7f030059;
	public static final int seller_item_main = 0x7f03005a;
	public static final int seller_item_manage1 = 0x7f03005b;
	public static final int seller_item_manage2 = 0x7f03005c;
	public static final int seller_item_notice = 0x7f03005d;
	public static final int seller_item_od = 0x7f03005e;
	public static final int seller_item_od2 = 0x7f03005f;
	public static final int seller_item_order = 0x7f030060;
	public static final int seller_item_shop = 0x7f030061;
	public static final int seller_shop_establish = 0x7f030062;

	public static final int support_simple_spinner_dropdown_item = 0x7f030063;
	public static final int xlistview_footer = 0x7f030064;
	public static final int xlistview_header = 0x7f030065;

	/**
	 * The zhxq_* fields continue the run from 0x7f030066 to 0x7f030075. One more value in the same
	 * pattern would be 0x7f030076, and reusing any earlier number would make two names select the
	 * same entry.
	 */
	public static final int zhxq_grzx = 0x7f030066;
	public static final int zhxq_grzx_change_xq = 0x7f030067;
	public static final int zhxq_grzx_change_xq_item = 0x7f030068;
	public static final int zhxq_grzx_xgmm = 0x7f030069;
	public static final int zhxq_grzx_xgnc = 0x7f03006a;
	public static final int zhxq_grzx_xgtel = 0x7f03006b;
	public static final int zhxq_info = 0x7f03006c;

	public static final int zhxq_kmgm_yqfk_jcxqcs_dialog = 0x7f03006d;
	public static final int zhxq_kmgm_yqfk_jcxqcs_dialog_item = 0x7f03006e;
	public static final int zhxq_list = 0x7f03006f;
	public static final int zhxq_listview_popup = 0x7f030070;
	public static final int zhxq_loading_dialog = 0x7f030071;
	public static final int zhxq_login = 0x7f030072;
	public static final int zhxq_select = 0x7f030073;
	public static final int zhxq_select_item = 0x7f030074;
	public static final int zhxq_zntc_mycar_manager_foot_view = 0x7f030075;

}
