/*
 * Shows the anchor's on-shelf goods as a paged, pull-to-refresh list with a search box, a
 * select-all checkbox and buttons to take selected goods off the shelf or make one of them the hot
 * item. renderView reads anchorId and liveId from the Bundle, wires the listeners, creates the
 * presenter and starts an automatic refresh. Refresh, load-more and search changes all go through
 * requestData, which asks the presenter for a page and for the current hot-goods count. The
 * presenter answers through the View callbacks below, which update the list, the empty state and
 * the hot button. A successful off-shelf or hot request is passed on to mOperListener.
 */
package com.alvatia.bundle_live.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvatia.widget.VerticalDividerItemDecoration
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseView
import com.alvatia.bundle_live.adapter.OnShelfGoodAdapter
import com.alvatia.bundle_live.model.LiveGoodListResponse
import com.alvatia.bundle_live.model.OnOfGoodRequest
import com.alvatia.bundle_live.model.SetCommoditySortResponse
import com.alvatia.bundle_live.model.SetHotGoodRequest
import com.alvatia.bundle_live.presenter.LiveOnShelfGoodPresenter
import com.alvatia.bundle_live.utils.LiveDialogUtils
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.view_live_on_shelf_goods.view.*

class LiveOnShelfGoodView(context: Context) : BaseView(context), LiveOnShelfGoodPresenter.View {

