/*
 * Lets the user edit, per weekday, the spells of usable hours in an anti-indulgence schedule held
 * in one WeekUsableTimeBean, and submit or batch-delete them through the presenter. Seven day tabs
 * pick a week entry by index. Taps on the hour grid, taps on the spell list and the time popup all
 * change currentWeekBean and then post refreshViews through a Handler. Presenter callbacks and bus
 * events replace or update the shared bean, save it, and re-run selectTab so the submit button,
 * toolbar action and lists match the chosen day.
 */
package com.gardetia.watchman.ui.main.home.setTime

import android.os.Handler
import android.view.View
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.gardetia.watchman.bean.SettingTimeWeekBean
import com.gardetia.watchman.bean.WeekUsableTimeBean
import com.gardetia.watchman.databinding.ActivityPreventIndulgeTimeBinding
import com.gardetia.watchman.mvp.iview.PreventIndulgeTimeIView
import com.gardetia.watchman.mvp.presenter.PreventIndulgeTimePresenter
import com.gardetia.watchman.ui.main.adapter.SettingTimeHourAdapter
import com.gardetia.watchman.ui.main.adapter.SettingTimeSpellAdapter
import com.gardetia.watchman.ui.main.home.popup.BottomSetTimePopup
import com.gardetia.watchman.ui.main.home.popup.SettingWeekPopView
import com.gardetia.watchman.weigets.GridDividerItemDecoration
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import com.dorromex.watchman.R
import app.watch.core.model.event.UsableTimeChangedEvent
import app.common.utils.time.DateFormatUtil
import lib.util.navigateWithCallback
import app.common.core.util.StringResUtil
import app.common.core.util.ToastUtil
import app.base.bus.BusHub
import app.user.DateUtils
import app.base.ViewIds
import lib.util.dpToPxWithAppContext

/**
 * Registered with ARouter under this path so other screens can open it by route string, the same
 * way onEnactTimeClick opens the effective-time screen.
 */
