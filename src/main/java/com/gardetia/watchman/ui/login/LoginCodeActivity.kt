/*
 * Drives the SMS-code login screen, where the user types a phone number and a code, taps to accept
 * the terms, requests a code and then submits. Text watchers on both fields enable the login
 * button from field lengths alone, and each click checks the fields again before it calls the
 * presenter. The presenter answers through the view callbacks: a sent code starts the resend
 * countdown, and a successful login stores the user and token, posts the user on the bus and
 * closes the screen. The agreement flag and the countdown timer are shared across these methods,
 * and onDestroy cancels the timer.
 */
package com.gardetia.watchman.ui.login

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gardetia.watchman.bean.UserInfoBean
import com.gardetia.watchman.databinding.ActivityLoginSmsBinding
import com.gardetia.watchman.mvp.iview.CodeLoginIView
import com.gardetia.watchman.mvp.presenter.LoginCodePresenter
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import com.dorromex.watchman.R
import app.base.bus.BusHub
import app.base.span.UrlClickSpan
import app.common.core.user.CodeCountDownTimer
import app.user.StatusBarUtils
import app.user.UserSession
import app.common.core.util.PhoneValidator
import app.common.core.util.StringResUtil
import app.common.core.util.ToastUtil

/**
 * 验证码登录页面
 *
 * @特性:
 * - 直接基于 BaseMVPBindActivity 实现
 * - 集成 ViewBinding
 * - 集成 MVP 架构支持
 *
 * @architecture MVP Architecture
 * @base BaseMVPBindActivity
 */
@Route(path = "/activity/loginSms")
class LoginCodeActivity : BaseMVPBindActivity<CodeLoginIView, LoginCodePresenter, ActivityLoginSmsBinding>(), CodeLoginIView {

    /**
     * Starts false and is flipped only by onAgreementClick, so the user must tap the agreement
     * control once before onLoginClick lets a login go through.
     */
    private var agreedToTerms = false
    /**
     * Holds at most one countdown, because startCountDown cancels the old one before replacing it
     * and onDestroy cancels it so that ticks stop updating views.
     */
    private var countDownTimer: CodeCountDownTimer? = null
    private var phoneNumber: String? = null

    override fun registerEvents() {
    }



    override fun assignViews() {
        // 设置协议文本
        setupAgreementText()
        // 初始化工具栏
        initToolbar()
        setupListeners()
    }

    /**
     * 设置监听器
     */
    private fun setupListeners() {
        // 手机号输入监听
        binding.editMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 不需要实现
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both watchers apply the same rule to both fields, so the button matches the
                // current lengths whichever field changed. For example, an 11-digit phone with a
                // 3-digit code stays disabled until the fourth digit is typed. Only length is
                // checked here, and the phone format is checked on click.
                val phoneLength = s?.length ?: 0
                val codeLength = binding.editSmsCode.text?.length ?: 0
                // 验证码至少4位且手机号至少11位时才可登录
                binding.mobileLoginBtn.isEnabled = codeLength >= 4 && phoneLength >= 11
            }

