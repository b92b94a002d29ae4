/*
 * Declares a flat table of int constants, one per named color entry, with no methods, instances or
 * mutable state, so nothing depends on call order. Every field is a compile-time constant, so the
 * Java compiler copies its number into each class that reads it, and a changed value reaches those
 * classes only after they are recompiled. Values in this class run from 2131165184 to 2131165448,
 * and declaration order does not follow value order. The FButton group at the end, for example,
 * holds exactly the values 2131165226 through 2131165248, but in shuffled order.
 */
package norrira.com.cn.ytbt.jy;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry nothing because every field is static; read
 * the fields through the class name.
 */
public final class R$color {
	/**
	 * These three font constants fall by one in declaration order: 2131165389, 2131165388,
	 * 2131165387. Field position therefore says nothing about value, and a new field must be
	 * checked against every existing number, not just its neighbours.
	 */
	public static final int COLOR_BLUE_FONT = 2131165389;
	public static final int COLOR_SUBTITLE_FONT = 2131165388;
	public static final int COLOR_TITLE_FONT = 2131165387;
	/**
	 * BackgroundColor (2131165392) is declared after BackgroundBrand (2131165393) and GreenFont
	 * (2131165394) but holds the lowest of the three values.
	 */
	public static final int BackgroundBrand = 2131165393;
	public static final int GreenFont = 2131165394;
	public static final int BackgroundColor = 2131165392;
    /**
     * transparentWhite and transparentBlack take 2131165390 and 2131165391. transparent_black
     * further down is a separate field with its own value, 2131165379, so the two spellings are
     * not interchangeable.
     */
    public static final int transparentWhite=2131165390;
    public static final int transparentBlack=2131165391;
    public static final int translucent = 2131165225;;
	/**
	 * Java names are case-sensitive, so BLACK (2131165192) and the lowercase black declared later
	 * (2131165194) are different fields with different values. Using one for the other still
	 * compiles but selects a different entry.
	 */
	public static final int BLACK = 2131165192;
	public static final int BLUE = 2131165190;
	public static final int GREEN = 2131165189;
	public static final int RAD = 2131165193;
	/**
	 * WHITE is 2131165188, while the lowercase white is 2131165187. The same case split holds for
	 * BLUE/blue, GREEN/green and YELLOW/yellow, each pair with two distinct numbers.
	 */
	public static final int WHITE = 2131165188;
	public static final int YELLOW = 2131165191;

	/**
	 * The values run 2131165303, 2131165305, 2131165304, 2131165306, so TextColorGray and
	 * TextColorWhite are swapped relative to value order.
	 */
	public static final int TextColorBlack = 2131165303;
	public static final int TextColorGray = 2131165305;
	public static final int TextColorWhite = 2131165304;
	public static final int ToastBgColor = 2131165306;
	
