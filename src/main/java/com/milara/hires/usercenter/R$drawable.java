/*
 * Holds one int handle per drawable resource, so code can refer to a graphic by a named constant
 * and pass it to the platform's resource lookups instead of using the raw number. The class only
 * declares static final int fields, and nothing in it runs at run time or keeps changing state.
 * Values rise from the first field to the last but are not contiguous. Callers can therefore only
 * use a name to reach its own value, and must never compute one handle from another by offset or
 * count.
 */
package com.milara.hires.usercenter;

/**
 * Being final with only static members, the class acts as a namespace of constants. Each field is
 * a compile-time constant, so javac copies its value into every class that reads it instead of
 * loading it from here when the code runs. If a value here changes, any caller that was compiled
 * earlier and not rebuilt keeps using the old number.
 */
public final class R$drawable {
    /**
     * The 86 fields from here through abc_vector_test run without gaps, from 0x7f080036 to
     * 0x7f08008b, and 0x8b - 0x36 + 1 = 86. Even so, the names are the only stable way to reach
     * them, since the numbers are a result of the listing and no code here ties them to an order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080036;
    public static final int abc_action_bar_item_background_material=0x7f080037;
    public static final int abc_btn_borderless_material=0x7f080038;
    public static final int abc_btn_check_material=0x7f080039;
    public static final int abc_btn_check_material_anim=0x7f08003a;
    /**
     * The _000 and _015 fields are separate handles with adjacent values (0x7f08003b and
     * 0x7f08003c), not one resource with two states. Code that wants a given one must name it
     * directly, not add one to its neighbour.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x7f08003b;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f08003c;
    public static final int abc_btn_colored_material=0x7f08003d;
    public static final int abc_btn_default_mtrl_shape=0x7f08003e;
    public static final int abc_btn_radio_material=0x7f08003f;
    public static final int abc_btn_radio_material_anim=0x7f080040;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f080041;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f080042;
    /**
     * As with the check and radio pairs above, the _00001 and _00012 suffixes are just part of
     * each name. Their values differ by one (0x43 and 0x44 in the low byte), not by the eleven the
     * suffixes might suggest, so the suffix digits must never be used to work out a value.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080043;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080044;
    public static final int abc_cab_background_internal_bg=0x7f080045;
    public static final int abc_cab_background_top_material=0x7f080046;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f080047;
    public static final int abc_control_background_material=0x7f080048;
    public static final int abc_dialog_material_background=0x7f080049;
    public static final int abc_edit_text_material=0x7f08004a;
    public static final int abc_ic_ab_back_material=0x7f08004b;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08004c;
    public static final int abc_ic_clear_material=0x7f08004d;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08004e;
    public static final int abc_ic_go_search_api_material=0x7f08004f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080050;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080051;
    public static final int abc_ic_menu_overflow_material=0x7f080052;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080053;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080054;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f080055;
    public static final int abc_ic_search_api_material=0x7f080056;
    public static final int abc_ic_star_black_16dp=0x7f080057;
    public static final int abc_ic_star_black_36dp=0x7f080058;
    public static final int abc_ic_star_black_48dp=0x7f080059;
    public static final int abc_ic_star_half_black_16dp=0x7f08005a;
    public static final int abc_ic_star_half_black_36dp=0x7f08005b;
    public static final int abc_ic_star_half_black_48dp=0x7f08005c;
    public static final int abc_ic_voice_search_api_material=0x7f08005d;
    public static final int abc_item_background_holo_dark=0x7f08005e;
    public static final int abc_item_background_holo_light=0x7f08005f;
    public static final int abc_list_divider_material=0x7f080060;
    public static final int abc_list_divider_mtrl_alpha=0x7f080061;
    public static final int abc_list_focused_holo=0x7f080062;
    public static final int abc_list_longpressed_holo=0x7f080063;
    public static final int abc_list_pressed_holo_dark=0x7f080064;
    public static final int abc_list_pressed_holo_light=0x7f080065;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f080066;
    public static final int abc_list_selector_background_transition_holo_light=0x7f080067;
    public static final int abc_list_selector_disabled_holo_dark=0x7f080068;
    public static final int abc_list_selector_disabled_holo_light=0x7f080069;
    public static final int abc_list_selector_holo_dark=0x7f08006a;
    public static final int abc_list_selector_holo_light=0x7f08006b;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08006c;
    public static final int abc_popup_background_mtrl_mult=0x7f08006d;
    public static final int abc_ratingbar_indicator_material=0x7f08006e;
    public static final int abc_ratingbar_material=0x7f08006f;
    public static final int abc_ratingbar_small_material=0x7f080070;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080071;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080072;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080073;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f080074;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f080075;
    public static final int abc_seekbar_thumb_material=0x7f080076;
    public static final int abc_seekbar_tick_mark_material=0x7f080077;
    public static final int abc_seekbar_track_material=0x7f080078;
    public static final int abc_spinner_mtrl_am_alpha=0x7f080079;
    public static final int abc_spinner_textfield_background_material=0x7f08007a;
    public static final int abc_switch_thumb_material=0x7f08007b;
    public static final int abc_switch_track_mtrl_alpha=0x7f08007c;
    public static final int abc_tab_indicator_material=0x7f08007d;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f08007e;
    public static final int abc_text_cursor_material=0x7f08007f;
    public static final int abc_text_select_handle_left_mtrl_dark=0x7f080080;
    public static final int abc_text_select_handle_left_mtrl_light=0x7f080081;
    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080082;
    public static final int abc_text_select_handle_middle_mtrl_light=0x7f080083;
    public static final int abc_text_select_handle_right_mtrl_dark=0x7f080084;
    public static final int abc_text_select_handle_right_mtrl_light=0x7f080085;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f080086;
    public static final int abc_textfield_default_mtrl_alpha=0x7f080087;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080088;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f080089;
    public static final int abc_textfield_search_material=0x7f08008a;
    public static final int abc_vector_test=0x7f08008b;
    /**
     * The abc_ run ends at 0x7f08008b, and this field goes on at 0x7f08008c, so the rise continues
     * across a change of prefix. Grouping by name prefix says nothing about where the numbers of a
     * group start or stop.
     */
    public static final int address_button_background=0x7f08008c;
    public static final int avd_hide_password=0x7f08008d;
    public static final int avd_show_password=0x7f08008e;
    public static final int bg_arraw_left=0x7f08008f;
    public static final int bg_arraw_right=0x7f080090;
    /**
     * Here the value jumps from 0x7f080090 (bg_arraw_right, just above) to 0x7f080093, skipping
     * two numbers. A loop that stepped through neighbouring values would reach numbers that no
     * field in this class names.
     */
    public static final int bg_bottomr4_white=0x7f080093;
    public static final int bg_btn_r20_sign_in=0x7f080094;
    /**
     * Hex digits inside a name such as this one are part of the identifier only. The field's
     * value, 0x7f080096, has no link to them, and no code here reads the name at run time.
     */
    public static final int bg_btn_rad20_color_ffd0e5fd=0x7f080096;
    public static final int bg_btn_rad20_ffdbe4ee=0x7f080097;
    public static final int bg_btn_rad20_ffe4e4e4=0x7f080098;
    /**
     * Another small jump, from 0x7f080098 to 0x7f08009a, and the next field then jumps again to
     * 0x7f08009d. Spacing between entries changes from line to line and can't be counted on.
     */
    public static final int bg_complate_item=0x7f08009a;
    public static final int bg_languge_item=0x7f08009d;
    public static final int bg_notify_playbar=0x7f08009e;
    public static final int bg_oval_white=0x7f08009f;
    public static final int bg_premium_buy=0x7f0800a0;
    public static final int bg_premium_fold=0x7f0800a1;
    public static final int bg_premium_no=0x7f0800a2;
    public static final int bg_premium_recovery=0x7f0800a3;
    public static final int bg_premium_value=0x7f0800a4;
    public static final int bg_premium_yes=0x7f0800a5;
    public static final int bg_r10_blue_ff003bd2=0x7f0800a6;
    public static final int bg_r10_gray=0x7f0800a7;
    public static final int bg_r16_cddaea=0x7f0800a8;
    public static final int bg_r24_cddaea=0x7f0800aa;
    public static final int bg_r36_edeef0=0x7f0800ab;
    public static final int bg_r4_d0e5fd=0x7f0800ac;
    public static final int bg_r4_s1_003bd2=0x7f0800ad;
    public static final int bg_r4_white=0x7f0800ae;
    public static final int bg_r6_1blue_dbe4ee=0x7f0800af;
    public static final int bg_r6_2blue_dbe4ee=0x7f0800b0;
    public static final int bg_r6_dbe4ee=0x7f0800b1;
    public static final int bg_r6_white=0x7f0800b2;
    public static final int bg_r8_white=0x7f0800b4;
    public static final int bg_r8_white90=0x7f0800b5;
    /**
     * The value jumps by six here, from bg_r8_white90 at 0x7f0800b5 to 0x7f0800bb, the largest gap
     * so far. The five bg_switch fields that follow are then contiguous, 0xbb through 0xbf.
     */
    public static final int bg_switch=0x7f0800bb;
    public static final int bg_switch_checked=0x7f0800bc;
    public static final int bg_switch_default=0x7f0800bd;
    public static final int bg_switch_off=0x7f0800be;
    public static final int bg_switch_on=0x7f0800bf;
    public static final int bg_topr4_white=0x7f0800c0;
    public static final int bg_topr8_90f8f8f8=0x7f0800c1;
    public static final int bg_topr8_white=0x7f0800c2;
    public static final int bg_topr8_white90=0x7f0800c3;
    public static final int btn_checkbox_checked_mtrl=0x7f0800c5;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800c6;
    public static final int btn_checkbox_unchecked_mtrl=0x7f0800c7;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800c8;
    public static final int btn_radio_off_mtrl=0x7f0800c9;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800ca;
    public static final int btn_radio_on_mtrl=0x7f0800cb;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800cc;
    public static final int button_dialog_shape_negative=0x7f0800cd;
    public static final int button_dialog_shape_positive=0x7f0800ce;
    public static final int card_network=0x7f0800cf;
    public static final int check_box_select_style=0x7f0800d0;
    public static final int circle=0x7f0800d1;
    public static final int circular_shadow=0x7f0800d2;
    public static final int color_complate_item=0x7f0800d4;
    public static final int color_cursor=0x7f0800d5;
    public static final int color_language_text=0x7f0800d6;
    public static final int color_num_text=0x7f0800d7;
    /**
     * This is the first large jump, from color_num_text at 0x7f0800d7 to 0x7f0800f0, which leaves
     * 24 unnamed values between them (0xd8 to 0xef). Code must not treat the range between two
     * declared fields as all belonging to this class.
     */
    public static final int common_full_open_on_phone=0x7f0800f0;
    public static final int common_google_signin_btn_icon_dark=0x7f0800f1;
    public static final int common_google_signin_btn_icon_dark_focused=0x7f0800f2;
    public static final int common_google_signin_btn_icon_dark_normal=0x7f0800f3;
    public static final int common_google_signin_btn_icon_dark_normal_background=0x7f0800f4;
    public static final int common_google_signin_btn_icon_disabled=0x7f0800f5;
    public static final int common_google_signin_btn_icon_light=0x7f0800f6;
    public static final int common_google_signin_btn_icon_light_focused=0x7f0800f7;
    public static final int common_google_signin_btn_icon_light_normal=0x7f0800f8;
    public static final int common_google_signin_btn_icon_light_normal_background=0x7f0800f9;
    public static final int common_google_signin_btn_text_dark=0x7f0800fa;
    public static final int common_google_signin_btn_text_dark_focused=0x7f0800fb;
    public static final int common_google_signin_btn_text_dark_normal=0x7f0800fc;
    public static final int common_google_signin_btn_text_dark_normal_background=0x7f0800fd;
    public static final int common_google_signin_btn_text_disabled=0x7f0800fe;
    public static final int common_google_signin_btn_text_light=0x7f0800ff;
    public static final int common_google_signin_btn_text_light_focused=0x7f080100;
    public static final int common_google_signin_btn_text_light_normal=0x7f080101;
    public static final int common_google_signin_btn_text_light_normal_background=0x7f080102;
    public static final int custom_progress=0x7f080103;
    public static final int dashed_border=0x7f080104;
    public static final int default_empty_detail=0x7f080105;
    public static final int design_fab_background=0x7f080106;
    public static final int design_ic_visibility=0x7f080107;
    public static final int design_ic_visibility_off=0x7f080108;
    public static final int design_password_eye=0x7f080109;
    public static final int design_snackbar_background=0x7f08010a;
    public static final int dialog_maker_shape=0x7f08010b;
    public static final int edit_text_border=0x7f08010c;
    /**
     * These two fields differ only in the word after googleg_, and their values are consecutive
     * (0x10d and 0x10e). Switching between them means choosing the other constant, since no shown
     * member maps one to the other.
     */
    public static final int googleg_disabled_color_18=0x7f08010d;
    public static final int googleg_standard_color_18=0x7f08010e;
    public static final int ic_add=0x7f08010f;
    public static final int ic_address_book_icon=0x7f080110;
    public static final int ic_amex=0x7f080111;
    public static final int ic_applynoshadow=0x7f080112;
    public static final int ic_arraw_left=0x7f080114;
    public static final int ic_arraw_right=0x7f080115;
    public static final int ic_arraw_right_99=0x7f080116;
    public static final int ic_arraw_right_white=0x7f080117;
    public static final int ic_arrow_back_icon=0x7f080118;
    public static final int ic_attention=0x7f080119;
    /**
     * The jump from ic_attention at 0x7f080119 to 0x7f08011e skips four values. The very next
     * step, from ic_audio_collected at 0x11f to ic_audiolist_default at 0x127, skips seven more.
     */
    public static final int ic_audio_collect=0x7f08011e;
    public static final int ic_audio_collected=0x7f08011f;
    public static final int ic_audiolist_default=0x7f080127;
    public static final int ic_aurore=0x7f08012b;
    public static final int ic_babylogo=0x7f08012c;
    public static final int ic_balance_blue_png=0x7f08012d;
    public static final int ic_bank_dark_bg=0x7f08012e;
    public static final int ic_blue_bg=0x7f080130;
    public static final int ic_boa=0x7f080131;
    public static final int ic_calculator=0x7f080132;
    public static final int ic_capitolone=0x7f080133;
    public static final int ic_card=0x7f080134;
    public static final int ic_cb=0x7f080135;
    public static final int ic_chase=0x7f080136;
    public static final int ic_check=0x7f080137;
    public static final int ic_check_circle=0x7f080138;
    public static final int ic_check_is_select=0x7f080139;
    public static final int ic_check_not_select=0x7f08013a;
    public static final int ic_checked_box=0x7f08013b;
    public static final int ic_clock_black_24dp=0x7f08013c;
    public static final int ic_close=0x7f08013d;
    public static final int ic_cofinoga=0x7f08013e;
    public static final int ic_collect_add=0x7f08013f;
    public static final int ic_controller_more=0x7f080142;
    public static final int ic_controller_pause=0x7f080143;
    public static final int ic_controller_play=0x7f080144;
    public static final int ic_create_selfbuilt=0x7f080145;
    public static final int ic_currency_conversion_icon=0x7f080146;
    public static final int ic_default_err_detail=0x7f080147;
    public static final int ic_device_add=0x7f080148;
    public static final int ic_device_default=0x7f080149;
    public static final int ic_device_dialog_default=0x7f08014a;
    public static final int ic_dialog_addto_audiolist=0x7f08014b;
    public static final int ic_dialog_audiolist_itemdel=0x7f08014c;
    public static final int ic_dialog_collected=0x7f08014d;
    public static final int ic_dialog_collection=0x7f08014e;
    public static final int ic_dialog_next_black=0x7f08014f;
    public static final int ic_discover=0x7f080150;
    public static final int ic_done_check=0x7f080151;
    public static final int ic_downarrowproductname=0x7f080152;
    public static final int ic_ebay_mastetcard=0x7f080153;
    public static final int ic_elo=0x7f080154;
    public static final int ic_email_sign_in=0x7f080155;
    public static final int ic_error=0x7f080156;
    public static final int ic_expand_close=0x7f080157;
    public static final int ic_expand_open=0x7f080158;
    public static final int ic_face_book_sign_in=0x7f080159;
    public static final int ic_feedback_sys=0x7f08015a;
    public static final int ic_feedback_user=0x7f08015b;
    public static final int ic_google_sign_in=0x7f08015c;
    public static final int ic_hiper=0x7f08015d;
    public static final int ic_hipercard=0x7f08015e;
    /**
     * A jump of six, from ic_hipercard at 0x7f08015e to 0x7f080164. Fields whose names look
     * related, like ic_item_select and ic_item_selected, still get their own separate handles
     * (0x164 and 0x165).
     */
    public static final int ic_item_select=0x7f080164;
    public static final int ic_item_selected=0x7f080165;
    public static final int ic_keyboard_black_24dp=0x7f080166;
    public static final int ic_loading=0x7f080167;
    public static final int ic_lock_72_hour=0x7f080168;
    public static final int ic_login_del=0x7f080169;
    public static final int ic_maestro=0x7f08016a;
    public static final int ic_mc=0x7f08016b;
    public static final int ic_mtrl_checked_circle=0x7f08016c;
    public static final int ic_mtrl_chip_checked_black=0x7f08016d;
    public static final int ic_mtrl_chip_checked_circle=0x7f08016e;
    public static final int ic_mtrl_chip_close_circle=0x7f08016f;
    public static final int ic_newestpplogoforspinner=0x7f080170;
    public static final int ic_newtruck=0x7f080171;
    public static final int ic_notify_before=0x7f080172;
    public static final int ic_notify_before_003bd2=0x7f080173;
    public static final int ic_notify_before_select=0x7f080174;
    public static final int ic_notify_default=0x7f080175;
    public static final int ic_notify_next=0x7f080176;
    public static final int ic_notify_next_003bd2=0x7f080177;
    public static final int ic_notify_next_select=0x7f080178;
    public static final int ic_notify_pause=0x7f080179;
    public static final int ic_notify_play=0x7f08017a;
    public static final int ic_oval_003bd2=0x7f08017e;
    public static final int ic_oval_4pad_003bd2=0x7f08017f;
    public static final int ic_oval_4pad_ea=0x7f080180;
    public static final int ic_pay_google=0x7f080181;
    public static final int ic_pay_later_bg_green=0x7f080182;
    public static final int ic_pay_paypal=0x7f080183;
    public static final int ic_pay_wx=0x7f080184;
    public static final int ic_pay_zfb=0x7f080185;
    public static final int ic_payment_card_gray_bgd=0x7f080186;
    public static final int ic_payment_card_gray_bgd_vector=0x7f080187;
    public static final int ic_phone_sign_in=0x7f080188;
    public static final int ic_pi4_card=0x7f080189;
    public static final int ic_pick_up=0x7f08018a;
    public static final int ic_pp_credit=0x7f08018b;
    public static final int ic_pp_smart_connect=0x7f08018c;
    public static final int ic_ppc_cardart=0x7f08018d;
    public static final int ic_pplogo3=0x7f08018e;
    public static final int ic_ppmc=0x7f08018f;
    public static final int ic_preferred_bg_orange_border=0x7f080190;
    public static final int ic_preferred_bg_white=0x7f080191;
    public static final int ic_preferred_gray=0x7f080192;
    public static final int ic_preferred_orange=0x7f080193;
    /**
     * The six ic_premium_doc fields hold consecutive values, 0x7f080195 through 0x7f08019a, and
     * 0x195 + 5 = 0x19a. Even so, choosing one by index would need a lookup table that lists the
     * constants by name, not base plus index.
     */
    public static final int ic_premium_doc1=0x7f080195;
    public static final int ic_premium_doc2=0x7f080196;
    public static final int ic_premium_doc3=0x7f080197;
    public static final int ic_premium_doc4=0x7f080198;
    public static final int ic_premium_doc5=0x7f080199;
    public static final int ic_premium_doc6=0x7f08019a;
    /**
     * After ic_premium_doc6 at 0x7f08019a, this field jumps to 0x7f08019f. The next few fields go
     * on in uneven steps: 0x1a2, 0x1aa, 0x1ad.
     */
    public static final int ic_radio_button_unchecked=0x7f08019f;
    public static final int ic_select_bottomline=0x7f0801a2;
    public static final int ic_shipping_option=0x7f0801aa;
    public static final int ic_store_exit_animation=0x7f0801ad;
    public static final int ic_store_exit_transition=0x7f0801ae;
    public static final int ic_switch_thumb=0x7f0801af;
    public static final int ic_to_audiolist=0x7f0801b3;
    public static final int ic_to_collect=0x7f0801b4;
    public static final int ic_to_collected=0x7f0801b5;
    public static final int ic_to_del=0x7f0801b6;
    public static final int ic_to_play=0x7f0801b7;
    public static final int ic_to_select=0x7f0801b8;
    public static final int ic_uncheck_box=0x7f0801b9;
    public static final int ic_union_pay=0x7f0801ba;
    public static final int ic_upda_img_occupation=0x7f0801bb;
    public static final int ic_updatedvisa=0x7f0801bc;
    public static final int ic_warning_grey_24dp=0x7f0801be;
    public static final int ic_wechat_sign_in=0x7f0801bf;
    public static final int icon_back=0x7f0801c1;
    public static final int icon_dialog_close_bg=0x7f0801c2;
    public static final int iv_cover_top=0x7f0801c3;
    public static final int logo_paypal_color=0x7f0801c4;
    public static final int logo_paypal_monochrome=0x7f0801c5;
    public static final int material_cursor_drawable=0x7f0801c6;
    public static final int material_ic_calendar_black_24dp=0x7f0801c7;
    public static final int material_ic_clear_black_24dp=0x7f0801c8;
    public static final int material_ic_edit_black_24dp=0x7f0801c9;
    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0801ca;
    public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0801cb;
    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0801cc;
    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0801cd;
    public static final int material_ic_menu_arrow_down_black_24dp=0x7f0801ce;
    public static final int material_ic_menu_arrow_up_black_24dp=0x7f0801cf;
    public static final int minus=0x7f0801d0;
    /**
     * The value jumps from minus at 0x7f0801d0 to 0x7f0801d4, skipping three numbers before the
     * mtrl_ run. That run then climbs one by one up to 0x7f0801dd.
     */
    public static final int mtrl_dialog_background=0x7f0801d4;
    public static final int mtrl_dropdown_arrow=0x7f0801d5;
    public static final int mtrl_ic_arrow_drop_down=0x7f0801d6;
    public static final int mtrl_ic_arrow_drop_up=0x7f0801d7;
    public static final int mtrl_ic_cancel=0x7f0801d8;
    public static final int mtrl_ic_error=0x7f0801d9;
    public static final int mtrl_navigation_bar_item_background=0x7f0801da;
    public static final int mtrl_popupmenu_background=0x7f0801db;
    public static final int mtrl_popupmenu_background_dark=0x7f0801dc;
    public static final int mtrl_tabs_default_indicator=0x7f0801dd;
    public static final int navigation_empty_icon=0x7f0801de;
    public static final int notification_action_background=0x7f0801df;
    public static final int notification_bg=0x7f0801e0;
    public static final int notification_bg_low=0x7f0801e1;
    public static final int notification_bg_low_normal=0x7f0801e2;
    public static final int notification_bg_low_pressed=0x7f0801e3;
    public static final int notification_bg_normal=0x7f0801e4;
    public static final int notification_bg_normal_pressed=0x7f0801e5;
    public static final int notification_icon_background=0x7f0801e6;
    public static final int notification_template_icon_bg=0x7f0801e7;
    public static final int notification_template_icon_low_bg=0x7f0801e8;
    public static final int notification_tile_bg=0x7f0801e9;
    public static final int notify_panel_notification_icon_bg=0x7f0801ea;
    public static final int plus=0x7f0801eb;
    public static final int progress_large=0x7f0801ed;
    public static final int refresh_head_arrow=0x7f0801ef;
    /**
     * refresh_loading01 through refresh_loading12 just below run from 0x7f0801f1 to 0x7f0801fc,
     * and 0x1f1 + 11 = 0x1fc. That keeps their values in the same order as their numeric suffixes.
     * The field here, with no suffix, is a separate handle at 0x1f0, not frame zero of that run.
     */
    public static final int refresh_loading=0x7f0801f0;
    public static final int refresh_loading01=0x7f0801f1;
    public static final int refresh_loading02=0x7f0801f2;
    public static final int refresh_loading03=0x7f0801f3;
    public static final int refresh_loading04=0x7f0801f4;
    public static final int refresh_loading05=0x7f0801f5;
    public static final int refresh_loading06=0x7f0801f6;
    public static final int refresh_loading07=0x7f0801f7;
    public static final int refresh_loading08=0x7f0801f8;
    public static final int refresh_loading09=0x7f0801f9;
    public static final int refresh_loading10=0x7f0801fa;
    public static final int refresh_loading11=0x7f0801fb;
    public static final int refresh_loading12=0x7f0801fc;
    public static final int round_button_background_for_profile=0x7f0801fd;
    public static final int rounded_dialog=0x7f0801fe;
    public static final int rounded_view=0x7f0801ff;
    public static final int scrubber_control_disabled=0x7f080200;
    public static final int scrubber_control_disabled_holo=0x7f080201;
    public static final int scrubber_control_focused=0x7f080202;
    public static final int scrubber_control_focused_holo=0x7f080203;
    public static final int scrubber_control_normal_holo=0x7f080204;
    public static final int scrubber_control_pressed=0x7f080205;
    public static final int scrubber_control_pressed_holo=0x7f080206;
    public static final int seek_arc_control_selector=0x7f080207;
    /**
     * The largest jump in the class, from seek_arc_control_selector at 0x7f080207 to 0x7f08025d.
     * That is a difference of 0x56, so 85 values between the two fields are not declared here.
     */
    public static final int test_custom_background=0x7f08025d;
    public static final int three_ds_anim=0x7f08025e;
    public static final int tooltip_frame_dark=0x7f08025f;
    public static final int tooltip_frame_light=0x7f080260;
    public static final int warning=0x7f080261;
    public static final int warning_shape_bg=0x7f080262;
    public static final int wider9patch=0x7f080263;
    public static final int wordmark_paypal_color=0x7f080264;
    public static final int wordmark_paypal_credit_monochrome=0x7f080265;
    /**
     * This is the highest value in the class, 0x7f080266. A value above it, like the unnamed
     * numbers in the gaps above, is not a handle declared by this class.
     */
    public static final int wordmark_paypal_monochrome=0x7f080266;

    /**
     * A private constructor is the only constructor, so no code outside this class can make an
     * instance. Since every member is static, an instance would hold nothing anyway.
     */
    private R$drawable() {
    }
}
