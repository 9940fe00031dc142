/*
 * Shows the about screen: a titled toolbar, a rounded launcher icon and version text, and four
 * rows that either run an update check or open other routed pages. The click handlers are
 * extension functions in the companion object, so they can reach the activity's members, and
 * registerEvents wires each row to one of them. The update check shows a progress dialog before it
 * starts, and both listener callbacks hide that dialog before any toast.
 */
package com.gardetia.watchman.ui.about

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gardetia.watchman.databinding.ActivityAboutBinding
import com.gardetia.watchman.mvp.iview.AboutIView
import com.gardetia.watchman.mvp.presenter.AboutPresenter
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import com.dorromex.baselib.common.update.bean.UpdateBean
import com.dorromex.watchman.R
import com.blankj.utilcode.util.SizeUtils
import lib.common.base.ext.ImageLoader
import lib.util.navigate
import lib.util.navigateWithCallback
import app.common.core.util.StringResUtil
import app.common.core.util.ToastUtil
import app.user.StatusBarUtils
import app.base.dialog.update.UpdateChecker
import lib.update.listener.UpdateListener

@Route(path = "/activity/about")
class AboutActivity : BaseMVPBindActivity<AboutIView, AboutPresenter, ActivityAboutBinding>(), AboutIView {

	companion object {
		// 检查更新
		fun AboutActivity.onCheckUpdateClick(v: View) {
			// The dialog is shown before the check starts, and each listener callback below hides
			// it first, so it is dismissed whether the check ends in a result or an error.
			showProgressDialog()
			UpdateChecker.checkUpdate(this, 0, object : UpdateListener {
				override fun onUpdate(updateBean: UpdateBean?, msg: String?, code: Int) {
					hideProgressDialog()
					// When code is 0 no toast is shown; any other value shows msg.
					if (code != 0) {
						ToastUtil.show(msg, this@onCheckUpdateClick)
					}
				}

				override fun onError(errorCode: Int, errorMsg: String?) {
					hideProgressDialog()
					// Errors always produce a toast, unlike onUpdate, which stays silent when code
					// is 0.
					ToastUtil.show(errorMsg, this@onCheckUpdateClick)
				}
			})
		}

		// 隐私政策
		fun AboutActivity.onPrivacyClick(v: View) {
			// Opens the routed web page at "/base/h5". The callback adds the page address as the
			// "url" string extra before navigation.
			navigateWithCallback("/base/h5", this, {
				it.withString("url", "https://www.company.example/privacy/app")
			})
		}

		// 用户协议
		fun AboutActivity.onUserAgreementClick(v: View) {
			navigateWithCallback("/base/h5", this, {
				it.withString("url", "https://www.company.example/user/app")
			})
		}

		// 意见反馈
		fun AboutActivity.onFeedbackClick(v: View) {
			// Plain navigation with no extras, unlike the two agreement rows.
			navigate("/base/feedback", this)
		}
	}

	override fun bindView(): ActivityAboutBinding {
		return ActivityAboutBinding.inflate(layoutInflater)
	}

	override fun assignViews() {
		setTitle(StringResUtil.getString(R.string.about_title, this))
		StatusBarUtils.fitStatusBar(this, binding.aboutTitleLayout.toolBar)

		binding.imgLogo.let {
			ImageLoader.loadRes(
				it,
				R.mipmap.ic_launcher,
				radius = SizeUtils.dp2px(10f)
			)
		}
		// The version text is a fixed literal here, not a value read at run time.
		binding.tvVersionName.text = "1.0.0"
	}

	override fun registerEvents() {
		binding.run {
			// 检查更新
			relVersion.setOnClickListener { onCheckUpdateClick(it) }
			// 隐私政策协议
			relPrivacyAgreement.setOnClickListener { onPrivacyClick(it) }
			// 用户协议
			relUserAgreement.setOnClickListener { onUserAgreementClick(it) }
			// 用户反馈
			relUserFeedback.setOnClickListener { onFeedbackClick(it) }
		}
	}
}
