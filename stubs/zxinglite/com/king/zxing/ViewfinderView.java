/*
 * Colours and sizes are fixed constants here, and attrs reach only View, whereas ZXingLite's
 * viewfinder reads them from XML attributes; no scan line or label is drawn.
 */
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for ZXingLite 1.x's viewfinder (not served by the registry). It dims the view outside
 * the scan frame and draws the frame's border and corners. The frame is a centred square set at
 * each size change; the app moves its edges through the private {@code frame} field after layout,
 * and drawing uses the field as it then stands.
 */
public class ViewfinderView extends View {
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0x7FFFFFFF;
    private static final int CORNER_COLOR = 0xFF1FB3E2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private Rect frame;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = Math.min(w, h) * 5 / 8;
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        frame = new Rect(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        canvas.drawRect(frame, paint);

        // An L at each corner, drawn as two filled bars.
        paint.setColor(CORNER_COLOR);
        paint.setStyle(Paint.Style.FILL);
        float thick = 4 * density;
        float length = 16 * density;
        for (int corner = 0; corner < 4; corner++) {
            float x = (corner & 1) == 0 ? frame.left : frame.right - thick;
            float y = corner < 2 ? frame.top : frame.bottom - thick;
            float barX = (corner & 1) == 0 ? frame.left : frame.right - length;
            float barY = corner < 2 ? frame.top : frame.bottom - length;
            canvas.drawRect(barX, y, barX + length, y + thick, paint);
            canvas.drawRect(x, barY, x + thick, barY + length, paint);
        }
    }
}
