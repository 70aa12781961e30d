/*
 * Shows an avatar in a TextImageView. The first character of the name is drawn on a background
 * colour chosen by ranId, and then Glide loads the URL into the same view with 6-pixel rounded
 * corners.
 */
package com.alvatia.bundle.im.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.lanvevio.bobowitkey.widget.TextImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class GlideUtils {

    companion object {
        @SuppressLint("CheckResult")
        @JvmStatic
        fun displayImg(context: Context, img: TextImageView, url: String?, name: String?, ranId: Int) {
            if (!TextUtils.isEmpty(name)) {
                // Only the first character is drawn. Its colour string comes from
                // ImUtils.getRandomColor and is parsed here.
                img.setTextAndColor(name!![0].toString(), Color.parseColor(ImUtils.getRandomColor(ranId)))
            }

            try {
                Glide.with(context).load(url)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(6)))
                        .into(img)
            } catch (e: Exception) {
            }

        }


    }
}
