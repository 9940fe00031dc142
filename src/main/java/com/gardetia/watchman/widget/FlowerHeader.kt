/*
 * Pull-to-refresh header for the SmartRefreshLayout library that draws a path view as the drag
 * progresses and loops it while refreshing. The constructor inflates the layout, reads path color,
 * title color and title size from attributes, and builds one animator that the refresh callbacks
 * start and cancel. While the user drags, onMoving sets the drawn fraction directly.
 * onStartAnimator and onReleased start the looping animator, and onFinish or detaching cancels it.
 * onStateChanged and onFinish set the title text for each stage.
 */
package com.gardetia.watchman.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.eftimoff.androipathview.PathView
import com.dorromex.watchman.R
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class FlowerHeader : SimpleComponent, RefreshHeader, RefreshComponent {
    private lateinit var arrowView: PathView
    private lateinit var titleView: TextView
    /**
     * Animates the path's percentage from 0 to 1 and back to 0 each second, repeating until it is
     * cancelled.
     */
    private lateinit var arrowAnimator: ObjectAnimator

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflates into this view itself, then adds 20dp of padding above and below.
        View.inflate(context, R.layout.view_flower_header, this)
        setPadding(
            0,
            SizeUtils.dp2px(20f),
            0,
            SizeUtils.dp2px(20f)
        )
        arrowView = findViewById(R.id.srl_classics_arrow)
        titleView = findViewById(R.id.srl_classics_title)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.FlowerHeader)
        val primaryColor = context.resources.getColor(R.color.primaryColor)
        // A missing value falls back to primaryColor, #666666 and 15.
        if (ta.hasValue(R.styleable.FlowerHeader_fhPathColor)) {
            arrowView.setPathColor(ta.getColor(R.styleable.FlowerHeader_fhPathColor, primaryColor))
        } else {
            arrowView.setPathColor(primaryColor)
        }
        if (ta.hasValue(R.styleable.FlowerHeader_fhTitleColor)) {
            titleView.setTextColor(ta.getColor(R.styleable.FlowerHeader_fhTitleColor, Color.parseColor("#666666")))
        } else {
            titleView.setTextColor(Color.parseColor("#666666"))
        }
        if (ta.hasValue(R.styleable.FlowerHeader_fhTitleSize)) {
            // A size given as an attribute is applied in pixels, while the fallback of 15 goes
            // through setTextSize's default scaled unit.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.FlowerHeader_fhTitleSize, 15f))
        } else {
            titleView.setTextSize(15f)
        }
        // Recycled only after all three attributes have been read.
        ta.recycle()
        arrowAnimator = ObjectAnimator.ofFloat(arrowView,"percentage", 0f, 1f, 0f)
        arrowAnimator.setRepeatCount(ObjectAnimator.INFINITE)
        arrowAnimator.setDuration(1000)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.FixedFront
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // The idle and pull-down states share one text, and refreshing, released and loading share
        // another. Any other state keeps the current text.
        when (newState) {
            RefreshState.None -> {
                titleView.text = "下拉刷新"
            }
            RefreshState.PullDownToRefresh -> {
                titleView.text = "下拉刷新"
            }
            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                titleView.text = "刷新中..."
            }
            RefreshState.ReleaseToRefresh -> {
                titleView.text = "松开刷新"
            }
            RefreshState.Loading ->{
                titleView.text = "刷新中..."
            }
            else -> {
            }
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
        super.onStartAnimator(refreshLayout, height, extendHeight)
        // The check stops a repeated call from restarting the running loop at 0.
        if (!arrowAnimator.isRunning) {
            arrowAnimator.start()
        }
    }

    /**
     * Shares the same start logic as onStartAnimator.
     */
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
        onStartAnimator(refreshLayout, height, extendHeight)
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success) {
            titleView.text = "刷新完成"
        } else {
            titleView.text = "刷新失败"
        }
        // Cancelling leaves the path at whatever fraction the loop had reached.
        arrowAnimator.cancel()
        return super.onFinish(refreshLayout, success)
    }

    override fun onMoving(
        isDragging: Boolean, percent: Float, offset: Int, height: Int,
        maxDragHeight: Int
    ) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        // Clamps percent to the range 0 to 1, so an overpull such as 1.4 still draws the full path
        // and never more.
        val per = 0f.coerceAtLeast(1.0f.coerceAtMost(percent))
        arrowView.setPercentage(per)
    }

    override fun getView(): View {
        return this
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the endless animator once the header leaves the window.
        arrowAnimator.cancel()
    }
}
