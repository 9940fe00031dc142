/*
 * Holds the style resource ID that both dialogs pass to the Dialog constructor.
 */
package app.base;

public final class DialogStyles {
    public static final int dialogTheme = 2131886839;
}
