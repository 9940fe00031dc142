/*
 * Shows a centred dialog with an optional icon, title, message and two buttons, all given through
 * the constructor. onCreate() binds the inflated layout, copies each non-null value into its view
 * and hides any part whose value is null or empty, so a caller turns a part off by passing null or
 * "". Each button runs its callback, if one was given, and then dismisses the popup.
 */
package com.gardetia.watchman.ui.main.home.popup

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.lxj.xpopup.core.CenterPopupView
import com.gardetia.watchman.databinding.PopupAlertBinding
import com.dorromex.watchman.R

class AlertPopupView(
    context: Context,
    @DrawableRes private val iconRes: Int? = null,
    private val title: String? = null,
    private val message: String? = null,
    private val cancelText: String? = "取消",
    private val confirmText: String? = "确定",
    private val onCancel: (() -> Unit)? = null,
    private val onConfirm: (() -> Unit)? = null,
) : CenterPopupView(context){


    lateinit var binding: PopupAlertBinding

    /**
     * For both buttons the callback runs before dismiss() is called.
     */
    private fun onCancelClick(v: View) {
        onCancel?.invoke()
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        onConfirm?.invoke()
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit, so touching it before onCreate() runs throws
        // UninitializedPropertyAccessException.
        binding = PopupAlertBinding.bind(contentView)

        title?.let { binding.title.text = it }
        message?.let { binding.message.text = it }
        iconRes?.let { binding.icon.setImageResource(it) }
        cancelText?.let { binding.btnCancel.text = it }
        confirmText?.let { binding.btnConfirm.text = it }

        // A value of "" was still written above but is hidden here; null leaves the layout's own
        // text untouched and also hides the view.
        binding.title.isVisible = !title.isNullOrEmpty()
        binding.message.isVisible = !message.isNullOrEmpty()
        binding.icon.isVisible = iconRes != null
        binding.btnCancel.isVisible = !cancelText.isNullOrEmpty()
        binding.btnConfirm.isVisible = !confirmText.isNullOrEmpty()

        binding.btnCancel.setOnClickListener(::onCancelClick)
        binding.btnConfirm.setOnClickListener(::onConfirmClick)
    }

    override fun getImplLayoutId() = R.layout.popup_alert
}
