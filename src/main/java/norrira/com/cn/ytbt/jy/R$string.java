/*
 * Maps each display-text name to a fixed int identifier, grouped under headings by screen, with a
 * general set at the end sorted by name. The class has no methods and no mutable state: every
 * member is a public static final int with a literal value, so Java treats each one as a
 * compile-time constant and copies the number into any class that reads it, and a changed value
 * only reaches those classes once they are recompiled. The values all lie between 2131427328 and
 * 2131427684. Declaration order does not follow numeric order, and several groups take numbers
 * that fall inside another group's range.
 */
package norrira.com.cn.ytbt.jy;

/*页面文字*/
public final class R$string {
	/*第二张界面文字*/
	public static final int zhxq_wsgw = 2131427347;
	/**
	 * This group's eight values cover 2131427341 to 2131427348 but are not written in numeric
	 * order: zhxq_wsgw is 2131427347 and this field is 2131427348, yet zhxq_jjaf further down is
	 * 2131427341. A new id therefore cannot be found by adding one to the line above. Reusing a
	 * taken number would make two names hold the same int.
	 */
	public static final int zhxq_csjt = 2131427348;
	public static final int zhxq_zbfw = 2131427346;
	public static final int zhxq_shjf = 2131427345;
	public static final int zhxq_zntc = 2131427343;
	public static final int zhxq_jjaf = 2131427341;
	public static final int zhxq_kmgm = 2131427344;
	public static final int zhxq_paxb = 2131427342;
	/**
	 * The zhxq_paxb_ sub-entries do not follow zhxq_paxb (2131427342). They start at 2131427570
	 * and rise by one per line to zhxq_paxb_glsb at 2131427581, directly after zhxq_jjaf_mc at
	 * 2131427569.
	 */
	public static final int zhxq_paxb_jr = 2131427570;
	public static final int zhxq_paxb_ys = 2131427571;
	public static final int zhxq_paxb_gm = 2131427572;
	public static final int zhxq_paxb_ydgj = 2131427573;
	public static final int zhxq_paxb_xhdw = 2131427574;
	public static final int zhxq_paxb_online = 2131427575;
	public static final int zhxq_paxb_offline = 2131427576;
	public static final int zhxq_paxb_connnectting = 2131427577;
	public static final int zhxq_paxb_tjtx = 2131427578;
	public static final int zhxq_paxb_nc = 2131427579;
	public static final int zhxq_paxb_bc = 2131427580;
	public static final int zhxq_paxb_glsb = 2131427581;
	
	/*周边服务*/
	public static final int zhxq_zbfw_ktv=2131427648;
	/**
	 * This group holds 18 consecutive values in declaration order, one more per line from
	 * zhxq_zbfw_ktv at 2131427648 to zhxq_zbfw_search at 2131427665.
	 */
	public static final int zhxq_zbfw_food=2131427649;
	public static final int zhxq_zbfw_jd=2131427650;
	public static final int zhxq_zbfw_movie=2131427651;
	public static final int zhxq_zbfw_coffee=2131427652;
	public static final int zhxq_zbfw_bank=2131427653;
	public static final int zhxq_zbfw_wb=2131427654;
	public static final int zhxq_zbfw_supermarket=2131427655;
	public static final int zhxq_zbfw_jzfw=2131427656;
	public static final int zhxq_zbfw_kd=2131427657;
	public static final int zhxq_zbfw_ss=2131427658;
	public static final int zhxq_zbfw_wm=2131427659;
	public static final int zhxq_zbfw_cpsmd=2131427660;
	public static final int zhxq_zbfw_fwxx=2131427661;
	public static final int zhxq_zbfw_qzjy=2131427662;
	public static final int zhxq_zbfw_ydjs=2131427663;
	public static final int zhxq_zbfw_more=2131427664;
	public static final int zhxq_zbfw_search=2131427665;
	
