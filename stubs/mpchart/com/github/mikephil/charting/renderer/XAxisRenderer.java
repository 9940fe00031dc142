// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the x axis: labels centred under their values, below or above the content. */
public class XAxisRenderer extends AxisRenderer {
    protected final XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    private boolean atBottom() {
        return mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        setupLabelPaint(Paint.Align.CENTER);
        float y = atBottom()
                ? mViewPortHandler.contentBottom() + mXAxis.getYOffset() - mAxisLabelPaint.ascent()
                : mViewPortHandler.contentTop() - mXAxis.getYOffset() - mAxisLabelPaint.descent();
        // Every entry gets a label here; MPAndroidChart draws a label only when its x position
        // lies within the content area.
        for (float value : mXAxis.mEntries) {
            c.drawText(mXAxis.getValueFormatter().getFormattedValue(value), toPixelX(value), y,
                    mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        for (float value : mXAxis.mEntries) {
            float x = toPixelX(value);
            drawLine(c, x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(),
                    mXAxis.getGridColor());
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        float y = atBottom() ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        drawLine(c, mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y,
                mXAxis.getAxisLineColor());
    }
}
