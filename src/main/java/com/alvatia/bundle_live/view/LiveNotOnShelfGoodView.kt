/*
 * Shows the pageable, searchable list of goods that are not yet on the live room's shelf, and lets
 * the user reorder, select and shelve them. renderView reads the anchor and live ids, wires the
 * views, creates the presenter and starts a refresh. Every refresh, load-more and search asks the
 * presenter for a page, and onDataLoaded applies the result. Dragging a row sends a sort request
 * for the affected rows. Confirming the add button sends a shelve request, and onOffGoodFinish
 * reports the outcome.
 */
package com.alvatia.bundle_live.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvatia.widget.VerticalDividerItemDecoration
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseView
import com.alvatia.bundle_live.adapter.OnShelfGoodAdapter
import com.alvatia.bundle_live.model.LiveGoodListResponse
import com.alvatia.bundle_live.model.OnOfGoodRequest
import com.alvatia.bundle_live.model.SetCommoditySortRequest
import com.alvatia.bundle_live.model.SetCommoditySortResponse
import com.alvatia.bundle_live.presenter.LiveOnShelfGoodPresenter
import com.alvatia.bundle_live.utils.LiveDialogUtils
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.view_live_not_on_shelf_goods.view.*

class LiveNotOnShelfGoodView(context: Context) : BaseView(context), LiveOnShelfGoodPresenter.View {

    private lateinit var mDataList: MutableList<String>
    private lateinit var mAdapter: OnShelfGoodAdapter
    private lateinit var mItemDragAndSwipeCallback: ItemDragAndSwipeCallback
    private lateinit var mItemTouchHelper: ItemTouchHelper
    private lateinit var mPresenter: LiveOnShelfGoodPresenter

    private var mHandler: Handler? = null
    // Positions of the current drag: the start position is added in onItemDragStart and the end
    // position in onItemDragEnd, so a finished drag holds two entries.
    private var posList: ArrayList<Int>? = null
    private var mAnchorId: String? = null
    private var mLiveId: String? = null
    // Set true after the first renderView, so later calls return early instead of rebuilding the
    // views and presenter.
    var isLoading = false
    private lateinit var liveDialogUtils: LiveDialogUtils
    // Called only after a shelve request succeeds.
    var mOperListener: OperListener? = null

    interface OperListener {
        fun goSeeInLive()
    }

    override fun loadView(context: Context): View = View.inflate(context, R.layout.view_live_not_on_shelf_goods, null)

    // The order matters: initView needs liveDialogUtils, and autoRefresh goes through the refresh
    // listener to requestData, which needs the presenter to exist.
    override fun renderView(data: Bundle?) {
        if (isLoading)
            return
        mAnchorId = data?.getString("anchorId")
        mLiveId = data?.getString("liveId")
        liveDialogUtils= LiveDialogUtils(context)
        initView()
        mPresenter = LiveOnShelfGoodPresenter(this)
        smartRefreshLayout.autoRefresh()
        isLoading = true
    }

    private fun requestData(isRefresh: Boolean) {
        // isRefresh true asks for the first page and false for the next page; the current search
        // keyword filters the results, and the last argument is always 2 here.
        mPresenter.requestPageDataByName(isRefresh, mAnchorId, search_content_lay.getKeyword(), 2)

    }

