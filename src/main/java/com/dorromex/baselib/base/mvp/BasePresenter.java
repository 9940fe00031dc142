/*
 * Presenter base that collects Rx subscriptions in a container created on attachView and disposed
 * on detachView, ending streams tied to the view.
 */
package com.dorromex.baselib.base.mvp;

import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter;
import com.dorromex.baselib.base.mvp.mosby.MvpView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BasePresenter<V extends MvpView> extends MvpBasePresenter<V> {

    private CompositeDisposable compositeDisposable;

    /**
     * Requires a prior attachView, which creates the container.
     */
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
        // A fresh container on each attach is needed because a disposed CompositeDisposable
        // disposes anything added to it later.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void detachView() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }

        super.detachView();
    }

}
