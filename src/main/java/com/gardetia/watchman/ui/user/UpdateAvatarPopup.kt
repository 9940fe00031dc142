/*
 * Shows a centered dialog that offers camera or gallery as the avatar source and reports the
 * choice to callback as 0 for camera or 1 for gallery. Either choice first requests the camera and
 * both storage permissions through RxPermissions on the given activity, then reports and
 * dismisses.
 */
package com.gardetia.watchman.ui.user

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.gardetia.watchman.databinding.PopupUserAvatarBinding
import com.dorromex.watchman.R
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlin.properties.Delegates

/**
 * Takes a FragmentActivity because RxPermissions is built on it.
 */
class UpdateAvatarPopup(
    val activity: FragmentActivity,
    private val callback: (Int) -> Unit
):CenterPopupView(activity) {

    private var binding: PopupUserAvatarBinding by Delegates.notNull()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_user_avatar
    }

    fun requestPermission(onResult: (Boolean) -> Unit) {
        // A request for several permissions emits true only if all are granted; the error branch
        // maps a failure to false, so onResult is called in either case.
        RxPermissions(activity)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe({
                onResult(it)
            }, {
                onResult(false)
            })
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupUserAvatarBinding.bind(contentView)
        // The source is passed on whatever the permission result is
        binding.cameraText.setOnClickListener {
            requestPermission {
                // 0 stands for the camera.
                callback(0)
                dismiss()
            }
        }
        binding.galleryText.setOnClickListener {
            requestPermission {
                // 1 stands for the gallery.
                callback(1)
                dismiss()
            }
        }
    }
}
