/*
 * Draws a solid band whose top edge is a downward quadratic curve, in a configurable colour.
 * onSizeChanged stores the size that onDraw builds the path from, and one Paint carries the colour
 * from the XML attribute or from changeBgColor.
 */
package com.alvatia.bundle_basic.home_new.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.alvatia.client.R

class BesselView : View {

    var h: Int = 0
    var w: Int = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // White is the fallback when the attribute is absent. This runs before init(), so the
        // paint picks up the value read here.
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ZBJBesselView)
        mBgColor = array.getColor(0, Color.WHITE)
        array.recycle()

        init()
    }

    var paint: Paint = Paint()

    var mBgColor: Int = Color.WHITE

    fun init() {
        paint.isAntiAlias = true
        paint.color = mBgColor
        paint.style = Paint.Style.FILL
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Both stay 0 until the first layout, so any earlier draw has zero size.
        this.w = w
        this.h = h
        invalidate()
    }

    // Fills the area below a curve that bulges downward from the middle of the view
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val path = Path()
        path.moveTo(0F, h / 2F)
        // With the control point at 1.5h, the curve's midpoint y is 0.25·0.5h + 0.5·1.5h +
        // 0.25·0.5h = h. For h=100 that is 12.5+75+12.5=100, so the curve just touches the bottom
        // edge at the centre.
        path.quadTo((w / 2).toFloat(), h * 1.50F, w.toFloat(), h / 2F)
        path.lineTo(w.toFloat(), h.toFloat())
        path.lineTo(0F, h.toFloat())
        path.close()

        canvas.drawPath(path, paint)
    }

    fun changeBgColor(color: Int) {
        mBgColor = color
        paint.color = mBgColor
        invalidate()
    }
}
