/*
 * Shows a replay's goods in a dialog pinned to the bottom of the screen. bindId and refresh first
 * fetch the featured "hot" good. When that request finishes, whether it succeeds or fails, they
 * fetch page one of the goods list. The hot item is placed at the top and counted in the title
 * total. Pulling up loads the next page and appends it. mRequest.pageNum is the paging cursor that
 * all loads share, and it is rolled back when a next-page load fails.
 */
package com.alvatia.bundle_live.view

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_live.adapter.LivePubGoodsAdapter
import com.alvatia.bundle_live.model.CommodityVO
import com.alvatia.bundle_live.model.LiveGoodListResponse
import com.alvatia.bundle_live.model.LiveHotGoodResponse
import com.alvatia.bundle_live.model.ReplayGoodListRequest
import com.alvatia.bundle_live.model.ReplayHotGoodRequest
import com.alvatia.client.R
import com.alvatia.config.Config
import kotlinx.android.synthetic.main.layout_live_service_dilaog.*

class ReplayServiceDialog(context: Context) : Dialog(context, R.style.theme_dialog_from_bottom) {

    lateinit var adapter: LivePubGoodsAdapter
    // Holds the paging state for the list. bindId sets its IDs, and requestData moves pageNum.
    var mRequest: ReplayGoodListRequest = ReplayGoodListRequest()
    private var anchorId: String? = null
    private var liveId: Long? = null
    // Holds the hot item shown above the list. refresh clears it so that a failed hot request
    // cannot leave an old item showing.
    private var hotData: CommodityVO? = null

    init {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.layout_live_service_dilaog)
        setCanceledOnTouchOutside(true)
        // The window height wraps its content. setLayoutParams also sets full-screen width and
        // bottom gravity.
        setLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Pull-to-refresh is turned off, so the only gesture is load-more, which asks for the next
        // page.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener { requestData(true) }
        val linearLayoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        rv_goods.layoutManager = linearLayoutManager
        adapter = LivePubGoodsAdapter(emptyList(), false)
        rv_goods.adapter = adapter
    }

    fun bindId(anchorId: String?, liveId: Long?) {
        this.anchorId = anchorId
        this.liveId = liveId
        mRequest.anchorId = anchorId
        mRequest.liveId = liveId.toString()
        mRequest.pageNum = 1
        // The hot good is loaded first so the list request knows whether to put it at the top.
        requestHot()
    }

    fun refresh() {
        hotData = null
        mRequest.pageNum = 1
        requestHot()
    }

    private fun requestHot() {
        val build = Tina.build().host(Config.LIVE_API_HOST)
        val mHotGoodRequest = ReplayHotGoodRequest()
        mHotGoodRequest.anchorId = anchorId
        mHotGoodRequest.liveId = liveId.toString()
        build.call(mHotGoodRequest)
            .callBack(object : TinaSingleCallBack<LiveHotGoodResponse>() {

                override fun onSuccess(t: LiveHotGoodResponse?) {
                    t?.data?.let {
                        if (it.list != null && !it.list.isEmpty()) {
                            // Each item replaces hotData, so only the last one stays. For example,
                            // with three items the third is kept.
                            for (hotGoodVO in it.list) {
                                hotGoodVO.shelvesStatus = 1
                                hotGoodVO.hotStatus = 2
                                hotData = hotGoodVO
                            }
                        }
                    }
                    // The list request is started in both callbacks, so the list still loads when
                    // there is no hot good.
                    requestData(false)
                }

                override fun onFail(exception: TinaException?) {
                    requestData(false)
                }
            })
            .request()
    }

    private fun requestData(isNext: Boolean) {
        // A load-more goes forward one page. Any other load starts again at page 1.
        if (isNext) mRequest.pageNum = mRequest.pageNum + 1 else mRequest.pageNum = 1
        Tina.build().host(Config.LIVE_API_HOST)
            .call(mRequest)
            .callBack(object : TinaSingleCallBack<LiveGoodListResponse>() {
                override fun onSuccess(t: LiveGoodListResponse?) {
                    if (isNext) {
                        // A missing or empty next page still goes through bindData. That ends the
                        // load-more spinner, and its size of 0 marks that there is no more data.
                        if (t?.data?.list != null && t.data.list.isNotEmpty())
                            bindData(t!!.data.list, isNext)
                        else
                            bindData(emptyList(), isNext)
                        return;
                    }

                    // The empty view appears only when there is no hot item and no list items.
                    if (hotData == null && (t?.data == null || t?.data?.list == null || t.data.list.isEmpty())) {
                        showEmptyView()
                    } else {
                        layout_empty.setVisibility(View.GONE)
                        smartRefreshLayout.setVisibility(View.VISIBLE)
                        val mGoodData = ArrayList<CommodityVO>()
                        if (hotData != null) {
                            // The total is the server total plus one for the hot item. For
                            // example, a total of 7 shows "全部商品 8".
                            dialog_case_service_title.setText("全部商品 " + ((t?.data?.total ?: 0) + 1))
                            mGoodData.add(hotData!!)
                            adapter.total = (t?.data?.total ?: 0) + 1
                        } else {
                            // This branch runs only when there is no hot item and the list is not
                            // empty, so data is present.
                            dialog_case_service_title.setText("全部商品 " + t!!.data.total)
                            adapter.total = t.data.total
                        }
                        mGoodData.addAll(t?.data?.list ?: emptyList())
                        bindData(mGoodData, isNext)

                        val layoutParams = smartRefreshLayout.layoutParams
                        // With more than three list items, the height is capped at three rows of
                        // 131dp. The hot item is not part of this count.
                        layoutParams.height = if ((t?.data?.list?.size ?: 0) > 3) ZbjConvertUtils.dip2px(context, 131f) * 3 else ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }

                override fun onFail(exception: TinaException?) {
                    if (isNext) {
                        // The page number is undone so the next load-more asks for the same page
                        // again.
                        mRequest.pageNum = mRequest.pageNum - 1
                        smartRefreshLayout.finishLoadMore()
                    }
                }
            }).request()
    }

    private fun showEmptyView() {
        layout_empty.setVisibility(View.VISIBLE)
        smartRefreshLayout.setVisibility(View.GONE)
    }

    fun bindData(data: List<CommodityVO>, isNext: Boolean) {
        val mGoodData = ArrayList<CommodityVO>()
        mGoodData.addAll(data)
        if (isNext) {
            adapter.addData(mGoodData)
        } else {
            adapter.setNewData(mGoodData)
        }
        smartRefreshLayout.finishLoadMore()
        // A batch with fewer than 10 items is treated as the last page. On page one the hot item
        // counts, so 1 hot item plus 9 list items makes 10 and paging stays on.
        if (data.size < 10) smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * 设置 Dialog 显示的宽度和高度
     */
    fun setLayoutParams(height: Int) {
        // The dialog takes the full screen width in pixels and the height it is given.
        val dm = getContext().resources.displayMetrics
        val width = dm.widthPixels
        val lp = getWindow()!!.attributes
        lp.width = width
        lp.height = height
        lp.gravity = Gravity.BOTTOM
        getWindow()!!.attributes = lp
    }
}
