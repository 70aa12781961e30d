/*
 * Shows a pull-to-refresh, load-more list of favorited communities and lets the user cancel one.
 * renderView sets up the list and the refresh listeners once, then starts an automatic refresh.
 * Refresh and load-more both go through bindData, which asks the proxy for a page. Page data and
 * cancel outcomes are handled by the presenter callbacks, which update the adapter and the refresh
 * layout's state. initView must run before any paging or cancel call, because it assigns the
 * lateinit proxy.
 */
package com.alvatia.bundle_basic.user.favority.view

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import android.view.View

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.favority.adapters.UserFavorityCommnutityAdapter
import com.alvatia.bundle_basic.user.favority.presenter.FavorityCommnuityPresenter
import com.alvatia.bundle_basic.user.favority.proxy.UserFavorityProxy
import com.alvatia.bundle_basic.user.model.UserCenterCommunityReponse
import com.alvatia.client.R
import kotlinx.android.synthetic.main.layout_favorites_list.view.*

class UserFavoritesCommunityView(context: Context) : BaseView(context), FavorityCommnuityPresenter {
    lateinit var favorityProxy: UserFavorityProxy
    private var commnutityAdapter: UserFavorityCommnutityAdapter? = null
    // Zero-based page index. It is reset to 0 on refresh and raised by one for each load-more
    // request, before any reply arrives.
    private var currentPage: Int = 0
    var isLoading = false


    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_favorites_list, null)
    }

    override fun renderView(data: Bundle?) {
        // Nothing here clears the flag, so later renderView calls return early and the listeners
        // are not registered twice.
        if (isLoading) return
        initView()
        isLoading = true
        swipe_refresh_layout.autoRefresh()
    }


    private fun initView() {
        favorityProxy = UserFavorityProxy(this)
        val linearLayoutManager = LinearLayoutManager(context, OrientationHelper.VERTICAL, false)
        recycler_view.layoutManager = linearLayoutManager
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

    private fun bindData(isNext: Boolean) {
        currentPage = if (isNext) currentPage + 1 else 0
        favorityProxy.getConcernCommnutity(isNext, currentPage)
    }

    override fun bindFavorityCommnuity(response: UserCenterCommunityReponse?, isNext: Boolean) {
        // The adapter is created on the first reply, so it exists before setDataList is called.
        if (commnutityAdapter == null) {
            commnutityAdapter = UserFavorityCommnutityAdapter(context, this)
            recycler_view.adapter = commnutityAdapter
        }
        val list: List<UserCenterCommunityReponse.ConmmunityInfo>
        // A null or empty page turns load-more off, while pull-to-refresh keeps working.
        if (response?.data != null && response.data.isNotEmpty()) {
            list = response.data
            swipe_refresh_layout.setEnableLoadMore(true)
        } else {
            list = ArrayList(0)
            swipe_refresh_layout.setEnableLoadMore(false)
        }
        commnutityAdapter?.setDataList(list, isNext)
        if (isNext) {
            swipe_refresh_layout.finishLoadMore()
        } else {
            swipe_refresh_layout.finishRefresh()
        }
        // With a totalPage of 3 the last index is 2, so once currentPage reaches 2 the layout
        // shows that there is no more data. A null response skips this check.
        if (null != response && (response.totalPage - 1) == currentPage) {
            swipe_refresh_layout.finishLoadMoreWithNoMoreData()
        }
    }

    // This starts a cancel request. The overload that takes isSuccess handles its outcome.
    fun deleteFavorityCommnuity(spaceId: Int) {
        this.favorityProxy.cancelCommnutity(spaceId)
    }

    override fun deleteFavorityCommnuity(spaceId: Int, isSuccess: Boolean) {
        if (isSuccess) {
            // The item is removed only on success. On failure the list stays as it is and only a
            // message is shown.
            commnutityAdapter?.deleteFavorityItem(spaceId)
            ZbjToast.show(context, resources.getString(R.string.cancel_success))
        } else {
            ZbjToast.show(context, resources.getString(R.string.cancel_fail))
        }
    }
}
