/*
 * Holds the int IDs of 36 mipmap resources under type byte 0x0e, with entries 0x0000 through
 * 0x0023 in name order. Each one is a compile-time constant that javac copies into the classes
 * reading it.
 */
package com.gardetia.watchman;

public final class R$mipmap {
  /**
   * The base_lib_ names take entries 0x00 through 0x0c, which is 0 to 12, giving 13 mipmaps.
   */
  public static final int base_lib_download_apk = 0x7f0e0000;

  public static final int base_lib_download_doc = 0x7f0e0001;

  public static final int base_lib_download_img = 0x7f0e0002;

  public static final int base_lib_download_music = 0x7f0e0003;

  public static final int base_lib_download_other = 0x7f0e0004;

  public static final int base_lib_download_video = 0x7f0e0005;

  public static final int base_lib_ic_back = 0x7f0e0006;

  public static final int base_lib_ic_close = 0x7f0e0007;

  public static final int base_lib_ic_download_start = 0x7f0e0008;

  public static final int base_lib_ic_download_stop = 0x7f0e0009;

  public static final int base_lib_ic_file_apk = 0x7f0e000a;

  public static final int base_lib_ic_file_other = 0x7f0e000b;

  public static final int base_lib_ic_file_pic = 0x7f0e000c;

  public static final int ic_back_hot_word_list = 0x7f0e000d;

  public static final int ic_flashlight = 0x7f0e000e;

  /**
   * ic_launcher (0x0f) and ic_launcher_round (0x10) are adjacent because the shorter name is a
   * prefix of the longer and so sorts first.
   */
  public static final int ic_launcher = 0x7f0e000f;

  public static final int ic_launcher_round = 0x7f0e0010;

  public static final int ic_mine_head_user_round = 0x7f0e0011;

  /**
   * The icon_ names fill entries 0x12 through 0x21, which is 18 to 33, giving 16 mipmaps.
   */
  public static final int icon_arrows_right = 0x7f0e0012;

  public static final int icon_calendar_arrows_left = 0x7f0e0013;

  public static final int icon_calendar_arrows_right = 0x7f0e0014;

  public static final int icon_close = 0x7f0e0015;

  public static final int icon_enact_time_warning = 0x7f0e0016;

  public static final int icon_gray_down_arrow = 0x7f0e0017;

  public static final int icon_mine_arrows_right = 0x7f0e0018;

  public static final int icon_mine_user_vip_img = 0x7f0e0019;

  public static final int icon_right_arrow = 0x7f0e001a;

  public static final int icon_screen_usable_time_set = 0x7f0e001b;

  public static final int icon_set_time_delete = 0x7f0e001c;

  public static final int icon_setting_time_add_spell = 0x7f0e001d;

  public static final int icon_splash_logo = 0x7f0e001e;

  public static final int icon_splash_top = 0x7f0e001f;

  public static final int icon_time_delete = 0x7f0e0020;

  public static final int icon_updete_bg = 0x7f0e0021;

  /**
   * update_bj and update_button close the table at entries 0x22 and 0x23 (34 and 35).
   */
  public static final int update_bj = 0x7f0e0022;

  public static final int update_button = 0x7f0e0023;
}