	/*生活缴费*/
	public static final int zhxq_shjf_sf=2131427631;
	/**
	 * zhxq_shjf_sf (2131427631) and this field (2131427630) are swapped against numeric order. The
	 * rest rise by one from 2131427632 to 2131427641, so the twelve fields cover 2131427630 to
	 * 2131427641 with no gap.
	 */
	public static final int zhxq_shjf_df=2131427630;
	public static final int zhxq_shjf_rqf=2131427632;
	public static final int zhxq_shjf_ghkd=2131427633;
	public static final int zhxq_shjf_jtwz=2131427634;
	public static final int zhxq_shjf_yxds=2131427635;
	public static final int zhxq_shjf_wyf=2131427636;
	public static final int zhxq_shjf_tcf=2131427637;
	public static final int zhxq_shjf_dxyw=2131427638;
	public static final int zhxq_shjf_ltyw=2131427639;
	public static final int zhxq_shjf_ydyw=2131427640;
	public static final int zhxq_shjf_zfjs=2131427641;
	
	/*在线微生活*/
	public static final int zhxq_rmht=2131427624;
	/**
	 * The run 2131427624 to 2131427629 is split across separate declarations. zhxq_rmht and this
	 * field take 2131427624 and 2131427625, zhxq_liqz_send_comment takes 2131427626,
	 * zhxq_xfaq_xfzs and zhxq_xfaq_xfyh take 2131427627 and 2131427628, and zhxq_xqtxl takes
	 * 2131427629.
	 */
	public static final int zhxq_edit_rmht=2131427625;
	
	/**
	 * zhxq_xfaq is numerically far from its own sub-entries. Its 2131427479 falls inside the
	 * 2131427472 to 2131427483 run used by the group starting at zhxq_llqz, while zhxq_xfaq_xfzs
	 * and zhxq_xfaq_xfyh are 2131427627 and 2131427628.
	 */
	public static final int zhxq_xfaq=2131427479;
	public static final int zhxq_xfaq_xfzs=2131427627;
	public static final int zhxq_xfaq_xfyh=2131427628;
	
	public static final int zhxq_xqtxl=2131427629;
	
	public static final int zhxq_liqz_send_comment=2131427626;
	
	/*我的页面文字*/
	public static final int zhxq_wdj_fwtxz=2131427484;
	/**
	 * Values rise by one from 2131427484 to 2131427492, then break order at the end. zhxq_wdj_cxwy
	 * takes 2131427495, while zhxq_wdj_jyfk and zhxq_wdj_ybf below it take 2131427493 and
	 * 2131427494, so the group spans 2131427484 to 2131427495.
	 */
	public static final int zhxq_wdj_wytz=2131427485;
	public static final int zhxq_wdj_wycf=2131427486;
	public static final int zhxq_wdj_wycf_detail=2131427487;
	public static final int zhxq_wdj_fwzs=2131427488;
	public static final int zhxq_wdj_xqdt=2131427489;
	public static final int zhxq_wdj_fwdh=2131427490;
	public static final int zhxq_wdj_ywxz=2131427491;
	public static final int zhxq_wdj_ywxz_detail=2131427492;
	public static final int zhxq_wdj_cxwy=2131427495;
	public static final int zhxq_wdj_jyfk=2131427493;
	public static final int zhxq_wdj_ybf=2131427494;
	
