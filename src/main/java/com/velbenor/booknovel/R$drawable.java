/*
 * Holds 490 drawable identifiers as int constants, one per name, so other code can refer to a
 * drawable by field name rather than by a bare number. The class has no behavior and no instance
 * state. Every member is a static final int with a constant initializer, so Java treats each one
 * as a compile-time constant. Values run without gaps from 0x7f070006 to 0x7f0701ef, and names
 * appear in ascending character order, so a field's value equals 0x7f070006 plus its zero-based
 * position in the file.
 */
package com.velbenor.booknovel;

/**
 * Final and given only a private constructor, so the type cannot be subclassed or instantiated
 * from outside and serves only as a namespace for its static constants. Because every field is a
 * compile-time constant, the Java compiler copies each value into any class that reads it. A
 * changed value therefore reaches only code recompiled against the new class, and a reader
 * compiled earlier keeps the old number.
 */
public final class R$drawable {
  /**
   * First constant, at position 0, so its value is the base 0x7f070006 with nothing added. Each
   * following field is exactly one higher: the next is 0x7f070007, and the field at position n
   * holds 0x7f070006 + n. All 490 values are positive ints, because the highest, 0x7f0701ef, is
   * still below Integer.MAX_VALUE (0x7fffffff), so no value is negative or overflows.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  public static final int abc_btn_check_material_anim = 0x7f07000a;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  /**
   * Position 13 in the file gives 0x7f070006 + 13 = 0x7f070013, which matches the initializer. The
   * two switch_to_on names that end in 00001 and 00012 sit next to each other with consecutive
   * values because of name order. Their numeric suffixes do not create any gap in the values
   * between them.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

  public static final int abc_cab_background_internal_bg = 0x7f070015;

  public static final int abc_cab_background_top_material = 0x7f070016;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;

  public static final int abc_control_background_material = 0x7f070018;

  public static final int abc_dialog_material_background = 0x7f070019;

  public static final int abc_edit_text_material = 0x7f07001a;

  public static final int abc_ic_ab_back_material = 0x7f07001b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

  public static final int abc_ic_clear_material = 0x7f07001d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

  public static final int abc_ic_go_search_api_material = 0x7f07001f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

  public static final int abc_ic_menu_overflow_material = 0x7f070022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_search_api_material = 0x7f070026;

  /**
   * The three star sizes 16dp, 36dp and 48dp take consecutive values 0x7f070027, 0x7f070028 and
   * 0x7f070029. That follows from the sort order, in which "16" < "36" < "48" character by
   * character. The half-star variants continue straight on at 0x7f07002a through 0x7f07002c.
   */
  public static final int abc_ic_star_black_16dp = 0x7f070027;

  public static final int abc_ic_star_black_36dp = 0x7f070028;

  public static final int abc_ic_star_black_48dp = 0x7f070029;

  public static final int abc_ic_star_half_black_16dp = 0x7f07002a;

  public static final int abc_ic_star_half_black_36dp = 0x7f07002b;

  public static final int abc_ic_star_half_black_48dp = 0x7f07002c;

  public static final int abc_ic_voice_search_api_material = 0x7f07002d;

  public static final int abc_item_background_holo_dark = 0x7f07002e;

  public static final int abc_item_background_holo_light = 0x7f07002f;

  public static final int abc_list_divider_material = 0x7f070030;

  public static final int abc_list_divider_mtrl_alpha = 0x7f070031;

  public static final int abc_list_focused_holo = 0x7f070032;

  public static final int abc_list_longpressed_holo = 0x7f070033;

  public static final int abc_list_pressed_holo_dark = 0x7f070034;

  public static final int abc_list_pressed_holo_light = 0x7f070035;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070039;

  public static final int abc_list_selector_holo_dark = 0x7f07003a;

  public static final int abc_list_selector_holo_light = 0x7f07003b;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;

  public static final int abc_popup_background_mtrl_mult = 0x7f07003d;

  public static final int abc_ratingbar_indicator_material = 0x7f07003e;

  public static final int abc_ratingbar_material = 0x7f07003f;

  public static final int abc_ratingbar_small_material = 0x7f070040;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;

  public static final int abc_seekbar_thumb_material = 0x7f070046;

  public static final int abc_seekbar_tick_mark_material = 0x7f070047;

  public static final int abc_seekbar_track_material = 0x7f070048;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;

  public static final int abc_spinner_textfield_background_material = 0x7f07004a;

  public static final int abc_switch_thumb_material = 0x7f07004b;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;

