package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper, not served
 * by the registry), with the members the app calls. It shows a bitmap fitted to the view with a
 * square crop frame over it, at first the largest centred square, which a drag moves; the
 * cropped image is that square's pixels.
 */
public class CropImageView extends ImageView {
    private final RectF crop = new RectF(); // in bitmap pixels
    private final Paint shade = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        shade.setColor(0x99000000);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        if (bm != null) {
            float side = Math.min(bm.getWidth(), bm.getHeight());
            float left = (bm.getWidth() - side) / 2;
            float top = (bm.getHeight() - side) / 2;
            crop.set(left, top, left + side, top + side);
        }
        super.setImageBitmap(bm);
    }

    /** A new bitmap of the shown bitmap's pixels inside the crop frame; null when none is shown. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect src = new Rect();
        crop.round(src);
        Bitmap out = Bitmap.createBitmap(src.width(), src.height(), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bitmap, src, new Rect(0, 0, src.width(), src.height()), null);
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF box = new RectF(crop);
        Matrix toView = toView();
        toView.mapRect(shown);
        toView.mapRect(box);
        canvas.drawRect(shown.left, shown.top, shown.right, box.top, shade);
        canvas.drawRect(shown.left, box.bottom, shown.right, shown.bottom, shade);
        canvas.drawRect(shown.left, box.top, box.left, box.bottom, shade);
        canvas.drawRect(box.right, box.top, shown.right, box.bottom, shade);
        canvas.drawRect(box, frame);
    }

    /**
     * A drag only moves the crop frame here, and the frame's size and square shape never change in
     * this stub. In Android-Image-Cropper, dragging an edge or a corner resizes the crop window,
     * and its aspect ratio is free by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            Matrix toBitmap = new Matrix();
            toView().invert(toBitmap);
            float[] move = {event.getX() - lastX, event.getY() - lastY};
            toBitmap.mapVectors(move);
            crop.offset(clamp(move[0], -crop.left, bitmap.getWidth() - crop.right),
                    clamp(move[1], -crop.top, bitmap.getHeight() - crop.bottom));
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /** Maps bitmap pixels to view coordinates, as the image is drawn. */
    private Matrix toView() {
        Drawable drawable = getDrawable();
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.preScale(drawable.getIntrinsicWidth() / (float) bitmap.getWidth(),
                drawable.getIntrinsicHeight() / (float) bitmap.getHeight());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