    private fun initView() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData(true)
            }

        })
        search_content_lay.setHintText("搜索服务")
        search_content_lay.setCallback(object : SearchLiveContentView.Callback{
            // A blank keyword sends no request; clearing the text is handled by onTextChange
            // instead.
            override fun onKeywordRefresh(word: String?) {
                if (TextUtils.isEmpty(word))
                    return
                requestData(true)
            }

            override fun onTextChange(charSequence: CharSequence?) {
                // Clearing the search box reloads the unfiltered list from the first page.
                if (TextUtils.isEmpty(charSequence)) {
                    requestData(true)
                }
            }

        })

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerview.layoutManager = linearLayoutManager
        recyclerview.addItemDecoration(VerticalDividerItemDecoration.createVertical(context, Color.parseColor("#e5e5e5"), 1))
        val dragListener = object : OnItemDragListener {
            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                if (mHandler == null) {
                    // The handler is created on the first drag and reused afterwards;
                    // onItemDragEnd uses it to re-enable refreshing.
                    mHandler = Handler()
                }
                posList = ArrayList()
                posList?.apply {
                    add(pos)
                }
                // Pull-to-refresh and load-more stay off while a row is dragged, so the list isn't
                // replaced mid-drag.
                smartRefreshLayout.setEnableLoadMore(false)
                smartRefreshLayout.setEnableRefresh(false)
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                posList?.apply {
                    add(pos)
                }
                val dataList: ArrayList<SetCommoditySortRequest.SortKeyValVO> = ArrayList()
                val request = SetCommoditySortRequest()
                if (!posList.isNullOrEmpty()) {
                    // Both bounds start at 0, so the range runs from 0 to the larger drag
                    // position. For example, a drag from 3 to 5 covers rows 0 to 5.
                    var startIndex = 0
                    var endIndex = 0
                    for (index: Int in posList!!) {
                        if (index < startIndex)
                            startIndex = index
                        if (index > endIndex)
                            endIndex = index
                    }
                    if (startIndex <= endIndex) {
                        for (index in startIndex..endIndex) {
                            // Every row in the range is redrawn, because moving one row shifts the
                            // positions of the rows between the two ends.
                            mAdapter?.notifyItemChanged(index)
                        }
                    }
                    if (startIndex <= endIndex) {
                        for (index in startIndex..endIndex) {
                            val sortVO = SetCommoditySortRequest.SortKeyValVO()
                            val itemVO = mAdapter?.getItem(index)
                            sortVO.commodityId = itemVO?.commodityId
                            // Each row's new sort value is its current adapter position, so
                            // dropping a row at 2 sends sort 2 for that commodity.
                            sortVO.sort = index
                            dataList.add(sortVO)
                        }
                    }
                }
                request.anchorId = mAnchorId
                request.sortList = dataList
                // The request carries the anchor id, the sort list and a sort type of 1;
                // onSortUpdated ignores the response.
                request.sortType = 1
                mPresenter.setCommoditySort(request)
                // Refresh and load-more come back 200 ms after the drop, not at once.
                mHandler?.postDelayed(object : Runnable {
                    override fun run() {
                        smartRefreshLayout.setEnableLoadMore(true)
                        smartRefreshLayout.setEnableRefresh(true)
                    }

                }, 200L)
            }

        }
        val mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.textSize = 20f
        mPaint.color = Color.BLACK
        mAdapter = OnShelfGoodAdapter(null, OnShelfGoodAdapter.TYPE_NOT_ON_SHELF)
        mItemDragAndSwipeCallback = ItemDragAndSwipeCallback(mAdapter)
        mItemTouchHelper = ItemTouchHelper(mItemDragAndSwipeCallback)
        mItemTouchHelper.attachToRecyclerView(recyclerview)
        mAdapter.enableDragItem(mItemTouchHelper)
        mAdapter.setOnItemDragListener(dragListener)
        recyclerview.adapter = mAdapter
        empty_view.setTitleAndHint("真厉害，全都上架了！", "", "")
        empty_view.setButtonRes(R.drawable.empty_pig_nice)

        // Checking the box selects every adapter item and unchecking clears every selection; the
        // adapter keeps the selection state.
        check_goods.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    mAdapter.selectAllItems()
                } else {
                    mAdapter.deSelectAllItems()
                }
            }

        })

        qrb_add.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("ListedButton", ""))
                // The selected ids are read when the button is tapped, so the dialog's confirm
                // action sends this list even if the selection changes while the dialog is open.
                val selectItems = mAdapter.selectGoodIdList
                // A null or empty selection only shows a toast and opens no dialog.
                if (selectItems == null || selectItems.isEmpty()) {
                    ZbjToast.show(context, "请选择要上架的商品")
                    return
                }
                liveDialogUtils.showDialog("是否确认在直播间上架此商品？", "确定",
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                val request = OnOfGoodRequest()
                                request.anchorId = mAnchorId
                                request.commodityIds = selectItems
                                request.liveId = mLiveId
                                // shelvesStatus 1 together with the selected ids and both ids
                                // forms the shelve request; the result arrives in onOffGoodFinish.
                                request.shelvesStatus = 1
                                mPresenter?.onOffShelfGood(request)
                            }
                        })
            }
        })
    }

    override fun onSortUpdated(response: SetCommoditySortResponse?) {
    }

    override fun onOffGoodFinish(success: Boolean?, msg: String?) {
        // Only an explicit true counts as success; false or null is treated as failure.
        if (success == true) {
            mOperListener?.goSeeInLive()
        } else {
            // Shows the server message when there is one, otherwise a fixed failure text.
            if (TextUtils.isEmpty(msg)) {
                ZbjToast.show(context, "上架失败")
            } else {
                ZbjToast.show(context, msg)
            }
        }
    }

    override fun onSetHotGoodFinish(success: Boolean?, msg: String?) {
    }

    override fun onDataLoaded(response: LiveGoodListResponse?) {
        // The refresh indicator is closed on every response, including null ones.
        smartRefreshLayout.finishRefresh()
        // A null response while rows are already shown marks the load-more as failed and keeps the
        // current list.
        if (response?.data == null && mAdapter.data.isNotEmpty()) {
            smartRefreshLayout.finishLoadMore(false)
            return
        }
        // This reads as "no data, or an empty first page". It shows the empty view, hides the list
        // and bottom bar, and stops paging. An empty list on a later page falls through and
        // appends nothing.
        if (response?.data == null || response.data.list.isNullOrEmpty() && response.data.pageNum == 1) {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.setNoMoreData(true)
            empty_view.visibility = View.VISIBLE
            recyclerview.visibility = View.GONE
            bottom_oper_layout.visibility = View.GONE
            return
        } else {
            empty_view.visibility = View.GONE
            recyclerview.visibility = View.VISIBLE
            bottom_oper_layout.visibility = View.VISIBLE
        }
        // Page 1 replaces the adapter data, and any later page is appended and closes the
        // load-more indicator.
        if (response.data.pageNum == 1) {
            smartRefreshLayout.finishRefresh()
            mAdapter.setNewData(response.data.list)
        } else {
            smartRefreshLayout.finishLoadMore()
            mAdapter.addData(response.data.list)
        }
        // Paging stops once the shown rows reach the server total. For example, with a total of 25
        // and pages of 10, the third page brings the count to 25 and sets no more data.
        if (mAdapter.getItemCount() >= response.data.total) {
            smartRefreshLayout.setNoMoreData(true)
        }
    }

    override fun onHotNumGeted(num: Int?) {
    }
}
