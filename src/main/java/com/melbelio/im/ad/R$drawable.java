/*
 * Holds the integer identifiers of the app's drawable resources, one public static final int per
 * drawable, so code can name an image or shape through a checked constant instead of a string
 * lookup. Each value follows the Android resource ID layout 0xPPTTEEEE: every constant here has
 * package byte 0x7f and type byte 0x06, and only the low 16-bit entry index differs from one
 * constant to the next. There are no methods and no mutable state; callers pass these IDs to
 * Android APIs that take a drawable resource ID, and those APIs resolve the drawable from the
 * packaged resource table at run time.
 */
package com.melbelio.im.ad;

/**
 * Final with only a private constructor, so it works purely as a namespace of constants that
 * cannot be subclassed or instantiated, and every member is read statically.
 */
public final class R$drawable {
  /**
   * Worked split of the first value: 0x7f06000a gives package 0x7f, type 0x06 and entry 0x000a,
   * that is entry 10; from here the entry index rises as the names go on in sorted order.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f06000a;

  /**
   * These are compile-time constants, so javac copies the literal number into every class that
   * reads them; if an ID here changes, callers compiled earlier keep the old number until they are
   * recompiled as well.
   */
  public static final int abc_action_bar_item_background_material = 0x7f06000b;

  public static final int abc_btn_borderless_material = 0x7f06000c;

  /**
   * IDs sit in the same sorted order as the names, so working out one ID by adding an offset to
   * another ties the code to this exact set of names and their positions; pass the named constant
   * instead.
   */
  public static final int abc_btn_check_material = 0x7f06000d;

  public static final int abc_btn_check_material_anim = 0x7f06000e;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f06000f;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060010;

  public static final int abc_btn_colored_material = 0x7f060011;

  public static final int abc_btn_default_mtrl_shape = 0x7f060012;

  public static final int abc_btn_radio_material = 0x7f060013;

  public static final int abc_btn_radio_material_anim = 0x7f060014;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f060015;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f060016;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f060017;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f060018;

  public static final int abc_cab_background_internal_bg = 0x7f060019;

  public static final int abc_cab_background_top_material = 0x7f06001a;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f06001b;

  public static final int abc_control_background_material = 0x7f06001c;

  public static final int abc_dialog_material_background = 0x7f06001d;

  public static final int abc_edit_text_material = 0x7f06001e;

  public static final int abc_ic_ab_back_material = 0x7f06001f;

  /**
   * Values are plain ints, so the compiler cannot stop a drawable ID from being passed where
   * another kind of resource ID is expected; only the shared type byte 0x06 marks these as one
   * resource type.
   */
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060020;

  public static final int abc_ic_clear_material = 0x7f060021;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f060022;

  public static final int abc_ic_go_search_api_material = 0x7f060023;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f060024;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f060025;

  public static final int abc_ic_menu_overflow_material = 0x7f060026;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f060027;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f060028;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f060029;

  public static final int abc_ic_search_api_material = 0x7f06002a;

  public static final int abc_ic_star_black_16dp = 0x7f06002b;

  public static final int abc_ic_star_black_36dp = 0x7f06002c;

  public static final int abc_ic_star_black_48dp = 0x7f06002d;

  public static final int abc_ic_star_half_black_16dp = 0x7f06002e;

  public static final int abc_ic_star_half_black_36dp = 0x7f06002f;

  public static final int abc_ic_star_half_black_48dp = 0x7f060030;

  public static final int abc_ic_voice_search_api_material = 0x7f060031;

  public static final int abc_item_background_holo_dark = 0x7f060032;

  public static final int abc_item_background_holo_light = 0x7f060033;

  public static final int abc_list_divider_material = 0x7f060034;

  public static final int abc_list_divider_mtrl_alpha = 0x7f060035;

  public static final int abc_list_focused_holo = 0x7f060036;

  public static final int abc_list_longpressed_holo = 0x7f060037;

  public static final int abc_list_pressed_holo_dark = 0x7f060038;

  public static final int abc_list_pressed_holo_light = 0x7f060039;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f06003a;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f06003b;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f06003c;

