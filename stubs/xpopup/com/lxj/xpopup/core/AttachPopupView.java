/* Stand-in for XPopup's AttachPopupView (com.lxj.xpopup; no registry serves the library): the
 * content sits just under the Builder's atView, or just above it when there is no room below. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer,
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View atView = popupInfo.atView;
        if (atView == null) {
            return;
        }
        View content = attachPopupContainer;
        int[] at = new int[2];
        int[] self = new int[2];
        atView.getLocationInWindow(at);
        getLocationInWindow(self);
        float x = at[0] - self[0];
        if (popupInfo.isCenterHorizontal) {
            x += (atView.getWidth() - content.getWidth()) / 2f;
        }
        float y = at[1] - self[1] + atView.getHeight();
        if (y + content.getHeight() > getHeight() - getPaddingBottom()) {
            y = at[1] - self[1] - content.getHeight();
        }
        content.setX(Math.max(0, Math.min(x, getWidth() - content.getWidth())));
        content.setY(y);
    }
}
