/*
 * MVP base activity that builds its content through a ViewBinding from bindView and shows the
 * binding's root instead of a layout resource. It adds helpers for a shared app-bar layout. Each
 * one looks up a fixed id from ViewIds with findViewById and does nothing when that view is
 * absent. Where a helper returns anything, it is the found view or null. setToolbarTitle calls
 * setAppBarTop by default, so the status bar offset is applied as part of setting a title.
 */
package com.dorromex.baselib.base.mvp.bind

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.baselib.base.mvp.BaseMvpActivity
import com.dorromex.baselib.base.mvp.mosby.MvpPresenter
import com.dorromex.baselib.base.mvp.mosby.MvpView

import app.base.ColorIds
import app.base.ViewIds
import app.common.core.util.StringResUtil
import app.user.StatusBarUtils

abstract class BaseMVPBindActivity<V : MvpView, P : MvpPresenter<V>, B : ViewBinding> : BaseMvpActivity<V, P>() {
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate, so initLayout can use it if the superclass
        // calls it from there.
        binding = bindView();
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutResId(): Int = 0

    override fun initLayout() {
        setContentView(binding.root)
    }

    /**
     * Defaults give dark status-bar text and no fitsSystemWindows padding; both colours come from
     * ColorIds.
     */
    fun initStatusBar(darkFont: Boolean = true, fitsSystemWindows: Boolean = false) {
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .fitsSystemWindows(fitsSystemWindows)  //解决状态栏和布局重叠问题
            .statusBarColor(ColorIds.colorButton)     //状态栏颜色
            .navigationBarColor(ColorIds.colorTitle)//导航栏颜色
            .statusBarDarkFont(darkFont) //状态栏字体深色
            .init()
    }

    /**
     * 可以隐藏头部的线条,
     * R的ID : ViewIds.appBarLinear
     */
    open fun setAppBarLinear( visible: Boolean = true, @ColorRes colorRes: Int? = null) = findViewById<View>(ViewIds.appBarLinear)?.apply {
        // GONE, not INVISIBLE, so the line takes no space when hidden; a null colorRes keeps the
        // current background.
        this.visibility = if(visible) View.VISIBLE else View.GONE
        colorRes?.let {
            this.setBackgroundColor(ContextCompat.getColor(this.context, it))
        }
    }

    /**
     * 在 appBar 上加上状态栏的高度
     *
     * R的ID : ViewIds.appBarLayout
     */
    open fun setAppBarTop() {
        findViewById<AppBarLayout>(ViewIds.appBarLayout)?.apply {
            layoutParams?.apply {
                // Only a fixed positive height grows; MATCH_PARENT and WRAP_CONTENT are negative
                // constants and stay as they are. Example: a height of 168 with a 72px status bar
                // becomes 240.
                if (height > 0) {
                    height += StatusBarUtils.statusBarHeight(context)
                }
            }
            // Padding grows on every call, so calling this twice stacks the offset.
            setPadding(paddingLeft, paddingTop + StatusBarUtils.statusBarHeight(this@BaseMVPBindActivity), paddingRight, paddingBottom)
        }
    }

    /**
     * R的ID : ViewIds.toolbar
     * @return Toolbar?
     */
    open fun setToolbarTitle(@StringRes titleRes: Int, @ColorRes colorRes: Int? = null, withAppBarTop: Boolean = true) = setToolbarTitle(StringResUtil.getString(titleRes, this), withAppBarTop)?.apply {
        // Runs only when the toolbar was found, since the apply follows a safe call.
        colorRes?.let {
            this.setTitleTextColor(ContextCompat.getColor(this@BaseMVPBindActivity, it))
        }
    }


    open fun setToolbarTitle(titleStr: CharSequence, withAppBarTop: Boolean = true): Toolbar? {
        if(withAppBarTop) setAppBarTop()
        // Sets the activity's title, not the Toolbar's own, and returns the Toolbar or null.
        return findViewById<Toolbar>(ViewIds.toolbar)?.apply { this@BaseMVPBindActivity.setTitle(titleStr) }
    }


    /**
     * R的ID : ViewIds.toolbarMore
     */
    open fun setToolbarMore(@StringRes titleRes: Int, @ColorRes colorRes: Int? = null, listener: View.OnClickListener? = null) = setToolbarMore(StringResUtil.getString(titleRes, this), colorRes, listener)


    /**
     * R的ID : ViewIds.toolbarMore
     */
    open fun setToolbarMore(titleStr: CharSequence, @ColorRes colorRes: Int? = null, listener: View.OnClickListener? = null) = findViewById<TextView>(ViewIds.toolbarMore)?.apply {
        this.visibility = View.VISIBLE
        this.text = titleStr
        colorRes?.let {
            this.setTextColor(ContextCompat.getColor(this@BaseMVPBindActivity, it))
        }
        // Replaces any earlier listener; passing null removes it.
        this.setOnClickListener(listener)
    }

    abstract override fun assignViews()

    abstract fun bindView(): B

    abstract override fun registerEvents()
}
