/*
 * Shows an attached popup listing every ScreenshotDate constant by title. Tapping a row hands that
 * constant to the callback given in the constructor, then closes the popup. The binding and list
 * are set up in onCreate, so they exist only after the popup has been created.
 */
package com.gardetia.watchman.ui.screenshot

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView
import com.gardetia.watchman.databinding.ViewScreenshotDatePopupBinding
import com.dorromex.watchman.R
import app.watch.common.model.ScreenshotDate

class DateAttachPopup(context: Context,private val callback:(res:ScreenshotDate)->Unit) :
    AttachPopupView(context) {
    /**
     * Reading binding before onCreate runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewScreenshotDatePopupBinding
    private val adapter = object : BaseQuickAdapter<ScreenshotDate, BaseViewHolder>(
        R.layout.listitem_screenshot_date
    ) {
        override fun convert(holder: BaseViewHolder, item: ScreenshotDate) {
            holder.setText(android.R.id.text1, item.title)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_screenshot_date_popup;
    }

    override fun onCreate() {
        super.onCreate()
        // The first child of attachPopupContainer is the layout from getImplLayoutId, which the
        // binding wraps.
        binding = ViewScreenshotDatePopupBinding.bind(attachPopupContainer.getChildAt(0))
        binding.recyclerView.adapter = adapter
        // The list holds every ScreenshotDate constant in declaration order.
        adapter.setList(listOf(*ScreenshotDate.values()))
        // The tapped item is passed to callback before dismiss() runs.
        adapter.setOnItemClickListener { _, _, position ->
            callback(adapter.getItem(position))
            dismiss()
        }
    }
}
