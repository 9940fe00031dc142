// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.components;

/** The chart's description text. This stand-in draws none: the app switches it off. */
public class Description extends ComponentBase {
}
