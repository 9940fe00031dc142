/*
 * Shows a paged list of VIP payment records under pull-to-refresh, with loading, empty and content
 * states. assignViews starts the first full request. registerEvents sends pull-to-refresh and the
 * empty-state button to a full reload, and load-more to an appended page. Results come back
 * through the VipRecordIView callbacks showData and setHasMore, which fill the adapter and switch
 * paging on or off.
 */
package com.gardetia.watchman.ui.user

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardetia.watchman.bean.OrderDetailBean
import com.gardetia.watchman.databinding.ActivityVipRecordBinding
import com.gardetia.watchman.mvp.iview.VipRecordIView
import com.gardetia.watchman.mvp.presenter.VipRecordPresenter
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import com.dorromex.watchman.R
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/activity/mine/VipRecord")
class VipRecordActivity : BaseMVPBindActivity<VipRecordIView, VipRecordPresenter, ActivityVipRecordBinding>(),
    VipRecordIView {
    /**
     * Binds each OrderDetailBean to one item_vip_record row: pay time, pay type, order number,
     * amount and name.
     */
    private val adapter = object : BaseQuickAdapter<OrderDetailBean, BaseViewHolder>(R.layout.item_vip_record) {
        override fun convert(holder: BaseViewHolder, item: OrderDetailBean) {
            holder.setText(R.id.item_vip_record_pay_time, item.paytime)
                .setText(R.id.item_vip_record_pay_way, item.pay_type)
                .setText(R.id.item_vip_record_number_way, item.order_no)
                .setText(R.id.item_vip_record_money_way, item.pay_money)
            holder.setText(R.id.item_vip_record_title, item.name)

        }

    }


    override fun assignViews() {
        setToolbarTitle(R.string.vip_record_title)
        binding.loadingLayout.showLoading()
        binding.recycler.adapter = adapter
        // Load-more stays off until setHasMore turns it on, so no second page can be asked for
        // before the first one arrives.
        binding.refreshLayout.setEnableLoadMore(false)
        presenter.reqData(true)

    }

    override fun bindView(): ActivityVipRecordBinding = ActivityVipRecordBinding.inflate(layoutInflater)

    override fun registerEvents() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore)
        binding.loadingLayout.setOnEmptyButtonClick(this::onRetryClick)
    }

    override fun showData(refresh: Boolean, list: List<OrderDetailBean>) {
        // True replaces the rows and false appends them. The empty check below counts the merged
        // total, so an empty appended page after 10 rows keeps the content view.
        if (refresh) adapter.setList(list) else adapter.addData(list)
        if (adapter.itemCount <= 0) showEmptyView() else showContentView()
        // Both indicators are finished because either gesture may have started the request.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun setHasMore(hasMore: Boolean) {
        binding.refreshLayout.setNoMoreData(!hasMore)
        binding.refreshLayout.setEnableLoadMore(hasMore)
    }

    private fun onRetryClick(view: View) {
        showLoadingView()
        presenter.reqData(true)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.reqData(true)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter.reqData(false)
    }


}