	/**
	 * abc_search_url_text_holo (2131165409) sits far above its three siblings, which take
	 * 2131165184 to 2131165186. 2131165184 is the smallest value in this class.
	 */
	public static final int abc_search_url_text_holo = 2131165409;
	public static final int abc_search_url_text_normal = 2131165184;
	public static final int abc_search_url_text_pressed = 2131165186;
	public static final int abc_search_url_text_selected = 2131165185;
    public static final int app_bg=2131165251;
    /**
     * Each start/end pair is consecutive with start first: 2131165337/2131165338 for base and
     * 2131165341/2131165342 for table, followed by the border at 2131165343.
     */
    public static final int base_end_color_default=2131165338;
    public static final int base_start_color_default=2131165337;
    public static final int table_border_color_default=2131165343;
    public static final int table_end_color_default=2131165342;
    public static final int table_start_color_default=2131165341;
    public static final int bgColor=2131165311;
    public static final int bluegreen=2131165265;
    public static final int brown=2131165264;
    public static final int btnColor=2131165307;
    public static final int btn_disable=2131165321;
    public static final int btn_enable=2131165319;
    public static final int btn_press=2131165320;
    public static final int cheng=2131165224;
    /**
     * Here the order is reversed: child_end_color_pressed is 2131165340 and
     * child_start_color_pressed is 2131165339.
     */
    public static final int child_end_color_pressed=2131165340;
    public static final int child_start_color_pressed=2131165339;
    /**
     * The three clgl_map fields take consecutive values, 2131165323 to 2131165325, matching their
     * numeric suffixes.
     */
    public static final int clgl_map_1=2131165323;
    public static final int clgl_map_2=2131165324;
    public static final int clgl_map_3=2131165325;
    public static final int contents_text=2131165345;
    public static final int cxwy_green=2131165396;
    public static final int deep_blue=2131165263;
    public static final int deep_gray=2131165256;
    public static final int deep_green=2131165280;
    public static final int deep_orange=2131165274;
    public static final int deep_red=2131165271;
    public static final int dialog_tiltle_blue=2131165317;
    public static final int downLoadBackFocus=2131165315;
    public static final int downLoadBackNomal=2131165314;
    public static final int downLoadBackPressed=2131165316;
    public static final int downLoadTextNomal=2131165312;
    public static final int downLoadTextPressed=2131165313;
    public static final int encode_view=2131165346;
    public static final int fdf4e5=2131165268;
    public static final int guidebtncolor=2131165275;
    public static final int help_button_view=2131165347;
    public static final int help_view=2131165348;
    public static final int holo_blue=2131165344;
    public static final int hong=2131165327;
    public static final int light_green=2131165282;
    public static final int light_green1=2131165281;
    public static final int light_green2=2131165283;
    public static final int light_orange=2131165273;
    public static final int light_yellow=2131165266;
    public static final int light_yellow1=2131165267;
    public static final int lightransparent=2131165385;
    public static final int list_bg=2131165276;
    public static final int main_top_bg=2131165272;
    public static final int next_bg=2131165278;
    public static final int orage_common=2131165210;
    public static final int orange=2131165205;
    public static final int pink2=2131165249;
    public static final int possible_result_points=2131165349;
    public static final int pre_bg = 2131165277;
    public static final int province_line_border=2131165211;
    public static final int purple=2131165203;
    public static final int result_image_border=2131165350;
    public static final int result_minor_text=2131165351;
    public static final int result_points=2131165352;
    public static final int result_text=2131165353;
    public static final int result_view=2131165354;
    public static final int rose=2131165270;
    public static final int sbc_header_text=2131165355;
    public static final int sbc_header_view=2131165356;
    public static final int sbc_layout_view=2131165358;
    public static final int sbc_list_item=2131165357;
    public static final int sbc_page_number_text=2131165359;
    public static final int sbc_snippet_text=2131165360;
    /**
     * The select_* fields together fill 2131165328 to 2131165334, but their declaration order does
     * not follow value order.
     */
    public static final int select_gray=2131165334;
    public static final int select_hui=2131165330;
    public static final int select_jh=2131165329;
    public static final int select_phui=2131165331;
    public static final int select_phui2=2131165332;
    public static final int select_phui3=2131165333;
    public static final int select_sl=2131165328;
    public static final int share_text=2131165361;
    public static final int share_view=2131165362;
    public static final int status_text=2131165364;
    public static final int status_view=2131165363;
    public static final int sy_tx=2131165269;
    /**
     * translucent_0 (2131165336) and translucent near the top (2131165225) are unrelated values
     * despite the shared stem.
     */
    public static final int translucent_0=2131165336;
    public static final int textColorforCheckBox = 2131165310;
    public static final int secondbtntextColor = 2131165309;
    public static final int textColorforItemTitle = 2131165308;
    public static final int ren_textcolor = 2131165318;
    public static final int gray2 = 2131165335;
    public static final int white = 2131165187;
    public static final int gold = 2131165199;
	public static final int pink = 2131165204;
	public static final int yellow = 2131165200;

	public static final int tubiao = 2131165395;
	
	/**
	 * The viewfinder fields fill 2131165365 to 2131165368, with frame lowest and mask highest.
	 */
	public static final int viewfinder_corner = 2131165366;
	public static final int viewfinder_frame = 2131165365;
	public static final int viewfinder_laser = 2131165367;
	public static final int viewfinder_mask = 2131165368;
	public static final int zntc_text = 2131165279;
	public static final int zntc_orange = 2131165250;
	public static final int zntc_recharge = 2131165326;
	public static final int zong = 2131165322;
	public static final int touming = 2131165284;
	public static final int grey = 2131165380;
	public static final int darkgrey = 2131165381;
	public static final int lightgrey = 2131165383;
	public static final int toasterro = 2131165382;
	public static final int navpage = 2131165386;
	public static final int semitransparent = 2131165384;
	/**
	 * transparent (2131165208), touming (2131165284), semitransparent (2131165384) and
	 * lightransparent (2131165385) are all separate keys, and none shares a value with another.
	 */
	public static final int transparent = 2131165208;
	public static final int bg_color_gray_dark = 2131165219;
	public static final int text_color_gray_dark = 2131165214;
	public static final int bg_color_gray_light = 2131165216;
	public static final int bg_color_gray_light_tint = 2131165217;
	public static final int bg_color_gray_ness = 2131165218;
	public static final int text_color_blue_ness = 2131165215;
	public static final int bg_color_gray_very_light = 2131165209;
	public static final int text_color_gray_light = 2131165212;
	public static final int text_color_gray_ness = 2131165213;
	public static final int light_blue = 2131165220;
	public static final int blue2 = 2131165222;
	public static final int gray_white = 2131165221;
	public static final int light_gray = 2131165223;

