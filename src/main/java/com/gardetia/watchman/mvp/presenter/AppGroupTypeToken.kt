/*
 * Gson type token for a map from group key to app list, used by AppBatchPresenter.
 */
package com.gardetia.watchman.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.gardetia.watchman.bean.AppDataBean

class AppGroupTypeToken : TypeToken<Map<String, List<AppDataBean>>>()
