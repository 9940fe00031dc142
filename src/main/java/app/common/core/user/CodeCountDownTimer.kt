package app.common.core.user

import android.os.CountDownTimer

/**
 * The countdown of the "get code" button; screens override onTick/onFinish to redraw it.
 */
open class CodeCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
    }
}
