package com.alvatia.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Loads pictures by URL into image views with Glide: as they are, or cut to a circle.
 */
object GlideUtils {

    /**
     * Loads url into view, showing placeholder while loading and error when it fails (0 for
     * none); circle cuts the picture to a circle.
     */
    @JvmStatic
    @JvmOverloads
    fun showImage(view: ImageView?, url: String?, placeholder: Int = 0, error: Int = 0, circle: Boolean = false) {
        if (view == null) return
        var options = RequestOptions()
        if (placeholder != 0) options = options.placeholder(placeholder)
        if (error != 0) options = options.error(error)
        if (circle) options = options.circleCrop()
        Glide.with(view.context).load(url).apply(options).into(view)
    }

    @JvmStatic
    fun showImageCircle(view: ImageView?, url: String?) {
        showImage(view, url, 0, 0, true)
    }
}
