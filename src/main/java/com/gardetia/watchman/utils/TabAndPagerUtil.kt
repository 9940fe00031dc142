/*
 * Keeps a TabLayout and a ViewPager in step as one listener for both. Selecting a tab moves the
 * pager and marks the tab's custom view, and a page change selects the matching tab. Tab position
 * i is paired with fragments[i], which is told through onHiddenChanged whether it is shown or
 * hidden. The three fields are shared by all callers and must be set before events arrive; while
 * one is null, its part is skipped.
 */
package com.gardetia.watchman.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.gardetia.watchman.databinding.ViewMainTabBinding

object TabAndPagerUtil : TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {
    var viewPager: ViewPager? = null
    var tabLayout: TabLayout? = null
    var fragments: List<Fragment>? = null
    fun setTabSelected(view: View?, selected: Boolean) {
        view?.let {
            // The tab's custom view must contain the ViewMainTabBinding views for bind to succeed.
            val binding = ViewMainTabBinding.bind(it)
            binding.image.isSelected = selected
            binding.titleText.isSelected = selected
            binding.selectImage.isSelected = selected
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setTabSelected(tab?.customView, true)
        tab?.position?.let { index ->
            viewPager?.currentItem = index
            fragments?.run {
                val fragment = if (index < 0 || index > size - 1) null else get(index)
                fragment?.onHiddenChanged(false)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.run {
            setTabSelected(customView, false)
            fragments?.let { list->
                val maxIndex = list.size - 1
                if (position in 0..maxIndex) {
                    list[tab.position].onHiddenChanged(true)
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        tabLayout?.run {
            getTabAt(position)?.select()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
