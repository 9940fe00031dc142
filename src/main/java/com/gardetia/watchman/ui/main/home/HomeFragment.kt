/*
 * Drives the home tab, which shows the function grid, a reward image, the anti-indulgence time
 * card and the temporary screen-lock card for the current device. Pull-to-refresh and bus events
 * such as device or usable-time changes end in presenter.getConfig(), and the presenter answers
 * through configHomePage or configFailed. configHomePage then starts the presenter's lock timer,
 * whose state is drawn by updateLockTimer. Most taps that touch the device go through
 * withBoundDevice, so without a current device they open a bind prompt instead. Lock and unlock
 * results come back as callbacks that either reload the config or show a toast.
 */
package com.gardetia.watchman.ui.main.home

import android.Manifest
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.gardetia.watchman.bean.HomeConfigBean
import com.gardetia.watchman.bean.HomeTimeItemBean
import com.gardetia.watchman.bean.RewardBean
import com.gardetia.watchman.bean.UserInfoBean
import com.gardetia.watchman.bean.WeekUsableTimeBean
import com.gardetia.watchman.databinding.FragmentHomeBinding
import com.gardetia.watchman.mvp.iview.HomeIView
import com.gardetia.watchman.mvp.presenter.HomePresenter
import com.gardetia.watchman.ui.main.home.popup.AlertPopupView
import com.gardetia.watchman.ui.main.home.popup.BottomDevicePopup
import com.gardetia.watchman.ui.main.home.popup.BottomLockTimePopup
import com.gardetia.watchman.ui.main.home.popup.TimePeriodPopup
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindFragment
import com.dorromex.watchman.R
import com.blankj.utilcode.util.ColorUtils.setAlphaComponent
import com.blankj.utilcode.util.SizeUtils
import app.watch.core.model.event.DeviceChangedEvent
import app.watch.core.model.event.RefreshEvent
import app.watch.core.model.event.UsableTimeChangedEvent
import app.common.utils.time.DateFormatUtil.formatTime
import lib.common.base.ext.loadImage
import lib.util.navigate
import app.common.core.util.StringResUtil
import app.common.core.util.ToastUtil
import app.common.base.util.ColorUtils
import app.device.DeviceManager
import app.user.StatusBarUtils
import app.user.UserSession
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tbruyelle.rxpermissions3.RxPermissions

@Route(path = "/fragment/home")
class HomeFragment : BaseMVPBindFragment<HomeIView, HomePresenter, FragmentHomeBinding>(), HomeIView {

    /**
     * Created once per fragment instance and reattached to the grid in assignViews; configHomePage
     * replaces its whole list on each config load.
     */
    private val functionAdapter = FunctionAdapter()