  public static final int abc_tab_indicator_material = 0x7f07004d;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;

  public static final int abc_text_cursor_material = 0x7f07004f;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;

  public static final int abc_textfield_search_material = 0x7f07005a;

  public static final int abc_vector_test = 0x7f07005b;

  /**
   * Position 86 gives 0x7f070006 + 86 = 0x7f07005c. Names starting "avd_" sort after every "abc_"
   * name because 'v' > 'b' at the second character. The "abc_" run therefore fills exactly
   * 0x7f070006 through 0x7f07005b, which is 86 constants.
   */
  public static final int avd_hide_password = 0x7f07005c;

  public static final int avd_show_password = 0x7f07005d;

  /**
   * Position 88, value 0x7f07005e. Any hand edit that keeps the shown pattern must give a new name
   * its sorted slot and then add one to every later field's value. Without that renumbering, two
   * fields would share a number.
   */
  public static final int bd_bg_square_round_corner_blue = 0x7f07005e;

  public static final int bd_progress_bar_horizontal_blue = 0x7f07005f;

  /**
   * Names beginning "bg_" start here at 0x7f070060. The prefix ends with bg_zihao at 0x7f0701b8...
   * no: bg_zihao sits at 0x7f0700b8, just before bgseek. Underscore (0x5F) sorts below lowercase
   * 's' (0x73), so "bg_" names come ahead of "bgseek".
   */
  public static final int bg_blue = 0x7f070060;

  public static final int bg_book_city_tab_bg = 0x7f070061;

  public static final int bg_chapternumfalse_color = 0x7f070062;

  public static final int bg_chapternumtrue_color = 0x7f070063;

  public static final int bg_detail_preview_bg = 0x7f070064;

  public static final int bg_detail_radius_ll = 0x7f070065;

  public static final int bg_detail_type = 0x7f070066;

  public static final int bg_five_radius_txt_ad = 0x7f070067;

  public static final int bg_fourty_radius_gradient = 0x7f070068;

  public static final int bg_fourty_radius_gradient_ad = 0x7f070069;

  public static final int bg_fourty_radius_gradient_no = 0x7f07006a;

  public static final int bg_gradient_book_city = 0x7f07006b;

  public static final int bg_login_checkbox = 0x7f07006c;

  public static final int bg_page_mode_select = 0x7f07006d;

  public static final int bg_r_dialog_book_bg = 0x7f07006e;

  public static final int bg_radius_bottom_task_title = 0x7f07006f;

  public static final int bg_radius_bottom_three_white = 0x7f070070;

  public static final int bg_radius_channel_item_solid = 0x7f070071;

  public static final int bg_radius_chapter_grid = 0x7f070072;

  public static final int bg_radius_chapter_grid_select = 0x7f070073;

  public static final int bg_radius_coupon_expired = 0x7f070074;

  public static final int bg_radius_coupon_list_solid = 0x7f070075;

  public static final int bg_radius_coupon_red_solid = 0x7f070076;

  public static final int bg_radius_coupon_white_solid = 0x7f070077;

  public static final int bg_radius_five_blue_solid = 0x7f070078;

  public static final int bg_radius_five_red_solid = 0x7f070079;

  public static final int bg_radius_five_red_stroke = 0x7f07007a;

  public static final int bg_radius_five_sign_solid = 0x7f07007b;

  public static final int bg_radius_five_signed_solid = 0x7f07007c;

  public static final int bg_radius_five_white_solid = 0x7f07007d;

  public static final int bg_radius_fourty_block_stroke = 0x7f07007e;

  public static final int bg_radius_fourty_blue_solid = 0x7f07007f;

  public static final int bg_radius_fourty_coupon_save = 0x7f070080;

  public static final int bg_radius_fourty_gray_solid = 0x7f070081;

  public static final int bg_radius_fourty_half_block_stroke = 0x7f070082;

  public static final int bg_radius_fourty_half_red_solid = 0x7f070083;

  public static final int bg_radius_fourty_red_solid = 0x7f070084;

  public static final int bg_radius_fourty_sign_solid = 0x7f070085;

  public static final int bg_radius_fourty_yellow_solid = 0x7f070086;

  public static final int bg_radius_left_top_bottom_gray = 0x7f070087;

  public static final int bg_radius_left_top_bottom_record = 0x7f070088;

  public static final int bg_radius_logout_tewnty_five_red = 0x7f070089;

  public static final int bg_radius_mine_recharge = 0x7f07008a;

