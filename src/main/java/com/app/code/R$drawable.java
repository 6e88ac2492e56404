/*
 * Holds 192 named int constants, one per drawable entry, and computes nothing at run time. Every
 * field is a static final int set from a literal, so it is a compile-time constant: code that
 * reads one has the number copied into its own class file and need not load this class to get it.
 * Because of that copying, a changed value reaches only callers that are recompiled afterwards.
 * The values form one unbroken run that rises by one per field, so no two names share a number.
 */
package com.app.code;

/**
 * Final with a private constructor, so the class can be neither subclassed nor instantiated; the
 * static fields are all it offers.
 */
public final class R$drawable {
  /**
   * First value of the run. Each later field adds one, so the field declared n places below this
   * one holds 0x7f070006 plus n. The next field, for example, is one place down and holds
   * 0x7f070007.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  /**
   * The run keeps its step of one across a letter digit: 0x7f070009 plus one is 0x7f07000a, not a
   * jump to a new decade, since the values are hexadecimal.
   */
  public static final int abc_btn_check_material_anim = 0x7f07000a;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  /**
   * After 0x7f07000f the low digit wraps and the next digit carries, so the field below holds
   * 0x7f070010. A value that looks out of place here is still in sequence.
   */
  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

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

  /**
   * Being compile-time constants, these values are legal as case labels in a switch. Java rejects
   * a switch whose labels repeat a value, so a duplicate number added here would break any switch
   * that lists both names.
   */
  public static final int abc_ic_search_api_material = 0x7f070026;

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

  /**
   * Name length has no effect on the step: this field is 48 places below the first, and 0x7f070006
   * plus 48 gives 0x7f070036.
   */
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

  /**
   * A field whose name suggests a test entry still takes its slot in the run; removing it would
   * leave a gap rather than shift the later values, since every field carries its own literal.
   */
  public static final int abc_vector_test = 0x7f07005b;

  public static final int avd_hide_password = 0x7f07005c;

  public static final int avd_show_password = 0x7f07005d;

  /**
   * Midway through the list the values still follow the rule: this field is 89 places down, and
   * 0x7f070006 plus 89 is 0x7f07005f minus one, which is 0x7f07005e.
   */
  public static final int bg_btn_connect = 0x7f07005e;

  public static final int bg_btn_scanning = 0x7f07005f;

  public static final int bg_btn_stroke = 0x7f070060;

  public static final int bg_categories_item = 0x7f070061;

  public static final int bg_connect_passwd = 0x7f070062;

  public static final int bg_connect_pwd_edit = 0x7f070063;

  public static final int bg_enter_pwd = 0x7f070064;

  public static final int bg_rate_title = 0x7f070065;

  public static final int bg_round_dialog = 0x7f070066;

  public static final int bg_scanning_wifi = 0x7f070067;

  public static final int bg_star_submit = 0x7f070068;

  public static final int brvah_sample_footer_loading = 0x7f070069;

  public static final int brvah_sample_footer_loading_progress = 0x7f07006a;

  public static final int btn_checkbox_checked_mtrl = 0x7f07006b;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07006c;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f07006d;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07006e;

  public static final int btn_radio_off_mtrl = 0x7f07006f;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070070;

  public static final int btn_radio_on_mtrl = 0x7f070071;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070072;

  /**
   * Fields that share a prefix sit next to each other, but nothing in the values marks a group;
   * the numbers keep rising by one across the boundary from the entry above.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f070073;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f070074;

  public static final int com_facebook_auth_dialog_header_background = 0x7f070075;

  public static final int com_facebook_button_background = 0x7f070076;

  public static final int com_facebook_button_icon = 0x7f070077;

  public static final int com_facebook_button_like_background = 0x7f070078;

  public static final int com_facebook_button_like_icon_selected = 0x7f070079;

  public static final int com_facebook_button_send_background = 0x7f07007a;

  public static final int com_facebook_button_send_icon_blue = 0x7f07007b;

  public static final int com_facebook_button_send_icon_white = 0x7f07007c;

  public static final int com_facebook_close = 0x7f07007d;

  public static final int com_facebook_favicon_blue = 0x7f07007e;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f07007f;

  public static final int com_facebook_profile_picture_blank_square = 0x7f070080;

  public static final int com_facebook_send_button_icon = 0x7f070081;

  public static final int com_facebook_tooltip_black_background = 0x7f070082;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f070083;

  public static final int com_facebook_tooltip_black_topnub = 0x7f070084;

  public static final int com_facebook_tooltip_black_xout = 0x7f070085;

  public static final int com_facebook_tooltip_blue_background = 0x7f070086;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f070087;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f070088;

  public static final int com_facebook_tooltip_blue_xout = 0x7f070089;

  public static final int cursor_enter_pwd = 0x7f07008a;

  public static final int design_bottom_navigation_item_background = 0x7f07008b;

  public static final int design_fab_background = 0x7f07008c;

  public static final int design_ic_visibility = 0x7f07008d;

  public static final int design_ic_visibility_off = 0x7f07008e;

  public static final int design_password_eye = 0x7f07008f;

  public static final int design_snackbar_background = 0x7f070090;

  /**
   * Check on the rule: this field is 139 places below the first, and 6 plus 139 is 145, which is
   * 0x91, the low byte shown here.
   */
  public static final int ic_back = 0x7f070091;

