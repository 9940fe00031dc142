package com.gardetia.watchman.mvp.iview

import com.gardetia.watchman.bean.UseTimeDataBean
import com.gardetia.watchman.bean.UserDeviceBean
import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 * 使用记录界面
 */
interface RecordIView : MvpView {

    /**
     * 展示使用时长和使用记录数据
     */
    fun showUseTimeData(data: UseTimeDataBean, changeName: Boolean = false)

    /**
     * 展示选中的设备
     */
    fun showDeviceSelected(device: UserDeviceBean?)
}
