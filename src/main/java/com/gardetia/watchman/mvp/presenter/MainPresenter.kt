/*
 * Builds the main screen's three fixed tabs locally, with no request, and hands them to the view
 * in one call.
 */
package com.gardetia.watchman.mvp.presenter

import com.gardetia.watchman.bean.TabBean
import com.gardetia.watchman.mvp.iview.MainIView
import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter
import com.dorromex.watchman.R

class MainPresenter : MvpBasePresenter<MainIView>() {

    /**
     * 初始化
     */
    fun initAdapter() {
        // List order sets tab order: the home, record and mine routes. All three share the same
        // pair of colour strings. Only the first passes a third drawable and true as its last
        // argument; the other two pass null and false.
        val list = listOf(
            TabBean(
                "",
                "",
                R.drawable.icon_home_selected,
                R.drawable.icon_home_unselected,
                R.drawable.icon_home_selected,
                "首页",
                "/fragment/home",
                "#2F80ED", "#A0A0A0",
                true
            ),

            TabBean(
                "",
                "",
                R.drawable.icon_record_selected,
                R.drawable.icon_record_unselected,
                null,
                "记录",
                "/fragment/record",
                "#2F80ED", "#A0A0A0",
                false
            ),
            TabBean(
                "",
                "",
                R.drawable.icon_mine_selected,
                R.drawable.icon_mine_unselected,
                null,
                "我的",
                "/fragment/mine",
                "#2F80ED", "#A0A0A0",
                false
            )
        )
        ifViewAttached {
            it.initTabAndAdapter(list)
        }
    }
}
