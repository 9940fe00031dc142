/*
 * Binds each blacklist entry to a list row, showing its name and URL with no selection.
 */
package com.gardetia.watchman.ui.blacklist.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardetia.watchman.bean.BlacklistBean
import com.dorromex.watchman.R

class BlacklistAdapter : BaseQuickAdapter<BlacklistBean, BaseViewHolder> (R.layout.listitem_blacklist){
    override fun convert(holder: BaseViewHolder, item: BlacklistBean) {
        // The row layout is shared with DelBlacklistAdapter, which shows this checkbox, so it is
        // hidden here.
        holder.getView<View>(android.R.id.checkbox).visibility = View.GONE
        holder.setText(R.id.tv_blacklist_name,item.name)
            .setText(R.id.tv_blacklist_url,item.url)
    }
}
