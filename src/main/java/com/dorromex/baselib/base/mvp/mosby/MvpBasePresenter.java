package com.dorromex.baselib.base.mvp.mosby;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly; ifViewAttached runs an action only while a view is attached, so a reply
 * that arrives after the screen closed is dropped.
 */
public class MvpBasePresenter<V extends MvpView> implements MvpPresenter<V> {

    public interface ViewAction<V> {
        void run(@NonNull V view);
    }

    private WeakReference<V> viewRef;

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    @Override
    public void destroy() {
    }

    public final void ifViewAttached(@NonNull ViewAction<V> action) {
        V view = viewRef == null ? null : viewRef.get();
        if (view != null) {
            action.run(view);
        }
    }
}
