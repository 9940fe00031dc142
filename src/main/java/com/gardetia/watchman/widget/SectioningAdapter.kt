package com.gardetia.watchman.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter over sections, each an optional header row followed by its items. Rows are worked
 * out from the section counts on every call, so notifyDataSetChanged is enough after a change.
 */
abstract class SectioningAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    open class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    abstract fun getSectionCount(): Int

    abstract fun getCountForSection(section: Int): Int

    abstract fun hasHeader(section: Int): Boolean

    abstract fun onCreateItemViewHolder(parent: ViewGroup?, type: Int): ItemViewHolder

    abstract fun onCreateHeaderViewHolder(parent: ViewGroup?, type: Int): HeaderViewHolder

    open fun onBindItemViewHolder(holder: ItemViewHolder?, section: Int, offset: Int, position: Int) {
    }

    open fun onBindHeaderViewHolder(holder: HeaderViewHolder?, section: Int, headerViewType: Int) {
    }

    private fun rows(section: Int) = (if (hasHeader(section)) 1 else 0) + getCountForSection(section)

    /** The section holding the row at an adapter position, or -1 past the end. */
    fun getSectionForAdapterPosition(position: Int): Int {
        var rest = position
        for (section in 0 until getSectionCount()) {
            rest -= rows(section)
            if (rest < 0) return section
        }
        return -1
    }

    /** The row's place within its section: -1 for the header, else the item's offset. */
    private fun offsetOf(section: Int, position: Int): Int {
        var start = 0
        for (s in 0 until section) start += rows(s)
        return position - start - if (hasHeader(section)) 1 else 0
    }

    override fun getItemCount() = (0 until getSectionCount()).sumOf { rows(it) }

    override fun getItemViewType(position: Int): Int {
        val section = getSectionForAdapterPosition(position)
        return if (offsetOf(section, position) < 0) TYPE_HEADER else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_HEADER) onCreateHeaderViewHolder(parent, viewType) else onCreateItemViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = getSectionForAdapterPosition(position)
        val offset = offsetOf(section, position)
        if (offset < 0) {
            onBindHeaderViewHolder(holder as HeaderViewHolder, section, TYPE_HEADER)
        } else {
            onBindItemViewHolder(holder as ItemViewHolder, section, offset, position)
        }
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
