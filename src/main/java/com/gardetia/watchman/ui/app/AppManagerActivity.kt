/*
 * Hosts two tabs of app management: forbidden apps first and usable apps second, each an
 * AppManagerFragment created with its status code. assignViews connects the pager to the tab
 * strip, turns off long-press and tooltips on the tabs, and wires the batch button to the batch
 * page. registerEvents subscribes to AppManagerEvent, so a batch result moves the pager to the tab
 * for the new state.
 */
package com.gardetia.watchman.ui.app

import android.os.Build
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gardetia.watchman.bean.rxBusBean.AppManagerEvent
import com.gardetia.watchman.databinding.ActivityAppManagerBinding
import com.gardetia.watchman.mvp.iview.AppManagerTabIView
import com.gardetia.watchman.mvp.presenter.AppManagerTabPresenter
import com.gardetia.watchman.ui.main.adapter.AppFragmentAdapter
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import lib.util.navigate
import app.user.StatusBarUtils

@Route(path = "/activity/appManager")
class AppManagerActivity : BaseMVPBindActivity<AppManagerTabIView, AppManagerTabPresenter, ActivityAppManagerBinding>() {

    companion object {

        fun openBatchPage(v: View) {
            navigate("/activity/appBatch")
        }

        // 批量操作后切换到对应页：1 可用应用，2 禁用应用
        fun AppManagerActivity.onBatchStateChanged(event: AppManagerEvent) {
            // Page index runs opposite to the state code: state 2 (forbidden) is page 0 and state
            // 1 (usable) is page 1, matching the fragment order in fragmentAdapter. Any other
            // value leaves the current page as it is.
            when (event.batchState) {
                2 -> {
                    binding.pagerAppManager.currentItem = 0
                }
                1 -> {
                    binding.pagerAppManager.currentItem = 1
                }
            }
        }

    }

    override fun bindView(): ActivityAppManagerBinding {
        return ActivityAppManagerBinding.inflate(layoutInflater)
    }

    /**
     * The title list and fragment list are parallel, so the title at index i labels the fragment
     * at index i. Reordering one without the other would mislabel the tabs and break the page
     * mapping in onBatchStateChanged.
     */
    private val fragmentAdapter =
        AppFragmentAdapter(
            supportFragmentManager,
            arrayListOf(
                "禁用应用",
                "可用应用"
            ),
            arrayListOf(
                AppManagerFragment.newInstance(
                    2
                ),
                AppManagerFragment.newInstance(
                    1
                )
            )
        )

    override fun assignViews() {
        StatusBarUtils.fitStatusBar(this, binding.appBar)
        binding.pagerAppManager.adapter = fragmentAdapter
        binding.tabAppManager.setupWithViewPager(binding.pagerAppManager)

        binding.tabAppManager.let { tabs ->
            for (position in 0..tabs.tabCount) {
                val tab = tabs.getTabAt(position)
                // Long-press is turned off. On API 26 and above, where view tooltips exist, the
                // tooltip text is also cleared, so pressing a tab shows no title popup.
                tab?.view?.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab?.view?.tooltipText = null
                }
            }
        }
        binding.btnAppBatch.setOnClickListener { openBatchPage(it) }
    }

    override fun registerEvents() {
        // Every AppManagerEvent reaches onBatchStateChanged, which ignores any batchState other
        // than 1 or 2.
        rxBusSubscribe(AppManagerEvent::class.java) {
            onBatchStateChanged(it)
        }
    }
}
