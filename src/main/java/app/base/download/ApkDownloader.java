/*
 * Downloads an APK into the app's external "apk" files folder and starts installation on success.
 * register and unregister attach and detach this object with the Aria engine. downloadApk, by
 * contrast, queues its work on a separate download library with its own progress indicator.
 * Callers pair register with unregister, as UpdateDialog does.
 */
package app.base.download;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.arialyy.aria.core.Aria;

import app.base.BaseApplication;
import app.common.base.util.ApkInstaller;
import app.common.core.util.ToastUtil;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.download.library.ResourceRequest;

import java.io.File;

public class ApkDownloader {
    public static final String logTag = "a";

    public ApkDownloader() {
    }

    public void register() {
        Aria.download(this).register();
    }

    public void downloadApk(String url) {
        Log.d(logTag, "start begin");
        // A null or empty URL is logged and nothing is queued.
        if (TextUtils.isEmpty(url)) {
            Log.d(logTag, "start null");
            return;
        }
        // The current millisecond time names each file, so millis 1234 gives .../apk/1234.apk and
        // separate downloads never overwrite each other.
        String path = BaseApplication.getInstance().getExternalFilesDir("apk").getAbsolutePath() + "/" + System.currentTimeMillis() + ".apk";
        ResourceRequest builder = DownloadImpl.with(BaseApplication.getInstance());
        builder.target(new File(path));
        builder.url(url);
        // Auto-open is off, so only onResult's installer handles the finished file.
        builder.setAutoOpen(false);
        builder.setForceDownload(true);
        builder.setEnableIndicator(true);
        builder.enqueue(new DownloadListenerAdapter() {
            @Override
            public boolean onResult(Throwable throwable, Uri uri, String url, Extra extra) {
                // Installs only when there is no error and a URI exists; otherwise the result
                // passes on to the adapter unchanged.
                if (throwable == null && uri != null) {
                    ApkInstaller.install(BaseApplication.getInstance(), uri);
                }
                return super.onResult(throwable, uri, url, extra);
            }

            @Override
            public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                ToastUtil.show("开始下载");
            }
        });
    }

    public void unregister() {
        Aria.download(this).unRegister();
    }

}
