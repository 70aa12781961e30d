/*
 * Shows one image described by a Bundle holding "url", an optional "size" given as "width,height"
 * and an optional "maxHeight", scaled to the screen width. renderView reads the bundle once,
 * guarded by isLoading, and passes the parsed values to initData. initData works out the target
 * height, starts the loading spinner and asks Glide to load a resized URL into a SimpleTarget.
 * When the drawable arrives, a GIF goes into ivgif and is started, any other image goes into ssiv,
 * and the other view is hidden. A click on the shown image reports position to operListener.
 */
package com.alvatia.bund

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.view.DynamicDetailImageView
import com.alvatia.client.R

class DetailImgView(context: Context) : BaseView(context) {
    var position: Int = 0
    /**
     * Set to true on the first render and cleared in this class only by setLoading, so later
     * renderView calls do nothing until a caller resets it.
     */
    private var isLoading: Boolean = false
    var operListener: OperListener? = null
        set(value: OperListener?) {
            field = value
        }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    override fun loadView(context: Context): View {
        val view = View.inflate(context, R.layout.view_dynamic_image_in_list, null)
        return view
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) return
        // The flag is set before the url check, so a bundle without a url still blocks later
        // renders.
        isLoading = true
        if (data != null && data!!.containsKey("url") && data!!.getString("url") != null) {
            val size = data!!.getString("size")
            val maxHeight = data!!.getInt("maxHeight", ZbjConvertUtils.dip2px(context, DynamicDetailImageView.MAX_HEIGHT))
            // A size with no comma falls back to "0,0", which makes initData hide the spinner and
            // load nothing. Only the first two parts of the split are read.
            if (size != null && size!!.indexOf(",") > -1) {
                initData(data!!.getString("url", ""), size!!.split(","), maxHeight)
            } else {
                initData(data!!.getString("url", ""), arrayListOf("0", "0"), maxHeight)
            }
        }
    }

    /**
     * size must hold at least two entries. An empty url returns before the spinner starts.
     */
    private fun initData(imageUrl: String, size: List<String>, maxH: Int) {
        if (TextUtils.isEmpty(imageUrl)) {
            return
        }
        findViewById<QMUILoadingView>(R.id.load).start()
        val requestOptions = RequestOptions()

        var isCenterCrop: Boolean = false
        var width: Int = ZbjStringUtils.parseInt(size!!.get(0))
        var height: Int = ZbjStringUtils.parseInt(size!!.get(1))
        // With a screen width of 1080 and size "600,1200", height becomes 1080*1200/600 = 2160. If
        // maxH is 1600, height is clamped to 1600 and center crop is turned on. The multiplication
        // comes before the integer division, so precision is kept.
        if (width > 0 && height > 0) {
            // Scale to screen width; clamp overly tall images to maxH and crop them
            height = BaseApplication.WIDTH * height / width
            if (height > maxH) {
                height = maxH
                isCenterCrop = true
            }
        } else {
            findViewById<QMUILoadingView>(R.id.load).stop()
            findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE
            return
        }
        // Glide decodes to screen width by the computed height. Center crop is applied only when
        // the height was clamped, so it fills the shorter box and cuts off the overflow.
        requestOptions.override(BaseApplication.WIDTH, height)
        if (isCenterCrop) {
            requestOptions.centerCrop()
        }

        // The cache helper is given the same width and height, so the requested URL matches the
        // size Glide decodes to.
        val imgUrl = ZbjImageCache.getModeImageView2Url(imageUrl, 1, BaseApplication.WIDTH, height)
        // Glide.with throws IllegalArgumentException when the context's activity is already
        // destroyed, and that case is only logged here.
        try {
            Glide.with(context!!).load(imgUrl).apply(requestOptions).into(
                    object : SimpleTarget<Drawable>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            findViewById<QMUILoadingView>(R.id.load).stop()
                            this@DetailImgView.findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE
                        }

                        override fun onResourceReady(resource: Drawable, glideAnimation: Transition<in Drawable>?) {
                            findViewById<QMUILoadingView>(R.id.load).stop()
                            this@DetailImgView.findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE
                            if (resource is GifDrawable) {
                                this@DetailImgView.findViewById<ImageView>(R.id.ivgif).visibility = View.VISIBLE
                                this@DetailImgView.findViewById<ImageView>(R.id.ssiv).visibility = View.GONE
                                this@DetailImgView.findViewById<ImageView>(R.id.ivgif).setImageDrawable(resource)
                                // A GifDrawable does not animate until start is called.
                                resource.start()
                                // position is read when the click happens, not when the listener
                                // is set, so a later change to position is reported.
                                this@DetailImgView.findViewById<ImageView>(R.id.ivgif).setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        if (operListener != null) {
                                            operListener!!.onImgClick(position)
                                        }
                                    }
                                })
                            } else {
                                this@DetailImgView.findViewById<ImageView>(R.id.ivgif).visibility = View.GONE
                                this@DetailImgView.findViewById<ImageView>(R.id.ssiv).visibility = View.VISIBLE
                                this@DetailImgView.findViewById<ImageView>(R.id.ssiv).setImageDrawable(resource)
                                this@DetailImgView.findViewById<ImageView>(R.id.ssiv).setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        if (operListener != null) {
                                            operListener!!.onImgClick(position)
                                        }
                                    }
                                })
                            }

                        }
                    })
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Implemented by the owner of this view to receive the position of the clicked image.
     */
    interface OperListener {
        fun onImgClick(position: Int)
    }
}
