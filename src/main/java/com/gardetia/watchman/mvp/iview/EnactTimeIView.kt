package com.gardetia.watchman.mvp.iview

import com.gardetia.watchman.bean.WeekUsableTimeBean
import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 *上网时段view
 */
interface EnactTimeIView : MvpView {

    /**
     * 提交成功
     */
    fun submitSuccess(resultData: WeekUsableTimeBean)

    /**
     * 提交失败
     */
    fun submitError(code: Int, msg: String?)
}
