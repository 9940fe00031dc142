/*
 * MVP fragment base that reflects its presenter from the second type argument, inflates
 * getLayoutResId, then calls assignViews with the root view followed by registerEvents. It shows
 * one loading popup at a time, switches an optional LoadingLayout between states, and tracks bus
 * subscriptions tagged with itself so onDestroy can remove them.
 */
package com.dorromex.baselib.base.mvp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.dorromex.baselib.base.mvp.mosby.MvpFragment;
import com.dorromex.baselib.base.mvp.mosby.MvpPresenter;
import com.dorromex.baselib.base.mvp.mosby.MvpView;
import com.dorromex.baselib.view.LoadingLayout;

import app.base.ViewIds;
import app.base.bus.BusHub;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.ParameterizedType;

public abstract class BaseMvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpFragment<V, P> implements MvpView {

    private LoadingPopupView loadingPopupView;
    /**
     * 是否订阅了 RxBus
     */
    private boolean isRegisterRxBus = false;

    @Override
    public P createPresenter() {
        P presenter = null;
        try {
            // The direct superclass must be parameterized with the presenter class second, and
            // that class needs a no-argument constructor; otherwise the trace is printed and null
            // is returned.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Class<P> clazz = (Class<P>) type.getActualTypeArguments()[1];
            presenter = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return presenter;
    }

    public abstract int getLayoutResId();

    public abstract void assignViews(View rootView);

    public abstract void registerEvents();

    @Override
    public void showProgressDialog() {
        showProgressDialog(null);
    }

    @Override
    public void showProgressDialog(String message) {
        this.showProgressDialog(message, false);
    }

    @Override
    public void showProgressDialog(String message, boolean cancelable) {
        // Dismissing the earlier popup first makes repeated calls replace it rather than stack.
        hideProgressDialog();

        if (TextUtils.isEmpty(message)) {
            message = "加载中";
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must be called while attached.
        loadingPopupView = new XPopup.Builder(requireActivity())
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager attaches the returned view.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化视图
        assignViews(view);
        //注册事件
        registerEvents();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 注册 rxBus
     *
     * @param eventClass 事件 class
     * @param next       事件接受
     * @param <T>        类型
     */
    public <T> void rxBusSubscribe(Class<T> eventClass, @NonNull Consumer<T> next) {
        rxBusSubscribe(this, eventClass, next);
    }

    /**
     * The tag is always this fragment, matching the key onDestroy unsubscribes with; the flag is
     * never cleared.
     */
    private <T> void rxBusSubscribe(@NonNull Object tag, Class<T> eventClass, @NonNull Consumer<T> next) {
        this.isRegisterRxBus = true;
        BusHub.getInstance().subscribe(tag, eventClass, next);
    }

    @Override
    public void onDestroy() {
        if (isRegisterRxBus()) {
            // Removal happens in onDestroy, not onDestroyView, so subscriptions survive while the
            // fragment sits on the back stack without a view.
            BusHub.getInstance().unsubscribe(this);
        }
        super.onDestroy();
    }

    public boolean isRegisterRxBus() {
        return isRegisterRxBus;
    }

    @Override
    public void showErrorView() {
        // getView returns null before onCreateView and after onDestroyView, so these state methods
        // are for calls while the view exists; a missing LoadingLayout makes them no-ops.
        LoadingLayout loadingLayout = getView().findViewById(ViewIds.loadingLayout);
        if (loadingLayout != null) {
            loadingLayout.showError();
        }
    }

    @Override
    public void showContentView() {
        LoadingLayout loadingLayout = getView().findViewById(ViewIds.loadingLayout);
        if (loadingLayout != null) {
            loadingLayout.showContent();
        }
    }

    @Override
    public void showLoadingView() {
        LoadingLayout loadingLayout = getView().findViewById(ViewIds.loadingLayout);
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
    }

    @Override
    public void showEmptyView() {
        LoadingLayout loadingLayout = getView().findViewById(ViewIds.loadingLayout);
        if (loadingLayout != null) {
            loadingLayout.showEmpty();
        }
    }

    /**
     * Acts only when the host is an AppCompatActivity, setting the title on its support action
     * bar.
     */
    public void setTitle(String title) {
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
        }
    }
}
