/*
 * View contract for the home page: config shown or failed, lock and unlock screen outcomes each
 * with a failure message, and lock timer updates given as a Long.
 */
package com.gardetia.watchman.mvp.iview

import com.gardetia.watchman.bean.HomeConfigBean
import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 *首页接口
 */
interface HomeIView : MvpView {

    /**
     * 配置获取失败
     */
    fun configFailed()

    /**
     * 配置首页信息
     */
    fun configHomePage(config: HomeConfigBean)

    /**启动锁屏*/
    fun lockScreenSuccess()

    fun lockScreenFailed(message: String)

    /**解除锁屏*/
    fun unlockScreenSuccess()

    fun unlockScreenFailed(message: String)

    /**
     * 更新锁屏时间
     */
    fun updateLockTimer(time: Long)
}
