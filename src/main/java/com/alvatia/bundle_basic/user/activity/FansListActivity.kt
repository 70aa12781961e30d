/*
 * Shows the signed-in user's fans as a paged list. A pull-to-refresh reloads page one, and
 * scrolling to the bottom requests the next page while the adapter is not finished loading. Both
 * paths go through requestData, which sends the shared request object and passes the returned page
 * and page count to updateUI. request.page is advanced only after a non-empty page. updateUI
 * creates the adapter on the first non-empty result and later resets or appends to it, setting
 * adapter state 2 on the last page and -1 otherwise. With no user, or when the first load fails or
 * is empty, an empty view with a message replaces the list.
 */
package com.alvatia.bundle_basic.user.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.adapter.FansAdapter
import com.alvatia.bundle_basic.industry.model.DarenVO
import com.alvatia.bundle_basic.user.model.FansListRequest
import com.alvatia.bundle_basic.user.model.FansListResponse
import com.alvatia.client.R

class FansListActivity : BaseActivity(){

    /**
     * Shared by the refresh listener and the load-more path. Its page field holds the page that
     * the next call fetches.
     */
    lateinit var request: FansListRequest

    /**
     * Stays null until the first non-empty page arrives. updateUI and the failure handler treat
     * null as meaning nothing has been shown yet.
     */
    private var mAdapter: FansAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fans_list)
        window.setBackgroundDrawable(ColorDrawable(this.resources.getColor(R.color._f2f2f2)))
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        // Created before initView and initData, because the refresh listener set in initView and
        // the automatic refresh started by initData both write and send it.
        request = FansListRequest()
        initView()



        val userCache = UserCache.getInstance()
        // Without a cached user no request is ever sent, and the empty view also turns off
        // load-more.
        if (userCache.user != null) {
            initData()
        }else{
            initEmpty("用户未登录")
        }

    }

    private fun initView() {

        findViewById<QMUITopBar>(R.id.topbar).setTitle("我的粉丝")
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                onBackPressed()
            }

        }
        )

        val mContext = this
        val mLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        val mRecycleView = findViewById<RecyclerView>(R.id.recyclerView)
        mRecycleView.layoutManager = mLayoutManager

        //刷新控件的相关配置
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener(object: OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //设置加载的页数为第一页
                request.page = 1
                //刷新数据（加载第一页数据）
                requestData()
            }
        })

        // Loading more is driven by the scroll listener below instead of by the refresh layout.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)

        //设置RecycleView属性
        //添加Item分割线
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext)
                .color(Color.parseColor("#eeeeee"))
                .size(ZbjConvertUtils.dip2px(mContext, 0.5f))
                .build())

        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object: RecyclerView.OnScrollListener(){
            // Updated on every scroll, so the idle check in onScrollStateChanged knows whether the
            // last item is fully shown.
            var lastCompletelyVisibleItemPosition = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val itemCount = mLayoutManager.childCount
                val totalItemCount = mLayoutManager.itemCount

                // Fires only when scrolling stops with the last item fully visible (for example
                // position 19 of 20 items) and the adapter exists and is not finished. State 1 is
                // set before the request goes out.
                if(newState == RecyclerView.SCROLL_STATE_IDLE
                        && itemCount > 0
                        && (lastCompletelyVisibleItemPosition >= totalItemCount - 1)
                        && (mAdapter != null)
                        && (!mAdapter!!.isLoadingFinish())){
                    mAdapter!!.changeState(1)
                    requestData()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastCompletelyVisibleItemPosition = mLayoutManager.findLastCompletelyVisibleItemPosition()
            }
        })
    }

    private fun initData(){
        //开始自动刷新（刷新第一页数据）
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }

    private fun requestData(){
        // The same callback serves both refresh and load-more. finishRefresh runs on both success
        // and failure, so the pull indicator always stops.
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<FansListResponse>() {
                    override fun onSuccess(response: FansListResponse?) {
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                        val datas = response?.data?.list
                        if(datas != null && datas.isNotEmpty()) {
                            // The total is appended to the title; for example, a total of 25 gives
                            // 我的粉丝25.
                            findViewById<QMUITopBar>(R.id.topbar).setTitle("我的粉丝" + response!!.data!!.total)
                            updateUI(response.data!!.list, response.data!!.page, response.data!!.totalPage)
                            // Advanced only after a non-empty page, so an empty or failed load
                            // asks for the same page again next time.
                            request.page += 1
                        }else{
                            // An empty result is passed on as the final page at the requested page.
                            // With no adapter yet, this shows the empty view.
                            updateUI(ArrayList<DarenVO>(), request.page, request.page)
                        }
                    }

                    override fun onFail(e: TinaException) {
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                        // A failure after data is shown keeps the current list and adapter state.
                        // Only a failed first load shows the empty view.
                        if(mAdapter == null){
                            initEmpty("暂无粉丝")
                        }
                    }

                }).request()
    }

    /**
     * Compares the page numbers passed in, not request.page. With an existing adapter, page 1 of 3
     * resets the list and sets -1, page 2 of 3 appends and sets -1, and page 3 of 3 appends and
     * sets 2. A first page that is also the last (1 of 1) sets 2 right after the adapter is
     * created.
     */
    private fun updateUI(datas: List<DarenVO>?, page: Int, totlaPage: Int){
        if(mAdapter == null){
            if (datas != null && datas.isNotEmpty()){
                mAdapter = FansAdapter(this, datas)
                findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

                if(page == totlaPage){
                    mAdapter!!.changeState(2)
                }
            }else{
                initEmpty("暂无粉丝")
            }
        }else{
            if (datas != null){
                if(page == 1){
                    mAdapter!!.reset(datas)
                    if(page == totlaPage){
                        mAdapter!!.changeState(2)
                    }else {
                        mAdapter!!.changeState(-1)
                    }
                }
                else if (page < totlaPage){
                    mAdapter!!.add(datas)
                    mAdapter!!.changeState(-1)
                }
                else{
                    mAdapter!!.add(datas)
                    mAdapter!!.changeState(2)
                }
            }else {
                mAdapter!!.changeState(2)
            }
        }
    }

    /**
     * Hides the list rather than the refresh layout, and turns off both load-more options so no
     * further page is requested.
     */
    private fun initEmpty(msg: String){
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.empty_view).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_empty).text = msg

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableAutoLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
    }
}
