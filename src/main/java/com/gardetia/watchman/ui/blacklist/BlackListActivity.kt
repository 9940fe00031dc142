/*
 * Shows the current device's blacklist as a paged list with pull-to-refresh, and lets the user
 * add, edit, bulk-delete and toggle the blacklist. assignViews shows the loading view and asks the
 * presenter for the first page; the presenter answers through showData, where reset replaces the
 * list, and through setHasMore, which controls paging. Add and edit open AddBlacklistPopup, whose
 * result goes to presenter.addBlack or presenter.editBlack, while the delete menu opens the delete
 * screen with the current items. A BlacklistChangedEvent reloads from the first page, and a
 * DeviceChangedEvent resyncs the switch. registerEvents sets up the bus subscriptions and the
 * adapter observer, and onDestroy releases them.
 */
package com.gardetia.watchman.ui.blacklist

import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.gardetia.watchman.bean.BlacklistBean
import com.gardetia.watchman.databinding.ActivityHomeBlacklistBinding
import com.gardetia.watchman.mvp.iview.BlackListIView
import com.gardetia.watchman.mvp.presenter.BlackListPresenter
import com.gardetia.watchman.ui.blacklist.adapter.BlacklistAdapter
import com.gardetia.watchman.ui.main.home.popup.AlertPopupView
import com.gardetia.watchman.utils.CustomAdapterDataObserver
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import com.dorromex.watchman.R
import com.blankj.utilcode.util.SPUtils
import app.watch.core.model.event.BlacklistChangedEvent
import app.watch.core.model.event.DeviceChangedEvent
import lib.util.navigateWithCallback
import app.base.bus.BusHub
import app.common.base.util.ColorUtils
import app.device.DeviceManager
import app.user.StatusBarUtils

