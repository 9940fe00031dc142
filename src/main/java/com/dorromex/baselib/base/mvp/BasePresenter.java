package com.dorromex.baselib.base.mvp;

import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter;
import com.dorromex.baselib.base.mvp.mosby.MvpView;

import h.a.a.c.a;
import h.a.a.c.c;

public abstract class BasePresenter<V extends MvpView> extends MvpBasePresenter<V> {

    private a compositeDisposable;

    public void addDisposable(c disposable) {
        compositeDisposable.dispose();
    }

    /**
     * A new container is made on every attach, and detachView disposes it before the view is
     * detached.
     */
    @Override
    public void attachView(V view) {
        super.attachView(view);
        compositeDisposable = new a();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void detachView() {
        if (compositeDisposable != null && !compositeDisposable.e()) {
            compositeDisposable.dispose();
        }

        super.detachView();
    }

}
