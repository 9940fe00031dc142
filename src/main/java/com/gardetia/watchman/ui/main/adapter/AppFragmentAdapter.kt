/*
 * Feeds a pager a fixed list of fragments with optional titles; page count and pages come from the
 * fragment list, and only the visible page is resumed.
 */
package com.gardetia.watchman.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class AppFragmentAdapter: FragmentPagerAdapter {

    private val titles: MutableList<String>?
    private val fragments: List<Fragment>

    constructor(fm: FragmentManager, titles: MutableList<String>?, fragments: List<Fragment>): super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        this.titles = titles
        this.fragments = fragments
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // With null titles, every page has no title.
        return titles?.get(position)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}
