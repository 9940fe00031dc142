// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a y axis beside the content, its horizontal grid lines and its limit lines. */
public class YAxisRenderer extends AxisRenderer {
    protected final YAxis mYAxis;
    private final Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mLimitLinePath = new Path();

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    private boolean onLeft() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        // Labels are always drawn outside the content here; the library also honours the axis's
        // inside-chart label position and its top-entry setting, which this stub ignores.
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        for (float value : mYAxis.mEntries) {
            drawLabel(c, value);
        }
    }

    /** Draws the formatter's label for value beside the content, centred on its height. */
    protected void drawLabel(Canvas c, float value) {
        setupLabelPaint(onLeft() ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = onLeft() ? mViewPortHandler.contentLeft() - mYAxis.getXOffset()
                : mViewPortHandler.contentRight() + mYAxis.getXOffset();
        // Centres the text on the value and ignores getYOffset; the library shifts the label by a
        // fraction of the text height plus that offset.
        float y = toPixelY(value) - (mAxisLabelPaint.ascent() + mAxisLabelPaint.descent()) / 2f;
        c.drawText(mYAxis.getValueFormatter().getFormattedValue(value), x, y, mAxisLabelPaint);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        for (float value : mYAxis.mEntries) {
            float y = toPixelY(value);
            // No zero line is drawn here, unlike the library, which adds one when the axis enables
            // it.
            drawLine(c, mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y,
                    mYAxis.getGridColor());
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        float x = onLeft() ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        drawLine(c, x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(),
                mYAxis.getAxisLineColor());
    }

    /** Each limit line across the content, dashed if asked, with its label at its corner. */
    public void renderLimitLines(Canvas c) {
        for (LimitLine line : mYAxis.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            float y = toPixelY(line.getLimit());
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(line.getLineWidth());
            mLimitLinePaint.setPathEffect(line.getDashPathEffect());
            mLimitLinePath.reset();
            mLimitLinePath.moveTo(mViewPortHandler.contentLeft(), y);
            mLimitLinePath.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(mLimitLinePath, mLimitLinePaint);

            String label = line.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            LimitLine.LimitLabelPosition position = line.getLabelPosition();
            boolean right = position == LimitLine.LimitLabelPosition.RIGHT_TOP
                    || position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            boolean top = position == LimitLine.LimitLabelPosition.LEFT_TOP
                    || position == LimitLine.LimitLabelPosition.RIGHT_TOP;
            mLimitLinePaint.setStyle(Paint.Style.FILL);
            mLimitLinePaint.setPathEffect(null);
            mLimitLinePaint.setColor(line.getTextColor());
            mLimitLinePaint.setTextSize(line.getTextSize());
            mLimitLinePaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = right ? mViewPortHandler.contentRight() - line.getXOffset()
                    : mViewPortHandler.contentLeft() + line.getXOffset();
            float textY = top ? y - line.getYOffset() - mLimitLinePaint.descent()
                    : y + line.getYOffset() - mLimitLinePaint.ascent();
            c.drawText(label, x, textY, mLimitLinePaint);
        }
    }
}
