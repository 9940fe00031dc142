/*
 * MVP activity base that builds its presenter by reflection from the second type argument and
 * implements the view callbacks: a single loading popup, plus state switching on an optional
 * LoadingLayout. The popup is dismissed in onStop.
 */
package com.dorromex.baselib.base.mvp;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.dorromex.baselib.base.mvp.mosby.MvpActivity;
import com.dorromex.baselib.base.mvp.mosby.MvpPresenter;
import com.dorromex.baselib.base.mvp.mosby.MvpView;
import com.dorromex.baselib.view.LoadingLayout;

import app.base.ViewIds;

import java.lang.reflect.ParameterizedType;

public abstract class BaseMvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends MvpActivity<V, P> implements MvpView {

    private LoadingPopupView loadingPopupView;

    @NonNull
    @Override
    public P createPresenter() {
        P presenter = null;
        try {
            // For LoginActivity extends BaseMvpActivity<LoginView, LoginPresenter>, the type
            // arguments are [LoginView, LoginPresenter], so index 1 yields LoginPresenter, built
            // through its no-argument constructor; if the direct superclass is not parameterized
            // this way, or construction throws, the trace is printed and null is returned.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Class<P> clazz = (Class<P>) type.getActualTypeArguments()[1];
            presenter = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return presenter;
    }

    @Override
    public abstract int getLayoutResId();

    @Override
    public abstract void assignViews();

    @Override
    public abstract void registerEvents();

    @Override
    public void showProgressDialog() {
        this.showProgressDialog(null);
    }

    @Override
    public void showProgressDialog(String message) {
        this.showProgressDialog(message, false);
    }

    @Override
    public void showProgressDialog(String message, boolean cancelable) {
        // Dismissing first means a repeated call replaces the popup rather than stacking a second
        // one.
        this.hideProgressDialog();
        if (TextUtils.isEmpty(message)) {
            message = "加载中";
        }
        // cancelable drives both outside taps and the back key; with the default false only
        // hideProgressDialog closes the popup.
        loadingPopupView = new XPopup.Builder(context)
                .dismissOnTouchOutside(cancelable)
                .dismissOnBackPressed(cancelable)
                .asLoading(message);

        loadingPopupView.show();
    }

    @Override
    public void hideProgressDialog() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }

    @Override
    public void onStop() {
        this.hideProgressDialog();
        super.onStop();
    }

    @Override
    public void showErrorView() {
        // Each state method finds the LoadingLayout by ViewIds.loadingLayout and does nothing when
        // the layout has none.
        LoadingLayout loadingLayout = findViewById(ViewIds.loadingLayout);
        if (loadingLayout != null) {
            loadingLayout.showError();
        }
    }

    @Override
    public void showContentView() {
        LoadingLayout loadingLayout = findViewById(ViewIds.loadingLayout);
        if (loadingLayout != null) {
            loadingLayout.showContent();
        }
    }

    @Override
    public void showLoadingView() {
        LoadingLayout loadingLayout = findViewById(ViewIds.loadingLayout);
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
    }

    @Override
    public void showEmptyView() {
        LoadingLayout loadingLayout = findViewById(ViewIds.loadingLayout);
        if (loadingLayout != null) {
            loadingLayout.showEmpty();
        }
    }
}
