/*
 * Shows app groups as a sectioned, checkable list for batch selection, with each group that has a
 * non-empty header getting a header row, and each app getting its own row. Assigning groups
 * rebuilds the section index that SectionIndexer uses. Every full data-set change, whether from a
 * row click, selectAll or deselectAll, reaches the registered observer, which counts checked items
 * and reports them to listener. Checked state lives on the AppDataBean objects themselves, so it
 * survives rebinds and is read back by selectedItems and getSelectedIds.
 */
package com.gardetia.watchman.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardetia.watchman.bean.AppDataBean
import com.gardetia.watchman.bean.AppGroupBean
import com.gardetia.watchman.widget.CheckableImageView
import com.gardetia.watchman.widget.SectioningAdapter
import com.dorromex.watchman.R
import lib.common.base.ext.loadImage

class BatchAppAdapter : SectioningAdapter(), SectionIndexer {

    /**
     * Receives the checked count and whether all or none of the items are checked, after each full
     * data-set change.
     */
    interface SelectionListener {
        fun onSelectionChanged(checkedCount: Int, allChecked: Boolean, noneChecked: Boolean)
    }

    var listener: SelectionListener? = null

    /**
     * Setting groups rebuilds the section index, each start being the adapter position of its
     * section's first row (e.g. groups of 2 and 3 items with headers start at 0 and 3), then
     * notifies the adapter, whose observer reports the selection state.
     */
    var groups: List<AppGroupBean> = ArrayList()
        set(list) {
            field = list
            sectionMap.clear()
            sectionPositions.clear()
            var sectionStart = 0
            repeat(list.size) {
                val itemHeader = list[it].header
                // Groups sharing a header text share one key, which keeps the later start, so
                // getSections can return fewer entries than getSectionCount.
                sectionMap.put(itemHeader, sectionStart)
                sectionPositions.add(sectionStart)
                sectionStart += (if (itemHeader.isNotEmpty()) 1 else 0) + list[it].items.size
            }
            notifyDataSetChanged()
        }

    /**
     * Maps header text to the adapter position of its section's first row, in group order; backs
     * getSections.
     */
    private val sectionMap = LinkedHashMap<String, Int>()
    /**
     * Holds the start position of each section by group index, ascending because starts only grow;
     * read by getPositionForSection and getSectionForPosition.
     */
    private val sectionPositions = ArrayList<Int>()

    init {
        // Only onChanged is overridden, so full notifications report selection, while item-range
        // notifications do not.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                syncSelectionState(this@BatchAppAdapter)
            }
        })
    }

    /**
     * Ids of checked items in group order, then item order, recomputed on each call.
     */
    fun getSelectedIds(): List<Int> {
        return selectedItems.map { it.id }
    }

    fun deselectAll() {
        // The copied list still holds the same group and item objects, so clearing flags here
        // changes the items inside groups.
        val mutableGroups = groups.toMutableList()
        mutableGroups.forEach {
            it.items.forEach {
                it.checked = false
            }
        }
        // Triggers the observer, which reports zero checked to the listener.
        notifyDataSetChanged()
    }

    override fun getSections(): Array<String> {
        return sectionMap.keys.toTypedArray()
    }

    /**
     * Rebuilt from groups on every read, so it always reflects the current flags.
     */
    val selectedItems: List<AppDataBean>
        get() {
            val selected = ArrayList<AppDataBean>()

            groups.forEach { group ->
                group.items.filter { it.checked }.forEach {
                    selected.add(it)
                }
            }

            return selected
        }

    fun updateSelectionState() {
        if (listener != null) {
            var checkedCount = 0
            var totalCount = 0

            groups.forEach {
                checkedCount += it.items.count { item -> item.checked }
                totalCount += it.items.size
            }
            // With no items at all, both counts are 0, so allChecked and noneChecked are both
            // reported true.
            listener!!.onSelectionChanged(checkedCount, checkedCount == totalCount, checkedCount == 0)
        }
    }

    fun selectAll() {
        val mutable = groups.toMutableList()
        mutable.forEach {
            it.items.forEach {
                it.checked = true
            }
        }
        notifyDataSetChanged()
    }

    /**
     * An empty header means the section has no header row, matching how the groups setter counts
     * positions.
     */
    override fun hasHeader(section: Int): Boolean {
        return groups.get(section).header.length > 0
    }

    override fun onBindItemViewHolder(
        holder: SectioningAdapter.ItemViewHolder?,
        section: Int,
        offset: Int,
        position: Int
    ) {
        super.onBindItemViewHolder(holder, section, offset, position)
        var group = groups.get(section)
        val item = group.items[offset]
        if (holder != null) {
            with(holder as ItemViewHolder) {
                checkBox.isChecked = item.checked
                nameView.text = item.name
                iconView.loadImage(item.image, placeholder = R.drawable.ic_app_general)
            }
        }
        // A click flips the bound item's flag and notifies the whole adapter, which rebinds rows
        // and reports selection through the observer.
        holder?.itemView?.setOnClickListener {
            toggleItem(item, this@BatchAppAdapter, it)
        }
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // sectionPositions has one entry per group, so an index outside the group list throws.
        return sectionPositions[sectionIndex]
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, type: Int): SectioningAdapter.ItemViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.listitem_app_batch, parent, false)
        return ItemViewHolder(view)
    }

    override fun getSectionForPosition(position: Int): Int {
        // Picks the last section starting at or before position; with starts 0 and 3, position 4
        // gives 1 and position 2 gives 0, while an empty list gives -1, raised to 0.
        return sectionPositions.indexOfLast { it <= position }.coerceAtLeast(0)
    }

    override fun getCountForSection(section: Int): Int {
        return groups.get(section).items.size
    }

    override fun getSectionCount(): Int {
        return groups.size
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, type: Int): SectioningAdapter.HeaderViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.listitem_app_header, parent, false)

        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(
        holder: SectioningAdapter.HeaderViewHolder?,
        section: Int,
        headerViewType: Int
    ) {
        // The header layout's root view must be a TextView for the cast below to succeed.
        super.onBindHeaderViewHolder(holder, section, headerViewType)
        (holder?.itemView as TextView).text = groups.get(section).header
    }

    class ItemViewHolder : SectioningAdapter.ItemViewHolder {
        val nameView: TextView
        val iconView: ImageView
        val checkBox: CheckableImageView

        constructor(itemView: View) : super(itemView) {
            nameView = itemView.findViewById(R.id.tv_app_name) as TextView
            iconView = itemView.findViewById(R.id.iv_app_icon) as ImageView
            // The checkbox is found by the platform checkbox id and must be a CheckableImageView.
            checkBox = itemView.findViewById(android.R.id.checkbox) as CheckableImageView
        }
    }

    class HeaderViewHolder : SectioningAdapter.HeaderViewHolder {
        constructor(itemView: View) : super(itemView)
    }

    companion object {
        /**
         * Called from the data observer; reports nothing while listener is null.
         */
        fun syncSelectionState(adapter: BatchAppAdapter) {
            adapter.updateSelectionState()
        }

        fun toggleItem(item: AppDataBean, adapter: BatchAppAdapter, itemView: View) {
            item.checked = !item.checked
            adapter.notifyDataSetChanged()
        }
    }
}