  public static final int bg_radius_right_pay_descp = 0x7f07008b;

  public static final int bg_radius_right_pay_descp_yellow = 0x7f07008c;

  public static final int bg_radius_search_solid = 0x7f07008d;

  public static final int bg_radius_sex_man_select = 0x7f07008e;

  public static final int bg_radius_sex_woman_select = 0x7f07008f;

  public static final int bg_radius_task_receive_bt = 0x7f070090;

  public static final int bg_radius_task_received_bt = 0x7f070091;

  public static final int bg_radius_task_sign_bt = 0x7f070092;

  public static final int bg_radius_task_signed_bt = 0x7f070093;

  public static final int bg_radius_task_to_finish_bt = 0x7f070094;

  public static final int bg_radius_ten_white_solid = 0x7f070095;

  public static final int bg_radius_thirty_blue_solid = 0x7f070096;

  public static final int bg_radius_thirty_gray_solid = 0x7f070097;

  public static final int bg_radius_thirty_red_solid = 0x7f070098;

  public static final int bg_radius_three_gray_stroke = 0x7f070099;

  public static final int bg_radius_three_half_yellow_solid = 0x7f07009a;

  public static final int bg_radius_three_pay = 0x7f07009b;

  public static final int bg_radius_three_pay_select = 0x7f07009c;

  public static final int bg_radius_three_recharge = 0x7f07009d;

  public static final int bg_radius_three_red_solid = 0x7f07009e;

  public static final int bg_radius_three_task_day = 0x7f07009f;

  public static final int bg_radius_three_task_new = 0x7f0700a0;

  public static final int bg_radius_three_wallet = 0x7f0700a1;

  public static final int bg_radius_three_yellow_solid = 0x7f0700a2;

  public static final int bg_radius_twenty_five_gray_stroke = 0x7f0700a3;

  public static final int bg_radius_twenty_five_red_stroke = 0x7f0700a4;

  public static final int bg_radius_twenty_yellow_stroke = 0x7f0700a5;

  public static final int bg_radius_two_red_solid = 0x7f0700a6;

  public static final int bg_recommend_dialog = 0x7f0700a7;

  public static final int bg_recommend_line_color = 0x7f0700a8;

  public static final int bg_recommend_read = 0x7f0700a9;

  public static final int bg_recommend_refresh = 0x7f0700aa;

  public static final int bg_recommend_status = 0x7f0700ab;

  public static final int bg_recommend_status_stroke = 0x7f0700ac;

  public static final int bg_recommend_type = 0x7f0700ad;

  public static final int bg_recommend_type_stroke = 0x7f0700ae;

  public static final int bg_sex_man = 0x7f0700af;

  public static final int bg_sex_woman = 0x7f0700b0;

  public static final int bg_sign_img = 0x7f0700b1;

  public static final int bg_sign_vip_img = 0x7f0700b2;

  public static final int bg_skip = 0x7f0700b3;

  public static final int bg_task_img = 0x7f0700b4;

  public static final int bg_top_radius_dialog_sheet = 0x7f0700b5;

  public static final int bg_top_read_time = 0x7f0700b6;

  public static final int bg_toread_fifteen_stroke = 0x7f0700b7;

  public static final int bg_zihao = 0x7f0700b8;

  /**
   * Position 179 gives 0x7f070006 + 179 = 0x7f0700b9. This value shows the underscore ordering at
   * work: bgseek follows bg_zihao and precedes bgseekbtn. "bgseek" is a prefix of "bgseekbtn", so
   * the shorter name sorts first.
   */
  public static final int bgseek = 0x7f0700b9;

  public static final int bgseekbtn = 0x7f0700ba;

  public static final int blue_transparent_selector = 0x7f0700bb;

  public static final int bookgif = 0x7f0700bc;

  public static final int bright_large = 0x7f0700bd;

  public static final int bright_samll = 0x7f0700be;

  public static final int bright_seek_box = 0x7f0700bf;

  public static final int bright_thumb = 0x7f0700c0;

  public static final int brvah_sample_footer_loading = 0x7f0700c1;

  public static final int brvah_sample_footer_loading_progress = 0x7f0700c2;

  public static final int btn_background = 0x7f0700c3;

  public static final int btn_background2 = 0x7f0700c4;

  public static final int btn_bg_blue = 0x7f0700c5;

  public static final int btn_bg_creative = 0x7f0700c6;

  public static final int btn_bg_red = 0x7f0700c7;

