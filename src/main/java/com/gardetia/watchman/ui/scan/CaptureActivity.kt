/*
 * Reads a QR code from the live camera preview through CaptureHelper, or from an image returned to
 * onActivityResult. Both paths end in handleScanResult. That method stores the text as the
 * activity result and parses it as QrCodeEvent JSON. If parsing succeeds, it passes the event to
 * DeviceManager.bindDevice, whose callback posts it on BusHub, shows a success toast and finishes.
 * CaptureHelper is created in initUI, and the null-guarded lifecycle methods forward to it. A
 * global layout listener reshapes the viewfinder frame and is removed in onDestroy.
 */
package com.gardetia.watchman.ui.scan

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CaptureHelper
import com.king.zxing.OnCaptureCallback
import com.king.zxing.ViewfinderView
import com.king.zxing.util.CodeUtils
import com.gardetia.watchman.bean.rxBusBean.QrCodeEvent
import com.gardetia.watchman.databinding.ActivityCaptureBinding
import com.dorromex.baselib.base.mvp.bind.BaseBindActivity
import com.dorromex.watchman.R
import app.device.DeviceManager
import app.base.bus.BusHub
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.FileIOUtils
import app.common.core.util.ToastUtil
import com.blankj.utilcode.util.GsonUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * des: 扫描二维码
 */
@Route(path = "/activity/qrCode")
class CaptureActivity : BaseBindActivity<ActivityCaptureBinding>(), OnCaptureCallback, ViewTreeObserver.OnGlobalLayoutListener{
    /**
     * Null until initUI runs. The lifecycle and touch forwards skip the helper while it is null.
     */
    private var captureHelper: CaptureHelper? = null
    private var continuousScan = false
    /**
     * Follows the torch state the camera manager reports through its listener, not the last click.
     */
    private var torchOn = false
    /**
     * Holds the running image decode so onDestroy can dispose it.
     */
    private var decodeDisposable: Disposable? = null
    /**
     * Request code matched in onActivityResult. Only this code leads to scanImageUri.
     */
    private val pickImageRequestCode = 1000

    override fun bindView(): ActivityCaptureBinding {
        return ActivityCaptureBinding.inflate(layoutInflater)
    }

