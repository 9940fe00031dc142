/*
 * Funnels every RecyclerView adapter change notification into one abstract onDataChanged, for code
 * that only needs to know that the data changed, not how.
 */
package com.gardetia.watchman.utils

import androidx.recyclerview.widget.RecyclerView

abstract class CustomAdapterDataObserver : RecyclerView.AdapterDataObserver() {

    abstract fun onDataChanged()

    override fun onChanged() {
        super.onChanged()
        onDataChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        onDataChanged()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        onDataChanged()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        onDataChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        onDataChanged()
    }

    /**
     * This fires on a restoration policy change too, even though no items change.
     */
    override fun onStateRestorationPolicyChanged() {
        super.onStateRestorationPolicyChanged()
        onDataChanged()
    }

    /**
     * The library default for the payload version forwards to the two-argument onItemRangeChanged
     * above. A payload change therefore calls onDataChanged twice, so onDataChanged must tolerate
     * repeated calls.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)
        onDataChanged()
    }
}
