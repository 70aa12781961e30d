/*
 * Shows one page of the shop leaderboard in a recycler view. bindData sets the category and
 * ranking type and clears isLoading. renderView then builds the adapter, picking an ad location
 * from the ranking type, and sends a RankShopInfoRequest through RankProxy. RankProxy returns rows
 * to onShopInfoData and toggles the loading callbacks.
 */
package com.alvatia.bundle_find.view

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_find.activity.RankingShopActivity
import com.alvatia.bundle_find.adapter.RankShopAdapter
import com.alvatia.bundle_find.model.GroupCategory
import com.alvatia.bundle_find.presenter.interfaces.RankShopViewPresenter
import com.alvatia.bundle_find.presenter.netbase.RankProxy
import com.alvatia.bundle_find.presenter.request.RankShopInfoRequest
import com.alvatia.bundle_search_tab.model.ShopInfo
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.client.R
import kotlinx.android.synthetic.main.layout_view_pager.view.*

class RangShopView : BaseView, RankShopViewPresenter {
    var category: GroupCategory? = null
    // Defaults to the popularity board until bindData sets another type.
    var rankingType = RankingShopActivity.TYPE_SHOP_POPULARITY
    var adapter: RankShopAdapter? = null
    var requestProxy: RankProxy? = null
    // Blocks repeat renders until the next bindData call.
    var isLoading = false
    // Created on first use and reused for later requests.
    private var request: RankShopInfoRequest? = null

    constructor(context: Context) : super(context) {

    }

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_view_pager, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) return
        isLoading = true
        // Falls back to index 1 when no bundle or "index" key is given.
        initView(data?.getInt("index", 1) ?: 1)
        requestShopInfo()
    }

    private fun initView(index: Int) {
        // Starts as the sales location, so any ranking type not listed below keeps it. For
        // example, TYPE_SHOP_PRAISE maps to the QR shop location, while an unknown type stays on
        // the sales one.
        var locationId = AdvClickUtils.AD_LOCATION_ID_RANK_TO_SHOP
        locationId = when (rankingType) {
            RankingShopActivity.TYPE_SHOP_SALES -> AdvClickUtils.AD_LOCATION_ID_RANK_TO_SHOP
            RankingShopActivity.TYPE_SHOP_PRAISE -> AdvClickUtils.AD_LOCATION_ID_RANK_QR_SHOP
            RankingShopActivity.TYPE_SHOP_POPULARITY -> AdvClickUtils.AD_LOCATION_ID_RANK_BA_SHOP
            RankingShopActivity.TYPE_SHOP_MOUTH -> AdvClickUtils.AD_LOCATION_ID_RANK_SS_SHOP
            else -> locationId
        }
        // Unlike the service view, the category may still be null here.
        adapter = RankShopAdapter(context, rankingType, category, locationId, index)
        val manager = LinearLayoutManager(context)
        recycler_view.layoutManager = manager
        recycler_view.adapter = adapter
    }

    fun requestShopInfo() {
        if (requestProxy == null) requestProxy = RankProxy(this)
        if (request == null) request = RankShopInfoRequest()
        request!!.type = rankingType
        if (category != null) {
            request!!.keyword = category!!.categoryName
            request!!.categoryList = category!!.categoryList
        }
        // The result arrives asynchronously in onShopInfoData, which needs the adapter built in
        // initView.
        requestProxy!!.requestShopInfo(request)
    }

    fun bindData(category: GroupCategory, rankingType: Int) {
        this.category = category
        this.rankingType = rankingType
        isLoading = false
    }

    // The ranking type is copied again in case bindData changed it. An empty list clears the
    // adapter rather than leaving old rows.
    override fun onShopInfoData(data: MutableList<ShopInfo>) {
        adapter!!.rankingType = rankingType
        if (data.isNotEmpty()) {
            adapter!!.addItemData(data)
        } else {
            adapter!!.removeAllItemData()
        }
    }

    override fun showLoading() {
        if (context is BaseActivity) (context as BaseActivity).showLoading()
    }

    override fun hideLoading() {
        if (context is BaseActivity) (context as BaseActivity).hideLoading()
    }
}