	/*车辆管理页面文字*/
	public static final int zhxq_zntc_alltcc=2131427358;
	/**
	 * The first three fields count down (2131427358, 2131427357, 2131427356) and the next three
	 * restart lower at 2131427353, so these six cover 2131427353 to 2131427358.
	 */
	public static final int zhxq_zntc_zhihuitcc=2131427357;
	public static final int zhxq_zntc_shezhi=2131427356;
	public static final int zhxq_zntc_jrzntc = 2131427353;
	public static final int zhxq_zntc_tingche = 2131427354;
	public static final int zhxq_zntc_jiaofei = 2131427355;
	public static final int zhxq_zntc_zhye = 2131427359;
	public static final int zhxq_zntc_chongzhi = 2131427360;
	public static final int zhxq_zntc_juan = 2131427361;
	public static final int zhxq_zntc_cheliangguanli = 2131427362;
	public static final int zhxq_zntc_tingchejilu = 2131427363;
	/**
	 * 2131427364 is skipped between zhxq_zntc_tingchejilu (2131427363) and zhxq_zntc_tingchephoto
	 * (2131427365). That number belongs to ll_lianxi in the name-sorted block at the end, so a new
	 * entry here would collide if it took it.
	 */
	public static final int zhxq_zntc_tingchephoto = 2131427365;
	public static final int zhxq_zntc_vip = 2131427366;
	public static final int zhxq_zntc_baoyue = 2131427367;
	public static final int zhxq_zntc_yueka = 2131427368;
	public static final int zhxq_zntc_fapiao = 2131427369;
	public static final int zhxq_zntc_fapiaoneirong = 2131427370;
	public static final int zhxq_zntc_fapiaotaitou = 2131427371;
	public static final int zhxq_zntc_fapiaoren = 2131427372;
	public static final int zhxq_zntc_fapiaoadd = 2131427373;
	public static final int zhxq_zntc_fapiaoprice = 2131427374;
	
	
	/*注册页面所用文字*/
	public static final int zhxq_register_fwxy=2131427471;
	
	
	/*首页文字*/
	public static final int zhxq_llqz=2131427478;
	/**
	 * These ten fields sit within 2131427472 to 2131427483. The two numbers in that run they do
	 * not use, 2131427474 and 2131427479, belong to zhxq_cxwy and zhxq_xfaq, both declared
	 * elsewhere.
	 */
	public static final int zhxq_wybx=2131427481;
	public static final int zhxq_wmsh=2131427482;
	public static final int zhxq_share=2131427483;
	public static final int zhxq_fwdh=2131427480;
	public static final int zhxq_wytz=2131427477;
	public static final int zhxq_grzx=2131427476;
	public static final int zhxq_tzzx=2131427475;
	public static final int zhxq_wdj=2131427473;
	/**
	 * zhxq_sy holds the lowest value of this group, 2131427472, and zhxq_share the highest,
	 * 2131427483. Read from the bottom up, the values mostly rise.
	 */
	public static final int zhxq_sy=2131427472;
	
	/*登录页面所用文字*/
	public static final int zhxq_login_register=2131427462;
	/**
	 * The login texts run from zhxq_login at 2131427461, declared after this block, through
	 * zhxq_login_choosefh at 2131427470. The next number, 2131427471, is zhxq_register_fwxy,
	 * declared above.
	 */
	public static final int zhxq_login_yk=2131427463;
	public static final int zhxq_login_forgetpwd=2131427464;
	public static final int zhxq_login_getcode=2131427465;
	public static final int zhxq_login_choosecity=2131427466;
	public static final int zhxq_login_choosearea=2131427467;
	public static final int zhxq_login_choosexq=2131427468;
	public static final int zhxq_login_chooseaddress=2131427469;
	public static final int zhxq_login_choosefh=2131427470;
	
	/*登陆页面*/
	public static final int zhxq_login=2131427461;
	/**
	 * ensure, cancel and confirm_title share 2131427426 to 2131427428. confirm_title has the
	 * lowest value even though it is declared last.
	 */
	public static final int ensure = 2131427427;
	public static final int cancel = 2131427428;
	public static final int confirm_title = 2131427426;
	
