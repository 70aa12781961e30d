/*
 * Shows a horizontally scrolling row of hot-demand keyword chips fetched from the server, and
 * keeps the row hidden until a non-empty list arrives. requestData stores the GlobalPubView and
 * calls getData, whose success callback hands the word list to bindView to rebuild the chips. Each
 * chip is tagged with its keyword. Selection stays in sync either from outside through
 * setDemandInput or from a tap through onItemClick, which also pushes the keyword into
 * globalPubView and records it as a recent search. Chips that carry a url open the web bundle
 * instead of being selected.
 */
package com.alvatia.bundle_order.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.home_new.model.GetHostDemandsRequest
import com.alvatia.bundle_basic.home_new.model.GetHostDemandsResponse
import com.alvatia.bundle_search_tab.utils.SearchHistoryUtils
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings

class PubHotView: LinearLayout {

    /**
     * Receives the tapped keyword in onItemClick; while it is null, taps only change selection and
     * history here.
     */
    var globalPubView: GlobalPubView? = null
    /**
     * Keyword to show as selected; read when chips are built and compared against chip tags in
     * setDemandInput.
     */
    var demand: String? = null

    /**
     * Chips this view added to parent_lay, so that bindView can remove exactly those before
     * rebuilding.
     */
    private val chipViews = mutableListOf<View>()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_pub_hot, this)
        findViewById<HorizontalScrollView>(R.id.scroll_view).isHorizontalScrollBarEnabled = false
    }

    fun requestData(globalPubView: GlobalPubView) {
        this.globalPubView = globalPubView
        getData()
    }

    fun getData() {
        // Hidden before each request so that a failed or empty response leaves the whole row
        // invisible rather than showing the old chips.
        visibility = View.GONE
        val req = GetHostDemandsRequest()
        val call = Tina.build().call(req)
        call.callBack(object : TinaSingleCallBack<GetHostDemandsResponse>() {
            override fun onSuccess(response: GetHostDemandsResponse?) {
                // Only a non-null response with at least one word shows the row and rebuilds the
                // chips; anything else keeps it GONE.
                if (response != null && response.data != null && response.data.wordList.size > 0) {
                    visibility = View.VISIBLE
                    bindView(response.data.wordList)
                }
            }

            // Failures are ignored, so the row stays hidden.
            override fun onFail(e: TinaException) { }

        }).request()
    }

    private fun bindView(hotList: List<GetHostDemandsResponse.DemandInfo>) {
        // Removes only the chips from the previous bind, leaving any other children of parent_lay
        // in place.
        for (chip in chipViews) {
            findViewById<LinearLayout>(R.id.parent_lay).removeView(chip)
        }
        chipViews.clear()
        val size = hotList.size
        var i = 0
        while (i < size) {
            val dataInfo = hotList[i]
            // Inflated without a parent, so the LayoutParams below are set by hand: 4dp side
            // margins and a 6dp bottom margin, converted to pixels.
            val view = LayoutInflater.from(context).inflate(R.layout.item_hot_pub, null)
            val textView = view.findViewById<TextView>(R.id.item_category_view)
            textView.text = dataInfo.keyword
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.marginStart = ZbjConvertUtils.dip2px(context, 4f)
            lp.marginEnd = ZbjConvertUtils.dip2px(context, 4f)
            lp.bottomMargin = ZbjConvertUtils.dip2px(context, 6f)
            view.layoutParams = lp
            // setDemandInput and onItemClick find a chip by matching against this keyword tag.
            view.tag = dataInfo.keyword
            // A chip starts selected when it matches the current demand, e.g. demand "logo"
            // selects only the chip whose keyword is "logo"; a null demand selects none.
            setViewSelect(demand != null && dataInfo.keyword.equals(demand), view)
            view.setOnClickListener(OnClickListener {
                // A chip with a url logs the click and opens the url in the web bundle without
                // changing selection or the demand input; only chips without a url go through
                // onItemClick.
                if (!ZbjStringUtils.isEmpty(dataInfo.url)) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("hot_demand", dataInfo.keyword))
                    val bundle = Bundle()
                    bundle.putString("url", dataInfo.url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                } else {
                    onItemClick(it)
                }
            })
            findViewById<LinearLayout>(R.id.parent_lay).addView(view)
            chipViews.add(view)
            ++i
        }
    }

    fun setDemandInput(demand: String?) {
        this.demand = demand
        // Before any chips exist, the demand is only stored, and bindView applies it when the
        // chips are built.
        if(findViewById<LinearLayout>(R.id.parent_lay).childCount == 0) {
            return;
        }
        for (i in 0 until findViewById<LinearLayout>(R.id.parent_lay).childCount) {
            val view = findViewById<LinearLayout>(R.id.parent_lay).getChildAt(i);
            if (view.tag == null) {
                continue;
            }
            // Chips whose tag equals the demand are selected and all other tagged chips are
            // cleared; children without a tag are left untouched.
            if (view.tag == this.demand) {
                setViewSelect(true, view)
            } else {
                setViewSelect(false, view)
            }
        }
    }

    private fun onItemClick(v: View?) {
        // Untagged views are ignored; bindView tags every chip it creates with its keyword.
        if(v!!.tag == null) {
            return
        }

        // The cast relies on the tag being the String keyword set in bindView.
        val tag = v.tag as String
        val clickElement = ClickElement("hot_demand", tag)
        ZbjClickManager.getInstance().insertNormalLog(clickElement)

        for(i in 0 until findViewById<LinearLayout>(R.id.parent_lay).childCount) {
            val view = findViewById<LinearLayout>(R.id.parent_lay).getChildAt(i);
            if (view.tag == null) {
                continue;
            }
            // Every chip with the same keyword is selected, and for each such match the keyword is
            // sent to globalPubView and saved to recent search and search category history; all
            // other tagged chips are deselected.
            if (view.tag == tag) {
                globalPubView?.setDemandInput(tag)
                setViewSelect(true, view)
                Settings.saveRecentSearchKeyword(tag)
                SearchHistoryUtils.addSearchCategoryHistoryWithQuery(tag, null)
            } else {
                setViewSelect(false, view)
            }
        }
    }

    /**
     * Swaps the background, icon and text colour between the selected and unselected drawable and
     * colour resources.
     */
    fun setViewSelect(isSelect: Boolean, view: View) {
        val image = view.findViewById<ImageView>(R.id.item_category_image_view)
        val textView = view.findViewById<TextView>(R.id.item_category_view)
        if(isSelect) {
            view.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_3_gradient)
            image.setImageResource(R.drawable.hot_pub_selectl_ico)
            textView.setTextColor(resources.getColor(R.color._ffffff))
        } else {
            view.setBackgroundResource(R.drawable.bg_fcefe6_3)
            image.setImageResource(R.drawable.hot_pub_nomal_ico)
            textView.setTextColor(resources.getColor(R.color._ff6900))
        }
    }



}
