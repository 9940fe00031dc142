/*
 * Gives Gson the full type of UserInfoBean.User for UserSession.getUser.
 */
package app.user

import com.google.gson.reflect.TypeToken
import com.gardetia.watchman.bean.UserInfoBean

class UserTypeToken : TypeToken<UserInfoBean.User>()
