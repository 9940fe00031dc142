package com.gardetia.watchman.ui.screenshot

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.dorromex.watchman.R

class ImageViewerPopup(context: Context) :
    ImageViewerPopupView(context) {

    override fun X(srcView: ImageView?, url: Any?): ImageViewerPopupView {
        super.X(srcView, url)
        return this
    }

    override fun s() {
        // Without J, u starts at 30% scale and fully transparent, then grows to full size and
        // opacity over 300 ms. With J, only the base behaviour runs.
        if (this.J == null) {
            u.scaleX = .3f
            u.scaleY = .3f
            u.alpha = 0f
            super.s()

            u.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(300)
                .start()
        } else super.s()
    }

    override fun x() {
        super.x()
        // btn_close must be present once super.x() returns, otherwise this lookup fails.
        findViewById<ImageButton>(R.id.btn_close).setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        n()
    }


}
