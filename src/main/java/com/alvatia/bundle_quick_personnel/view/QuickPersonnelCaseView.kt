/*
 * Shows a shop's cases as horizontally paged cards, or hides itself when there are none. bindData
 * picks a category id from the service info and requests up to six cases for that shop and
 * category. The callback shows this view and hands the list to bindView, or sets it to GONE on an
 * empty result or a failure. bindView puts one CaseItemView per page through CaseAdpter and wires
 * the view-all button. That button opens the shop's case tab using the shopId stored by bindData,
 * so bindData must run first.
 */
package com.alvatia.bundle_quick_personnel.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_find.model.CaseInfo
import com.alvatia.bundle_quick_personnel.model.QuickPersonnelResponse
import com.alvatia.bundle_search_tab.model.CaseInFirstTabRequest
import com.alvatia.bundle_search_tab.model.CaseInFirstTabResponse
import com.alvatia.bundle_server_new.view.CaseItemView
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.layout_personnel_case.view.*

/**
 * 雇佣服务页面的店铺案例
 */
class QuickPersonnelCaseView : LinearLayout {

    // Set by bindData from the shop info, and null when the shop info or its id is missing; the
    // same value goes into the case request and into the shop-detail bundle.
    var shopId: String? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Inflating with this as the root attaches the layout's children here, which is what the
        // synthetic properties such as personnel_case_vp resolve against.
        LayoutInflater.from(context).inflate(R.layout.layout_personnel_case, this)
    }

    fun bindData(data: QuickPersonnelResponse.QuickPersonnelInfo?) {
        if (data == null) {
            // Null data sends no request and leaves visibility and any earlier pages unchanged.
            return
        }
        shopId = data.shopInfo?.shopId?.toString()
        // 类目为0时依次退到二级、一级类目
        var cateId = if (data.serviceInfo.categoryId == 0) {
            // Example: categoryId 0 with category2id 12 gives 12; if both are 0 the result is
            // category1id, even if that is 0 as well.
            if (data.serviceInfo.category2id == 0) {
                data.serviceInfo.category1id
            } else {
                data.serviceInfo.category2id
            }
        } else {
            data.serviceInfo.categoryId
        }

        val ids = ArrayList<String>()
        // The list holds exactly one id, converted to Int and then to its decimal string.
        ids.add(cateId.toInt().toString())
        val request = CaseInFirstTabRequest()
        request.shopId = shopId
        request.baseCategoryIds = ids
        // Caps the result at six cases; no further pages are requested.
        request.pagesize = 6
        // Both callbacks set this view's visibility, and the trailing cast means the view's
        // context must be an Activity or the call throws ClassCastException.
        Tina.build().call(request).callBack(object : TinaSingleCallBack<CaseInFirstTabResponse>(){
            override fun onSuccess(response: CaseInFirstTabResponse?) {
                // Only a present, non-empty list makes the block visible; GONE in the other cases
                // removes it from the parent's layout entirely.
                if(response != null
                        && response.data != null
                        && response.data.list != null
                        && response.data.list.size > 0) {
                    visibility = View.VISIBLE
                    bindView(response.data?.list?.let { ArrayList<CaseInfo>(it) })
                } else {
                    visibility = View.GONE
                }
            }

            override fun onFail(e: TinaException) {
                visibility = View.GONE
            }

        }).deamon(context as Activity).request()
    }

    fun bindView(caseList: ArrayList<CaseInfo>?) {
        // Each call installs a new adapter over the given list; a null list throws here, before
        // the indicator or the button are touched.
        personnel_case_vp.adapter = CaseAdpter(caseList!!, context)
        // With zero or one case the indicator is hidden; with two or more it is attached to the
        // pager.
        if (caseList.size <= 1) {
            personnel_case_vp_indicator.visibility = View.GONE
        } else {
            personnel_case_vp_indicator.visibility = View.VISIBLE
            personnel_case_vp_indicator.setViewPager(personnel_case_vp)
        }
        // Each bindView replaces the listener; a click logs the "go_shopcase_all" event first and
        // then navigates.
        personnel_case_view_all.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("go_shopcase_all", null))
                goShopCase()
            }

        })
    }

    private fun goShopCase() {
        val bundle = Bundle()
        // The shop id travels under the "user_id" key, and SWITCH_TAB_KEY selects the EXAMPLE tab
        // of the shop screen.
        bundle.putString("user_id", shopId)
        bundle.putInt(ShopActivity.SWITCH_TAB_KEY, ShopActivity.EXAMPLE)
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
    }

    // Pages over a fixed list, and the page view itself serves as the page key object.
    class CaseAdpter(private val caseInfoList: List<CaseInfo>, private val context: Context) : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The object is the view that instantiateItem returned, so the cast holds.
            val caseItem = `object` as View
            container.removeView(caseItem)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Identity comparison works because instantiateItem returns the very view it added.
            return view === `object`
        }

        override fun getCount(): Int {
            return caseInfoList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val caseInfo = caseInfoList[position]
            // A new CaseItemView is built on every instantiation; pages are not recycled.
            val caseItemView = CaseItemView(context).buildWith(caseInfo)
            container.addView(caseItemView)
            return caseItemView
        }
    }

}
