package com.taltario.comic;

/**
 * Each constant is an Android resource ID laid out as 0xPPTTEEEE: package byte 0x7f, type byte
 * 0x0c for this mipmap table, and a 16-bit entry index. The build tool regenerates every value, so
 * these are not stable across builds. Never store them in preferences, databases or network
 * payloads; store the resource name instead.
 */
public final class R$mipmap {

    /**
     * Entry indexes are assigned in plain string order of the resource names, not in source order.
     * That is why ic_launcher (0x0040) follows bg_launcher (0x003f) even though it is declared
     * first here.
     */
    public static final int ic_launcher = 0x7f0c0040;

    /**
     * The refresh frames are numbered in their names, but their IDs follow string order. So
     * anim_refresh_1 is 0x0001, then anim_refresh_10 is 0x0002, and anim_refresh_2 only comes at
     * 0x000c. Any code that plays these frames must pick them by name index, never by adding an
     * offset to anim_refresh_0.
     */
    public static final int anim_refresh_0 = 0x7f0c0000;
    public static final int anim_refresh_1 = 0x7f0c0001;
    /**
     * Worked example of the string ordering: "10" through "19" sort before "2", so they take
     * 0x0002 to 0x000b, and anim_refresh_2 lands on 0x000c.
     */
    public static final int anim_refresh_2 = 0x7f0c000c;
    public static final int anim_refresh_3 = 0x7f0c0017;
    public static final int anim_refresh_4 = 0x7f0c0022;
    public static final int anim_refresh_5 = 0x7f0c002d;
    public static final int anim_refresh_6 = 0x7f0c0037;
    public static final int anim_refresh_7 = 0x7f0c0038;
    public static final int anim_refresh_8 = 0x7f0c0039;
    public static final int anim_refresh_9 = 0x7f0c003a;
    /**
     * This entry is out of source order because "10" sorts directly after "1". Expect a similar
     * jump after each tens block: _20 is 0x000d, _30 is 0x0018, _40 is 0x0023 and _50 is 0x002e.
     */
    public static final int anim_refresh_10 = 0x7f0c0002;
    public static final int anim_refresh_11 = 0x7f0c0003;
    public static final int anim_refresh_12 = 0x7f0c0004;
    public static final int anim_refresh_13 = 0x7f0c0005;
    public static final int anim_refresh_14 = 0x7f0c0006;
    public static final int anim_refresh_15 = 0x7f0c0007;
    public static final int anim_refresh_16 = 0x7f0c0008;
    public static final int anim_refresh_17 = 0x7f0c0009;
    public static final int anim_refresh_18 = 0x7f0c000a;
    public static final int anim_refresh_19 = 0x7f0c000b;
    public static final int anim_refresh_20 = 0x7f0c000d;
    public static final int anim_refresh_21 = 0x7f0c000e;
    public static final int anim_refresh_22 = 0x7f0c000f;
    public static final int anim_refresh_23 = 0x7f0c0010;
    public static final int anim_refresh_24 = 0x7f0c0011;
    public static final int anim_refresh_25 = 0x7f0c0012;
    public static final int anim_refresh_26 = 0x7f0c0013;
    public static final int anim_refresh_27 = 0x7f0c0014;
    public static final int anim_refresh_28 = 0x7f0c0015;
    public static final int anim_refresh_29 = 0x7f0c0016;
    public static final int anim_refresh_30 = 0x7f0c0018;
    public static final int anim_refresh_31 = 0x7f0c0019;
    public static final int anim_refresh_32 = 0x7f0c001a;
    public static final int anim_refresh_33 = 0x7f0c001b;
    public static final int anim_refresh_34 = 0x7f0c001c;
    public static final int anim_refresh_35 = 0x7f0c001d;
    public static final int anim_refresh_36 = 0x7f0c001e;
    public static final int anim_refresh_37 = 0x7f0c001f;
    public static final int anim_refresh_38 = 0x7f0c0020;
    public static final int anim_refresh_39 = 0x7f0c0021;
    public static final int anim_refresh_40 = 0x7f0c0023;
    public static final int anim_refresh_41 = 0x7f0c0024;
    public static final int anim_refresh_42 = 0x7f0c0025;
    public static final int anim_refresh_43 = 0x7f0c0026;
    public static final int anim_refresh_44 = 0x7f0c0027;
    public static final int anim_refresh_45 = 0x7f0c0028;
    public static final int anim_refresh_46 = 0x7f0c0029;
    public static final int anim_refresh_47 = 0x7f0c002a;
    public static final int anim_refresh_48 = 0x7f0c002b;
    public static final int anim_refresh_49 = 0x7f0c002c;
    /**
     * The highest frame, _58, is 0x0036. The IDs after it, 0x0037 to 0x003a for _6 to _9, exist
     * because single digits 6 to 9 sort after "58".
     */
    public static final int anim_refresh_50 = 0x7f0c002e;
    public static final int anim_refresh_51 = 0x7f0c002f;
    public static final int anim_refresh_52 = 0x7f0c0030;
    public static final int anim_refresh_53 = 0x7f0c0031;
    public static final int anim_refresh_54 = 0x7f0c0032;
    public static final int anim_refresh_55 = 0x7f0c0033;
    public static final int anim_refresh_56 = 0x7f0c0034;
    public static final int anim_refresh_57 = 0x7f0c0035;
    public static final int anim_refresh_58 = 0x7f0c0036;

