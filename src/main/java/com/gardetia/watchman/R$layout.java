/*
 * Maps each layout resource name to the int ID the Android resource system uses to find that
 * layout. Code can then pass a named constant to inflate or setContentView instead of a raw
 * number. Every value shares the top byte 0x7f and the type byte 0x0c. The low 16 bits count up by
 * one from 0x0000 to 0x0100, so the 257 layouts sit in name order. Each field is a static final
 * int with a constant initializer, so javac copies the value into every class that reads it. A
 * changed number reaches a caller only after that caller is recompiled.
 */
package com.gardetia.watchman;

/**
 * The class is final and has only static constants, with no methods or instance state. It acts
 * purely as a namespace for the IDs, and nothing in this table creates an instance of it.
 */
public final class R$layout {
  /**
   * Underscore-prefixed names come first because '_' (0x5F) sorts before every lowercase letter
   * (0x61 and up) in ASCII. This entry is index 0, so its ID splits as package byte 0x7f, type
   * byte 0x0c, entry 0x0000.
   */
  public static final int _loading_layout_empty = 0x7f0c0000;

  public static final int _loading_layout_error = 0x7f0c0001;

  public static final int _loading_layout_loading = 0x7f0c0002;

  /**
   * The names starting with _xpopup_ fill entries 0x0003 through 0x0013, which is 3 to 19 in
   * decimal. That makes 17 consecutive IDs with no gaps between them.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0003;

  public static final int _xpopup_adapter_text_match = 0x7f0c0004;

  public static final int _xpopup_attach_impl_list = 0x7f0c0005;

  public static final int _xpopup_attach_popup_view = 0x7f0c0006;

  public static final int _xpopup_bottom_impl_list = 0x7f0c0007;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0008;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0009;

  public static final int _xpopup_center_impl_confirm = 0x7f0c000a;

  public static final int _xpopup_center_impl_list = 0x7f0c000b;

  public static final int _xpopup_center_impl_loading = 0x7f0c000c;

  public static final int _xpopup_center_popup_view = 0x7f0c000d;

  /**
   * _xpopup_divider sorts before _xpopup_drawer_popup_view because 'i' comes before 'r' at the
   * first differing letter, so they take entries 14 and 15.
   */
  public static final int _xpopup_divider = 0x7f0c000e;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000f;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c0010;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c0011;

  public static final int _xpopup_partshadow_popup_view = 0x7f0c0012;

  public static final int _xpopup_position_popup_view = 0x7f0c0013;

  /**
   * The abc_ names take entries 0x0014 through 0x002f, which is 20 to 47, giving 28 layouts. Each
   * field name equals the layout's resource name. That name is what Resources.getIdentifier(name,
   * "layout", packageName) matches, and the int here is what the by-ID APIs accept.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0014;

  public static final int abc_action_bar_up_container = 0x7f0c0015;

  public static final int abc_action_menu_item_layout = 0x7f0c0016;

  public static final int abc_action_menu_layout = 0x7f0c0017;

  public static final int abc_action_mode_bar = 0x7f0c0018;

  public static final int abc_action_mode_close_item_material = 0x7f0c0019;

  public static final int abc_activity_chooser_view = 0x7f0c001a;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c001b;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c001c;

  public static final int abc_alert_dialog_material = 0x7f0c001d;

  public static final int abc_alert_dialog_title_material = 0x7f0c001e;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001f;

  public static final int abc_dialog_title_material = 0x7f0c0020;

  public static final int abc_expanded_menu_layout = 0x7f0c0021;

  public static final int abc_list_menu_item_checkbox = 0x7f0c0022;

  public static final int abc_list_menu_item_icon = 0x7f0c0023;

  public static final int abc_list_menu_item_layout = 0x7f0c0024;

  public static final int abc_list_menu_item_radio = 0x7f0c0025;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0026;

  public static final int abc_popup_menu_item_layout = 0x7f0c0027;

  public static final int abc_screen_content_include = 0x7f0c0028;

  public static final int abc_screen_simple = 0x7f0c0029;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c002a;

  public static final int abc_screen_toolbar = 0x7f0c002b;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c002c;

  public static final int abc_search_view = 0x7f0c002d;

  public static final int abc_select_dialog_material = 0x7f0c002e;

  public static final int abc_tooltip = 0x7f0c002f;

  /**
   * The activity_ names run from entry 0x0030 (48) to 0x0049 (73), which is 26 layouts. The ID
   * 0x7f0c0030 therefore means exactly 48 layouts sort ahead of activity_about.
   */
  public static final int activity_about = 0x7f0c0030;

