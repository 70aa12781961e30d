/*
 * Shows a bottom sheet that lists an anchor's goods, with one pinned on-shelf item first and later
 * pages added as the user loads more. bindId or refresh starts the chain: requestHot fetches the
 * pinned candidates, and then, on success or failure, requestData(false) loads page one. Each
 * load-more swipe calls requestData(true). The shared mRequest carries the paging state, and
 * hotData keeps the pinned item between the two requests.
 */
package com.alvatia.bundle_live.view

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_live.adapter.LivePubGoodsAdapter
import com.alvatia.bundle_live.model.CommodityVO
import com.alvatia.bundle_live.model.LiveGoodListRequest
import com.alvatia.bundle_live.model.LiveGoodListResponse
import com.alvatia.bundle_live.model.LiveHotGoodRequest
import com.alvatia.bundle_live.model.LiveHotGoodResponse
import com.alvatia.client.R
import com.alvatia.config.Config
import kotlinx.android.synthetic.main.layout_live_service_dilaog.*

/**
 * 直播商品列表弹窗
 */
class LiveServiceDialog constructor(context: Context) : Dialog(context, R.style.theme_dialog_from_bottom) {

    // Created empty in initView, then refilled by bindData; its total is set from the first-page
    // response.
    lateinit var adapter: LivePubGoodsAdapter

    // Reused for every page request. requestData changes its pageNum in place and rolls it back
    // when a next-page request fails.
    var mRequest = LiveGoodListRequest()

    private var liveId: Long? = null

    private var anchorId: String? = null

    // Last on-shelf item from the hot list; null means no pinned row, and refresh clears it before
    // fetching again.
    private var hotData: CommodityVO? = null


    init {
        // Runs during construction, so the layout and adapter exist before bindId or refresh is
        // called.
        initView()
    }

    private fun initView() {
        setContentView(R.layout.layout_live_service_dilaog)
        setCanceledOnTouchOutside(true)
        // Starts full width at the bottom with wrap-content height; requestData later sizes the
        // list inside it.
        setLayoutParams(WindowManager.LayoutParams.WRAP_CONTENT)
        // Pull-to-refresh is off; only load-more is wired, and it always asks for the next page.
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rv_goods.layoutManager = manager
        adapter = LivePubGoodsAdapter(emptyList(), false)
        rv_goods.adapter = adapter
    }

    fun bindId(anchorId: String?, liveId: Long?,role:Int?) {
        this.anchorId = anchorId
        this.liveId = liveId
        mRequest.anchorId = anchorId
        mRequest.pageNum = 1
        mRequest.shelvesStatus = 1
        // Roles 2 and 3 request with fromCache 2; any other role, null included, gives 1.
        mRequest.fromCache = when (role) {
            in 2..3 -> {
                2
            }
            else -> {
                1
            }
        }
        // The list loads only after the hot request ends, so the pinned item is known before page
        // one is built.
        requestHot()

    }

    fun refresh() {
        // Cleared so an item from an earlier hot response isn't pinned if the new response has
        // none on shelf.
        this.hotData = null
        mRequest.pageNum = 1
        requestHot()
    }

    private fun requestHot() {
        Tina.build().host(Config.LIVE_API_HOST).call(LiveHotGoodRequest().apply {
            this.anchorId = this@LiveServiceDialog.anchorId
        }).callBack(object : TinaSingleCallBack<LiveHotGoodResponse>() {
            override fun onFail(exception: TinaException?) {
                // A failed hot request still loads the list, just without a pinned row.
                requestData(false)
            }

            override fun onSuccess(response: LiveHotGoodResponse?) {
                val data = response?.data
                if (data != null && data.list != null && data.list.isNotEmpty()) {
                    // If several items have shelvesStatus 1, each overwrites the previous one, so
                    // the last wins.
                    data.list.forEach {
                        //商品上架
                        if (it.shelvesStatus != null && it.shelvesStatus == 1) this@LiveServiceDialog.hotData = it
                    }
                }
                requestData(false)
            }

        }).request()
    }

