/*
 * Shows a category-page block that embeds a quick-publish demand form and an optional auto-rolling
 * strip of trade notices. initView inflates the layout and creates the form once. setPageConfig
 * stores the title and category and puts the title into the form's input. setTradeData rebuilds
 * the notice strip on each call, or hides it when there is no data.
 */
package com.alvatia.bundle_category_v2.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.alvatia.bundle_category_v2.adapter.CategoryNoticeAdapter
import com.alvatia.bundle_category_v2.model.GetTradeLetterResponse
import com.alvatia.bundle_order.proxy.DemandProxy
import com.alvatia.bundle_order.view.CounterPubDemandView
import com.alvatia.client.R
import com.alvatia.widget.AutoVerticalRollRecyclerView

class ViewPubDemandInCategory : FrameLayout {

    private var pubTitle: String? = null
    private var pubCategoryId: String? = null

    /**
     * Created lazily by the first showPubDemandView and reused, so later calls only update the
     * keyword and visibility.
     */
    private var pubDemandView: CounterPubDemandView? = null


    private var busModule = DemandProxy.BUS_MODULE_CATEGORY_NOTICE

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    fun setPageConfig(title: String?, categoryId: String?): ViewPubDemandInCategory {
        this.pubTitle = title
        this.pubCategoryId = categoryId
        showPubDemandView(pubTitle)
        return this
    }

    private fun initView() {
        inflate(context, R.layout.view_pub_demand_in_category, this)
        // pubTitle is still null here, so the form starts with a null input until setPageConfig
        // runs.
        showPubDemandView(pubTitle)


    }

    fun showPubDemandView(keyWord: String?) {
        if (pubDemandView == null) {
            pubDemandView = CounterPubDemandView(context)
            // Configured as fast-publish with the phone field, demand field and counter row
            // hidden.
            pubDemandView!!.setConfigText("只需5秒，获取方案和报价", "人今日已获得满意方案", "立即获取")
                    .setIsFastPub(true).setDemandInput(keyWord).showPhoneEdit(false).showDemandEdit(false).showCounterLay(false)
            pubDemandView!!.setBusInfo(busModule)
            findViewById<LinearLayout>(R.id.pub_demand_layout).addView(pubDemandView)
        }
        // Runs on every call, including the first, so a reused form still gets the newest keyword.
        pubDemandView?.setDemandInput(keyWord)

        pubDemandView?.visibility = View.VISIBLE

    }


    fun setTradeData(tradeList: List<GetTradeLetterResponse.TradeVo>?) {
        // A null list and an empty list both hide the strip.
        if (tradeList != null && !tradeList.isEmpty()) {
            // Clears the previous roller so repeated calls replace the strip instead of stacking
            // rollers.
            findViewById<LinearLayout>(R.id.auto_roll_layout).removeAllViews()
            val vNotice = AutoVerticalRollRecyclerView(context)
            // Item height 27 and roll time 6000 are passed to the roller, and user scrolling is
            // turned off so it only moves by itself.
            vNotice.itemHeight = 27
            vNotice.setCanScrollByUser(false)
            vNotice.rollTime = 6000
            vNotice.layoutManager = LinearLayoutManager(context)
            vNotice.adapter = CategoryNoticeAdapter(tradeList)
            findViewById<LinearLayout>(R.id.auto_roll_layout).addView(vNotice)
            findViewById<LinearLayout>(R.id.auto_roll_layout).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.auto_roll_layout).visibility = View.GONE

        }
    }
}
