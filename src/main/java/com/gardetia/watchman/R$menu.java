/*
 * Holds the int IDs of three menu resources, which use type byte 0x0d with entries 0 to 2.
 */
package com.gardetia.watchman;

public final class R$menu {
  public static final int crop_image_menu = 0x7f0d0000;

  public static final int menu_blacklist = 0x7f0d0001;

  public static final int menu_navigation = 0x7f0d0002;
}