@Route(path = "/activity/blacklist")
class BlackListActivity :
    BaseMVPBindActivity<BlackListIView, BlackListPresenter, ActivityHomeBlacklistBinding>(),
    BlackListIView {
    private val adapter = BlacklistAdapter()
    /**
     * Runs on every adapter data change, so the delete menu item stays hidden while the list is
     * empty.
     */
    private val dataObserver = object : CustomAdapterDataObserver() {
        override fun onDataChanged() {
            // The list may arrive before the menu is prepared; onPrepareOptionsMenu then sets the
            // item from the list.
            deleteMenu?.isVisible = adapter.itemCount > 0
        }
    }
    /**
     * Captured in onPrepareOptionsMenu; it is null until the menu has been prepared.
     */
    private var deleteMenu: MenuItem? = null

    override fun assignViews() {
        setToolbarTitle(R.string.home_blacklist_title)
        binding.recyclerBlacklist.adapter = adapter
        binding.btnAddBlacklist.setOnClickListener { showAddDialog() }
        binding.recyclerBlacklist.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // 加载包括下拉刷新,触摸重试实现
        binding.loadingLayout.setOnRetryClick { presenter.reqBlackList(true) }
        binding.loadingLayout.setOnEmptyButtonClick { showAddDialog() }
        // Loading more stays off until setHasMore reports that another page exists.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { presenter.reqBlackList(true) }
        // Passing false asks for the next page, which showData appends.
        binding.refreshLayout.setOnLoadMoreListener { presenter.reqBlackList(false) }
        StatusBarUtils.fitStatusBar(this, binding.appbar.toolBar)
        // The switch starts from the current device's state; with no current device it shows off.
        binding.swBlacklistSwitch.isChecked =
            DeviceManager.getCurrentDevice()?.isBlackOpen() ?: false
        // 第一次进入有加载
        showLoadingView()
        presenter.reqBlackList(true)
    }

    override fun bindView(): ActivityHomeBlacklistBinding {
        return ActivityHomeBlacklistBinding.inflate(layoutInflater)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_blacklist, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        adapter.unregisterAdapterDataObserver(dataObserver)
        BusHub.getInstance().unsubscribe(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_delete) {
            // Sends a copy of the current items under the key "list", which DelBlacklistActivity
            // reads into its @Autowired field, with no transition animation.
            navigateWithCallback("/activity/delBlacklist", this, {
                it.withParcelableArrayList("list", ArrayList(adapter.data))
                it.withTransition(0, 0)
            })
        }
        // super is called for every item, including the delete item.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // A null menu keeps the previously captured item.
        menu?.let { deleteMenu = it.findItem(R.id.menu_delete) }
        deleteMenu?.isVisible = adapter.itemCount > 0
        return super.onPrepareOptionsMenu(menu)
    }

    override fun registerEvents() {
        // Tapping a row opens the popup prefilled with that row's entry.
        adapter.setOnItemClickListener { _, _, position ->
            run {
                showEditDialog(position)
            }
        }
        // 监听adapter item change
        adapter.registerAdapterDataObserver(dataObserver)
        // 监听黑名单变化事件刷新列表
        BusHub.getInstance()
            .subscribe(this, BlacklistChangedEvent::class.java) {
                // true resets the list to the first page, so entries changed elsewhere are picked
                // up.
                presenter.reqBlackList(true)
            }
        // Sends the value shown. Setting isChecked in code, as in the DeviceChangedEvent handler
        // below, does not call this listener.
        binding.swBlacklistSwitch.setOnCheckedChangeListener { _, checked ->
            DeviceManager.changeBlackUrlStatus(checked) {}
        }
        BusHub.getInstance().subscribe(this, DeviceChangedEvent::class.java) {
            run {
                // Rereads the current device's state, because the event itself carries no value
                // here.
                val checked = DeviceManager.getCurrentDevice()?.isBlackOpen() ?: false
                binding.swBlacklistSwitch.isChecked = checked
            }
        }
    }

    private fun showAddDialog() {
        val builder = XPopup.Builder(this)
        // No bean is passed, so the popup returns a bean with a null id, which is sent to
        // addBlack.
        val view = AddBlacklistPopup(this) { presenter.addBlack(it) }
        builder.asCustom(view)
        view.show()
    }

    private fun showEditDialog(position: Int) {
        val builder = XPopup.Builder(this)
        // The row's bean prefills the popup and supplies the id that editBlack receives.
        val view = AddBlacklistPopup(this, adapter.getItem(position)) { presenter.editBlack(it) }
        builder.asCustom(view)
        view.show()
    }

    override fun setHasMore(hasMore: Boolean) {
        // When hasMore is false, the footer shows "no more data" and pull-up loading is switched
        // off.
        binding.refreshLayout.setNoMoreData(!hasMore)
        binding.refreshLayout.setEnableLoadMore(hasMore)
    }

    /**
     * reset replaces the list; otherwise the page is appended, so 20 items plus a page of 5 gives
     * 25.
     */
    override fun showData(reset: Boolean, data: List<BlacklistBean>) {
        if (reset) {
            adapter.setList(data)
        } else {
            adapter.addData(data)
        }
        // Checked after merging, so an empty later page does not hide rows already shown.
        if (adapter.itemCount <= 0) {
            showEmptyView()
        } else {
            showContentView()
        }
        // Both are called whichever gesture started the request, so neither indicator is left
        // spinning.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun addBlacklistSuccess() {
        // 显示开启黑名单提示
        if (!SPUtils.getInstance().getBoolean("BLACKLIST_POPUP")) {
            SPUtils.getInstance().put("BLACKLIST_POPUP", true)
            val builder = XPopup.Builder(this)
            val view = AlertPopupView(
                context, message =
                ColorUtils.getString(R.string.home_blacklist_watch_message),
                cancelText = null,
                confirmText = ColorUtils.getString(R.string.home_blacklist_watch_confirm)
            )
            builder.asCustom(view)
            view.show()
        }
    }
}
