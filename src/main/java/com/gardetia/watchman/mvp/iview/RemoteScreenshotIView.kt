/*
 * View contract for remote screenshots: a paged list with a refresh flag, a more-pages flag, a
 * screenshot result as a URL or failure, and refresh end.
 */
package com.gardetia.watchman.mvp.iview

import com.gardetia.watchman.bean.ScreenshotItemBean
import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 *远程截屏接口
 */
interface RemoteScreenshotIView : MvpView {

    fun showData(refresh: Boolean, list: List<ScreenshotItemBean>)

    fun setHasMore(hasMore: Boolean)

    fun screenshotSuccess(url: String)

    fun screenshotFailed()

    fun finishRefresh()
}
