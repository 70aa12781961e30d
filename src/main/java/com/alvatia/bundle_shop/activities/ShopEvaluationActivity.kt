/*
 * Shows a shop's evaluation header. On create it reads the shop id from the intent extras, sets up
 * the top bar, then asks ServerLogic for that shop's head info. On a successful callback,
 * setShopEvaluationHeadInfo builds one HTML line from the recommend count and the good-comment
 * rate and puts it in tvTagTitle. It then passes the impression list to setImpression, which adds
 * up to eight tags as TextViews to the layoutTag FlowLayout. A failed or empty response leaves
 * both views as the layout defines them.
 */
package com.alvatia.bundle_shop.activities

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.telnoren.platform.widget.FlowLayout
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_server.logic.ServerLogic
import com.alvatia.bundle_shop.model.ShopEvaluationHeadInfoResponse
import com.alvatia.bundle_shop.model.ShopEvaluationImpression
import com.alvatia.bundle_shop.model.shop.ShopEvaluationHeadInfo
import com.alvatia.client.R
import com.alvatia.net.ZbjDataCallBack

import kotlinx.android.synthetic.main.activity_shop_evaluation.*

import java.math.BigDecimal

class ShopEvaluationActivity : BaseActivity() {
    /**
     * Key of the head-info request; filled from the "shopId" extra before initData runs.
     */
    var shopId: String = ""
    var num: String = ""

    lateinit var mServerLogic: ServerLogic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_evaluation)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        val bundle = intent.extras
        // Without extras the screen closes at once; otherwise a missing "shopId" or "num" key
        // gives "".
        if (bundle == null) {
            finish()
            return
        }
        shopId = bundle.getString("shopId", "")
        num = bundle.getString("num", "")
        initView()
        initData()
    }

    private fun initData() {
        // mServerLogic is lateinit and is read by the request below, so it must be assigned first;
        // reading it earlier throws UninitializedPropertyAccessException.
        mServerLogic = ServerLogic(this)

        //获取评价标签
        doGetShopEvaluationHeadInfo(shopId)
    }

    private fun initView() {
        topbar.setTitle(getString(R.string.shop_evaluation))
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
    }

    private fun doGetShopEvaluationHeadInfo(shopId: String) {
        mServerLogic.doGetShopEvaluationHeadInfo(shopId, object : ZbjDataCallBack<ShopEvaluationHeadInfoResponse>() {
            override fun onComplete(result: Int, responseData: ShopEvaluationHeadInfoResponse?, errMsg: String) {
                // The screen is updated only when result is 0 and both the response and its data
                // are non-null; any other outcome, including errMsg, is ignored.
                if (result == 0 && responseData != null) {
                    responseData.data?.let {
                        setShopEvaluationHeadInfo(it)
                    }
                }
            }
        }, false)

    }

    private fun setShopEvaluationHeadInfo(mShopEvaluationHeadInfo: ShopEvaluationHeadInfo?) {
        val stringBuilder = StringBuilder()
        if (mShopEvaluationHeadInfo == null) {
            return
        }
        var recommendCountStr = ""
        var goodCommentRateStr = ""
        if (mShopEvaluationHeadInfo.recommendCount != null) {
            // The count part is built only when the count is present and parses to a positive
            // integer, e.g. "12" gives the label followed by 12.
            if (ZbjStringUtils.parseInt(mShopEvaluationHeadInfo.recommendCount) > 0) {
                recommendCountStr = "<font color='#444444'>推荐人数</font><font color='#FF6900'>" + mShopEvaluationHeadInfo.recommendCount + "</font>"
            }
        }
        if (mShopEvaluationHeadInfo.goodCommentRate != null) {
            // Any positive rate is formatted. For example 0.987 rounds to 0.99 and gives "99%",
            // while 0.003 passes this check but rounds to 0.00 and shows as "0%".
            if ((BigDecimal(mShopEvaluationHeadInfo
                            .goodCommentRate).toDouble()) > 0) {
                // Rounded to 2 places, then scaled to percent, e.g. 0.5 -> 0.50 -> "50%".
                var goodCommetnRate: String = BigDecimal(mShopEvaluationHeadInfo
                        .goodCommentRate).setScale(2, BigDecimal.ROUND_HALF_UP).movePointRight(2).toPlainString()
                goodCommetnRate = goodCommetnRate + "%"
                // The separator is put in front of the rate only when the count part exists, so a
                // rate shown alone has no leading bar.
                if (!ZbjStringUtils.isEmpty(recommendCountStr)) {
                    goodCommentRateStr = "<font color='#f2f2f2'> &nbsp;｜&nbsp; </font>" + " " +
                            "<font color='#444444'>好评率</font><font color='#FF6900'>" + goodCommetnRate + "</font>"
                } else {
                    goodCommentRateStr = "<font color='#444444'>好评率</font><font color='#FF6900'>" + goodCommetnRate + "</font>"
                }
            }
        }
        stringBuilder.append(recommendCountStr)
        stringBuilder.append(goodCommentRateStr)
        // With neither part built the title is hidden; otherwise the text is parsed as HTML so the
        // font tags colour the labels and values.
        if (!ZbjStringUtils.isEmpty(stringBuilder.toString())) {
            tvTagTitle.visibility = View.VISIBLE
            tvTagTitle.text = Html.fromHtml(stringBuilder.toString())
        } else {
            tvTagTitle.visibility = View.GONE
        }

        // Impressions are filled whether or not the title line is shown.
        setImpression(mShopEvaluationHeadInfo.impressionTopList, layoutTag)
    }

    private fun setImpression(impressionList: List<ShopEvaluationImpression>?, impressionView: FlowLayout) {
        // An empty or missing list hides the FlowLayout. A non-empty list does not set it visible
        // here, so it keeps the visibility given by the layout.
        if (impressionList == null || impressionList.isEmpty()) {
            impressionView.visibility = View.GONE
            return
        }
        val tagList = ArrayList<ShopEvaluationImpression>()
        // At most eight tags are shown, taken from the front of the server's list: 11 impressions
        // give the first 8.
        val len = if (impressionList.size > 8) 8 else impressionList.size

        for (i in 0 until len) {
            tagList.add(impressionList[i])
        }
        // One MarginLayoutParams instance is shared by every tag: no left or top margin, 8dp right
        // and bottom, so tags are spaced only to their right and below.
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val marginTwo = ZbjConvertUtils.dip2px(this, 2f)
        val marginTen = ZbjConvertUtils.dip2px(this, 8f)
        params.leftMargin = 0
        params.rightMargin = marginTen
        params.topMargin = 0
        params.bottomMargin = marginTen
        for (impression: ShopEvaluationImpression in tagList) {
            val impressionStr = "${impression.name}(${impression.num})"
            val impressionTextView = TextView(this)
            impressionTextView.setTextColor(resources.getColor(R.color.shop_black_90))
            impressionTextView.setBackgroundResource(R.drawable.inpression_text_background)
            impressionTextView.textSize = 12f
            // Text sits 8dp from the background's sides and 2dp from its top and bottom.
            impressionTextView.setPadding(marginTen, marginTwo, marginTen, marginTwo)
            impressionTextView.layoutParams = params
            impressionTextView.text = impressionStr
            impressionView.addView(impressionTextView, params)
        }
    }
}
