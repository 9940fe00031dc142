/*
 * Holds the full generic type PageBean<OrderDetailBean>, which VipRecordPresenter passes to
 * convert for paged order records.
 */
package com.gardetia.watchman.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.gardetia.watchman.bean.OrderDetailBean
import com.gardetia.watchman.bean.PageBean

class OrderPageTypeToken : TypeToken<PageBean<OrderDetailBean>>(){
}
