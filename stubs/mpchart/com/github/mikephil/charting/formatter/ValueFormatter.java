// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.formatter;

/** Turns an axis value into its label. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        // Whole values drop their ".0" here, unlike MPAndroidChart, which returns
        // String.valueOf(value).
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
