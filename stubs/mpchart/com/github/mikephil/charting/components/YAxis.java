// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

/** A y axis on the left or right of the content; without a fixed maximum it leaves 10% room. */
public class YAxis extends AxisBase {
    private final AxisDependency mAxisDependency;

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /**
     * The colour of a line at zero. This stand-in draws no zero line (the app does not turn it
     * on), so the colour is not used.
     */
    public void setZeroLineColor(int color) {
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        super.calculate(dataMin, dataMax);
        if (!isAxisMaxCustom()) {
            // Only the top gets 10% of room here; MPAndroidChart's YAxis.calculate also lowers an
            // unfixed minimum by 10% of the range by default.
            mAxisMaximum += getAxisRange() * 0.1f;
        }
    }

    /** The width that the labels of mEntries need, offsets included. */
    public float getRequiredWidthSpace(Paint p) {
        p.setTextSize(getTextSize());
        float width = 0f;
        for (float value : mEntries) {
            width = Math.max(width, p.measureText(getValueFormatter().getFormattedValue(value)));
        }
        return width + 2f * getXOffset();
    }
}
