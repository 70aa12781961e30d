/*
 * Shows the user's favourited services in a paged list with pull-to-refresh and load-more, backed
 * by UserFavorityProxy. renderView sets up the list and listeners once and starts an automatic
 * refresh. Each refresh or load-more goes through bindData, which sets the page and asks the
 * proxy. The proxy answers through bindFavorityService, bindRecommentShop and the two-argument
 * deleteFavorityService. When a page holds fewer than ten services, or the list comes back null on
 * refresh, recommendations are fetched and shown.
 */
package com.alvatia.bundle_basic.user.favority.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse
import com.alvatia.bundle_basic.user.favority.adapters.UserFavorityServiceAdapter
import com.alvatia.bundle_basic.user.favority.presenter.FavorityServicesPresenter
import com.alvatia.bundle_basic.user.favority.proxy.UserFavorityProxy
import com.alvatia.bundle_basic.user.model.FavoriteServiceResponse
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.client.R
import kotlinx.android.synthetic.main.layout_favorites_list.view.*

class UserFavoritesServicesView(context: Context) : BaseView(context), FavorityServicesPresenter {

    // Created on the first bindFavorityService call and reused for every later page.
    var serviceAdapter: UserFavorityServiceAdapter? = null
    // Set on the first renderView and not cleared in this class, so later renderView calls return
    // early and initView runs only once.
    var isLoading = false
    var isFirst = true
    // Page last requested: 0 until the first refresh, reset to 1 on each refresh and raised by one
    // per load-more.
    var currentPage = 0

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_favorites_list, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        initView()
        isLoading = true
        // Fires the refresh listener set in initView, which requests page 1.
        swipe_refresh_layout.autoRefresh()
    }

    // Assigned only in initView, so deleteFavorityService or getRecommendData called before the
    // first renderView would hit an uninitialized lateinit property.
    lateinit var favorityProxy: UserFavorityProxy
    private fun initView() {
        favorityProxy = UserFavorityProxy(this)
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recycler_view.setLayoutManager(mLayoutManager)
        recycler_view.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
            .color(Color.parseColor("#F2F2F2"))
            .size(ZbjConvertUtils.dip2px(context, 10f)).build())

        swipe_refresh_layout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                bindData(true)
            }
        })
        swipe_refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                bindData(false)
            }
        })
    }

    // Example: a refresh requests page 1, then two load-mores request pages 2 and 3.
    private fun bindData(isNext: Boolean) {
        if (isNext) {
            currentPage++
        } else {
            currentPage = 1
        }
        favorityProxy.getConcernService(isNext,currentPage)
    }

    fun deleteFavorityService(favouriteId: Long) {
        // The outcome comes back through deleteFavorityService(favouriteId, isSuccess).
        favorityProxy.cancelCollect(favouriteId, 2)
    }

    override fun bindFavorityService(response: FavoriteServiceResponse?, isNext: Boolean) {
        if (serviceAdapter == null) {
            serviceAdapter = UserFavorityServiceAdapter(context, this)
            recycler_view.setAdapter(serviceAdapter)
        }
        // A non-empty list keeps load-more enabled; a null or empty list hands the adapter an
        // empty list and turns load-more off.
        val data = if (response?.data != null && response?.data?.data != null && response?.data?.data!!.isNotEmpty()) {
            swipe_refresh_layout.setEnableLoadMore(true)
            response?.data?.data!!
        } else {
            val datas = ArrayList<ServiceInfo>()
            swipe_refresh_layout.setEnableLoadMore(false)
            datas
        }
        serviceAdapter?.setDataList(data, isNext)
        if (!isNext) {
            // 刷新时清空推荐数据
            serviceAdapter?.setRecommendList(ArrayList())
        }
        // Ends whichever indicator started this request.
        if (isNext) {
            swipe_refresh_layout.finishLoadMore()
        } else {
            swipe_refresh_layout.finishRefresh()
        }
        // 首次返回为空，或者返回数据少于10条，则获取推荐
        if (!isNext) {
            // 首次返回需判断
            if (response?.data == null || response?.data?.data == null) {
                getRecommendData()
            }
        }
        // Runs for refreshes and load-mores alike and cannot overlap the null check above, so each
        // response fetches recommendations at most once; a page of 7 services or an empty list
        // triggers it.
        if (response?.data != null && response?.data?.data != null) {
            if (response?.data?.data!!.size < 10) {
                getRecommendData()
            }
        }


    }

    fun getRecommendData() {
        // 获取猜你喜欢的推荐数据
        favorityProxy.getRecommendData()
    }

    override fun bindRecommentShop(response: GuessULikeResponse?) {
        // A null response or null data leaves the list and footer unchanged.
        val recommendData = response?.data ?: return
        serviceAdapter?.setRecommendList(recommendData)
        // Stops further load-more once recommendations are shown.
        swipe_refresh_layout.setNoMoreData(true)
    }


    override fun deleteFavorityService(favouriteId: Long, isSuccess: Boolean) {
        if (isSuccess) {
            // Removes the row locally without reloading the list.
            serviceAdapter?.deleteFavorityItem(favouriteId)
            ZbjToast.show(context, resources.getString(R.string.cancel_success))
        } else {
            ZbjToast.show(context, resources.getString(R.string.cancel_fail))
        }
    }

}
