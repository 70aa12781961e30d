/*
 * Shows one image of a post inside an inflated layout, in either a long-image mode or a normal
 * mode, and toggles a live indicator. loadImage picks the mode from the image's width and height
 * and switches the img_long, tv_long and img_normal children. It then passes a pixel size to
 * ZbjImageCache for the download. If either dimension is not positive, loadImage changes nothing,
 * so the view keeps whatever it showed before.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.DynamicImgVO
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.client.R

class DynamicLongImageView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Attaches the layout's children to this view; every findViewById below depends on it, so both
     * constructors run it first.
     */
    private fun initView() {
        View.inflate(context, R.layout.view_dynamic_long_img, this)
    }

    fun loadImage(imgVO: DynamicImgVO) {
        //未知状态，什么也不处理
        if (imgVO.high > 0 && imgVO.width > 0) {
            //高宽比大于3且高度超过两屏的属于长图，用特殊的图片加载模式，并显示长图标识
            if (imgVO.high.toFloat() / imgVO.width > 3
                    && imgVO.high > BaseApplication.HEIGHT * 2) {
                // The ratio uses float division: a 1000 by 3500 image gives 3.5 and passes, where
                // integer division would give 3 and fail.
                this.findViewById<View>(R.id.img_long).visibility = View.VISIBLE
                this.findViewById<View>(R.id.tv_long).visibility = View.VISIBLE
                this.findViewById<View>(R.id.img_normal).visibility = View.GONE
                showLongImageView(imgVO)

            } else { //其余情况，都用普通图片模式处理
                this.findViewById<View>(R.id.img_long).visibility = View.GONE
                this.findViewById<View>(R.id.tv_long).visibility = View.GONE
                this.findViewById<View>(R.id.img_normal).visibility = View.VISIBLE
                val width = imgVO.width
                val high = imgVO.high
                // Fitted size in dp, converted to pixels both for the layout params and for the
                // download size.
                val wh = dealWidthHeight(width, high)
                try {
                    this.findViewById<View>(R.id.img_normal).layoutParams.width = ZbjConvertUtils.dip2px(context, wh[0].toFloat())
                    this.findViewById<View>(R.id.img_normal).layoutParams.height = ZbjConvertUtils.dip2px(context, wh[1].toFloat())
                } catch (e: Exception) {
                }

                showNormalImageView(imgVO, wh)
            }
        }
    }

    private fun showNormalImageView(imgVO: DynamicImgVO, widthHeightArr: IntArray) {
        val width = ZbjConvertUtils.dip2px(context, widthHeightArr[0].toFloat())
        val height = ZbjConvertUtils.dip2px(context, widthHeightArr[1].toFloat())
        val imageView = this.findViewById<ImageView>(R.id.img_normal)
        ZbjImageCache.getInstance().downloadImage2BySize(imageView, imgVO.imgUrl, width, height, R.drawable.default_ico)
    }

    private fun showLongImageView(imgVO: DynamicImgVO) {//固定高度为285dp
        val width = ZbjConvertUtils.dip2px(context, 210f)//图片固定大小宽度
        val height = ZbjConvertUtils.dip2px(context, 285f)
        // Source-image height whose aspect matches the box: for a 1000-wide image and a 420 by 570
        // px box, 1000 * 570 / 420 truncates to 1357.
        val spaceHeigh = imgVO.width * height / width//图片需要裁剪的长度
        val imageView = this.findViewById<ImageView>(R.id.img_long)
        ZbjImageCache.getInstance().downloadImageBySizeCropTop(imageView, imgVO.imgUrl, width, height, spaceHeigh, R.drawable.default_ico)
    }

    /**
     * Fits the image into 180 dp width when landscape or square, else into 345 dp height, keeping
     * the aspect with truncating integer math: 1200x800 gives 180x120, and 600x1200 gives 172x345.
     */
    private fun dealWidthHeight(width: Int, height: Int): IntArray {
        if (width == 0 || height == 0) {
            return intArrayOf(0, 0)
        }
        val R_MAX = 180// 最大宽度
        val H_MAX = 345// 最大高度
        var w: Int
        var h: Int
        if (width >= height) {
            w = R_MAX
            h = R_MAX * height / width
        } else {
            h = H_MAX
            w = H_MAX * width / height
        }
        return intArrayOf(w, h)
    }


    fun showLiveIcon(model: DynamicModel?) {
        // A null model counts as not live. The drawable is cast to Animatable, so live_music_anim
        // must be an animatable drawable.
        if (model != null && model.isLivingData()) {
            //正在直播，则显示音符闪动图标
            this.findViewById<ImageView>(R.id.img_living).setImageResource(R.drawable.live_music_anim)
            (this.findViewById<ImageView>(R.id.img_living).drawable as Animatable).start()
            this.findViewById<FrameLayout>(R.id.live_lay).visibility = View.VISIBLE
        } else {
            this.findViewById<ImageView>(R.id.img_living).setImageDrawable(null)
            this.findViewById<FrameLayout>(R.id.live_lay).visibility = View.GONE

        }
        // img_live_dynamic follows the same live test as live_lay.
        if (model != null && model.isLivingData()) {
            this.findViewById<ImageView>(R.id.img_live_dynamic).visibility = View.VISIBLE
        } else {
            this.findViewById<ImageView>(R.id.img_live_dynamic).visibility = View.GONE
        }
    }
}