  public static final int btn_checkbox_checked_mtrl = 0x7f0700c8;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700c9;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700ca;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700cb;

  public static final int btn_radio_off_mtrl = 0x7f0700cc;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700cd;

  public static final int btn_radio_on_mtrl = 0x7f0700ce;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700cf;

  /**
   * Position 202, value 0x7f0700d0. Because every initializer is a constant expression, any of
   * these fields can appear as a case label in a switch. Two fields with equal values used as
   * labels in one switch would be a compile error, so unique values also keep such switches valid.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0700d0;

  public static final int design_fab_background = 0x7f0700d1;

  public static final int design_ic_visibility = 0x7f0700d2;

  public static final int design_ic_visibility_off = 0x7f0700d3;

  public static final int design_password_eye = 0x7f0700d4;

  public static final int design_snackbar_background = 0x7f0700d5;

  public static final int dialog_notice_img = 0x7f0700d6;

  public static final int dislike_icon = 0x7f0700d7;

  public static final int fragmentation_help = 0x7f0700d8;

  public static final int fragmentation_ic_expandable = 0x7f0700d9;

  public static final int fragmentation_ic_right = 0x7f0700da;

  public static final int fragmentation_ic_stack = 0x7f0700db;

  /**
   * Position 214, value 0x7f0700dc. The "gdt_" run that starts here holds 28 consecutive values
   * and ends at gdt_ic_volume_on, 0x7f0700f7. Some of its names have close "express" and "native"
   * variants, for example a plain, an express and a native volume icon. Each variant is still its
   * own field with its own value.
   */
  public static final int gdt_ic_back = 0x7f0700dc;

  public static final int gdt_ic_browse = 0x7f0700dd;

  public static final int gdt_ic_download = 0x7f0700de;

  public static final int gdt_ic_enter_fullscreen = 0x7f0700df;

  public static final int gdt_ic_exit_fullscreen = 0x7f0700e0;

  public static final int gdt_ic_express_back_to_port = 0x7f0700e1;

  public static final int gdt_ic_express_close = 0x7f0700e2;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f0700e3;

  public static final int gdt_ic_express_pause = 0x7f0700e4;

  public static final int gdt_ic_express_play = 0x7f0700e5;

  public static final int gdt_ic_express_volume_off = 0x7f0700e6;

  public static final int gdt_ic_express_volume_on = 0x7f0700e7;

  public static final int gdt_ic_gesture_arrow_down = 0x7f0700e8;

  public static final int gdt_ic_gesture_arrow_right = 0x7f0700e9;

  public static final int gdt_ic_gesture_hand = 0x7f0700ea;

  public static final int gdt_ic_native_back = 0x7f0700eb;

  public static final int gdt_ic_native_download = 0x7f0700ec;

  public static final int gdt_ic_native_volume_off = 0x7f0700ed;

  public static final int gdt_ic_native_volume_on = 0x7f0700ee;

  public static final int gdt_ic_pause = 0x7f0700ef;

  public static final int gdt_ic_play = 0x7f0700f0;

  public static final int gdt_ic_progress_thumb_normal = 0x7f0700f1;

  public static final int gdt_ic_replay = 0x7f0700f2;

  public static final int gdt_ic_seekbar_background = 0x7f0700f3;

  public static final int gdt_ic_seekbar_progress = 0x7f0700f4;

  public static final int gdt_ic_video_detail_close = 0x7f0700f5;

  public static final int gdt_ic_volume_off = 0x7f0700f6;

  public static final int gdt_ic_volume_on = 0x7f0700f7;

  /**
   * Position 242, value 0x7f0700f8. The four home_nav_ names a few lines down take 0x7f0700fa
   * through 0x7f0700fd in the order city, mine, shelf, task. That is alphabetical order, not any
   * on-screen order. Code that indexes into them by adding an offset to home_nav_city would follow
   * this sequence.
   */
  public static final int home_item_tab_bg = 0x7f0700f8;

  public static final int home_item_tab_woman_bg = 0x7f0700f9;

  public static final int home_nav_city = 0x7f0700fa;

  public static final int home_nav_mine = 0x7f0700fb;

  public static final int home_nav_shelf = 0x7f0700fc;

  public static final int home_nav_task = 0x7f0700fd;

  public static final int home_tab_indicator_shape = 0x7f0700fe;

