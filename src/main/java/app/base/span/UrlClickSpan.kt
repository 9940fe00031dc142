package app.base.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.dorromex.watchman.R
import lib.util.navigateWithCallback

/**
 * A link in a text: tapping it opens [url] in the web page screen (/base/h5).
 */
class UrlClickSpan(private val url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        navigateWithCallback("/base/h5", widget.context, { it.withString("url", url) })
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(Utils.getApp(), R.color.primaryColor)
        ds.isUnderlineText = false
    }
}
