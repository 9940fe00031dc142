/* Stand-in for XPopup's XPopup.Builder (com.lxj.xpopup; no registry serves the library): gathers
 * the options of one popup and hands them to it. */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** A tap on the dim area around the content dismisses the popup (default true). */
        public Builder dismissOnTouchOutside(boolean dismiss) {
            info.isDismissOnTouchOutside = dismiss;
            return this;
        }

        /** The back key dismisses the popup (default true); otherwise it is swallowed. */
        public Builder dismissOnBackPressed(boolean dismiss) {
            info.isDismissOnBackPressed = dismiss;
            return this;
        }

        /** Dims the screen behind the content (default true). */
        public Builder hasShadowBg(boolean shadow) {
            info.hasShadowBg = shadow;
            return this;
        }

        /** Calls the popup's onDestroy() after each dismiss (default false). */
        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        /** A touch outside the content also reaches the views beneath (default false). */
        public Builder isClickThrough(boolean through) {
            info.isClickThrough = through;
            return this;
        }

        /** On show, focuses the content's first input field and opens the keyboard (default false). */
        public Builder autoOpenSoftInput(boolean open) {
            info.autoOpenSoftInput = open;
            return this;
        }

        /** An attached popup is centred under its atView rather than aligned with its left edge. */
        public Builder isCenterHorizontal(boolean center) {
            info.isCenterHorizontal = center;
            return this;
        }

        /** Caps the width of a centred popup, in px (0: 4/5 of the screen). */
        public Builder maxWidth(int maxWidth) {
            info.maxWidth = maxWidth;
            return this;
        }

        /** The view an AttachPopupView is shown under. */
        public Builder atView(View atView) {
            info.atView = atView;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popupView = new LoadingPopupView(context).setTitle(title);
            asCustom(popupView);
            return popupView;
        }
    }
}
