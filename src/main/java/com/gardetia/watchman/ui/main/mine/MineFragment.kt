/*
 * Shows the signed-in user's profile and VIP status, or a logged-out placeholder, and sends taps
 * on the header and list rows to their screens. loadUserState is the single entry point: when
 * logged in it asks the presenter to refresh the user, otherwise it draws the logged-out state
 * through bindUserInfo with no user. showUser, the view callback, ends the pull-to-refresh and
 * passes its user, which may be null, to bindUserInfo. Logout events and user-object events on the
 * rx bus both rerun loadUserState, so the header follows session changes.
 */
package com.gardetia.watchman.ui.main.mine

import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.gardetia.watchman.bean.UserInfoBean
import com.gardetia.watchman.bean.rxBusBean.ExitLoginEvent
import com.gardetia.watchman.databinding.FragmentMineBinding
import com.gardetia.watchman.databinding.ViewMineTabBottomBinding
import com.gardetia.watchman.mvp.iview.MineIView
import com.gardetia.watchman.mvp.presenter.MinePresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindFragment
import com.dorromex.watchman.R
import lib.util.navigate
import lib.common.base.ext.loadImage
import app.common.core.util.StringResUtil
import app.user.StatusBarUtils
import app.user.UserSession

@Route(path = "/fragment/mine")
class MineFragment: BaseMVPBindFragment<MineIView, MinePresenter, FragmentMineBinding>(), MineIView
{
    // Set only in bindView and cleared in onDestroyView, so the child-manager and about listeners
    // are attached only if bindView has run before registerEvents.
    var listBinding: ViewMineTabBottomBinding? = null

    // 事件处理方法
    private fun onHeadClick(v: View) {
        // 处理头像点击事件
        if (UserSession.isLoggedIn()){
            // 修改用户信息
            navigate("/activity/mine/userinfo", context)
        }else{
            // 登录
            navigate("/activity/loginSms", context)

        }
    }

    private fun onUserInfoClick(v: View) {
        // 处理用户信息点击事件
        if (UserSession.isLoggedIn()){
            // 修改用户信息
            navigate("/activity/mine/userinfo", context)
        }else{
            // 登录
            navigate("/activity/loginSms", context)
        }
    }

    private fun onChildManagerClick(v: View) {
        // 处理孩子管理点击事件
        navigate("/activity/mine/childManager", context)
    }

    private fun onAboutClick(v: View) {
        // 处理关于点击事件
        navigate("/activity/about", context)
    }

    private fun onVipCenterClick(v: View) {
        // 处理VIP中心点击事件
        navigate("/activity/mine/VipCenter", context)
    }

    // Pull-down always asks the presenter for the user again; the spinner is stopped by
    // finishRefresh in showUser.
    private fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.refreshUser()
    }

    // Both bus handlers ignore their payload and reread the session through loadUserState, so a
    // user object arriving on the bus is never bound directly.
    private fun onExitLogin(event: ExitLoginEvent) {
        loadUserState()
    }

    private fun onUserUpdate(user: UserInfoBean.User) {
        loadUserState()
    }

    // 创建ViewBinding
    override fun bindView(): FragmentMineBinding {
        val binding = FragmentMineBinding.inflate(layoutInflater)
        listBinding = binding.mineTabBottomLayout
        return binding
    }

    override fun onDestroyView() {
        // Released before super so the list binding does not outlive the view hierarchy it belongs
        // to.
        listBinding = null
        super.onDestroyView()
    }

    // 初始化视图
    override fun assignViews(view: View) {

        // 设置状态栏
        StatusBarUtils.fitStatusBar(view.context, binding?.mineHeadTopView)

        loadUserState()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Inside this branch hidden is false, so dark status-bar text is requested each time the
        // tab is shown again while attached to an activity.
        if (!hidden && activity != null) {
            ImmersionBar.with(this)
                .statusBarDarkFont(!hidden)
                .init()
        }
    }

    fun loadUserState() {
        if (UserSession.isLoggedIn()) {
            presenter.refreshUser()
        } else {
            bindUserInfo()
        }
    }

    override fun registerEvents() {
        binding?.mineHeadUser?.setOnClickListener (::onHeadClick)

        binding?.mineHeadUserBg?.setOnClickListener(::onUserInfoClick)

        listBinding?.deviceManagerText?.setOnClickListener(::onChildManagerClick)

        listBinding?.aboutText?.setOnClickListener(::onAboutClick)

        binding?.mineTabUserVipBg?.setOnClickListener(::onVipCenterClick)

        binding?.refreshLayout?.apply {
            // Only pull-down refresh is used; load-more stays off.
            setEnableLoadMore(false)
            setOnRefreshListener(this@MineFragment::onRefresh)
        }

        rxBusSubscribe(ExitLoginEvent::class.java) {
            onExitLogin(it)
        }

        rxBusSubscribe(UserInfoBean.User::class.java) {
            onUserUpdate(it)
        }

    }

    fun bindUserInfo(user: UserInfoBean.User? = null) {
        // 更新用户信息显示
        binding?.run {
            if (user != null) {
                // An empty display name falls back to the account username, so a user with name ""
                // still shows a label.
                mineUserName.text = user.name.ifEmpty { user.username }
                mineHeadUser.loadImage(user.avatar, isCircle = true)
                mineUserName.visibility = View.VISIBLE
                mineTabUserTitle.visibility = View.GONE
                mineNotSubtitle.visibility = View.GONE
                if (user.isVip){
                    context?.run {
                        // A VIP badge is drawn left of the title at the drawable's own size; both
                        // non-VIP paths clear it by passing nulls to setCompoundDrawables.
                        mineTabUserVipTitle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_mine_user_vip_img),null,null,null)
                    }
                    mineTabUserVipButton.text = StringResUtil.getString(R.string.mine_tab_user_vip_renew_text, requireContext())
                    // The subtitle formats the VIP expiry string with user.vip_time.
                    mineTabUserVipSubtitle.text = context?.getString(R.string.mine_tab_user_vip_time_text,user.vip_time)
                }else{
                    mineTabUserVipButton.text = StringResUtil.getString(R.string.mine_tab_user_vip_button_text, requireContext())
                    mineTabUserVipTitle.setCompoundDrawables(null,null,null,null)
                    mineTabUserVipSubtitle.text = StringResUtil.getString(R.string.mine_tab_user_vip_subtitle, requireContext())
                }

            } else {
                // Logged-out layout: name hidden, default avatar, title and not-logged-in subtitle
                // shown, and the VIP row reset to the purchase text without a badge, matching the
                // non-VIP branch above.
                mineUserName.visibility = View.GONE
                mineHeadUser.setImageResource(R.drawable.icon_not_login_header)
                mineTabUserTitle.visibility = View.VISIBLE
                mineNotSubtitle.visibility = View.VISIBLE
                mineTabUserVipButton.text = StringResUtil.getString(R.string.mine_tab_user_vip_button_text, requireContext())
                mineTabUserVipTitle.setCompoundDrawables(null,null,null,null)
                mineTabUserVipSubtitle.text = StringResUtil.getString(R.string.mine_tab_user_vip_subtitle, requireContext())
            }
        }
    }


    override fun showUser(user: UserInfoBean.User?) {
        binding?.run {
            // The refresh is finished before binding whatever the result, and a null user lands in
            // the logged-out layout.
            refreshLayout.finishRefresh()
            bindUserInfo(user)
        }
    }

}
