/*
 * Drives the home screen: it fetches the config and caches it in homeConfigBean, locks and unlocks
 * the screen through AppRequest, opens links, and runs a once-a-minute countdown to a lock end
 * time. The countdown's Disposable is held in timerDisposable, replaced on each startTimer and
 * disposed in detachView, so ticks stop when the view leaves. When the countdown passes its end,
 * it fetches the config again.
 */
package com.gardetia.watchman.mvp.presenter

import android.content.Context
import android.text.format.DateUtils
import app.request.AppRequest
import lib.util.navigate
import lib.util.navigateWithCallback
import com.gardetia.watchman.bean.HomeConfigBean
import com.gardetia.watchman.mvp.iview.HomeIView
import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter
import com.dorromex.baselib.http2.model.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import lib.http.HttpClient
import java.util.concurrent.TimeUnit

class HomePresenter : MvpBasePresenter<HomeIView>() {

    private var timerDisposable: Disposable? = null

    /**
     * Last config that converted. It is set before the view gets it and is left as it was when a
     * fetch fails.
     */
    var homeConfigBean: HomeConfigBean? = null

    override fun detachView() {
        timerDisposable?.dispose()
        super.detachView()
    }

    /**
     * 获取首页数据
     */
    fun getConfig() {
        AppRequest.getInstance().getHome(object : HttpClient.RequestCallback(){
            override fun onSuccess(response: BaseResponse?) {
                val homeBean = response?.convert(HomeConfigBean::class.java)
                homeBean?.let {
                    homeConfigBean =  it
                    ifViewAttached {
                        it.configHomePage(homeBean)
                    }
                } ?: ifViewAttached {
                    it.configFailed()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached {
                    it.configFailed()
                }
            }

        })
    }

    /**
     * 锁屏
     */
    fun lockScreen(endTime: Long) {
        val param = mapOf("time" to endTime.toString())
        AppRequest.getInstance().lockScreen(param, object : HttpClient.RequestCallback(){
            override fun onSuccess(response: BaseResponse?) {
                ifViewAttached {
                    it.lockScreenSuccess()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached {
                    it.lockScreenFailed(msg ?: "锁屏失败")
                }
            }

        })
    }

    /**
     * 解锁
     */
    fun unlockScreen() {
        AppRequest.getInstance().unlockScreen(object : HttpClient.RequestCallback() {
            override fun onSuccess(response: BaseResponse?) {
                ifViewAttached {
                    it.unlockScreenSuccess()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached {
                    it.unlockScreenFailed(msg ?: "解锁失败")
                }
            }
        })
    }

    /**
     * 跳转网址
     */
    fun navigationUrl(context: Context, type: Int, url: String?) {
        // A null or empty url does nothing. Type 1 hands the url to navigate, type 2 opens the
        // /base/h5 route with the url as its "url" extra, and any other type is ignored.
        if (url.isNullOrEmpty()) return
        when (type) {
            1 -> {
                navigate(url)
            }
            2 -> {
                navigateWithCallback("/base/h5", context, {
                    it.withString("url",url)
                })
            }
        }
    }

    /**
     * 开始计时
     */
    fun startTimer(endTime: Long) {
        // Any earlier countdown is stopped first, so only one runs. An end time of zero or less,
        // or one already past, shows 0 and starts nothing.
        timerDisposable?.dispose()
        if (endTime <= 0 || System.currentTimeMillis() > endTime) {
            ifViewAttached {
                it.updateLockTimer(0)
            }
            return
        }
        // Ticks at once and then every 60 seconds, subscribed on the io scheduler and observed on
        // the main thread, where the view is updated.
        timerDisposable = Observable.interval(0, 60, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Once the end passes, the view shows 0, the timer stops itself and the config is
                // fetched again.
                if (System.currentTimeMillis() > endTime) {
                    ifViewAttached {
                        it.updateLockTimer(0)
                    }
                    timerDisposable?.dispose()
                    getConfig()
                    return@subscribe
                }
                // 剩余分钟数，向上取整
                val millis = endTime - System.currentTimeMillis()
                // A partial minute counts as a whole one: 90,000 ms left gives 1.5 and shows 2,
                // and 1 ms left still shows 1.
                val ceil = Math.ceil(millis / DateUtils.MINUTE_IN_MILLIS.toDouble()).toLong()
                ifViewAttached {
                    it.updateLockTimer(ceil)
                }
            }
    }
}