    /**
     * Adding, renaming or removing any mipmap resource shifts the index of every later entry in
     * string order. Code that compares these IDs against hard-coded numbers will break after such
     * a change.
     */
    public static final int app_start = 0x7f0c003b;
    public static final int app_start_bg = 0x7f0c003c;

    public static final int back_off_black = 0x7f0c003d;
    public static final int back_off_white = 0x7f0c003e;

    public static final int bg_launcher = 0x7f0c003f;

    public static final int ic_launcher_round = 0x7f0c0041;

    public static final int icon_arrow_black_down = 0x7f0c0042;
    public static final int icon_arrow_black_down_gray = 0x7f0c0043;
    public static final int icon_arrow_black_down_white = 0x7f0c0044;
    public static final int icon_arrow_black_up = 0x7f0c0045;
    public static final int icon_back_off_black = 0x7f0c0046;
    public static final int icon_back_off_white = 0x7f0c0047;
    public static final int icon_brightness = 0x7f0c0048;
    public static final int icon_brightness_auto_close = 0x7f0c0049;
    public static final int icon_brightness_auto_open = 0x7f0c004a;
    public static final int icon_brightness_dark = 0x7f0c004b;
    public static final int icon_brightness_night_close = 0x7f0c004c;
    public static final int icon_brightness_night_open = 0x7f0c004d;
    public static final int icon_cancel_image = 0x7f0c004e;
    public static final int icon_cancel_nickname = 0x7f0c004f;
    public static final int icon_catalog = 0x7f0c0050;
    public static final int icon_category_check = 0x7f0c0051;

    public static final int icon_charts_1 = 0x7f0c0052;
    public static final int icon_charts_2 = 0x7f0c0053;
    public static final int icon_charts_3 = 0x7f0c0054;
    public static final int icon_charts_4 = 0x7f0c0055;
    public static final int icon_charts_5 = 0x7f0c0056;
    public static final int icon_charts_6 = 0x7f0c0057;

    public static final int icon_checked = 0x7f0c0058;

    public static final int icon_clear = 0x7f0c0059;
    public static final int icon_close = 0x7f0c005a;

    public static final int icon_coin_1 = 0x7f0c005b;
    public static final int icon_coin_2 = 0x7f0c005c;
    public static final int icon_coin_3 = 0x7f0c005d;
    public static final int icon_coin_4 = 0x7f0c005e;
    public static final int icon_coin_5 = 0x7f0c005f;
    public static final int icon_coin_6 = 0x7f0c0060;
    public static final int icon_collect = 0x7f0c0061;
    public static final int icon_collect_chenked = 0x7f0c0062;

