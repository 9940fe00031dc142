/*
 * Shows one page of managed apps, either usable (status 1) or forbidden (status 2), and lets each
 * row's toggle move an app to the other list. newInstance puts the status in the arguments bundle
 * and onCreate reads it back. The status is then passed to the presenter and decides the
 * empty-state texts and the toggle label. loadList asks the presenter for the page, with the
 * result arriving in showAppList or showAppListError. A toggle click calls addForbid or addUsable,
 * and on success the row is removed and an AppManagerEvent built from this fragment's status is
 * posted. Each fragment reloads when an event's state differs from its own status.
 */
package com.gardetia.watchman.ui.app

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardetia.watchman.bean.AppManagerBean
import com.gardetia.watchman.bean.rxBusBean.AppManagerEvent
import com.gardetia.watchman.databinding.FragmentAppManagerBinding
import com.gardetia.watchman.mvp.iview.AppManagerIView
import com.gardetia.watchman.mvp.presenter.AppManagerPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindFragment
import com.dorromex.watchman.R
import com.blankj.utilcode.util.SizeUtils
import lib.common.base.ext.ImageLoader
import lib.util.navigate
import app.common.core.util.ToastUtil
import app.base.bus.BusHub
import app.common.base.util.ColorUtils
import kotlin.properties.Delegates

