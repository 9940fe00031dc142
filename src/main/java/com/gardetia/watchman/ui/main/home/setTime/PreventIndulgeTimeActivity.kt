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
import lib.util.navigate
import app.common.core.util.StringResUtil
import app.common.core.util.ToastUtil
import app.base.bus.BusHub
import app.user.DateUtils
import lib.util.dpToPxWithAppContext

@Route(path = "/activity/home/preventIndulgeTime")
class PreventIndulgeTimeActivity :
    BaseMVPBindActivity<PreventIndulgeTimeIView, PreventIndulgeTimePresenter, ActivityPreventIndulgeTimeBinding>(),
    PreventIndulgeTimeIView {

    private var selectedId: Int? = null

    private var usableTimeBean: WeekUsableTimeBean? = null
    private var currentWeekBean: SettingTimeWeekBean? = null

    private val hourAdapter = SettingTimeHourAdapter()

    private val spellAdapter = SettingTimeSpellAdapter()

    private var popupView: BasePopupView? = null

    override fun onBatchDeleteSuccess(weeks: MutableList<SettingTimeWeekBean>) {
        ToastUtil.show(R.string.setting_time_batch_delete_success, this)
        // Day control is cleared locally only after the server reports success. The updated set is
        // then saved and announced.
        weeks.forEach { it.delDayControl() }
        usableTimeBean?.let { presenter.saveDate(it) }
        BusHub.getInstance().post(UsableTimeChangedEvent())
        // This reselects the same tab so that isDayControl() is read again. If the shown day was
        // among the deleted ones, the submit button and the enact-time action are hidden.
        selectTab(selectedId)
    }

    override fun onBatchDeleteError(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg, this)
    }

    override fun submitSuccess(bean: WeekUsableTimeBean) {
        BusHub.getInstance().post(bean)
        ToastUtil.show("时间设置成功", this)
    }

    override fun submitError(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg, this)
    }

    override fun assignViews() {
        setToobarTitle(R.string.setting_time_title)
        setAppBarLinear()

        // The screen starts with submit hidden. showTodayTab() must run after usableTimeBean is
        // loaded, because selecting a tab looks up the week by index in that bean.
        updateDayControlView()

        // 当前时间数据
        usableTimeBean = presenter.getHourList()
        // 默认选中当天
        showTodayTab()

        // 小时设置
        binding.layoutTimeSetting.rvHours.addItemDecoration(
            GridDividerItemDecoration(
                this, dpToPxWithAppContext(1),
                ContextCompat.getColor(this, R.color.color_EAEAEA)
            )
        )
        binding.layoutTimeSetting.rvHours.adapter = hourAdapter
        // spell列表
        binding.layoutTimeSetting.rvSpells.addItemDecoration(
            GridDividerItemDecoration(
                this, dpToPxWithAppContext(10),
                ContextCompat.getColor(this, R.color.transparent)
            )
        )
        binding.layoutTimeSetting.rvSpells.adapter = spellAdapter
        binding.layoutTimeSetting.tvWeekName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.layoutTimeSetting.tvUsableTimeSet.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this,
            R.mipmap.icon_screen_usable_time_set), null, null, null
        )
    }

    override fun bindView(): ActivityPreventIndulgeTimeBinding =
        ActivityPreventIndulgeTimeBinding.inflate(layoutInflater)

    override fun registerEvents() {
        binding.tvWeekday1.setOnClickListener { onTabOneClick(it) }
        binding.tvWeekday2.setOnClickListener { onTabTwoClick(it) }
        binding.tvWeekday3.setOnClickListener { onTabThreeClick(it) }
        binding.tvWeekday4.setOnClickListener { onTabFourClick(it) }
        binding.tvWeekday5.setOnClickListener { onTabFiveClick(it) }
        binding.tvWeekday6.setOnClickListener { onTabSixClick(it) }
        binding.tvWeekday7.setOnClickListener { onTabSevenClick(it) }

        binding.tvBatchDelete.setOnClickListener { onBatchDeleteClick(it) }
        binding.enactTimeBar.setOnActionClickListener { onEnactTimeClick(it) }
        binding.btnSubmit.setOnClickListener { onSubmitClick(it) }

        // 小时点击事件
        hourAdapter.setDoubleClickListener(object : SettingTimeHourAdapter.DoubleClickListener {

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val hour = adapter.getItem(position)
                if (hour is SettingTimeWeekBean.SettingTimeHourBean) run {
                    // A single tap on an hour with no usable spell starting at its index adds one
                    // built from that hour. If a spell already starts there, the tap opens the
                    // editor for it.
                    currentWeekBean?.let { wb ->
                        val usableSpell = wb.getUsableSpell(hour.usableFirstIndex)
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
            override fun onItemDoubleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val hour = adapter.getItem(position)
                if (hour is SettingTimeWeekBean.SettingTimeHourBean) run {
                    // A double tap toggles the hour. An existing spell starting at this index is
                    // deleted, and otherwise a new one is added. The view is refreshed either way.
                    currentWeekBean?.let { wb ->
                        if (!wb.deleteUsableSpell(hour.usableFirstIndex)) {
                            wb.editOrAddUsableSpell(null, hour.createUsableBean())
                            postRefresh(wb)
                        } else postRefresh(wb)
                    }
                }
            }
        })
        // 每个段点击事件
        spellAdapter.e0 { adapter, view, position ->
            onSpellItemClick(adapter, view, position)
        }
        // 当前时段数据
        rxBusSubscribe(WeekUsableTimeBean::class.java) { onUsableTimeReceived(it) }
    }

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
        navigate("/activity/home/enactTimeActivity", this) {
            // The index passed here is the 0..6 tab index, or -1 when no tab matches selectedId.
            it.withSerializable("setting_time_skip_enact_time", selectedIndex())
            it.withSerializable("setting_time_skip_enact_add_data_time", usableTimeBean)
        }
    }

    // 提交
    private fun onSubmitClick(view: View) {
        // The whole week set is submitted, and it may be null if no data has been loaded.
        presenter.submitData(usableTimeBean)
    }

    private fun showUsableTimePopup(usableBean: SettingTimeWeekBean.SettingTimeUsableBean? = null) {

        if (popupView?.y() == true) return
        val builder = XPopup.Builder(this)
        builder.n(false)
        builder.e(true)
        val popup = BottomSetTimePopup(this, usableBean,
                object : BottomSetTimePopup.TimeSelectListener {

                    override fun onDelete(
                        bean: SettingTimeWeekBean.SettingTimeUsableBean?,
                        firstIndex: Int,
                        secondIndex: Int
                    ) {
                        currentWeekBean?.let { wb ->
                            wb.deleteUsableSpell(bean)
                            postRefresh(wb)
                        }
                    }

                    override fun onConfirm(
                        bean: SettingTimeWeekBean.SettingTimeUsableBean?,
                        firstIndex: Int,
                        secondIndex: Int
                    ) {

                        currentWeekBean?.let { wb ->
                            wb.editOrAddUsableSpell(bean, firstIndex, secondIndex)
                            postRefresh(wb)
                        }
                    }
                })
        builder.a(popup)
        popup.G()
        popupView = popup
    }

    @MainThread
    private fun showTodayTab() {
        // Weekdays 1..7 map to tabs 1..7, which are week indexes 0..6. Any other value selects the
        // first tab without the "today" label.
        val today = DateUtils.getWeekdayNumber()
        when (today) {
            1 -> binding.tvWeekday1
            2 -> binding.tvWeekday2
            3 -> binding.tvWeekday3
            4 -> binding.tvWeekday4
            5 -> binding.tvWeekday5
            6 -> binding.tvWeekday6
            7 -> binding.tvWeekday7
            else -> null
        }?.let {
            it.text = StringResUtil.getString(R.string.setting_time_date_today, this)
            onTabSelected(it)
        } ?: run {
            onTabSelected(binding.tvWeekday1)
        }
    }

    // 切换周
    private fun onTabSelected(view: View?) {
        resetTabState()
        view?.isSelected = true
        selectTab(view?.id)
    }

    private fun resetTabState() {
        binding.tvWeekday1.isSelected = false
        binding.tvWeekday2.isSelected = false
        binding.tvWeekday3.isSelected = false
        binding.tvWeekday4.isSelected = false
        binding.tvWeekday5.isSelected = false
        binding.tvWeekday6.isSelected = false
        binding.tvWeekday7.isSelected = false
    }

    private fun selectTab(viewId: Int?) {
        // Must be assigned before findWeekBean runs, because the lookup reads this field rather
        // than the viewId argument.
        selectedId = viewId
        findWeekBean(viewId)?.let { wb ->

            currentWeekBean = wb

            updateDayControlView(wb.isDayControl())

            // The hour grid and spell list are refreshed only for days with day control, the same
            // condition that shows the submit button.
            if (wb.isDayControl()) {
                postRefresh(wb)
            }
        } ?: run {
            updateDayControlView(false)
        }
    }

    private val handlerLazy: Handler by lazy {
        // The callback has no branches and returns false, so no message is handled here. The
        // handler is used only for posted runnables.
        Handler(Handler.Callback { msg ->
            when (msg.what) {

            }
            false
        })
    }

    private fun getUiHandler() : Handler = handlerLazy

    private fun findWeekBean(viewId: Int?): SettingTimeWeekBean? {
        val selectedIndex = selectedIndex()
        // findWeekBean ignores its viewId argument and reads selectedId through selectedIndex(),
        // so selectedId must already hold the tab. When usableTimeBean is null the fallback size
        // of -1 never exceeds the index, so the result is null.
        return if ((usableTimeBean?.weeks?.size ?: -1) > selectedIndex) {
            usableTimeBean?.weeks?.get(selectedIndex)
        } else null
    }

    private fun selectedIndex(): Int {
        return when (selectedId) {
            binding.tvWeekday1.id -> 0
            binding.tvWeekday2.id -> 1
            binding.tvWeekday3.id -> 2
            binding.tvWeekday4.id -> 3
            binding.tvWeekday5.id -> 4
            binding.tvWeekday6.id -> 5
            binding.tvWeekday7.id -> 6
            else -> -1
        }
    }

    private fun postRefresh(bean: SettingTimeWeekBean) {
        // The refresh is posted instead of run inline, so it happens after the current click or
        // popup callback has returned. Every caller posts to the same lazily created handler, so
        // refreshes run in posting order.
        getUiHandler().post { refreshViews(bean) }
    }

    // 重置选中周数据
    private fun refreshViews(bean: SettingTimeWeekBean?) {
        bean?.let {
            currentWeekBean = it
            // The total comes from the whole week set, not from the selected day, so it changes
            // whenever any day's spells change.
            binding.tvUsableTime.text = DateFormatUtil.formatDuration(usableTimeBean?.upUsableTime())
            binding.layoutTimeSetting.tvWeekName.text = it.weekStr
            val currentWeek = it.week
            hourAdapter.setUsableTimes(it.usablelList())
            hourAdapter.Y(currentWeek)
            spellAdapter.setDataWithBlankFooter(it.usablelList())
        }
    }

    private fun updateDayControlView(dayControl: Boolean = false) {
        if (dayControl) {
            binding.btnSubmit.visibility = View.VISIBLE
            binding.enactTimeBar.showAction()
        } else {
            binding.btnSubmit.visibility = View.GONE
            binding.enactTimeBar.hideAction()
        }

        binding.tvUsableTime.text = DateFormatUtil.formatDuration(usableTimeBean?.upUsableTime())
    }

    /**
     * 显示并处理批量删除防沉迷时间窗
     */
    private fun showBatchDeletePopup() {
        usableTimeBean?.let { bean ->
            val tempWeeks = bean.weeks
            val selected: ArrayList<Int> = arrayListOf()
            // map is used only for its side effect. It collects the week numbers of days that have
            // day control, and these are shown preselected in the batch-delete popup.
            tempWeeks.map { if (it.isDayControl()) selected.add(it.getCurrentWeek()); }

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
                presenter.batchDelAntiAddiction(it)
            }
            builder.a(selectWeekPopView)
            selectWeekPopView.G()
        }
    }


    private fun onSpellItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val any = adapter.getItem(position)
        // A usable-bean item opens the editor for that spell. A String item opens the popup empty,
        // so a new spell is created.
        if (any is SettingTimeWeekBean.SettingTimeUsableBean) {
            showUsableTimePopup(any)
        } else if (any is String) {
            showUsableTimePopup()
        }
    }

    private fun onUsableTimeReceived(bean: WeekUsableTimeBean?) {
        usableTimeBean = bean
        presenter.saveDate(bean!!)
        // This reselects the current tab against the new data, so the shown week and the button
        // states follow the received bean.
        selectTab(selectedId)
    }

}
