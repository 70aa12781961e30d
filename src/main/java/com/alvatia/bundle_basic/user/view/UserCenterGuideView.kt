/*
 * Shows a guide overlay on the user center until it is dismissed. showView reads the
 * isUserCenterShow flag from Settings.guideSetting to choose the visibility. Tapping the next view
 * hides the overlay, logs "finish_onbording" and clears the flag, so later showView calls keep it
 * gone.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings

class UserCenterGuideView : RelativeLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.user_center_guide_layout, this)
        findViewById<TextView>(R.id.next_view).setOnClickListener {
            setHide()
        }
    }

    /**
     * The constructors do not check the flag, so the view keeps its inflated visibility until this
     * is called.
     */
    fun showView() {
        val guideSetting = Settings.guideSetting
        if (guideSetting.isUserCenterShow) {
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

    fun setHide() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("finish_onbording", ""))
        visibility = View.GONE
        val guideSetting = Settings.guideSetting
        guideSetting.isUserCenterShow = false
    }
}