    public static final int icon_comic_back = 0x7f0c0063;
    public static final int icon_comic_comment_collected = 0x7f0c0064;
    public static final int icon_comic_comment_liked = 0x7f0c0065;
    public static final int icon_comic_comment_reply_rect = 0x7f0c0066;
    public static final int icon_comic_comment_span = 0x7f0c0067;
    public static final int icon_comic_comment_uncollected = 0x7f0c0068;
    public static final int icon_comic_comment_unliked = 0x7f0c0069;
    public static final int icon_comic_detail_tips = 0x7f0c006a;
    public static final int icon_comic_details_catalog_more = 0x7f0c006b;
    public static final int icon_comic_details_more = 0x7f0c006c;
    public static final int icon_comic_finished = 0x7f0c006d;
    public static final int icon_comic_hot = 0x7f0c006e;
    public static final int icon_comic_like = 0x7f0c006f;
    public static final int icon_comic_list_more = 0x7f0c0070;
    public static final int icon_comic_loading = 0x7f0c0071;
    public static final int icon_comic_next = 0x7f0c0072;
    public static final int icon_comic_status_end = 0x7f0c0073;
    public static final int icon_comic_status_not_end = 0x7f0c0074;
    public static final int icon_comment_reply_send = 0x7f0c0075;
    public static final int icon_comment_send = 0x7f0c0076;
    public static final int icon_currency = 0x7f0c0077;
    public static final int icon_details_black = 0x7f0c0078;
    public static final int icon_details_white = 0x7f0c0079;
    public static final int icon_dialog_buy_bg1 = 0x7f0c007a;
    public static final int icon_dialog_buy_bg2 = 0x7f0c007b;
    public static final int icon_dialog_buy_bg3 = 0x7f0c007c;
    public static final int icon_dialog_buy_close = 0x7f0c007d;

    public static final int icon_dialog_dismiss = 0x7f0c007e;


    public static final int icon_dialog_goad_double_bt = 0x7f0c007f;
    public static final int icon_dialog_gold_close = 0x7f0c0080;
    public static final int icon_dialog_gold_double_bg = 0x7f0c0081;
    public static final int icon_dialog_gold_tips = 0x7f0c0082;


    public static final int icon_dialog_login_bg = 0x7f0c0083;
    public static final int icon_dialog_login_bt = 0x7f0c0084;
    public static final int icon_drag_bg = 0x7f0c0085;
    public static final int icon_edit_clear = 0x7f0c0086;
    public static final int icon_gold = 0x7f0c0087;
    public static final int icon_home_list_ranking_1 = 0x7f0c0088;
    public static final int icon_home_list_ranking_2 = 0x7f0c0089;
    public static final int icon_home_list_ranking_3 = 0x7f0c008a;
    public static final int icon_home_list_ranking_more = 0x7f0c008b;
    public static final int icon_home_title_bg = 0x7f0c008c;
    public static final int icon_ip_clause = 0x7f0c008d;
    public static final int icon_item_vip_select = 0x7f0c008e;
    public static final int icon_launcher = 0x7f0c008f;
    public static final int icon_list_bottom = 0x7f0c0090;
    public static final int icon_list_top = 0x7f0c0091;
    public static final int icon_lock_close = 0x7f0c0092;
    public static final int icon_lock_open = 0x7f0c0093;
    public static final int icon_mark_image = 0x7f0c0094;
    //更多
    public static final int icon_more = 0x7f0c0095;


    public static final int icon_my_feedback = 0x7f0c0096;
    public static final int icon_my_message = 0x7f0c0097;
    public static final int icon_my_service = 0x7f0c0098;
    //设置
    public static final int icon_my_set_up = 0x7f0c0099;
    public static final int icon_my_share = 0x7f0c009a;
    public static final int icon_my_teenager = 0x7f0c009b;
    public static final int icon_my_vip = 0x7f0c009c;
    //钱包
    public static final int icon_my_wallet = 0x7f0c009d;
    //福利
    public static final int icon_my_welfare = 0x7f0c009e;
    public static final int icon_nameplate_svip = 0x7f0c009f;
    public static final int icon_nameplate_vip = 0x7f0c00a0;

