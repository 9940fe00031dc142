package app.user

import android.app.Activity
import android.content.Context
import android.view.View
import com.gyf.immersionbar.ImmersionBar

/**
 * Content is drawn under a transparent status bar; these keep a screen's top views below it.
 */
object StatusBarUtils {

    fun statusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Transparent status bar with dark icons over light content. */
    fun initStatusBar(activity: Activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init()
    }

    /** Moves the view's content below the status bar by adding its height to the top padding. */
    fun fitStatusBar(context: Context, view: View?) {
        view?.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight(context), view.paddingRight, view.paddingBottom)
    }
}