  public static final int activity_app_batch = 0x7f0c0031;

  public static final int activity_app_manager = 0x7f0c0032;

  public static final int activity_bind_device_help = 0x7f0c0033;

  public static final int activity_blacklist_del = 0x7f0c0034;

  public static final int activity_capture = 0x7f0c0035;

  public static final int activity_child_manager = 0x7f0c0036;

  public static final int activity_device_add = 0x7f0c0037;

  public static final int activity_enact_time = 0x7f0c0038;

  public static final int activity_endisable_service = 0x7f0c0039;

  public static final int activity_home_blacklist = 0x7f0c003a;

  public static final int activity_image_pager = 0x7f0c003b;

  public static final int activity_login_home = 0x7f0c003c;

  public static final int activity_login_sms = 0x7f0c003d;

  public static final int activity_main = 0x7f0c003e;

  public static final int activity_more_record = 0x7f0c003f;

  public static final int activity_photo_crop = 0x7f0c0040;

  public static final int activity_prevent_indulge_time = 0x7f0c0041;

  public static final int activity_remote_screenshot = 0x7f0c0042;

  public static final int activity_splash = 0x7f0c0043;

  public static final int activity_union_pay_assist = 0x7f0c0044;

  public static final int activity_user_info = 0x7f0c0045;

  public static final int activity_vip_center = 0x7f0c0046;

  public static final int activity_vip_record = 0x7f0c0047;

  /**
   * activity_website_filter gets 0x48 and activity_website_filter_bak gets 0x49. They are separate
   * resources, and a name that is a prefix of another sorts before it.
   */
  public static final int activity_website_filter = 0x7f0c0048;

  public static final int activity_website_filter_bak = 0x7f0c0049;

  /**
   * agentweb_error_page sits alone at entry 0x4a (74), between the activity_ block and the
   * base_lib_ block.
   */
  public static final int agentweb_error_page = 0x7f0c004a;

  /**
   * The base_lib_ names occupy entries 0x4b through 0x53, which is 75 to 83, giving nine layouts.
   */
  public static final int base_lib_activity_feedback = 0x7f0c004b;

  public static final int base_lib_activity_webview = 0x7f0c004c;

  public static final int base_lib_dialog_agreement = 0x7f0c004d;

  public static final int base_lib_dialog_checkbox = 0x7f0c004e;

  public static final int base_lib_dialog_loading = 0x7f0c004f;

  public static final int base_lib_dialog_update = 0x7f0c0050;

  public static final int base_lib_pop_webview_long_click_menu = 0x7f0c0051;

  public static final int base_lib_view_holder_check_box_dialog = 0x7f0c0052;

  public static final int base_lib_view_title = 0x7f0c0053;

  /**
   * bottom_navigation_bar_container (0x54) sorts before brvah_quick_view_load_more (0x55) because
   * 'o' comes before 'r' in the second letter.
   */
  public static final int bottom_navigation_bar_container = 0x7f0c0054;

  public static final int brvah_quick_view_load_more = 0x7f0c0055;

  public static final int calendar_view_tiny_number_picker = 0x7f0c0056;

  public static final int crop_image_activity = 0x7f0c0057;

  public static final int crop_image_view = 0x7f0c0058;

  public static final int custom_dialog = 0x7f0c0059;

  public static final int cv_layout_calendar_view = 0x7f0c005a;

  public static final int cv_week_bar = 0x7f0c005b;

  /**
   * The design_ names take entries 0x5c through 0x6a, which is 92 to 106, giving 15 layouts.
   * design_layout_snackbar sorts before design_layout_snackbar_include by the prefix rule.
   */
  public static final int design_bottom_navigation_item = 0x7f0c005c;

  public static final int design_bottom_sheet_dialog = 0x7f0c005d;

  public static final int design_layout_snackbar = 0x7f0c005e;

  public static final int design_layout_snackbar_include = 0x7f0c005f;

  public static final int design_layout_tab_icon = 0x7f0c0060;

  public static final int design_layout_tab_text = 0x7f0c0061;

