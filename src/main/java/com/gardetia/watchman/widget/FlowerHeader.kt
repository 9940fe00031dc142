package com.gardetia.watchman.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.eftimoff.androipathview.PathView
import com.dorromex.watchman.R
import g.f.a.c.q
import g.u.a.b.d.a.d
import g.u.a.b.d.a.f
import g.u.a.b.d.b.b
import g.u.a.b.d.b.c

/**
 * Pull-to-refresh header with a PathView arrow and a status title. Colors and size come from the
 * FlowerHeader styleable, with defaults.
 */
class FlowerHeader : g.u.a.b.d.e.b, d, g.u.a.b.d.a.a {
    private lateinit var arrowView: PathView
    private lateinit var titleView: TextView
    private lateinit var arrowAnimator: ObjectAnimator

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(context, R.layout.view_flower_header, this)
        setPadding(
            0,
            q.a(20f),
            0,
            q.a(20f)
        )
        arrowView = findViewById(R.id.srl_classics_arrow)
        titleView = findViewById(R.id.srl_classics_title)

        val ta = context.obtainStyledAttributes(attrs, com.gardetia.watchman.R.styleable.FlowerHeader)
        val primaryColor = context.resources.getColor(R.color.primaryColor)
        // Styleable index 0 is the path color, 1 the title color and 2 the title size. A missing
        // value falls back to primaryColor, #666666 and 15.
        if (ta.hasValue(0)) {
            arrowView.setPathColor(ta.getColor(0, primaryColor))
        } else {
            arrowView.setPathColor(primaryColor)
        }
        if (ta.hasValue(1)) {
            titleView.setTextColor(ta.getColor(1, Color.parseColor("#666666")))
        } else {
            titleView.setTextColor(Color.parseColor("#666666"))
        }
        if (ta.hasValue(2)) {
            titleView.setTextSize(ta.getDimension(2, 15f))
        } else {
            titleView.setTextSize(15f)
        }
        // The TypedArray must be recycled after reading and must not be used after this.
        ta.recycle()
        // Drives PathView.setPercentage from 0 to 1 and back to 0 every 1000 ms, forever, until
        // cancelled.
        arrowAnimator = ObjectAnimator.ofFloat(arrowView,"percentage", 0f, 1f, 0f)
        arrowAnimator.setRepeatCount(ObjectAnimator.INFINITE)
        arrowAnimator.setDuration(1000)
    }

    override fun getSpinnerStyle(): c {
        return g.u.a.b.d.b.c.d
    }

    override fun p(refreshLayout: f, oldState: b, newState: b) {
        super.p(refreshLayout, oldState, newState)
        when (newState) {
            g.u.a.b.d.b.b.None -> {
                titleView.text = "下拉刷新"
            }
            g.u.a.b.d.b.b.PullDownToRefresh -> {
                titleView.text = "下拉刷新"
            }
            g.u.a.b.d.b.b.Refreshing, g.u.a.b.d.b.b.RefreshReleased -> {
                titleView.text = "刷新中..."
            }
            g.u.a.b.d.b.b.ReleaseToRefresh -> {
                titleView.text = "松开刷新"
            }
            g.u.a.b.d.b.b.Loading ->{
                titleView.text = "刷新中..."
            }
            else -> {
            }
        }
    }

    override fun q(refreshLayout: f, height: Int, extendHeight: Int) {
        super.q(refreshLayout, height, extendHeight)
        // Repeated calls leave a running animation as it is instead of restarting it.
        if (!arrowAnimator.isRunning) {
            arrowAnimator.start()
        }
    }

    /**
     * Shares the same start logic as q.
     */
    override fun a(refreshLayout: f, height: Int, extendHeight: Int) {
        q(refreshLayout, height, extendHeight)
    }

    override fun m(refreshLayout: f, success: Boolean): Int {
        if (success) {
            titleView.text = "刷新完成"
        } else {
            titleView.text = "刷新失败"
        }
        // Stops the infinite loop once a result is shown.
        arrowAnimator.cancel()
        return super.m(refreshLayout, success)
    }

    override fun n(
        isDragging: Boolean, percent: Float, offset: Int, height: Int,
        maxDragHeight: Int
    ) {
        super.n(isDragging, percent, offset, height, maxDragHeight)
        // Clamps the drag percent to [0, 1]. Overscroll of 1.3 draws a full path, and a negative
        // value draws none.
        val per = 0f.coerceAtLeast(1.0f.coerceAtMost(percent))
        arrowView.setPercentage(per)
    }

    override fun getView(): View {
        return this
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels so the infinite animator does not keep running after the header leaves the
        // window.
        arrowAnimator.cancel()
    }
}
