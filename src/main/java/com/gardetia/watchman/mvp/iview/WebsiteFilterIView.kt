/*
 * View contract for website filtering; receives one URL intercept bean to show.
 */
package com.gardetia.watchman.mvp.iview

import com.gardetia.watchman.bean.UrlInterceptBean
import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 * 网址过滤接口
 */
interface WebsiteFilterIView : MvpView {

    fun showIntercept(bean: UrlInterceptBean)
}
