/*
 * Shows one page of the service leaderboard in a recycler view. The caller first sets a category
 * and ranking type with bindData, then renderView builds the adapter and sends a
 * RankServiceInfoRequest through RankProxy. RankProxy reports back through onServiceInfoData and
 * the loading callbacks. isLoading lets renderView run only once per bind, and bindData clears it
 * so the next render reloads.
 */
package com.alvatia.bundle_find.view

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_find.adapter.RankServiceAdapter
import com.alvatia.bundle_find.model.GroupCategory
import com.alvatia.bundle_find.presenter.interfaces.RankServiceViewPresenter
import com.alvatia.bundle_find.presenter.netbase.RankProxy
import com.alvatia.bundle_find.presenter.request.RankServiceInfoRequest
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.client.R
import kotlinx.android.synthetic.main.layout_view_pager.view.*

class RangServiceView : BaseView, RankServiceViewPresenter {
    var category: GroupCategory? = null
    var rankingType: Int = 0
    var adapter: RankServiceAdapter? = null
    var requestProxy: RankProxy? = null
    // Created on first use and reused; each call overwrites its type, and its keyword and
    // categoryList when a category is set.
    private var request: RankServiceInfoRequest? = null
    // Set by renderView and cleared only by bindData, so repeated renders without a new bind do
    // nothing.
    var isLoading = false

    constructor(context: Context) : super(context) {

    }

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_view_pager, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) return
        isLoading = true
        // The index defaults to 1 when the bundle or its "index" key is missing, and goes to the
        // adapter.
        initView(data?.getInt("index", 1) ?: 1)
        requestServiceInfo()
    }

    private fun initView(index: Int) {
        // The category must be bound before rendering, or the !! throws.
        adapter = RankServiceAdapter(context, rankingType, category!!, AdvClickUtils.AD_LOCATION_ID_RANK_SS_SERVICE, index)
        val manager = LinearLayoutManager(context)
        recycler_view.layoutManager = manager
        recycler_view.adapter = adapter
    }

    fun bindData(category: GroupCategory, rankingType: Int) {
        this.rankingType = rankingType
        this.category = category
        isLoading = false
    }

    fun requestServiceInfo() {
        if (requestProxy == null) requestProxy = RankProxy(this)
        if (request == null) request = RankServiceInfoRequest()
        request!!.type = rankingType
        if (category != null) {
            request!!.keyword = category!!.categoryName
            request!!.categoryList = category!!.categoryList
        }
        requestProxy!!.requestServiceInfo(request)
    }

    // The adapter is built in renderView before the request is sent, so it exists here. The
    // ranking type is copied again because bindData may have changed it. An empty result clears
    // the list instead of adding nothing.
    override fun onServiceInfoData(data: MutableList<ServiceInfo>) {
        adapter!!.rankingType = rankingType
        if (data.isNotEmpty()) {
            adapter!!.addItemData(data)
        } else {
            adapter!!.removeAllItemData()
        }
    }

    override fun showLoading() {
        // The loading indicator shows only when the host context is a BaseActivity; otherwise the
        // call does nothing.
        if (context is BaseActivity) (context as BaseActivity).showLoading()
    }

    override fun hideLoading() {
        if (context is BaseActivity) (context as BaseActivity).hideLoading()
    }
}