	/**
	 * The jjaf fields together fill every number from 2131427513 to 2131427569, 57 fields for 57
	 * values, in mixed order. This field is 2131427528 and the next is 2131427525. Three entries
	 * inside the range, 2131427532 to 2131427534, use a zhxq_monitor_ prefix without jjaf.
	 */
	public static final int zhxq_jjaf_modify_name = 2131427528;/*修改名字*/
	public static final int zhxq_jjaf_goto= 2131427525;
	public static final int zhxq_jjaf_hmzf = 2131427526;
	public static final int zhxq_jjaf_snap_zptp = 2131427527;
	public static final int zhxq_jjaf_update_pwd = 2131427529;
	public static final int zhxq_jjaf_sdlx = 2131427530;
	public static final int zhxq_jjaf_record_set = 2131427531;
	/**
	 * The quality-dialog texts run backwards against their names: low is 2131427544, middle
	 * 2131427543, high 2131427542, the notice 2131427541 and the setting title 2131427540.
	 */
	public static final int zhxq_jjaf_monitor_quality_set_dialog_low = 2131427544;
	public static final int zhxq_jjaf_monitor_quality_set_dialog_middle = 2131427543;
	public static final int zhxq_jjaf_monitor_quality_set_dialog_high = 2131427542;
	public static final int zhxq_jjaf_monitor_quality_set_dialog_notice = 2131427541;
	public static final int zhxq_jjaf_monitor_quality_set = 2131427540;
	/**
	 * The wifi texts also count down, from the password entry at 2131427539 to
	 * zhxq_jjaf_monitor_wifi_set at 2131427535.
	 */
	public static final int zhxq_jjaf_monitor_wifi_set_dialog_passowrd = 2131427539;
	public static final int zhxq_jjaf_monitor_wifi_set_dialog_enctype = 2131427538;
	public static final int zhxq_jjaf_monitor_wifi_set_dialog_signal = 2131427537;
	public static final int zhxq_jjaf_monitor_wifi_set_dialog_wifi= 2131427536;
	public static final int zhxq_jjaf_monitor_wifi_set= 2131427535;
	/**
	 * These three use 2131427534 down to 2131427532, filling the gap between zhxq_jjaf_record_set
	 * (2131427531) and zhxq_jjaf_monitor_wifi_set (2131427535).
	 */
	public static final int zhxq_monitor_record_set_dialog_no_record = 2131427534;
	public static final int zhxq_monitor_record_set_dialog_alarm_record = 2131427533;
	public static final int zhxq_monitor_record_set_dialog_full_record = 2131427532;
	public static final int zhxq_jjaf_monitor_alarm_set_title = 2131427545;
	public static final int zhxq_jjaf_monitor_alarm_set_alarm_notice_switch = 2131427546;
	public static final int zhxq_jjaf_monitor_alarm_set_alarm_notice_type = 2131427547;
	public static final int zhxq_jjaf_monitor_alarm_set_alarm_push_notice = 2131427548;
	public static final int zhxq_jjaf_monitor_alarm_set_alarm_sms_notice = 2131427549;
	public static final int zhxq_jjaf_monitor_alarm_set_alarm_mms_notice = 2131427550;
	public static final int zhxq_jjaf_monitor_alarm_set_alarm_phone_notice = 2131427551;
	public static final int zhxq_jjaf_monitor_alarm_set_alarm_time = 2131427552;
	public static final int zhxq_jjaf_monitor_alarm_set_alarm_tips = 2131427553;
	/**
	 * The five alarm messages are written 5 down to 1 and numbered 2131427558 down to 2131427554,
	 * so message n has the value 2131427553 + n. For n = 3 that gives 2131427556, which matches
	 * zhxq_jjaf_monitor_alarm_set_alarm_messgae_3. The value 2131427553 itself is
	 * zhxq_jjaf_monitor_alarm_set_alarm_tips.
	 */
	public static final int zhxq_jjaf_monitor_alarm_set_alarm_messgae_5 = 2131427558;
	public static final int zhxq_jjaf_monitor_alarm_set_alarm_messgae_4 = 2131427557;
	public static final int zhxq_jjaf_monitor_alarm_set_alarm_messgae_3 = 2131427556;
	public static final int zhxq_jjaf_monitor_alarm_set_alarm_messgae_2 = 2131427555;
	public static final int zhxq_jjaf_monitor_alarm_set_alarm_messgae_1 = 2131427554;
	public static final int zhxq_jjaf_new_name = 2131427559;
	public static final int zhxq_jjaf_delete_name = 2131427560;
	public static final int zhxq_jjaf_delete_monitor = 2131427561;
	public static final int zhxq_jjaf_password_error = 2131427562;
	public static final int zhxq_jjaf_password_error_uid = 2131427563;	
	public static final int zhxq_jjaf_password_error_password = 2131427564;
	/**
	 * zhxq_jjaf_mm and zhxq_jjaf_mc take the top two values of the jjaf range, 2131427568 and
	 * 2131427569. The three fields after them count down from 2131427567 to 2131427565.
	 */
	public static final int zhxq_jjaf_mm = 2131427568;
	public static final int zhxq_jjaf_mc = 2131427569;
	public static final int zhxq_jjaf_ewmsm = 2131427567;	
	public static final int zhxq_jjaf_sbxlh = 2131427566;	
	public static final int zhxq_jjaf_addvideo = 2131427565;	
	/**
	 * The remaining jjaf fields drop below the start of the group. They take 2131427522 to
	 * 2131427524, then 2131427520 and 2131427521, then one less per line down to zhxq_jjaf_jtjk at
	 * 2131427513, the lowest jjaf value.
	 */
	public static final int zhxq_jjaf_set = 2131427522;	
	public static final int zhxq_jjaf_snap = 2131427523;
	public static final int zhxq_jjaf_video = 2131427524;
	public static final int zhxq_jjaf_radio = 2131427520;
	public static final int zhxq_jjaf_talk = 2131427521;
	public static final int zhxq_jjaf_tjxsb = 2131427519;
	public static final int zhxq_jjaf_gm = 2131427518;
	public static final int zhxq_jjaf_jtaqys = 2131427517;
	public static final int zhxq_jjaf_jrjtaq = 2131427516;
	public static final int zhxq_jjaf_notice = 2131427515;
	public static final int zhxq_jjaf_ggqyjk = 2131427514;
	public static final int zhxq_jjaf_jtjk = 2131427513;
	/**
	 * weidenglu lies outside the jjaf range at 2131427413, among the numbers of the name-sorted
	 * block at the end; hello_world there is 2131427414.
	 */
	public static final int weidenglu = 2131427413;
	