  /**
   * Position 249, value 0x7f0700ff, the last value whose low byte is 0xff. The next field rolls
   * over to 0x7f070100, which is ordinary integer addition: 0xff + 1 = 0x100 carries into the next
   * hex digit. Values keep rising by one across this boundary.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0700ff;

  public static final int ic_mtrl_chip_checked_black = 0x7f070100;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070101;

  public static final int ic_mtrl_chip_close_circle = 0x7f070102;

  public static final int ic_stat_bd_notif_download = 0x7f070103;

  /**
   * Position 254 gives 0x7f070006 + 254 = 0x7f070104. The long "icon_" run starts here and reaches
   * icon_wxpay at 0x7f070161. It is the largest single-prefix block in the file, with 94
   * constants.
   */
  public static final int icon_ad_video = 0x7f070104;

  public static final int icon_alipay = 0x7f070105;

  public static final int icon_back = 0x7f070106;

  public static final int icon_back_white = 0x7f070107;

  public static final int icon_book_city = 0x7f070108;

  public static final int icon_book_city_search = 0x7f070109;

  public static final int icon_book_city_search_bg = 0x7f07010a;

  public static final int icon_book_city_select = 0x7f07010b;

  public static final int icon_book_city_tab = 0x7f07010c;

  public static final int icon_book_city_title = 0x7f07010d;

  public static final int icon_book_shelf = 0x7f07010e;

  public static final int icon_book_shelf_select = 0x7f07010f;

  public static final int icon_book_shelf_star = 0x7f070110;

  public static final int icon_book_shelf_title = 0x7f070111;

  public static final int icon_book_shelf_top_bg = 0x7f070112;

  public static final int icon_book_task_package = 0x7f070113;

  public static final int icon_chapter_buyed = 0x7f070114;

  public static final int icon_chapter_clock = 0x7f070115;

  public static final int icon_checkbox_normal = 0x7f070116;

  public static final int icon_checkbox_select = 0x7f070117;

  public static final int icon_city_finish = 0x7f070118;

  public static final int icon_city_library = 0x7f070119;

  public static final int icon_city_ranking = 0x7f07011a;

  public static final int icon_city_right = 0x7f07011b;

  public static final int icon_city_update = 0x7f07011c;

  public static final int icon_classify = 0x7f07011d;

  public static final int icon_classify_select = 0x7f07011e;

  public static final int icon_consume = 0x7f07011f;

  public static final int icon_coupon_left = 0x7f070120;

  public static final int icon_coupon_normal = 0x7f070121;

  public static final int icon_coupon_right = 0x7f070122;

  public static final int icon_coupon_right_expired = 0x7f070123;

  public static final int icon_coupon_right_will_expired = 0x7f070124;

  public static final int icon_coupon_select_left = 0x7f070125;

  public static final int icon_coupon_select_right = 0x7f070126;

  public static final int icon_coupon_selectd = 0x7f070127;

  public static final int icon_default_banner = 0x7f070128;

  public static final int icon_default_horizontal = 0x7f070129;

  public static final int icon_default_vertical = 0x7f07012a;

  public static final int icon_delete = 0x7f07012b;

  public static final int icon_delete_small = 0x7f07012c;

  public static final int icon_detail_add = 0x7f07012d;

  public static final int icon_detail_down = 0x7f07012e;

  public static final int icon_detail_read = 0x7f07012f;

  public static final int icon_detail_up = 0x7f070130;

  public static final int icon_empty = 0x7f070131;

  public static final int icon_expired = 0x7f070132;

  public static final int icon_feedback = 0x7f070133;

  public static final int icon_gray_dowm = 0x7f070134;

  public static final int icon_gray_up = 0x7f070135;

  public static final int icon_help_orange = 0x7f070136;

  public static final int icon_history = 0x7f070137;

  public static final int icon_home_banner_bg = 0x7f070138;

  /**
   * The home tab names sort as one, three, two, so they hold 0x7f070139, 0x7f07013a and 0x7f07013b
   * in that order. The value for "two" is the largest of the three. Code that assumes value order
   * matches numeric order would pick the wrong icon for "three".
   */
  public static final int icon_home_tab_one = 0x7f070139;

  public static final int icon_home_tab_three = 0x7f07013a;

  public static final int icon_home_tab_two = 0x7f07013b;

  public static final int icon_home_top_right = 0x7f07013c;

  public static final int icon_like = 0x7f07013d;

  public static final int icon_loading = 0x7f07013e;

  public static final int icon_logo = 0x7f07013f;

  public static final int icon_logout_audit = 0x7f070140;

  public static final int icon_mine = 0x7f070141;

  public static final int icon_mine_about_us = 0x7f070142;

