package com.gardetia.watchman.ui.screenshot

import android.view.View
import android.widget.ImageView
import app.common.core.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import com.dorromex.watchman.R
import com.gardetia.watchman.bean.ScreenshotItemBean
import com.gardetia.watchman.databinding.ActivityRemoteScreenshotBinding
import com.gardetia.watchman.databinding.GriditemImageBinding
import com.gardetia.watchman.databinding.ViewEmptyScreenshotBinding
import com.gardetia.watchman.mvp.iview.RemoteScreenshotIView
import com.gardetia.watchman.mvp.presenter.RemoteScreenshotPresenter
import com.lxj.xpopup.XPopup
import lib.common.base.ext.loadImage

/**
 * The watched device's screenshots of the chosen day as a grid; the button asks the device for a
 * new one and the animation plays until it arrives or fails. A tap on an image shows it full size.
 */
@Route(path = "/activity/screenshot")
class RemoteScreenShotActivity :
    BaseMVPBindActivity<RemoteScreenshotIView, RemoteScreenshotPresenter, ActivityRemoteScreenshotBinding>(),
    RemoteScreenshotIView {

    private val adapter = object : BaseQuickAdapter<ScreenshotItemBean, BaseViewHolder>(R.layout.griditem_image) {
        override fun convert(holder: BaseViewHolder, item: ScreenshotItemBean) {
            GriditemImageBinding.bind(holder.itemView).root.loadImage(item.image)
        }
    }

    override fun bindView(): ActivityRemoteScreenshotBinding = ActivityRemoteScreenshotBinding.inflate(layoutInflater)

    override fun assignViews() {
        setToolbarTitle(R.string.screenshot_title)
        binding.recyclerPhotos.adapter = adapter
        adapter.setEmptyView(ViewEmptyScreenshotBinding.inflate(layoutInflater).root)
        binding.tvScreenshotDate.text = presenter.date.title
        binding.refreshLayout.setEnableLoadMore(false)
        showLoadingView()
        presenter.reqData(true)
    }

    override fun registerEvents() {
        binding.refreshLayout.setOnRefreshListener { presenter.reqData(true) }
        binding.refreshLayout.setOnLoadMoreListener { presenter.reqData(false) }
        binding.tvScreenshotDate.setOnClickListener { showDatePopup() }
        binding.btnScreenshot.setOnClickListener {
            showWaiting(true)
            presenter.takeScreenshot()
        }
        adapter.setOnItemClickListener { _, view, position ->
            showImage(view as ImageView, adapter.getItem(position).image)
        }
    }

    private fun showDatePopup() {
        XPopup.Builder(this).atView(binding.tvScreenshotDate).asCustom(DateAttachPopup(this) { date ->
            presenter.date = date
            binding.tvScreenshotDate.text = date.title
            presenter.reqData(true)
        }).show()
    }

    private fun showWaiting(waiting: Boolean) {
        binding.btnScreenshot.isEnabled = !waiting
        binding.lavScreenshot.visibility = if (waiting) View.VISIBLE else View.GONE
        if (waiting) binding.lavScreenshot.playAnimation() else binding.lavScreenshot.cancelAnimation()
    }

    private fun showImage(srcView: ImageView?, url: String) {
        val popup = ImageViewerPopup(this)
        popup.setSingleSrcView(srcView, url)
        XPopup.Builder(this).asCustom(popup).show()
    }

    override fun showData(refresh: Boolean, list: List<ScreenshotItemBean>) {
        if (refresh) adapter.setList(list) else adapter.addData(list)
    }

    override fun setHasMore(hasMore: Boolean) {
        binding.refreshLayout.setNoMoreData(!hasMore)
        binding.refreshLayout.setEnableLoadMore(hasMore)
    }

    override fun finishRefresh() {
        showContentView()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun screenshotSuccess(url: String) {
        showWaiting(false)
        showImage(null, url)
        presenter.reqData(true)
    }

    override fun screenshotFailed() {
        showWaiting(false)
        ToastUtil.show(R.string.screenshot_failed, this)
    }
}
