// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the bars as plain rectangles from zero to their value, in their set's colour. */
public class BarChartRenderer {
    protected final BarChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBarRect = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator,
            ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSetByIndex(i), i);
        }
    }

    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        mRenderPaint.setColor(dataSet.getColor());
        // Every bar up to the visible count is drawn; MPAndroidChart skips bars that lie outside
        // the content area's left and right bounds.
        for (int i = 0; i < getVisibleCount(dataSet); i++) {
            c.drawRect(getBarRect(dataSet.getEntryForIndex(i)), mRenderPaint);
        }
    }

    /** How many bars the X phase of an animation lets show. */
    protected int getVisibleCount(BarDataSet dataSet) {
        return (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
    }

    /** The bar's rectangle in pixels, its height scaled by the Y phase of an animation. */
    protected RectF getBarRect(BarEntry e) {
        float half = mChart.getBarData().getBarWidth() / 2f;
        mBarRect.set(e.getX() - half, e.getY() * mAnimator.getPhaseY(), e.getX() + half, 0f);
        // Bars always map through the left axis here; MPAndroidChart uses the transformer of the
        // data set's own axis dependency.
        mChart.getTransformer(YAxis.AxisDependency.LEFT).rectValueToPixel(mBarRect);
        return mBarRect;
    }
}
