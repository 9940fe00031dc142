package app.base.download;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.arialyy.aria.core.Aria;

import app.base.BaseApplication;
import app.common.base.util.ApkInstaller;
import app.common.core.util.ToastUtil;
import g.j.a.e_2;
import g.j.a.g_2;
import g.j.a.q;
import g.j.a.u;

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
        if (TextUtils.isEmpty(url)) {
            Log.d(logTag, "start null");
            return;
        }
        String path = BaseApplication.getInstance().getExternalFilesDir("apk").getAbsolutePath() + "/" + System.currentTimeMillis() + ".apk";
        u builder = e_2.g(BaseApplication.getInstance());
        builder.j(new File(path));
        builder.k(url);
        builder.i(false);
        builder.g(true);
        builder.h(true);
        builder.c(new g_2() {
            @Override
            public boolean onResult(Throwable throwable, Uri uri, String s, q basePermissionBean) {
                ApkInstaller.install(BaseApplication.getInstance(), uri);
                return super.onResult(throwable, uri, s, basePermissionBean);
            }

            @Override
            public void onStart(String text, String s1, String s2, String s3, long l, q basePermissionBean) {
                super.onStart(text, s1, s2, s3, l, basePermissionBean);
                ToastUtil.show("开始下载");
            }
        });
    }

    public void unregister() {
        Aria.download(this).unRegister();
    }

}
