/*
 * When ARouter.inject is called on a PhotoCropActivity, copies the "imagePath" extra into that
 * activity's imagePath. If the extra or the extras bundle is missing, the current value is kept.
 */
package com.gardetia.watchman.ui.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `PhotoCropActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a PhotoCropActivity.
        val substitute = target as PhotoCropActivity
        substitute.imagePath = substitute.intent.extras?.getString("imagePath", substitute.imagePath) ?: substitute.imagePath
    }
}