	public static final int gray_text = 2131165252;
	public static final int black_transparent_50 = 2131165206;
	public static final int black_transparent_70 = 2131165207;
	/**
	 * red, black, gray and gray_light fill 2131165194 to 2131165197 in an order unrelated to their
	 * declaration.
	 */
	public static final int red = 2131165197;
	public static final int black = 2131165194;
	public static final int gray = 2131165195;
	public static final int gray_light = 2131165196;
	public static final int blue = 2131165202;
	public static final int darker_blue = 2131165373;

	/**
	 * The date picker and time fields in this block fill 2131165371 to 2131165378, with
	 * done_text_color_normal (2131165371) the lowest.
	 */
	public static final int date_picker_text_normal =2131165374;
	public static final int done_text_color_normal = 2131165371;
	public static final int done_text_color_disabled = 2131165372;
	public static final int ampm_text_color = 2131165377;
	public static final int numbers_text_color = 2131165378;
	public static final int date_picker_view_animator = 2131165376;
	
	public static final int calendar_header = 2131165375;
	/**
	 * green (2131165201) and GREEN at the top (2131165189) are distinct case-sensitive fields.
	 */
	public static final int green = 2131165201;
	public static final int light_gray1 = 2131165257;
	public static final int light_gray2 = 2131165258;
	public static final int light_gray3 = 2131165259;
	public static final int light_gray4 = 2131165260;
	public static final int light_gray5 = 2131165261;
	public static final int bg = 2131165262;
		public static final int circle_background = 2131165369;
	public static final int line_background = 2131165370;
	public static final int sj_hong = 2131165407;
	public static final int biangkuang_qh = 2131165408;
	public static final int bg_setpaypass = 2131165198;
	/**
	 * From calendar_active_month_bg to calendar_text_unselectable, values rise by one in
	 * declaration order: 2131165292 through 2131165302.
	 */
	public static final int calendar_active_month_bg = 2131165292;
	public static final int calendar_bg = 2131165293;
	public static final int calendar_divider = 2131165294;
	public static final int calendar_inactive_month_bg = 2131165295;
	public static final int calendar_selected_day_bg = 2131165296;
	public static final int calendar_highlighted_day_bg = 2131165297;
	public static final int calendar_selected_range_bg = 2131165298;
	public static final int calendar_text_inactive = 2131165299;
	public static final int calendar_text_active = 2131165300;
	public static final int calendar_text_selected = 2131165301;
	
	public static final int calendar_text_unselectable = 2131165302;
	
    public static final int transparent_black = 2131165379;
	/**
	 * The custom_* fields rise by one in declaration order, 2131165285 through 2131165291, and end
	 * just below the calendar run.
	 */
	public static final int custom_header_text = 2131165285;
	public static final int custom_selected = 2131165286;
	public static final int custom_background = 2131165287;
	public static final int custom_background_today = 2131165288;
	public static final int custom_background_disabled = 2131165289;
	public static final int custom_text_selected = 2131165290;
	public static final int custom_text_inactive = 2131165291;

	/**
	 * The four selector fields take 2131165410 to 2131165413 in suffix order, and
	 * index_openclose_shark_set_bg follows at 2131165414.
	 */
	public static final int app_text_color_selector=2131165410;
	public static final int app_text_color_selector1=2131165411;
	public static final int app_text_color_selector2=2131165412;
	public static final int app_text_color_selector3=2131165413;
	public static final int index_openclose_shark_set_bg=2131165414;
	

	/**
	 * The baidu block and its neighbours fill 2131165397 to 2131165406. baiduwhite is declared
	 * near the end but holds the lowest value, 2131165397.
	 */
	public static final int baidublack=2131165398;
	public static final int baidublue=2131165399;
	public static final int baidured=2131165400;
	public static final int baidutranslucence=2131165401;
	public static final int baidubg_gray=2131165402;
	public static final int text_color_gray_blue=2131165404;
    public static final int baidugreen=2131165403;
	public static final int baiduwhite=2131165397;
	public static final int wz_dihei=2131165406;
	public static final int xt_beijing =2131165405;
	
	public static final int	 app_color_style=2131165253;
	/**
	 * From this field to zhxq_zntc_yueka_orange, values rise by exactly one in declaration order,
	 * 2131165415 through 2131165448, the largest value in the class. app_color_style just above
	 * stands apart at 2131165253.
	 */
	public static final int	 main_tab_color_bg=2131165415;
	public static final int	 seller_color_select=2131165416;
	public static final int	 text_view_border=2131165417;
	public static final int	 text_view_border_black=2131165418;
	
