/*
 * Fills the home screen's function grid: each HomeModuleBean becomes one griditem_home_function
 * cell, with its image loaded into the icon and its title shown as the name.
 */
package com.gardetia.watchman.ui.main.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardetia.watchman.bean.HomeModuleBean
import com.gardetia.watchman.databinding.GriditemHomeFunctionBinding
import com.dorromex.watchman.R
import lib.common.base.ext.loadImage

class FunctionAdapter : BaseQuickAdapter<HomeModuleBean, BaseViewHolder>(
    R.layout.griditem_home_function
) {
    override fun convert(holder: BaseViewHolder, item: HomeModuleBean) {
        holder.itemView.let {
            // The binding is rebuilt from the recycled item view on each bind, not cached.
            val binding = GriditemHomeFunctionBinding.bind(it)
            binding.homeFunctionIcon.let { iconView ->
                iconView.loadImage(item.image)
            }
            binding.homeFunctionName.text = item.title
        }
    }
}