            override fun afterTextChanged(s: Editable?) {
                // 不需要实现
            }
        })

        // 验证码输入监听
        binding.editSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 不需要实现
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Mirrors the phone watcher, with the roles of the two fields swapped.
                val codeLength = s?.length ?: 0
                val phoneLength = binding.editMobile.text?.length ?: 0
                // 验证码至少4位且手机号至少11位时才可登录
                binding.mobileLoginBtn.isEnabled = codeLength >= 4 && phoneLength >= 11
            }

            override fun afterTextChanged(s: Editable?) {
                // 不需要实现
            }
        })

        // 登录按钮点击事件
        binding.mobileLoginBtn.setOnClickListener { onLoginClick(it) }

        // 获取验证码按钮点击事件
        binding.btnGetVerifyCode.setOnClickListener { onSendCodeClick(it) }
        binding.mobileLoginAgreementBtn?.setOnClickListener { onAgreementClick(it) }
    }


    /**
     * 开始验证码倒计时
     */
    fun startCountDown(countDownMillis: Long = 60 * 1000L) {
        // Cancelling first stops two timers from writing to the button text at once when a code is
        // requested again.
        countDownTimer?.cancel()
        countDownTimer = null
        binding.btnGetVerifyCode.isEnabled = false
        countDownTimer = object : CodeCountDownTimer(countDownMillis, 1000L) {
            override fun onFinish() {
                super.onFinish()
                // When the countdown ends, the button is enabled only if the phone text still
                // passes validation, so a number edited into an invalid one cannot request a code.
                binding.btnGetVerifyCode.isEnabled = PhoneValidator.isValid(
                    binding.editMobile.text.toString()
                )
                binding.btnGetVerifyCode.text = getString(R.string.get_verify_code)
            }

            override fun onTick(millisUntilFinished: Long) {
                super.onTick(millisUntilFinished)
                binding.btnGetVerifyCode.isEnabled = false
                // Whole seconds are truncated, so 59,500 ms left shows as 59.
                binding.btnGetVerifyCode.text = getString(
                    R.string.format_send_msg_code,
                    (millisUntilFinished / 1000).toInt()
                )
            }
        }
        countDownTimer?.start()
    }

    /**
     * 获取绑定视图
     */
    override fun bindView(): ActivityLoginSmsBinding {
        return ActivityLoginSmsBinding.inflate(layoutInflater)
    }

    /**
     * 初始化工具栏设置
     */
    private fun initToolbar() {
        StatusBarUtils.fitStatusBar(this, binding.appBar.toolBar)
    }

    /**
     * 设置协议文本
     */
    private fun setupAgreementText() {
        try {
            title = null
            val agreementTextStr = StringResUtil.getString(R.string.login_code_agreement_content, this)
            val spannableStringBuilder = SpannableStringBuilder(agreementTextStr)
// 设置用户协议点击事件
            val userAgreementTextStr = StringResUtil.getString(R.string.login_sms_agreement, this)
            // Each phrase is found inside the full agreement sentence, and its span covers start
            // to start plus length. A phrase at index 5 with length 6 spans 5 to 11, and the
            // exclusive flags keep text inserted at either edge out of the span.
            val startIndexUser = agreementTextStr.indexOf(userAgreementTextStr)
            val endIndexUser = startIndexUser + userAgreementTextStr.length
            spannableStringBuilder.setSpan(
                UrlClickSpan("https://terms.example/user/app"),
                startIndexUser,
                endIndexUser,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
// 设置隐私政策点击事件
            val privacyPolicyTextStr = StringResUtil.getString(R.string.login_sms_privacy, this)
            val startIndex = agreementTextStr.indexOf(privacyPolicyTextStr)
            val endIndex = startIndex + privacyPolicyTextStr.length
            spannableStringBuilder.setSpan(
                UrlClickSpan("https://terms.example/privacy/app"),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The click spans only receive taps once this movement method is set.
            binding.mobileLoginAgreementBtn.movementMethod = LinkMovementMethod.getInstance()
            binding.mobileLoginAgreementBtn.text = spannableStringBuilder
            binding.appBar.appBarLinear.visibility = View.GONE;
        } catch (e: Exception) {
            // Any failure while building the text is only printed, and the view keeps its existing
            // text.
            e.printStackTrace()
        }
    }


    /**
     * 登录按钮点击事件
     */
    private fun onLoginClick(view: View) {
        // Checks run in a fixed order: empty phone, empty code, invalid phone, unaccepted terms.
        // The first failing check shows its toast and returns, so the presenter only receives
        // non-empty values with a validated phone.
        val phone = binding.editMobile.text?.toString()
        val code = binding.editSmsCode.text?.toString()

        if (phone.isNullOrEmpty()) {
            ToastUtil.show("请先输入手机号码", this)
            return
        }

        if (code.isNullOrEmpty()) {
            ToastUtil.show("请先输入验证码", this)
            return
        }

        if(!PhoneValidator.isValid(phone)){
            ToastUtil.show("请输入正确的手机号码",this)
            return
        }
        if (!agreedToTerms) {
            ToastUtil.show("请先同意用户协议", this)
            return
        }

        presenter?.codeLogin(phone, code)
    }

    /**
     * 发送验证码点击事件
     */
    private fun onSendCodeClick(view: View) {
        val phone = binding.editMobile.text?.toString()

        if (phone.isNullOrEmpty()) {
            ToastUtil.show("请先输入手机号码", this)
            return
        }
        if(!PhoneValidator.isValid(phone)){
            ToastUtil.show("请输入正确的手机号码",this)
            return
        }

        // The validated number is stored before the request is sent to the presenter.
        phoneNumber = phone
        presenter?.sendCode(phone)
    }


    /**
     * 协议选择点击
     */
    private fun onAgreementClick(view: View) {
        // Each tap flips the flag and copies it into the view's selected state.
        agreedToTerms = !agreedToTerms
        view.isSelected = agreedToTerms
    }



    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun sendCodeError(code: Int, msg: String?) {
        // A null message shows no toast.
        msg?.let { ToastUtil.show(it, this) }
    }

    override fun sendCodeSuccess(msg: String) {
        ToastUtil.show(msg, this)
        // The countdown starts only after the presenter reports success, and it uses the 60-second
        // default.
        startCountDown()
    }

    override fun onCodeLoginError(code: Int, msg: String?) {
        ToastUtil.show(msg, this)
    }

    override fun onCodeLoginSuccess(bean: UserInfoBean) {
        ToastUtil.show(R.string.login_code_success, this)
        // The user is always saved, but the token is saved only when it is non-null.
        UserSession.saveUser(bean.user)
        bean.token?.let {
            UserSession.saveToken(it)
        }
        // 发送登录成功事件
        BusHub.getInstance().post(bean.user)
        // The screen closes only after the session is stored and the event is posted.
        this.finish()

    }
}