class AppManagerFragment :
    BaseMVPBindFragment<AppManagerIView, AppManagerPresenter, FragmentAppManagerBinding>(),
    AppManagerIView {

    companion object {

        /**
         * The status goes through arguments rather than a constructor parameter, so it is still
         * there when the system recreates the fragment.
         */
        fun newInstance(status: Int): AppManagerFragment {
            val fragment =
                AppManagerFragment()
            val args = Bundle()
            args.putInt("status", status)
            fragment.arguments = args
            return fragment
        }

        fun onEmptyButtonClick(v: View) {
            navigate("/activity/appBatch")
        }

        // 刷新，重新请求最新数据
        fun AppManagerFragment.onRefresh(refreshLayout: RefreshLayout) {
            loadList()
        }

        fun AppManagerFragment.onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            when (view.id) {
                R.id.tv_app_toggle -> {
                    when (status) {
                        1 -> {
                            this@onItemChildClick.adapter.run {
                                presenter.addForbid(getItem(position))
                            }
                        }
                        2 -> {
                            this@onItemChildClick.adapter.run {
                                presenter.addUsable(getItem(position))
                            }
                        }
                    }
                }
            }
        }

        fun AppManagerFragment.onStateEvent(event: AppManagerEvent) {
            // For example, a page with status 1 reloads on an event with state 2 but skips one
            // with state 1.
            if (event.state != status) {
                // 不是本页面，刷新本页
                loadList()
            }
        }
    }

    // 1：可用应用，2：禁用应用
    private var status: Int by Delegates.notNull()

    val adapter: BaseQuickAdapter<AppManagerBean.SubManagerBean, BaseViewHolder> = object :
        BaseQuickAdapter<AppManagerBean.SubManagerBean, BaseViewHolder>(R.layout.listitem_app) {

        override fun convert(holder: BaseViewHolder, item: AppManagerBean.SubManagerBean) {
            ImageLoader.loadUrl(
                holder.getView(R.id.iv_app_icon),
                item.image,
                placeholder = R.drawable.ic_app_general,
                radius = SizeUtils.dp2px(6f)
            )
            holder.setText(
                R.id.tv_app_name,
                item.name
            )

            // The toggle label names the action that moves the app: forbid on the usable page,
            // usable on the forbidden page. Any other status leaves the label as the layout has
            // it.
            when (status) {
                1 -> {
                    holder.setText(
                        R.id.tv_app_toggle,
                        ColorUtils.getString(R.string.home_app_forbid)
                    )
                }
                2 -> {
                    holder.setText(
                        R.id.tv_app_toggle,
                        ColorUtils.getString(R.string.home_app_usable)
                    )
                }
            }
        }
    }

    override fun bindView(): FragmentAppManagerBinding {
        return FragmentAppManagerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give 0, which matches no branch anywhere, so empty texts and toggle
        // labels stay unset.
        status = arguments?.getInt("status", 0) ?: 0
    }

    override fun assignViews(view: View) {
        presenter.setStatus(status)
        binding?.apply {
            when (status) {
                2 -> {
                    flAppManagerLoading.setEmptyText(ColorUtils.getString(R.string.home_app_forbid_empty_text))
                    flAppManagerLoading.setEmptyButtonText(ColorUtils.getString(R.string.home_app_forbid_empty_button))
                }
                1 -> {
                    flAppManagerLoading.setEmptyText(ColorUtils.getString(R.string.home_app_usable_empty_text))
                    flAppManagerLoading.setEmptyButtonText(ColorUtils.getString(R.string.home_app_usable_empty_button))
                }
            }

            loadList()
            flAppManagerLoading.setOnEmptyButtonClick { onEmptyButtonClick(it) }
            // With load-more off, only pull-to-refresh reaches onRefresh and so loadList.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener { onRefresh(it) }
            recyclerApp.adapter = adapter
        }
    }

    private fun loadList() {
        // The full loading state appears only while the list is empty, so a refresh over existing
        // rows keeps them visible during the request.
        if (adapter.getItemCount() == 0) {
            binding?.flAppManagerLoading?.showLoading()
        }
        presenter.getAppPage()
    }

    override fun registerEvents() {
        adapter.addChildClickViewIds(R.id.tv_app_toggle)
        adapter.setOnItemChildClickListener { clickedAdapter, view, position -> onItemChildClick(clickedAdapter, view, position) }
        rxBusSubscribe(AppManagerEvent::class.java) {
            onStateEvent(it)
        }
    }

    override fun showAppList(list: List<AppManagerBean.SubManagerBean>) {
        binding?.apply {
            refreshLayout.finishRefresh()
            // setList replaces all rows. The resulting count then picks content or the empty
            // state, whose button opens the batch page.
            adapter.setList(list)
            if (adapter.getItemCount() > 0) {
                flAppManagerLoading.showContent()
            } else {
                flAppManagerLoading.showEmpty()
            }
        }
    }

    /**
     * On error, rows already loaded stay visible. err is not shown to the user.
     */
    override fun showAppListError(err: String?) {
        binding?.refreshLayout?.finishRefresh()
        binding?.run {
            if (adapter.getItemCount() > 0) {
                flAppManagerLoading.showContent()
            } else {
                flAppManagerLoading.showEmpty()
            }
        }
    }

    override fun addForbidError(err: String?) {
        ToastUtil.show(err, context)
    }

    override fun addUsableError(err: String?) {
        ToastUtil.show(err, context)
    }

    override fun addUsableSuccess(item: AppManagerBean.SubManagerBean) {
        // The row is removed locally instead of reloading the page, and the event then goes to
        // every AppManagerEvent subscriber, including the other page's onStateEvent.
        adapter.remove(item)
        BusHub.getInstance()
            .post(
                AppManagerEvent(
                    status
                )
            )
        ToastUtil.show(R.string.home_app_usable_success)
        binding?.run {
            if (adapter.getItemCount() > 0) {
                flAppManagerLoading.showContent()
            } else {
                flAppManagerLoading.showEmpty()
            }
        }
    }

    override fun addForbidSuccess(item: AppManagerBean.SubManagerBean) {
        adapter.remove(item)
        BusHub.getInstance()
            .post(
                AppManagerEvent(
                    status
                )
            )
        ToastUtil.show(R.string.home_app_forbid_success)
        // Same content-or-empty choice as showAppList, so removing the last row switches to the
        // empty state.
        binding?.run {
            if (adapter.getItemCount() > 0) {
                flAppManagerLoading.showContent()
            } else {
                flAppManagerLoading.showEmpty()
            }
        }
    }
}
