// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Phases from 0 to 1 that the renderers apply: X to the number of bars, Y to their height. */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animate(durationMillisX, true);
        // Both animators call the listener here, so the chart is invalidated twice per frame;
        // MPAndroidChart adds the listener only to the longer-running animator.
        animate(durationMillisY, false);
    }

    private void animate(int duration, boolean x) {
        if (duration <= 0) {
            setPhase(x, 1f);
            return;
        }
        setPhase(x, 0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            setPhase(x, (float) a.getAnimatedValue());
            mListener.onAnimationUpdate(a);
        });
        animator.start();
    }

    private void setPhase(boolean x, float phase) {
        if (x) {
            mPhaseX = phase;
        } else {
            mPhaseY = phase;
        }
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
