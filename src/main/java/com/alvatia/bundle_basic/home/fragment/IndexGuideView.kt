/*
 * Onboarding overlay on the home screen. Each page's next button hides that page's view. The skip
 * buttons, and the next button on the fourth page, hide the whole overlay. Every tap logs a
 * statistics event with its page number and writes false to the index guide setting. showView
 * stores the activity and sets visibility from its flag.
 */
package com.alvatia.bundle_basic.home.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import kotlinx.android.synthetic.main.index_page_guide_layout.view.*

class IndexGuideView: FrameLayout {
  constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    // Assigned only in showView; reading it earlier throws.
    lateinit var activity:MainFragmentActivity

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.index_page_guide_layout,this)

        page_index_view1_next.setOnClickListener {
            setNext(page_index_view1,1)
        }

        page_index_view2_next.setOnClickListener {
            setNext(page_index_view2,2)
        }

        page_index_view3_next.setOnClickListener {
            setNext(page_index_view3,3)
        }

        page_index_view1_skip.setOnClickListener {
            setHide(1)
        }

        page_index_view2_skip.setOnClickListener {
            setHide(2)
        }

        page_index_view3_skip.setOnClickListener {
            setHide(3)
        }

        // On the fourth page, next ends the guide just as skip does and is logged with 4.
        page_index_view4_next.setOnClickListener {
            setHide(4)
        }


    }

    public fun showView(activity: MainFragmentActivity, isShowGuide: Boolean){
        this.activity = activity
        if (isShowGuide){
            visibility = View.VISIBLE
        }else{
            visibility = View.GONE
        }
    }

    // The number is the page the guide was left from; skipping on page 2 logs "2".
    fun setHide(number:Int) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("finish_onbording",number.toString()))
        visibility = View.GONE
        val gs = Settings.guideSetting
        gs.setIndexShow(false)
    }

    fun setNext(view:View,number:Int){
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("next_onbording",number.toString()))
        view.visibility = View.GONE
        val gs = Settings.guideSetting
        // The flag is already false after the first next tap, not only after the guide is
        // finished.
        gs.setIndexShow(false)

    }
}
