/* Stand-in for XPopup's PopupInfo (com.lxj.xpopup; no registry serves the library): the options
 * XPopup.Builder sets for one popup. */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public boolean isClickThrough;
    public boolean autoOpenSoftInput;
    public boolean isCenterHorizontal;
    public int maxWidth;
    public View atView;
}
