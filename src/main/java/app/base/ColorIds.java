/*
 * Fixed colour resource IDs for code that looks colours up by number, such as the agreement link
 * colour.
 */
package app.base;

public final class ColorIds {
    public static final int colorBackground = 2131099700;
    public static final int colorLink = 2131100051;

    public static final int colorButton = 2131100084;

    public static final int colorTitle = 2131100098;
}
