/*
 * Adds nothing to MvpPresenter; it only restates the same view type bound.
 */
package com.dorromex.baselib.base.mvp;

import com.dorromex.baselib.base.mvp.mosby.MvpPresenter;
import com.dorromex.baselib.base.mvp.mosby.MvpView;

public interface IPresenter <V extends MvpView> extends MvpPresenter<V> {



}
