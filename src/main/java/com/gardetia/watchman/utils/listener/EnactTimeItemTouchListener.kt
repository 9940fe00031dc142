/*
 * Follows a finger dragged across RecyclerView rows without consuming the touches. It reports each
 * row the finger enters, together with the row where the press began. ACTION_DOWN records the
 * start position, ACTION_MOVE compares the row under the finger with the last one seen, and
 * ACTION_UP forgets that last row.
 */
package com.gardetia.watchman.utils.listener

import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EnactTimeItemTouchListener(private val listener: OnEnactListener? = null) : RecyclerView.OnItemTouchListener {
    private var pressedPosition: Int = -1
    private var touchedView: View? = null

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Not intercepting, RecyclerView hands every event of the gesture here, never to onTouchEvent.
        onTouchEvent(rv, e)
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        Log.d("EnactTimeItemTouchListener", "x = ${e.x} --- y = ${e.y}")
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                try {
                    val childView = rv.findChildViewUnder(e.x, e.y)
                    // A press on a gap between rows gives -1, and later onEnact calls pass that on
                    // as fromPosition.
                    pressedPosition = if (childView==null) -1 else rv.getChildAdapterPosition(childView)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            MotionEvent.ACTION_UP -> {
                touchedView = null
            }
            MotionEvent.ACTION_MOVE -> {
                val childView = rv.findChildViewUnder(e.x, e.y)
                // This reports only on entering a different row. Since touchedView is null after
                // ACTION_UP, the first move over pressed row 2 gives onEnact(2, 2, holder), and
                // dragging on to row 3 gives onEnact(2, 3, holder).
                if (childView!=touchedView) {
                    try{
                        touchedView = childView
                        // Crossing a gap sets touchedView to null, so re-entering the same row
                        // reports it again.
                        if (childView != null) {
                            val currentPosition = rv.getChildAdapterPosition(childView)
                            val currentHolder = rv.findContainingViewHolder(childView)
                            listener?.onEnact(pressedPosition, currentPosition, currentHolder)
                        }
                    }catch (exception:Exception){
                        exception.printStackTrace()
                    }

                }
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }

    interface OnEnactListener {
        fun onEnact(fromPosition: Int, toPosition: Int, target: RecyclerView.ViewHolder?)
    }
}