@Route(path = "/activity/home/preventIndulgeTime")
class PreventIndulgeTimeActivity :
    BaseMVPBindActivity<PreventIndulgeTimeIView, PreventIndulgeTimePresenter, ActivityPreventIndulgeTimeBinding>(),
    PreventIndulgeTimeIView {

    /**
     * Holds the view id of the selected day tab, not an index; selectedIndex turns it into 0..6,
     * and null or an unknown id gives -1.
     */
    private var selectedId: Int? = null

    /**
     * Whole-week schedule loaded from presenter.getHourList and replaced by onUsableTimeReceived;
     * it is what gets submitted, saved and passed to the effective-time screen.
     */
    private var usableTimeBean: WeekUsableTimeBean? = null
    /**
     * Day entry found by selectTab; hour, spell and popup edits are applied to it, and those
     * handlers do nothing while it is null.
     */
    private var currentWeekBean: SettingTimeWeekBean? = null

    private val hourAdapter = SettingTimeHourAdapter()

    private val spellAdapter = SettingTimeSpellAdapter()

    /**
     * Last time popup shown, kept only so showUsableTimePopup can refuse to open a second one
     * while it is showing.
     */
    private var popupView: BasePopupView? = null

    /**
     * After the server deletes, clears day control on each returned week, saves the schedule
     * locally, announces UsableTimeChangedEvent, then reselects the current tab so a day that lost
     * its control hides the submit button and toolbar action.
     */
    override fun onBatchDeleteSuccess(weeks: List<SettingTimeWeekBean>) {
        ToastUtil.show(R.string.setting_time_batch_delete_success, this)
        weeks.forEach { it.delDayControl() }
        usableTimeBean?.let { presenter.saveDate(it) }
        BusHub.getInstance().post(UsableTimeChangedEvent())
        selectTab(selectedId)
    }

    override fun onBatchDeleteError(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg, this)
    }

    /**
     * Posts the submitted bean on BusHub so subscribers can pick up the new schedule.
     */
    override fun submitSuccess(bean: WeekUsableTimeBean) {
        BusHub.getInstance().post(bean)
        ToastUtil.show("时间设置成功", this)
    }

    override fun submitError(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg, this)
    }

    /**
     * The schedule is loaded before showTodayTab so findWeekBean has weeks to index; the refresh
     * that selection posts runs after this method returns, so the adapters attached below are in
     * place when their lists are filled.
     */
    override fun assignViews() {
        setToolbarTitle(R.string.setting_time_title)
        setAppBarLinear()

        // Runs before any data is loaded, so the submit button and toolbar action start hidden and
        // the total label reflects a null bean.
        updateDayControlView()

        // 当前时间数据
        usableTimeBean = presenter.getHourList()
        // 默认选中当天
        showTodayTab()

        // 小时设置
        binding.preventIndulgeTimeView.preventIndulgeRecycler.addItemDecoration(
            GridDividerItemDecoration(
                this, dpToPxWithAppContext(1),
                ContextCompat.getColor(this, R.color.color_EAEAEA)
            )
        )
        binding.preventIndulgeTimeView.preventIndulgeRecycler.adapter = hourAdapter
        // spell列表
        binding.preventIndulgeTimeView.preventIndulgeSpellRecycler.addItemDecoration(
            GridDividerItemDecoration(
                this, dpToPxWithAppContext(10),
                ContextCompat.getColor(this, R.color.transparent)
            )
        )
        binding.preventIndulgeTimeView.preventIndulgeSpellRecycler.adapter = spellAdapter
        // Clears any drawables on the week label, while the next statement puts the screen-use
        // icon at the start of its neighbour.
        binding.preventIndulgeTimeView.preventIndulgeWeekNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.preventIndulgeTimeView.preventIndulgeTimeScreenUse.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this,
            R.mipmap.icon_screen_usable_time_set), null, null, null
        )
    }

    override fun bindView(): ActivityPreventIndulgeTimeBinding =
        ActivityPreventIndulgeTimeBinding.inflate(layoutInflater)

    override fun registerEvents() {
        binding.settingTimeDateOne.setOnClickListener { onTabOneClick(it) }
        binding.settingTimeDateTwo.setOnClickListener { onTabTwoClick(it) }
        binding.settingTimeDateThree.setOnClickListener { onTabThreeClick(it) }
        binding.settingTimeDateFour.setOnClickListener { onTabFourClick(it) }
        binding.settingTimeDateFive.setOnClickListener { onTabFiveClick(it) }
        binding.settingTimeDateSix.setOnClickListener { onTabSixClick(it) }
        binding.settingTimeDateDay.setOnClickListener { onTabSevenClick(it) }

        binding.settingTimeBatchDelete.setOnClickListener { onBatchDeleteClick(it) }
        // The toolbar action copies the submit button's visibility here, and updateDayControlView
        // keeps both in step afterwards.
        setToolbarMore(R.string.enact_time_title) { onEnactTimeClick(it) }?.visibility = binding.preventIndulgeSubmit.visibility
        binding.preventIndulgeSubmit.setOnClickListener { onSubmitClick(it) }

        // 小时点击事件
        hourAdapter.setDoubleClickListener(object : SettingTimeHourAdapter.DoubleClickListener {

            // Single tap: if a spell already covers the hour's first index, that spell opens in
            // the time popup for editing; otherwise a new spell built from the hour is added and
            // the day redrawn.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val hour = adapter.getItem(position)
                if (hour is SettingTimeWeekBean.SettingTimeHourBean) run {
                    currentWeekBean?.let { wb ->
                        val usableSpell = wb.getUsableSpell(hour.getUsableFirstIndex())
                        if (null == usableSpell) {
                            wb.editOrAddUsableSpell(null, hour.createUsableBean())
                            postRefresh(wb)
                        } else showUsableTimePopup(usableSpell)
                    }
                }
            }

            /**
             * 切换可用/不可用状态
             */
            override fun onDoubleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val hour = adapter.getItem(position)
                if (hour is SettingTimeWeekBean.SettingTimeHourBean) run {
                    // When deleteUsableSpell reports false, a spell for this hour is added
                    // instead; either way the day is redrawn.
                    currentWeekBean?.let { wb ->
                        if (!wb.deleteUsableSpell(hour.getUsableFirstIndex())) {
                            wb.editOrAddUsableSpell(null, hour.createUsableBean())
                            postRefresh(wb)
                        } else postRefresh(wb)
                    }
                }
            }
        })
        // 每个段点击事件
        spellAdapter.setOnItemClickListener { adapter, view, position ->
            onSpellItemClick(adapter, view, position)
        }
        // 当前时段数据
        rxBusSubscribe(WeekUsableTimeBean::class.java) { onUsableTimeReceived(it) }
    }

    /**
     * The seven tab handlers differ only in which view they pass on; the view's id is what later
     * picks the week index.
     */
    private fun onTabOneClick(view: View) {
        onTabSelected(view)
    }

    private fun onTabTwoClick(view: View) {
        onTabSelected(view)
    }

    private fun onTabThreeClick(view: View) {
        onTabSelected(view)
    }

    private fun onTabFourClick(view: View) {
        onTabSelected(view)
    }

    private fun onTabFiveClick(view: View) {
        onTabSelected(view)
    }

    private fun onTabSixClick(view: View) {
        onTabSelected(view)
    }

    private fun onTabSevenClick(view: View) {
        onTabSelected(view)
    }

    // 批量删除防沉迷
    private fun onBatchDeleteClick(view: View) {
        showBatchDeletePopup()
    }

    // 生效时间
    private fun onEnactTimeClick(view: View) {
        // Passes the selected day index (0..6, or -1) and the whole schedule to the effective-time
        // screen as serializable extras.
        navigateWithCallback("/activity/home/enactTimeActivity", this, {
            it.withSerializable("setting_time_skip_enact_time", selectedIndex())
            it.withSerializable("setting_time_skip_enact_add_data_time", usableTimeBean)
        })
    }

    // 提交
    private fun onSubmitClick(view: View) {
        // Submits the whole week schedule, not just the selected day; the result arrives through
        // submitSuccess or submitError.
        presenter.submitData(usableTimeBean)
    }

    private fun showUsableTimePopup(usableBean: SettingTimeWeekBean.SettingTimeUsableBean? = null) {

        // Returns early while a popup is showing, so fast repeated taps cannot stack popups.
        if (popupView?.isShow() == true) return
        val builder = XPopup.Builder(this)
        builder.dismissOnTouchOutside(false)
        builder.dismissOnBackPressed(true)
        // When usableBean is null, onConfirm passes null to editOrAddUsableSpell together with the
        // chosen start and end.
        val popup = BottomSetTimePopup(this, usableBean,
                object : BottomSetTimePopup.TimeSelectListener {

                    override fun onDelete(
                        bean: SettingTimeWeekBean.SettingTimeUsableBean?,
                        startTime: Int,
                        endTime: Int
                    ) {
                        currentWeekBean?.let { wb ->
                            wb.deleteUsableSpell(bean)
                            postRefresh(wb)
                        }
                    }

                    override fun onConfirm(
                        bean: SettingTimeWeekBean.SettingTimeUsableBean?,
                        startTime: Int,
                        endTime: Int
                    ) {

                        currentWeekBean?.let { wb ->
                            wb.editOrAddUsableSpell(bean, startTime.toLong(), endTime.toLong())
                            postRefresh(wb)
                        }
                    }
                })
        // asCustom applies the builder's dismiss settings to the popup before it is shown.
        builder.asCustom(popup)
        popup.show()
        popupView = popup
    }

    @MainThread
    private fun showTodayTab() {
        // Values 1..7 map to the seven tabs in order and the matched tab is relabelled as today;
        // any other value falls back to the first tab without relabelling. Example: 3 selects
        // settingTimeDateThree.
        val today = DateUtils.getWeekdayNumber()
        when (today) {
            1 -> binding.settingTimeDateOne
            2 -> binding.settingTimeDateTwo
            3 -> binding.settingTimeDateThree
            4 -> binding.settingTimeDateFour
            5 -> binding.settingTimeDateFive
            6 -> binding.settingTimeDateSix
            7 -> binding.settingTimeDateDay
            else -> null
        }?.let {
            it.text = StringResUtil.getString(R.string.setting_time_date_today, this)
            onTabSelected(it)
        } ?: run {
            onTabSelected(binding.settingTimeDateOne)
        }
    }

    // 切换周
    private fun onTabSelected(view: View?) {
        // Clears all seven selections first so only the tapped tab ends up selected.
        resetTabState()
        view?.isSelected = true
        selectTab(view?.id)
    }

    private fun resetTabState() {
        binding.settingTimeDateOne.isSelected = false
        binding.settingTimeDateTwo.isSelected = false
        binding.settingTimeDateThree.isSelected = false
        binding.settingTimeDateFour.isSelected = false
        binding.settingTimeDateFive.isSelected = false
        binding.settingTimeDateSix.isSelected = false
        binding.settingTimeDateDay.isSelected = false
    }

    /**
     * Example: choosing the third tab stores its id, selectedIndex gives 2, and weeks[2] is used
     * when the list holds at least three entries; with no schedule loaded the size defaults to -1,
     * no entry is found and the controls are hidden. Lists are redrawn only for a day under day
     * control.
     */
    private fun selectTab(viewId: Int?) {
        selectedId = viewId
        findWeekBean(viewId)?.let { wb ->

            currentWeekBean = wb

            updateDayControlView(wb.isDayControl())

            if (wb.isDayControl()) {
                postRefresh(wb)
            }
        } ?: run {
            updateDayControlView(false)
        }
    }

    /**
     * Created on first use; the callback handles no message codes and returns false, so posted
     * runnables simply run in order on the looper of the thread that created it.
     */
    private val handlerLazy: Handler by lazy {
        Handler(Handler.Callback { msg ->
            when (msg.what) {

            }
            false
        })
    }

    private fun getUiHandler() : Handler = handlerLazy

    private fun findWeekBean(viewId: Int?): SettingTimeWeekBean? {
        val selectedIndex = selectedIndex()
        return if ((usableTimeBean?.weeks?.size ?: -1) > selectedIndex) {
            usableTimeBean?.weeks?.get(selectedIndex)
        } else null
    }

    private fun selectedIndex(): Int {
        return when (selectedId) {
            binding.settingTimeDateOne.id -> 0
            binding.settingTimeDateTwo.id -> 1
            binding.settingTimeDateThree.id -> 2
            binding.settingTimeDateFour.id -> 3
            binding.settingTimeDateFive.id -> 4
            binding.settingTimeDateSix.id -> 5
            binding.settingTimeDateDay.id -> 6
            else -> -1
        }
    }

    /**
     * Defers the redraw so it runs after the current click handler or assignViews returns rather
     * than in the middle of it.
     */
    private fun postRefresh(bean: SettingTimeWeekBean) {
        getUiHandler().post { refreshViews(bean) }
    }

    // 重置选中周数据
    private fun refreshViews(bean: SettingTimeWeekBean?) {
        bean?.let {
            currentWeekBean = it
            // The total is computed over the whole schedule by upUsableTime, not just this day.
            binding.settingTimeUsableTime.text = DateFormatUtil.formatDuration(usableTimeBean?.upUsableTime())
            binding.preventIndulgeTimeView.preventIndulgeWeekNumber.text = it.getWeekStr()
            val currentWeek = it.week
            // usableTimes is assigned before setList, so the hour rows bound by setList see this
            // day's spells.
            hourAdapter.usableTimes = it.usablelList()
            hourAdapter.setList(currentWeek)
            // The spell list gets a blank footer item; onSpellItemClick opens an empty popup for
            // String items.
            spellAdapter.setDataWithBlankFooter(it.usablelList())
        }
    }

    /**
     * Submit button and toolbar action are shown or hidden together, the default false hiding
     * both; the total usable-time label is refreshed either way.
     */
    private fun updateDayControlView(dayControl: Boolean = false) {
        if (dayControl) {
            binding.preventIndulgeSubmit.visibility = View.VISIBLE
            findViewById<View>(ViewIds.toolbarMore).visibility = View.VISIBLE
        } else {
            binding.preventIndulgeSubmit.visibility = View.GONE
            findViewById<View>(ViewIds.toolbarMore).visibility = View.GONE
        }

        binding.settingTimeUsableTime.text = DateFormatUtil.formatDuration(usableTimeBean?.upUsableTime())
    }

    /**
     * 显示并处理批量删除防沉迷时间窗
     */
    private fun showBatchDeletePopup() {
        usableTimeBean?.let { bean ->
            val selected: ArrayList<Int> = arrayListOf()
            // Collects the currentWeek value of every day already under day control and passes
            // them as the popup's selected list.
            bean.weeks.map { if (it.isDayControl()) selected.add(it.currentWeek); }

            val builder = XPopup.Builder(this)
            val selectWeekPopView = SettingWeekPopView(
                this, StringResUtil.getString(
                    R.string.setting_time_batch_delete_title,
                    this
                ),
                StringResUtil.getString(R.string.setting_time_batch_delete_confirm,
                    this),
                bean.weeks, null, selected
            ) {
                // Only the presenter call happens here; local changes wait for
                // onBatchDeleteSuccess.
                presenter.batchDelAntiAddiction(it)
            }
            builder.asCustom(selectWeekPopView)
            selectWeekPopView.show()
        }
    }


    private fun onSpellItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        // A usable bean opens the popup to edit that spell, a String item opens it empty to add
        // one, and any other item is ignored.
        if (item is SettingTimeWeekBean.SettingTimeUsableBean) {
            showUsableTimePopup(item)
        } else if (item is String) {
            showUsableTimePopup()
        }
    }

    /**
     * Replaces the schedule with the received copy, saves it, then reselects the current tab
     * against the new weeks; a null bean is stored and then throws at the !! call.
     */
    private fun onUsableTimeReceived(bean: WeekUsableTimeBean?) {
        usableTimeBean = bean
        presenter.saveDate(bean!!)
        selectTab(selectedId)
    }

}
