package com.gardetia.watchman.ui

import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.gardetia.watchman.databinding.ActivityMainBinding

/**
 * Links the bottom bar to the ViewPager; pos indexes MainActivity.fragments, which matches tab
 * order.
 */
class TabSelectedListener(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity
) : BottomNavigationBar.SimpleOnTabSelectedListener() {

    override fun a(pos: Int) {
        super.a(pos)
        activity.fragments[pos].onHiddenChanged(true)
    }

    override fun b(pos: Int) {
        super.b(pos)
        // The pager's page-change listener then reselects this tab with false.
        binding.viewPager.currentItem = pos
    }
}
