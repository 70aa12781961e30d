/*
 * Shows a paged, pull-to-refresh list of topics fetched through Tina with a ThemePageListRequest,
 * inside a BaseView hosted by a BaseActivity. renderView builds the list and its refresh listener
 * once, creates the request from the passed Bundle, and starts an automatic refresh. Both refresh
 * and load-more go through requestData, which sets the page number, sends the request and hands
 * the result to updateUI or the empty view. The single request object holds the paging state that
 * both paths share. Tapping a topic either returns it to the calling activity or opens its detail
 * screen, depending on the jump type given at construction.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.AllTopicActivity
import com.alvatia.bundle_basic.industry.PublishDynamicActivity
import com.alvatia.bundle_basic.industry.TopicActivity
import com.alvatia.bundle_basic.industry.adapter.TopicAdapter
import com.alvatia.bundle_basic.industry.model.TopicVO
import com.alvatia.bundle_basic.industry.reponse.ThemePageListResponse
import com.alvatia.bundle_basic.industry.request.ThemePageListRequest
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.widget.BaseEmptyView

/**
 * 全部页面
 */
class TopicRecyclerView(context: Context, tmpJumpType: Int) : BaseView(context) {

    /**
     * Set in loadView by casting the context, so the view must be created with a BaseActivity
     * context or the cast throws ClassCastException.
     */
    private var hostActivity: BaseActivity? = null
    private var mAdapter: TopicAdapter? = null

    /**
     * Created in renderView; requestData dereferences it with !!, so refresh or load-more must not
     * run before renderView.
     */
    private var topicListRequest: ThemePageListRequest? = null
    /**
     * Never reset in this class, so renderView does its setup only once: later calls return at
     * once and neither rebuild the list nor refresh it.
     */
    private var isLoading: Boolean = false

    /**
     * JUMP_TYPE_PUBLISH makes item taps return the topic to the caller; any other value opens the
     * topic screen.
     */
    private var jumpType = AllTopicActivity.JUMP_TYPE_NORMAL

    /**
     * @param jumpType 发布页跳转，固定的跳转方式
     */
    init {
        jumpType = tmpJumpType
    }

    override fun loadView(context: Context): View {
        hostActivity = context as BaseActivity
        return View.inflate(context, R.layout.view_topic_list, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) return
        initView()
        isLoading = true
        topicListRequest = ThemePageListRequest()
        if (data != null) {
            // When the Bundle has no "type" key the class id falls back to TYPE_RECOMMEND; when
            // the Bundle itself is null, classId keeps the request's own default.
            topicListRequest!!.classId = data.getInt("type", ThemePageListRequest.TYPE_RECOMMEND)
        }
        // autoRefresh fires the onRefresh callback registered in initView, which loads page 1, so
        // initView must run first for that listener to exist.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }

    private fun initView() {
        val llm = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = llm
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = true
        // 添加分割线
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(HorizontalDividerItemDecoration.Builder(context).color(Color.parseColor("#dddddd")).size(1).build())
        mAdapter = TopicAdapter(ArrayList())
        mAdapter?.itemClickListener = object : TopicAdapter.OnMyItemClickListener {
            override fun onItemClick(item: TopicVO?, position: Int) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("theme_detail", item?.themeName))
                // Publish mode sends the id as an Int extra, while the other branch sends it as a
                // Long, so receivers read different types under the same "themeId" key.
                if (jumpType == AllTopicActivity.JUMP_TYPE_PUBLISH) {
                    val intent = Intent()
                    intent.putExtra("themeId", ZbjStringUtils.parseInt(item?.themeId))
                    intent.putExtra("themeName", item?.themeName)
                    // The host gets REQUEST_CODE_VIEW_TOPIC as its result code and is finished,
                    // returning to the activity that started it.
                    hostActivity?.setResult(PublishDynamicActivity.REQUEST_CODE_VIEW_TOPIC, intent)
                    hostActivity?.finish()
                } else {
                    val bundle = Bundle()
                    bundle.putLong("themeId", ZbjStringUtils.parseLong(item?.themeId))
                    val listIntent = Intent(context, TopicActivity::class.java)
                    listIntent.putExtras(bundle)
                    context.startActivity(listIntent)
                }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        //加载更多
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData(true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }

        })

    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        requestData(false)
    }

    /**
     * @param loadMore true:加载更多，false:刷新
     */
    private fun requestData(loadMore: Boolean) {
        // Refresh restarts at page 1, while load-more advances the shared counter before sending;
        // for example, after pages 1 and 2 have loaded, the next load-more asks for page 3.
        if (!loadMore) {
            topicListRequest!!.pageNo = 1
        } else {
            topicListRequest!!.pageNo++
        }
        Tina.build().call(topicListRequest)
                .callBack(object : TinaSingleCallBack<ThemePageListResponse>() {
                    override fun onSuccess(response: ThemePageListResponse?) {
                        // The indicator for whichever gesture started this call is stopped before
                        // the data is checked, so it stops even when the result is empty.
                        if (!loadMore) {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                        }
                        if (response?.data != null && response.data.list != null && !response.data.list.isEmpty()) {
                            updateUI(response.data.list, loadMore)
                            return
                        }

                        // An empty first page shows the empty view; an empty later page marks the
                        // end of the data so the footer stops asking for more.
                        if (!loadMore) {
                            initEmpty("暂无话题")
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(true)
                        }


                    }

                    override fun onFail(msg: TinaException) {
                        if (!loadMore) {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                        }
                        // A failed refresh shows the same empty view as having no data; a failed
                        // load-more leaves the current items in place.
                        if (!loadMore) {
                            initEmpty("暂无话题")
                        }
                    }
                }).request()
    }

    /**
     * Hides the list and turns off both manual and automatic load-more, since there is nothing to
     * page through; updateUI turns them back on after a non-empty refresh.
     */
    private fun initEmpty(msg: String) {
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        findViewById<BaseEmptyView>(R.id.emptyView).showWithImage(R.drawable.icon_dynamic_empty, msg, "")
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableAutoLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
    }

    /**
     * Load-more appends to the adapter; refresh replaces its data and undoes initEmpty by showing
     * the list again and re-enabling load-more.
     */
    private fun updateUI(datas: List<TopicVO>, loadmore: Boolean) {
        if (loadmore) {
            mAdapter!!.addData(datas)
        } else {
            mAdapter!!.setNewData(datas)
            findViewById<BaseEmptyView>(R.id.emptyView).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableAutoLoadMore(true)
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
        }
    }

}
