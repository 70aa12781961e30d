/*
 * Draws one filter entry: a text label with an optional right-side icon, whose colour and icon
 * follow an integer status. The attribute constructor reads the icons, icon size, text and gravity
 * name from the ZBJTradeFilter styleable, then initView inflates the layout, applies the text and
 * gravity, and resets the status to 0. changeStatus is the only method here that sets mStatus, and
 * the owning bar reads mStatus to choose the next state. startZoomAnimation shrinks and then
 * regrows the label while animating its colour.
 */
package com.alvatia.bundle_basic.home_trade.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.client.R
import com.alvatia.log.ZbjLog
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ColorEvaluator

class IndexTradeFilterItem: LinearLayout {

    /**
     * An item built in code keeps the field defaults: empty text, left gravity and no icons.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attributes are read by index; property initializers have already run after the super
        // call, so a missing attribute falls back to them, e.g. icon size 9.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZBJTradeFilter)
        // A missing icon gives id 0, and changeStatus only sets an icon for ids above 0.
        defaultIconRes = typedArray.getResourceId(0, 0)
        selectIconRes = typedArray.getResourceId(3, 0)
        selectIconRes2 = typedArray.getResourceId(4, 0)
        iconWidth = typedArray.getDimension(2, iconWidth.toFloat()).toInt()
        iconHeight = typedArray.getDimension(1, iconHeight.toFloat()).toInt()
        mTextColor = typedArray.getColor(7, mTextColor)
        mTextColorSel = typedArray.getColor(8, mTextColorSel)
        mTextSize = typedArray.getDimension(9, mTextSize)
        mText = typedArray.getString(6)
        zGrivity = typedArray.getString(5)
        typedArray.recycle()

        ZbjLog.e("IndexTradeFilterItem", "mTextColor:$mTextColor, mTextColorSel:$mTextColorSel")

        initView()
    }

    var iconWidth = 9
    var iconHeight = 9
    /**
     * Statuses 1 and 2 give the selected looks, and any other value gives the default look.
     */
    var mStatus = 0

    private var mTextColor = Color.BLACK
    private var mTextColorSel = Color.YELLOW
    private var mTextSize = 6f
    private var mText: String? = ""
    /**
     * The gravity name is matched in initView; null or unknown names fall back to left.
     */
    private var zGrivity: String? = "left"
    var defaultIconRes = 0
    var selectIconRes = 0
    var selectIconRes2 = 0
    /**
     * Set in initView, which both constructors call before changeStatus can touch it.
     */
    lateinit var mTextView: TextView

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.item_trade_filter, this)
        mTextView = findViewById(R.id.filter_text)

        mTextView.text = mText

        if(zGrivity != null) {
            when (zGrivity) {
                "left" -> findViewById<LinearLayout>(R.id.root).gravity = Gravity.LEFT
                "right" -> findViewById<LinearLayout>(R.id.root).gravity = Gravity.RIGHT
                "center" -> findViewById<LinearLayout>(R.id.root).gravity = Gravity.CENTER
                "center_horizontal" -> findViewById<LinearLayout>(R.id.root).gravity = Gravity.CENTER_HORIZONTAL
                "center_vertical" -> findViewById<LinearLayout>(R.id.root).gravity = Gravity.CENTER_VERTICAL
                else -> findViewById<LinearLayout>(R.id.root).gravity = Gravity.LEFT
            }
        } else {
            findViewById<LinearLayout>(R.id.root).gravity = Gravity.LEFT
        }

        // Applies the default colour and icon at once, so a new item starts unselected.
        changeStatus(0)
    }

    /**
     * Statuses 1 and 2 share the selected colour and differ only by icon; when the matching icon
     * id is 0, the current drawable is left unchanged.
     */
    fun changeStatus(status: Int) {
        mStatus = status
        if (mStatus == 1) {
            mTextView.setTextColor(context.resources.getColor(R.color._ff6900))
            if (selectIconRes > 0) {
                mTextView.setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightPXDrawble(context, selectIconRes, iconWidth, iconHeight), null)
            }
        } else if (mStatus == 2) {
            mTextView.setTextColor(context.resources.getColor(R.color._ff6900))
            if (selectIconRes2 > 0) {
                mTextView.setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightPXDrawble(context, selectIconRes2, iconWidth, iconHeight), null)
            }
        } else {
            mTextView.setTextColor(context.resources.getColor(R.color.text_black_555555))
            if (defaultIconRes > 0) {
                mTextView.setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightPXDrawble(context, defaultIconRes, iconWidth, iconHeight), null)
            }
        }
    }

    fun startZoomAnimation() {
        val anim = AnimationUtils.loadAnimation(context, R.anim.zoom_small)
        // Holds the shrunk size after the animation ends, until the end listener starts the grow
        // animation.
        anim.fillAfter = true
        findViewById<TextView>(R.id.filter_text).startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {

            }

            // Replaces the held shrink with zoom_big, so the label returns after shrinking.
            override fun onAnimationEnd(animation: Animation) {
                val anim2 = AnimationUtils.loadAnimation(context, R.anim.zoom_big)
                findViewById<TextView>(R.id.filter_text).startAnimation(anim2)
            }

            override fun onAnimationStart(animation: Animation) {

            }
        })

        // Runs alongside the zoom for 3000 ms, moving the label's "color" property from "#ff6900"
        // to "#666666" through ColorEvaluator.
        val animator = ObjectAnimator.ofObject(findViewById<TextView>(R.id.filter_text), "color", ColorEvaluator(), "#ff6900", "#666666")
        animator.duration = 3000
        animator.start()
    }
}
