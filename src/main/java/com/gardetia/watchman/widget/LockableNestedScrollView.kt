/*
 * NestedScrollView whose scrolling can be switched off with setScrollable(false). Both touch hooks
 * then return false without calling the parent class, so the view neither takes touches from its
 * children nor scrolls by drag.
 */
package com.gardetia.watchman.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView : NestedScrollView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Starts as true, so the view scrolls normally until setScrollable(false) is called.
     */
    private var scrollable = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    fun setScrollable(enable: Boolean) {
        scrollable = enable
    }
}