  public static final int abc_list_selector_disabled_holo_light = 0x7f06003d;

  public static final int abc_list_selector_holo_dark = 0x7f06003e;

  public static final int abc_list_selector_holo_light = 0x7f06003f;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f060040;

  public static final int abc_popup_background_mtrl_mult = 0x7f060041;

  public static final int abc_ratingbar_indicator_material = 0x7f060042;

  public static final int abc_ratingbar_material = 0x7f060043;

  public static final int abc_ratingbar_small_material = 0x7f060044;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f060045;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f060046;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f060047;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f060048;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f060049;

  public static final int abc_seekbar_thumb_material = 0x7f06004a;

  public static final int abc_seekbar_tick_mark_material = 0x7f06004b;

  public static final int abc_seekbar_track_material = 0x7f06004c;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f06004d;

  public static final int abc_spinner_textfield_background_material = 0x7f06004e;

  public static final int abc_switch_thumb_material = 0x7f06004f;

  public static final int abc_switch_track_mtrl_alpha = 0x7f060050;

  public static final int abc_tab_indicator_material = 0x7f060051;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f060052;

  public static final int abc_text_cursor_material = 0x7f060053;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f060054;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f060055;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f060056;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f060057;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f060058;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f060059;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f06005a;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f06005b;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f06005c;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f06005d;

  public static final int abc_textfield_search_material = 0x7f06005e;

  /**
   * At 0x7f06005f this is entry 95, the last of the block that began at entry 10, so the block
   * covers 86 consecutive IDs, one for each constant from the top of the class to here.
   */
  public static final int abc_vector_test = 0x7f06005f;

  /**
   * Entry 0x60, that is 96; the names from here on keep their sorted order, each prefix taking the
   * next run of entries.
   */
  public static final int ad_default_ad = 0x7f060060;

  public static final int ad_default_banner_bg = 0x7f060061;

  /**
   * These names come after ad_default_banner_bg because the underscore (0x5F) sorts before the
   * letter c (0x63) in byte order, and this block, 0x63 to 0x68, runs in that same order.
   */
  public static final int adc_banner_bg = 0x7f060063;

  public static final int adc_button_bg = 0x7f060064;

  public static final int adc_content_bg = 0x7f060065;

  public static final int adc_default_ad = 0x7f060066;

  public static final int adc_default_close = 0x7f060067;

  public static final int adc_icon_default = 0x7f060068;

  /**
   * This block runs from entry 0x6a to 0x73, that is 106 to 115: ten IDs for the ten constants
   * that share this prefix.
   */
  public static final int anythink_core_icon_close = 0x7f06006a;

  public static final int anythink_core_loading = 0x7f06006b;

  public static final int anythink_myoffer_bg_bottom_banner = 0x7f06006c;

  public static final int anythink_myoffer_bg_btn_cta = 0x7f06006d;

  public static final int anythink_myoffer_btn_close = 0x7f06006e;

  public static final int anythink_myoffer_btn_close_pressed = 0x7f06006f;

  public static final int anythink_myoffer_loading = 0x7f060070;

  public static final int anythink_myoffer_video_close = 0x7f060071;

  public static final int anythink_myoffer_video_mute = 0x7f060072;

  public static final int anythink_myoffer_video_no_mute = 0x7f060073;

  /**
   * This block spans entries 0x74 to 0x91, that is 116 to 145, thirty consecutive IDs for the
   * thirty constants that share this prefix.
   */
  public static final int applovin_ic_check_mark = 0x7f060074;

  public static final int applovin_ic_disclosure_arrow = 0x7f060075;

  public static final int applovin_ic_mediation_adcolony_network = 0x7f060076;

  public static final int applovin_ic_mediation_admob_network = 0x7f060077;

  public static final int applovin_ic_mediation_amazon_network = 0x7f060078;

  public static final int applovin_ic_mediation_applovin_network = 0x7f060079;

  public static final int applovin_ic_mediation_chartboost_network = 0x7f06007a;

