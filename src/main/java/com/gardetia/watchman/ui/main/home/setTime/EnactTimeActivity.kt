/*
 * Edits the weekly schedules of a WeekUsableTimeBean passed in by the router and submits the
 * result through the presenter. initView reads the routed fields, wires the hour, period and week
 * lists, and applies the default day. Each user action changes the current SettingTimeWeekBean and
 * then calls scheduleWeekApply. That call posts applyWeek to the main-thread handler, which makes
 * the week current, refreshes every list and moves the week to the end of weekList. notControlDays
 * is shared by adding, deleting and the week picker, and both the toolbar arrow and the back key
 * leave only through a confirmation alert.
 */
package com.gardetia.watchman.ui.main.home.setTime

import android.os.Handler
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.gardetia.watchman.bean.SettingTimeWeekBean
import com.gardetia.watchman.bean.WeekUsableTimeBean
import com.gardetia.watchman.databinding.ActivityEnactTimeBinding
import com.gardetia.watchman.mvp.iview.EnactTimeIView
import com.gardetia.watchman.mvp.presenter.EnactTimePresenter
import com.gardetia.watchman.ui.main.adapter.EnactTimeWeekAdapter
import com.gardetia.watchman.ui.main.adapter.SettingTimeHourAdapter
import com.gardetia.watchman.ui.main.adapter.SettingTimeSpellAdapter
import com.gardetia.watchman.ui.main.home.popup.AlertPopupView
import com.gardetia.watchman.ui.main.home.popup.BottomSetTimePopup
import com.gardetia.watchman.ui.main.home.popup.SettingWeekPopView
import com.gardetia.watchman.weigets.GridDividerItemDecoration
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import com.dorromex.watchman.R
import app.common.core.util.StringResUtil
import app.common.core.util.ToastUtil
import lib.util.dpToPxWithAppContext
import app.base.bus.BusHub

/**
 * 时间设置
 */
