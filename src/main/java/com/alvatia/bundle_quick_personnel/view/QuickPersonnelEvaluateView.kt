/*
 * A LinearLayout that shows a service's reviews: tag-like impression labels and one recommended
 * review, plus a link to the full review list. bindData starts two independent async Tina
 * requests, one for impressions (only when a shop id exists) and one for recommended reviews. Each
 * callback fills or hides its own child views. The view depends on ids stored by bindData:
 * serviceId is reused when the link opens the detail screen.
 */
package com.alvatia.bundle_quick_personnel.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_quick_personnel.model.QuickImpressionRequest
import com.alvatia.bundle_quick_personnel.model.QuickImpressionResponse
import com.alvatia.bundle_quick_personnel.model.QuickPersonnelResponse
import com.alvatia.bundle_server_new.model.RecomEvaluateRequest
import com.alvatia.bundle_server_new.model.RecomEvaluateResponse
import com.alvatia.bundle_server_new.ui.EvaluateDetailActivity
import com.alvatia.bundle_server_new.view.RecomEvaluateView
import com.alvatia.client.R
import com.alvatia.config.ClickElement

import kotlinx.android.synthetic.main.layout_personnel_evaluate.view.*

class QuickPersonnelEvaluateView : LinearLayout {
    // Set by bindData and later passed to the detail screen; null until bindData runs with data.
    var serviceId: String? = null
    var shopId: String? = null
    // Public and 0 by default; a click on the review link does nothing while it stays 0.
    var evaluateNum: Int = 0

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Inflating into this must come first, because the synthetic view references used below
        // resolve only after the layout is attached.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_personnel_evaluate, this)
        tv_review_all.setOnClickListener { goShopEvaluate() }
    }

    fun bindData(data: QuickPersonnelResponse.QuickPersonnelInfo?) {
        if (data == null) {
            return
        }
        // Both ids pass through toInt() before becoming strings, so an integer form of each id is
        // sent on.
        serviceId = data.serviceInfo.serviceId.toInt().toString()
        // Safe calls make shopId null when shopInfo or its shopId is absent, and then the
        // impression request is skipped.
        shopId = data.shopInfo?.shopId?.toInt()?.toString()
        if (shopId != null) {
            getImpressionData(serviceId!!, shopId!!)
        }
        getEvaluateView(serviceId!!)
    }

    private fun getImpressionData(serviceId: String, shopId: String) {
        val request = QuickImpressionRequest()
        request.serviceId = ZbjStringUtils.parseLong(serviceId)
        request.shopId = ZbjStringUtils.parseLong(shopId)
        Tina.build()
                .call(request)
                .callBack(object : TinaSingleCallBack<QuickImpressionResponse>() {
                    override fun onSuccess(response: QuickImpressionResponse?) {
                        bindImpressionView(response)
                    }

                    override fun onFail(msg: TinaException) {

                    }

                })
                .request()
    }


    private fun bindImpressionView(response: QuickImpressionResponse?) {
        // A null or empty impression list hides the tag area instead of leaving stale tags.
        if (response!!.data.impressList == null || response.data.impressList.size == 0) {
            flowLayout.setVisibility(View.GONE)
            return
        }
        flowLayout.setVisibility(View.VISIBLE)

        flowLayout.setLineCout(2)
        flowLayout.setLineMode(1)
        // One params instance is shared by every tag: no left or top margin, 8dp right and 10dp
        // bottom, which spaces tags in the flow layout.
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val textTopPadding = ZbjConvertUtils.dip2px(getContext(), 6f)
        val textLeftRightPadding = ZbjConvertUtils.dip2px(getContext(), 8f)
        val textBottomPadding = ZbjConvertUtils.dip2px(getContext(), 10f)
        val textLeftRightPadding1 = ZbjConvertUtils.dip2px(getContext(), 15f)
        layoutParams.setMargins(0, 0, textLeftRightPadding, textBottomPadding)
        // Clearing first keeps a repeated response from adding a second set of tags.
        flowLayout.removeAllViews()
        for (vo in response.data.impressList) {
            // Labels whose title matches either of these two fixed strings are left out.
            if ("好评" == vo.title || "不错" == vo.title) {
                continue
            }
            val tv = TextView(getContext())
            tv.setTextColor(Color.parseColor("#333333"))
            tv.setBackgroundResource(R.drawable.service_impression_text_background)
            tv.setTextSize(12f)
            tv.setPadding(textLeftRightPadding1, textTopPadding, textLeftRightPadding1, textTopPadding)

            tv.layoutParams = layoutParams
            // For example, title "A" with num 5 shows as "A(5)".
            tv.text = String.format("%s(%s)", vo.title, vo.num)
            flowLayout.addView(tv)
        }
    }

    private fun getEvaluateView(serviceId: String) {

        val request = RecomEvaluateRequest()
        request.setServiceId(serviceId)
        request.setType(2)
        Tina.build()
                .call(request)
                .callBack(object : TinaSingleCallBack<RecomEvaluateResponse>() {
                    override fun onSuccess(response: RecomEvaluateResponse?) {
                        // Only a non-null, non-empty list is bound. Otherwise both the review
                        // container and the view-all link are hidden, while a failed request hides
                        // only the container.
                        if (response != null && response.getData() != null && response.getData()!!.size > 0) {
                            val datas = response.getData()
                            bindEvaluateView(datas!!)
                        } else {
                            personnel_pj_recom.setVisibility(View.GONE)
                            tv_review_all.setVisibility(View.GONE)
                        }
                    }

                    override fun onFail(msg: TinaException) {
                        personnel_pj_recom.setVisibility(View.GONE)
                    }
                })
                .request()
    }

    // Precondition: data must be non-empty, since data[0] is read. The count shows data.size (3
    // items give "3"), but only the first item is rendered.
    fun bindEvaluateView(data: List<RecomEvaluateResponse.Data>) {
        personnel_pj_recom.setVisibility(View.VISIBLE)
        personnel_evaluated_num.setText(data.size.toString() + "")
        // The host context must be a BaseActivity; this cast is how the view checks whether its
        // screen is closing.
        if ((getContext() as BaseActivity).isFinishing) {
            // Activity已关闭，返回
            return
        }
        // The container is cleared before adding so it holds at most one review view.
        personnel_pj_recom.removeAllViews()
        personnel_pj_recom.addView(RecomEvaluateView(getContext())
                .buildWith(data[0]), 0)
    }

    private fun goShopEvaluate() {
        if (evaluateNum == 0) {
            return
        }
        val normalElement = ClickElement("all_comments", null)
        // The click is logged before the detail screen opens.
        ZbjClickManager.getInstance().insertNormalLog(normalElement)

        val intent = Intent(getContext(), EvaluateDetailActivity::class.java)
        val bundle = Bundle()
        // The detail screen receives the id under the key "serviceId"; it is null if bindData
        // never set it.
        bundle.putString("serviceId", serviceId)
        intent.putExtras(bundle)
        getContext().startActivity(intent)
    }
}