  public static final int icon_mine_avater = 0x7f070143;

  public static final int icon_mine_avater_woman = 0x7f070144;

  public static final int icon_mine_cache = 0x7f070145;

  public static final int icon_mine_monthcard = 0x7f070146;

  public static final int icon_mine_protocol = 0x7f070147;

  public static final int icon_mine_select = 0x7f070148;

  public static final int icon_mine_service = 0x7f070149;

  public static final int icon_mine_setting = 0x7f07014a;

  public static final int icon_mine_task = 0x7f07014b;

  public static final int icon_pay_history = 0x7f07014c;

  /**
   * As with the home tabs, ranking_one is 0x7f07014d, ranking_three is 0x7f07014e and ranking_two
   * is 0x7f07014f. Adding 1 to icon_ranking_one yields icon_ranking_three, not icon_ranking_two.
   * Callers should name each field directly rather than derive one from another.
   */
  public static final int icon_ranking_one = 0x7f07014d;

  public static final int icon_ranking_three = 0x7f07014e;

  public static final int icon_ranking_two = 0x7f07014f;

  public static final int icon_read_history = 0x7f070150;

  public static final int icon_read_receive_help = 0x7f070151;

  public static final int icon_recharge_history = 0x7f070152;

  public static final int icon_right_gray = 0x7f070153;

  public static final int icon_search = 0x7f070154;

  public static final int icon_search_black = 0x7f070155;

  public static final int icon_shelf_read_time = 0x7f070156;

  public static final int icon_super_vip = 0x7f070157;

  public static final int icon_task = 0x7f070158;

  public static final int icon_task_list = 0x7f070159;

  public static final int icon_task_select = 0x7f07015a;

  public static final int icon_task_seven_day = 0x7f07015b;

  public static final int icon_task_sign_bt = 0x7f07015c;

  public static final int icon_task_signed_bt = 0x7f07015d;

  public static final int icon_wallet_coin = 0x7f07015e;

  public static final int icon_wallet_coupon = 0x7f07015f;

  public static final int icon_white_right = 0x7f070160;

  public static final int icon_wxpay = 0x7f070161;

  /**
   * Position 348, value 0x7f070162. Names starting "img_" follow every "icon_" name because 'm' >
   * 'c' at the second character. That places this block of eight straight after icon_wxpay at
   * 0x7f070161.
   */
  public static final int img_add_shelf_dialog_bg = 0x7f070162;

  public static final int img_book_city_classify = 0x7f070163;

  public static final int img_book_city_ranking = 0x7f070164;

  public static final int img_book_task_title = 0x7f070165;

  public static final int img_dialog_ad_bg = 0x7f070166;

  public static final int img_dialog_sign = 0x7f070167;

  public static final int img_mine_top = 0x7f070168;

  public static final int img_read_task = 0x7f070169;

  /**
   * Position 356, value 0x7f07016a. The "jpush_" block holds eight consecutive constants,
   * 0x7f07016a through 0x7f070171. It is followed directly by launch_background at 0x7f070172.
   */
  public static final int jpush_btn_bg_green_playable = 0x7f07016a;

  public static final int jpush_ic_action_cancle = 0x7f07016b;

  public static final int jpush_ic_action_close = 0x7f07016c;

  public static final int jpush_ic_action_close2 = 0x7f07016d;

  public static final int jpush_ic_richpush_actionbar_back = 0x7f07016e;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f07016f;

  public static final int jpush_richpush_btn_selector = 0x7f070170;

  public static final int jpush_richpush_progressbar = 0x7f070171;

  /**
   * Position 364 gives 0x7f070006 + 364 = 0x7f070172. This single constant sits between the
   * "jpush_" and "material_" runs purely because of name order. It has no neighbour with a related
   * name.
   */
  public static final int launch_background = 0x7f070172;

  public static final int material_ic_calendar_black_24dp = 0x7f070173;

  public static final int material_ic_clear_black_24dp = 0x7f070174;

  public static final int material_ic_edit_black_24dp = 0x7f070175;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070176;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070177;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070178;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070179;

  public static final int menu_chapternum_showbg = 0x7f07017a;

  public static final int mtrl_dialog_background = 0x7f07017b;

  public static final int mtrl_dropdown_arrow = 0x7f07017c;

  public static final int mtrl_ic_arrow_drop_down = 0x7f07017d;

  public static final int mtrl_ic_arrow_drop_up = 0x7f07017e;

  public static final int mtrl_ic_cancel = 0x7f07017f;

