// Stand-in for haibin CalendarView (com.haibin.calendarview), which no registry serves.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;

/**
 * One month as a grid: a row of weekday names (Sunday first), then the days in six rows of
 * seven. The selected day is drawn on a filled circle, today in the accent colour. A tap on a
 * day selects it and tells the listener. It opens on the current month with today selected.
 */
public class CalendarView extends View {
    private static final int ACCENT = 0xFF2F80ED;
    private final float mDensity = getResources().getDisplayMetrics().density;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] mWeekdays = new DateFormatSymbols().getShortWeekdays();
    private final Calendar mToday = today();
    private Calendar mSelected = mToday;
    private int mYear = mToday.getYear();
    private int mMonth = mToday.getMonth();
    private OnCalendarSelectListener mListener;

    /** This stand-in sets no range of selectable days, so every day can be picked. */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
    }

    /** Shows the day's month and selects the day (the listener hears it, not as a click). */
    public void scrollToCalendar(int year, int month, int day) {
        if (isValid(year, month, day)) {
            showMonth(year, month);
            select(day, false);
        }
    }

    /** Shows the next month. This stand-in does not animate, smooth or not. */
    public void scrollToNext(boolean smoothScroll) {
        showMonth(mYear, mMonth + 1);
    }

    /** Shows the previous month. */
    public void scrollToPre(boolean smoothScroll) {
        showMonth(mYear, mMonth - 1);
    }

    /** Marks the day selected and shows its month; a calendar that is no real day is ignored. */
    public void setSelectStartCalendar(Calendar calendar) {
        if (calendar != null
                && isValid(calendar.getYear(), calendar.getMonth(), calendar.getDay())) {
            mSelected = calendar;
            showMonth(calendar.getYear(), calendar.getMonth());
        }
    }

    private void showMonth(int year, int month) {
        mYear = year + Math.floorDiv(month - 1, 12);
        mMonth = Math.floorMod(month - 1, 12) + 1;
        invalidate();
    }

    private void select(int day, boolean isClick) {
        Calendar calendar = new Calendar();
        calendar.setYear(mYear);
        calendar.setMonth(mMonth);
        calendar.setDay(day);
        mSelected = calendar;
        invalidate();
        if (mListener != null) {
            mListener.onCalendarSelect(calendar, isClick);
        }
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar calendar = new Calendar();
        calendar.setYear(now.get(java.util.Calendar.YEAR));
        calendar.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }

    private static boolean isValid(int year, int month, int day) {
        return year > 0 && month >= 1 && month <= 12 && day >= 1
                && day <= daysInMonth(year, month);
    }

    private static int daysInMonth(int year, int month) {
        return new java.util.GregorianCalendar(year, month - 1, 1)
                .getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Blank cells before day 1 (0 when the month starts on a Sunday). */
    private int firstOffset() {
        return new java.util.GregorianCalendar(mYear, mMonth - 1, 1)
                .get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private float headerHeight() {
        return 32f * mDensity;
    }

    private float cellHeight() {
        return 44f * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (headerHeight() + 6 * cellHeight());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas c) {
        float cellWidth = getWidth() / 7f;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14f * mDensity);
        float centre = -(mPaint.ascent() + mPaint.descent()) / 2f;
        mPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            c.drawText(mWeekdays[i + 1], (i + 0.5f) * cellWidth, headerHeight() / 2f + centre,
                    mPaint);
        }
        int offset = firstOffset();
        for (int day = 1; day <= daysInMonth(mYear, mMonth); day++) {
            int cell = offset + day - 1;
            float x = (cell % 7 + 0.5f) * cellWidth;
            float y = headerHeight() + (cell / 7 + 0.5f) * cellHeight();
            int color = Color.DKGRAY;
            if (isDay(mSelected, day)) {
                mPaint.setColor(ACCENT);
                c.drawCircle(x, y, Math.min(cellWidth, cellHeight()) * 0.4f, mPaint);
                color = Color.WHITE;
            } else if (isDay(mToday, day)) {
                color = ACCENT;
            }
            mPaint.setColor(color);
            c.drawText(String.valueOf(day), x, y + centre, mPaint);
        }
    }

    private boolean isDay(Calendar calendar, int day) {
        return calendar.getYear() == mYear && calendar.getMonth() == mMonth
                && calendar.getDay() == day;
    }

    /**
     * Only a tap selects a day here; a swipe does not change the month in this stub, unlike
     * CalendarView, which pages between months when the user swipes.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) ((event.getY() - headerHeight()) / cellHeight());
            int day = row * 7 + column - firstOffset() + 1;
            if (event.getY() >= headerHeight() && column < 7
                    && day >= 1 && day <= daysInMonth(mYear, mMonth)) {
                select(day, true);
            }
        }
        return true;
    }
}
