/*
 * Shows the user's coupon list in a pull-to-refresh RecyclerView. After each coupon load it also
 * fetches category navigation data and shop recommendations for the same adapter. renderView sets
 * up the list once and, when given a bundle, starts an automatic refresh whose listener calls
 * doCouponList. Whether that request succeeds, fails or returns nothing, getRecommendCategory runs
 * next: its categories go to the adapter, and the first one drives getRecommendData, whose shops
 * become the adapter's recommend list. categotyTabClick repeats the recommendation request for
 * another category, reusing the stored category list and request object.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.model.LabelNavigationData
import com.alvatia.bundle_basic.home_new.model.LabelNavigationRequest
import com.alvatia.bundle_basic.home_new.model.LabelNavigationResponse
import com.alvatia.bundle_basic.user.adapter.CouponExpiredListAdapter
import com.alvatia.bundle_basic.user.model.CouponItem
import com.alvatia.bundle_basic.user.model.CouponListRequest
import com.alvatia.bundle_basic.user.model.CouponListResponse
import com.alvatia.bundle_find.presenter.request.RankShopInfoV2Request
import com.alvatia.bundle_find.presenter.response.RankShopInfoV2Response
import com.alvatia.bundle_search_tab.model.ShopInfo
import com.alvatia.bundle_search_tab.utils.SearchHistoryUtils
import com.alvatia.client.R
import com.alvatia.config.PageSignConfig

class CouponExpiredListView(context: Context) : BaseView(context) {

    private var type: Int = 0
    /**
     * Set on the first renderView and never cleared here, so setup and the automatic refresh
     * happen only once; later calls return at once.
     */
    private var isLoading = false
    /**
     * Lateinit, so doCouponList checks isInitialized before using it, because renderView with a
     * null bundle leaves it unassigned.
     */
    lateinit var request: CouponListRequest
    private var couponExpiredListAdapter: CouponExpiredListAdapter? = null
    /**
     * Holds the categories from the latest non-empty response; tab clicks index into this list.
     */
    private var excuteCategoryList: List<LabelNavigationData>? = null
    /**
     * Created on first use and then reused; every getRecommendData call overwrites its fields
     * before sending.
     */
    private var requestShop: RankShopInfoV2Request? = null

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_coupon_list, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        initView()
        isLoading = true
        // request is only assigned when a bundle is given; with null, doCouponList has nothing to
        // send and only ends the refresh.
        data?.let {
            type = it.getInt("type", 0)
            request = CouponListRequest()
            request.state = 1
            // autoRefresh fires the listener set in initView, which sends the coupon request.
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        }
    }

    private fun initView() {
        // getRecommendData later marks the footer as having no more data, whether its request
        // succeeds or fails.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                doCouponList()
            }
        })
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = true
        // Colour 0 turns the 10 dp divider into a transparent gap between items.
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .color(0)
                .size(ZbjConvertUtils.dip2px(context, 10f))
                .build())

        // The adapter starts empty; updateUI replaces its contents through reset.
        val data = mutableListOf<CouponItem>()
        couponExpiredListAdapter = CouponExpiredListAdapter(context, data)
        couponExpiredListAdapter!!.setContentView(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = couponExpiredListAdapter
    }


    fun doCouponList() {
        // With no request to send, the refresh is still finished so the spinner does not keep
        // running.
        if (!::request.isInitialized) {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            return
        }
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<CouponListResponse>() {
                    override fun onSuccess(response: CouponListResponse?) {
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                        // A null response, null data or an empty list all reset the adapter to
                        // empty. Every branch, failure included, then loads categories, so
                        // recommendations appear even when there are no coupons.
                        response?.data?.takeIf { it.isNotEmpty() }?.let {
                            updateUI(it)
                            getRecommendCategory()
                        } ?: let {
                            updateUI(mutableListOf())
                            getRecommendCategory()
                        }
                    }

                    override fun onFail(msg: TinaException) {
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                        getRecommendCategory()
                    }

                }).request()
    }


    private fun updateUI(datas: List<CouponItem>) {
        couponExpiredListAdapter!!.reset(datas)
    }

    /**
     * 类目数据
     */
    fun getRecommendCategory() {
        // A new request is built on each call; a failure or null response leaves the current
        // categories and recommendations untouched.
        val request = LabelNavigationRequest()
        val tina = Tina.build()
        tina.call(request)
                .callBack(object : TinaSingleCallBack<LabelNavigationResponse>() {
                    override fun onSuccess(response: LabelNavigationResponse?) {
                        response?.let {
                            bindCategory(SearchHistoryUtils.excuteCategory(it, false))
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                }).request()
    }

    private fun bindCategory(categoryList: List<LabelNavigationData>?) {
        categoryList?.let {
            // An empty list returns early, so excuteCategoryList keeps its previous value and no
            // recommendation request is sent.
            if (it.isEmpty()) {
                return
            }
            excuteCategoryList = it.toMutableList()
            couponExpiredListAdapter!!.setCategoryList(excuteCategoryList!!)
            // The first category loads by default; the others load through categotyTabClick.
            getRecommendData(it.get(0).categoryName)
        }
    }

    /**
     * 获取分类的推荐数据
     */
    fun getRecommendData(categoryName: String?) {
        if (requestShop == null) {
            requestShop = RankShopInfoV2Request()
        }
        // The type, the keyword and the page sign are set again on every call, since the request
        // object is shared across category switches.
        requestShop!!.type = 5
        requestShop!!.keyword = categoryName
        requestShop!!.pageSign = PageSignConfig.USER_CENTER_SHOP_PAGESIGN
        Tina.build().call(requestShop!!)
                .callBack(object : TinaSingleCallBack<RankShopInfoV2Response>() {
                    override fun onSuccess(response: RankShopInfoV2Response?) {
                        // No-more-data is set on both success and failure, so the footer never
                        // asks for another page.
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(true)
                        updateRecommendUI(response)
                    }

                    override fun onFail(exception: TinaException) {
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(true)
                    }
                }).request()
    }

    private fun updateRecommendUI(response: RankShopInfoV2Response?) {
        var shopList: List<ShopInfo>
        // Any null part of the response, or an empty shop list, falls back to an empty list.
        if (response != null && response.data != null && !response.data.list.isNullOrEmpty()) {
            shopList = response.data.list
        } else {
            shopList = ArrayList()
        }
        //只有一个类目且推荐为空时不填充
        if (excuteCategoryList!!.size == 1 && shopList.size == 0) {
            return
        }

        couponExpiredListAdapter?.let {
            couponExpiredListAdapter!!.setRecommendList(shopList)
        }
    }

    /**
     * index must be within excuteCategoryList. Categories with a null name are ignored, and
     * nothing happens before any categories have loaded.
     */
    fun categotyTabClick(index: Int) {
        excuteCategoryList?.let {
            if (it.get(index).categoryName == null) {
                return
            }
            getRecommendData(it.get(index).categoryName)
        }
    }
}
