/*
 * Shows a weekly screen-time bar chart for one device and one chosen day, with popups to pick the
 * date and the device. setupChart installs a single empty data set that showUseTimeData later
 * refills in place, so it must run before any data arrives. A date pick, a device pick or a
 * DeviceChangedEvent all go through showDeviceSelected, which asks the presenter for real records
 * for the device and selectedTime, or for mock data when there is no device. The presenter answers
 * through showUseTimeData, which sets the title, the average text, the today label, the average
 * limit line and the bars.
 */
package com.gardetia.watchman.ui.main.record

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.gardetia.watchman.bean.UseTimeDataBean
import com.gardetia.watchman.bean.UserDeviceBean
import com.gardetia.watchman.databinding.FragmentRecordBinding
import com.gardetia.watchman.mvp.iview.RecordIView
import com.gardetia.watchman.mvp.presenter.RecordPresenter
import com.gardetia.watchman.ui.main.home.popup.RecordDevicePopup
import com.gardetia.watchman.weigets.CalendarPopView
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindFragment
import com.dorromex.watchman.R
import com.blankj.utilcode.util.ScreenUtils
import app.watch.core.model.event.DeviceChangedEvent
import app.common.utils.time.DateFormatUtil
import app.common.core.util.StringResUtil
import app.base.bus.BusHub
import lib.util.dpToPxWithAppContext
import app.chart.marker.AverageAxisFormatter
import app.common.core.chart.marker.CustomBarRenderer
import app.common.core.chart.marker.CustomXAxisRenderer
import app.common.core.chart.marker.RightYAxisRenderer
import app.chart.marker.ValueMarker
import app.chart.marker.WeekdayAxisFormatter
import app.device.DeviceManager
import app.user.DateUtils
import app.user.StatusBarUtils

@Route(path = "/fragment/record")
class RecordFragment: BaseMVPBindFragment<RecordIView, RecordPresenter, FragmentRecordBinding>(), RecordIView {

    /**
     * Kept so showCalendar can refuse to open a second calendar while this one is showing.
     */
    var calendarPopup : BasePopupView? = null
    /**
     * Day whose records are requested; starts as the current moment and changes only when a date
     * is picked in the calendar.
     */
    var selectedTime : Long = System.currentTimeMillis()

    // 创建ViewBinding
    override fun bindView(): FragmentRecordBinding {
        return FragmentRecordBinding.inflate(layoutInflater)
    }