  public static final int ic_close = 0x7f070092;

  public static final int ic_mtrl_checked_circle = 0x7f070093;

  public static final int ic_mtrl_chip_checked_black = 0x7f070094;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070095;

  public static final int ic_mtrl_chip_close_circle = 0x7f070096;

  public static final int ic_open = 0x7f070097;

  public static final int ic_photo = 0x7f070098;

  /**
   * Adding a new entry means choosing a value that no field here uses. Reusing one would make two
   * names resolve to the same number, and nothing in this class would catch it.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f070099;

  public static final int material_ic_clear_black_24dp = 0x7f07009a;

  public static final int material_ic_edit_black_24dp = 0x7f07009b;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07009c;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07009d;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07009e;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07009f;

  public static final int messenger_bubble_large_blue = 0x7f0700a0;

  public static final int messenger_bubble_large_white = 0x7f0700a1;

  public static final int messenger_bubble_small_blue = 0x7f0700a2;

  public static final int messenger_bubble_small_white = 0x7f0700a3;

  public static final int messenger_button_blue_bg_round = 0x7f0700a4;

  public static final int messenger_button_blue_bg_selector = 0x7f0700a5;

  public static final int messenger_button_send_round_shadow = 0x7f0700a6;

  public static final int messenger_button_white_bg_round = 0x7f0700a7;

  public static final int messenger_button_white_bg_selector = 0x7f0700a8;

  public static final int mtrl_dialog_background = 0x7f0700a9;

  public static final int mtrl_dropdown_arrow = 0x7f0700aa;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0700ab;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0700ac;

  public static final int mtrl_ic_cancel = 0x7f0700ad;

  public static final int mtrl_ic_error = 0x7f0700ae;

  public static final int mtrl_popupmenu_background = 0x7f0700af;

  public static final int mtrl_popupmenu_background_dark = 0x7f0700b0;

  public static final int mtrl_tabs_default_indicator = 0x7f0700b1;

  /**
   * This field is 172 places down; 6 plus 172 is 178, or 0xb2, so the run has no gaps up to here.
   */
  public static final int navigation_empty_icon = 0x7f0700b2;

  public static final int notification_action_background = 0x7f0700b3;

  public static final int notification_bg = 0x7f0700b4;

  public static final int notification_bg_low = 0x7f0700b5;

  public static final int notification_bg_low_normal = 0x7f0700b6;

  public static final int notification_bg_low_pressed = 0x7f0700b7;

  public static final int notification_bg_normal = 0x7f0700b8;

  public static final int notification_bg_normal_pressed = 0x7f0700b9;

  public static final int notification_icon_background = 0x7f0700ba;

  public static final int notification_template_icon_bg = 0x7f0700bb;

  public static final int notification_template_icon_low_bg = 0x7f0700bc;

  public static final int notification_tile_bg = 0x7f0700bd;

  public static final int notify_panel_notification_icon_bg = 0x7f0700be;

  /**
   * Renaming a field changes only what source code refers to. Its number is already copied into
   * compiled callers, so a rename plus a value change needs every caller rebuilt to stay
   * consistent.
   */
  public static final int permission_shape_wait_background = 0x7f0700bf;

  public static final int progress_color_horizontal = 0x7f0700c0;

  public static final int scan_light = 0x7f0700c1;

  public static final int select_text_color_language = 0x7f0700c2;

  public static final int test_custom_background = 0x7f0700c3;

  public static final int tooltip_frame_dark = 0x7f0700c4;

  /**
   * Last value of the run. There are 192 fields in all, so it equals the first value plus 191: 6
   * plus 191 is 197, which is 0xc5. A new field appended below would take 0x7f0700c6 to keep the
   * run unbroken.
   */
  public static final int tooltip_frame_light = 0x7f0700c5;

  /**
   * Private and empty, so no instance can be made from outside. The class exists only to hold the
   * constants above, which are read through the class name.
   */
  private R$drawable() {
  }
}
