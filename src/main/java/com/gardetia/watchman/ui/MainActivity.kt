/*
 * Hosts the main screen, a ViewPager of tab fragments kept in step with a bottom navigation bar.
 * assignViews runs the update check and then asks the presenter to set up the adapter.
 * initTabAndAdapter builds one bar item per fragment that a TabBean creates, so bar positions and
 * fragments indexes match. Selecting a tab moves the pager through TabSelectedListener, and
 * swiping a page selects the matching tab. The back key needs two presses within two seconds to
 * leave.
 */
package com.gardetia.watchman.ui

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.gardetia.watchman.bean.TabBean
import com.gardetia.watchman.databinding.ActivityMainBinding
import com.gardetia.watchman.mvp.iview.MainIView
import com.gardetia.watchman.mvp.presenter.MainPresenter
import com.gardetia.watchman.ui.main.adapter.MainAdapter
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import app.update.check.UpdateChecker
import app.common.core.util.ToastUtil
import lib.nav.tab.TabItem

@Route(path = "/activity/main")
class MainActivity : BaseMVPBindActivity<MainIView, MainPresenter, ActivityMainBinding>(),
    MainIView {
    private var adapter: MainAdapter? = null
    private var lastBackPressTime = 0L
    /**
     * Public so TabSelectedListener can reach the fragment at a tab position, and it is the same
     * list handed to MainAdapter.
     */
    val fragments = arrayListOf<Fragment>()

    override fun bindView(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun assignViews() {
        UpdateChecker.checkUpdate(this)
        initViews()
        presenter.initAdapter()
    }

    override fun initTabAndAdapter(tabs: List<TabBean>) {
        val bottomNavigationBar: BottomNavigationBar = binding.bottomNavigation
        // Clearing both the list and the bar lets a later call rebuild the tabs, with the list
        // refilled in place.
        fragments.clear()
        bottomNavigationBar.apply {
            clearAll() // 清空
            setMode(BottomNavigationBar.MODE_FIXED)
            setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
            tabs.forEach {
                // A tab without a fragment gets no bar item either, which keeps bar positions
                // equal to fragments indexes.
                val fragment = it.createFragment(this@MainActivity) ?: return@forEach
                fragments.add(fragment)
                val item = TabItem.Builder().apply {
                    setTitle(it.title)
                    setSelectColor(it.selectColor)
                    setUnselectColor(it.unselectColor)
                    setIconRes(it.iconRes)
                    setUnIconRes(it.unIconRes)
                    setShowBigIcon(it.showBigIcon)
                }.build()
                addItem(item)
            }
            // initialise runs after every item has been added, and selectTab with false selects
            // the first tab without calling the tab listener.
            initialise()
            selectTab(0, false)
        }
        with(binding) {
            bottomNavigation.setTabSelectedListener(TabSelectedListener(binding, this@MainActivity))
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Passing false selects the bar tab without calling the tab listener, so the
                    // pager is not set again from onTabSelected. The fragment on the new page is
                    // then told it is shown.
                    bottomNavigation.selectTab(position, false)
                    fragments[position].onHiddenChanged(false)
                }
            })
        }
        // The adapter is created only on the first call; later calls keep it, holding the same
        // fragments list.
        if (adapter == null) {
            adapter = MainAdapter(fragments, supportFragmentManager)
            binding.viewPager.adapter = adapter
        }
    }

    override fun registerEvents() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {  //监听返回键
                // lastBackPressTime starts at 0, so the first press always shows the toast and is
                // consumed. A second press within 2000 ms falls through to the default key
                // handling.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    try {
                        ToastUtil.show("再按一次退出", this)
                        lastBackPressTime = System.currentTimeMillis()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun initViews() {

    }

}
