package com.gardetia.watchman.mvp.iview

import com.gardetia.watchman.bean.SettingTimeWeekBean
import com.gardetia.watchman.bean.WeekUsableTimeBean
import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 *防沉迷时段view
 */
interface PreventIndulgeTimeIView : MvpView {

    /**
     * 提交成功
     */
    fun submitSuccess(resultData: WeekUsableTimeBean)

    /**
     * 提交失败
     */
    fun submitError(code: Int, msg: String?)

    /**
     * 批量删除成功
     */
    fun onBatchDeleteSuccess(list: List<SettingTimeWeekBean>)

    /**
     * 批量删除失败
     */
    fun onBatchDeleteError(code: Int, msg: String?)
}