    // 初始化视图
    override fun assignViews(view: View) {
        // 设置状态栏
        StatusBarUtils.fitStatusBar(view.context, binding?.recordTabTopView)
        // 初始化图表
        binding?.recordTabScreenTimerLayout?.useBarChart?.apply {
            // Runs before any showUseTimeData call because it creates the data set that call casts
            // and refills.
            setupChart(this)
        }

        binding?.recordTabTimeTag?.text = DateUtils.formatTime(selectedTime,"yyyy-MM-dd")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden && activity != null) {
            ImmersionBar.with(this)
                .statusBarDarkFont(!hidden)
                .init()
        }
    }


    /**
     * Builds a fixed seven-slot chart with every touch gesture, the legend and the description
     * turned off, custom bar, x-axis and right-axis renderers, and one empty blue data set.
     */
    fun setupChart(mBarChart: BarChart) {
        mBarChart.setMaxVisibleValueCount(10)
        // 隐藏柱状条上的阴影
        mBarChart.setDrawBarShadow(false)
        // 数值不绘制在柱状条上方
        mBarChart.setDrawValueAboveBar(false)
        // 隐藏图表的背景网格
        mBarChart.setDrawGridBackground(false)
        // 不允许用户缩放
        mBarChart.setScaleEnabled(false)
        mBarChart.setPinchZoom(false)
        mBarChart.setHighlightFullBarEnabled(false)
        //点击不显示数据项
        mBarChart.setHighlightPerTapEnabled(false)
        mBarChart.setDragEnabled(false)

        mBarChart.setRenderer(CustomBarRenderer(mBarChart, mBarChart.animator, mBarChart.viewPortHandler))
        // 修改右轴的渲染器
        mBarChart.setRendererRightYAxis(RightYAxisRenderer(
            mBarChart.viewPortHandler,
            mBarChart.axisRight,
            mBarChart.getTransformer(YAxis.AxisDependency.RIGHT)
        ))
        // 修改底部轴的渲染器
        mBarChart.setXAxisRenderer(CustomXAxisRenderer(
            mBarChart.viewPortHandler,
            mBarChart.xAxis,
            mBarChart.getTransformer(YAxis.AxisDependency.LEFT)
        ))
        //不启用双击缩放
        mBarChart.setDoubleTapToZoomEnabled(false)
        // 隐藏图表的描述
        mBarChart.description.setEnabled(false)
        //关闭图例
        mBarChart.legend.setEnabled(false)
        // X animates in 0 ms and Y in 800 ms, so the bars grow upward without sweeping sideways.
        mBarChart.animateXY(0, 800)
        //设置底部文字
        val xAxis: XAxis = mBarChart.xAxis
        // Bars sit at x = 1..7 (index + 1 in showUseTimeData), so the axis range 0.5 to 7.5 with
        // one-unit steps puts each of the seven labels under a bar centre and leaves half a slot
        // at each end.
        xAxis.setTextColor(Color.parseColor("#A0A0A0"));
        //x轴的文字大小
        xAxis.setTextSize(12f)
        //两个刻度中间有无线条
        xAxis.setDrawGridLines(false)
        //x轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        //最小值
        xAxis.setAxisMinimum(0.5f)
        //最大值，柱子个数较少时，避免柱子显示太宽
        xAxis.setAxisMaximum(7.5f)

        //标签个数
        xAxis.setLabelCount(7)
        //设置x轴刻度之间的最小间隔
        xAxis.setGranularity(1f)
        //设置标签格式
        xAxis.setValueFormatter(WeekdayAxisFormatter(0))

        //设置Y轴数据
        val left: YAxis = mBarChart.axisLeft
        // The left axis is hidden but still floored at 0; the right axis carries the visible
        // scale.
        left.setEnabled(false)
        left.setAxisMinimum(0f)
        //设置右Y轴数据
        val rightAxis: YAxis = mBarChart.axisRight
        // setLabelCount(4, true) forces exactly four evenly spaced labels from 0 up to the axis
        // maximum.
        rightAxis.setDrawLabels(true)
        rightAxis.setAxisLineColor(Color.parseColor("#A0A0A0"));
        rightAxis.setZeroLineColor(Color.parseColor("#A0A0A0"))
        rightAxis.setValueFormatter(AverageAxisFormatter())
        //最小值
        rightAxis.setAxisMinimum(0f)
        // 右侧标签文字的大小
        rightAxis.setTextSize(12f)
        // 右侧标签的文字颜色
        rightAxis.setTextColor(Color.parseColor("#A0A0A0"))
        //设置标签的个数
        rightAxis.setLabelCount(4, true)
        // 根据颜色资源ID设置颜色
        context?.let { rightAxis.setTextColor(ContextCompat.getColor(it,R.color.text3)) }

        // When a context is attached, the text3 colour set above replaces the earlier grey label
        // colour; the axis line itself is hidden here.
        rightAxis.setDrawAxisLine(false)

        // Created empty and never replaced: showUseTimeData takes it by index 0 and swaps in new
        // values.
        val dataSet = BarDataSet(
            emptyList(), "useTime"
        )
        dataSet.setDrawValues(false)
        dataSet.setHighlightEnabled(false)
        dataSet.setColor(Color.parseColor("#2F80ED"));

        val data = BarData(dataSet)
        // Half a unit wide, so each bar fills half of its one-unit slot.
        data.setBarWidth(0.5f)
        mBarChart.data = data
    }

    fun showCalendar(){
        if (calendarPopup?.isShow == true){
            return
        }
        context?.let {
            XPopup.Builder(it)
            .apply {
                isClickThrough(false)
                // Destroyed on dismiss, so each opening builds a fresh CalendarPopView seeded with
                // selectedTime.
                isDestroyOnDismiss(true)
                autoOpenSoftInput(false)
                hasShadowBg(true)
                // Width is capped at the screen width minus 50 dp.
                maxWidth(ScreenUtils.getScreenWidth() - dpToPxWithAppContext(50))
                isCenterHorizontal(false)
                val popup = CalendarPopView(it, selectedTime, object : CalendarPopView.DateSelectListener {
                    override fun onDateSelected(date: Long) {
                        // A pick stores the date, updates the label and reloads records for the
                        // current device, or mock data when there is none.
                        selectedTime = date
                        binding?.recordTabTimeTag?.text = DateUtils.formatTime(date,"yyyy-MM-dd")
                        showDeviceSelected(DeviceManager.getCurrentDevice())
                    }
                })
                asCustom(popup)
                popup.show()
                calendarPopup = popup
            }
        }
    }

    override fun registerEvents() {
        binding?.recordTabTitmeClickView?.setOnClickListener {
            showCalendar()
        }

        binding?.recordTabDeviceClickView?.setOnClickListener {
            showDevicePicker()
        }

        // The subscription is keyed on this fragment and removed in onDestroyView.
        BusHub.getInstance().subscribe(this,DeviceChangedEvent::class.java){
            showDeviceSelected(DeviceManager.getCurrentDevice())
        }
    }

    fun showDevicePicker() {
        val devices = DeviceManager.getDevices()
        // With no devices the picker is not opened at all.
        if (devices.isNullOrEmpty()) {
            return
        }
        // The presenter's current device id is handed to the popup, and the chosen device is
        // routed through showDeviceSelected like every other change.
        XPopup.Builder(requireActivity()).asCustom(
            RecordDevicePopup(requireContext(),presenter.getCurrentDeviceId()){ bean ->
                showDeviceSelected(bean)
            }
        ).show()
    }


    override fun showDeviceSelected(bean: UserDeviceBean?) {
        // With a device, its name is shown and records are requested for its id and selectedTime;
        // with none, the label is cleared and hidden and the presenter supplies mock data instead.
        if (bean != null) {
            binding?.recordTabDeviceTag?.text = bean.name
            binding?.recordTabDeviceTag?.visibility = View.VISIBLE
            // 调用真实请求
            presenter.getRecordData(bean.id, selectedTime)
        } else {
            binding?.recordTabDeviceTag?.text = ""
            binding?.recordTabDeviceTag?.visibility = View.GONE
            // 调用模拟请求
            presenter.mockData()
        }
    }

    override fun onDestroyView() {
        // Unsubscribed before super so DeviceChangedEvent no longer reaches a fragment whose views
        // are being torn down.
        BusHub.getInstance().unsubscribe(this);
        super.onDestroyView()
    }


    override fun showUseTimeData(data: UseTimeDataBean, primaryTitle: Boolean) {
        // primaryTitle picks between two title strings for the same chart.
        val title = if (primaryTitle){
            StringResUtil.getString(R.string.record_tab_screen_timer_title, requireContext())
        }else{
            StringResUtil.getString(R.string.record_tab_screen_timer_title2, requireContext())
        }
        // 更新屏幕使用时长数据
        binding?.recordTabScreenTimerLayout?.apply {
            // 更新图表数据
            timeTitle.text = title
            val values: ArrayList<BarEntry> = ArrayList()
            // The headline shows the list's average in minutes, formatted by DateFormatUtil.
            timeUse.text = DateFormatUtil.formatMinute(data.list.getAvgMinute())
            // A week without today keeps no 今日 label from the week shown before.
            useBarChart.xAxis.setValueFormatter(WeekdayAxisFormatter(0))
            // The entry with default == 1 moves the today label to its bar: a flag at index 4
            // gives WeekdayAxisFormatter(5) and a bar at x = 5. If several entries carry the flag,
            // the last one wins.
            data.list.toList().forEachIndexed { index, value ->
                if (value.default == 1){
                    binding?.recordTabScreenTimerLayout?.useBarChart?.apply {
                        xAxis.setValueFormatter(WeekdayAxisFormatter(index + 1))
                    }
                }
                values.add(BarEntry((index + 1).toFloat(),value.timeToHour()))
            }
            useBarChart.apply {
                // Old limit lines are removed first so repeated loads do not stack averages; a new
                // line at avgToHour is added only when avg is positive.
                axisRight.removeAllLimitLines()
                if (data.avg > 0){
                    axisRight.addLimitLine(ValueMarker(data.avgToHour(), ""))
                }
                val bardata = getData()
                // The cast relies on setupChart having installed a BarDataSet at index 0.
                val set = bardata.getDataSetByIndex(0) as BarDataSet
                set.setValues(values)
                // Both the data and the chart are notified so the bounds are recomputed for the
                // new values before the grow animation replays.
                bardata.notifyDataChanged()
                notifyDataSetChanged()
                animateXY(0, 800)
            }
        }
    }

}
