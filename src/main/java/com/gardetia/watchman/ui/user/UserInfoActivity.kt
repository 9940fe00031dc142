/*
 * Shows and edits the signed-in user's profile. The presenter loads the user, and showUser stores
 * it, broadcasts it and fills the avatar, name and phone rows. An avatar change goes through a
 * camera-or-gallery popup, then EasyImage, then a crop screen whose result path is sent to the
 * presenter. A nickname change goes through a prefilled popup. Logging out asks the presenter
 * first and, on success, clears the session and starts the login flow in a fresh task, while each
 * presenter failure is shown as a toast.
 */
package com.gardetia.watchman.ui.user

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.gardetia.watchman.bean.UserInfoBean
import com.gardetia.watchman.bean.rxBusBean.ExitLoginEvent
import com.gardetia.watchman.databinding.ActivityUserInfoBinding
import com.gardetia.watchman.mvp.iview.UserInfoIView
import com.gardetia.watchman.mvp.presenter.UserInfoPresenter
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import com.dorromex.watchman.R
import lib.common.base.ext.loadImage
import lib.util.navigateWithCallback
import lib.util.navigate
import app.common.core.util.ToastUtil
import app.base.bus.BusHub
import app.user.UserSession
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

@Route(path = "/activity/mine/userinfo")
class UserInfoActivity : BaseMVPBindActivity<UserInfoIView, UserInfoPresenter, ActivityUserInfoBinding>(),
  UserInfoIView {

  /**
   * Request code for the crop screen. onActivityResult checks it before handing anything to
   * EasyImage, so a successful result with this code never reaches EasyImage.
   */
  private val cropRequestCode = 1001

  /**
   * Built on first use. The same instance launches the camera or gallery and later parses their
   * results in onActivityResult.
   */
  private val easyImage: EasyImage by lazy {
    return@lazy EasyImage.Builder(this).build()
  }

  override fun bindView(): ActivityUserInfoBinding {
    return ActivityUserInfoBinding.inflate(layoutInflater)
  }

  override fun registerEvents() {
    binding.userInfoHeadLayout.setOnClickListener { onAvatarClick(it) }
    binding.userInfoNameLayout.setOnClickListener { onNicknameClick(it) }
    binding.userInfoPhoneLayout.setOnClickListener { onNoopClick(it) }
    binding.userInfoExitLogin.setOnClickListener { onExitClick(it) }
  }

  override fun assignViews() {
    setToolbarTitle(R.string.user_info_title)
    // The rows are filled only after the presenter reports back through showUser.
    presenter.refreshUser()
  }

  /**
   * A null user leaves the rows as they were. The user is saved to UserSession and posted on
   * BusHub before the views change, so any BusHub subscriber receives the refreshed data too.
   */
  override fun showUser(user: UserInfoBean.User?) {
    if (user == null) return
    UserSession.saveUser(user)
    BusHub.getInstance().post(user)
    binding.apply {
      userInfoHead.loadImage(user.avatar, isCircle = true)
      // Falls back to the login name when the display name is empty, e.g. name "" and username
      // "u123" shows "u123".
      userInfoName.text = user.name.ifEmpty { user.username }
      userInfoPhone.text = user.mobile
    }
  }

  override fun updateUserFailed(errorMsg: String) {
    ToastUtil.show(errorMsg, this)
  }

  override fun onExitLoginFailed(errorMsg: String?) {
    ToastUtil.show(errorMsg, this)
  }

  override fun onExitLoginSuccess(msg: String?) {
    ToastUtil.show(R.string.user_info_exit_login_success, this)
    UserSession.logout(ExitLoginEvent.USER_INFO_BUTTON_EXIT)
    // Clears the existing task so Back does not return to this logged-out screen (CLEAR_TASK takes
    // effect only with NEW_TASK).
    navigateWithCallback("/activity/loginHome", this, { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) })
  }

  override fun updateAvatarFailed(errorMsg: String) {
    ToastUtil.show(errorMsg, this)
  }

  private fun showAvatarPopup() {
    // Index 0 opens the camera and 1 opens the gallery; any other index does nothing.
    val popup: BasePopupView = UpdateAvatarPopup(this@UserInfoActivity) { index ->
      when (index) {
        0 -> easyImage.openCameraForImage(this@UserInfoActivity)
        1 -> easyImage.openGallery(this@UserInfoActivity)
      }
    }
    XPopup.Builder(this@UserInfoActivity).asCustom(popup)
    popup.show()
  }

  private fun showNicknamePopup() {
    // The popup is prefilled with the name currently on screen, and the new nickname is sent as a
    // single "name" field.
    val popup: BasePopupView =
      NicknamePopup(this@UserInfoActivity, binding.userInfoName.text.toString()) { nickname ->
        presenter.updateName(mapOf(Pair("name", nickname)))
      }
    XPopup.Builder(this@UserInfoActivity).asCustom(popup)
    popup.show()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A successful crop result carries the cropped image path under the "data" extra, and
    // returning here keeps it away from EasyImage. A crop result that is not RESULT_OK falls
    // through to EasyImage.
    if (requestCode == cropRequestCode && resultCode == Activity.RESULT_OK) {
      data?.getStringExtra("data")?.let {
        presenter.updateAvatar(it)
      }
      return
    }
    // Every other result is handed to EasyImage along with the callbacks below.
    easyImage.handleActivityResult(requestCode, resultCode, data, this, object : EasyImage.Callbacks {
      override fun onMediaFilesPicked(imageFiles: Array<out MediaFile>, source: MediaSource) {
        // Only the first picked file is used. Its path goes to the crop screen as "imagePath", and
        // the crop result comes back under cropRequestCode.
        imageFiles[0]?.file.let {
          navigateWithCallback(
            "/activity/photoCrop", this@UserInfoActivity, { postcard ->
            postcard.withString("imagePath", it!!.absolutePath)
          }, requestCode = cropRequestCode)
        }
      }

      // Picker errors and cancellations are ignored, leaving the profile unchanged.
      override fun onImagePickerError(error: Throwable, source: MediaSource) {
      }

      override fun onCanceled(source: MediaSource) {
      }

    })
  }

  fun onAvatarClick(view: View) {
    showAvatarPopup()
  }

  fun onNicknameClick(view: View) {
    showNicknamePopup()
  }

  fun onNoopClick(view: View) {
  }

  /**
   * Nothing changes on screen until the presenter reports onExitLoginSuccess or onExitLoginFailed.
   */
  fun onExitClick(view: View) {
    presenter.exitLogin()
  }

}
