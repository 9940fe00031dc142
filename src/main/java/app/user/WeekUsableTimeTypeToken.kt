/*
 * Gives Gson the full type of WeekUsableTimeBean for UserSession.getUsableTime.
 */
package app.user

import com.google.gson.reflect.TypeToken
import com.gardetia.watchman.bean.WeekUsableTimeBean

class WeekUsableTimeTypeToken : TypeToken<WeekUsableTimeBean>()
