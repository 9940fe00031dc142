/*
 * Abstract Application base that runs process-wide startup. onCreate publishes the singleton,
 * registers the activity tracker, starts the download and routing libraries, and then branches by
 * process. In the main process, crash reporting and third-party SDKs start only once the subclass
 * reports the agreement accepted. Every other process instead gets its own WebView data directory
 * suffix. Subclasses supply the default channel, agreement state, SDK and plugin setup, status
 * bar, app key, colour and HTTP interceptors.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.Utils;
import com.meituan.android.walle.WalleChannelReader;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.bugly.crashreport.CrashReport;

import app.common.base.util.AppInitializer;
import app.common.base.util.AppSettings;
import app.common.base.util.ProcessUtils;

import java.util.List;

import lib.tool.core.activity.ActivityHolder;
import okhttp3.Interceptor;

/**
 * 公共的application
 */
public abstract class BaseApplication extends Application {
    /**
     * Assigned in onCreate and null before it, so code running in attachBaseContext must not rely
     * on getInstance.
     */
    public static BaseApplication instance;
    public static AppSettings appConfig = new AppSettings();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //MultiDex:在方法数超限(65535)的时候分dex调用，
        MultiDex.install(this);
    }

    /**
     * 子类实现，返回默认渠道
     *
     * @return 默认渠道
     */
    @NonNull
    public abstract String getDefaultChannel();

    /**
     * 保存渠道号
     */
    public String channel;

    /**
     * 获取渠道，读取失败时返回默认渠道
     *
     * @return 渠道
     */
    @NonNull
    public String getChannel() {
        // The default is taken first so it is still returned if reading the packaged channel
        // throws. Once a read succeeds, channel caches it: the first call reads the APK and later
        // calls reuse the field.
        String res = getDefaultChannel();
        try {
            if (TextUtils.isEmpty(channel))
                channel = WalleChannelReader.getChannel(BaseApplication.this, res);
            res = channel;
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * 初始化Bugly
     */
    public final void initCrashReport() {
        Context context = getApplicationContext();
        // The channel is set before the reporter is initialised, so the initialised reporter
        // carries it.
        CrashReport.setAppChannel(context, getChannel());
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * 判断同意协议，如果同意就调用
     */
    public void initSdksIfAllowed() {
        // Nothing third-party starts until the subclass reports consent. If this returns false at
        // startup, nothing here runs it again, so acceptance must trigger another call.
        if (isAgreementAccepted()) {
            initCrashReport();
            initSdks();
        }
    }

    /**
     * @return 是否同意用户协议
     */
    public abstract boolean isAgreementAccepted();

    /**
     * 子类在这里初始化第三方sdk
     */
    public abstract void initSdks();

    public final void setWebViewDataDirectorySuffix() {
        // setDataDirectorySuffix exists from API 28 and must run before any WebView is created in
        // the process. It lets several processes use WebView without sharing one data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = ProcessUtils.getProcessName(BaseApplication.this);
            // An empty name means the process is unknown, so the suffix is left unset.
            if (!TextUtils.isEmpty(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * 拆分：放里面处理不同的初始化
     */
    public void initLibraries() {
        // onCreate calls this before the process check, so it runs in every process. The
        // subclass's initPlugins runs last, after utilities and routing are ready.
        Utils.init(BaseApplication.this);
        ARouter.init(BaseApplication.this);

        initPlugins();
    }

    public abstract void initPlugins();


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any initialisation so that getInstance works in the library setup and
        // the process check below.
        instance = this;
        registerActivityLifecycleCallbacks(ActivityHolder.INSTANCE);

        AppInitializer.init();
        Aria.init(BaseApplication.this);

        initLibraries();

        // Each process takes exactly one branch, so SDK startup and the WebView suffix never both
        // run in one process.
        if (ProcessUtils.isMainProcess(BaseApplication.getInstance())) {
            //仅主进程
            initSdksIfAllowed();
        } else {
            //其他的进程
            setWebViewDataDirectorySuffix();
        }



    }


    public abstract ImmersionBar getImmersionBar(Activity activity);

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android generally calls onTerminate only in emulated processes, so this cleanup is not
        // reached on real devices.
        ARouter.getInstance().destroy();
    }

    public abstract String getAppKey();

    public abstract int getPrimaryColor();

    public abstract List<Interceptor> getHttpInterceptors();
}
