/* Stand-in for XPopup's CenterPopupView (com.lxj.xpopup; no registry serves the library): the
 * content sits in the middle of the screen, at most maxWidth wide (4/5 of the screen when unset). */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    /** The root of the inflated content. */
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                width = Math.min(width, popupInfo.maxWidth > 0 ? popupInfo.maxWidth : width * 4 / 5);
                // A content root that asks for match_parent gets the whole allowed width.
                boolean fill = getChildCount() > 0
                        && getChildAt(0).getLayoutParams().width == LayoutParams.MATCH_PARENT;
                super.onMeasure(MeasureSpec.makeMeasureSpec(width,
                        fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST), heightMeasureSpec);
            }
        };
        addView(centerPopupContainer, new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        contentView = getPopupImplView();
    }
}
