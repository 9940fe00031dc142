package com.gardetia.watchman.ui.login

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.gardetia.watchman.bean.UserInfoBean
import com.gardetia.watchman.databinding.ActivityLoginHomeBinding
import com.gardetia.watchman.mvp.iview.LoginHomeIView
import com.gardetia.watchman.mvp.presenter.LoginHomePresenter
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import app.user.StatusBarUtils
import app.user.UserSession
import lib.util.navigate
import lib.util.navigateWithCallback
import app.common.core.util.ToastUtil

/**
 * 登录首页Activity
 * 功能：验证码登录和游客模式
 * @base BaseMVPBindActivity
 * @pattern MVP + ViewBinding
 */
@Route(path = "/activity/loginHome")
class LoginHomeActivity :
    BaseMVPBindActivity<LoginHomeIView, LoginHomePresenter, ActivityLoginHomeBinding>(),
    LoginHomeIView {
    /**
     * 游客登录成功
     */
    override fun visitorSuccess() {
        // Adds FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK (Android ignores the latter
        // alone) to the route to main, so the existing task, including this login screen, is cleared.
        navigateWithCallback("/activity/main",this,object : (Postcard) -> Unit {
            override fun invoke(postcard: Postcard) {
                postcard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        })
    }

    /**
     * 显示游客登录返回的消息
     */
    override fun visitorFailed(msg: String?) {
        ToastUtil.show(msg,this)
    }

    override fun assignViews() {
        // 初始化状态栏
        initStatusBar()

        StatusBarUtils.fitStatusBar(this, binding.logo)


    }

    override fun bindView(): ActivityLoginHomeBinding {
        return ActivityLoginHomeBinding.inflate(layoutInflater)
    }

    override fun registerEvents() {
        binding.smsLogin.setOnClickListener { onLoginSmsClick(it) }
        binding.touristLogin.setOnClickListener { onTouristClick(it) }

        // 订阅登录用户事件
        rxBusSubscribe(UserInfoBean.User::class.java, this::onUserLoggedIn)
    }

    /**
     * 验证码登录点击事件
     */
    private fun onLoginSmsClick(view: View) {
        navigate("/activity/loginSms",this)
    }



    /**
     * 游客模式点击事件
     */
    private fun onTouristClick(view: View) {
        // The session is marked as tourist locally before the server call. The presenter then
        // reports through visitorSuccess, which navigates, or visitorFailed, which only shows a
        // toast.
        UserSession.loginAsTourist()
        // 调用游客登录接口
        presenter.touristLogin()
    }

    /**
     * 用户登录成功事件处理
     */
    private fun onUserLoggedIn(user: UserInfoBean.User) {
        navigateWithCallback("/activity/main",this,object : (Postcard) -> Unit {
            override fun invoke(postcard: Postcard) {
                postcard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        })
    }
}
