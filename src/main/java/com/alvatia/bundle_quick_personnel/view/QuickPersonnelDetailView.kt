/*
 * Stacks the sections of the hired-service detail page vertically and feeds them all from one
 * QuickPersonnelInfo. initView builds the sections once in a fixed on-screen order, with a gray
 * separator after the shop section. bindData stores the info and passes it to each section. The
 * shop section instead gets an IntoShopInfo copied field by field from shopInfo. getDetailY and
 * getEvaluateY report section offsets, and setOperListener passes a listener through to the header
 * section.
 */
package com.alvatia.bundle_quick_personnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_quick_personnel.model.QuickPersonnelResponse
import com.alvatia.bundle_shop.model.shop.IntoShopInfo
import com.alvatia.bundle_shop.view.case_child_view.ShopInfoView
import com.alvatia.client.R

/**
 * Every section field is assigned in initView during construction, so the safe calls in bindData
 * find them non-null.
 */
class QuickPersonnelDetailView : LinearLayout {
    // 雇佣服务 头部
    var quickPersonnelBasicInformation: QuickPersonnelBasicInformation? = null
    // 雇佣服务 服务保证
    var serviceGuaranteeView: ServiceGuaranteeView? = null
    // 雇佣服务 服务介绍
    var serviceIntroduceView: ServiceIntroduceView? = null
    // 雇佣服务 人员档案
    var personnelArchivesView: PersonnelArchivesView? = null
    // 雇佣服务 店铺简介
    var shopInfoView: ShopInfoView? = null
    // 雇佣服务 评价
    var evaluateView: QuickPersonnelEvaluateView? = null
    // 雇佣服务 案例
    var caseView: QuickPersonnelCaseView? = null
    // 雇佣服务 风格介绍
    var serviceView: QuickPersonnelServiceView? = null

    /**
     * Holds whatever was last passed to bindData, null included.
     */
    var baseInfo: QuickPersonnelResponse.QuickPersonnelInfo? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        orientation = VERTICAL
        // Clearing first means the children are exactly the sections added below, in this order.
        removeAllViews()

        quickPersonnelBasicInformation = QuickPersonnelBasicInformation(context)
        addView(quickPersonnelBasicInformation)

        serviceGuaranteeView = ServiceGuaranteeView(context)
        addView(serviceGuaranteeView)

        serviceIntroduceView = ServiceIntroduceView(context)
        addView(serviceIntroduceView)

        personnelArchivesView = PersonnelArchivesView(context)
        addView(personnelArchivesView)

        shopInfoView = ShopInfoView(context)
        // Only the shop section gets margins: 15dp on every side, converted to pixels.
        var params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        var margin = ZbjConvertUtils.dip2px(context, 15f)
        params.setMargins(margin, margin, margin, margin)
        addView(shopInfoView, params)

        // A 10dp gray separator sits between the shop section and the evaluation section.
        addLineView()

        evaluateView = QuickPersonnelEvaluateView(context)
        addView(evaluateView)

        caseView = QuickPersonnelCaseView(context)
        addView(caseView)

        serviceView = QuickPersonnelServiceView(context)
        addView(serviceView)
    }

    fun bindData(data: QuickPersonnelResponse.QuickPersonnelInfo?) {

        // Stored before any section is bound.
        baseInfo = data

        // 雇佣服务 头部
        quickPersonnelBasicInformation?.bindData(data)

        // 雇佣服务 服务保证
        serviceGuaranteeView?.bindData(data)

        // 雇佣服务 服务介绍
        serviceIntroduceView?.bindData(data!!.content)

        // 雇佣服务 人员档案
        personnelArchivesView?.bindData(data)

        // 雇佣服务 店铺简介
        bindIntoShopInfo(data)

        // 雇佣服务 评价
        evaluateView?.bindData(data)

        // 雇佣服务 案例
        caseView?.bindData(data)

        // 雇佣服务 风格介绍
        serviceView?.bindData(data)
    }

    /**
     * With null data or no shopInfo the shop section stays unbound and keeps its earlier content.
     */
    private fun bindIntoShopInfo(data: QuickPersonnelResponse.QuickPersonnelInfo?) {
        if (data?.shopInfo != null) {
            var intoShopInfo = IntoShopInfo()
            intoShopInfo.avatar = data.shopInfo.imgUrl
            intoShopInfo.shopName = data.shopInfo.shopName
            intoShopInfo.userId = data.shopInfo.shopId.toString()
            intoShopInfo.serviceNum = data.shopInfo.serviceNum
            intoShopInfo.caseNum = data.shopInfo.caseNum
            intoShopInfo.employeeNums = data.shopInfo.employeeNums.toString()
            intoShopInfo.expertNameTree = data.shopInfo.expertNameTree
            intoShopInfo.setGoodCommentRatio_All(
                data.shopInfo.goodCommentRatio.toDouble().toString()
            )
            intoShopInfo.lastQuarterIncome = data.shopInfo.historyAmount
            shopInfoView?.bindData(intoShopInfo)
        }
    }

    private fun addLineView() {
        var line = View(context)
        // Full width, and 10dp tall after conversion to pixels.
        line.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(context, 10f))
        line.setBackgroundColor(context.resources.getColor(R.color._f5f5f5))
        addView(line)
    }

    /**
     * y is the top of the section relative to this view plus its translation, so it reads 0 until
     * layout has run.
     */
    fun getDetailY(): Int {
        return serviceIntroduceView!!.y.toInt()
    }

    fun getEvaluateY(): Int {
        return evaluateView!!.y.toInt()
    }

    /**
     * Passing null clears the header's listener.
     */
    fun setOperListener(listener: QuickPersonnelBasicInformation.OperListener?) {
        quickPersonnelBasicInformation?.mOperListener = listener
    }
}
