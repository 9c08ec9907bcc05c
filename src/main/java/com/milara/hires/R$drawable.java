/*
 * Gives each of 561 drawable names a fixed int identifier, with one public static final int
 * constant per name and no other state or behaviour. The fields are declared in ASCII order of
 * their names. Their values form one unbroken run, starting at 0x7f080036 and rising by exactly
 * one per field to 0x7f080266, so no two fields share a value. Code that uses them reads a field
 * by name to get its number; nothing here maps a number back to a name or checks that a number
 * lies in the run. Outside code cannot subclass the class or create an instance of it.
 */
package com.milara.hires;

/**
 * Declared final and given only a private constructor, so the class serves purely as a namespace
 * for the constants below. It has no instance state and no methods, and a caller reaches any value
 * as R$drawable.fieldName without creating anything.
 */
public final class R$drawable {
  /**
   * Every field is a public static final int set from a literal, which makes it a constant
   * variable in Java. It cannot be reassigned, it may label a case in a switch, and its value is
   * copied into each class that refers to it when that class is compiled, so a changed number here
   * only reaches callers that are compiled again. This first field anchors the run: any field's
   * value equals 0x7f080036 plus its zero-based position in the list.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080036;
  public static final int abc_action_bar_item_background_material = 0x7f080037;
  public static final int abc_btn_borderless_material = 0x7f080038;
  public static final int abc_btn_check_material = 0x7f080039;
  public static final int abc_btn_check_material_anim = 0x7f08003a;
  /**
   * The numeric name suffixes do not feed the values. The _000 and _015 pair sit next to each
   * other at 0x7f08003b and 0x7f08003c only because they are adjacent in name order. Position
   * alone gives the value: 0x3b - 0x36 = 5, so this is the sixth field.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08003b;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08003c;
  public static final int abc_btn_colored_material = 0x7f08003d;
  public static final int abc_btn_default_mtrl_shape = 0x7f08003e;
  public static final int abc_btn_radio_material = 0x7f08003f;
  public static final int abc_btn_radio_material_anim = 0x7f080040;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080041;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080042;
  /**
   * Again suffix and value are unrelated. 00001 and 00012 differ by eleven in their names, but
   * their values, 0x7f080043 and 0x7f080044, differ by one because only their neighbouring
   * positions count.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080043;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080044;
  public static final int abc_cab_background_internal_bg = 0x7f080045;
  public static final int abc_cab_background_top_material = 0x7f080046;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080047;
  public static final int abc_control_background_material = 0x7f080048;
  public static final int abc_dialog_material_background = 0x7f080049;
  public static final int abc_edit_text_material = 0x7f08004a;
  public static final int abc_ic_ab_back_material = 0x7f08004b;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08004c;
  public static final int abc_ic_clear_material = 0x7f08004d;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004e;
  public static final int abc_ic_go_search_api_material = 0x7f08004f;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080050;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080051;
  public static final int abc_ic_menu_overflow_material = 0x7f080052;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080053;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080054;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080055;
  public static final int abc_ic_search_api_material = 0x7f080056;
  public static final int abc_ic_star_black_16dp = 0x7f080057;
  public static final int abc_ic_star_black_36dp = 0x7f080058;
  public static final int abc_ic_star_black_48dp = 0x7f080059;
  public static final int abc_ic_star_half_black_16dp = 0x7f08005a;
  public static final int abc_ic_star_half_black_36dp = 0x7f08005b;
  public static final int abc_ic_star_half_black_48dp = 0x7f08005c;
  public static final int abc_ic_voice_search_api_material = 0x7f08005d;
  /**
   * Names sort by character code, so holo_dark precedes holo_light and both precede every
   * abc_list_ name. Keeping that order is what lets position predict a value: 0x7f08005e -
   * 0x7f080036 = 0x28 = 40, making this the forty-first field.
   */
  public static final int abc_item_background_holo_dark = 0x7f08005e;
  public static final int abc_item_background_holo_light = 0x7f08005f;
  public static final int abc_list_divider_material = 0x7f080060;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080061;
  public static final int abc_list_focused_holo = 0x7f080062;
  public static final int abc_list_longpressed_holo = 0x7f080063;
  public static final int abc_list_pressed_holo_dark = 0x7f080064;
  public static final int abc_list_pressed_holo_light = 0x7f080065;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080066;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080067;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080068;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080069;
  public static final int abc_list_selector_holo_dark = 0x7f08006a;
  public static final int abc_list_selector_holo_light = 0x7f08006b;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08006c;
  public static final int abc_popup_background_mtrl_mult = 0x7f08006d;
  public static final int abc_ratingbar_indicator_material = 0x7f08006e;
  public static final int abc_ratingbar_material = 0x7f08006f;
  public static final int abc_ratingbar_small_material = 0x7f080070;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080071;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080072;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080073;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080074;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080075;
  public static final int abc_seekbar_thumb_material = 0x7f080076;
  public static final int abc_seekbar_tick_mark_material = 0x7f080077;
  public static final int abc_seekbar_track_material = 0x7f080078;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080079;
  public static final int abc_spinner_textfield_background_material = 0x7f08007a;
  public static final int abc_switch_thumb_material = 0x7f08007b;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08007c;
  public static final int abc_tab_indicator_material = 0x7f08007d;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08007e;
  public static final int abc_text_cursor_material = 0x7f08007f;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080080;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080081;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080082;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080083;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080084;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080085;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080086;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080087;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080088;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080089;
  public static final int abc_textfield_search_material = 0x7f08008a;
  /**
   * Last name with the abc_ prefix. That prefix runs from 0x7f080036 to 0x7f08008b, and 0x8b -
   * 0x36 = 0x55 = 85, so the group holds 86 fields. Under the one-step run, a name inserted
   * anywhere above would push this value and every later one up by one.
   */
  public static final int abc_vector_test = 0x7f08008b;
  /**
   * Sorts after abc_vector_test because its second character, d, follows b. It takes the very next
   * value, 0x7f08008c, so the run has no gap between prefix groups.
   */
  public static final int address_button_background = 0x7f08008c;
  public static final int avd_hide_password = 0x7f08008d;
  public static final int avd_show_password = 0x7f08008e;
  /**
   * Start of the bg_ names, which run to bg_version_top at 0x7f0800c4. Since 0xc4 - 0x8f = 0x35 =
   * 53, there are 54 of them, contiguous because no other prefix sorts between them.
   */
  public static final int bg_arraw_left = 0x7f08008f;
  public static final int bg_arraw_right = 0x7f080090;
  public static final int bg_audio_tag_item = 0x7f080091;
  public static final int bg_audio_tag_normal = 0x7f080092;
  public static final int bg_bottomr4_white = 0x7f080093;
  public static final int bg_btn_r20_sign_in = 0x7f080094;
  public static final int bg_btn_r20_upgrade_now = 0x7f080095;
  /**
   * Hex-looking text inside a name has no bearing on the field's value. This value is 0x7f080096
   * solely because of the field's place: 0x96 - 0x36 = 0x60 = 96 counting from zero, making it the
   * ninety-seventh field.
   */
  public static final int bg_btn_rad20_color_ffd0e5fd = 0x7f080096;
  public static final int bg_btn_rad20_ffdbe4ee = 0x7f080097;
  public static final int bg_btn_rad20_ffe4e4e4 = 0x7f080098;
  public static final int bg_caver_category = 0x7f080099;
  public static final int bg_complate_item = 0x7f08009a;
  public static final int bg_controller_cover = 0x7f08009b;
  public static final int bg_gray_dotted_line = 0x7f08009c;
  public static final int bg_languge_item = 0x7f08009d;
  public static final int bg_notify_playbar = 0x7f08009e;
  public static final int bg_oval_white = 0x7f08009f;
  public static final int bg_premium_buy = 0x7f0800a0;
  public static final int bg_premium_fold = 0x7f0800a1;
  public static final int bg_premium_no = 0x7f0800a2;
  public static final int bg_premium_recovery = 0x7f0800a3;
  public static final int bg_premium_value = 0x7f0800a4;
  public static final int bg_premium_yes = 0x7f0800a5;
  public static final int bg_r10_blue_ff003bd2 = 0x7f0800a6;
  public static final int bg_r10_gray = 0x7f0800a7;
  public static final int bg_r16_cddaea = 0x7f0800a8;
  public static final int bg_r18_white = 0x7f0800a9;
  public static final int bg_r24_cddaea = 0x7f0800aa;
  public static final int bg_r36_edeef0 = 0x7f0800ab;
  /**
   * Digits after bg_r compare character by character, not as numbers. So r10, r16, r18, r24 and
   * r36 all come before this r4 name, because 4 ranks above 3. Renaming one of these fields can
   * move it far through the list and shift many values.
   */
  public static final int bg_r4_d0e5fd = 0x7f0800ac;
  public static final int bg_r4_s1_003bd2 = 0x7f0800ad;
  public static final int bg_r4_white = 0x7f0800ae;
  public static final int bg_r6_1blue_dbe4ee = 0x7f0800af;
  public static final int bg_r6_2blue_dbe4ee = 0x7f0800b0;
  public static final int bg_r6_dbe4ee = 0x7f0800b1;
  public static final int bg_r6_white = 0x7f0800b2;
  public static final int bg_r6_white_97 = 0x7f0800b3;
  public static final int bg_r8_white = 0x7f0800b4;
  public static final int bg_r8_white90 = 0x7f0800b5;
  public static final int bg_search = 0x7f0800b6;
  public static final int bg_search_cover = 0x7f0800b7;
  public static final int bg_searchhistory_checked = 0x7f0800b8;
  public static final int bg_searchhistory_item = 0x7f0800b9;
  public static final int bg_searchhistory_normal = 0x7f0800ba;
  /**
   * A name that is a prefix of another sorts first, so bg_switch precedes bg_switch_checked. The
   * five switch names take 0x7f0800bb through 0x7f0800bf.
   */
  public static final int bg_switch = 0x7f0800bb;
  public static final int bg_switch_checked = 0x7f0800bc;
  public static final int bg_switch_default = 0x7f0800bd;
  public static final int bg_switch_off = 0x7f0800be;
  public static final int bg_switch_on = 0x7f0800bf;
  public static final int bg_topr4_white = 0x7f0800c0;
  public static final int bg_topr8_90f8f8f8 = 0x7f0800c1;
  public static final int bg_topr8_white = 0x7f0800c2;
  public static final int bg_topr8_white90 = 0x7f0800c3;
  public static final int bg_version_top = 0x7f0800c4;
  /**
   * The eight btn_ names take 0x7f0800c5 to 0x7f0800cc. They stand apart from the abc_btn_ names
   * at the top, since ordering uses the full text rather than any shared word.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800c5;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c6;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c7;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c8;
  public static final int btn_radio_off_mtrl = 0x7f0800c9;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800ca;
  public static final int btn_radio_on_mtrl = 0x7f0800cb;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800cc;
  /**
   * button_ follows btn_ because the second letter u comes after t. The two button_dialog names
   * take 0x7f0800cd and 0x7f0800ce.
   */
  public static final int button_dialog_shape_negative = 0x7f0800cd;
  public static final int button_dialog_shape_positive = 0x7f0800ce;
  public static final int card_network = 0x7f0800cf;
  public static final int check_box_select_style = 0x7f0800d0;
  public static final int circle = 0x7f0800d1;
  public static final int circular_shadow = 0x7f0800d2;
  /**
   * Names beginning color_ are declared like every other field and share the same numbering,
   * 0x7f0800d3 through 0x7f0800d8. The prefix does not put a field in another class or range.
   */
  public static final int color_audio_tag_text = 0x7f0800d3;
  public static final int color_complate_item = 0x7f0800d4;
  public static final int color_cursor = 0x7f0800d5;
  public static final int color_language_text = 0x7f0800d6;
  public static final int color_num_text = 0x7f0800d7;
  public static final int color_searchhistory_text = 0x7f0800d8;
  /**
   * First of 23 com_facebook_ names, spanning 0x7f0800d9 to 0x7f0800ef (0xef - 0xd9 = 22). com_
   * sorts before common_ because the underscore, code 0x5F, ranks below m, code 0x6D.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0800d9;
  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0800da;
  public static final int com_facebook_auth_dialog_header_background = 0x7f0800db;
  public static final int com_facebook_button_background = 0x7f0800dc;
  public static final int com_facebook_button_icon = 0x7f0800dd;
  public static final int com_facebook_button_like_background = 0x7f0800de;
  public static final int com_facebook_button_like_icon_selected = 0x7f0800df;
  public static final int com_facebook_button_send_background = 0x7f0800e0;
  public static final int com_facebook_button_send_icon_blue = 0x7f0800e1;
  public static final int com_facebook_button_send_icon_white = 0x7f0800e2;
  public static final int com_facebook_close = 0x7f0800e3;
  public static final int com_facebook_favicon_blue = 0x7f0800e4;
  public static final int com_facebook_profile_picture_blank_portrait = 0x7f0800e5;
  public static final int com_facebook_profile_picture_blank_square = 0x7f0800e6;
  public static final int com_facebook_send_button_icon = 0x7f0800e7;
  public static final int com_facebook_tooltip_black_background = 0x7f0800e8;
  public static final int com_facebook_tooltip_black_bottomnub = 0x7f0800e9;
  public static final int com_facebook_tooltip_black_topnub = 0x7f0800ea;
  public static final int com_facebook_tooltip_black_xout = 0x7f0800eb;
  public static final int com_facebook_tooltip_blue_background = 0x7f0800ec;
  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0800ed;
  public static final int com_facebook_tooltip_blue_topnub = 0x7f0800ee;
  public static final int com_facebook_tooltip_blue_xout = 0x7f0800ef;
  /**
   * Precedes the common_google_ names because f ranks below g, and takes 0x7f0800f0.
   */
  public static final int common_full_open_on_phone = 0x7f0800f0;
  public static final int common_google_signin_btn_icon_dark = 0x7f0800f1;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800f2;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800f3;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800f4;
  public static final int common_google_signin_btn_icon_disabled = 0x7f0800f5;
  public static final int common_google_signin_btn_icon_light = 0x7f0800f6;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800f7;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800f8;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800f9;
  public static final int common_google_signin_btn_text_dark = 0x7f0800fa;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800fb;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800fc;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800fd;
  public static final int common_google_signin_btn_text_disabled = 0x7f0800fe;
  public static final int common_google_signin_btn_text_light = 0x7f0800ff;
  /**
   * The run carries across 0xff with no gap: the previous field is 0x7f0800ff, and adding one
   * gives 0x7f080100. The last two hex digits therefore cannot identify a field on their own; this
   * value and scrubber_control_disabled's 0x7f080200 both end in 00.
   */
  public static final int common_google_signin_btn_text_light_focused = 0x7f080100;
  public static final int common_google_signin_btn_text_light_normal = 0x7f080101;
  /**
   * Closes the common_google_signin_btn_ names. They span 0x7f0800f1 to 0x7f080102, and 0x102 -
   * 0xf1 = 0x11 = 17, so there are 18 of them.
   */
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080102;
  public static final int custom_progress = 0x7f080103;
  public static final int dashed_border = 0x7f080104;
  public static final int default_empty_detail = 0x7f080105;
  public static final int design_fab_background = 0x7f080106;
  public static final int design_ic_visibility = 0x7f080107;
  public static final int design_ic_visibility_off = 0x7f080108;
  public static final int design_password_eye = 0x7f080109;
  public static final int design_snackbar_background = 0x7f08010a;
  public static final int dialog_maker_shape = 0x7f08010b;
  public static final int edit_text_border = 0x7f08010c;
  /**
   * Both googleg_ names end in the same digits, so those digits decide nothing; d before s sets
   * their order at 0x7f08010d and 0x7f08010e.
   */
  public static final int googleg_disabled_color_18 = 0x7f08010d;
  public static final int googleg_standard_color_18 = 0x7f08010e;
  /**
   * Start of the ic_ names, the largest prefix here: 178 fields from 0x7f08010f to 0x7f0801c0
   * (0x1c0 - 0x10f = 0xb1 = 177). Adding or removing a name inside this block shifts every value
   * after it.
   */
  public static final int ic_add = 0x7f08010f;
  public static final int ic_address_book_icon = 0x7f080110;
  public static final int ic_amex = 0x7f080111;
  public static final int ic_applynoshadow = 0x7f080112;
  public static final int ic_arraw_down = 0x7f080113;
  public static final int ic_arraw_left = 0x7f080114;
  public static final int ic_arraw_right = 0x7f080115;
  public static final int ic_arraw_right_99 = 0x7f080116;
  public static final int ic_arraw_right_white = 0x7f080117;
  /**
   * Names are compared as spelled. ic_arrow_back_icon follows every ic_arraw_ name because, in the
   * fourth letter after ic_, a ranks below o.
   */
  public static final int ic_arrow_back_icon = 0x7f080118;
  public static final int ic_attention = 0x7f080119;
  public static final int ic_audio_add = 0x7f08011a;
  public static final int ic_audio_arraw_down = 0x7f08011b;
  public static final int ic_audio_arraw_up = 0x7f08011c;
  public static final int ic_audio_before = 0x7f08011d;
  public static final int ic_audio_collect = 0x7f08011e;
  public static final int ic_audio_collected = 0x7f08011f;
  public static final int ic_audio_del = 0x7f080120;
  /**
   * The three numbered ic_audio_model names are consecutive at 0x7f080121 to 0x7f080123 only
   * because no other name sorts between them.
   */
  public static final int ic_audio_model1 = 0x7f080121;
  public static final int ic_audio_model2 = 0x7f080122;
  public static final int ic_audio_model3 = 0x7f080123;
  public static final int ic_audio_next = 0x7f080124;
  public static final int ic_audio_pause = 0x7f080125;
  public static final int ic_audio_play = 0x7f080126;
  /**
   * Comes after all ic_audio_ names because the underscore ranks below l; its value is 0x7f080127.
   */
  public static final int ic_audiolist_default = 0x7f080127;
  public static final int ic_audioplay_del = 0x7f080128;
  public static final int ic_audioplay_delall = 0x7f080129;
  public static final int ic_audioplay_top = 0x7f08012a;
  public static final int ic_aurore = 0x7f08012b;
  public static final int ic_babylogo = 0x7f08012c;
  public static final int ic_balance_blue_png = 0x7f08012d;
  public static final int ic_bank_dark_bg = 0x7f08012e;
  public static final int ic_black_close = 0x7f08012f;
  public static final int ic_blue_bg = 0x7f080130;
  public static final int ic_boa = 0x7f080131;
  public static final int ic_calculator = 0x7f080132;
  public static final int ic_capitolone = 0x7f080133;
  public static final int ic_card = 0x7f080134;
  public static final int ic_cb = 0x7f080135;
  public static final int ic_chase = 0x7f080136;
  public static final int ic_check = 0x7f080137;
  public static final int ic_check_circle = 0x7f080138;
  public static final int ic_check_is_select = 0x7f080139;
  public static final int ic_check_not_select = 0x7f08013a;
  /**
   * ic_checked_box follows every ic_check_ name, as the underscore after ic_check ranks below the
   * letter e.
   */
  public static final int ic_checked_box = 0x7f08013b;
  public static final int ic_clock_black_24dp = 0x7f08013c;
  public static final int ic_close = 0x7f08013d;
  public static final int ic_cofinoga = 0x7f08013e;
  public static final int ic_collect_add = 0x7f08013f;
  public static final int ic_collection_album = 0x7f080140;
  public static final int ic_controller_menu = 0x7f080141;
  public static final int ic_controller_more = 0x7f080142;
  public static final int ic_controller_pause = 0x7f080143;
  public static final int ic_controller_play = 0x7f080144;
  public static final int ic_create_selfbuilt = 0x7f080145;
  public static final int ic_currency_conversion_icon = 0x7f080146;
  public static final int ic_default_err_detail = 0x7f080147;
  public static final int ic_device_add = 0x7f080148;
  public static final int ic_device_default = 0x7f080149;
  public static final int ic_device_dialog_default = 0x7f08014a;
  public static final int ic_dialog_addto_audiolist = 0x7f08014b;
  public static final int ic_dialog_audiolist_itemdel = 0x7f08014c;
  public static final int ic_dialog_collected = 0x7f08014d;
  public static final int ic_dialog_collection = 0x7f08014e;
  public static final int ic_dialog_next_black = 0x7f08014f;
  public static final int ic_discover = 0x7f080150;
  public static final int ic_done_check = 0x7f080151;
  public static final int ic_downarrowproductname = 0x7f080152;
  public static final int ic_ebay_mastetcard = 0x7f080153;
  public static final int ic_elo = 0x7f080154;
  public static final int ic_email_sign_in = 0x7f080155;
  public static final int ic_error = 0x7f080156;
  public static final int ic_expand_close = 0x7f080157;
  public static final int ic_expand_open = 0x7f080158;
  public static final int ic_face_book_sign_in = 0x7f080159;
  public static final int ic_feedback_sys = 0x7f08015a;
  public static final int ic_feedback_user = 0x7f08015b;
  public static final int ic_google_sign_in = 0x7f08015c;
  public static final int ic_hiper = 0x7f08015d;
  public static final int ic_hipercard = 0x7f08015e;
  public static final int ic_home_menu = 0x7f08015f;
  public static final int ic_home_menu_bottom = 0x7f080160;
  public static final int ic_home_pause = 0x7f080161;
  public static final int ic_home_play = 0x7f080162;
  public static final int ic_home_search = 0x7f080163;
  public static final int ic_item_select = 0x7f080164;
  public static final int ic_item_selected = 0x7f080165;
  public static final int ic_keyboard_black_24dp = 0x7f080166;
  public static final int ic_loading = 0x7f080167;
  public static final int ic_lock_72_hour = 0x7f080168;
  public static final int ic_login_del = 0x7f080169;
  public static final int ic_maestro = 0x7f08016a;
  public static final int ic_mc = 0x7f08016b;
  /**
   * The four ic_mtrl_ names sit inside the ic_ block at 0x7f08016c to 0x7f08016f. They have no tie
   * in value to the mtrl_ block further down; a shared word in a name gives no shared range.
   */
  public static final int ic_mtrl_checked_circle = 0x7f08016c;
  public static final int ic_mtrl_chip_checked_black = 0x7f08016d;
  public static final int ic_mtrl_chip_checked_circle = 0x7f08016e;
  public static final int ic_mtrl_chip_close_circle = 0x7f08016f;
  public static final int ic_newestpplogoforspinner = 0x7f080170;
  public static final int ic_newtruck = 0x7f080171;
  public static final int ic_notify_before = 0x7f080172;
  public static final int ic_notify_before_003bd2 = 0x7f080173;
  public static final int ic_notify_before_select = 0x7f080174;
  public static final int ic_notify_default = 0x7f080175;
  public static final int ic_notify_next = 0x7f080176;
  public static final int ic_notify_next_003bd2 = 0x7f080177;
  public static final int ic_notify_next_select = 0x7f080178;
  public static final int ic_notify_pause = 0x7f080179;
  public static final int ic_notify_play = 0x7f08017a;
  /**
   * Here each ic_numN equals 0x7f08017a + N, so ic_num3 is 0x7f08017d. The base is the value of
   * ic_notify_play just above, and the relation holds only while nothing sorts between these
   * names.
   */
  public static final int ic_num1 = 0x7f08017b;
  public static final int ic_num2 = 0x7f08017c;
  public static final int ic_num3 = 0x7f08017d;
  /**
   * The digit 0 ranks below 4, so ic_oval_003bd2 precedes both ic_oval_4pad_ names.
   */
  public static final int ic_oval_003bd2 = 0x7f08017e;
  public static final int ic_oval_4pad_003bd2 = 0x7f08017f;
  public static final int ic_oval_4pad_ea = 0x7f080180;
  public static final int ic_pay_google = 0x7f080181;
  public static final int ic_pay_later_bg_green = 0x7f080182;
  public static final int ic_pay_paypal = 0x7f080183;
  public static final int ic_pay_wx = 0x7f080184;
  public static final int ic_pay_zfb = 0x7f080185;
  public static final int ic_payment_card_gray_bgd = 0x7f080186;
  public static final int ic_payment_card_gray_bgd_vector = 0x7f080187;
  public static final int ic_phone_sign_in = 0x7f080188;
  /**
   * Sorts before ic_pick_up because the digit 4, code 0x34, ranks below every letter.
   */
  public static final int ic_pi4_card = 0x7f080189;
  public static final int ic_pick_up = 0x7f08018a;
  public static final int ic_pp_credit = 0x7f08018b;
  public static final int ic_pp_smart_connect = 0x7f08018c;
  public static final int ic_ppc_cardart = 0x7f08018d;
  public static final int ic_pplogo3 = 0x7f08018e;
  public static final int ic_ppmc = 0x7f08018f;
  public static final int ic_preferred_bg_orange_border = 0x7f080190;
  public static final int ic_preferred_bg_white = 0x7f080191;
  public static final int ic_preferred_gray = 0x7f080192;
  public static final int ic_preferred_orange = 0x7f080193;
  public static final int ic_premium = 0x7f080194;
  /**
   * The six ic_premium_docN names follow ic_premium directly. Each is 0x7f080194 + N, so doc1 is
   * 0x7f080195 and doc6 is 0x7f08019a.
   */
  public static final int ic_premium_doc1 = 0x7f080195;
  public static final int ic_premium_doc2 = 0x7f080196;
  public static final int ic_premium_doc3 = 0x7f080197;
  public static final int ic_premium_doc4 = 0x7f080198;
  public static final int ic_premium_doc5 = 0x7f080199;
  public static final int ic_premium_doc6 = 0x7f08019a;
  public static final int ic_premium_no = 0x7f08019b;
  public static final int ic_premium_pad = 0x7f08019c;
  public static final int ic_premium_pad_no = 0x7f08019d;
  /**
   * ic_r2_b7 precedes ic_radio_button_unchecked because the digit 2 ranks below the letter a.
   */
  public static final int ic_r2_b7 = 0x7f08019e;
  public static final int ic_radio_button_unchecked = 0x7f08019f;
  public static final int ic_recommend_nodata = 0x7f0801a0;
  public static final int ic_search = 0x7f0801a1;
  public static final int ic_select_bottomline = 0x7f0801a2;
  public static final int ic_share = 0x7f0801a3;
  public static final int ic_share_facebook = 0x7f0801a4;
  public static final int ic_share_pengyouquan = 0x7f0801a5;
  public static final int ic_share_qq = 0x7f0801a6;
  public static final int ic_share_twitter = 0x7f0801a7;
  public static final int ic_share_weixin = 0x7f0801a8;
  public static final int ic_share_whatsapp = 0x7f0801a9;
  public static final int ic_shipping_option = 0x7f0801aa;
  /**
   * ic_splash precedes ic_splash_en under the prefix-first rule, taking 0x7f0801ab and 0x7f0801ac.
   */
  public static final int ic_splash = 0x7f0801ab;
  public static final int ic_splash_en = 0x7f0801ac;
  public static final int ic_store_exit_animation = 0x7f0801ad;
  public static final int ic_store_exit_transition = 0x7f0801ae;
  public static final int ic_switch_thumb = 0x7f0801af;
  public static final int ic_tab_leftmask = 0x7f0801b0;
  public static final int ic_tab_rightmask = 0x7f0801b1;
  public static final int ic_title_del = 0x7f0801b2;
  public static final int ic_to_audiolist = 0x7f0801b3;
  public static final int ic_to_collect = 0x7f0801b4;
  public static final int ic_to_collected = 0x7f0801b5;
  public static final int ic_to_del = 0x7f0801b6;
  public static final int ic_to_play = 0x7f0801b7;
  public static final int ic_to_select = 0x7f0801b8;
  public static final int ic_uncheck_box = 0x7f0801b9;
  public static final int ic_union_pay = 0x7f0801ba;
  /**
   * ic_upda_img_occupation comes before ic_updatedvisa because the underscore, 0x5F, ranks below
   * t, 0x74.
   */
  public static final int ic_upda_img_occupation = 0x7f0801bb;
  public static final int ic_updatedvisa = 0x7f0801bc;
  public static final int ic_version_top = 0x7f0801bd;
  public static final int ic_warning_grey_24dp = 0x7f0801be;
  public static final int ic_wechat_sign_in = 0x7f0801bf;
  /**
   * Last of the ic_ block, at 0x7f0801c0.
   */
  public static final int ic_white_img_close = 0x7f0801c0;
  /**
   * icon_back falls after every ic_ name because the underscore, 0x5F, ranks below o, 0x6F. It
   * takes 0x7f0801c1.
   */
  public static final int icon_back = 0x7f0801c1;
  public static final int icon_dialog_close_bg = 0x7f0801c2;
  public static final int iv_cover_top = 0x7f0801c3;
  public static final int logo_paypal_color = 0x7f0801c4;
  public static final int logo_paypal_monochrome = 0x7f0801c5;
  /**
   * Ten material_ names take 0x7f0801c6 through 0x7f0801cf.
   */
  public static final int material_cursor_drawable = 0x7f0801c6;
  public static final int material_ic_calendar_black_24dp = 0x7f0801c7;
  public static final int material_ic_clear_black_24dp = 0x7f0801c8;
  public static final int material_ic_edit_black_24dp = 0x7f0801c9;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801ca;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801cb;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801cc;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801cd;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801ce;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801cf;
  public static final int minus = 0x7f0801d0;
  /**
   * The three mobcommon_ names take 0x7f0801d1 to 0x7f0801d3, between minus and the mtrl_ block.
   */
  public static final int mobcommon_authorize_bottom_left_round_btn = 0x7f0801d1;
  public static final int mobcommon_authorize_bottom_right_round_btn = 0x7f0801d2;
  public static final int mobcommon_authorize_dialog_bg = 0x7f0801d3;
  /**
   * Ten mtrl_ names take 0x7f0801d4 through 0x7f0801dd.
   */
  public static final int mtrl_dialog_background = 0x7f0801d4;
  public static final int mtrl_dropdown_arrow = 0x7f0801d5;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0801d6;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0801d7;
  public static final int mtrl_ic_cancel = 0x7f0801d8;
  public static final int mtrl_ic_error = 0x7f0801d9;
  public static final int mtrl_navigation_bar_item_background = 0x7f0801da;
  public static final int mtrl_popupmenu_background = 0x7f0801db;
  public static final int mtrl_popupmenu_background_dark = 0x7f0801dc;
  public static final int mtrl_tabs_default_indicator = 0x7f0801dd;
  public static final int navigation_empty_icon = 0x7f0801de;
  /**
   * Eleven notification_ names take 0x7f0801df to 0x7f0801e9. notify_panel_notification_icon_bg
   * follows them because, after notif, i ranks below y.
   */
  public static final int notification_action_background = 0x7f0801df;
  public static final int notification_bg = 0x7f0801e0;
  public static final int notification_bg_low = 0x7f0801e1;
  public static final int notification_bg_low_normal = 0x7f0801e2;
  public static final int notification_bg_low_pressed = 0x7f0801e3;
  public static final int notification_bg_normal = 0x7f0801e4;
  public static final int notification_bg_normal_pressed = 0x7f0801e5;
  public static final int notification_icon_background = 0x7f0801e6;
  public static final int notification_template_icon_bg = 0x7f0801e7;
  public static final int notification_template_icon_low_bg = 0x7f0801e8;
  public static final int notification_tile_bg = 0x7f0801e9;
  public static final int notify_panel_notification_icon_bg = 0x7f0801ea;
  public static final int plus = 0x7f0801eb;
  /**
   * progress_bar_ct and progress_large precede progressbar_bg because the underscore ranks below
   * b.
   */
  public static final int progress_bar_ct = 0x7f0801ec;
  public static final int progress_large = 0x7f0801ed;
  public static final int progressbar_bg = 0x7f0801ee;
  public static final int refresh_head_arrow = 0x7f0801ef;
  /**
   * The twelve numbered names after refresh_loading follow the rule refresh_loadingNN = 0x7f0801f0
   * + NN. So 07 gives 0x7f0801f7 and 12 gives 0x7f0801fc. The two-digit padding keeps 10 to 12
   * after 09 in character order.
   */
  public static final int refresh_loading = 0x7f0801f0;
  public static final int refresh_loading01 = 0x7f0801f1;
  public static final int refresh_loading02 = 0x7f0801f2;
  public static final int refresh_loading03 = 0x7f0801f3;
  public static final int refresh_loading04 = 0x7f0801f4;
  public static final int refresh_loading05 = 0x7f0801f5;
  public static final int refresh_loading06 = 0x7f0801f6;
  public static final int refresh_loading07 = 0x7f0801f7;
  public static final int refresh_loading08 = 0x7f0801f8;
  public static final int refresh_loading09 = 0x7f0801f9;
  public static final int refresh_loading10 = 0x7f0801fa;
  public static final int refresh_loading11 = 0x7f0801fb;
  public static final int refresh_loading12 = 0x7f0801fc;
  /**
   * round_button_background_for_profile precedes the rounded_ names because the underscore ranks
   * below e.
   */
  public static final int round_button_background_for_profile = 0x7f0801fd;
  public static final int rounded_dialog = 0x7f0801fe;
  public static final int rounded_view = 0x7f0801ff;
  /**
   * Seven scrubber_control_ names take 0x7f080200 to 0x7f080206. This one sits at zero-based
   * position 458 = 0x1ca, and 0x36 + 0x1ca = 0x200.
   */
  public static final int scrubber_control_disabled = 0x7f080200;
  public static final int scrubber_control_disabled_holo = 0x7f080201;
  public static final int scrubber_control_focused = 0x7f080202;
  public static final int scrubber_control_focused_holo = 0x7f080203;
  public static final int scrubber_control_normal_holo = 0x7f080204;
  public static final int scrubber_control_pressed = 0x7f080205;
  public static final int scrubber_control_pressed_holo = 0x7f080206;
  public static final int seek_arc_control_selector = 0x7f080207;
  /**
   * Start of 85 ssdk_ names, from 0x7f080208 to 0x7f08025c (0x25c - 0x208 = 0x54 = 84).
   */
  public static final int ssdk_auth_title_back = 0x7f080208;
  public static final int ssdk_back_arr = 0x7f080209;
  public static final int ssdk_checkboxed = 0x7f08020a;
  public static final int ssdk_country_back_arrow = 0x7f08020b;
  public static final int ssdk_country_cl_divider = 0x7f08020c;
  public static final int ssdk_country_clear_search = 0x7f08020d;
  public static final int ssdk_country_search_icon = 0x7f08020e;
  public static final int ssdk_country_sharesdk_icon = 0x7f08020f;
  public static final int ssdk_exception_icon = 0x7f080210;
  public static final int ssdk_identify_icon = 0x7f080211;
  public static final int ssdk_input_bg_focus = 0x7f080212;
  public static final int ssdk_left_back = 0x7f080213;
  public static final int ssdk_load_dot_white = 0x7f080214;
  public static final int ssdk_loading = 0x7f080215;
  public static final int ssdk_logo = 0x7f080216;
  public static final int ssdk_mobile_logo = 0x7f080217;
  /**
   * Start of 65 ssdk_oks_classic_ names, from 0x7f080218 to 0x7f080258 (0x258 - 0x218 = 0x40 =
   * 64).
   */
  public static final int ssdk_oks_classic_accountkit = 0x7f080218;
  public static final int ssdk_oks_classic_alipay = 0x7f080219;
  public static final int ssdk_oks_classic_alipaymoments = 0x7f08021a;
  public static final int ssdk_oks_classic_bluetooth = 0x7f08021b;
  public static final int ssdk_oks_classic_check_checked = 0x7f08021c;
  public static final int ssdk_oks_classic_check_default = 0x7f08021d;
  public static final int ssdk_oks_classic_cmcc = 0x7f08021e;
  public static final int ssdk_oks_classic_dingding = 0x7f08021f;
  public static final int ssdk_oks_classic_douban = 0x7f080220;
  public static final int ssdk_oks_classic_douyin = 0x7f080221;
  public static final int ssdk_oks_classic_dropbox = 0x7f080222;
  public static final int ssdk_oks_classic_email = 0x7f080223;
  public static final int ssdk_oks_classic_evernote = 0x7f080224;
  public static final int ssdk_oks_classic_facebook = 0x7f080225;
  public static final int ssdk_oks_classic_facebookmessenger = 0x7f080226;
  public static final int ssdk_oks_classic_flickr = 0x7f080227;
  public static final int ssdk_oks_classic_foursquare = 0x7f080228;
  public static final int ssdk_oks_classic_googleplus = 0x7f080229;
  public static final int ssdk_oks_classic_hwaccount = 0x7f08022a;
  public static final int ssdk_oks_classic_instagram = 0x7f08022b;
  public static final int ssdk_oks_classic_instapaper = 0x7f08022c;
  public static final int ssdk_oks_classic_kaixin = 0x7f08022d;
  public static final int ssdk_oks_classic_kakaostory = 0x7f08022e;
  public static final int ssdk_oks_classic_kakaotalk = 0x7f08022f;
  public static final int ssdk_oks_classic_kuaishou = 0x7f080230;
  public static final int ssdk_oks_classic_laiwang = 0x7f080231;
  public static final int ssdk_oks_classic_laiwangmoments = 0x7f080232;
  public static final int ssdk_oks_classic_line = 0x7f080233;
  public static final int ssdk_oks_classic_linkedin = 0x7f080234;
  public static final int ssdk_oks_classic_littleredbook = 0x7f080235;
  public static final int ssdk_oks_classic_meipai = 0x7f080236;
  public static final int ssdk_oks_classic_mingdao = 0x7f080237;
  public static final int ssdk_oks_classic_oasis = 0x7f080238;
  public static final int ssdk_oks_classic_pinterest = 0x7f080239;
  /**
   * Names are taken as they stand. platform sorts before platfrom because o ranks below r, so
   * changing either spelling could reorder them and shift their values.
   */
  public static final int ssdk_oks_classic_platform_cell_back = 0x7f08023a;
  public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f08023b;
  public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f08023c;
  public static final int ssdk_oks_classic_pocket = 0x7f08023d;
  public static final int ssdk_oks_classic_progressbar = 0x7f08023e;
  public static final int ssdk_oks_classic_qq = 0x7f08023f;
  public static final int ssdk_oks_classic_qzone = 0x7f080240;
  public static final int ssdk_oks_classic_reddit = 0x7f080241;
  public static final int ssdk_oks_classic_renren = 0x7f080242;
  public static final int ssdk_oks_classic_shortmessage = 0x7f080243;
  public static final int ssdk_oks_classic_sinaweibo = 0x7f080244;
  public static final int ssdk_oks_classic_snapchat = 0x7f080245;
  public static final int ssdk_oks_classic_telecom = 0x7f080246;
  public static final int ssdk_oks_classic_telegram = 0x7f080247;
  public static final int ssdk_oks_classic_tencentweibo = 0x7f080248;
  public static final int ssdk_oks_classic_tiktok = 0x7f080249;
  public static final int ssdk_oks_classic_tumblr = 0x7f08024a;
  public static final int ssdk_oks_classic_twitter = 0x7f08024b;
  public static final int ssdk_oks_classic_vkontakte = 0x7f08024c;
  public static final int ssdk_oks_classic_watermelonvideo = 0x7f08024d;
  public static final int ssdk_oks_classic_wechat = 0x7f08024e;
  public static final int ssdk_oks_classic_wechatfavorite = 0x7f08024f;
  public static final int ssdk_oks_classic_wechatmoments = 0x7f080250;
  public static final int ssdk_oks_classic_wework = 0x7f080251;
  public static final int ssdk_oks_classic_whatsapp = 0x7f080252;
  public static final int ssdk_oks_classic_xmaccount = 0x7f080253;
  public static final int ssdk_oks_classic_yinxiang = 0x7f080254;
  public static final int ssdk_oks_classic_yixin = 0x7f080255;
  public static final int ssdk_oks_classic_yixinmoments = 0x7f080256;
  public static final int ssdk_oks_classic_youdao = 0x7f080257;
  public static final int ssdk_oks_classic_youtube = 0x7f080258;
  /**
   * Follows every ssdk_oks_classic_ name because p ranks above c.
   */
  public static final int ssdk_oks_ptr_ptr = 0x7f080259;
  public static final int ssdk_title_div = 0x7f08025a;
  public static final int ssdk_weibo_common_shadow_top = 0x7f08025b;
  public static final int ssdk_weibo_empty_failed = 0x7f08025c;
  public static final int test_custom_background = 0x7f08025d;
  public static final int three_ds_anim = 0x7f08025e;
  public static final int tooltip_frame_dark = 0x7f08025f;
  public static final int tooltip_frame_light = 0x7f080260;
  /**
   * warning precedes warning_shape_bg under the prefix-first rule, taking 0x7f080261 and
   * 0x7f080262.
   */
  public static final int warning = 0x7f080261;
  public static final int warning_shape_bg = 0x7f080262;
  public static final int wider9patch = 0x7f080263;
  public static final int wordmark_paypal_color = 0x7f080264;
  public static final int wordmark_paypal_credit_monochrome = 0x7f080265;
  /**
   * Final field and highest value. 0x7f080266 - 0x7f080036 = 0x230 = 560, giving 561 fields in
   * all. The whole run stays below Integer.MAX_VALUE (0x7fffffff), so every value is a positive
   * int.
   */
  public static final int wordmark_paypal_monochrome = 0x7f080266;

  /**
   * Private and empty, so no code outside the class can create an instance. Together with final on
   * the class, this leaves the static fields as the class's only members for outside code to use.
   */
  private R$drawable() {
  }
}
