/*
 * Runs the membership purchase screen. It shows whether the cached user is a member, lists the
 * plans and payment methods loaded by the presenter, and turns a chosen plan and method into an
 * order. The member and non-member headers are ViewStubs that inflate when first made visible;
 * inflate listeners capture their bindings, and onDestroy clears them. Choosing a plan updates the
 * price, original-price and savings texts, and the agreement link appears only once the product
 * data supplies its address. After a successful payment the header is re-read from UserSession and
 * the product list is reloaded.
 */
package com.gardetia.watchman.ui.user

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewStub
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.OrientationHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gardetia.watchman.bean.ProductBean
import com.gardetia.watchman.bean.ProductItemBean
import com.gardetia.watchman.bean.UserInfoBean
import com.gardetia.watchman.databinding.ActivityVipCenterBinding
import com.gardetia.watchman.databinding.ViewUserNotVipBinding
import com.gardetia.watchman.databinding.ViewUserVipBinding
import com.gardetia.watchman.mvp.iview.VipCenterIView
import com.gardetia.watchman.mvp.presenter.VipCenterPresenter
import com.gardetia.watchman.ui.user.adapter.PaymentAdapter
import com.gardetia.watchman.ui.user.adapter.ProductAdapter
import com.gardetia.watchman.widget.ColorDividerDecoration
import com.gardetia.watchman.widget.decorator.LinearMarginDecoration
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import com.dorromex.watchman.R
import app.base.span.UrlClickSpan
import app.user.StatusBarUtils
import app.user.UserSession
import com.blankj.utilcode.util.SizeUtils
import lib.util.navigate
import app.common.core.util.ToastUtil
import java.math.BigDecimal