    /**
     * The nav icon frame sets use the same string ordering as the refresh frames. For example,
     * icon_nav_comic_1 is 0x00a3, _10 is 0x00a4, and icon_nav_comic_2 only comes at 0x00ae. Build
     * frame arrays by name, not by ID arithmetic.
     */
    public static final int icon_nav_comic_0 = 0x7f0c00a1;
    /**
     * A _normal variant sorts right after its _0 frame, between _0 and _1. It is therefore not
     * part of the numbered run and must be handled separately.
     */
    public static final int icon_nav_comic_0_normal = 0x7f0c00a2;
    public static final int icon_nav_comic_1 = 0x7f0c00a3;
    public static final int icon_nav_comic_10 = 0x7f0c00a4;
    public static final int icon_nav_comic_11 = 0x7f0c00a5;
    public static final int icon_nav_comic_12 = 0x7f0c00a6;
    public static final int icon_nav_comic_13 = 0x7f0c00a7;
    public static final int icon_nav_comic_14 = 0x7f0c00a8;
    public static final int icon_nav_comic_15 = 0x7f0c00a9;
    public static final int icon_nav_comic_16 = 0x7f0c00aa;
    public static final int icon_nav_comic_17 = 0x7f0c00ab;
    public static final int icon_nav_comic_18 = 0x7f0c00ac;
    public static final int icon_nav_comic_19 = 0x7f0c00ad;
    public static final int icon_nav_comic_2 = 0x7f0c00ae;
    public static final int icon_nav_comic_20 = 0x7f0c00af;
    public static final int icon_nav_comic_21 = 0x7f0c00b0;
    public static final int icon_nav_comic_22 = 0x7f0c00b1;
    public static final int icon_nav_comic_23 = 0x7f0c00b2;
    public static final int icon_nav_comic_24 = 0x7f0c00b3;
    public static final int icon_nav_comic_25 = 0x7f0c00b4;
    public static final int icon_nav_comic_26 = 0x7f0c00b5;
    public static final int icon_nav_comic_27 = 0x7f0c00b6;
    public static final int icon_nav_comic_28 = 0x7f0c00b7;
    public static final int icon_nav_comic_29 = 0x7f0c00b8;
    public static final int icon_nav_comic_3 = 0x7f0c00b9;
    public static final int icon_nav_comic_4 = 0x7f0c00ba;
    public static final int icon_nav_comic_5 = 0x7f0c00bb;
    public static final int icon_nav_comic_6 = 0x7f0c00bc;
    public static final int icon_nav_comic_7 = 0x7f0c00bd;
    public static final int icon_nav_comic_8 = 0x7f0c00be;
    public static final int icon_nav_comic_9 = 0x7f0c00bf;
    /**
     * The checked and unchecked states sort after the numbered frames _0 to _9. For this group
     * they take 0x00c0 and 0x00c1.
     */
    public static final int icon_nav_comic_checked = 0x7f0c00c0;
    public static final int icon_nav_comic_unchecked = 0x7f0c00c1;
    public static final int icon_nav_my_0 = 0x7f0c00c2;
    public static final int icon_nav_my_0_normal = 0x7f0c00c3;
    public static final int icon_nav_my_1 = 0x7f0c00c4;
    public static final int icon_nav_my_10 = 0x7f0c00c5;
    public static final int icon_nav_my_11 = 0x7f0c00c6;
    public static final int icon_nav_my_12 = 0x7f0c00c7;
    public static final int icon_nav_my_13 = 0x7f0c00c8;
    public static final int icon_nav_my_14 = 0x7f0c00c9;
    public static final int icon_nav_my_15 = 0x7f0c00ca;
    public static final int icon_nav_my_16 = 0x7f0c00cb;
    public static final int icon_nav_my_17 = 0x7f0c00cc;
    public static final int icon_nav_my_18 = 0x7f0c00cd;
    public static final int icon_nav_my_19 = 0x7f0c00ce;
    public static final int icon_nav_my_2 = 0x7f0c00cf;
    public static final int icon_nav_my_20 = 0x7f0c00d0;
    public static final int icon_nav_my_21 = 0x7f0c00d1;
    public static final int icon_nav_my_22 = 0x7f0c00d2;
    public static final int icon_nav_my_23 = 0x7f0c00d3;
    public static final int icon_nav_my_24 = 0x7f0c00d4;
    public static final int icon_nav_my_25 = 0x7f0c00d5;
    public static final int icon_nav_my_26 = 0x7f0c00d6;
    public static final int icon_nav_my_27 = 0x7f0c00d7;
    public static final int icon_nav_my_28 = 0x7f0c00d8;
    public static final int icon_nav_my_29 = 0x7f0c00d9;
    public static final int icon_nav_my_3 = 0x7f0c00da;
    public static final int icon_nav_my_4 = 0x7f0c00db;
    public static final int icon_nav_my_5 = 0x7f0c00dc;
    public static final int icon_nav_my_6 = 0x7f0c00dd;
    public static final int icon_nav_my_7 = 0x7f0c00de;
    public static final int icon_nav_my_8 = 0x7f0c00df;
    public static final int icon_nav_my_9 = 0x7f0c00e0;
    public static final int icon_nav_my_checked = 0x7f0c00e1;
    public static final int icon_nav_my_unchecked = 0x7f0c00e2;