  public static final int applovin_ic_mediation_facebook_mediate = 0x7f06007b;

  public static final int applovin_ic_mediation_fyber_network = 0x7f06007c;

  public static final int applovin_ic_mediation_google_ad_manager_network = 0x7f06007d;

  public static final int applovin_ic_mediation_hyprmx_network = 0x7f06007e;

  public static final int applovin_ic_mediation_inmobi_network = 0x7f06007f;

  public static final int applovin_ic_mediation_ironsource_network = 0x7f060080;

  public static final int applovin_ic_mediation_maio_network = 0x7f060081;

  public static final int applovin_ic_mediation_mintegral_network = 0x7f060082;

  public static final int applovin_ic_mediation_mytarget_network = 0x7f060083;

  public static final int applovin_ic_mediation_nend_network = 0x7f060084;

  public static final int applovin_ic_mediation_ogury_presage_network = 0x7f060085;

  public static final int applovin_ic_mediation_pangle_network = 0x7f060086;

  public static final int applovin_ic_mediation_placeholder_network = 0x7f060087;

  public static final int applovin_ic_mediation_smaato_network = 0x7f060088;

  public static final int applovin_ic_mediation_snap_network = 0x7f060089;

  public static final int applovin_ic_mediation_tapjoy_network = 0x7f06008a;

  public static final int applovin_ic_mediation_tiktok_network = 0x7f06008b;

  public static final int applovin_ic_mediation_unity_network = 0x7f06008c;

  public static final int applovin_ic_mediation_verizon_network = 0x7f06008d;

  public static final int applovin_ic_mediation_vungle_network = 0x7f06008e;

  public static final int applovin_ic_mediation_yandex_network = 0x7f06008f;

  public static final int applovin_ic_white_small = 0x7f060090;

  public static final int applovin_ic_x_mark = 0x7f060091;

  /**
   * Entries 0x92 to 0x97, that is 146 to 151, one per constant in this short block.
   */
  public static final int bg_circle_overlay = 0x7f060092;

  public static final int bg_gray = 0x7f060093;

  public static final int bg_green = 0x7f060094;

  public static final int bg_green_medium = 0x7f060095;

  public static final int bg_text_overlay = 0x7f060096;

  public static final int bg_white_medium = 0x7f060097;

  /**
   * Entries 0x98 to 0x9f, that is 152 to 159, eight consecutive IDs in name order.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f060098;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f060099;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f06009a;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f06009b;

  public static final int btn_radio_off_mtrl = 0x7f06009c;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f06009d;

  public static final int btn_radio_on_mtrl = 0x7f06009e;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f06009f;

  /**
   * This block covers entries 0xa0 to 0xb2, that is 160 to 178, nineteen IDs; the names sort by
   * their later parts (dark before light, icon before text), and the IDs rise in that same order.
   */
  public static final int common_full_open_on_phone = 0x7f0600a0;

  public static final int common_google_signin_btn_icon_dark = 0x7f0600a1;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0600a2;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0600a3;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0600a4;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0600a5;

  public static final int common_google_signin_btn_icon_light = 0x7f0600a6;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0600a7;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0600a8;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0600a9;

  public static final int common_google_signin_btn_text_dark = 0x7f0600aa;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0600ab;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0600ac;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0600ad;

  public static final int common_google_signin_btn_text_disabled = 0x7f0600ae;

  public static final int common_google_signin_btn_text_light = 0x7f0600af;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0600b0;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0600b1;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0600b2;

  /**
   * Entries 0xb3 to 0xb5, that is 179 to 181, fill the space between the block above and the one
   * below in plain name order.
   */
  public static final int gnt_rounded_corners_shape = 0x7f0600b3;

  public static final int googleg_disabled_color_18 = 0x7f0600b4;

  public static final int googleg_standard_color_18 = 0x7f0600b5;

  /**
   * This block spans entries 0xb6 to 0xc8, that is 182 to 200, nineteen consecutive IDs.
   */
  public static final int ia_close = 0x7f0600b6;

  public static final int ia_collapse = 0x7f0600b7;

  public static final int ia_expand = 0x7f0600b8;

