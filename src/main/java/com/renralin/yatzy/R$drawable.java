/*
 * Holds one int id for each drawable resource name, so code can pass a constant such as
 * R$drawable.bg_gray wherever Android expects a drawable resource id. The class has no state
 * beyond 272 static final ints and cannot be instantiated, so callers only read fields and there
 * is no call order to keep. Each field is a compile-time constant, so Java copies its value into
 * every class that reads it. A class compiled against an older copy keeps the old number until it
 * is rebuilt, so these values and their readers must always be compiled together.
 */
package com.renralin.yatzy;

/**
 * Marked final and given only static members, so it serves purely as a namespace for the ids
 * below; no subclass can add or shadow names.
 */
public final class R$drawable {

    /**
     * The private constructor blocks instantiation from any other class, so the only way to use
     * this type is through its static fields.
     */
    private R$drawable() {
    }

    /**
     * Ids run consecutively in the same order as the names, which are sorted ascending, starting
     * here at 2131099658 and rising by exactly one per field. For example, the next field is
     * 2131099659, and the last field, unmute_to_mute, is 2131099658 + 271 = 2131099929. Each value
     * must stay unique, because two names sharing a number would both resolve to the same
     * drawable. Adding a name in the middle therefore means renumbering every field after it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131099658;
    public static final int abc_action_bar_item_background_material = 2131099659;
    public static final int abc_btn_borderless_material = 2131099660;
    public static final int abc_btn_check_material = 2131099661;
    public static final int abc_btn_check_material_anim = 2131099662;
    /**
     * Frame-suffixed names like _000 and _015 are separate resources with separate ids. Code that
     * steps through frames must reference each id by name rather than compute one id from another.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131099663;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131099664;
    public static final int abc_btn_colored_material = 2131099665;
    public static final int abc_btn_default_mtrl_shape = 2131099666;
    public static final int abc_btn_radio_material = 2131099667;
    public static final int abc_btn_radio_material_anim = 2131099668;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131099669;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131099670;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099671;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099672;
    public static final int abc_cab_background_internal_bg = 2131099673;
    public static final int abc_cab_background_top_material = 2131099674;
    public static final int abc_cab_background_top_mtrl_alpha = 2131099675;
    public static final int abc_control_background_material = 2131099676;
    public static final int abc_dialog_material_background = 2131099677;
    public static final int abc_edit_text_material = 2131099678;
    public static final int abc_ic_ab_back_material = 2131099679;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131099680;
    public static final int abc_ic_clear_material = 2131099681;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131099682;
    public static final int abc_ic_go_search_api_material = 2131099683;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131099684;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131099685;
    public static final int abc_ic_menu_overflow_material = 2131099686;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131099687;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131099688;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131099689;
    public static final int abc_ic_search_api_material = 2131099690;
    public static final int abc_ic_star_black_16dp = 2131099691;
    public static final int abc_ic_star_black_36dp = 2131099692;
    public static final int abc_ic_star_black_48dp = 2131099693;
    public static final int abc_ic_star_half_black_16dp = 2131099694;
    public static final int abc_ic_star_half_black_36dp = 2131099695;
    public static final int abc_ic_star_half_black_48dp = 2131099696;
    public static final int abc_ic_voice_search_api_material = 2131099697;
    /**
     * Many of these names come as _dark and _light pairs with adjacent ids, here 2131099698 and
     * 2131099699. Code choosing between them by theme must pick the matching field explicitly,
     * because nothing here links the pair beyond naming and position.
     */
    public static final int abc_item_background_holo_dark = 2131099698;
    public static final int abc_item_background_holo_light = 2131099699;
    public static final int abc_list_divider_material = 2131099700;
    public static final int abc_list_divider_mtrl_alpha = 2131099701;
    public static final int abc_list_focused_holo = 2131099702;
    public static final int abc_list_longpressed_holo = 2131099703;
    public static final int abc_list_pressed_holo_dark = 2131099704;
    public static final int abc_list_pressed_holo_light = 2131099705;
    public static final int abc_list_selector_background_transition_holo_dark = 2131099706;
    public static final int abc_list_selector_background_transition_holo_light = 2131099707;
    public static final int abc_list_selector_disabled_holo_dark = 2131099708;
    public static final int abc_list_selector_disabled_holo_light = 2131099709;
    public static final int abc_list_selector_holo_dark = 2131099710;
    public static final int abc_list_selector_holo_light = 2131099711;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131099712;
    public static final int abc_popup_background_mtrl_mult = 2131099713;
    public static final int abc_ratingbar_indicator_material = 2131099714;
    public static final int abc_ratingbar_material = 2131099715;
    public static final int abc_ratingbar_small_material = 2131099716;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131099717;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099718;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099719;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131099720;
    public static final int abc_scrubber_track_mtrl_alpha = 2131099721;
    public static final int abc_seekbar_thumb_material = 2131099722;
    public static final int abc_seekbar_tick_mark_material = 2131099723;
    public static final int abc_seekbar_track_material = 2131099724;
    public static final int abc_spinner_mtrl_am_alpha = 2131099725;
    public static final int abc_spinner_textfield_background_material = 2131099726;
    public static final int abc_switch_thumb_material = 2131099727;
    public static final int abc_switch_track_mtrl_alpha = 2131099728;
    public static final int abc_tab_indicator_material = 2131099729;
    public static final int abc_tab_indicator_mtrl_alpha = 2131099730;
    public static final int abc_text_cursor_material = 2131099731;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131099732;
    public static final int abc_text_select_handle_left_mtrl_light = 2131099733;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131099734;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131099735;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131099736;
    public static final int abc_text_select_handle_right_mtrl_light = 2131099737;
    public static final int abc_textfield_activated_mtrl_alpha = 2131099738;
    public static final int abc_textfield_default_mtrl_alpha = 2131099739;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131099740;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131099741;
    public static final int abc_textfield_search_material = 2131099742;
    /**
     * The value here is 2131099743, and the sequence carries on unbroken across the change of
     * prefix at the next line. The ids do not depend on which group a name belongs to.
     */
    public static final int abc_vector_test = 2131099743;
    /**
     * The ad_ and adc_ names sort ad_ first because an underscore orders before the letter c. That
     * is why ad_default_banner_bg (2131099745) comes before adc_anamorphism_bg (2131099746).
     */
    public static final int ad_default_ad = 2131099744;
    public static final int ad_default_banner_bg = 2131099745;
    public static final int adc_anamorphism_bg = 2131099746;
    public static final int adc_banner_bg = 2131099747;
    public static final int adc_button_bg = 2131099748;
    public static final int adc_content_bg = 2131099749;
    public static final int adc_default_ad = 2131099750;
    public static final int adc_default_close = 2131099751;
    public static final int adc_icon_default = 2131099752;
    public static final int adc_loading = 2131099753;
    /**
     * The ids for names starting anythink_ begin at 2131099658 + 96 = 2131099754. Close and
     * close_pressed variants each get their own id, so a pressed state is a separate resource
     * lookup.
     */
    public static final int anythink_core_icon_close = 2131099754;
    public static final int anythink_core_loading = 2131099755;
    public static final int anythink_myoffer_bg_bottom_banner = 2131099756;
    public static final int anythink_myoffer_bg_btn_cta = 2131099757;
    public static final int anythink_myoffer_btn_close = 2131099758;
    public static final int anythink_myoffer_btn_close_pressed = 2131099759;
    public static final int anythink_myoffer_loading = 2131099760;
    public static final int anythink_myoffer_video_close = 2131099761;
    public static final int anythink_myoffer_video_mute = 2131099762;
    public static final int anythink_myoffer_video_no_mute = 2131099763;
    /**
     * The applovin_ fields begin at 2131099658 + 106 = 2131099764. The long run of
     * applovin_ic_mediation_ names below is itself in ascending order, so a new entry belongs at
     * its sorted position, not at the end.
     */
    public static final int applovin_ic_check_mark = 2131099764;
    public static final int applovin_ic_disclosure_arrow = 2131099765;
    public static final int applovin_ic_mediation_adcolony_network = 2131099766;
    public static final int applovin_ic_mediation_admob_network = 2131099767;
    public static final int applovin_ic_mediation_amazon_network = 2131099768;
    public static final int applovin_ic_mediation_applovin_network = 2131099769;
    public static final int applovin_ic_mediation_chartboost_network = 2131099770;
    public static final int applovin_ic_mediation_facebook_mediate = 2131099771;
    public static final int applovin_ic_mediation_fyber_network = 2131099772;
    public static final int applovin_ic_mediation_google_ad_manager_network = 2131099773;
    public static final int applovin_ic_mediation_hyprmx_network = 2131099774;
    public static final int applovin_ic_mediation_inmobi_network = 2131099775;
    public static final int applovin_ic_mediation_ironsource_network = 2131099776;
    public static final int applovin_ic_mediation_maio_network = 2131099777;
    public static final int applovin_ic_mediation_mintegral_network = 2131099778;
    public static final int applovin_ic_mediation_mytarget_network = 2131099779;
    public static final int applovin_ic_mediation_nend_network = 2131099780;
    public static final int applovin_ic_mediation_ogury_presage_network = 2131099781;
    public static final int applovin_ic_mediation_pangle_network = 2131099782;
    public static final int applovin_ic_mediation_placeholder_network = 2131099783;
    public static final int applovin_ic_mediation_smaato_network = 2131099784;
    public static final int applovin_ic_mediation_snap_network = 2131099785;
    public static final int applovin_ic_mediation_tapjoy_network = 2131099786;
    public static final int applovin_ic_mediation_tiktok_network = 2131099787;
    public static final int applovin_ic_mediation_unity_network = 2131099788;
    public static final int applovin_ic_mediation_verizon_network = 2131099789;
    public static final int applovin_ic_mediation_vungle_network = 2131099790;
    public static final int applovin_ic_mediation_yandex_network = 2131099791;
    public static final int applovin_ic_white_small = 2131099792;
    public static final int applovin_ic_x_mark = 2131099793;
    /**
     * The bg_ names start at 2131099658 + 136 = 2131099794. These are plain resource ids; any
     * colour or shape lives in the resource they name, not in this class.
     */
    public static final int bg_circle_overlay = 2131099794;
    public static final int bg_gray = 2131099795;
    public static final int bg_green = 2131099796;
    public static final int bg_green_medium = 2131099797;
    public static final int bg_text_overlay = 2131099798;
    public static final int bg_white_medium = 2131099799;
    /**
     * Checkbox and radio states come in four kinds: two static states plus two transitions. Each
     * of the four has its own id, starting at 2131099800.
     */
    public static final int btn_checkbox_checked_mtrl = 2131099800;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131099801;
    public static final int btn_checkbox_unchecked_mtrl = 2131099802;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131099803;
    public static final int btn_radio_off_mtrl = 2131099804;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131099805;
    public static final int btn_radio_on_mtrl = 2131099806;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131099807;
    /**
     * The common_ names cover focused, normal, disabled and normal_background variants for both
     * icon and text forms. Each variant is a distinct id, so state handling picks among them by
     * field.
     */
    public static final int common_full_open_on_phone = 2131099808;
    public static final int common_google_signin_btn_icon_dark = 2131099809;
    public static final int common_google_signin_btn_icon_dark_focused = 2131099810;
    public static final int common_google_signin_btn_icon_dark_normal = 2131099811;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131099812;
    public static final int common_google_signin_btn_icon_disabled = 2131099813;
    public static final int common_google_signin_btn_icon_light = 2131099814;
    public static final int common_google_signin_btn_icon_light_focused = 2131099815;
    public static final int common_google_signin_btn_icon_light_normal = 2131099816;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131099817;
    public static final int common_google_signin_btn_text_dark = 2131099818;
    public static final int common_google_signin_btn_text_dark_focused = 2131099819;
    public static final int common_google_signin_btn_text_dark_normal = 2131099820;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131099821;
    public static final int common_google_signin_btn_text_disabled = 2131099822;
    public static final int common_google_signin_btn_text_light = 2131099823;
    public static final int common_google_signin_btn_text_light_focused = 2131099824;
    public static final int common_google_signin_btn_text_light_normal = 2131099825;
    public static final int common_google_signin_btn_text_light_normal_background = 2131099826;
    /**
     * The single names between groups, such as gnt_rounded_corners_shape and the googleg_ pair,
     * still hold their place in the sorted, gapless sequence.
     */
    public static final int gnt_rounded_corners_shape = 2131099827;
    public static final int googleg_disabled_color_18 = 2131099828;
    public static final int googleg_standard_color_18 = 2131099829;
    /**
     * The ia_ fields start at 2131099658 + 172 = 2131099830. ia_sel_expand_collapse and
     * ia_sel_mute sit beside the separate expand, collapse, mute and unmute ids they are named
     * after. Any link between them is not expressed here.
     */
    public static final int ia_close = 2131099830;
    public static final int ia_collapse = 2131099831;
    public static final int ia_expand = 2131099832;
    public static final int ia_heart = 2131099833;
    public static final int ia_ib_background = 2131099834;
    public static final int ia_ib_close = 2131099835;
    public static final int ia_ib_left_arrow = 2131099836;
    public static final int ia_ib_refresh = 2131099837;
    public static final int ia_ib_right_arrow = 2131099838;
    public static final int ia_ib_unleft_arrow = 2131099839;
    public static final int ia_ib_unright_arrow = 2131099840;
    public static final int ia_ic_error = 2131099841;
    public static final int ia_mute = 2131099842;
    public static final int ia_play = 2131099843;
    public static final int ia_progress_bar_drawable = 2131099844;
    public static final int ia_round_overlay_bg = 2131099845;
    public static final int ia_sel_expand_collapse = 2131099846;
    public static final int ia_sel_mute = 2131099847;
    public static final int ia_unmute = 2131099848;
    /**
     * The ji_ fields start at 2131099658 + 191 = 2131099849. ji_ico_bg_cash_tip sorts before
     * ji_icon_cash_checkacc_top because the underscore after ji_ico orders before the letter n.
     */
    public static final int ji_bg_cash_check_account_input = 2131099849;
    public static final int ji_bg_cash_check_account_submit = 2131099850;
    public static final int ji_bg_cash_tip = 2131099851;
    public static final int ji_common_btn_setting_bg = 2131099852;
    public static final int ji_common_btn_setting_bg_disable = 2131099853;
    public static final int ji_common_dialog_close = 2131099854;
    public static final int ji_common_dialog_white_bg = 2131099855;
    public static final int ji_ico_bg_cash_tip = 2131099856;
    public static final int ji_icon_cash_checkacc_top = 2131099857;
    public static final int ji_intecept_img_nonet = 2131099858;
    public static final int ji_network_icon = 2131099859;
    /**
     * The mintegral_ block, starting at 2131099658 + 202 = 2131099860, is the largest group here.
     * Its _nor, _selected and _disabled names each have their own id, and each state image is a
     * separate field.
     */
    public static final int mintegral_banner_close = 2131099860;
    public static final int mintegral_close = 2131099861;
    public static final int mintegral_close_background = 2131099862;
    public static final int mintegral_cm_backward = 2131099863;
    public static final int mintegral_cm_backward_disabled = 2131099864;
    public static final int mintegral_cm_backward_nor = 2131099865;
    public static final int mintegral_cm_backward_selected = 2131099866;
    public static final int mintegral_cm_end_animation = 2131099867;
    public static final int mintegral_cm_exits = 2131099868;
    public static final int mintegral_cm_exits_nor = 2131099869;
    public static final int mintegral_cm_exits_selected = 2131099870;
    public static final int mintegral_cm_forward = 2131099871;
    public static final int mintegral_cm_forward_disabled = 2131099872;
    public static final int mintegral_cm_forward_nor = 2131099873;
    public static final int mintegral_cm_forward_selected = 2131099874;
    public static final int mintegral_cm_head = 2131099875;
    public static final int mintegral_cm_highlight = 2131099876;
    public static final int mintegral_cm_progress = 2131099877;
    public static final int mintegral_cm_refresh = 2131099878;
    public static final int mintegral_cm_refresh_nor = 2131099879;
    public static final int mintegral_cm_refresh_selected = 2131099880;
    public static final int mintegral_cm_tail = 2131099881;
    public static final int mintegral_interstitial_close = 2131099882;
    public static final int mintegral_interstitial_over = 2131099883;
    public static final int mintegral_loading_bg = 2131099884;
    /**
     * Within this block, names keep strict sorted order down to the last character, so
     * reward_close (2131099886) precedes reward_close_ec (2131099887).
     */
    public static final int mintegral_reward_activity_ad_end_land_des_rl_hot = 2131099885;
    public static final int mintegral_reward_close = 2131099886;
    public static final int mintegral_reward_close_ec = 2131099887;
    public static final int mintegral_reward_end_close_shape_oval = 2131099888;
    public static final int mintegral_reward_end_land_shape = 2131099889;
    public static final int mintegral_reward_end_pager_logo = 2131099890;
    public static final int mintegral_reward_end_shape_oval = 2131099891;
    public static final int mintegral_reward_flag_cn = 2131099892;
    public static final int mintegral_reward_flag_en = 2131099893;
    public static final int mintegral_reward_notice = 2131099894;
    public static final int mintegral_reward_shape_end_pager = 2131099895;
    public static final int mintegral_reward_shape_progress = 2131099896;
    public static final int mintegral_reward_sound_close = 2131099897;
    public static final int mintegral_reward_sound_open = 2131099898;
    public static final int mintegral_reward_user = 2131099899;
    public static final int mintegral_reward_vast_end_close = 2131099900;
    public static final int mintegral_reward_vast_end_ok = 2131099901;
    public static final int mintegral_video_common_alertview_bg = 2131099902;
    public static final int mintegral_video_common_alertview_cancel_bg = 2131099903;
    public static final int mintegral_video_common_alertview_cancel_bg_nor = 2131099904;
    public static final int mintegral_video_common_alertview_cancel_bg_pressed = 2131099905;
    public static final int mintegral_video_common_alertview_confirm_bg = 2131099906;
    public static final int mintegral_video_common_alertview_confirm_bg_nor = 2131099907;
    public static final int mintegral_video_common_alertview_confirm_bg_pressed = 2131099908;
    public static final int mintegral_video_common_full_star = 2131099909;
    public static final int mintegral_video_common_full_while_star = 2131099910;
    public static final int mintegral_video_common_half_star = 2131099911;
    /**
     * mute_to_unmute and unmute_to_mute, at 2131099912 and 2131099929, are separate ids. Toggling
     * in both directions needs both fields, not one id used twice.
     */
    public static final int mute_to_unmute = 2131099912;
    /**
     * The notification_ names start at 2131099658 + 255 = 2131099913.
     * notify_panel_notification_icon_bg follows them because notifi sorts before notify.
     */
    public static final int notification_action_background = 2131099913;
    public static final int notification_bg = 2131099914;
    public static final int notification_bg_low = 2131099915;
    public static final int notification_bg_low_normal = 2131099916;
    public static final int notification_bg_low_pressed = 2131099917;
    public static final int notification_bg_normal = 2131099918;
    public static final int notification_bg_normal_pressed = 2131099919;
    public static final int notification_icon_background = 2131099920;
    public static final int notification_template_icon_bg = 2131099921;
    public static final int notification_template_icon_low_bg = 2131099922;
    public static final int notification_tile_bg = 2131099923;
    public static final int notify_panel_notification_icon_bg = 2131099924;
    /**
     * These two rounded_ names get 2131099925 and 2131099926, continuing the run of consecutive
     * values.
     */
    public static final int rounded_button = 2131099925;
    public static final int rounded_text_view_border = 2131099926;
    /**
     * The tooltip frames are a dark and light pair with consecutive ids, 2131099927 and
     * 2131099928.
     */
    public static final int tooltip_frame_dark = 2131099927;
    public static final int tooltip_frame_light = 2131099928;
    /**
     * This is the last id, 2131099929. It confirms 272 fields spanning 2131099658 through
     * 2131099929 with no gap, so any new value must not collide with this range.
     */
    public static final int unmute_to_mute = 2131099929;
}
