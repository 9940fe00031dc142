/*
 * LoadingLayout whose loading state loops the pvProgress path view, drawing it in and back out
 * each second. Showing content, showing the empty state or detaching cancels that loop.
 */
package com.gardetia.watchman.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import com.eftimoff.androipathview.PathView
import com.dorromex.baselib.view.LoadingLayout
import com.dorromex.watchman.R

class FlowerLoadingLayout: LoadingLayout {
    var animator: ObjectAnimator? = null

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    override fun showContent() {
        super.showContent()
        animator?.cancel()
    }

    override fun showEmpty() {
        super.showEmpty()
        animator?.cancel()
    }

    override fun showLoading() {
        super.showLoading()
        // The old animator is cancelled first, so only one loop runs per showLoading call. If
        // pvProgress is not found, the cancelled old animator stays in the field and no new one is
        // made.
        animator?.cancel()
        val pathView = findViewById<PathView>(R.id.pvProgress)
        pathView?.let {
            animator = ObjectAnimator.ofFloat(it, "percentage", 0f, 1f, 0f)
            animator?.repeatCount = ObjectAnimator.INFINITE
            animator?.duration = 1000
            animator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
