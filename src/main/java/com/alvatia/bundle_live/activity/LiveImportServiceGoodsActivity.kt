/*
 * Lists the services an anchor can import, in pages and filtered by a search keyword, and lets the
 * operator select some and import them. Pull-to-refresh, load-more and the search callbacks all go
 * through requestData, which passes the refresh flag, both anchor ids and the current keyword to
 * the presenter. The presenter answers through onDataLoaded, which replaces the rows on page 1 or
 * appends them on later pages, and updates the refresh, load-more and empty states. The import
 * button sends the selected items as a SaveImportServiceRequest, and onImportSaved either opens
 * the goods manager or shows a toast.
 */
package com.alvatia.bundle_live.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvatia.widget.VerticalDividerItemDecoration
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_live.LiveGoodsManagerActivity
import com.alvatia.bundle_live.adapter.LiveImportGoodsAdapter
import com.alvatia.bundle_live.model.NoCommodityServiceListResponse
import com.alvatia.bundle_live.model.SaveImportServiceRequest
import com.alvatia.bundle_live.presenter.LiveImportGoodsPresenter
import com.alvatia.bundle_live.view.SearchLiveContentView
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.EditTextUtils
import kotlinx.android.synthetic.main.activity_import_goods.*

class LiveImportServiceGoodsActivity : BaseActivity(), LiveImportGoodsPresenter.View {

    private lateinit var mAdapter: LiveImportGoodsAdapter
    // Both ids come from intent extras and may be null.
    private var mAnchorId: String? = null
    private var mAnchorUserId: String? = null
    private lateinit var mPresenter: LiveImportGoodsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_import_goods)
        mPresenter = LiveImportGoodsPresenter(this)
        mAnchorId = intent.getStringExtra("anchorId")
        mAnchorUserId = intent.getStringExtra("anchorUserId")
        initView()
        // Triggers onRefresh, which calls requestData(true) for the first page.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }

    private fun requestData(ifRefresh: Boolean) {
        // The keyword is read when each request is made, so a load-more uses whatever the search
        // box holds at that moment.
        mPresenter.requestPageData(ifRefresh, mAnchorId,mAnchorUserId, findViewById<SearchLiveContentView>(R.id.search_content_lay).getKeyword())
    }

    private fun initView() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // false asks the presenter for the next page instead of starting over.
                requestData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData(true)
            }
        })
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler_view.layoutManager = layoutManager
        // Adds a transparent 10dp gap between rows rather than a visible line.
        recycler_view.addItemDecoration(VerticalDividerItemDecoration.createVertical(this, Color.TRANSPARENT, ZbjConvertUtils.dip2px(this, 10f)))
        mAdapter = LiveImportGoodsAdapter(null)
        recycler_view.adapter = mAdapter

        empty_view.setTitleAndHint("没有可以导入的服务", "", "")

        // Checking the box selects every row in the adapter, and unchecking it clears every
        // selection.
        findViewById<CheckBox>(R.id.check_goods).setOnCheckedChangeListener { compoundButton, isCheck ->
            if (isCheck) {
                mAdapter.selectAllItems()
            } else {
                mAdapter.deSelectAllItems()
            }
        }

        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.qrb_add).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ImportService", ""))

            // The selection is gathered when the button is tapped. A null or empty selection shows
            // a toast and sends no request.
            val list = mAdapter.getAllSelectedGoodByService()
            if (list == null || list.isEmpty()) {
                ZbjToast.show(this@LiveImportServiceGoodsActivity, "请选择要导入的服务")
            } else {
                val importRequest = SaveImportServiceRequest()
                importRequest.anchorId = mAnchorId
                importRequest.itemList = list
                // Only the anchor id and the selected items are set on the request.
                mPresenter?.saveImportServices(importRequest)
            }
        }

        findViewById<SearchLiveContentView>(R.id.search_content_lay).setHintText("搜索服务")
        findViewById<SearchLiveContentView>(R.id.search_content_lay).setCallback(object : SearchLiveContentView.Callback {
            override fun onTextChange(s: CharSequence?) {
                // Clearing the search box reloads the unfiltered list from the first page.
                if (TextUtils.isEmpty(s)) {
                    requestData(true)
                }
            }

            override fun onKeywordRefresh(keyword: String?) {
                // An empty keyword is ignored here because onTextChange already reloads the list
                // when the box is cleared.
                if (TextUtils.isEmpty(keyword)) {
                    return
                }
                requestData(true)
            }
        })
        val editTextUtils = EditTextUtils(this)
        editTextUtils.cancleForce(findViewById<SearchLiveContentView>(R.id.search_content_lay))
    }

    override fun onDataLoaded(response: NoCommodityServiceListResponse?) {
        smartRefreshLayout.finishRefresh()
        // A failed load-more keeps the rows already shown
        if (response?.data == null && mAdapter.data.isNotEmpty()) {
            smartRefreshLayout.finishLoadMore(false)
            return
        }
        // The empty state is shown only when there is no data or the first page has no items
        if (response?.data == null || response?.data?.list.isNullOrEmpty() && response.data.pageNum == 1) {
            smartRefreshLayout.finishRefresh()
            // No further load-more is offered while the empty state is shown.
            smartRefreshLayout.setNoMoreData(true)
            empty_view.visibility = View.VISIBLE
            recycler_view.visibility = View.GONE
            bottom_oper_layout.visibility = View.GONE
        } else {
            empty_view.visibility = View.GONE
            recycler_view.visibility = View.VISIBLE
            bottom_oper_layout.visibility = View.VISIBLE

            // Page 1 replaces all rows, for example after a refresh or a new keyword. Every later
            // page is appended to the rows already held.
            if (response.data.pageNum == 1) {
                smartRefreshLayout.finishRefresh()
                mAdapter.setNewData(response?.data?.list)
            } else {
                smartRefreshLayout.finishLoadMore()
                mAdapter.addData(response.data.list)
            }
            // Load-more stops once the adapter holds as many items as the server's total. For
            // example, with a total of 25, this happens as soon as itemCount reaches 25.
            if (mAdapter.itemCount >= response.data.total) {
                smartRefreshLayout.setNoMoreData(true)
            }
        }

    }

    override fun onImportSaved(success: Boolean?, msg: String?) {
        // A null success flag counts as a failure.
        if (success ?: false) {
            val intent = Intent(this@LiveImportServiceGoodsActivity, LiveGoodsManagerActivity::class.java)
            intent.putExtra("anchorId", mAnchorId)
            // The new screen is started without finishing this one, so back returns to this list.
            startActivity(intent)
        } else {
            // Falls back to a fixed failure text when the server gives no message.
            if (TextUtils.isEmpty(msg)) {
                ZbjToast.show(this@LiveImportServiceGoodsActivity, "导入失败")
            } else {
                ZbjToast.show(this@LiveImportServiceGoodsActivity, msg)
            }
        }
    }
}