    /**
     * The shelf frames repeat the comic and my layout from 0x00e3 to 0x0103. A frame count of 30
     * (_0 through _29) is implied by the names only; keep all four nav groups the same length if
     * code iterates over them together.
     */
    public static final int icon_nav_shelf_0 = 0x7f0c00e3;
    public static final int icon_nav_shelf_0_normal = 0x7f0c00e4;
    public static final int icon_nav_shelf_1 = 0x7f0c00e5;
    public static final int icon_nav_shelf_10 = 0x7f0c00e6;
    public static final int icon_nav_shelf_11 = 0x7f0c00e7;
    public static final int icon_nav_shelf_12 = 0x7f0c00e8;
    public static final int icon_nav_shelf_13 = 0x7f0c00e9;
    public static final int icon_nav_shelf_14 = 0x7f0c00ea;
    public static final int icon_nav_shelf_15 = 0x7f0c00eb;
    public static final int icon_nav_shelf_16 = 0x7f0c00ec;
    public static final int icon_nav_shelf_17 = 0x7f0c00ed;
    public static final int icon_nav_shelf_18 = 0x7f0c00ee;
    public static final int icon_nav_shelf_19 = 0x7f0c00ef;
    public static final int icon_nav_shelf_2 = 0x7f0c00f0;
    public static final int icon_nav_shelf_20 = 0x7f0c00f1;
    public static final int icon_nav_shelf_21 = 0x7f0c00f2;
    public static final int icon_nav_shelf_22 = 0x7f0c00f3;
    public static final int icon_nav_shelf_23 = 0x7f0c00f4;
    public static final int icon_nav_shelf_24 = 0x7f0c00f5;
    public static final int icon_nav_shelf_25 = 0x7f0c00f6;
    public static final int icon_nav_shelf_26 = 0x7f0c00f7;
    public static final int icon_nav_shelf_27 = 0x7f0c00f8;
    public static final int icon_nav_shelf_28 = 0x7f0c00f9;
    public static final int icon_nav_shelf_29 = 0x7f0c00fa;
    public static final int icon_nav_shelf_3 = 0x7f0c00fb;
    public static final int icon_nav_shelf_4 = 0x7f0c00fc;
    public static final int icon_nav_shelf_5 = 0x7f0c00fd;
    public static final int icon_nav_shelf_6 = 0x7f0c00fe;
    public static final int icon_nav_shelf_7 = 0x7f0c00ff;
    public static final int icon_nav_shelf_8 = 0x7f0c0100;
    public static final int icon_nav_shelf_9 = 0x7f0c0101;
    public static final int icon_nav_shelf_checked = 0x7f0c0102;
    public static final int icon_nav_shelf_unchecked = 0x7f0c0103;

