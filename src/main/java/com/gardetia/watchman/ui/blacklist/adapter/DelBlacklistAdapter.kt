/*
 * Shows blacklist entries with checkboxes and keeps a set of selected entry ids. Tapping a row
 * toggles its id and redraws the list, and convert ticks each checkbox from that set.
 */
package com.gardetia.watchman.ui.blacklist.adapter

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardetia.watchman.bean.BlacklistBean
import com.dorromex.watchman.R

class DelBlacklistAdapter : BaseQuickAdapter<BlacklistBean, BaseViewHolder>(R.layout.listitem_blacklist) {
    val selectedIds = HashSet<Int>()
    val selectedCount: Int get() = selectedIds.size

    init {
        // Toggle the selection of the clicked item
        setOnItemClickListener { _, _, position ->
            val id = getItem(position).id
            // Entries with a null id are ignored. Otherwise a first tap adds the id and a second
            // tap on the same row removes it.
            if (id != null) {
                val intId = id.toInt()
                if (selectedIds.contains(intId)) selectedIds.remove(intId) else selectedIds.add(intId)
            }
            // Rebinds all rows so each checkbox, which convert sets from selectedIds, matches the
            // new selection.
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: BlacklistBean) {
        holder.getView<View>(android.R.id.checkbox).visibility = View.VISIBLE
        holder.getView<CheckBox>(android.R.id.checkbox).isChecked = selectedIds.contains(item.id)

        holder.setText(R.id.tv_blacklist_name, item.name)
            .setText(R.id.tv_blacklist_url, item.url)
    }
}
