/* Stand-in for XPopup's BasePopupView (com.lxj.xpopup; no registry serves the library). The popup
 * is a full-screen layer added over its activity's window; its one child is the content container
 * that each kind of popup places, and the layout of getImplLayoutId() is inflated into it. */
package com.lxj.xpopup.core;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x80000000;
    private static final int ANIMATION_DURATION = 250;

    public PopupInfo popupInfo;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private Lifecycle lifecycle;
    private final LifecycleEventObserver observer = (owner, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            if (lifecycle != null) {
                destroy();
            }
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setFitsSystemWindows(true);
        setFocusableInTouchMode(true);
    }

    /** The layout inflated into the content container when first shown; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the content is inflated and before the popup first appears. */
    protected void onCreate() {
    }

    /** Runs after a dismiss if isDestroyOnDismiss is set, and when the activity is destroyed. */
    protected void onDestroy() {
    }

    protected void initPopupContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext())
                    .inflate(getImplLayoutId(), (ViewGroup) getPopupContentView(), true);
        }
    }

    /** The content container. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** The root of the popup's own content. */
    public View getPopupImplView() {
        return ((ViewGroup) getPopupContentView()).getChildAt(0);
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = activity();
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        if (lifecycle == null && activity instanceof LifecycleOwner) {
            lifecycle = ((LifecycleOwner) activity).getLifecycle();
            lifecycle.addObserver(observer);
        }
        ((ViewGroup) activity.getWindow().getDecorView())
                .addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        requestFocus();
        if (popupInfo.autoOpenSoftInput && getPopupContentView().requestFocus()) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(findFocus(), 0);
        }
        doShowAnimation();
        return this;
    }

    /** Fades the dim background in. */
    protected void doShowAnimation() {
        // Only the dim background fades in this stub, while XPopup also animates the content
        // itself, for example by scaling a centred popup in.
        if (popupInfo.hasShadowBg) {
            ObjectAnimator.ofArgb(this, "backgroundColor", Color.TRANSPARENT, SHADOW_COLOR)
                    .setDuration(ANIMATION_DURATION).start();
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    /**
     * The view is removed at once with no exit animation in this stub, while XPopup plays the
     * dismiss animation before it detaches the popup.
     */
    public void dismiss() {
        if (!isShow()) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, delay);
    }

    private void destroy() {
        if (lifecycle != null) {
            lifecycle.removeObserver(observer);
            lifecycle = null;
        }
        onDestroy();
    }

    private Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
            dismiss();
        }
        return true;
    }

    /** Reached by touches that no content view took: those outside the content dismiss. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect content = new Rect();
        getPopupContentView().getHitRect(content);
        if (content.contains((int) event.getX(), (int) event.getY())) {
            return true;
        }
        if (popupInfo.isClickThrough && event.getAction() == MotionEvent.ACTION_DOWN) {
            if (popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
            return false;
        }
        if (popupInfo.isDismissOnTouchOutside && event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }
}
