/*
 * Gson type token for a nullable AppManagerBean, passed to convert by AppManagerPresenter.
 */
package com.gardetia.watchman.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.gardetia.watchman.bean.AppManagerBean

class AppManagerTypeToken : TypeToken<AppManagerBean?>()