  public static final int ia_heart = 0x7f0600b9;

  public static final int ia_ib_background = 0x7f0600ba;

  public static final int ia_ib_close = 0x7f0600bb;

  public static final int ia_ib_left_arrow = 0x7f0600bc;

  public static final int ia_ib_refresh = 0x7f0600bd;

  public static final int ia_ib_right_arrow = 0x7f0600be;

  public static final int ia_ib_unleft_arrow = 0x7f0600bf;

  public static final int ia_ib_unright_arrow = 0x7f0600c0;

  public static final int ia_ic_error = 0x7f0600c1;

  public static final int ia_mute = 0x7f0600c2;

  public static final int ia_play = 0x7f0600c3;

  public static final int ia_progress_bar_drawable = 0x7f0600c4;

  public static final int ia_round_overlay_bg = 0x7f0600c5;

  public static final int ia_sel_expand_collapse = 0x7f0600c6;

  public static final int ia_sel_mute = 0x7f0600c7;

  public static final int ia_unmute = 0x7f0600c8;

  /**
   * Entries 0xc9 to 0xd3, that is 201 to 211, eleven IDs for the eleven constants that share this
   * prefix.
   */
  public static final int ji_bg_cash_check_account_input = 0x7f0600c9;

  public static final int ji_bg_cash_check_account_submit = 0x7f0600ca;

  public static final int ji_bg_cash_tip = 0x7f0600cb;

  public static final int ji_common_btn_setting_bg = 0x7f0600cc;

  public static final int ji_common_btn_setting_bg_disable = 0x7f0600cd;

  public static final int ji_common_dialog_close = 0x7f0600ce;

  public static final int ji_common_dialog_white_bg = 0x7f0600cf;

  public static final int ji_ico_bg_cash_tip = 0x7f0600d0;

  public static final int ji_icon_cash_checkacc_top = 0x7f0600d1;

  public static final int ji_intecept_img_nonet = 0x7f0600d2;

  public static final int ji_network_icon = 0x7f0600d3;

  /**
   * The largest block, entries 0xd4 to 0x107, that is 212 to 263, fifty-two consecutive IDs.
   */
  public static final int mintegral_banner_close = 0x7f0600d4;

  public static final int mintegral_close = 0x7f0600d5;

  public static final int mintegral_close_background = 0x7f0600d6;

  public static final int mintegral_cm_backward = 0x7f0600d7;

  public static final int mintegral_cm_backward_disabled = 0x7f0600d8;

  public static final int mintegral_cm_backward_nor = 0x7f0600d9;

  public static final int mintegral_cm_backward_selected = 0x7f0600da;

  public static final int mintegral_cm_end_animation = 0x7f0600db;

  public static final int mintegral_cm_exits = 0x7f0600dc;

  public static final int mintegral_cm_exits_nor = 0x7f0600dd;

  public static final int mintegral_cm_exits_selected = 0x7f0600de;

  public static final int mintegral_cm_forward = 0x7f0600df;

  public static final int mintegral_cm_forward_disabled = 0x7f0600e0;

  public static final int mintegral_cm_forward_nor = 0x7f0600e1;

  public static final int mintegral_cm_forward_selected = 0x7f0600e2;

  public static final int mintegral_cm_head = 0x7f0600e3;

  public static final int mintegral_cm_highlight = 0x7f0600e4;

  public static final int mintegral_cm_progress = 0x7f0600e5;

  public static final int mintegral_cm_refresh = 0x7f0600e6;

  public static final int mintegral_cm_refresh_nor = 0x7f0600e7;

  public static final int mintegral_cm_refresh_selected = 0x7f0600e8;

  public static final int mintegral_cm_tail = 0x7f0600e9;

  public static final int mintegral_interstitial_close = 0x7f0600ea;

  public static final int mintegral_interstitial_over = 0x7f0600eb;

  public static final int mintegral_loading_bg = 0x7f0600ec;

  public static final int mintegral_reward_activity_ad_end_land_des_rl_hot = 0x7f0600ed;

