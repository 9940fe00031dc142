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
import g.f.a.c.p
import app.watch.core.model.event.DeviceChangedEvent
import app.common.utils.time.DateFormatUtil
import app.common.core.ext.PopupUtil
import app.common.core.ext.requireNotNullStringR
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

    var calendarPopup : BasePopupView? = null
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
        binding?.screenTimer?.useBarChart?.apply {
            setupChart(this)
        }

        binding?.recordTabTimeTag?.text = DateUtils.formatTime(selectedTime,"")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden && activity != null) {
            ImmersionBar.with(this)
                .statusBarDarkFont(!hidden)
                .init()
        }
    }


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
            mBarChart.a(YAxis.AxisDependency.RIGHT)
        ))
        // 修改底部轴的渲染器
        mBarChart.setXAxisRenderer(CustomXAxisRenderer(
            mBarChart.viewPortHandler,
            mBarChart.xAxis,
            mBarChart.a(YAxis.AxisDependency.LEFT)
        ))
        //不启用双击缩放
        mBarChart.setDoubleTapToZoomEnabled(false)
        // 隐藏图表的描述
        mBarChart.description.g(false)
        //关闭图例
        mBarChart.legend.g(false)
        mBarChart.f(0, 800)
        //设置底部文字
        val xAxis: XAxis = mBarChart.xAxis
        xAxis.h(Color.parseColor(""));
        //x轴的文字大小
        xAxis.i(12f)
        //两个刻度中间有无线条
        xAxis.K(false)
        //x轴的位置
        xAxis.V(XAxis.XAxisPosition.BOTTOM)
        //最小值
        xAxis.I(0.5f)
        //最大值，柱子个数较少时，避免柱子显示太宽
        xAxis.H(7.5f)

        //标签个数
        xAxis.N(7)
        //设置x轴刻度之间的最小间隔
        xAxis.M(1f)
        //设置标签格式
        xAxis.R(WeekdayAxisFormatter(0))

        //设置Y轴数据
        val left: YAxis = mBarChart.axisLeft
        left.g(false)
        left.I(0f)
        //设置右Y轴数据
        val rightAxis: YAxis = mBarChart.axisRight
        rightAxis.L(true)
        rightAxis.G(Color.parseColor(""));
        rightAxis.h0(Color.parseColor(""))
        rightAxis.R(AverageAxisFormatter())
        //最小值
        rightAxis.I(0f)
        // 右侧标签文字的大小
        rightAxis.i(12f)
        // 右侧标签的文字颜色
        rightAxis.h(Color.parseColor(""))
        //设置标签的个数
        rightAxis.O(4, true)
        // 根据颜色资源ID设置颜色
        context?.let { rightAxis.h(ContextCompat.getColor(it,R.color.text3)) }

        rightAxis.J(false)

        val set1 = BarDataSet(
            emptyList(), "useTime"
        )
        set1.W0(false)
        set1.X0(false)
        set1.V0(Color.parseColor(""));

        val data = BarData(set1)
        data.u(0.5f)
        mBarChart.data = data
    }

    fun showCalendar(){
        if (calendarPopup?.y() == true){
            return
        }
        context?.let {
            XPopup.Builder(it)
            .apply {
                j(false)
                k(true)
                f(false)
                g(true)
                m(p.b() - dpToPxWithAppContext(50))
                h(false)
                val popup = CalendarPopView(it, selectedTime, object : CalendarPopView.OnDateSelectListener {
                    override fun onDateSelect(select: Long) {
                        selectedTime = select
                        binding?.recordTabTimeTag?.text = DateUtils.formatTime(select,"")
                    }
                })
                a(popup)
                popup.G()
                calendarPopup = popup
            }
        }
    }

    override fun registerEvents() {
        binding?.recordTabTimeClickView?.setOnClickListener {
            showCalendar()
        }

        binding?.recordTabDeviceClickView?.setOnClickListener {
            showDevicePicker()
        }

        BusHub.getInstance().subscribe(this,DeviceChangedEvent::class.java){
            showDeviceSelected(DeviceManager.getCurrentDevice())
        }
    }

    fun showDevicePicker() {
        val devices = DeviceManager.getDevices()
        if (devices.isNullOrEmpty()) {
            return
        }
        PopupUtil.showPopup(
            requireActivity(),
            RecordDevicePopup(requireContext(),presenter.getCurrentDeviceId()){ bean ->
                showDeviceSelected(bean)
            }
        )
    }


    override fun showDeviceSelected(bean: UserDeviceBean?) {
        if (bean != null) {
            binding?.recordTabDeviceTag?.text = bean.name
            binding?.recordTabDeviceTag?.visibility = View.VISIBLE
            // 调用真实请求
            presenter.getRecordData(bean.id)
        } else {
            binding?.recordTabDeviceTag?.text = ""
            binding?.recordTabDeviceTag?.visibility = View.GONE
            // 调用模拟请求
            presenter.mockData()
        }
    }

    override fun onDestroyView() {
        BusHub.getInstance().unsubscribe(this);
        super.onDestroyView()
    }


    override fun showUseTimeData(data: UseTimeDataBean, primaryTitle: Boolean) {
        val title = if (primaryTitle){
            R.string.record_tab_screen_timer_title.requireNotNullStringR(context)
        }else{
            R.string.record_tab_screen_timer_title2.requireNotNullStringR(context)
        }
        // 更新屏幕使用时长数据
        binding?.screenTimer?.apply {
            // 更新图表数据
            timeTitle.text = title
            val values: ArrayList<BarEntry> = ArrayList()
            timeUse.text = DateFormatUtil.formatMinute(data.list.avgMinute)
            data.list.toList().forEachIndexed { index, value ->
                if (value.default == 1){
                    binding?.screenTimer?.useBarChart?.apply {
                        xAxis.R(WeekdayAxisFormatter(index + 1))
                    }
                }
                values.add(BarEntry((index + 1).toFloat(),value.timeToHour()))
            }
            useBarChart.apply {
                axisRight.F()
                if (data.avg > 0){
                    axisRight.j(ValueMarker(data.avgToHour(), ""))
                }
                val bardata = getData() as BarData
                val set = bardata.e(0) as BarDataSet
                set.c1(values)
                bardata.s()
                t()
                f(0, 800)
            }
        }
    }

}
