/*
 * Shows a one-time shop onboarding overlay made of three guide panels and logs each step through
 * ZbjClickManager. The "next" buttons on the first two panels hide only that panel. Either skip
 * button, or the third panel's "next", hides the whole overlay and clears the shop flag in
 * Settings.guideSetting. showView reads that flag, so once setHide has run, the overlay stays
 * hidden on later calls.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings

/**
 * 商家引导页。
 */
class ShopGuideView : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.shop_user_guide_layout, this)
        // The number passed to setNext and setHide is the step, 1 to 3, recorded in the click log.
        findViewById<TextView>(R.id.shop_guide_view1_next).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                setNext(findViewById<RelativeLayout>(R.id.shop_guide_view1), 1)
            }
        })

        findViewById<TextView>(R.id.shop_guide_view2_next).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                setNext(findViewById<RelativeLayout>(R.id.shop_guide_view2), 2)
            }
        })

        findViewById<TextView>(R.id.shop_guide_view1_skip).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                setHide(1)
            }

        })

        findViewById<TextView>(R.id.shop_guide_view2_skip).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                setHide(2)
            }

        })
        findViewById<TextView>(R.id.shop_guide_view3_next).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                setHide(3)
            }
        })
    }

    /**
     * Visibility follows only the persisted setting; showView does not restore panels already
     * hidden by setNext.
     */
    fun showView() {
        val guideSetting = Settings.guideSetting
        if (guideSetting.isShopShow()) {
            setVisibility(View.VISIBLE)
        } else {
            setVisibility(View.GONE)
        }
    }

    /**
     * @param number 引导页所处阶段，用于埋点
     */
    fun setHide(number: Int) {
        // 嵌埋点写这里
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("finish_onbording", number.toString()));
        setVisibility(View.GONE);
        val guideSetting = Settings.guideSetting
        // Clearing the flag is what stops showView from displaying the guide again.
        guideSetting.setShopShow(false)
    }

    fun setNext(view: View, number: Int) {
        // 这里写埋点
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("next_onbording", number.toString()))
        // Only the given panel is hidden and the setting is left unchanged, so the guide can still
        // be shown later by showView.
        view.setVisibility(View.GONE)
    }
}
