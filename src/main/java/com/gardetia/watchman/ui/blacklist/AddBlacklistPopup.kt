/*
 * A centered popup that collects a name and a URL for one blacklist entry, either blank for adding
 * or prefilled from a passed bean for editing. onCreate binds the layout, fills the name and URL
 * fields from the bean if there is one, and shows a five-column grid of URL fragments; tapping a
 * fragment appends it to the URL field. Confirm checks that both fields are non-empty, then hands
 * a new BlacklistBean to the listener and closes the popup, while cancel only closes it. The
 * passed bean is never modified; only its id is reused in the result.
 */
package com.gardetia.watchman.ui.blacklist

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.gardetia.watchman.bean.BlacklistBean
import com.gardetia.watchman.databinding.DialogAddBlacklistBinding
import com.gardetia.watchman.widget.decorator.GridMarginDecoration
import com.dorromex.watchman.R
import app.chart.callback.CountProvider

/**
 * The listener is the only way the result leaves the popup; when it is null, confirm still
 * validates and dismisses but reports nothing.
 */
internal class AddBlacklistPopup(
    context: Context,
    var bean: BlacklistBean? = null,
    private val listener: ((BlacklistBean) -> Unit)? = null
) : CenterPopupView(context) {
    private lateinit var binding: DialogAddBlacklistBinding
    /**
     * Each fragment string is shown in the text1 view of the grid item layout.
     */
    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.griditem_quick_suffix) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // binding exists only from here on, so the click handlers below, which all use it, must
        // not run before onCreate.
        binding = DialogAddBlacklistBinding.bind(contentView)
        // 设置布局
        binding.recyclerSuffix.adapter = adapter
        // The decoration adds 8dp gaps and is told by SpanCountProvider that there are 5 columns,
        // the same as the number of fragments set below.
        binding.recyclerSuffix.addItemDecoration(
            GridMarginDecoration(
                SizeUtils.dp2px(8f), SizeUtils.dp2px(8f),
                SpanCountProvider()
            )
        )
        adapter.setList(listOf("www.", ".com", ".cn", ".net", ".org"))
        // 添加监听
        adapter.setOnItemClickListener { _, _, position -> appendSuffix(position) }
        bean?.let {    // 设置已有的blacklist
            binding.etBlacklistName.setText(it.name)
            binding.etBlacklistUrl.setText(it.url)
        }
        binding.buttons.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.buttons.confirmButton.setOnClickListener { onConfirmClick(it) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_blacklist
    }

    private fun appendSuffix(position: Int) {
        // Appends at the end of the text, not at the cursor; for example, "example" followed by a
        // tap on ".com" gives "example.com".
        binding.etBlacklistUrl.text.append(adapter.getItem(position))
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        val name = binding.etBlacklistName.text.toString()
        val url = binding.etBlacklistUrl.text.toString()
        // Only empty strings are rejected; nothing is trimmed, so a name or URL made only of
        // spaces passes.
        if (name.isEmpty() || url.isEmpty()) {
            ToastUtils.showShort("网址或名称不能为空")
        } else {
            // 编辑bean
            listener?.invoke(BlacklistBean(bean?.id, name, url))
            dismiss()
        }
    }

    class SpanCountProvider : CountProvider {
        override fun getCount(): Int {
            return 5
        }

    }
}
