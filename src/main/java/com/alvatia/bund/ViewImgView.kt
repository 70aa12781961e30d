/*
 * Shows one image from a url and lets the user zoom it. renderView reads url, size and height from
 * a Bundle, guarded by isLoading, and hands them to initData. initData starts a spinner, builds
 * Glide options sized from the size pair, and loads the image twice: first as a Drawable for the
 * ivThumb ImageView, then as a Bitmap. That bitmap goes to a SubsamplingScaleImageView for tall
 * images or to a PhotoView otherwise, and the other view is hidden. The isLoading flag is shared
 * by renderView, setLoading and the load-failure callbacks.
 */
package com.alvatia.bund

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.chrisbanes.photoview.PhotoView
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.client.R
import com.alvatia.utils.WaterBitmapTransformation

class ViewImgView(context: Context) : BaseView(context) {

    /**
     * Read inside initData, so it must be set before renderView to matter. When true, the
     * thumbnail goes through ZbjImageCache and the Bitmap load gets a WaterBitmapTransformation.
     */
    var addWatermark = false

    override fun loadView(context: Context): View {

        val view = View.inflate(context, R.layout.view_dynamic_image, null)

        return view

    }

    /**
     * Cleared only by setLoading(false) or a failed first load. A successful load leaves it true,
     * so later renderView calls do nothing until a caller resets it.
     */
    private var isLoading = false;

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    @SuppressLint("CheckResult")
    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }

        // Set before the data checks, so after any call, even one with null data or no url, later
        // calls return at once until setLoading(false) or a failed load clears the flag.
        isLoading = true

        if (data == null)
            return

        if (!data.containsKey("url") || data.getString("url") == null) {

            return
        }
        // A size with a comma is split into width and height, so "800,1200" gives ["800","1200"].
        // Without a comma, ["0","0"] is used and no size override is applied. A missing height
        // extra defaults to 0.
        if (data.getString("size") != null && data.getString("size").indexOf(",") > -1) {
            val url = data.getString("url")
            val size = data.getString("size").split(",")
            initData(url, size, data.getInt("height", 0))
        } else {
            val url = data.getString("url")
            val size = arrayListOf("0", "0")
            initData(url, size, data.getInt("height", 0))
        }

    }

    private fun initData(imageUrl: String, size: List<String>, height: Int) {
        // The spinner is stopped in the ready and failure callbacks.
        findViewById<QMUILoadingView>(R.id.load).start()


        // options1 is applied only to the second, Bitmap load. In the watermark path it also
        // carries the watermark transform.
        val options1: RequestOptions = RequestOptions()
        // Example with BaseApplication.WIDTH 1080 and size "2160,3840": the width exceeds 1080, so
        // the override is 1080 by 3840*1080/2160 = 1920, which keeps the aspect ratio. Parse
        // errors or a missing second part land in the empty catch and leave the options unsized.
        try {
            val width = ZbjStringUtils.parseInt(size[0])
            val _height = ZbjStringUtils.parseInt(size[1])
            if (width > 0 && _height > 0) {

                if (width > BaseApplication.WIDTH) {
                    options1.override(BaseApplication.WIDTH, _height * BaseApplication.WIDTH / width)
                } else {
                    options1.override(width, _height)
                }
            }
        } catch (e: Exception) {

        }


        if (addWatermark) {

            options1.transform(WaterBitmapTransformation(context))
            // Loads the thumbnail through ZbjImageCache with a listener. Both callbacks return
            // false, so Glide still delivers the result to its target.
            ZbjImageCache.getInstance().downloadImage(findViewById(R.id.ivThumb), imageUrl, object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    findViewById<QMUILoadingView>(R.id.load).stop()
                    findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE
                    // Clearing the flag here is what allows renderView to retry after a failed
                    // load.
                    isLoading = false
                    return false
                }

                @SuppressLint("CheckResult")
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource is BitmapDrawable) {


                        // Tests whether the image is taller than a box WIDTH wide and height tall.
                        // With height 1920, WIDTH 1080 and a 1000x2000 image: 1000*1920/1080 =
                        // 1777 in integer math, and 2000 > 1777, so it is tall. The thumbnail is
                        // then stretched to 1080*2000/1000 = 2160. With height 0 the right side is
                        // 0, so any image counts as tall.
                        if (resource.intrinsicHeight > resource.intrinsicWidth * height / BaseApplication.WIDTH) {
                            (findViewById<ImageView>(R.id.ivThumb).layoutParams as FrameLayout.LayoutParams).gravity = -1
                            findViewById<ImageView>(R.id.ivThumb).layoutParams.height = BaseApplication.WIDTH * resource.intrinsicHeight / resource.intrinsicWidth
                        } else {
                            findViewById<ImageView>(R.id.ivThumb).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        // Second load of the same url as a Bitmap with options1. Only its ready
                        // callback is overridden.
                        val builder: RequestBuilder<Bitmap> = Glide.with(context).asBitmap().load(imageUrl).apply(options1)
                        builder.into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                try {
                                    findViewById<QMUILoadingView>(R.id.load).stop()
                                    findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE

                                    // Repeats the tall test on the decoded bitmap. This bitmap may
                                    // have been resized by the override, so the result can differ
                                    // from the thumbnail test above. Either way, ivThumb is hidden
                                    // once the full view is ready.
                                    if (resource.height > resource.width * height / BaseApplication.WIDTH) {
                                        findViewById<ImageView>(R.id.ivThumb).visibility = View.GONE
                                        initSuperImg(resource)
                                    } else {
                                        findViewById<ImageView>(R.id.ivThumb).visibility = View.GONE
                                        initNormalImg(resource)
                                    }
                                } catch (e: OutOfMemoryError) { // bitmap too large to show; leave the views as they are
                                }
                            }
                        })
                    } else {
                        // For a non-bitmap drawable in the watermark path, only the spinner is
                        // stopped, and no full view is shown.
                        findViewById<QMUILoadingView>(R.id.load).stop()
                        findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE

                    }
                    return false
                }

            }, 0, WaterBitmapTransformation(context))
        } else {
            // The thumbnail here loads with empty options, so it is neither resized nor
            // watermarked.
            val builder: RequestBuilder<Drawable> =
                Glide.with(context).load(imageUrl).apply(RequestOptions())
            builder.into(object : SimpleTarget<Drawable>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    findViewById<QMUILoadingView>(R.id.load).stop()
                    findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE
                    isLoading = false
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    if (resource is BitmapDrawable) {

                        // Same tall test and example as in the watermark path. Here the non-tall
                        // branch also resets gravity to CENTER before wrapping the height.
                        if (resource.intrinsicHeight > resource.intrinsicWidth * height / BaseApplication.WIDTH) {
                            (findViewById<ImageView>(R.id.ivThumb).layoutParams as FrameLayout.LayoutParams).gravity = -1
                            findViewById<ImageView>(R.id.ivThumb).layoutParams.height = BaseApplication.WIDTH * resource.intrinsicHeight / resource.intrinsicWidth
                        } else {
                            (findViewById<ImageView>(R.id.ivThumb).layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                            findViewById<ImageView>(R.id.ivThumb).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        // The thumbnail is shown right away, while the Bitmap load below decodes
                        // the full image.
                        findViewById<ImageView>(R.id.ivThumb).setImageDrawable(resource)
                        val builder: RequestBuilder<Bitmap> = Glide.with(context).asBitmap().load(imageUrl).apply(options1)
                        builder.into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                try {
                                    findViewById<QMUILoadingView>(R.id.load).stop()
                                    findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE

                                    // Same decision as in the watermark path: tall bitmaps go to
                                    // the tiled view, others go to PhotoView.
                                    if (resource.height > resource.width * height / BaseApplication.WIDTH) {
                                        findViewById<ImageView>(R.id.ivThumb).visibility = View.GONE
                                        initSuperImg(resource)
                                    } else {
                                        findViewById<ImageView>(R.id.ivThumb).visibility = View.GONE
                                        initNormalImg(resource)
                                    }
                                } catch (e: OutOfMemoryError) { // bitmap too large to show; leave the views as they are
                                }
                            }
                        })
                    } else if (resource is GifDrawable) {
                        // A GIF is played in ivThumb itself. No Bitmap load follows, and the zoom
                        // views are left as they are. Drawables that are neither BitmapDrawable
                        // nor GifDrawable are not handled.
                        findViewById<ImageView>(R.id.ivThumb).setImageDrawable(resource)
                        resource.start()
                        findViewById<QMUILoadingView>(R.id.load).stop()
                        findViewById<QMUILoadingView>(R.id.load).visibility = View.GONE
                    }
                }

            })
        }
    }

    /**
     * Used for tall images, which this view shows in tiles so the user can pan and zoom. The
     * PhotoView is hidden so only one of the two views shows.
     */
    private fun initSuperImg(bm: Bitmap) {
        findViewById<SubsamplingScaleImageView>(R.id.ssiv).visibility = View.VISIBLE
        findViewById<PhotoView>(R.id.pv).visibility = View.GONE
        val source = ImageSource.bitmap(bm)
        // Scales so the bitmap fills the screen width. With WIDTH 1080 and a 540-wide bitmap, the
        // scale is 2.0. Float division keeps fractions such as 1080/1000 = 1.08.
        val scale = BaseApplication.WIDTH/bm.width.toFloat()
        // ImageViewState takes a scale, a centre point and an orientation. The centre at (0,0)
        // with orientation 0 sets the view's starting position.
        findViewById<SubsamplingScaleImageView>(R.id.ssiv).setImage(source, ImageViewState(scale, PointF(0F, 0F), 0))
        findViewById<SubsamplingScaleImageView>(R.id.ssiv).setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)

        // A tap anywhere finishes the top activity held by ZbjContainer, which closes the viewer.
        findViewById<SubsamplingScaleImageView>(R.id.ssiv).setOnClickListener { ZbjContainer.getInstance().topActivity.finish() }
    }

    /**
     * Mirror of initSuperImg for images that fit: it shows the PhotoView, hides the tiled view,
     * and uses the same tap-to-close behaviour.
     */
    private fun initNormalImg(bm: Bitmap) {
        findViewById<SubsamplingScaleImageView>(R.id.ssiv).visibility = View.GONE
        findViewById<PhotoView>(R.id.pv).visibility = View.VISIBLE
        findViewById<PhotoView>(R.id.pv).setImageBitmap(bm)
        findViewById<PhotoView>(R.id.pv).setOnClickListener { ZbjContainer.getInstance().topActivity.finish() }
    }


}
