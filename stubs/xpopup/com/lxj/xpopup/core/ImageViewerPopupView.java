/* Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup; no registry serves the library),
 * for one image: shown full screen on black, first as the source view's drawable, then as loaded
 * by Glide from the url. A tap on the image dismisses. The layout of getImplLayoutId(), if any,
 * lies over the image. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageViewerPopupView extends BasePopupView {
    /** Holds the image (this stand-in shows one image, so there is nothing to page). */
    protected FrameLayout pager;
    protected ImageView srcView;
    private final ImageView imageView;

    public ImageViewerPopupView(Context context) {
        super(context);
        FrameLayout container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        pager = new FrameLayout(context);
        // This stub uses a plain ImageView with no pinch zoom, while XPopup's viewer uses a
        // zoomable photo view.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dismiss());
        pager.addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        container.addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        Drawable shown = srcView == null ? null : srcView.getDrawable();
        imageView.setImageDrawable(shown);
        if (url != null) {
            Glide.with(getContext()).load(url).placeholder(shown).into(imageView);
        }
        return this;
    }
}