    private fun requestData(isNext: Boolean) {
        // The page number rises before the call, so a load-more from page 2 asks for page 3.
        if (isNext) mRequest.pageNum++ else mRequest.pageNum = 1
        Tina.build().host(Config.LIVE_API_HOST).call(mRequest)
            .callBack(object : TinaSingleCallBack<LiveGoodListResponse>() {
                override fun onFail(exception: TinaException?) {
                    if (isNext) {
                        // Undoes the increment so the next swipe retries the same page.
                        mRequest.pageNum--
                        smartRefreshLayout.finishLoadMore(false)
                    }
                }

                override fun onSuccess(response: LiveGoodListResponse?) {
                    if (isNext) {
                        //下一页直接添加
                        val dataList = if (response?.data == null) mutableListOf<CommodityVO>() else
                            if (response.data.list == null) mutableListOf<CommodityVO>() else {
                                if (response.data.list.isEmpty()) mutableListOf<CommodityVO>() else response.data.list
                            }
                        bindData(dataList, isNext)
                    } else {
                        //没有置顶数据也没有商品数据
                        if (this@LiveServiceDialog.hotData == null && (response?.data == null || response.data.list == null || response.data.list.isEmpty())) {
                            showEmptyView()
                        } else {
                            layout_empty.visibility = View.GONE
                            smartRefreshLayout.visibility = View.VISIBLE
                            val data = response?.data
                            // The title shows the server total, which doesn't count the pinned
                            // row.
                            dialog_case_service_title.text = "全部商品 ${data?.total ?: 0}"

                            //商品总数据
                            val dataList = ArrayList<CommodityVO>()

                            //添加置顶数据
                            if (this@LiveServiceDialog.hotData != null) {
                                dataList.add(this@LiveServiceDialog.hotData
                                    ?: throw NullPointerException())
                                // The adapter total counts the pinned row, so a server total of 20
                                // becomes 21.
                                adapter.total = if (data != null) data.total + 1 else 1
                            } else {
                                adapter.total = if (data != null) data.total else 0
                            }

                            //添加普通数据
                            data?.list?.let { dataList.addAll(it) }
                            // The height set next caps the list at three 131dp rows once more
                            // than 3 rows are shown, pinned row included. With 5 items that is 393dp and the list
                            // scrolls; 3 or fewer wrap.
                            bindData(dataList, isNext)
                            // Judged on the server page alone, so 9 goods plus a pinned row still
                            // ends paging.
                            if ((data?.list?.size ?: 0) < 10) smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            //设置高度
                            smartRefreshLayout.layoutParams.height = if (dataList.size > 3) ZbjConvertUtils.dip2px(context,
                                131F) * 3 else WindowManager.LayoutParams.WRAP_CONTENT
                        }
                    }
                }
            }).request()
    }

    /**
     * 显示空view
     */
    private fun showEmptyView() {
        layout_empty.visibility = View.VISIBLE
        smartRefreshLayout.visibility = View.GONE
    }

    /**
     * 绑定数据
     */
    fun bindData(data: List<out CommodityVO>,isNext: Boolean) {
        // Copied into a fresh mutable list before it goes to the adapter.
        val dataList = mutableListOf<CommodityVO>().apply {
            addAll(data)
        }
        if (isNext){
            adapter.addData(dataList)
        }else{
            adapter.setNewData(dataList)
        }
        smartRefreshLayout.finishLoadMore()
        // A batch shorter than 10 marks the end; for example, 7 appended items stop further
        // load-more.
        if (data.size < 10)smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    fun setLayoutParams(paramsHeight: Int) {
        // The screen width from the display metrics makes the sheet span the full width.
        val width = context.resources.displayMetrics.widthPixels
        val dialogWindow = window!!
        val lp = dialogWindow.attributes
        lp.width = width
        lp.height = paramsHeight//设置高度
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
    }

}
