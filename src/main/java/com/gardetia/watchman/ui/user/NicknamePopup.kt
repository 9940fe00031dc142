/*
 * Shows a centered dialog that edits a nickname and passes the trimmed, non-blank result to
 * callback. onCreate binds the layout, fills in the existing nickname if there is one and picks
 * the title from that, and keeps a "length/12" counter updated through a TextWatcher. Confirm
 * rejects blank input with a toast and keeps the dialog open; otherwise it calls callback and then
 * dismisses.
 */
package com.gardetia.watchman.ui.user

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.lxj.xpopup.core.CenterPopupView
import com.gardetia.watchman.databinding.PopupUserNicknameBinding
import com.dorromex.watchman.R
import app.common.core.util.ToastUtil
import kotlin.properties.Delegates

class NicknamePopup(
    context: Context,
    private val initialNickname: String?,
    private val callback: (String) -> Unit
):CenterPopupView(context) {

    /**
     * The notNull delegate throws if this is read before onCreate assigns it.
     */
    private var binding: PopupUserNicknameBinding by Delegates.notNull()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_user_nickname
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupUserNicknameBinding.bind(contentView)
        // A null nickname means none exists yet, so the field stays empty and the title asks to
        // set one; otherwise the field is prefilled and the title asks to change it.
        if (initialNickname == null) {
            binding.titleText.text = "设置昵称"
        } else {
            binding.nicknameInput.setText(initialNickname)
            binding.titleText.text = "修改昵称"
        }
        // Puts the cursor after any prefilled text.
        binding.nicknameInput.setSelection(binding.nicknameInput.length())
        binding.countText.text = "${binding.nicknameInput.length()}/12"
        binding.nicknameInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts the raw text, spaces included, so "ab " shows "3/12", while confirm trims
                // the text before using it.
                binding.countText.text = "${s?.length ?: 0}/12"
            }
        })
        binding.buttonsBinding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.buttonsBinding.confirmButton.setOnClickListener {
            // For example, "  Tom " becomes "Tom", and input made only of spaces becomes blank and
            // is rejected.
            val nickname = binding.nicknameInput.text.toString().trim()
            if (nickname.isBlank()) {
                ToastUtil.show("昵称不能为空")
                return@setOnClickListener
            }
            callback(nickname)
            dismiss()
        }
    }
}