	/*第一张界面文字*/
	public static final int zhxq_cxwy = 2131427474;
	/**
	 * zhxq_cxwy (2131427474) belongs numerically to the zhxq_llqz group. Its sub-entries are
	 * 2131427496 to 2131427500 and 2131427505 to 2131427507. The four numbers between them,
	 * 2131427501 to 2131427504, go to log_EnterPhoneNum, log_EnterPassword, log_goregister and
	 * text_login.
	 */
	public static final int zhxq_cxwy_sygl = 2131427499;
	public static final int zhxq_cxwy_hyzd = 2131427500;
	public static final int zhxq_cxwy_cljc = 2131427496;
	public static final int zhxq_cxwy_cldw = 2131427497;
	public static final int zhxq_cxwy_lchg = 2131427498;
	public static final int zhxq_cxwy_dypfxq = 2131427507;
	public static final int zhxq_cxwy_lsxc = 2131427506;
	public static final int zhxq_cxwy_jrxc = 2131427505;
	/**
	 * The 39 grzx fields fill 2131427582 to 2131427620 with no gap. For example,
	 * zhxq_grzx_rzgrxx_xxxx, zhxq_grzx_rzgrxx, its _result and its _zdl are 2131427601 to
	 * 2131427604 in the order written.
	 */
	public static final int zhxq_grzx_rzgrxx_xxxx = 2131427601;
	public static final int zhxq_grzx_rzgrxx = 2131427602;
	public static final int zhxq_grzx_rzgrxx_result = 2131427603;
	public static final int zhxq_grzx_rzgrxx_zdl = 2131427604;
	/**
	 * female is 2131427606 and male is 2131427605, one apart, with female the higher even though
	 * it is declared first.
	 */
	public static final int zhxq_grzx_xgxb_female = 2131427606;
	public static final int zhxq_grzx_xgxb_male = 2131427605;
	/**
	 * zhxq_grzx_fxzh_sj and zhxq_grzx_fxzh_nc are 2131427608 and 2131427607, while their base
	 * zhxq_grzx_fxzh is much lower at 2131427592.
	 */
	public static final int zhxq_grzx_fxzh_sj = 2131427608;
	public static final int zhxq_grzx_fxzh_nc = 2131427607;
	public static final int zhxq_grzx_fxzh = 2131427592;
	public static final int zhxq_grzx_set_gy = 2131427614;
	public static final int zhxq_grzx_set_yqjr = 2131427613;
	public static final int zhxq_grzx_set_yhg = 2131427612;
	public static final int zhxq_grzx_set_qpf = 2131427611;
	/**
	 * zhxq_grzx_set_tstz (2131427609) and zhxq_grzx_set_hyy (2131427610) are the two lowest of the
	 * settings run 2131427609 to 2131427614, which otherwise counts down from zhxq_grzx_set_gy.
	 */
	public static final int zhxq_grzx_set_tstz = 2131427609;
	public static final int zhxq_grzx_set_hyy = 2131427610;
	public static final int zhxq_grzx_xgmm_qrmm = 2131427600;
	public static final int zhxq_grzx_xgmm_xmm = 2131427599;
	public static final int zhxq_grzx_xgmm_jmm = 2131427598;
	public static final int zhxq_grzx_wdsc_qx = 2131427597;
	public static final int zhxq_grzx_wdsc_qxqx = 2131427596;
	public static final int zhxq_grzx_wdsc_qux = 2131427595;
	public static final int zhxq_grzx_tcdl = 2131427594;
	public static final int zhxq_grzx_yqfk= 2131427593;
	public static final int zhxq_grzx_jzxq= 2131427591;
	public static final int zhxq_grzx_wdsc= 2131427590;
	public static final int zhxq_grzx_wdcl= 2131427589;
	public static final int zhxq_grzx_gxqm= 2131427588;
	public static final int zhxq_grzx_xb= 2131427587;
	/**
	 * zhxq_grzx_nc (2131427585) is declared before zhxq_grzx_xgmm (2131427586). That is the one
	 * swap in a stretch that otherwise only descends, from 2131427600 to 2131427582. The stretch
	 * skips 2131427592, which belongs to zhxq_grzx_fxzh.
	 */
	public static final int zhxq_grzx_nc= 2131427585;
	public static final int zhxq_grzx_xgmm=2131427586;
	public static final int zhxq_grzx_zt= 2131427584;
	public static final int zhxq_grzx_tx= 2131427583;
	public static final int zhxq_grzx_yjzh= 2131427582;
	/**
	 * The six zhxq_grzx_yqfk_ fields rise by one from 2131427615 to 2131427620, just above the
	 * settings run.
	 */
	public static final int zhxq_grzx_yqfk_fkxm=2131427615;
	public static final int zhxq_grzx_yqfk_xb=2131427616;
	public static final int zhxq_grzx_yqfk_lfmd=2131427617;
	public static final int zhxq_grzx_yqfk_jclf=2131427618;
	public static final int zhxq_grzx_yqfk_jcxqcs=2131427619;
	public static final int zhxq_grzx_yqfk_yxqd=2131427620;
	
