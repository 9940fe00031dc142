// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** A series of bars drawn in one colour, against the left axis. */
public class BarDataSet {
    private List<BarEntry> mValues;
    /**
     * Bars are grey by default here; MPAndroidChart's data sets default to a light blue.
     */
    private int mColor = Color.GRAY;

    /** The label names the set in a legend, which this stand-in does not draw. */
    public BarDataSet(List<BarEntry> values, String label) {
        mValues = values;
    }

    /** Call BarData.notifyDataChanged() afterwards so the data's range follows. */
    public void setValues(List<BarEntry> values) {
        mValues = values;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    /**
     * This stand-in draws no value texts over the bars and has no touch highlighting; the app
     * turns both off, so these two settings are taken as they are.
     */
    public void setDrawValues(boolean enabled) {
    }

    public void setHighlightEnabled(boolean enabled) {
    }
}
