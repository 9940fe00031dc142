/*
 * Holds the single plurals resource ID, which uses type byte 0x0f at entry 0.
 */
package com.gardetia.watchman;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;
}