	/**
	 * The tzzx and wybx fields are consecutive within themselves, at 2131427621 to 2131427623 and
	 * then 2131427642 to 2131427647. The gap of 2131427624 to 2131427641 is taken by zhxq_rmht
	 * through zhxq_shjf_zfjs above.
	 */
	public static final int zhxq_tzzx_wytz = 2131427621;
	public static final int zhxq_tzzx_gktz = 2131427622;
	public static final int zhxq_tzzx_wdtz = 2131427623;
	public static final int zhxq_wybx_qdbx = 2131427642;
	public static final int zhxq_wybx_jtzz = 2131427643;
	public static final int zhxq_wybx_lxdh = 2131427644;
	public static final int zhxq_wybx_yysj = 2131427645;
	public static final int zhxq_wybx_bz = 2131427646;
	public static final int zhxq_wybx_notice = 2131427647;
	
	/**
	 * These 18 fields take 2131427666 to 2131427684, except 2131427667, which is
	 * xlistview_footer_hint_click further down. The picker descriptions are interleaved:
	 * day_picker_description is 2131427669, while hour_picker_description is 2131427679.
	 */
	public static final int main_key_or_roadname=2131427666;
	public static final int done_label=2131427668;
	public static final int item_is_selected=2131427673;
	public static final int sans_serif=2131427674;
	public static final int day_of_week_label_typeface=2131427675;
	public static final int time_placeholder=2131427676;
	public static final int time_separator=2131427677;
	public static final int deleted_key=2131427678;
	public static final int radial_numbers_typeface=2131427681;
	public static final int hour_picker_description=2131427679;
	public static final int select_day=2131427671;
	public static final int select_year=2131427672;
	public static final int minute_picker_description=2131427680;
	public static final int select_minutes=2131427683;
	public static final int year_picker_description=2131427670;
	public static final int select_hours=2131427682;
	public static final int day_picker_description=2131427669;
	public static final int viewpager_indicator=2131427684;
	
