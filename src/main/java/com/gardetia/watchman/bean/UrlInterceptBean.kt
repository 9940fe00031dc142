/*
 * Carries two integer counts, week and all, with no behaviour of its own.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

data class UrlInterceptBean(val week: Int, val all: Int) : BaseBean()
