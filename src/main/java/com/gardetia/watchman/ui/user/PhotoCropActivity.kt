/*
 * Shows the image at the routed imagePath in a crop view. Save writes the cropped bitmap as a PNG
 * into the cache directory and returns its absolute path in the "data" extra with RESULT_OK.
 * ARouter.inject fills imagePath at the start of assignViews, so the null check must come after
 * it, and a missing path closes the screen at once. Close finishes without setting a result.
 */
package com.gardetia.watchman.ui.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gardetia.watchman.databinding.ActivityPhotoCropBinding
import com.dorromex.baselib.base.mvp.bind.BaseBindActivity
import java.io.File

@Route(path = "/activity/photoCrop")
class PhotoCropActivity : BaseBindActivity<ActivityPhotoCropBinding>() {

    @JvmField
    @Autowired(name = "imagePath")
    var imagePath: String? = null

    override fun assignViews() {
        ARouter.getInstance().inject(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The return leaves assignViews right after finish, so no load is started.
        val imagePath = imagePath ?: run {
            finish()
            return
        }
        Glide.with(context)
            .asBitmap()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .load(imagePath)
            .into(object :SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.cropImage.setImageBitmap(resource)
                }
            })
    }

    override fun bindView(): ActivityPhotoCropBinding {
        return ActivityPhotoCropBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        // Drops the view's reference to the loaded bitmap before the activity is torn down.
        binding.cropImage.setImageBitmap(null)
        super.onDestroy()
    }

    override fun registerEvents() {
        binding.ibClose.setOnClickListener {
            finish()
        }
        binding.ibSave.setOnClickListener {
            // The name is the current millisecond count plus "_100.png", for example 12345 gives
            // "12345_100.png", so successive saves get different names.
            val tempImageFile = File(cacheDir, "${System.currentTimeMillis()}_100.png")
            val success = ImageUtils.save(binding.cropImage.croppedImage, tempImageFile, Bitmap.CompressFormat.PNG)
            // If saving fails, nothing happens: the screen stays open and no result is set.
            if (success) {
                val intent = Intent()
                intent.putExtra("data", tempImageFile.absolutePath)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
