/*
 * A multi-select delete screen for blacklist entries, opened with the list passed under the route
 * extra "list". assignViews injects that extra, loads it into the selection adapter and disables
 * the delete button. The data observer then enables the button whenever at least one entry is
 * selected. Delete sends the selected ids to the presenter, and delBlacklistSuccess closes the
 * screen. Both entering and leaving use no transition animation.
 */
package com.gardetia.watchman.ui.blacklist

import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gardetia.watchman.bean.BlacklistBean
import com.gardetia.watchman.databinding.ActivityBlacklistDelBinding
import com.gardetia.watchman.mvp.iview.DelBlacklistView
import com.gardetia.watchman.mvp.presenter.DelBlacklistPresenter
import com.gardetia.watchman.ui.blacklist.adapter.DelBlacklistAdapter
import com.gardetia.watchman.utils.CustomAdapterDataObserver
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import com.dorromex.watchman.R
import app.user.StatusBarUtils

@Route(path = "/activity/delBlacklist")
class DelBlacklistActivity :
    BaseMVPBindActivity<DelBlacklistView, DelBlacklistPresenter, ActivityBlacklistDelBinding>(),
    DelBlacklistView {
    @JvmField
    @Autowired(name = "list")
    var blacklists: ArrayList<BlacklistBean>? = null

    private val adapter by lazy { DelBlacklistAdapter() }
    /**
     * Because the observer is lazy, it touches binding only when a data change arrives after
     * registration.
     */
    private val dataObserver by lazy {
        object : CustomAdapterDataObserver() {
            override fun onDataChanged() {
                binding.btnBlacklistDelete.isEnabled = adapter.selectedCount > 0
            }
        }
    }

    override fun assignViews() {
        setToolbarTitle(R.string.home_blacklist_title)
        // Must run before setList below, otherwise blacklists is still null when the adapter is
        // filled.
        ARouter.getInstance().inject(this)
        binding?.run {
            StatusBarUtils.fitStatusBar(this@DelBlacklistActivity, appbar.toolBar)
            recyclerBlacklist.adapter = this@DelBlacklistActivity.adapter
            recyclerBlacklist.addItemDecoration(
                DividerItemDecoration(
                    this@DelBlacklistActivity,
                    DividerItemDecoration.VERTICAL
                )
            )
            this@DelBlacklistActivity.adapter.setList(blacklists)
            // Nothing is selected yet, so the button starts disabled until the observer sees a
            // selection.
            btnBlacklistDelete.isEnabled = false
        }
    }

    override fun delBlacklistSuccess() {
        finish()
    }

    override fun bindView(): ActivityBlacklistDelBinding {
        return ActivityBlacklistDelBinding.inflate(layoutInflater)
    }

    override fun finish() {
        super.finish()
        // Turns off the exit animation, matching withTransition(0, 0) used when this screen is
        // opened.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        adapter.unregisterAdapterDataObserver(dataObserver)
        super.onDestroy()
    }

    override fun registerEvents() {
        adapter.registerAdapterDataObserver(dataObserver)
        binding?.run {
            btnBlacklistCancel.setOnClickListener { finish() }
            // toList takes a snapshot of the selected ids at the moment of the tap.
            btnBlacklistDelete.setOnClickListener { presenter.delBlack(adapter.selectedIds.toList()) }
        }
    }
}