    // Receives goSeeInLive after a successful off-shelf or hot request. When null, a success
    // produces no visible reaction here.
    var mOperListener: OperListener? = null
    private lateinit var mPresenter: LiveOnShelfGoodPresenter
    private lateinit var mAdapter: OnShelfGoodAdapter
    private var mAnchorId: String? = null
    private var mLiveId: String? = null
    private lateinit var liveDialogUtils: LiveDialogUtils
    // Set after the first renderView so later calls return early. Without it, the lateinit fields,
    // listeners and adapter would be rebuilt and a second auto refresh would start.
    var isLoading = false

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.view_live_on_shelf_goods, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        mAnchorId = data?.getString("anchorId")
        mLiveId = data?.getString("liveId")
        liveDialogUtils = LiveDialogUtils(context)
        initView()
        // The presenter is assigned before autoRefresh because the refresh callback calls
        // requestData, which uses this lateinit field.
        mPresenter = LiveOnShelfGoodPresenter(this)
        smartRefreshLayout.autoRefresh()
        isLoading = true
    }
    /**
     * 请求数据
     * @param ifRefresh 是否是刷新列表
     */
    private fun requestData(ifRefresh: Boolean) {
        // The keyword is read from the search box at request time, so load-more pages stay
        // filtered by whatever text is in the box at that moment.
        mPresenter.requestPageDataByName(ifRefresh, mAnchorId, search_content_lay.getKeyword(),1)
        //获取是否有热门商品
        mPresenter.requestHotGoods(mAnchorId)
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
        search_content_lay.setCallback(object : SearchLiveContentView.Callback {
            override fun onTextChange(charSequence: CharSequence?) {
                // Clearing the search box reloads the unfiltered list from the first page.
                if (TextUtils.isEmpty(charSequence)) {
                    requestData(true)
                }
            }

            // Empty keywords are ignored here because clearing the box already triggers a reload
            // through onTextChange, so an empty search does not reload twice.
            override fun onKeywordRefresh(word: String?) {
                if (TextUtils.isEmpty(word)) {
                    return
                }
                requestData(true)
            }
        })
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerview.layoutManager = linearLayoutManager
        val divider = VerticalDividerItemDecoration.createVertical(context, Color.parseColor("#e5e5e5"), 1)
        recyclerview.addItemDecoration(divider)
        // The adapter starts with no data. Items arrive only through setNewData or addData in
        // onDataLoaded.
        mAdapter = OnShelfGoodAdapter(null, OnShelfGoodAdapter.TYPE_ON_SHELF)
        recyclerview.adapter = mAdapter
        check_goods.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    mAdapter.selectAllItems()
                } else {
                    mAdapter.deSelectAllItems()
                }
            }
        })
        empty_view.setTitleAndHint("你还没有上架商品哦","","")
        empty_view.setButtonRes(R.drawable.empty_pig_wave)
        qrb_remove.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("OffShelfButton", ""))
                // Reads the ids the user has ticked in the adapter. A null or empty selection
                // stops with a toast before any dialog is shown.
                val list = mAdapter.selectGoodIdList
                if (list == null || list.isEmpty()) {
                    ZbjToast.show(context,"请选择要下架的商品")
                    return
                }
                liveDialogUtils.showDialog("下架后直播间的商品展示将消失。是否确认下架此商品？",
                        "确定",object: View.OnClickListener{
                    override fun onClick(v: View?) {
                        //请求下架商品
                        val request = OnOfGoodRequest()
                        request.anchorId = mAnchorId
                        request.commodityIds = list
                        request.liveId = mLiveId
                        request.shelvesStatus = 2
                        mPresenter?.onOffShelfGood(request)
                    }
                })
            }
        })
        tv_hot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("PopularButton", ""))
                val list = mAdapter.selectGoodIdList
                if (list == null || list.isEmpty()) {
                    ZbjToast.show(context,"请选择要设为热门的商品")
                    return
                }
                // Only one hot item is allowed. For example, with two goods ticked the user sees a
                // toast and no dialog opens.
                if (list.size > 1) {
                    ZbjToast.show(context,"每次直播只能设置一个热门位商品。")
                    return
                }
                liveDialogUtils.showDialog("每次直播只能设置一个热门位商品。是否确定将此商品设为热门位置顶显示？",
                        "确定",object: View.OnClickListener{
                    override fun onClick(v: View?) {
                        //设置商品为热门位
                        val hotGoodRequest = SetHotGoodRequest()
                        hotGoodRequest.anchorId = mAnchorId
                        // After the two checks above, exactly one id remains, so index 0 is that
                        // selection.
                        hotGoodRequest.commodityId = list[0]
                        hotGoodRequest.liveId = mLiveId
                        hotGoodRequest.hotStatus = 2
                        mPresenter?.setHotGood(hotGoodRequest)
                    }
                })

            }
        })
    }

    override fun onDataLoaded(response: LiveGoodListResponse?) {
        // Ends the refresh indicator first, so it stops whatever the response turns out to be.
        smartRefreshLayout.finishRefresh()
        // When items are already shown, a failed later page keeps the list and only ends the
        // load-more indicator.
        if (response?.data == null && mAdapter.data.isNotEmpty()) {
            smartRefreshLayout.finishLoadMore(false)
            return
        }
        // Shows the empty state when there is no data at all, or when page 1 comes back with an
        // empty list. It also hides the bottom bar and blocks further load-more. A later page that
        // is empty is not treated as empty here.
        if (response?.data == null ||
                (response.data.list.isNullOrEmpty() && response.data.pageNum == 1)) {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.setNoMoreData(true)
            empty_view.visibility = View.VISIBLE
            recyclerview.visibility = View.GONE
            bottom_oper_layout.visibility = View.GONE
            return
        }
        empty_view.visibility = View.GONE
        recyclerview.visibility = View.VISIBLE
        bottom_oper_layout.visibility = View.VISIBLE
        // Page 1 replaces the adapter's items. Any other page is appended and ends the load-more
        // indicator instead.
        if (response.data.pageNum == 1) {
            smartRefreshLayout.finishRefresh()
            mAdapter.setNewData(response.data.list)
        } else {
            smartRefreshLayout.finishLoadMore()
            mAdapter.addData(response.data.list)
        }
        // 判断，当前列表数据量是否大于等于总数
        if (mAdapter.itemCount >= response.data.total) {
            smartRefreshLayout.setNoMoreData(true)
        }
    }

    // A null success is treated as a failure. An empty message falls back to a default toast, and
    // any other message is shown as it is.
    override fun onOffGoodFinish(success: Boolean?, msg: String?) {
        if (success == true) {
            mOperListener?.goSeeInLive()
        } else {
            if (TextUtils.isEmpty(msg)) {
                ZbjToast.show(context, "下架失败")
            } else {
                ZbjToast.show(context, msg)
            }
        }
    }

    // Same handling as onOffGoodFinish, with its own default failure text.
    override fun onSetHotGoodFinish(success: Boolean?, msg: String?) {
        if (success == true) {
            mOperListener?.goSeeInLive()
        } else {
            if (TextUtils.isEmpty(msg)) {
                ZbjToast.show(context, "热门设置失败")
            } else {
                ZbjToast.show(context, msg)
            }
        }
    }

    // A count of one or more disables the hot button and greys it out, since a hot item already
    // exists. A null or zero count re-enables it with the gradient background.
    override fun onHotNumGeted(num: Int?) {
        if (num!= null && num >= 1) {
            tv_hot.isClickable = false
            tv_hot.setTextColor(Color.parseColor("#B3B3B3"))
            tv_hot.setBackgroundResource(R.drawable.bg_f4f4f4_4)
        } else {
            tv_hot.isClickable = true
            tv_hot.setTextColor(Color.parseColor("#ffffff"))
            tv_hot.setBackgroundResource(R.drawable.bg_ff9c54_ff6830_gradient)
        }
    }

    // Sort results are accepted but cause no change in this view.
    override fun onSortUpdated(response: SetCommoditySortResponse?) {

    }
    // Implemented by the host. goSeeInLive is the only signal this view sends after a successful
    // operation.
    interface OperListener {
        fun goSeeInLive()
    }
}
