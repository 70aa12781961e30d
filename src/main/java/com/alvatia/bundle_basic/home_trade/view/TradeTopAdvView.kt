/*
 * Shows a dark, rounded card that tells the user where their request ranks, with two links that
 * open a web page through the container and a close icon. bindData stores the response in mTopAdv,
 * builds the highlighted sentence and then calls showTopAdv, which outside callers can also use to
 * decide visibility. The click handlers read taskId from the stored response when they are tapped,
 * so they always use whatever was bound last.
 */
package com.alvatia.bundle_basic.home_trade.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.widget.CardView
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.home_trade.model.TradeTopAdvResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

import org.jetbrains.anko.find

class TradeTopAdvView : CardView {

    /**
     * Last bound response, read by both click handlers and by showTopAdv; it is null until
     * bindData runs.
     */
    private var mTopAdv:TradeTopAdvResponse? = null

    /**
     * Lets the host react when the user dismisses the card with the close icon.
     */
    interface OperListener{
        fun onClose()
    }

    var operListener:OperListener? = null

    constructor(context: Context?):super(context!!){
        initView()
    }

    constructor(context: Context?,attrs: AttributeSet?):super(context!!, attrs){
        initView()
    }

    private fun initView(){
        LayoutInflater.from(context).inflate(R.layout.view_top_adv,this,true)
        // Semi-transparent black background, with 3dp corners converted to pixels for the current
        // screen density.
        setCardBackgroundColor(Color.parseColor("#cc000000"))
        setRadius(ZbjConvertUtils.dip2px(context, 3f).toFloat())

        find<TextView>(R.id.tv_top).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_top",""))
            val taskId = mTopAdv?.data?.taskId
            goAdvView(Config.TRADE_TOP_ADV_URL + "orderId="+taskId
                    +"&activeId="+77)
        }
        find<TextView>(R.id.tv_refresh).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_refresh",""))
            val taskId = mTopAdv?.data?.taskId
            goAdvView(Config.TRADE_TOP_ADV_URL + "orderId="+taskId
                    +"&activeId="+220025)
        }
        find<ImageView>(R.id.img_close).setOnClickListener {
            // The card hides itself before the listener is called, so it disappears even when no
            // listener is set.
            visibility = View.GONE
            operListener?.onClose()
        }
        // consumes clicks on the card body
        find<LinearLayout>(R.id.root_lay).setOnClickListener {  }
    }

    private fun goAdvView(url: String){
        val bundle = Bundle()
        bundle.putString("url",url)
        ZbjContainer.getInstance().goBundle(context,"web",bundle)
    }

    /**
     * The label is rebuilt only when a rank is present; otherwise it keeps its previous text and
     * showTopAdv hides the card. Example: title "Logo" and rank 3 give "您的需求#Logo，目前排在第3位!", with
     * "Logo" bold at indices 5 to 9 and "3" orange at index 15.
     */
    fun bindData(topAdv: TradeTopAdvResponse?,ifShow:Boolean){
        mTopAdv = topAdv
        if(topAdv?.data?.rank != null){
            var mContent:String = ""
            mContent = if(!TextUtils.isEmpty(topAdv?.data?.title)){
                "您的需求" + "#" + topAdv?.data?.title + "，目前排在第"
            }else{
                "您的需求" + "目前排在第"
            }
            // the rank is highlighted right after this prefix
            val prefixLength = mContent.length
            mContent = mContent + topAdv?.data?.rank  + "位!"
            val cs = SpannableString(mContent)
            // bold span starts after the four-character prefix and the '#' separator
            val beginIndex = 5
            if(!TextUtils.isEmpty(topAdv?.data?.title)) {
                // The end index is exclusive, so the bold span covers exactly the title's
                // characters.
                val endIndex = beginIndex + topAdv?.data?.title?.length!!
                cs.setSpan(StyleSpan(Typeface.BOLD),beginIndex,endIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if(topAdv?.data?.rank != null)
                // Without a title the prefix is 9 characters long, so rank 12 is colored from
                // index 9 to 11.
                cs.setSpan(ForegroundColorSpan(Color.parseColor("#FF6900")),prefixLength,
                        prefixLength + topAdv?.data?.rank.toString().length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            find<TextView>(R.id.tv_pub_label).setText(cs)
        }
        showTopAdv(ifShow)
    }

    /**
     * The card is visible only when a rank has been bound and the caller asks for it; a missing
     * rank hides it whatever ifShow is.
     */
    fun showTopAdv(ifShow: Boolean){
        if(mTopAdv?.data?.rank != null && ifShow){
            visibility = View.VISIBLE
        }else{
            visibility = View.GONE
        }
    }

}
