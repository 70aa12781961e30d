/*
 * A view that lists recommended shops for a category in the user center. bindData must run first
 * to set the page index and category and to create the presenter; renderView then sets up the
 * recycler and sends a RankShopInfoV2Request keyed by the category name. The presenter answers
 * through onRecommendShopList, which shows the empty view, a ShopSimplifyAdapter list, or a
 * ShopDiversionAdapter when prediction infos are present. showLoading and hideLoading forward to
 * the host activity when it is a BaseActivity.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View

import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.presenter.UserCenterRecommendShopPresenter
import com.alvatia.bundle_find.presenter.request.RankShopInfoV2Request
import com.alvatia.bundle_find.presenter.response.RankShopInfoV2Response
import com.alvatia.bundle_search_tab.adapter.ShopDiversionAdapter
import com.alvatia.bundle_search_tab.adapter.ShopSimplifyAdapter
import com.alvatia.bundle_search_tab.model.PredictionInfoBuyer
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.client.R
import com.alvatia.config.PageSignConfig
import kotlinx.android.synthetic.main.layout_user_recommend_shop.view.*

/**
 * 类描述：个人中心 - 店铺推荐 视图
 */
class UserRecommendShopView(context: Context) : BaseView(context), UserCenterRecommendShopPresenter.View {

    // HTTP部分
    private var request: RankShopInfoV2Request? = null      // 请求Request
    // Created in bindData; calling renderView before bindData throws
    // UninitializedPropertyAccessException.
    private lateinit var presenter: UserCenterRecommendShopPresenter    // 请求Presenter

    // Only ever set to true, so view setup and the request run at most once per instance.
    private var isLoading: Boolean = false
    private var adapter: ShopSimplifyAdapter? = null           // 收索结果列表
    private var adapterC: ShopDiversionAdapter? = null        // 收索结果自营人店接诊列表

    // Passed into ShopSimplifyAdapter when the recycler is set up.
    private var pageIndex = 1
    private var categoryId: Long? = null
    private lateinit var categoryName: String

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_user_recommend_shop, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        isLoading = true
        initView()
        initData()
    }

    fun bindData(pageIndex: Int, categoryId: Long, categoryName: String?) {
        this.pageIndex = pageIndex
        this.categoryId = categoryId
        // A null categoryName throws a NullPointerException here rather than later in the request.
        this.categoryName = categoryName!!
        presenter = UserCenterRecommendShopPresenter(this)
    }

    // The request object is reused across calls, and its fields are overwritten each time before
    // sending.
    fun initData() {
        if (request == null) {
            request = RankShopInfoV2Request()
        }
        request!!.type = 5
        request!!.keyword = categoryName
        request!!.pageSign = PageSignConfig.USER_CENTER_SHOP_PAGESIGN
        presenter.getRecommendShopList(request)
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recycler_view.layoutManager = layoutManager
        // Starts with an empty list; results are added later in updateUI.
        adapter = ShopSimplifyAdapter(context, ArrayList(), 0, AdvClickUtils.AD_LOCATION_ID_UCENTER, pageIndex, true)
        recycler_view.adapter = adapter
    }

    /**
     * 列表页获取店铺信息成功时调用
     */
    override fun onRecommendShopList(shopResponse: RankShopInfoV2Response?) {
        // A null response or null data shows the empty view and leaves the current adapter in
        // place.
        if (shopResponse?.data == null) {
            empty_view.visibility = View.VISIBLE
        } else {
            val predictionInfos = shopResponse.data.predictionInfos
            // Prediction infos take precedence: the plain shop list is used only when they are
            // null or empty.
            if (predictionInfos == null || predictionInfos.isEmpty()) {
                updateUI(shopResponse)
            } else {
                updateSelfOperatedUI(shopResponse)
            }
        }
    }

    private fun updateUI(shopResponse: RankShopInfoV2Response?) {
        val list = shopResponse?.data?.list
        if (list == null || list.isEmpty()) {
            empty_view.visibility = View.VISIBLE
        } else {
            empty_view.visibility = View.GONE
            // addData appends, so a repeated response would add its shops after the existing ones.
            adapter!!.addData(shopResponse!!.data.list)
            adapter!!.changeState(2)
            // Reattached here so the list replaces the diversion adapter if that one was shown
            // before.
            recycler_view.adapter = adapter
        }
    }

    /**
     * 处理自定义人店接诊数据
     * @param response
     */
    private fun updateSelfOperatedUI(response: RankShopInfoV2Response?) {
        val infos = ArrayList<PredictionInfoBuyer>()
        val predictionInfos = response?.data?.predictionInfos
        if (predictionInfos == null || predictionInfos.isEmpty()) {
            empty_view.visibility = View.VISIBLE
        } else {
            val predictionInfos = response!!.data.predictionInfos
            empty_view.visibility = View.GONE

            // The diversion adapter is built once and then reset with each new set of prediction
            // infos.
            if (adapterC == null) {
                adapterC = ShopDiversionAdapter(context, predictionInfos)
            } else {
                adapterC!!.reset(predictionInfos)
            }
            // The category name is passed on every update, including after a reset.
            adapterC!!.updatePubKeyword(categoryName)
            recycler_view.adapter = adapterC
        }
    }

    override fun showLoading() {
        // A local copy lets the smart cast to BaseActivity apply; with any other context the call
        // does nothing.
        val context = context
        if (context is BaseActivity) {
            context.showLoading()
        }
    }

    override fun hideLoading() {
        val context = context
        if (context is BaseActivity) {
            context.hideLoading()
        }
    }
}
