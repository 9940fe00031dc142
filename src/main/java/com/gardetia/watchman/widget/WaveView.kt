package com.gardetia.watchman.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.sin

/**
 * A translucent wave filling the lower part of the view; it rolls sideways between startWave()
 * and stopWave().
 */
class WaveView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x55FFFFFF }
    private val path = Path()
    private var phase = 0f
    private val animator = ValueAnimator.ofFloat(0f, (2 * PI).toFloat()).apply {
        duration = 2000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    fun startWave() {
        if (!animator.isStarted) animator.start()
    }

    fun stopWave() {
        animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        path.reset()
        path.moveTo(0f, h)
        for (i in 0..STEPS) {
            val x = w * i / STEPS
            path.lineTo(x, h / 2 + h / 4 * sin(2 * PI * i / STEPS + phase).toFloat())
        }
        path.lineTo(w, h)
        path.close()
        canvas.drawPath(path, paint)
    }

    private companion object {
        const val STEPS = 48
    }
}