@Route(path = "/activity/home/enactTimeActivity")
class EnactTimeActivity : BaseMVPBindActivity<EnactTimeIView, EnactTimePresenter, ActivityEnactTimeBinding>(),
    EnactTimeIView {

    /**
     * Index of the week chosen on the previous screen. It is passed to initWeekDayControls,
     * getCurrentWeekDay and isCurrentWeek, and becomes the week adapter's currentWeekIndex.
     */
    @JvmField
    @Autowired(name = "setting_time_skip_enact_time")
    var skipEnactTime = 0

    /**
     * Schedule container being edited. When it is null, initView shows a toast and finishes.
     */
    @JvmField
    @Autowired(name = "setting_time_skip_enact_add_data_time")
    var addDataTime: WeekUsableTimeBean? = null

    /**
     * The no-argument Handler binds to the looper of the thread that first touches it, which is
     * the main thread here, so posted applyWeek calls run on the UI thread.
     */
    private val handler by lazy {
        Handler()
    }

    /**
     * Starts with the days from getNotControls. An empty list blocks checkAndAddWeek, and
     * showDeleteConfirm adds a deleted week's syncWeekDays back.
     */
    private val notControlDays by lazy {
        ArrayList<Int>()
    }
    /**
     * The same list instance backs weekAdapter. applyWeek keeps each week in it at most once,
     * ordered by when it was last applied.
     */
    private val weekList by lazy {
        ArrayList<SettingTimeWeekBean>()
    }
    /**
     * Set only by applyWeek and null until the first apply runs.
     */
    private var currentWeek: SettingTimeWeekBean? = null

    private val hourAdapter = SettingTimeHourAdapter()

    private val spellAdapter = SettingTimeSpellAdapter()

    private val weekAdapter = EnactTimeWeekAdapter(weekList)

    /**
     * Kept so showAlert will not open a second alert while one is showing.
     */
    private var alertPopup: BasePopupView? = null

    /**
     * Kept so showUsableEditPopup will not stack bottom popups.
     */
    private var bottomPopup: BasePopupView? = null

    private fun initView() {

        // The back arrow asks for confirmation before it finishes.
        setToolbarTitle(R.string.enact_time_title)?.setNavigationOnClickListener {
            showAlert(StringResUtil.getString(R.string.edit_content_exit_text, this)) {
                finish()
            }
        }
        setToolbarMore(R.string.enact_time_more) {
            //新增时间表
            checkAndAddWeek()
        }
        setAppBarLinear()
        // finish() only schedules closing, so the rest of initView still runs, and the ?. calls
        // below skip their work while the bean is null.
        if (addDataTime == null) {
            ToastUtil.show("数据解析异常", this)
            finish()
        }
        // Runs before getNotControls and getCurrentWeekDay read the bean.
        addDataTime?.initWeekDayControls(skipEnactTime)
        addDataTime?.getNotControls()?.let {
            notControlDays.addAll(it)
        }
        weekAdapter.currentWeekIndex = skipEnactTime
        binding.enactTimeSelectTimeLayout.addTimeLayout.visibility = View.VISIBLE
        binding.enactTimeSelectTimeLayout.preventIndulgeWeekLayout.visibility = View.VISIBLE
        binding.enactTimeSelectTimeLayout.preventIndulgeTimeScreenUse.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.mipmap.icon_enact_time_warning), null, null, null
        )
        // Hour grid uses 1dp grey dividers, while the period list below uses 10dp transparent
        // gaps.
        binding.enactTimeSelectTimeLayout.preventIndulgeRecycler.addItemDecoration(
            GridDividerItemDecoration(
                this, dpToPxWithAppContext(1),
                ContextCompat.getColor(
                    this, R.color.color_EAEAEA
                )
            )
        )
        binding.enactTimeSelectTimeLayout.preventIndulgeRecycler.adapter = hourAdapter
        binding.enactTimeSelectTimeLayout.preventIndulgeSpellRecycler.addItemDecoration(
            GridDividerItemDecoration(
                this, dpToPxWithAppContext(10),
                ContextCompat.getColor(
                    this, R.color.transparent
                )
            )
        )
        binding.enactTimeSelectTimeLayout.preventIndulgeSpellRecycler.adapter = spellAdapter
        binding.enactTimeRecycler.adapter = weekAdapter
        //获取默认天
        val defWeek = addDataTime?.getCurrentWeekDay(skipEnactTime)
        // The default week gets setDayControl and is applied through the handler, so it shows only
        // after initView returns.
        defWeek?.let {
            it.setDayControl()
            scheduleWeekApply(defWeek)
        }
    }

    private fun checkAndAddWeek() {
        // The time layout is shown even when one of the checks below rejects the add.
        binding.enactTimeSelectTimeLayout.root.visibility = View.VISIBLE
        // A null currentWeek also blocks adding, because only true passes.
        if (currentWeek?.isWeeks() != true) {
            ToastUtil.show("您有时间表未设置好，设置好再新增喔", this)
            return
        }
        if (notControlDays.isEmpty()) {
            ToastUtil.show("一周内的守护日，都已设置", this)
            return
        }
        // 一周最多七个时间表
        if (weekList.size >= 7) {
            // Seven schedules already exist, so it returns without a toast.
            return
        }
        val hours = ArrayList<SettingTimeWeekBean.SettingTimeHourBean>()
        var index = 0
        // Post-increment gives add(0, bean(0)) then add(1, bean(1)), and so on up to 23, which
        // makes 24 hour beans in order.
        while (index <= 23) {
            hours.add(index, SettingTimeWeekBean.SettingTimeHourBean(index++))
        }
        // Applying the new week makes it current and appends it to weekList.
        val week = SettingTimeWeekBean(-1, hours, 0L, null)
        scheduleWeekApply(week)
    }

    /**
     * 监听事件
     */
    override fun registerEvents() {
        //小时双击事件
        hourAdapter.setDoubleClickListener(object : SettingTimeHourAdapter.DoubleClickListener {
            // A single tap edits the period found at the hour's first usable index, or creates one
            // from the hour and reapplies.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = adapter.getItem(position)
                if (bean !is SettingTimeWeekBean.SettingTimeHourBean) {
                    return
                }
                val week = currentWeek ?: return
                val usable = week.getUsableSpell(bean.getUsableFirstIndex())
                if (usable != null) {
                    showUsableEditPopup(usable)
                } else {
                    week.editOrAddUsableSpell(null, bean.createUsableBean())
                    scheduleWeekApply(currentWeek)
                }
            }

            // A double tap deletes the period at that index when one exists, and otherwise adds
            // one as a single tap does.
            override fun onDoubleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = adapter.getItem(position)
                if (bean !is SettingTimeWeekBean.SettingTimeHourBean) {
                    return
                }
                val week = currentWeek ?: return
                if (week.deleteUsableSpell(bean.getUsableFirstIndex())) {
                    //删除成功
                    scheduleWeekApply(currentWeek)
                    return
                }
                week.editOrAddUsableSpell(null, bean.createUsableBean())
                scheduleWeekApply(currentWeek)
            }
        })
        //分时段时间
        spellAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position)
            // This blocks only when a current week exists and isWeeks() returns false.
            if (currentWeek?.isWeeks() == false) {
                ToastUtil.show("请先设置守护日", this)
                return@setOnItemClickListener
            }
            // A period bean opens the popup to edit it, and a String item opens it empty to create
            // one.
            if (bean is SettingTimeWeekBean.SettingTimeUsableBean) {
                showUsableEditPopup(bean)
            } else if (bean is String) {
                showUsableEditPopup()
            }
        }
        //七天
        weekAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position)
            if (bean is SettingTimeWeekBean) {
                //应用
                scheduleWeekApply(bean)
            }
        }
        // The adapter's own item callback asks to delete that week.
        weekAdapter.setItemClickListener(object : EnactTimeWeekAdapter.ItemClickListener {
            override fun onItemClick(position: Int, item: SettingTimeWeekBean) {
                showDeleteConfirm(item)
            }
        })
        // Every week in weekList is written into addDataTime before submission, and the presenter
        // answers through submitSuccess or submitError.
        binding.enactTimeSubmit.setOnClickListener {
            //提交数据
            weekList.forEach {
                addDataTime?.setControlData(it)
            }
            presenter.submitData(addDataTime)
        }
        binding.enactTimeSelectTimeLayout.selectTimeDelete.setOnClickListener{
            //删除监听
            showDeleteConfirm()
        }
        binding.enactTimeSelectTimeLayout.preventIndulgeWeekLayout.setOnClickListener{
            showWeekPicker()
        }
    }

    /**
     * 跳转到选择星期幾
     */
    private fun showWeekPicker(){
        // Returns silently when there is no data.
        val time = this.addDataTime ?: return
        // The picker receives the same notControlDays list instance, and its confirm reapplies
        // currentWeek to refresh the screen.
        val popup = SettingWeekPopView(this, weeks = time.weeks, bean = currentWeek, noControlweek = notControlDays, onConfirm = {
            scheduleWeekApply(currentWeek)
        })
        // The builder configures the popup before show() is called.
        XPopup.Builder(this).asCustom(popup)
        popup.show()
    }

    /**
     * 显示分时段时间
     */
    private fun showUsableEditPopup(bean: SettingTimeWeekBean.SettingTimeUsableBean? = null) {
        // Only one bottom popup is shown at a time.
        if (bottomPopup?.isShow() == true) return
        var view = BottomSetTimePopup(this, bean, object : BottomSetTimePopup.TimeSelectListener {
            override fun onDelete(
                deleteBean: SettingTimeWeekBean.SettingTimeUsableBean?,
                startTime: Int, endTime: Int
            ) {
                // Both callbacks change currentWeek and then reapply it so the hour and period
                // lists redraw.
                currentWeek?.deleteUsableSpell(deleteBean)
                //当前周
                scheduleWeekApply(currentWeek)
            }

            override fun onConfirm(
                updateBean: SettingTimeWeekBean.SettingTimeUsableBean?,
                startTime: Int, endTime: Int
            ) {
                // Times arrive as Int and are widened to Long for the bean.
                currentWeek?.editOrAddUsableSpell(updateBean, startTime.toLong(), endTime.toLong())
                scheduleWeekApply(currentWeek)
            }
        })
        // The popup cannot be dismissed by touching outside it, only by the back key or its own
        // buttons.
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(true).asCustom(view)
        view.show()
        bottomPopup = view
    }

    override fun bindView(): ActivityEnactTimeBinding =
        ActivityEnactTimeBinding.inflate(layoutInflater)

    override fun assignViews() {
        initView()
    }

    /**
     * 在主线程消息队列中应用选中的周
     */
    private fun scheduleWeekApply(week: SettingTimeWeekBean?) {
        // Posting defers the refresh to a later main-loop message, after the current click or
        // popup callback returns. onDestroy removes pending posts.
        handler.post {
            applyWeek(week)
        }
    }

    /**
     * 选中某周
     */
    private fun applyWeek(week: SettingTimeWeekBean?) {
        if (week == null) {
            return
        }
        this.currentWeek = week
        // The delete button is hidden for the week that matches skipEnactTime.
        binding.enactTimeSelectTimeLayout.selectTimeDelete.visibility = if (week.isCurrentWeek(skipEnactTime)) View.GONE else View.VISIBLE
        // usableTimes is set before setList so the rows bind with the new periods.
        hourAdapter.usableTimes = week.usablelList()
        hourAdapter.setList(week.week)
        spellAdapter.setDataWithBlankFooter(week.usablelList())
        // A week already in the list is removed and then re-added at the end, so it appears once.
        // For example, [A,B,C] with A applied becomes [B,C,A].
        val index = weekList.indexOf(week)
        if (index >= 0 && index <= weekList.size) {
            weekList.removeAt(index)
        }
        weekList.add(week)
        weekAdapter.setList(weekList)
        // A blank weekday summary clears the label.
        if (week.getWeeks().isBlank()) {
            binding.enactTimeSelectTimeLayout.preventIndulgeWeekNumber.text = null
        } else {
            binding.enactTimeSelectTimeLayout.preventIndulgeWeekNumber.text = week.getWeeks()
        }
    }

    /**
     * 提交数据成功
     */
    override fun submitSuccess(bean: WeekUsableTimeBean) {
        // The saved bean is posted on BusHub for subscribers before the screen closes.
        BusHub.getInstance().post(bean)
        ToastUtil.show("时间设置成功", this)
        finish()
    }

    /**
     * The error message is shown as it stands, and the screen stays open.
     */
    override fun submitError(code: Int, message: String?) {
        ToastUtil.show(message, this)
    }

    private fun showAlert(content: String, confirm: () -> Unit) {
        // Ignored while an alert is showing. The lambda runs only from the popup's confirm action.
        if (alertPopup?.isShow() == true) return
        val view = AlertPopupView(this, message = content, onConfirm = { confirm() })
        XPopup.Builder(this).asCustom(view)
        view.show()
        alertPopup = view
    }

    override fun onDestroy() {
        // Drops queued applyWeek posts so none runs after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // The back key is always consumed. The exit confirm replaces the default back action,
            // and an exception while showing it is printed, still returning true.
            KeyEvent.KEYCODE_BACK -> {
                //返回键
                try {
                    showAlert(StringResUtil.getString(R.string.edit_content_exit_text, this)) {
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }


    /**
     * 删除时间段
     */
    private fun showDeleteConfirm(delete: SettingTimeWeekBean? = null){
        // On confirm, the target is the given week or else currentWeek. Its syncWeekDays return to
        // notControlDays, it leaves weekList, and the first remaining week is applied.
        showAlert(StringResUtil.getString(R.string.edit_content_delete_text,this)) {
            val bean = delete ?: currentWeek
            bean?.let {
                if (it.syncWeekDays?.isNotEmpty() == true) {
                    notControlDays.addAll(it.syncWeekDays!!)
                }
                weekList.remove(it)
            }
            //删除完了
            if (weekList.isNotEmpty()) {
                scheduleWeekApply(weekList.first())
            }
        }
    }
}