    override fun bindView(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun assignViews(view: View) {
        binding?.let { homeBinding ->
            homeBinding.recyclerFunction.adapter = functionAdapter
            homeBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                onScrollChanged(homeBinding, scrollY)
            })
            homeBinding.clHomeDeviceList.setOnClickListener {
                openAddDevice(it)
            }
            functionAdapter.setOnItemClickListener { _, _, pos ->
                onFunctionItemClick(pos)
            }
            homeBinding.llHomeLocktime.setOnClickListener {
                onLockClick()
            }
            // Only pull-to-refresh is used; each pull reloads the config, and configHomePage or
            // configFailed ends the refresh animation.
            homeBinding.refreshLayout.setEnableLoadMore(false)
            homeBinding.refreshLayout.setOnRefreshListener {
                onRefreshLoad(it)
            }
            // Starts the banner from the session user; later user updates arrive through the bus
            // subscription in registerEvents.
            updateVipWarning(UserSession.getUser())
        }
        activity?.let {
            StatusBarUtils.initStatusBar(it)
            StatusBarUtils.fitStatusBar(it, binding!!.toolbar)
        }
        // Asks DeviceManager to reload devices; nothing in this method reads the result.
        DeviceManager.refreshDevices()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible again; hidden is false in this branch, so
        // statusBarDarkFont always receives false.
        if (!hidden && activity != null) {
            ImmersionBar.with(this)
                .statusBarDarkFont(hidden)
                .init()
        }
    }

    override fun onResume() {
        super.onResume()
        // The wave animation runs only between onResume and onPause, so it is stopped while the
        // fragment is not in the foreground.
        binding?.wave?.startWave()
    }

    override fun onPause() {
        super.onPause()
        binding?.wave?.stopWave()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun registerEvents() {
        binding?.tvHomeTimePeriod?.setOnClickListener {
            onTimeListClick()
        }
        binding?.llHomeWallow?.setOnClickListener {
            onPreventIndulgeClick()
        }
        binding?.homeHeadQrCode?.setOnClickListener {
            onScanClick()
        }

        binding?.tvHomeDeviceName?.setOnClickListener {
            showDevicePopup(it)
        }
        binding?.flVipRemind?.setOnClickListener {
            openVipCenter(it)
        }
        rxBusSubscribe(RefreshEvent::class.java) {

        }
        rxBusSubscribe(DeviceChangedEvent::class.java) {
            onDeviceBound(it)
        }
        rxBusSubscribe(WeekUsableTimeBean::class.java) {
            onWeekUsableTimeChanged(it)
        }
        rxBusSubscribe(UsableTimeChangedEvent::class.java) {
            onTimeEvent(it)
        }
        rxBusSubscribe(UserInfoBean.User::class.java) {
            onUserUpdated(it)
        }
    }

    private fun showDevicePopup(view: View?) {
        XPopup.Builder(requireContext()).asCustom(
            BottomDevicePopup(requireContext())
        ).show()
    }

    /**
     * Reloads the device list and redraws the VIP banner from the new user.
     */
    private fun onUserUpdated(user: UserInfoBean.User?) {
        DeviceManager.refreshDevices()
        this.updateVipWarning(user)
    }

    private fun onTimeEvent(event: UsableTimeChangedEvent?) {
        presenter.getConfig()
    }

    private fun onWeekUsableTimeChanged(bean: WeekUsableTimeBean?) {
        presenter.getConfig()
    }

    private fun openVipCenter(view: View?) {
        navigate("/activity/mine/VipCenter")
    }

    /**
     * Three cases: a null user shows the banner with whatever text it already had, a user with a
     * null or blank warning hides it, and otherwise the banner shows the warning text.
     */
    private fun updateVipWarning(user: UserInfoBean.User?) {
        if (user == null) {
            binding?.flVipRemind?.visibility = View.VISIBLE
        } else if (user.vip_trial_warning.isNullOrBlank()) {
            binding?.flVipRemind?.visibility = View.GONE
        } else {
            binding?.let {
                it.flVipRemind.visibility = View.VISIBLE
                it.flVipRemindText.text = user.vip_trial_warning
            }
        }
    }

    /**
     * The event's contents are not read; the current device comes from DeviceManager. With a
     * device, the subtitle reads as watching or as the bind title depending on isWatchOpen;
     * without one, the name is hidden and the bind title shown. The config is reloaded in both
     * cases.
     */
    private fun onDeviceBound(deviceChangedEvent: DeviceChangedEvent) {
        val bean = DeviceManager.getCurrentDevice()
        if (bean != null) {
            binding?.let {
                it.tvHomeDeviceName.visibility = View.VISIBLE
                it.tvHomeAddDevice.visibility = View.VISIBLE
                it.tvHomeDeviceName.text = bean.name
                if (bean.isWatchOpen()) {
                    it.tvHomeAddDevice.text = StringResUtil.getString(R.string.home_device_watching, requireContext())
                } else {
                    it.tvHomeAddDevice.text = StringResUtil.getString(R.string.home_device_bind_title, requireContext())
                }
            }
        } else {
            binding?.let {
                it.tvHomeDeviceName.visibility = View.GONE
                it.tvHomeAddDevice.text = StringResUtil.getString(R.string.home_device_bind_title, requireContext())
            }
        }
        presenter.getConfig()
    }

    private fun onRefreshLoad(refreshLayout: RefreshLayout) {
        presenter.getConfig()
    }

    /**
     * Does nothing when no config has loaded yet or its period list is null or empty; otherwise
     * each period becomes one start-end line in the popup, so two periods give two lines.
     */
    private fun onTimeListClick() {
        withBoundDevice {
            presenter.homeConfigBean?.let { bean ->
                bean.time?.list?.let { list ->
                    if (list.isNotEmpty()) {
                        XPopup.Builder(requireContext()).asCustom(
                            TimePeriodPopup(requireContext(), list.map {
                                "${formatTime(it.start)}-${formatTime(it.end)}"
                            })
                        ).show()
                    }
                }
            }
        }
    }

    private fun onPreventIndulgeClick() {
        withBoundDevice {
            navigate("/activity/home/preventIndulgeTime", context)
        }
    }

    private fun onScanClick() {
        requestCamera()
    }

    /**
     * RxPermissions delivers one Boolean for the request; only a grant opens the QR scanner, while
     * a denial or an error leaves the user on this page.
     */
    private fun requestCamera() {
        RxPermissions(this)
            .request(Manifest.permission.CAMERA)
            .subscribe({
                onCameraGranted(it)
            }, {
                onCameraError(it)
            })
    }

    private fun onCameraGranted(granted: Boolean) {
        if (granted) navigate("/activity/qrCode")
    }

    private fun onCameraError(error: Throwable) {
    }

    /**
     * Fades the toolbar background in over the first 200dp of scrolling.
     */
    private fun onScrollChanged(binding: FragmentHomeBinding, scrollY: Int) {
        val color = ColorUtils.getColor(R.color.color_2F80ED)
        if (scrollY <= SizeUtils.dp2px(200f)) {
            // Runs from 0 at the top to 1 at the 200dp threshold, so scrolling halfway gives
            // 0.5.
            val fraction: Float = scrollY / SizeUtils.dp2px(200f).toFloat()
            val blendColor = setAlphaComponent(
                color,
                fraction
            )
            binding.toolbar.setBackgroundColor(blendColor)
        } else {
            // Beyond 200dp the color is set as is, so the toolbar stays fully colored however far
            // the view scrolls.
            binding.toolbar.setBackgroundColor(color)
        }
    }

    private fun openAddDevice(view: View) {
        navigate("/activity/addDevice")
    }

    /**
     * pos indexes the adapter's current list, which configHomePage replaces on each load; the
     * item's type and url decide where the presenter navigates.
     */
    private fun onFunctionItemClick(pos: Int) {
        withBoundDevice {
            val item = functionAdapter.getItem(pos)
            presenter.navigationUrl(requireContext(), item.type, item.url)
        }
    }

    /**
     * A positive lock value from the last config means a lock is active, so the tap offers to end
     * it; zero, a missing value or no loaded config offers a new lock instead.
     */
    private fun onLockClick() {
        withBoundDevice {
            val lock: Long = presenter.homeConfigBean?.lock ?: 0
            if (lock > 0) {
                XPopup.Builder(requireContext())
                    .asCustom(
                        AlertPopupView(
                            context = requireContext(),
                            message = StringResUtil.getString(R.string.temp_lock_screen_close_text, requireContext()),
                            onConfirm = { presenter.unlockScreen() }
                        )
                    )
                    .show()
            } else {
                // The picked duration is sent as total minutes: 1 hour 30 minutes becomes 1 * 60 +
                // 30 = 90.
                XPopup.Builder(requireContext()).asCustom(
                    BottomLockTimePopup(requireContext()) { hour, minute ->
                        presenter.lockScreen((hour * 60 + minute).toLong())
                    }
                ).show()
            }
        }
    }

    /**
     * Called by the presenter after a successful config load. It stops both refresh animations,
     * replaces the grid items, shows or hides the reward image, and fills the time card from the
     * config only when the current device is being watched.
     */
    override fun configHomePage(config: HomeConfigBean) {
        binding?.apply {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            functionAdapter.setList(config.module)
            val reward = config.reward
            // Clearing the click listener keeps an earlier reward from staying tappable when the
            // new config has none.
            if (reward == null) {
                ivHomeReward.visibility = View.GONE
                ivHomeReward.loadImage("")
                ivHomeReward.setOnClickListener(null)
            } else {
                ivHomeReward.visibility = View.VISIBLE
                ivHomeReward.loadImage(reward.image)
                ivHomeReward.setOnClickListener {
                    onRewardClick(reward, it)
                }
            }

            // A missing device counts as not watched, so the time card falls back to the disabled
            // text and the lock timer starts from 0.
            val watchOpen = DeviceManager.getCurrentDevice()?.isWatchOpen() == true
            if (watchOpen) {
                // Status 0 shows the full-enabled text and 1 shows the periods; any other value,
                // including null, leaves the time card as it was.
                when (config.time?.status) {
                    0 -> {
                        tvHomeWallowSmall.visibility = View.GONE
                        tvHomeWallowBig.visibility = View.VISIBLE
                        tvHomeWallowBig.textSize = 16f
                        tvHomeWallowBig.text = StringResUtil.getString(R.string.wallow_time, requireContext())
                        tvHomeTimePeriod.text = StringResUtil.getString(R.string.home_time_enable_full, requireContext())
                    }
                    1 -> {
                        val timeList = config.time?.list
                        if (timeList == null || timeList.isEmpty()) {
                            tvHomeWallowSmall.visibility = View.GONE
                            tvHomeWallowBig.visibility = View.VISIBLE
                            tvHomeWallowBig.textSize = 16f
                            tvHomeWallowBig.text = StringResUtil.getString(R.string.wallow_time, requireContext())
                            tvHomeTimePeriod.text = StringResUtil.getString(R.string.home_time_disable, requireContext())
                        } else {
                            tvHomeWallowSmall.visibility = View.VISIBLE
                            tvHomeWallowBig.visibility = View.VISIBLE
                            tvHomeWallowBig.textSize = 20f
                            val subList: List<HomeTimeItemBean>
                            // At most three periods are shown: with five, only the first three
                            // start times are joined with "/", and the big text shows the first
                            // start.
                            subList = if (timeList.size < 3) {
                                timeList
                            } else {
                                timeList.subList(0, 3)
                            }
                            tvHomeWallowBig.text = formatTime(subList[0].start)
                            tvHomeTimePeriod.text = resources.getString(
                                R.string.home_time_enable_format,
                                subList.joinTo(StringBuffer(), "/", transform = {
                                    formatTime(it.start)
                                }).toString()
                            )
                        }
                    }
                    else -> {

                    }
                }
                // Starts the presenter's lock countdown from the config's lock value, or 0 when it
                // is absent; the lock card itself is drawn by updateLockTimer.
                presenter.startTimer(config.lock ?: 0)
            } else {
                tvHomeWallowSmall.visibility = View.GONE
                tvHomeWallowBig.visibility = View.VISIBLE
                tvHomeWallowBig.textSize = 16f
                tvHomeWallowBig.text = StringResUtil.getString(R.string.wallow_time, requireContext())
                tvHomeTimePeriod.text = StringResUtil.getString(R.string.home_time_disable, requireContext())
                presenter.startTimer(0)
            }
        }
    }

    private fun onRewardClick(reward: RewardBean, view: View?) {
        presenter.navigationUrl(requireContext(), reward.type, reward.url)
    }

    /**
     * Only ends the refresh animations; the views keep showing the previous config.
     */
    override fun configFailed() {
        binding?.refreshLayout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * Zero or a negative time shows the static lock label at 16sp; a positive time shows the
     * formatted remaining time at 20sp with the small label visible.
     */
    override fun updateLockTimer(time: Long) {
        binding?.run {
            if (time <= 0) {
                tvHomeLockSmall.visibility = View.GONE
                tvHomeLockBig.visibility = View.VISIBLE
                tvHomeLockBig.text = StringResUtil.getString(R.string.temp_lock_screen, requireContext())
                tvHomeLockBig.textSize = 16f
            } else {
                tvHomeLockSmall.visibility = View.VISIBLE
                tvHomeLockBig.visibility = View.VISIBLE
                tvHomeLockBig.textSize = 20f
                tvHomeLockBig.text = formatTime(time)
            }
        }
    }

    /**
     * Lock and unlock both reload the config so the lock card and timer match the new state;
     * failures only show the presenter's message.
     */
    override fun lockScreenSuccess() {
        presenter.getConfig()
    }

    override fun lockScreenFailed(errorMsg: String) {
        ToastUtil.show(errorMsg)
    }

    override fun unlockScreenSuccess() {
        presenter.getConfig()
    }

    override fun unlockScreenFailed(errorMsg: String) {
        ToastUtil.show(errorMsg)
    }

    /**
     * Runs [action] only when a device is bound; otherwise asks the user to bind one,
     * which starts with the camera permission for scanning its QR code.
     */
    private fun withBoundDevice(action: () -> Unit) {
        // The action is not saved, so after binding a device the user has to tap again.
        if (DeviceManager.getCurrentDevice() != null) {
            action()
        } else {
            XPopup.Builder(requireContext())
                .asCustom(
                    AlertPopupView(
                        context = requireContext(),
                        iconRes = R.drawable.ic_device_black,
                        message = "请绑定设备后使用哦",
                        confirmText = "去绑定",
                        onConfirm = { requestCamera() }
                    )
                )
                .show()
        }

    }
}
