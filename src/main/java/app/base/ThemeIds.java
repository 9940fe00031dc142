/*
 * Holds a single theme attribute resource ID as a constant.
 */
package app.base;

public final class ThemeIds {
    public static final int themeStyle = 2130969592;
}
