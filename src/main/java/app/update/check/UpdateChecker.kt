/*
 * Asks the server for update info on an IO thread, then on the main thread shows an update dialog
 * when the reply's need flag equals 1. Request failures are ignored.
 */
package app.update.check

import android.app.Activity
import com.dorromex.baselib.base.http.BaseResponse
import app.base.dialog.update.UpdateDialog
import com.dorromex.baselib.common.update.bean.UpdateBean
import app.base.lib.net.HttpClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

object UpdateChecker {
  fun checkUpdate(activity: Activity?) {
    HttpClient.getInstance().apiService.checkUpdate()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ response -> showUpdateDialog(activity, response) }) { throwable -> swallowError(throwable) }
  }

  private fun swallowError(throwable: Throwable) {
    // 检查更新失败时不做处理
  }

  private fun showUpdateDialog(activity: Activity?, response: BaseResponse<UpdateBean>?) {
    // A null response or missing data leaves bean null, and null == 1 is false, so no dialog
    // shows.
    val bean: UpdateBean? = response?.data
    if (bean?.need == 1) {
      UpdateDialog(activity!!, bean, 0).show()
    }
  }
}
