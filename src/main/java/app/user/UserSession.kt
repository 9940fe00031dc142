/*
 * Stores login state in SPUtils preferences: the "user" store holds the token, tourist flag, user
 * JSON and weekly usable time, while "app_watchman" holds the permission and privacy flags. The
 * token is also cached in memory and loaded lazily by getToken, which isLoggedIn depends on.
 * Objects are saved as JSON and read back through Gson type tokens.
 */
package app.user

import android.text.TextUtils
import app.base.bus.BusHub
import app.device.DeviceManager
import com.gardetia.watchman.bean.UserInfoBean
import com.gardetia.watchman.bean.WeekUsableTimeBean
import com.gardetia.watchman.bean.rxBusBean.ExitLoginEvent
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import lib.util.toJson

/**
 * 用户会话：登录状态、令牌、用户信息等的本地存取
 */
object UserSession {

    /* ---------- 登录状态 ---------- */
    fun isLoggedIn(): Boolean = !TextUtils.isEmpty(getToken())
    /**
     * Kept in the "user" store, so logout's clear also resets the tourist flag.
     */
    fun isTourist(): Boolean = SPUtils.getInstance("user").getBoolean("user_tourist_login", false)

    /* ---------- 登录入口 ---------- */
    fun loginAsTourist() = SPUtils.getInstance("user").put("user_tourist_login", true)
    fun saveToken(token: String) {
        // Updating the cache too lets getToken return this value without reading preferences.
        this.token = token
        SPUtils.getInstance("user").put("token", token)
    }
    fun saveUser(user: UserInfoBean.User?) {
        user?.let { SPUtils.getInstance("user").put("user_info", toJson(it)) }
    }

    /* ---------- 权限弹窗标记 ---------- */
    fun isPermissionShown(): Boolean = SPUtils.getInstance("app_watchman").getBoolean("user_show_permission", false)
    fun markPermissionShown() = SPUtils.getInstance("app_watchman").put("user_show_permission", true)

    /* ---------- 获取机制 ---------- */
    fun getToken(): String? {
        // Preferences are read only while the cache is null or empty; an empty stored value leaves
        // the cache unchanged.
        if (TextUtils.isEmpty(token)) {
            val stored = SPUtils.getInstance("user").getString("token", null)
            if (!TextUtils.isEmpty(stored)) token = stored
        }
        return token
    }
    private var token: String? = null          //登录信息
    fun getUser(): UserInfoBean.User? = GsonUtils.fromJson(SPUtils.getInstance("user").getString("user_info", null ), UserTypeToken().type)
    fun getUsableTime(): WeekUsableTimeBean? = GsonUtils.fromJson(SPUtils.getInstance("user").getString("user_usable_time"), WeekUsableTimeTypeToken().type)

    /* ---------- 使用时长 ---------- */
    fun setUsableTime(bean: WeekUsableTimeBean) { SPUtils.getInstance("user").put("user_usable_time", toJson(bean)) }

    /* ---------- 退出 ---------- */
    fun logout(state: String) {
        // Must be cleared as well, because getToken returns a non-empty cached token without
        // checking the cleared store, so isLoggedIn would stay true.
        token = null
        SPUtils.getInstance("user").clear()
        DeviceManager.clearDevice()
        BusHub.getInstance().post(ExitLoginEvent(state))
    }

    /* ---------- 隐私协议 ---------- */
    fun isPrivacyAgreed(): Boolean = SPUtils.getInstance("app_watchman").getBoolean("user_agree_privacy", false)
    fun agreePrivacy() = SPUtils.getInstance("app_watchman").put("user_agree_privacy", true)
}
