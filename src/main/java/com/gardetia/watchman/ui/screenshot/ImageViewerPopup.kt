package com.gardetia.watchman.ui.screenshot

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.dorromex.watchman.R

class ImageViewerPopup(context: Context) :
    ImageViewerPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.view_image_viewer_close
    }

    override fun setSingleSrcView(srcView: ImageView?, url: Any?): ImageViewerPopupView {
        super.setSingleSrcView(srcView, url)
        return this
    }

    override fun doShowAnimation() {
        // Without srcView, pager starts at 30% scale and fully transparent, then grows to full
        // size and opacity over 300 ms. With srcView, only the base behaviour runs.
        if (this.srcView == null) {
            pager.scaleX = .3f
            pager.scaleY = .3f
            pager.alpha = 0f
            super.doShowAnimation()

            pager.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(300)
                .start()
        } else super.doShowAnimation()
    }

    override fun onCreate() {
        super.onCreate()
        // btn_close must be present once super.onCreate() returns, otherwise this lookup fails.
        findViewById<ImageButton>(R.id.btn_close).setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }


}
