package com.gardetia.watchman.mvp.iview

import com.gardetia.watchman.bean.UserInfoBean
import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 *我的tab接口
 */
interface MineIView : MvpView {

    /**
     * 展示用户
     */
    fun showUser(user: UserInfoBean.User?)
}
