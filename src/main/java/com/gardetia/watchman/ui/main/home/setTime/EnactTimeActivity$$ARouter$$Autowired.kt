/*
 * Fills EnactTimeActivity's two routed fields from the Intent that started it, after fetching the
 * router's serialization service.
 */
package com.gardetia.watchman.ui.main.home.setTime

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.gardetia.watchman.bean.WeekUsableTimeBean

class `EnactTimeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EnactTimeActivity
        // A missing int extra keeps the field's current value, which is 0 by default.
        substitute.skipEnactTime = substitute.intent.getIntExtra("setting_time_skip_enact_time", substitute.skipEnactTime)

        // The cast is to a nullable type, so a missing extra leaves the field null.
        substitute.addDataTime = substitute.intent.getSerializableExtra("setting_time_skip_enact_add_data_time") as WeekUsableTimeBean?
    }
}
