// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws one axis: its line, grid lines and labels at the values in the axis' mEntries. */
public abstract class AxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final Transformer mTrans;
    protected final AxisBase mAxis;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mAxis = axis;
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Picks the labelled values from the axis' range: with a forced label count, that many evenly
     * from end to end; otherwise round steps (1, 2 or 5 times a power of ten, no less than the
     * granularity) giving about the label count.
     */
    public void computeAxis() {
        float min = mAxis.getAxisMinimum();
        float max = mAxis.getAxisMaximum();
        int count = mAxis.getLabelCount();
        if (count < 1 || max <= min) {
            mAxis.mEntries = new float[0];
        } else if (mAxis.isForceLabelsEnabled()) {
            float step = count > 1 ? (max - min) / (count - 1) : 0f;
            mAxis.mEntries = new float[count];
            for (int i = 0; i < count; i++) {
                mAxis.mEntries[i] = min + i * step;
            }
        } else {
            double raw = (max - min) / count;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double r = raw / magnitude;
            // Steps here are only 1, 2, 5 or 10 times a power of ten; MPAndroidChart rounds the
            // raw step to one significant digit and keeps any leading digit up to 5, so it can
            // step by 3 or 4.
            double step = (r <= 1 ? 1 : r <= 2 ? 2 : r <= 5 ? 5 : 10) * magnitude;
            step = Math.max(step, mAxis.getGranularity());
            double first = Math.ceil(min / step) * step;
            int n = Math.max(0, (int) Math.floor((max - first) / step + 1e-6) + 1);
            mAxis.mEntries = new float[n];
            for (int i = 0; i < n; i++) {
                mAxis.mEntries[i] = (float) (first + i * step);
            }
        }
    }

    protected float toPixelX(float value) {
        float[] pts = {value, 0f};
        mTrans.pointValuesToPixel(pts);
        return pts[0];
    }

    protected float toPixelY(float value) {
        float[] pts = {0f, value};
        mTrans.pointValuesToPixel(pts);
        return pts[1];
    }

    protected void setupLabelPaint(Paint.Align align) {
        mAxisLabelPaint.setColor(mAxis.getTextColor());
        mAxisLabelPaint.setTextSize(mAxis.getTextSize());
        mAxisLabelPaint.setTextAlign(align);
    }

    protected void drawLine(Canvas c, float x1, float y1, float x2, float y2, int color) {
        mLinePaint.setColor(color);
        c.drawLine(x1, y1, x2, y2, mLinePaint);
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);
}