  public static final int design_menu_item_action_area = 0x7f0c0062;

  public static final int design_navigation_item = 0x7f0c0063;

  public static final int design_navigation_item_header = 0x7f0c0064;

  public static final int design_navigation_item_separator = 0x7f0c0065;

  public static final int design_navigation_item_subheader = 0x7f0c0066;

  public static final int design_navigation_menu = 0x7f0c0067;

  public static final int design_navigation_menu_item = 0x7f0c0068;

  public static final int design_text_input_end_icon = 0x7f0c0069;

  public static final int design_text_input_start_icon = 0x7f0c006a;

  /**
   * dialog_add_blacklist is entry 0x6b (107). Lookups should use this field rather than the
   * literal so that a renumbered table reaches callers when they are recompiled.
   */
  public static final int dialog_add_blacklist = 0x7f0c006b;

  public static final int example_1_calendar_day = 0x7f0c006c;

  public static final int fixed_bottom_navigation_item = 0x7f0c006d;

  public static final int fixed_bottom_noicon_navigation_item = 0x7f0c006e;

  /**
   * The fragment_ names fill entries 0x6f through 0x73, which is 111 to 115, giving five layouts.
   */
  public static final int fragment_app_manager = 0x7f0c006f;

  public static final int fragment_home = 0x7f0c0070;

  public static final int fragment_main = 0x7f0c0071;

  public static final int fragment_mine = 0x7f0c0072;

  public static final int fragment_record = 0x7f0c0073;

  /**
   * The griditem_ names fill entries 0x74 through 0x78, which is 116 to 120, giving five layouts.
   */
  public static final int griditem_home_function = 0x7f0c0074;

  public static final int griditem_home_time_period = 0x7f0c0075;

  public static final int griditem_image = 0x7f0c0076;

  public static final int griditem_product = 0x7f0c0077;

  public static final int griditem_quick_suffix = 0x7f0c0078;

  public static final int hms_download_progress = 0x7f0c0079;

  /**
   * The item_ names fill entries 0x7a through 0x80, which is 122 to 128, giving seven layouts.
   * Entry 0x80 only sets the highest bit of the low byte, and that still fits inside the 16-bit
   * entry field.
   */
  public static final int item_data_enact_time = 0x7f0c007a;

  public static final int item_popup_setting_week = 0x7f0c007b;

  public static final int item_prevent_indulge_select_time = 0x7f0c007c;

  public static final int item_prevent_indulge_spell = 0x7f0c007d;

  public static final int item_record_device_popup_bottom = 0x7f0c007e;

  public static final int item_record_timer = 0x7f0c007f;

  public static final int item_vip_record = 0x7f0c0080;

  /**
   * The three jpush_ names take entries 0x81 to 0x83 and keep the same type byte 0x0c as every
   * other layout.
   */
  public static final int jpush_inapp_banner = 0x7f0c0081;

  public static final int jpush_popwin_layout = 0x7f0c0082;

  public static final int jpush_webview_layout = 0x7f0c0083;

  /**
   * The listitem_ names run from 0x84 to 0x8e, which is 132 to 142, giving 11 layouts.
   * listitem_app, listitem_app_batch and listitem_app_header follow the rule that a shorter prefix
   * sorts first.
   */
  public static final int listitem_app = 0x7f0c0084;

  public static final int listitem_app_batch = 0x7f0c0085;

  public static final int listitem_app_header = 0x7f0c0086;

  public static final int listitem_blacklist = 0x7f0c0087;

  public static final int listitem_device_name = 0x7f0c0088;

  public static final int listitem_device_unbind = 0x7f0c0089;

  public static final int listitem_device_unbind_popup = 0x7f0c008a;

  public static final int listitem_home_app_usage = 0x7f0c008b;

  public static final int listitem_home_device = 0x7f0c008c;

  public static final int listitem_screenshot_date = 0x7f0c008d;

  public static final int listitem_vip_payment = 0x7f0c008e;

  /**
   * The material_ names occupy entries 0x8f through 0x9c, which is 143 to 156, giving 14 layouts.
   */
  public static final int material_chip_input_combo = 0x7f0c008f;

  public static final int material_clock_display = 0x7f0c0090;

  public static final int material_clock_display_divider = 0x7f0c0091;

