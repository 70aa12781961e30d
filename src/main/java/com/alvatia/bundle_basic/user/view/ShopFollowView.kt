/*
 * Shows the user's followed shops as a paged, pull-to-refresh list. When the last page or an empty
 * result arrives, it asks for recommended shops as well. renderView builds the list and starts a
 * refresh. Refresh and load-more gestures go through bindData to the proxy, which is built with
 * this view as its FavorityShopPresenter. The presenter callbacks then fill the adapter and end
 * the swipe layout's loading state, with currentPage as the shared page cursor.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse
import com.alvatia.bundle_basic.user.favority.adapters.UserFavorityShopAdapter
import com.alvatia.bundle_basic.user.favority.model.ShopInfoDynamic
import com.alvatia.bundle_basic.user.favority.presenter.FavorityShopPresenter
import com.alvatia.bundle_basic.user.favority.proxy.UserFavorityProxy
import com.alvatia.bundle_basic.user.model.FavoriteShopResponse
import com.alvatia.client.R
import kotlinx.android.synthetic.main.layout_favorites_list.view.*

class ShopFollowView(context: Context) : FollowView(context), FavorityShopPresenter {

    // Guards renderView: once true, later calls return before initView. While it stays true, the
    // proxy, adapter, listeners and divider are set up a single time.
    var isLoading = false
    var currentPage: Int = 1
    lateinit var favorityShopAdapter: UserFavorityShopAdapter
    lateinit var favorityProxy: UserFavorityProxy


    override fun loadView(context: Context): View = View.inflate(context, R.layout.layout_favorites_list, null)


    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        initView()
        isLoading = true
        // Starts the first load through the refresh listener set in initView, so page 1 is fetched
        // without a user gesture.
        swipe_refresh_layout.autoRefresh()
    }

    private fun initView() {
        favorityProxy = UserFavorityProxy(this)
        favorityShopAdapter = UserFavorityShopAdapter(this)


        recycler_view.adapter = favorityShopAdapter
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler_view.layoutManager = manager
        recycler_view.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#F2F2F2"))
                .size(ZbjConvertUtils.dip2px(context, 10f))
                .build())

        // Load-more asks for the next page and pull-to-refresh restarts at page 1; both use the
        // same proxy call, told apart by isNext.
        swipe_refresh_layout.setOnLoadMoreListener { bindData(true) }
        swipe_refresh_layout.setOnRefreshListener { bindData(false) }
    }

    private fun bindData(isNext: Boolean) {
        // From page 3, a load-more requests page 4, while a refresh resets to 1.
        currentPage = if (isNext) currentPage + 1 else 1
        favorityProxy.getConcernShop(isNext, currentPage)

    }

    override fun bindFavorityShop(response: FavoriteShopResponse?, isNext: Boolean) {

        // Load-more is switched on only when a non-empty list arrives. A null or empty response
        // yields an empty list, which is still handed to the adapter with isNext.
        val shopInfos = if (response != null && response.data != null && response.data.list != null && !response.data.list.isEmpty()) {
            swipe_refresh_layout.setEnableLoadMore(true)
            response.data.list
        } else {
            mutableListOf<ShopInfoDynamic>()
        }
        favorityShopAdapter.setDataList(shopInfos, isNext)
        if (isNext) {
            swipe_refresh_layout.finishLoadMore()
        } else {
            swipe_refresh_layout.finishRefresh()
        }

        // Returns while more pages remain: page 2 of 5 returns here. Page 5 of 5, a totalPage of 0
        // or a null response falls through to fetch recommendations.
        if (response != null && response.data != null && response.data.totalPage != response.data.page && response.data.totalPage != 0) {
            return
        }

        getRecommendData()

    }

    override fun getRecommendData() {
        favorityProxy.getRecommendData()
    }

    override fun deleteFavorityShop(shopId: Long) {
        favorityProxy.cancelShop(shopId)
    }

    // Result of cancelShop: the shop is removed from the adapter only on success, and a toast is
    // shown either way.
    override fun deleteFavorityShop(shopId: Long, isSuccess: Boolean) {
        if (isSuccess) {
            favorityShopAdapter.deleteFavorityItem(shopId)
            ZbjToast.show(context, resources.getString(R.string.cancel_success))
        } else {
            ZbjToast.show(context, resources.getString(R.string.cancel_fail))
        }
    }

    override fun bindRecommentShop(response: GuessULikeResponse?) {
        if (response == null || response.data == null) {
            return
        }
        val recommendList = response.data
        if (favorityShopAdapter != null) {
            favorityShopAdapter.setRecommendList(recommendList!!)
        }
        // Once recommendations are set, load-more is marked as exhausted, so no further
        // followed-shop page is requested.
        swipe_refresh_layout.setNoMoreData(true)

    }
}
