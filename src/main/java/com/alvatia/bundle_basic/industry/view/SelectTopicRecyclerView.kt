/*
 * Shows a pull-to-refresh list of topics fetched with a ThemePageListRequest and lets the user
 * pick one. renderView builds the list once, reads the category from the bundle and starts an
 * automatic refresh. The refresh listener calls requestData, whose callback either fills the
 * adapter through updateUI or switches to the empty view through initEmpty. A tap either hands the
 * chosen topic back to the host activity or opens that topic's page, depending on the jump type
 * given to the constructor.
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
import com.alvatia.bundle_basic.industry.adapter.SelectTopicAdapter
import com.alvatia.bundle_basic.industry.model.TopicVO
import com.alvatia.bundle_basic.industry.reponse.ThemePageListResponse
import com.alvatia.bundle_basic.industry.request.ThemePageListRequest
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.widget.BaseEmptyView
import kotlinx.android.synthetic.main.view_topic_list.view.*

/**
 * 话题列表
 */
class SelectTopicRecyclerView(context:Context,tmpJumpType:Int): BaseView(context) {
    private var topicListRequest: ThemePageListRequest? = null
    private var mAdapter: SelectTopicAdapter? = null
    private var isLoading = false
    private var hostActivity: BaseActivity? = null
    // Set once from the constructor; the click handler reads it to decide between returning a
    // result and opening a new screen.
    private var jumpType: Int = AllTopicActivity.JUMP_TYPE_NORMAL

    init {
        jumpType = tmpJumpType
    }

    override fun loadView(context: Context): View {
        // The context must be a BaseActivity or this cast throws; it is kept so the click handler
        // can set a result and finish it.
        hostActivity = context as BaseActivity
        return View.inflate(context, R.layout.view_topic_list, null)
    }

    override fun renderView(data: Bundle?) {
        // isLoading is set below and never cleared, so only the first call builds the list and
        // starts a load; later calls return here.
        if (isLoading) return
        initView()
        isLoading = true
        this.topicListRequest = ThemePageListRequest()
        // Without a bundle the request keeps its own default classId; with one, a missing "type"
        // falls back to TYPE_RECOMMEND.
        if (data != null) {
            this.topicListRequest!!.classId =
                data.getInt("type", ThemePageListRequest.TYPE_RECOMMEND)
        }
        // The auto refresh fires onRefresh, which sends the first request, so initView must have
        // installed the listener before this line.
        this.smartRefreshLayout.autoRefresh()
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true


        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#dddddd")).size(1).build()
        )

        mAdapter = SelectTopicAdapter(ArrayList())
        mAdapter?.itemClickListener = object : SelectTopicAdapter.OnMyItemClickListener {
            override fun onItemClick(item: TopicVO?, position: Int) {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("choose_theme", item?.themeName))

                if (jumpType == AllTopicActivity.JUMP_TYPE_PUBLISH) {       //从发布入口进入
                    val intent = Intent()
                    // Here the id is stored as an Int, while the other branch stores it as a Long,
                    // so each receiver must read it with the matching type.
                    intent.putExtra("themeId", ZbjStringUtils.parseInt(item?.themeId))
                    intent.putExtra("themeName",item?.themeName)
                    // The request-code constant is passed as the result code, then the picker
                    // closes so the caller receives the chosen topic.
                    hostActivity?.setResult(PublishDynamicActivity.REQUEST_CODE_VIEW_TOPIC, intent)
                    hostActivity?.finish()
                } else {    //普通进入
                    val bundle = Bundle()
                    bundle.putLong("themeId", ZbjStringUtils.parseLong(item?.themeId))
                    val intent = Intent(context, TopicActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
        }
        recyclerView.adapter = mAdapter
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Loading more only marks the list as finished and sends no request, so only the
                // first page is ever shown.
                smartRefreshLayout.setNoMoreData(true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }
        })
    }

    private fun refreshData() {
        requestData(false)
    }

    private fun requestData(loadMore: Boolean) {
        if (!loadMore) {
            // A refresh restarts at page 1; a load more advances from the last page sent, so page
            // 2 becomes 3.
            topicListRequest!!.pageNo = 1
        } else {
            topicListRequest!!.pageNo = topicListRequest!!.pageNo + 1
        }
        Tina.build()
            .call(topicListRequest)
            .callBack(object : TinaSingleCallBack<ThemePageListResponse?>() {
                override fun onSuccess(response: ThemePageListResponse?) {
                    if (!loadMore) {
                        smartRefreshLayout.finishRefresh()
                    } else {
                        smartRefreshLayout.finishLoadMore()
                    }
                    // A null response, null data or an empty list all count as no topics: a
                    // refresh shows the empty view, while a load more only marks the footer as
                    // having no more data.
                    if (response?.data == null || response.data.list.isNullOrEmpty()) {
                        if (!loadMore) {
                            initEmpty("暂无话题")
                        } else {
                            smartRefreshLayout.setNoMoreData(true)
                        }
                    } else {
                        updateUI(response.data.list, false)
                    }

                }

                override fun onFail(msg: TinaException) {
                    // The indicator matching the request kind is stopped so it does not keep
                    // spinning, then any failure shows the same empty view as an empty result.
                    if (!loadMore) {
                        smartRefreshLayout.finishRefresh()
                    } else {
                        smartRefreshLayout.finishLoadMore()
                    }
                    initEmpty("暂无话题")
                }
            })
            .request()
    }

    private fun initEmpty(msg: String) {
        recyclerView.visibility = View.GONE
        emptyView.showWithImage(R.drawable.icon_dynamic_empty, msg, "")
        // Load more is switched off so an empty screen cannot be pulled up; updateUI switches it
        // back on.
        smartRefreshLayout.setEnableAutoLoadMore(false)
        smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun updateUI(datas: List<TopicVO>, loadmore: Boolean) {
        if (loadmore) {
            mAdapter!!.addData(datas)
        } else {
            // A fresh page replaces every row and undoes what initEmpty hid or disabled.
            mAdapter!!.setNewData(datas)
            recyclerView.visibility = View.VISIBLE
            emptyView.hide()
            smartRefreshLayout.setEnableAutoLoadMore(true)
            smartRefreshLayout.setEnableLoadMore(true)
        }
    }
}
