/*
 * Requests update info on an IO thread and handles the reply on the main thread. Every reply is
 * reported to the listener. When an update is needed, the user has not closed this version before,
 * and the activity is still alive, an UpdateDialog is shown. Request or parse failures go to
 * onError.
 */
package app.base.dialog.update;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorromex.baselib.base.http.BaseResponse;
import com.dorromex.baselib.common.update.bean.UpdateBean;

import lib.update.listener.UpdateListener;
import app.base.lib.net.HttpClient;
import com.blankj.utilcode.util.SPUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class UpdateChecker {
    public static void checkUpdate(Activity activity, int themeResId, @NonNull UpdateListener updateListener) {
        HttpClient.getInstance().getApiService().checkUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<UpdateBean>>() {
                    @Override
                    public void accept(BaseResponse<UpdateBean> updateBeanBaseResponse) throws Throwable {
                        // A reply with data always reaches onUpdate before the dialog decision. A
                        // reply without data reports null together with the server message and
                        // code.
                        if (updateBeanBaseResponse != null && updateBeanBaseResponse.data != null) {
                            UpdateBean updateBean = updateBeanBaseResponse.data;
                            updateListener.onUpdate(updateBeanBaseResponse.data, updateBeanBaseResponse.msg, updateBeanBaseResponse.code);
                            // Only need == 1 leads to a dialog; any other value is just reported.
                            if (updateBean.getNeed() == 1) {
                                //缓存key：无版本号就不取缓存，version就是版本号String
                                String version = updateBean.getVersion();
                                // The key is the prefix plus the version: version "2.1" reads
                                // "sp_key_user_close2.1", which UpdateDialog's cancel button
                                // writes. With no version, closedByUser stays false and the dialog
                                // always shows.
                                boolean closedByUser = !TextUtils.isEmpty(version) && SPUtils.getInstance().getBoolean("sp_key_user_close" + version, false);

                                //用户没有关闭过该版本的更新提示
                                if (!closedByUser) {
                                    // The activity may have finished while the request ran, and a
                                    // dialog window cannot attach to a finishing activity.
                                    if (null != activity && !activity.isFinishing()) {
                                        UpdateDialog dialog = new UpdateDialog(activity, updateBean, themeResId);
                                        dialog.show();
                                    }
                                }
                            }
                        } else {
                            updateListener.onUpdate(null, updateBeanBaseResponse.msg, updateBeanBaseResponse.code);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Every error uses code -100 with the throwable's message, which can be
                        // null.
                        updateListener.onError(-100, throwable.getMessage());
                    }
                });
    }
}