  public static final int material_clock_period_toggle = 0x7f0c0092;

  public static final int material_clock_period_toggle_land = 0x7f0c0093;

  public static final int material_clockface_textview = 0x7f0c0094;

  public static final int material_clockface_view = 0x7f0c0095;

  public static final int material_radial_view_group = 0x7f0c0096;

  public static final int material_textinput_timepicker = 0x7f0c0097;

  public static final int material_time_chip = 0x7f0c0098;

  public static final int material_time_input = 0x7f0c0099;

  public static final int material_timepicker = 0x7f0c009a;

  public static final int material_timepicker_dialog = 0x7f0c009b;

  public static final int material_timepicker_textinput_display = 0x7f0c009c;

  /**
   * The mtrl_ names cover entries 0x9d through 0xb9, which is 157 to 185, giving 29 layouts.
   */
  public static final int mtrl_alert_dialog = 0x7f0c009d;

  public static final int mtrl_alert_dialog_actions = 0x7f0c009e;

  public static final int mtrl_alert_dialog_title = 0x7f0c009f;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c00a0;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c00a1;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c00a2;

  public static final int mtrl_calendar_day = 0x7f0c00a3;

  public static final int mtrl_calendar_day_of_week = 0x7f0c00a4;

  public static final int mtrl_calendar_days_of_week = 0x7f0c00a5;

  public static final int mtrl_calendar_horizontal = 0x7f0c00a6;

  public static final int mtrl_calendar_month = 0x7f0c00a7;

  public static final int mtrl_calendar_month_labeled = 0x7f0c00a8;

  public static final int mtrl_calendar_month_navigation = 0x7f0c00a9;

  public static final int mtrl_calendar_months = 0x7f0c00aa;

  public static final int mtrl_calendar_vertical = 0x7f0c00ab;

  public static final int mtrl_calendar_year = 0x7f0c00ac;

  public static final int mtrl_layout_snackbar = 0x7f0c00ad;

  public static final int mtrl_layout_snackbar_include = 0x7f0c00ae;

  public static final int mtrl_navigation_rail_item = 0x7f0c00af;

  public static final int mtrl_picker_actions = 0x7f0c00b0;

  public static final int mtrl_picker_dialog = 0x7f0c00b1;

  public static final int mtrl_picker_fullscreen = 0x7f0c00b2;

  public static final int mtrl_picker_header_dialog = 0x7f0c00b3;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c00b4;

  public static final int mtrl_picker_header_selection_text = 0x7f0c00b5;

  public static final int mtrl_picker_header_title_text = 0x7f0c00b6;

  public static final int mtrl_picker_header_toggle = 0x7f0c00b7;

  public static final int mtrl_picker_text_input_date = 0x7f0c00b8;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c00b9;

  /**
   * The notification_ names take entries 0xba through 0xc8, which is 186 to 200, giving 15
   * layouts.
   */
  public static final int notification_action = 0x7f0c00ba;

  public static final int notification_action_tombstone = 0x7f0c00bb;

  public static final int notification_media_action = 0x7f0c00bc;

  public static final int notification_media_cancel_action = 0x7f0c00bd;

  public static final int notification_template_big_media = 0x7f0c00be;

  public static final int notification_template_big_media_custom = 0x7f0c00bf;

  public static final int notification_template_big_media_narrow = 0x7f0c00c0;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c00c1;

  public static final int notification_template_custom_big = 0x7f0c00c2;

  public static final int notification_template_icon_group = 0x7f0c00c3;

  public static final int notification_template_lines_media = 0x7f0c00c4;

  public static final int notification_template_media = 0x7f0c00c5;

  public static final int notification_template_media_custom = 0x7f0c00c6;

  public static final int notification_template_part_chronometer = 0x7f0c00c7;

  public static final int notification_template_part_time = 0x7f0c00c8;

  /**
   * The popup_ names take entries 0xc9 through 0xd0, which is 201 to 208, giving eight layouts.
   */
  public static final int popup_alert = 0x7f0c00c9;

  public static final int popup_home_bottom_device = 0x7f0c00ca;

  public static final int popup_home_set_locktime = 0x7f0c00cb;

  public static final int popup_home_time_period = 0x7f0c00cc;

  public static final int popup_set_time_spell = 0x7f0c00cd;

  public static final int popup_setting_week = 0x7f0c00ce;

