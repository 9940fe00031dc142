/*
 * Base screen whose onCreate locks portrait, sets the content view, wires an optional toolbar and
 * status-bar styling, then calls assignViews and registerEvents in that order. Bus subscriptions
 * made through rxBusSubscribe set a flag, so onDestroy can drop every subscription tagged with
 * this activity. The keyboard is hidden in onStop.
 */
package com.dorromex.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import app.base.BaseApplication;
import app.base.ViewIds;
import app.base.bus.BusHub;
import app.base.view.BaseView;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {


    /**
     * Both hold this activity but are set only in onCreate, so they are null until it runs.
     */
    public Activity activity;
    public Context context;

    /**
     * 是否订阅了 RxBus
     */
    private boolean isRegisterRxBus = false;

    /**
     * Finds the view with ViewIds.subTitle and does nothing if the layout lacks it; a null or
     * empty subtitle hides it with GONE so it takes no space.
     */
    public void setSubTitle(CharSequence subTitle) {
        TextView tvSubTitle = findViewById(ViewIds.subTitle);
        if (tvSubTitle != null) {
            tvSubTitle.setText(subTitle);
            if (!TextUtils.isEmpty(subTitle)) {
                tvSubTitle.setVisibility(View.VISIBLE);
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }

    /**
     * A non-null result is initialised in place of the application-wide default, and
     * needImmersionBar is then not consulted.
     */
    @Nullable
    public ImmersionBar initImmersionBar() {
        return null;
    }

    public boolean needImmersionBar() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.activity = this;
        try {
            // Any exception from route injection is ignored and creation continues.
            ARouter.getInstance().inject(this);
        } catch (Exception ignored) {

        }

        // 禁止横屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //初始化 layout
        this.initLayout();
        //初始化工具条
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        // This lookup must follow initLayout, because before setContentView there is nothing to
        // find; a layout without ViewIds.toolbar skips this block.
        if (toolbar != null) {
            //将Toolbar当成ActionBar使用
            setSupportActionBar(toolbar);
            // 开启 Toolbar 自带的箭头的按钮
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setSubtitle(null);
            toolbar.setNavigationOnClickListener(this::onNavigationClick);

        }
        //初始化沉浸式
        if (initImmersionBar() != null) {
            initImmersionBar().init();
        } else if (needImmersionBar()) {
            // Reached only when initImmersionBar returned null; returning false from
            // needImmersionBar leaves the status bar untouched.
            BaseApplication.getInstance().getImmersionBar(this).init();
        }
        //初始化视图
        assignViews();
        //注册事件
        registerEvents();
    }


    /**
     * A layout id of 0 skips setContentView, so a subclass returning 0 must set its content
     * itself.
     */
    public void initLayout() {
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
        }
    }

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancels any toast still showing so it does not outlive the screen.
        ToastUtils.cancel();
        if (isRegisterRxBus()) {
            BusHub.getInstance().unsubscribe(this);
        }
        super.onDestroy();
    }

    /**
     * 注册 rxBus
     *
     * @param eventClass 事件 class
     * @param next       事件接受
     * @param <T>        类型
     */
    public <T> void rxBusSubscribe(Class<T> eventClass, @NonNull Consumer<T> next) {
        rxBusSubscribe(this, eventClass, next);
    }

    /**
     * The tag is always this activity, the same key onDestroy passes to unsubscribe; the flag
     * stays true once set.
     */
    private <T> void rxBusSubscribe(@NonNull Object tag, Class<T> eventClass, @NonNull Consumer<T> next) {
        this.isRegisterRxBus = true;
        BusHub.getInstance().subscribe(tag, eventClass, next);
    }

    public boolean isRegisterRxBus() {
        return isRegisterRxBus;
    }

    /**
     * Needs the focused view's window token; with nothing focused the call is skipped.
     */
    public void hideSoftInputMethod() {
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onStop() {
        hideSoftInputMethod();
        super.onStop();
    }
}