    /**
     * Unlike the other nav groups, the welfare group has no checked or unchecked entries. Any code
     * that looks them up generically would not find a matching field here.
     */
    public static final int icon_nav_welfare_0 = 0x7f0c0104;
    public static final int icon_nav_welfare_0_normal = 0x7f0c0105;
    public static final int icon_nav_welfare_1 = 0x7f0c0106;
    public static final int icon_nav_welfare_10 = 0x7f0c0107;
    public static final int icon_nav_welfare_11 = 0x7f0c0108;
    public static final int icon_nav_welfare_12 = 0x7f0c0109;
    public static final int icon_nav_welfare_13 = 0x7f0c010a;
    public static final int icon_nav_welfare_14 = 0x7f0c010b;
    public static final int icon_nav_welfare_15 = 0x7f0c010c;
    public static final int icon_nav_welfare_16 = 0x7f0c010d;
    public static final int icon_nav_welfare_17 = 0x7f0c010e;
    public static final int icon_nav_welfare_18 = 0x7f0c010f;
    public static final int icon_nav_welfare_19 = 0x7f0c0110;
    public static final int icon_nav_welfare_2 = 0x7f0c0111;
    public static final int icon_nav_welfare_20 = 0x7f0c0112;
    public static final int icon_nav_welfare_21 = 0x7f0c0113;
    public static final int icon_nav_welfare_22 = 0x7f0c0114;
    public static final int icon_nav_welfare_23 = 0x7f0c0115;
    public static final int icon_nav_welfare_24 = 0x7f0c0116;
    public static final int icon_nav_welfare_25 = 0x7f0c0117;
    public static final int icon_nav_welfare_26 = 0x7f0c0118;
    public static final int icon_nav_welfare_27 = 0x7f0c0119;
    public static final int icon_nav_welfare_28 = 0x7f0c011a;
    public static final int icon_nav_welfare_29 = 0x7f0c011b;
    public static final int icon_nav_welfare_3 = 0x7f0c011c;
    public static final int icon_nav_welfare_4 = 0x7f0c011d;
    public static final int icon_nav_welfare_5 = 0x7f0c011e;
    public static final int icon_nav_welfare_6 = 0x7f0c011f;
    public static final int icon_nav_welfare_7 = 0x7f0c0120;
    public static final int icon_nav_welfare_8 = 0x7f0c0121;
    public static final int icon_nav_welfare_9 = 0x7f0c0122;

