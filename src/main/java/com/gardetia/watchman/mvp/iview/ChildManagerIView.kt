/*
 * Empty view contract for this screen, adding nothing beyond MvpView itself.
 */
package com.gardetia.watchman.mvp.iview

import com.dorromex.baselib.base.mvp.mosby.MvpView

interface ChildManagerIView : MvpView {

}
