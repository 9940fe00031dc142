/*
 * Links the bottom bar to MainActivity: selecting a tab moves the pager to that index, and the
 * fragment at the tab being left gets onHiddenChanged(true).
 */
package com.gardetia.watchman.ui

import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.gardetia.watchman.databinding.ActivityMainBinding

class TabSelectedListener(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity
) : BottomNavigationBar.SimpleOnTabSelectedListener() {

    override fun onTabUnselected(pos: Int) {
        super.onTabUnselected(pos)
        activity.fragments[pos].onHiddenChanged(true)
    }

    override fun onTabSelected(pos: Int) {
        super.onTabSelected(pos)
        binding.viewPager.currentItem = pos
    }
}
