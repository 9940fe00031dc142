/*
 * Lets the user select many apps from a grouped list with sticky headers and mark them all as
 * usable or forbidden in one request. assignViews attaches the adapter, disables both action
 * buttons and asks the presenter for the list, which arrives through showAppList or
 * showAppListError. The adapter's selection listener keeps the select-all box and both buttons in
 * step with the selection, so the buttons are enabled only while at least one app is chosen. On
 * success the activity shows a toast, posts an AppManagerEvent on the bus and finishes.
 */
package com.gardetia.watchman.ui.app

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gardetia.watchman.bean.AppGroupBean
import com.gardetia.watchman.bean.rxBusBean.AppManagerEvent
import com.gardetia.watchman.databinding.ActivityAppBatchBinding
import com.gardetia.watchman.mvp.iview.AppBatchIView
import com.gardetia.watchman.mvp.presenter.AppBatchPresenter
import com.gardetia.watchman.ui.main.adapter.BatchAppAdapter
import com.gardetia.watchman.widget.StickyHeaderLayoutManager
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import com.dorromex.watchman.R
import app.common.core.util.ToastUtil
import app.user.StatusBarUtils
import app.base.bus.BusHub

@Route(path = "/activity/appBatch")
class AppBatchActivity :
    BaseMVPBindActivity<AppBatchIView, AppBatchPresenter, ActivityAppBatchBinding>(), AppBatchIView {

    companion object {

        fun AppBatchActivity.onForbidClick(v: View) {
            // Sends the ids the adapter reports as selected. The listener in registerEvents
            // enables this button only while that selection is non-empty.
            presenter.addForbid(batchAdapter.getSelectedIds())
        }

        fun AppBatchActivity.onUsableClick(v: View) {
            presenter.addUsable(batchAdapter.getSelectedIds())
        }

        fun AppBatchActivity.onSelectAllClick(v: View) {
            // Reads the box's checked state when the handler runs, then either clears or selects
            // every app and sets the box to match. The adapter's listener also sets the box
            // through onSelectionChanged.
            binding.apply {
                if (cbAppBatchAll.isChecked) {
                    batchAdapter.deselectAll()
                    cbAppBatchAll.isChecked = false
                } else {
                    batchAdapter.selectAll()
                    cbAppBatchAll.isChecked = true
                }
            }
        }
    }

    private
    val batchAdapter =
        BatchAppAdapter()

    override fun bindView(): ActivityAppBatchBinding {
        return ActivityAppBatchBinding.inflate(layoutInflater)
    }

    override fun assignViews() {
        binding.apply {
            setToolbarTitle(
                R.string.home_app_batch
            )
            recyclerAppBatch.layoutManager = StickyHeaderLayoutManager()
            recyclerAppBatch.adapter = batchAdapter
            StatusBarUtils.fitStatusBar(
                this@AppBatchActivity,
                batchTitleLayout.toolBar
            )
            // Both buttons start disabled because nothing is selected yet, and onSelectionChanged
            // enables them later.
            btnAppBatchUsable.isEnabled = false
            btnAppBatchDisable.isEnabled = false
        }
        // The load starts after the adapter is attached, so showAppList can hand the groups
        // straight to it.
        presenter.getAppList()
    }

    override fun registerEvents() {
        binding.apply {
            btnAppBatchDisable.setOnClickListener { onForbidClick(it) }
            btnAppBatchUsable.setOnClickListener { onUsableClick(it) }
            cbAppBatchAll.setOnClickListener { onSelectAllClick(it) }
        }
        // Runs on every selection change. For example, selecting one of three apps gives isAll
        // false and isEmpty false, which clears the select-all box and enables both buttons.
        batchAdapter.listener = (object :
            BatchAppAdapter
            .SelectionListener {
            override fun onSelectionChanged(
                selectedCount: Int,
                isAll: Boolean, isEmpty: Boolean
            ) {
                binding.cbAppBatchAll.isChecked = isAll
                binding.btnAppBatchDisable.isEnabled = !isEmpty
                binding.btnAppBatchUsable.isEnabled = !isEmpty
            }
        })
    }

    override fun showAppList(list: List<AppGroupBean>) {
        batchAdapter.groups = list
        binding.recyclerAppBatch.onDataLoaded()
    }

    override fun showAppListError(err: String?) {
        ToastUtil.show(err, this)
    }

    override fun addUsableSuccess() {
        ToastUtil.show(
            R.string.home_app_usable_success
        )
        // Every AppManagerEvent subscriber receives this event. The two success paths differ only
        // in the second argument: 1 after marking apps usable, 2 after forbidding them.
        BusHub.getInstance()
            .post(
                AppManagerEvent(
                    0,
                    1
                )
            )
        // The activity closes only on success. On error it stays open and the adapter's selection
        // is left as it was.
        finish()
    }

    override fun addForbidSuccess() {
        ToastUtil.show(
            R.string.home_app_forbid_success
        )
        BusHub.getInstance()
            .post(
                AppManagerEvent(
                    0,
                    2
                )
            )
        finish()
    }

    override fun addUsableAndForbidError(err: String?) {
        ToastUtil.show(err, this)
    }
}