  public static final int mintegral_reward_close = 0x7f0600ee;

  public static final int mintegral_reward_close_ec = 0x7f0600ef;

  public static final int mintegral_reward_end_close_shape_oval = 0x7f0600f0;

  public static final int mintegral_reward_end_land_shape = 0x7f0600f1;

  public static final int mintegral_reward_end_pager_logo = 0x7f0600f2;

  public static final int mintegral_reward_end_shape_oval = 0x7f0600f3;

  public static final int mintegral_reward_flag_cn = 0x7f0600f4;

  public static final int mintegral_reward_flag_en = 0x7f0600f5;

  public static final int mintegral_reward_notice = 0x7f0600f6;

  public static final int mintegral_reward_shape_end_pager = 0x7f0600f7;

  public static final int mintegral_reward_shape_progress = 0x7f0600f8;

  public static final int mintegral_reward_sound_close = 0x7f0600f9;

  public static final int mintegral_reward_sound_open = 0x7f0600fa;

  public static final int mintegral_reward_user = 0x7f0600fb;

  public static final int mintegral_reward_vast_end_close = 0x7f0600fc;

  public static final int mintegral_reward_vast_end_ok = 0x7f0600fd;

  public static final int mintegral_video_common_alertview_bg = 0x7f0600fe;

  public static final int mintegral_video_common_alertview_cancel_bg = 0x7f0600ff;

  /**
   * Here the entry passes one byte: 0x7f060100 has entry 0x0100, that is 256, which still fits
   * because the entry field is 16 bits wide and holds up to 0xFFFF before it would touch the type
   * byte.
   */
  public static final int mintegral_video_common_alertview_cancel_bg_nor = 0x7f060100;

  public static final int mintegral_video_common_alertview_cancel_bg_pressed = 0x7f060101;

  public static final int mintegral_video_common_alertview_confirm_bg = 0x7f060102;

  public static final int mintegral_video_common_alertview_confirm_bg_nor = 0x7f060103;

  public static final int mintegral_video_common_alertview_confirm_bg_pressed = 0x7f060104;

  public static final int mintegral_video_common_full_star = 0x7f060105;

  public static final int mintegral_video_common_full_while_star = 0x7f060106;

  public static final int mintegral_video_common_half_star = 0x7f060107;

  /**
   * Entry 0x108, that is 264, placed by plain sorted order between the block above and the names
   * that follow.
   */
  public static final int mute_to_unmute = 0x7f060108;

  /**
   * Entries 0x109 to 0x113, that is 265 to 275; notify_panel_notification_icon_bg then takes 276
   * because after the shared notif the letter y sorts after i.
   */
  public static final int notification_action_background = 0x7f060109;

  public static final int notification_bg = 0x7f06010a;

  public static final int notification_bg_low = 0x7f06010b;

  public static final int notification_bg_low_normal = 0x7f06010c;

  public static final int notification_bg_low_pressed = 0x7f06010d;

  public static final int notification_bg_normal = 0x7f06010e;

  public static final int notification_bg_normal_pressed = 0x7f06010f;

  public static final int notification_icon_background = 0x7f060110;

  public static final int notification_template_icon_bg = 0x7f060111;

  public static final int notification_template_icon_low_bg = 0x7f060112;

  public static final int notification_tile_bg = 0x7f060113;

  public static final int notify_panel_notification_icon_bg = 0x7f060114;

  /**
   * Entries 0x115 to 0x118, that is 277 to 280, cover these four constants in name order.
   */
  public static final int rounded_button = 0x7f060115;

  public static final int rounded_text_view_border = 0x7f060116;

  public static final int tooltip_frame_dark = 0x7f060117;

  public static final int tooltip_frame_light = 0x7f060118;

  /**
   * Entry 0x119, that is 281, is the highest index in the class and comes last because u sorts
   * after every other leading letter used in these names.
   */
  public static final int unmute_to_mute = 0x7f060119;

  /**
   * Private so the class can never be instantiated; there are no instance members, so an instance
   * would carry nothing and all access stays static.
   */
  private R$drawable() {}
}
