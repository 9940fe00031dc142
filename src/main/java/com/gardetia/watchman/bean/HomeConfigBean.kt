/*
 * Home configuration whose four fields are all nullable and may be absent.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

data class HomeConfigBean(
    val module: List<HomeModuleBean>?,
    val lock:Long?,
    val reward:RewardBean?,
    val time:HomeTimeBean?  //计时配置
) : BaseBean()
