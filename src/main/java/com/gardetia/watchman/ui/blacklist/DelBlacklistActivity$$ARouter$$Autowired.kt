package com.gardetia.watchman.ui.blacklist

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `DelBlacklistActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DelBlacklistActivity
        // The list travels as a parcelable array list (withParcelableArrayList); without it the
        // field keeps its current value.
        substitute.blacklists = substitute.intent.getParcelableArrayListExtra("list") ?: substitute.blacklists
    }
}
