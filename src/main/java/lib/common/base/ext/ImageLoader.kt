package lib.common.base.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.graphics.drawable.Drawable

/**
 * Loads images into views with Glide: a url or a resource, optionally round-cornered or circular,
 * with a placeholder shown while loading and when the url is empty or fails.
 */
object ImageLoader {

    fun loadUrl(view: ImageView, url: String?, @DrawableRes placeholder: Int = 0, radius: Int = 0, isCircle: Boolean = false) {
        shape(Glide.with(view).load(url), placeholder, radius, isCircle).into(view)
    }

    fun loadRes(view: ImageView, @DrawableRes res: Int, radius: Int = 0) {
        shape(Glide.with(view).load(res), 0, radius, false).into(view)
    }

    private fun shape(request: RequestBuilder<Drawable>, placeholder: Int, radius: Int, isCircle: Boolean): RequestBuilder<Drawable> {
        var r = request
        if (placeholder != 0) r = r.placeholder(placeholder).error(placeholder)
        if (isCircle) r = r.transform(CircleCrop()) else if (radius > 0) r = r.transform(RoundedCorners(radius))
        return r
    }
}

fun ImageView.loadImage(url: String?, isCircle: Boolean = false, @DrawableRes placeholder: Int = 0) =
    ImageLoader.loadUrl(this, url, placeholder, isCircle = isCircle)
