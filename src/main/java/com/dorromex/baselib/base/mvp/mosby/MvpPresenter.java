package com.dorromex.baselib.base.mvp.mosby;

/**
 * A presenter bound to one view while that view lives.
 */
public interface MvpPresenter<V extends MvpView> {
    void attachView(V view);

    void detachView();

    void destroy();
}
