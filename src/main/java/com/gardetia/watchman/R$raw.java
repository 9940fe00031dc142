/*
 * Holds the IDs of three raw resources, which use type byte 0x10 with entries 0 to 2.
 */
package com.gardetia.watchman;

public final class R$raw {
  public static final int svg_flower = 0x7f100000;

  public static final int svg_flower_big = 0x7f100001;

  public static final int zxl_beep = 0x7f100002;
}
