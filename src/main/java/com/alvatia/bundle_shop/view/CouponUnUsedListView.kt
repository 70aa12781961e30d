/*
 * Shows a list of unused coupons followed by "guess you like" recommendations. renderView runs
 * initView once, then builds a coupon request from the bundle and starts an automatic refresh. The
 * refresh listener calls doCouponList, which fills the adapter and then always calls
 * getRecommendData. getRecommendData appends recommendations and turns off pull-up loading.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.graphics.Color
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
import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse
import com.alvatia.bundle_basic.home_new.model.GuessUlikeRequest
import com.alvatia.bundle_basic.user.adapter.CouponUnusedListAdapter
import com.alvatia.bundle_basic.user.model.CouponItem
import com.alvatia.bundle_basic.user.model.CouponListRequest
import com.alvatia.bundle_basic.user.model.CouponListResponse
import com.alvatia.client.R

class CouponUnUsedListView : BaseView {

    /**
     * Read from the "type" bundle key in renderView, defaulting to 0.
     */
    private var type: Int = 0

    constructor(context: Context) : super(context)


    override fun loadView(mContext: Context): View {
        return View.inflate(mContext, R.layout.layout_coupon_list, null)
    }

    /**
     * Created in initView; updateUI dereferences it with !!, so initView must run before any
     * coupon response arrives.
     */
    private var unUsedCouponListAdapter: CouponUnusedListAdapter? = null
    /**
     * Set on the first renderView call and never cleared, so later calls return at once and
     * initView never adds a second divider or adapter.
     */
    private var isLoading = false
    /**
     * Assigned only when renderView gets a non-null bundle; doCouponList checks isInitialized
     * before using it.
     */
    lateinit var request: CouponListRequest
    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        // Runs even for a null bundle, so the list and refresh listener exist but no request is
        // sent.
        initView()
        isLoading = true
        if (null != data) {
            type = data!!.getInt("type", 0)
            request = CouponListRequest()
            request.setState(0)
            // autoRefresh fires the refresh listener, which calls doCouponList with the request
            // just built.
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        }
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // Updating the recommendations later calls setNoMoreData, which stops further pull-up
        // loading.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                doCouponList()
            }
        })
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(linearLayoutManager)
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).setNestedScrollingEnabled(true)
        // Adds a transparent 10dp gap between items.
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .color(Color.TRANSPARENT)
                .size(ZbjConvertUtils.dip2px(context, 10f))
                .build())
        // Starts empty; updateUI later replaces the contents through reset.
        val data = ArrayList<CouponItem>()
        unUsedCouponListAdapter = CouponUnusedListAdapter(context, data)
        findViewById<RecyclerView>(R.id.recyclerView).setAdapter(unUsedCouponListAdapter)
    }

    /**
     * 获取优惠券数据
     */
    fun doCouponList() {
        // A pull-to-refresh before renderView received a bundle only stops the spinner.
        if (!::request.isInitialized) {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            return
        }
        val tina = Tina.build()
        tina.call(request)
                .callBack(object : TinaSingleCallBack<CouponListResponse>() {
                    override fun onSuccess(response: CouponListResponse?) {
                        // Finishing first stops the spinner whether or not items came back.
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                        val data = response?.data
                        // Null or empty data resets the list to empty so old coupons do not
                        // linger; both branches then load recommendations.
                        if (null == data || data.isEmpty()) {
                            updateUI(ArrayList(0))
                            getRecommendData()
                        } else {
                            updateUI(data)
                            getRecommendData()
                        }
                    }

                    // On failure the current list stays, but recommendations are still requested.
                    override fun onFail(msg: TinaException) {
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                        getRecommendData()
                    }
                })
                .request()
    }

    /**
     * 更新列表数据
     */
    private fun updateUI(datas: List<CouponItem>) {
        unUsedCouponListAdapter!!.reset(datas)
    }

    /**
     * 获取猜你喜欢接口数据
     */
    fun getRecommendData() {
        // This local request shadows the coupon request field and is sent with no fields set.
        val request = GuessUlikeRequest()
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<GuessULikeResponse>() {
                    override fun onSuccess(response: GuessULikeResponse?) {
                        updateRecommendUI(response)
                    }

                    // On failure no recommendations are shown, and pull-up loading stays enabled.
                    override fun onFail(exception: TinaException) {
                        // 什么也不做
                    }

                })
                .request()
    }

    private fun updateRecommendUI(response: GuessULikeResponse?) {
        val data = response?.data
        // A null or zero-size list leaves both the adapter and the load-more state unchanged.
        if (null != data && data.size != 0) {
            unUsedCouponListAdapter?.setRecommendList(data)
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(true);//设置上拉没有更多数据 不能上拉加载
        }
    }

}