  public static final int popup_user_avatar = 0x7f0c00cf;

  public static final int popup_user_nickname = 0x7f0c00d0;

  /**
   * push_notification (0xd1) precedes push_notification_large (0xd2) and push_notification_middle
   * (0xd3). It is a prefix of both, and 'l' sorts before 'm'.
   */
  public static final int push_notification = 0x7f0c00d1;

  public static final int push_notification_large = 0x7f0c00d2;

  public static final int push_notification_middle = 0x7f0c00d3;

  /**
   * The three select_dialog_ names fill entries 0xd4 to 0xd6, which is 212 to 214.
   */
  public static final int select_dialog_item_material = 0x7f0c00d4;

  public static final int select_dialog_multichoice_material = 0x7f0c00d5;

  public static final int select_dialog_singlechoice_material = 0x7f0c00d6;

  public static final int shifting_bottom_navigation_item = 0x7f0c00d7;

  public static final int srl_classics_footer = 0x7f0c00d8;

  public static final int srl_classics_header = 0x7f0c00d9;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c00da;

  /**
   * The test_ names occupy entries 0xdb through 0xe4, which is 219 to 228, giving ten layouts.
   */
  public static final int test_action_chip = 0x7f0c00db;

  public static final int test_chip_zero_corner_radius = 0x7f0c00dc;

  public static final int test_design_checkbox = 0x7f0c00dd;

  public static final int test_design_radiobutton = 0x7f0c00de;

  public static final int test_navigation_bar_item_layout = 0x7f0c00df;

  public static final int test_reflow_chipgroup = 0x7f0c00e0;

  public static final int test_toolbar = 0x7f0c00e1;

  public static final int test_toolbar_custom_background = 0x7f0c00e2;

  public static final int test_toolbar_elevation = 0x7f0c00e3;

  public static final int test_toolbar_surface = 0x7f0c00e4;

  /**
   * The text_view_ names take entries 0xe5 through 0xe9. text_view_without_line_height comes last
   * because, after "with", '_' (0x5F) sorts before 'o' (0x6F).
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0c00e5;

  public static final int text_view_with_line_height_from_layout = 0x7f0c00e6;

  public static final int text_view_with_line_height_from_style = 0x7f0c00e7;

  public static final int text_view_with_theme_line_height = 0x7f0c00e8;

  public static final int text_view_without_line_height = 0x7f0c00e9;

  public static final int toast_layout = 0x7f0c00ea;

  public static final int upsdk_app_dl_progress_dialog = 0x7f0c00eb;

  public static final int upsdk_ota_update_view = 0x7f0c00ec;

  public static final int utils_toast_view = 0x7f0c00ed;

  /**
   * The view_ names run from entry 0xee (238) to 0xff (255), which is 18 layouts. view_user_vip
   * fills the last value that fits in one byte.
   */
  public static final int view_app_list = 0x7f0c00ee;

  public static final int view_calendar_pop = 0x7f0c00ef;

  public static final int view_dialog_button = 0x7f0c00f0;

  public static final int view_empty_screenshot = 0x7f0c00f1;

  public static final int view_flower_header = 0x7f0c00f2;

  public static final int view_layout_empty = 0x7f0c00f3;

  public static final int view_layout_error = 0x7f0c00f4;

  public static final int view_layout_loading = 0x7f0c00f5;

  public static final int view_main_tab = 0x7f0c00f6;

  public static final int view_mine_tab_bottom = 0x7f0c00f7;

  public static final int view_prevent_indulge_time = 0x7f0c00f8;

  public static final int view_record_device_popup_bottom = 0x7f0c00f9;

  public static final int view_record_tab_life_timer = 0x7f0c00fa;

  public static final int view_record_tab_screen_timer = 0x7f0c00fb;

  public static final int view_screenshot_date_popup = 0x7f0c00fc;

  public static final int view_toolbar = 0x7f0c00fd;

  public static final int view_user_not_vip = 0x7f0c00fe;

  public static final int view_user_vip = 0x7f0c00ff;

  /**
   * zxl_capture is entry 0x0100 (256), the highest in this table. It is the first layout ID whose
   * entry needs more than the low byte, and it stays well under the 16-bit limit of 0xFFFF.
   */
  public static final int zxl_capture = 0x7f0c0100;
}