  public static final int mtrl_ic_error = 0x7f070180;

  public static final int mtrl_popupmenu_background = 0x7f070181;

  public static final int mtrl_popupmenu_background_dark = 0x7f070182;

  public static final int mtrl_tabs_default_indicator = 0x7f070183;

  public static final int navigation_empty_icon = 0x7f070184;

  public static final int notification_action_background = 0x7f070185;

  public static final int notification_bg = 0x7f070186;

  public static final int notification_bg_low = 0x7f070187;

  public static final int notification_bg_low_normal = 0x7f070188;

  public static final int notification_bg_low_pressed = 0x7f070189;

  public static final int notification_bg_normal = 0x7f07018a;

  public static final int notification_bg_normal_pressed = 0x7f07018b;

  public static final int notification_icon_background = 0x7f07018c;

  public static final int notification_template_icon_bg = 0x7f07018d;

  public static final int notification_template_icon_low_bg = 0x7f07018e;

  public static final int notification_tile_bg = 0x7f07018f;

  public static final int notify_panel_notification_icon_bg = 0x7f070190;

  public static final int pay_default_bg = 0x7f070191;

  public static final int pay_select = 0x7f070192;

  public static final int pay_vip_bg = 0x7f070193;

  public static final int progress_bar_ct = 0x7f070194;

  public static final int progress_bar_task_ct = 0x7f070195;

  public static final int progress_bar_update_ct = 0x7f070196;

  public static final int progress_gradient_bg = 0x7f070197;

  public static final int progress_loading_gradient = 0x7f070198;

  public static final int progressbar_drawable = 0x7f070199;

  public static final int progressbar_read_time_bg = 0x7f07019a;

  public static final int progressbar_task_bg = 0x7f07019b;

  public static final int progressbar_update_bg = 0x7f07019c;

  public static final int push_pure_close = 0x7f07019d;

  public static final int radius_nofillcolor_shape = 0x7f07019e;

  public static final int read_addshelf_menubg = 0x7f07019f;

  /**
   * read_bg_0 through read_bg_4 hold 0x7f0701a0 through 0x7f0701a4, so read_bg_0 + n equals
   * read_bg_n only for n from 0 to 4. With n = 5 the sum is 0x7f0701a5, which is read_yindao, a
   * different drawable. Any arithmetic on these values must stay inside that range.
   */
  public static final int read_bg_0 = 0x7f0701a0;

  public static final int read_bg_1 = 0x7f0701a1;

  public static final int read_bg_2 = 0x7f0701a2;

  public static final int read_bg_3 = 0x7f0701a3;

  public static final int read_bg_4 = 0x7f0701a4;

  public static final int read_yindao = 0x7f0701a5;

  public static final int read_yindao_bottom = 0x7f0701a6;

  public static final int read_yindao_top = 0x7f0701a7;

  /**
   * reads_bg_1 through reads_bg_6 hold 0x7f0701a8 through 0x7f0701ad, so reads_bg_k = 0x7f0701a7 +
   * k for k from 1 to 6. The numbering starts at 1, unlike read_bg_, which starts at 0. The three
   * read_yindao names sort between the two families and split their values apart.
   */
  public static final int reads_bg_1 = 0x7f0701a8;

  public static final int reads_bg_2 = 0x7f0701a9;

  public static final int reads_bg_3 = 0x7f0701aa;

  public static final int reads_bg_4 = 0x7f0701ab;

  public static final int reads_bg_5 = 0x7f0701ac;

  public static final int reads_bg_6 = 0x7f0701ad;

  /**
   * The four readtime_ names take 0x7f0701ae through 0x7f0701b1 in the order bigpack, gift,
   * nopack, pack. That order comes from sorting the suffixes and carries no meaning as a sequence.
   */
  public static final int readtime_bigpack = 0x7f0701ae;

  public static final int readtime_gift = 0x7f0701af;

  public static final int readtime_nopack = 0x7f0701b0;

  public static final int readtime_pack = 0x7f0701b1;

  public static final int search_clear = 0x7f0701b2;

  public static final int seekbar_bright_img = 0x7f0701b3;

  public static final int seekbar_chapter = 0x7f0701b4;

  public static final int seekbar_chapter_night = 0x7f0701b5;

  public static final int seekbar_img = 0x7f0701b6;

  public static final int shadow_bottom = 0x7f0701b7;

  public static final int shape_history_add_bg = 0x7f0701b8;

  public static final int shape_history_delete_bg = 0x7f0701b9;

