/*
 * RecyclerView subclass with the two usual view constructors, plus a setLockListener method that
 * takes a LockListener, an interface that declares no members.
 */
package com.gardetia.watchman.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class LockRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setLockListener(listener: LockListener) {
    }

    interface LockListener
}