	/**
	 * From here the fields are sorted by name, so their values jump around. abc_action_mode_done
	 * holds 2131427328, the lowest number in the class, while the three abc_ entries above it are
	 * 2131427329 to 2131427331. The 13 abc_ fields fill 2131427328 to 2131427340.
	 */
	public static final int abc_action_bar_home_description = 2131427329;
	public static final int abc_action_bar_up_description = 2131427330;
	public static final int abc_action_menu_overflow_description = 2131427331;
	public static final int abc_action_mode_done = 2131427328;
	public static final int abc_activity_chooser_view_see_all = 2131427338;
	public static final int abc_activitychooserview_choose_application = 2131427337;
	public static final int abc_searchview_description_clear = 2131427334;
	public static final int abc_searchview_description_query = 2131427333;
	public static final int abc_searchview_description_search = 2131427332;
	public static final int abc_searchview_description_submit = 2131427335;
	public static final int abc_searchview_description_voice = 2131427336;
	public static final int abc_shareactionprovider_share_with = 2131427340;
	public static final int abc_shareactionprovider_share_with_application = 2131427339;
	public static final int action_compose = 2131427417;
	public static final int action_delete = 2131427415;
	public static final int action_settings = 2131427416;
	/**
	 * Each _multiplier field is an id like every other field here, not the multiplier itself. The
	 * whole set runs from circle_radius_multiplier at 2131427403 to text_size_multiplier_outer at
	 * 2131427412.
	 */
	public static final int ampm_circle_radius_multiplier = 2131427406;
	public static final int app_ButtonTextAdd = 2131427446;
	/**
	 * The app_ButtonText ids cover 2131427443 to 2131427457. app_progress (2131427448),
	 * app_nextpage (2131427449) and app_warning (2131427456) fall inside that range.
	 */
	public static final int app_ButtonTextBack = 2131427453;
	public static final int app_ButtonTextClear = 2131427452;
	public static final int app_ButtonTextDelete = 2131427447;
	public static final int app_ButtonTextModify = 2131427445;
	public static final int app_ButtonTextNext = 2131427457;
	public static final int app_ButtonTextNo = 2131427444;
	public static final int app_ButtonTextReset = 2131427451;
	public static final int app_ButtonTextSave = 2131427454;
	public static final int app_ButtonTextSearch = 2131427450;
	public static final int app_ButtonTextSubmit = 2131427455;
	public static final int app_ButtonTextYes = 2131427443;
	public static final int app_checkversion = 2131427459;
	public static final int app_name = 2131427402;
	public static final int app_net_error = 2131427460;
	public static final int app_nextpage = 2131427449;
	public static final int app_progress = 2131427448;
	public static final int app_search = 2131427458;
	public static final int app_warning = 2131427456;
	/**
	 * The install and cancel-install pairs take 2131427434 to 2131427438, with redo at 2131427436
	 * between them.
	 */
	public static final int cancel_install_alipay = 2131427435;
	public static final int cancel_install_msp = 2131427434;
	public static final int circle_radius_multiplier = 2131427403;
	public static final int circle_radius_multiplier_24HourMode = 2131427404;
	public static final int content_description_icon = 2131427429;
	public static final int day_name_format = 2131427420;
	public static final int download = 2131427432;
	public static final int download_fail = 2131427433;
	public static final int hello_world = 2131427414;
	public static final int install_alipay = 2131427438;
	public static final int install_msp = 2131427437;
	public static final int invalid_date = 2131427421;
	public static final int ll_lianxi = 2131427364;
	public static final int loading = 2131427419;
	public static final int log_EnterPassword = 2131427502;
	public static final int log_EnterPhoneNum = 2131427501;
	public static final int log_goregister = 2131427503;
	public static final int month_name_format = 2131427422;
	public static final int no_available_device = 2131427352;
	public static final int numbers_radius_multiplier_inner = 2131427408;
	public static final int numbers_radius_multiplier_normal = 2131427407;
	public static final int numbers_radius_multiplier_outer = 2131427409;
	/**
	 * open_fail_retry, open_invalid, open_success and no_available_device take 2131427349 to
	 * 2131427352, just above zhxq_csjt's 2131427348 in the first group.
	 */
	public static final int open_fail_retry = 2131427349;
	public static final int open_invalid = 2131427350;
	public static final int open_success = 2131427351;
	public static final int photoPickerNotFoundText = 2131427418;
	/**
	 * picture_load_image_failed (2131427382) and picture_image_loading (2131427383) are followed
	 * numerically by the eight pull_to_refresh_ hint ids, 2131427384 to 2131427391. The picture_
	 * save and album ids resume at 2131427392.
	 */
	public static final int picture_image_loading = 2131427383;
	public static final int picture_load_image_failed = 2131427382;
	public static final int picture_next_album = 2131427394;
	public static final int picture_previous_album = 2131427395;
	public static final int picture_save_fail = 2131427393;
	public static final int picture_save_succeed = 2131427392;
	public static final int processing = 2131427431;
	public static final int pull_to_refresh_footer_hint_ready = 2131427389;
	public static final int pull_to_refresh_header_hint_loading = 2131427387;
	public static final int pull_to_refresh_header_hint_normal = 2131427384;
	public static final int pull_to_refresh_header_hint_normal2 = 2131427385;
	public static final int pull_to_refresh_header_hint_ready = 2131427386;
	public static final int pull_to_refresh_header_last_time = 2131427388;
	public static final int pull_to_refresh_network_error = 2131427391;
	public static final int pull_to_refresh_no_more_data = 2131427390;
	/**
	 * The pull_to_refresh_ _label fields form a separate run, 2131427439 to 2131427442, away from
	 * the hint ids.
	 */
	public static final int pull_to_refresh_pull_down_label = 2131427439;
	public static final int pull_to_refresh_refreshing_label = 2131427441;
	public static final int pull_to_refresh_release_label = 2131427440;
	public static final int pull_to_refresh_tap_label = 2131427442;
	/**
	 * The pushmsg_center_ ids occupy 2131427375 to 2131427380, and xsearch_loading continues the
	 * run at 2131427381.
	 */
	public static final int pushmsg_center_load_more_ongoing_text = 2131427380;
	public static final int pushmsg_center_no_more_msg = 2131427375;
	public static final int pushmsg_center_pull_down_text = 2131427377;
	public static final int pushmsg_center_pull_down_update_time = 2131427379;
	public static final int pushmsg_center_pull_release_text = 2131427378;
	public static final int pushmsg_center_pull_up_text = 2131427376;
	public static final int redo = 2131427436;
	public static final int refresh = 2131427430;
	public static final int reg_confirmEnterPassword = 2131427511;
	public static final int reg_enterdeviceImei = 2131427510;
	public static final int reg_noticeinfo = 2131427509;
	public static final int reg_usertofindPasswd = 2131427512;
	public static final int selection_radius_multiplier = 2131427405;
	/**
	 * test_content, test_phone and test_addr take 2131427423 to 2131427425, right after
	 * day_name_format, invalid_date and month_name_format at 2131427420 to 2131427422.
	 */
	public static final int test_addr = 2131427425;
	public static final int test_content = 2131427423;
	public static final int test_phone = 2131427424;
	public static final int text_login = 2131427504;
	public static final int text_register = 2131427508;
	public static final int text_size_multiplier_inner = 2131427411;
	public static final int text_size_multiplier_normal = 2131427410;
	public static final int text_size_multiplier_outer = 2131427412;
	/**
	 * xlistview_footer_hint_click is numerically apart from the other xlistview ids at 2131427396
	 * to 2131427401. Its 2131427667 lies in the picker block declared further up, between
	 * main_key_or_roadname and done_label.
	 */
	public static final int xlistview_footer_hint_click = 2131427667;
	public static final int xlistview_footer_hint_normal = 2131427400;
	public static final int xlistview_footer_hint_ready = 2131427401;
	public static final int xlistview_header_hint_loading = 2131427398;
	public static final int xlistview_header_hint_normal = 2131427396;
	public static final int xlistview_header_hint_ready = 2131427397;
	public static final int xlistview_header_last_time = 2131427399;
	public static final int xsearch_loading = 2131427381;

}
