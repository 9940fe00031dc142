/*
 * Holds a user info result: an optional token plus a nested user record. Its getters turn raw
 * integer and string fields into flags and display text on each read. VIP status means is_vip
 * equals 1, and a tourist is a user with an empty mobile. For the button label and sex text, any
 * value other than 2 falls to the default.
 */
package com.gardetia.watchman.bean

import android.content.Context
import com.dorromex.baselib.base.bean.BaseBean
import com.dorromex.watchman.R
import app.common.core.util.StringResUtil

/**
 * 文件（类名）：UserInfoBean
 * 功能描述：用户信息
 */

data class UserInfoBean(
    val token: String?,
    val user: User
) : BaseBean() {
    data class User(
        val name: String,
        val sex: Int,
        val mobile: String,
        val avatar: String,
        val is_vip: Int,
        val vip_time: String,
        val vip_type: Int,
        val birthday: String,
        val username: String,
        val vip_trial_warning: String?
    ) : BaseBean() {

        /**
         * 是否vip
         */
        val isVip: Boolean
            get() = is_vip == 1

        /**
         * 是否游客
         */
        val isTourist: Boolean
            get() = mobile.isEmpty()

        /**
         * 按钮文字
         */
        fun getVipButText(context: Context): String {
            // vip_type 2 gets the renew label; every other value, such as 0 or 1, gets the plain
            // button label, resolved through the given context.
            return if (vip_type == 2)
                StringResUtil.getString(R.string.mine_tab_user_vip_renew_text, context)
            else
                StringResUtil.getString(R.string.mine_tab_user_vip_button_text, context)
        }

        /**
         * 性别 2女 其余男
         */
        val sexText: String
            get() = if (sex == 2) "女" else "男"
    }
}
