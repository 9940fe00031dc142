package com.dorromex.baselib.base.mvp.mosby;

/**
 * A screen that a presenter drives: progress popup and the loading layout's states.
 */
public interface MvpView {
    void showProgressDialog();

    void showProgressDialog(String message);

    void showProgressDialog(String message, boolean cancelable);

    void hideProgressDialog();

    void showErrorView();

    void showContentView();

    void showLoadingView();

    void showEmptyView();
}