    public static final int icon_official = 0x7f0c0123;
    public static final int icon_pay_ali = 0x7f0c0124;
    public static final int icon_pay_checked = 0x7f0c0125;
    public static final int icon_pay_wx = 0x7f0c0126;
    public static final int icon_phone = 0x7f0c0127;
    public static final int icon_placeholder_head = 0x7f0c0128;
    public static final int icon_placeholder_white = 0x7f0c0129;
    public static final int icon_progress = 0x7f0c012a;
    public static final int icon_qq = 0x7f0c012b;
    public static final int icon_read = 0x7f0c012c;
    public static final int icon_read_continue = 0x7f0c012d;
    //搜索
    public static final int icon_search_clear = 0x7f0c012e;
    public static final int icon_search_gray = 0x7f0c012f;
    public static final int icon_search_white = 0x7f0c0130;
    public static final int icon_service_qq = 0x7f0c0131;
    public static final int icon_service_wx = 0x7f0c0132;
    public static final int icon_share_black = 0x7f0c0133;
    public static final int icon_share_fzlj = 0x7f0c0134;
    public static final int icon_share_more = 0x7f0c0135;
    public static final int icon_share_qq = 0x7f0c0136;
    public static final int icon_share_qqkj = 0x7f0c0137;
    public static final int icon_share_white = 0x7f0c0138;
    public static final int icon_share_wx = 0x7f0c0139;
    public static final int icon_share_wxpyq = 0x7f0c013a;
    public static final int icon_shelf_add = 0x7f0c013b;
    public static final int icon_shelf_added = 0x7f0c013c;
    public static final int icon_shelf_check_all = 0x7f0c013d;
    public static final int icon_shelf_delete = 0x7f0c013e;
    public static final int icon_shelf_delete_normal = 0x7f0c013f;
    public static final int icon_shelf_unselect_all = 0x7f0c0140;
    public static final int icon_sign_in = 0x7f0c0141;
    public static final int icon_sort_asc = 0x7f0c0142;
    public static final int icon_sort_desc = 0x7f0c0143;
    public static final int icon_task_completed = 0x7f0c0144;
    public static final int icon_task_title = 0x7f0c0145;
    public static final int icon_teenager = 0x7f0c0146;
    public static final int icon_tick_white = 0x7f0c0147;
    public static final int icon_toast_tip = 0x7f0c0148;
    public static final int icon_toast_warn = 0x7f0c0149;
    public static final int icon_toast_welfare = 0x7f0c014a;
    public static final int icon_turn_down = 0x7f0c014b;
    public static final int icon_unchecked = 0x7f0c014c;
    public static final int icon_vip_checked = 0x7f0c014d;
    public static final int icon_vip_corner = 0x7f0c014e;
    public static final int icon_vip_maple = 0x7f0c014f;
    public static final int icon_vip_rights_1 = 0x7f0c0150;
    public static final int icon_vip_rights_2 = 0x7f0c0151;
    public static final int icon_vip_rights_3 = 0x7f0c0152;
    public static final int icon_vip_rights_4 = 0x7f0c0153;
    public static final int icon_wallet_dialog_bg = 0x7f0c0154;
    public static final int icon_wallet_tips = 0x7f0c0155;
    public static final int icon_wallet_top_bg = 0x7f0c0156;
    public static final int icon_wallet_tovip = 0x7f0c0157;
    public static final int icon_watching = 0x7f0c0158;
    public static final int icon_welfare_title_bg = 0x7f0c0159;
    public static final int icon_wx = 0x7f0c015a;
    public static final int pic_bg_sign_in = 0x7f0c015b;
    public static final int pic_buy_chapter_vip_bg = 0x7f0c015c;
    public static final int pic_cancel_bg = 0x7f0c015d;
    public static final int pic_cancel_cloud = 0x7f0c015e;
    public static final int pic_comic_content_del = 0x7f0c015f;
    public static final int pic_comic_content_null = 0x7f0c0160;
    public static final int pic_comic_dialog_version = 0x7f0c0161;
    public static final int pic_home_list_ranking = 0x7f0c0162;
    public static final int pic_launcher = 0x7f0c0163;
    public static final int pic_mark_bg = 0x7f0c0164;
    public static final int pic_my_bg = 0x7f0c0165;
    public static final int pic_my_top_bg = 0x7f0c0166;
    public static final int pic_my_vip_bg = 0x7f0c0167;
    /**
     * The numbers in the placeholder names are part of the names only. The build does not check
     * that they match the drawables' real proportions.
     */
    public static final int pic_placeholder_16_9 = 0x7f0c0168;
    public static final int pic_placeholder_3_4 = 0x7f0c0169;
    public static final int pic_read_mask = 0x7f0c016a;
    public static final int pic_shelf_not_login = 0x7f0c016b;
    public static final int pic_shelf_null = 0x7f0c016c;
    public static final int pic_sign_in = 0x7f0c016d;
    public static final int pic_tips = 0x7f0c016e;
    public static final int pic_vip_bg = 0x7f0c016f;

}
