package com.gardetia.watchman.mvp.iview

import com.gardetia.watchman.bean.TabBean
import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 * 主界面接口
 */
interface MainIView : MvpView {

    /**
     * 初始化tab和adapter
     */
    fun initTabAndAdapter(tabs: List<TabBean>)
}