    override fun assignViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(android.R.color.white).init()
        initUI()
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        captureHelper?.onTouchEvent(event)
        return super.onTouchEvent(event)
    }



    private fun initUI() {
        setTitle("扫码绑定");
        binding.viewfinderView.viewTreeObserver.addOnGlobalLayoutListener(this)
        // 是否连扫
        continuousScan = false
        // The helper draws on surfaceView and viewfinderView. The result callback is set before
        // onCreate is called, and the builder settings follow.
        captureHelper = CaptureHelper(this, binding.surfaceView, binding.viewfinderView, null)
        captureHelper!!.setOnCaptureCallback(this)
        captureHelper!!.onCreate()
        captureHelper!!.vibrate(true)
            .fullScreenScan(true)//全屏扫码
            .supportVerticalCode(false)// 不支持扫垂直条码
            .supportLuminanceInvert(true)// 支持识别反色(黑白反色)码
            .continuousScan(continuousScan) // 是否开启连扫
        binding.ivFlashlight.setOnClickListener(View.OnClickListener { v: View ->
            // 切换闪光灯
            captureHelper!!.cameraManager.setTorch(!torchOn)
        })
        captureHelper!!.cameraManager.setOnTorchListener { enabled: Boolean ->
            torchOn = enabled
        }
    }



    override fun onDestroy() {
        binding.viewfinderView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Disposing stops a pending image decode from reaching handleScanResult after the activity
        // is destroyed.
        decodeDisposable?.dispose()
        super.onDestroy()
        if (captureHelper != null) {
            captureHelper!!.onDestroy()
        }
    }

    /**
     * After every layout pass, this reads the viewfinder's private "frame" field and moves its top
     * and bottom edges to the dp2px values. If the field cannot be found, the library's default
     * frame stays.
     */
    override fun onGlobalLayout() {
        val instance = binding.viewfinderView
        var frame: Rect?

        if (getPrivateField<Rect>(ViewfinderView::class.java, instance, "frame").also {
                frame = it
            } != null) {
            // Example at density 3: top becomes 420 px and bottom becomes 1200 px. The Rect is the
            // viewfinder's own object, so editing it changes the frame directly.
            frame!!.top = SizeUtils.dp2px(140f)
            frame!!.bottom = SizeUtils.dp2px(400f)
        }

    }

    override fun onPause() {
        super.onPause()
        if (captureHelper != null) {
            captureHelper!!.onPause()
        }
    }

    /**
     * Camera results take the same path as image results. Returning true tells the helper that
     * this callback handled the result.
     */
    override fun onResultCallback(result: String): Boolean {
        handleScanResult(result, false)
        return true
    }

    override fun onResume() {
        super.onResume()
        if (captureHelper != null) {
            captureHelper!!.onResume()
        }
    }

    override fun registerEvents() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                pickImageRequestCode -> {
                    scanImageUri(data!!.data)
                }
            }
        }
    }

    private fun scanImageUri(uri: Uri?) {
        if (uri == null) return
        // Copying and decoding run on the io scheduler, and the outcome is delivered on the main
        // thread. An exception in either map step goes to onDecodeError.
        decodeDisposable = Observable.just(uri)
            .map { uri: Uri -> saveUriToCache(uri) }
            .map { imagePath: String -> decodeQrCode(imagePath) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: String -> onDecodeSuccess(result) },
                { throwable: Throwable -> onDecodeError(throwable) })
    }

    private fun <T> getPrivateField(clazz: Class<*>, instance: Any?, fieldName: String): T? {
        try {
            val field = clazz.getDeclaredField(fieldName)
            field.isAccessible = true
            return field[instance] as T
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // NoSuchFieldException and IllegalAccessException are printed and give null, so
        // onGlobalLayout keeps the library's frame.
        return null
    }

    /**
     * 解析二维码图片
     */
    private fun decodeQrCode(imagePath: String): String {
        // An empty path, which saveUriToCache returns on failure, gives an empty result without
        // parsing.
        return if (TextUtils.isEmpty(imagePath)) {
            ""
        } else CodeUtils.parseQRCode(imagePath)
    }

    private fun onDecodeSuccess(result: String) {
        handleScanResult(result, true)
    }

    private fun onDecodeError(throwable: Throwable) {
        // Any failure is reported as an empty result, so it shows the same no-code dialog.
        handleScanResult("", true)
    }

    private fun handleScanResult(result: String, isImage: Boolean) {
        // Empty text from either source shows a dialog and leaves the activity open for another
        // try.
        if (TextUtils.isEmpty(result)) {
            AlertDialog.Builder(this).setMessage("照片中未识别到二维码")
                .setNegativeButton("确定") { dialog: DialogInterface, which: Int -> dismissDialog(dialog, which) }.show()
        } else {
            // 将结果返回给前面的页面
            val intent = Intent()
            intent.putExtra("data", result)
            // The result Intent is set before parsing, so it carries the raw text even when no
            // binding happens.
            setResult(RESULT_OK, intent)
            val type = object : TypeToken<QrCodeEvent>() {}.type
            // runCatching turns a parse failure into null. Plain text that is not QrCodeEvent
            // JSON, for example, leads to the error toast below instead of a crash.
            val qrCodeEvent = runCatching { GsonUtils.fromJson<QrCodeEvent>(result,
                type
            ) }.getOrNull()
            qrCodeEvent?.also {
                // Posting the event, the success toast and finish() all happen only inside this
                // callback. Nothing else here closes the activity.
                DeviceManager.bindDevice(it.number, it.type) {
                    BusHub.getInstance().post(qrCodeEvent)
                    ToastUtil.show(R.string.device_bind_success,this)
                    finish()
                }
            }
            // Exactly one of this check and the also block above acts on each non-empty result.
            if (qrCodeEvent==null){
                ToastUtil.show(R.string.device_bind_msg_error,this)
            }
        }
    }

    // 将uri内容复制到缓存文件，返回文件路径，失败时返回空串
    private fun saveUriToCache(uri: Uri): String {
        var inputStream: InputStream? = null
        return try {
            // The stream is closed in finally on every path, including failure.
            inputStream = contentResolver.openInputStream(uri)
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            val file = File(cacheDir, fileName)
            // A false result from writeFileFromIS gives an empty path.
            if (FileIOUtils.writeFileFromIS(file, inputStream)) {
                file.absolutePath
            } else ""
        } catch (e: Exception) {
            // Any exception, such as an unreadable uri, gives an empty path, which decodeQrCode
            // then turns into an empty result.
            e.printStackTrace()
            ""
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