	public static final int	 text_view_border_blue=2131165419;
	public static final int	 text_view_border_blue_white=2131165420;
	public static final int	 text_view_border_grey=2131165421;
	public static final int	 text_view_border_grey1=2131165422;
	public static final int	 text_view_border_grey2=2131165423;
	public static final int	 text_view_border_orange=2131165424;
	public static final int	 text_view_border_pink =2131165425;
	public static final int	 text_view_border_rdyst_gray=2131165426;
	public static final int	 text_view_border_red=2131165427;
	public static final int	 text_view_border_white=2131165428;
	public static final int	 text_view_border_white1=2131165429;
	public static final int	 text_view_border_white_black=2131165430;
	public static final int	 text_view_border_white_orange=2131165431;
	public static final int	 text_view_border_wu_orange=2131165432;
	public static final int	 text_view_border_zntc_black=2131165433;
	public static final int	 text_view_border_zntc_black1=2131165434;
	public static final int	 text_view_border_zntc_cheng=2131165435;
	public static final int	 text_view_border_zntc_white1=2131165436;
	public static final int	 text_view_border_zong =2131165437;
	public static final int	 text_view_mall_buy_add =2131165438;
	public static final int	 text_view_mall_buy_delete=2131165439;
	public static final int	 text_view_weixiu =2131165440;
	public static final int	 text_view_weixiu_info=2131165441;
	public static final int	 zhxq_grzx_black=2131165442;
	public static final int	 zhxq_grzx_recharge_white_black =2131165443;
	public static final int	 zhxq_grzx_red=2131165444;
	public static final int	 zhxq_jjaf_btn_selector=2131165445;	 	 
	public static final int	 zhxq_yao_cheng=2131165446;
	public static final int	 zhxq_yao_cheng1=2131165447;
	public static final int	 zhxq_zntc_yueka_orange=2131165448;
	/**
	 * These two drop back to 2131165254 and 2131165255, adjacent to app_color_style (2131165253)
	 * rather than to the run they follow.
	 */
	public static final int	 zhxq_zntc_tcjl_bg1=2131165254;
	public static final int	 zhxq_zntc_tcjl_bg2=2131165255;
	//----------------------------FButton 样式使用到的颜色-----------------------------
	/** 透明 transparent */
	public static final int fbutton_color_transparent = 2131165248; 
	/** 银 silver */ 
	public static final int fbutton_color_silver = 2131165245;
	/** 水泥 concrete */ 
	public static final int fbutton_color_concrete = 2131165246;
	/** 石墨 asbestos */
	public static final int fbutton_color_asbestos = 2131165247;
	/** 云 clouds */ 
	public static final int fbutton_color_clouds = 2131165244;
	/** 石榴 pomegranate */
	public static final int fbutton_color_pomegranate = 2131165243;
	/** 茜素红 alizarin */
	public static final int fbutton_color_alizarin = 2131165242;
	/** 胡萝卜 carrot */
	public static final int fbutton_color_carrot = 2131165240;
	/** 紫水晶 amethyst */ 
	public static final int fbutton_color_amethyst = 2131165234;
	/** 湿沥青 wet_asphalt */ 
	public static final int fbutton_color_wet_asphalt = 2131165236; 
	/** 丁香 wisteria */
	public static final int fbutton_color_wisteria = 2131165235;
	/** 午夜蓝 midnight_blue */
	public static final int fbutton_color_midnight_blue = 2131165237; 
	/** 太阳花 sun_flower */
	public static final int fbutton_color_sun_flower = 2131165238;
	/** 橙子 orange */ 
	public static final int fbutton_color_orange = 2131165239;
	/** 南瓜 pumpkin */
	public static final int fbutton_color_pumpkin = 2131165241;
	/** 翡翠 emerald */
	public static final int fbutton_color_emerald = 2131165230;
	/** 软玉 nephritis */
	public static final int fbutton_color_nephritis = 2131165231;
	/** 彼得河 peter_river */
	public static final int fbutton_color_peter_river = 2131165232;
	/** 伯利兹洞 belize_hole */
	public static final int fbutton_color_belize_hole = 2131165233;
	/** 海绿 green_sea */ 
	public static final int fbutton_color_green_sea = 2131165229;
	/** 绿松石 turquoise */ 
	public static final int fbutton_color_turquoise = 2131165228;
	/** 默认色 orange */
	public static final int fbutton_default_color = 2131165226;	
	/** 默认色的阴影色调 orange shadow color */
	public static final int fbutton_default_shadow_color = 2131165227;
}
