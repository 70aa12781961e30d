/*
 * Paints a bitmap behind a RelativeLayout's children, scaled to cover a target height derived from
 * the view's height, or fills plain white while white is set. Every setImage overload and
 * onSizeChanged store their input and call initRect, which waits until both a bitmap and a
 * positive size exist, then fills rect and requests a redraw; onDraw draws the bitmap into rect.
 */
package com.alvatia.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.RelativeLayout

class ShopHeadRelativeLayout : RelativeLayout {
    var bgImg: Bitmap? = null
    var w: Int = 0;
    var h: Int = 0;
    var white: Boolean = false;
    var rect = Rect()
    var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG);
    var top = true
    var heightOffset = 0
    constructor(context: Context) : super(context) {
        // A ViewGroup skips onDraw unless this flag is cleared, so each constructor clears it.
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setWillNotDraw(false)
    }

    fun setImage(res: Int) {
        bgImg = BitmapFactory.decodeResource(resources, res)
        initRect()
    }
    fun setImage(img: Bitmap) {
        bgImg = img
        initRect()
    }
    fun setImage(img: Bitmap,height:Int,top:Boolean) {
        bgImg = img
        this.top = top
        heightOffset = height
        initRect()
    }

    fun setWightBg(white: Boolean) {
        this.white = white
        postInvalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.w = w
        this.h = h
        initRect()
    }

    private fun initRect() {
        if (bgImg == null || w <= 0 || h <= 0)
            return
        val iw = bgImg!!.width
        val ih = bgImg!!.height;
        // Target height: a 75 px view gives 238 when top, and a 163 px view gives 238 otherwise.
        val nh = if (top) h * 238f / 75f else h * 238f / 163f
        val hextra = nh
        val sw = w * 1f / iw
        val sh = hextra * 1f / ih
        rect.setEmpty()
        // The larger scale factor wins so the image covers w by nh; here the image spans the full
        // width and its scaled height ih*sw is centred on nh, overflowing above and below.
        if (sw >= sh) {
            //宽大于高
            if(top){
                val ew = ih * sw
                rect.top  = ((hextra - ew) / 2).toInt()
                rect.right = w
                rect.bottom = ((ew + hextra) / 2).toInt()
            }else{
                val ew = ih * sw
                // Without top, the rect moves up by heightOffset, the height given to the
                // three-argument setImage.
                rect.top  = ((hextra - ew) / 2).toInt() - heightOffset
                rect.right = w
                rect.bottom = ((ew + hextra) / 2).toInt() - heightOffset
            }

        } else {
            //高大于宽
            if(top){
                // Example: w=100, top, h=75 and a 200x200 image give sw=0.5 and sh=1.19, so eh=238
                // and the rect runs from -69 to 169 horizontally and 0 to 238 vertically.
                val eh = iw * sh
                rect.left = ((w - eh) / 2).toInt()
                rect.bottom = nh.toInt()
                rect.right = ((eh + w) / 2).toInt()
            }else{
                val eh = iw * sh
                rect.top = -heightOffset
                rect.left = ((w - eh) / 2).toInt()
                rect.bottom = (nh - heightOffset).toInt()
                rect.right = ((eh + w) / 2).toInt()
            }

        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (white) {
            canvas.drawRGB(255, 255, 255)
        } else {
            bgImg?.let {
                // Bitmap filtering smooths the scaling into rect.
                canvas.drawFilter = PaintFlagsDrawFilter(0,
                        Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                canvas.drawBitmap(it, null, rect, paint)
            }
        }
    }
}