@Route(path = "/activity/mine/VipCenter")
class VipCenterActivity : BaseMVPBindActivity<VipCenterIView, VipCenterPresenter, ActivityVipCenterBinding>(),
  VipCenterIView {

  private val productAdapter by lazy { ProductAdapter() }
  private val paymentAdapter by lazy { PaymentAdapter() }

  /**
   * Null until the matching ViewStub inflates. The inflate listeners set these bindings and
   * onDestroy clears them, so every use is null-checked.
   */
  private var vipBinding: ViewUserVipBinding? = null
  private var notVipBinding: ViewUserNotVipBinding? = null

  override fun bindView(): ActivityVipCenterBinding {
    return ActivityVipCenterBinding.inflate(layoutInflater)
  }

  override fun initImmersionBar(): ImmersionBar? {
    return super.initImmersionBar()
  }

  override fun registerEvents() {
    // 注册点击事件
    paymentAdapter.setOnItemClickListener { adapter, view, position ->
      onPaymentSelected(adapter, view, position)
    }
    // Called with the chosen plan or with null. With null, all three price texts are filled with
    // empty strings.
    productAdapter.listener = object : ProductAdapter.OnItemSelectListener {
      override fun onItemSelected(bean: ProductItemBean?) {
        if (bean != null) {
          binding.vipCenterOpenPayMoneyButton.text = resources.getString(
            R.string.vip_center_open_button_text, bean.present_price
          )
          binding.vipCenterOpenPayMoney.text = resources.getString(R.string.vip_center_open_money_hint, bean.original_price)

          // Savings are the original price minus the present price, computed in decimal
          // arithmetic, e.g. 30 and 25 give 5.
          val money = BigDecimal(bean.original_price).subtract(BigDecimal(bean.present_price))

          binding.vipCenterOpenPaySaveMoney.text = resources.getString(R.string.vip_center_open_save_hint, money.toString())
        }else{
          binding.vipCenterOpenPayMoneyButton.text = resources.getString(
            R.string.vip_center_open_button_text, ""
          )
          binding.vipCenterOpenPayMoney.text = resources.getString(R.string.vip_center_open_money_hint, "")

          binding.vipCenterOpenPaySaveMoney.text = resources.getString(R.string.vip_center_open_save_hint, "")
        }
      }
    }
    binding.vipCenterOpenPayMoneyButton.setOnClickListener { onPayClick(it) }
  }

  override fun assignViews() {
    ImmersionBar.with(this).statusBarDarkFont(false).init()
    setToolbarTitle(R.string.vip_center_title, com.just.agentweb.R.color.white)
      ?.navigationIcon = ContextCompat.getDrawable(
      this, R.mipmap.ic_back_hot_word_list
    )
    setToolbarMore(R.string.vip_center_title_more, com.just.agentweb.R.color.white) { onVipRecordClick(it) }

    // Makes the app bar transparent and removes its elevation animator, so the screen background
    // shows behind the toolbar without a shadow.
    binding.vipCenterTitle.appBarLayout.run {
      setBackgroundColor(Color.TRANSPARENT)
      stateListAnimator = null
    }
    binding.vipCenterTitle.appBarLinear.visibility = View.GONE

    binding.vipCenterTitle.toolBar.setBackgroundColor(Color.TRANSPARENT)
    StatusBarUtils.fitStatusBar(this, binding.vipCenterTitle.appBarLayout)

    binding.vipCenterRecycler.adapter = productAdapter
    // Horizontal plan list with 12dp margins on each side of every item.
    binding.vipCenterRecycler.addItemDecoration(
      LinearMarginDecoration(
        marginLeft = SizeUtils.dp2px(12f), marginRight = SizeUtils.dp2px(12f), orientation = OrientationHelper.HORIZONTAL
      )
    )

    binding.vipCenterPaymentRecycler.adapter = paymentAdapter
    binding.vipCenterPaymentRecycler.addItemDecoration(ColorDividerDecoration(this, false))

    // These listeners must be set before showUserInfo makes a stub visible. That first VISIBLE is
    // what inflates the stub and fires the listener.
    binding.vsVipUserVip.setOnInflateListener { stub, inflated ->
      onVipViewInflated(stub, inflated)
    }

    binding.vsVipUserNot.setOnInflateListener { stub, inflated ->
      onNotVipViewInflated(stub, inflated)
    }

    // With null nothing is set, so the agreement line keeps its layout text until showProductData
    // passes the service address.
    showMembershipAgreement(null)
    showUserInfo()
    presenter.getProductList()
  }

  private fun showMembershipAgreement(url: String?) {
    val text = "开通会员则代表您同意"
    val builder = SpannableStringBuilder(text)
    // start marks where the protocol title begins, right after the fixed prefix. end is the length
    // after appending, so the click span covers exactly the title.
    val start = builder.length
    val protocolText = "《会员服务协议》"
    val color = ForegroundColorSpan(resources.getColor(R.color.primaryColor))
    val spanText = builder.append(
      protocolText, color, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    val end = spanText.length
    if (url != null) {
      spanText.setSpan(UrlClickSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      binding.vipCenterPayAgreement.text = spanText
      // 这里一定要设置
      binding.vipCenterPayAgreement.movementMethod = LinkMovementMethod.getInstance()
    }
  }

  // ----------------------------------- 事件处理 ----------------------------------------------------

  /**
   * 会员记录点击事件
   */
  private fun onVipRecordClick(view: View) {
    navigate("/activity/mine/VipRecord", this)
  }

  private fun onVipViewInflated(stub: ViewStub, inflated: View) {
    this.vipBinding = ViewUserVipBinding.bind(inflated)
  }

  private fun onNotVipViewInflated(stub: ViewStub, inflated: View) {
    this.notVipBinding = ViewUserNotVipBinding.bind(inflated)
  }

  private fun onPaymentSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // Records the chosen method. submitOrder reads it back, with -1 meaning that no method is
    // chosen.
    paymentAdapter.selectedPosition = position
  }

  private fun onPayClick(view: View) {
    submitOrder()
  }

  private fun onVipButtonClick(view: View) {
    submitOrder()
  }

  private fun onNotVipButtonClick(view: View) {
    submitOrder()
  }

  // ------------------------------------  VipCenterIView 实现 ---------------------------------------

  override fun showUserInfo() {
    // If no user is cached, both headers stay as they are.
    UserSession.getUser()?.let { user ->
      if (user.is_vip == 1) {
        // Making a ViewStub visible for the first time inflates it and runs onVipViewInflated at
        // once, so vipBinding is already set for the lines below. Setting the other stub to GONE
        // does not inflate it.
        binding.vsVipUserVip.visibility = View.VISIBLE
        binding.vsVipUserNot.visibility = View.GONE
        vipBinding?.vipButton?.text = user.getVipButText(context)
        vipBinding?.userName?.text = user.name.ifEmpty { user.username }
        vipBinding?.userVipTime?.text = context?.getString(R.string.mine_tab_user_vip_time_text, user.vip_time)
        vipBinding?.vipButton?.setOnClickListener { onVipButtonClick(it) }
      } else {
        binding.vsVipUserVip.visibility = View.GONE
        binding.vsVipUserNot.visibility = View.VISIBLE
        // Only the button listener is set for non-members; the header text comes from the layout.
        notVipBinding?.vipButton?.setOnClickListener { onNotVipButtonClick(it) }
      }
    }
  }

  /**
   * Both lists are replaced, then the agreement is redrawn with the service address from the same
   * response.
   */
  override fun showProductData(productBean: ProductBean) {
    productAdapter.setList(productBean.product)
    paymentAdapter.setList(productBean.payment)
    showMembershipAgreement(productBean.service)
  }

  override fun showPayFailed(errorMsg: String) {
    ToastUtil.show(errorMsg)
  }

  /**
   * The header is refreshed from UserSession rather than from userInfo, and the plans are fetched
   * again.
   */
  override fun showPaySuccess(userInfo: UserInfoBean?) {
    ToastUtil.show("支付成功")
    showUserInfo()
    presenter.getProductList()
  }

  override fun createOrderFailed(errorMsg: String) {
    ToastUtil.show(errorMsg)
  }

  /**
   * Both adapters use -1 for no selection, and each missing choice stops with its own toast. If
   * either getSelectedItem returns null, no order is created and nothing is shown.
   */
  private fun submitOrder() {
    if (productAdapter.selectedPosition == -1) {
      ToastUtil.show("请选择套餐")
      return
    }
    if (paymentAdapter.selectedPosition == -1) {
      ToastUtil.show("请选择支付方式")
      return
    }
    productAdapter.getSelectedItem()?.let { product ->
      paymentAdapter.getSelectedItem()?.let {
        presenter.createOrder(product.id, it.type)
      }
    }
  }

  /**
   * Drops the stub bindings so they no longer hold the inflated views once the activity is gone.
   */
  override fun onDestroy() {
    this.vipBinding = null
    this.notVipBinding = null
    super.onDestroy()
  }
}
