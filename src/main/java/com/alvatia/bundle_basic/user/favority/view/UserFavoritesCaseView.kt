/*
 * Shows the user's favourited cases in a pull-to-refresh list and continues with recommended cases
 * once the favourites run out. renderView installs the refresh and load-more listeners, then
 * starts an automatic refresh. Both listeners call bindData, which fills the shared request and
 * asks the proxy for a page. The proxy answers through bindFavorityCase, bindRecommend and the
 * two-argument deleteFavorityCase. currentPage and isDataEnd decide whether load-more fetches
 * favourites or recommendations, while currentRecomendPage tracks the recommendation pages.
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
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.favority.adapters.UserFavorityCaseAdapter
import com.alvatia.bundle_basic.user.favority.model.ExampleInfo
import com.alvatia.bundle_basic.user.favority.presenter.FavorityCasePresenter
import com.alvatia.bundle_basic.user.favority.proxy.UserFavorityProxy
import com.alvatia.bundle_basic.user.favority.request.UserFavorityCaseRequest
import com.alvatia.bundle_basic.user.favority.respose.UserFavoriteCaseResponse
import com.alvatia.bundle_search_tab.model.CaseInFirstTabResponse
import com.alvatia.client.R
import com.alvatia.utils.common.ZbjCommonUtils

class UserFavoritesCaseView(context: Context): BaseView(context),FavorityCasePresenter {

    /**
     * Set after the first renderView and never cleared here, so later renderView calls return at
     * once.
     */
    var isLoading = false
    /**
     * While true, load-more fetches recommendation pages instead of favourite pages; a refresh
     * clears it.
     */
    var isDataEnd = false
    var isFirst = true
    /**
     * One-based favourite page: reset to 1 on refresh and incremented on load-more.
     */
    var currentPage=1

    var caseAdapter:UserFavorityCaseAdapter?=null
    /**
     * Created in initView, so a call to deleteFavorityCase or getRecommendData before renderView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var favorityProxy:UserFavorityProxy
    /**
     * One object is reused for every page, and bindData overwrites page, location and type before
     * each call.
     */
    var request =UserFavorityCaseRequest()
    override fun loadView(context: Context): View {
        return View.inflate(context,R.layout.layout_favorites_list,null)
    }

    override fun renderView(data: Bundle?) {
        if(isLoading){
            return
        }
        // Must run before autoRefresh, because the refresh listener it installs calls bindData,
        // which needs favorityProxy.
        initView()
        isLoading = true
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()


    }


    private fun initView(){
        favorityProxy = UserFavorityProxy(this)
        var linearLayoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = linearLayoutManager
        // Puts a 10dp light grey gap between rows.
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(HorizontalDividerItemDecoration.Builder(context).color(Color.parseColor("#F2F2F2")).size(ZbjConvertUtils.dip2px(context,10f)).build())
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                if(!isDataEnd){
                    bindData(true)
                }else{
                    getRecommendData(true)
                }

            }

        })
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                bindData(false);
            }
        })
    }

    /**
     * isNext true moves to the next favourite page, and false restarts from page 1 and leaves
     * recommendation mode.
     */
    private fun bindData(isNext: Boolean){
        if(isNext) {
            currentPage++
        }else{
            currentPage =1
            isDataEnd = false
        }
        request.page = currentPage
        var latiAndLongti = ZbjCommonUtils.getLatiAndLongti(context)
        // Uses the cached user coordinates when the device gives other than two values or exactly
        // 0.0,0.0. Otherwise, for example, [30.5, 104.1] is sent as lat "30.5" and lon "104.1".
        if (latiAndLongti.size != 2 || (latiAndLongti[0] == 0.0 && latiAndLongti[1] == 0.0)) {
            request.lat= UserCache.getInstance().latitude
            request.lon= UserCache.getInstance().longitude
        }else{
            request.lat= latiAndLongti[0].toString() + ""
            request.lon= latiAndLongti[1].toString() + ""
        }
        // Type 8 is also the value passed when cancelling a case favourite.
        request.type = 8
        // isNext travels with the call so the callback knows which kind of load it answers.
        favorityProxy.requestCaseInfo(isNext,request)
    }

    /**
     * The outcome comes back through the deleteFavorityCase(favouriteId, isSuccess) callback.
     */
    fun deleteFavorityCase(favouriteId:Long){
        favorityProxy.cancelCollect(favouriteId,8)
    }

    override fun bindFavorityCase(response: UserFavoriteCaseResponse?, isNext: Boolean) {

        // The adapter is created lazily on the first reply, so bindRecommend skips its list
        // updates until then.
        if(caseAdapter==null){
            caseAdapter = UserFavorityCaseAdapter(context, this)
            findViewById<RecyclerView>(R.id.recycler_view).adapter =caseAdapter
        }

        // Yields an empty list when data or its list is missing or empty; load-more is re-enabled
        // only when items arrived.
        val list: List<ExampleInfo> = run {
            val data = response?.data ?: return@run mutableListOf()

            val items = data.list ?: return@run mutableListOf()
            if (items.isEmpty()) return@run mutableListOf()

            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(true)
            items
        }
        caseAdapter?.setDataList(list,isNext)
        // Stops whichever animation started this request.
        if(isNext){
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
        }else{
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        }

        if (!isNext) {
            //收藏列表为空时加载推荐案例
            if (response?.data == null || response.data!!.list == null) {
                isDataEnd=true
                getRecommendData(false)
            }
        }
        // Fewer items than the page size of 10 marks the last favourite page. For example, 7 items
        // set isDataEnd and load recommendations from page 0, while a full 10 keeps paging
        // favourites.
        if(response?.data!=null && response?.data!!.list!=null&& response?.data!!.list!!.size<10){
            isDataEnd=true
            getRecommendData(false)
        }
    }

    override fun deleteFavorityCase(favouriteId: Long, isSuccess: Boolean) {
        if(isSuccess){
            // Only a successful cancel removes the row from the adapter.
            caseAdapter?.deleteFavorityItem(favouriteId)
            ZbjToast.show(context,resources.getString(R.string.cancel_success))
        }else{
            ZbjToast.show(context,resources.getString(R.string.cancel_fail))
        }
    }
    /**
     * Zero-based page number of the recommendation list.
     */
    var currentRecomendPage = 0
     /**
      * isNext true asks for the following recommendation page, and false restarts at page 0.
      */
     fun getRecommendData(isNext: Boolean){
            if (isNext) {
                currentRecomendPage ++;
            } else {
                currentRecomendPage = 0;
            }
            favorityProxy.getRecommendCaseData(currentRecomendPage);

    }

    override fun bindRecommend(response:CaseInFirstTabResponse?){
        (findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)).finishLoadMore();
        val data = response?.data
        if (data == null) return
        val list: List<com.alvatia.bundle_find.model.CaseInfo> = data.list
        if (caseAdapter != null) {
            // Page 0 replaces the recommendation list and later pages append to it.
            if (data.page == 0) {
                caseAdapter?.setRecommendList(list);
            } else {
                caseAdapter?.addRecommendList(list);
            }
        }
        // Pages here are 0-based, so the last page is totalPage - 1.
        if (data.page >= data.totalPage - 1) {
            // Disables further load-more. For example, with totalPage 3, paging stops once page 2
            // arrives.
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setNoMoreData(true);
        }

    }


}