  public static final int shape_home_bottom_bg = 0x7f0701ba;

  public static final int shape_home_red_dot_bg = 0x7f0701bb;

  public static final int shape_home_top_bg = 0x7f0701bc;

  public static final int shelf_btn_bgleft = 0x7f0701bd;

  public static final int shelf_btn_bgright = 0x7f0701be;

  public static final int splash_bottom = 0x7f0701bf;

  public static final int splash_bottom_logo = 0x7f0701c0;

  public static final int splashs = 0x7f0701c1;

  public static final int splashsss = 0x7f0701c2;

  public static final int stat_sys_third_app_notify = 0x7f0701c3;

  public static final int test_custom_background = 0x7f0701c4;

  public static final int thumb = 0x7f0701c5;

  public static final int tooltip_frame_dark = 0x7f0701c6;

  public static final int tooltip_frame_light = 0x7f0701c7;

  public static final int transparent_cancel_selector = 0x7f0701c8;

  public static final int transparent_selector = 0x7f0701c9;

  /**
   * Position 452, value 0x7f0701ca. Three nearby prefixes stay separate through character order:
   * "tt_", then "ttdownloader_", then "ttt_". Underscore sorts below 'd', and 'd' sorts below 't'.
   */
  public static final int tt_ad_cover_btn_begin_bg = 0x7f0701ca;

  public static final int tt_appdownloader_action_bg = 0x7f0701cb;

  public static final int tt_appdownloader_action_new_bg = 0x7f0701cc;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0701cd;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0701ce;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0701cf;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0701d0;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0701d1;

  public static final int tt_mute = 0x7f0701d2;

  public static final int ttdownloader_bg_appinfo_btn = 0x7f0701d3;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0701d4;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f0701d5;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0701d6;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0701d7;

  public static final int ttdownloader_bg_transparent = 0x7f0701d8;

  public static final int ttdownloader_bg_white_corner = 0x7f0701d9;

  public static final int ttdownloader_dash_line = 0x7f0701da;

  public static final int ttdownloader_icon_back_arrow = 0x7f0701db;

  public static final int ttdownloader_icon_download = 0x7f0701dc;

  public static final int ttdownloader_icon_yes = 0x7f0701dd;

  /**
   * Position 472 gives 0x7f070006 + 472 = 0x7f0701de. The "ttt_" run continues through 0x7f0701ee.
   * Several of its names repeat a name found elsewhere with an added prefix, for example ttt_mute
   * and tt_mute, or ttt_btn_bg_blue and btn_bg_blue. They are distinct fields with distinct
   * values: 0x7f0701ed versus 0x7f0701d2, and 0x7f0701e6 versus 0x7f0700c5.
   */
  public static final int ttt_ad_cover_btn_begin_bg = 0x7f0701de;

  public static final int ttt_ad_load_bg_selector = 0x7f0701df;

  public static final int ttt_ad_load_btn_bg_shape = 0x7f0701e0;

  public static final int ttt_ad_load_fail_bg_shape = 0x7f0701e1;

  public static final int ttt_ad_load_success_bg_shape = 0x7f0701e2;

  public static final int ttt_ad_unload_bg_shape = 0x7f0701e3;

  public static final int ttt_alert_selector = 0x7f0701e4;

  public static final int ttt_arrow_selector = 0x7f0701e5;

  public static final int ttt_btn_bg_blue = 0x7f0701e6;

  public static final int ttt_btn_bg_creative = 0x7f0701e7;

  public static final int ttt_btn_bg_red = 0x7f0701e8;

  public static final int ttt_card_bg = 0x7f0701e9;

  public static final int ttt_dialog_bg_shape = 0x7f0701ea;

  public static final int ttt_dislike_icon = 0x7f0701eb;

  public static final int ttt_mediation_card_bg = 0x7f0701ec;

  public static final int ttt_mute = 0x7f0701ed;

  public static final int ttt_rit_bidding_bg_shape = 0x7f0701ee;

  /**
   * Last constant, at position 489, so 0x7f070006 + 489 = 0x7f0701ef. Counting positions 0 through
   * 489 gives 490 fields in all. That matches the span from 0x006 to 0x1ef, so the sequence has no
   * gap and no repeated value.
   */
  public static final int utils_toast_bg = 0x7f0701ef;

  /**
   * Private, empty constructor that stops other classes from creating an instance, since every
   * member is static. Reflection could still call it, but an instance would carry no state.
   */
  private R$drawable() {}
}
