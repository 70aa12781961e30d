/*
 * Shows an anchor's goods as a paged list with pull-to-refresh and load-more, lets the user
 * multi-select goods and delete them, and offers two ways to add goods. onCreate reads the anchor
 * extras, wires the views and calls autoRefresh, whose onRefresh callback asks the presenter for
 * the first page. The presenter answers through onDataLoaded and onGoodDeleted. mAnchorId and
 * mUserType are sent with every request, while the adapter holds the rows and the current
 * selection.
 */
package com.alvatia.bundle_live

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvatia.widget.VerticalDividerItemDecoration
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_live.activity.LiveAddGoodsRecordActivity
import com.alvatia.bundle_live.activity.LiveImportServiceGoodsActivity
import com.alvatia.bundle_live.adapter.LiveGoodsManageAdapter
import com.alvatia.bundle_live.model.CommodityVO
import com.alvatia.bundle_live.model.DeleteGoodRequest
import com.alvatia.bundle_live.model.LiveGoodListResponse
import com.alvatia.bundle_live.presenter.LiveGoodsManagePresenter
import com.alvatia.client.R
import com.alvatia.config.ClickElement

import kotlinx.android.synthetic.main.activity_goods_manage.*

class LiveGoodsManagerActivity : BaseActivity(), LiveGoodsManagePresenter.View {
    private lateinit var mAdapter: LiveGoodsManageAdapter
    private lateinit var mPresenter: LiveGoodsManagePresenter
    private var mAnchorId: String? = null
    private var mAnchorUserId: String? = null
    // Filled by getIntExtra with a default of 0, so after onCreate it is never null.
    private var mUserType: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_goods_manage)
        mPresenter = LiveGoodsManagePresenter(this)
        // A missing extra leaves the id null, and that null is then passed to every request and to
        // the add and detail screens.
        mAnchorId = intent.getStringExtra("anchorId")
        mAnchorUserId = intent.getStringExtra("anchorUserId")
        mUserType = intent.getIntExtra("userType", 0)
        initView()
        // Must come after initView, because autoRefresh fires onRefresh on the listener that
        // initView registers.
        smartRefreshLayout.autoRefresh()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is stored, but the anchor fields are not read again, so this refresh
        // reuses the values taken in onCreate.
        setIntent(intent);
        smartRefreshLayout.autoRefresh()
    }

    // Passes the flag straight to the presenter: true for a pull-to-refresh, false for a
    // load-more. onDataLoaded later tells the two apart by the response's pageNum.
    private fun initData(ifRefresh: Boolean) {
        mPresenter.requestPageData(ifRefresh, mAnchorId, mUserType)
    }

    private fun initView() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                initData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData(true)
            }
        })
        var layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler_view.layoutManager = layoutManager
        recycler_view.addItemDecoration(
            VerticalDividerItemDecoration.createVertical(this, Color.parseColor("#e5e5e5"), 1)
        )
        // Starts with no rows; onDataLoaded fills it with setNewData or addData.
        mAdapter = LiveGoodsManageAdapter(null)
        mAdapter.mOperListener = object : LiveGoodsManageAdapter.OperListener {
            override fun goDetail(item: CommodityVO) {
                var intent = Intent(this@LiveGoodsManagerActivity, LiveAddGoodsRecordActivity::class.java)
                intent.putExtra("anchorId", mAnchorId)
                // Putting the item in the intent requires CommodityVO to be Serializable or
                // Parcelable.
                intent.putExtra("commodityVO", item)
                startActivity(intent)
            }

        }
        recycler_view.adapter = mAdapter
        empty_view.setTitleAndHint("你还没有任何商品", "", "添加商品")
        empty_view.setButtonClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("AddService", ""))
                showAddDialog()
            }

        })
        // Unchecking clears every selection in the adapter, including rows the user picked one by
        // one.
        check_goods.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                mAdapter.selectAllItems()
            } else {
                mAdapter.deSelectAllItems()
            }
        }
        qrb_delete.setOnClickListener {

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("delete", ""))
            // If the adapter has nothing selected (null or empty), only a toast is shown and no
            // request is sent.
            var selectedIdList = mAdapter.selectGoodIdList
            if (selectedIdList.isNullOrEmpty()) {
                ZbjToast.show(this, "请选择要删除的商品")
                return@setOnClickListener
            }
            var requestParam = DeleteGoodRequest()
            requestParam.anchorId = mAnchorId
            requestParam.commodityIds = selectedIdList
            // The outcome comes back in onGoodDeleted, which reloads the list on success.
            mPresenter?.deleteGood(requestParam)

        }
        back.setOnClickListener {
            onBackPressed()
        }
        qrb_add.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("AddService", ""))
            showAddDialog()
        }
    }

    private fun showAddDialog() {
        // Each item carries a tag, and the click handler branches on that tag rather than on the
        // item's position.
        QMUIBottomSheet.BottomListSheetBuilder(this).addItem("手动添加", "0").addItem("导入店铺服务", "1")
            .addItem("取消", "2")
            .setOnSheetItemClickListener(object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
                override fun onClick(sheet: QMUIBottomSheet, itemView: View?, position: Int, tag: String?) {
                    sheet.dismiss()
                    if (tag == "0") {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("ManualAdd", ""))
                        var intent = Intent(this@LiveGoodsManagerActivity, LiveAddGoodsRecordActivity::class.java)
                        intent.putExtra("anchorId", mAnchorId)
                        startActivity(intent)
                    } else if (tag == "1") {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("ImportShopService", ""))
                        var intent = Intent(this@LiveGoodsManagerActivity, LiveImportServiceGoodsActivity::class.java)
                        intent.putExtra("anchorId", mAnchorId)
                        intent.putExtra("anchorUserId", mAnchorUserId)
                        startActivity(intent)
                    } else {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("cancel", ""))
                    }
                }

            }).build().show()
    }

    override fun onDataLoaded(response: LiveGoodListResponse?) {
        // A load-more without data keeps the rows already shown
        if (response?.data == null && smartRefreshLayout.state == RefreshState.Loading) {
            // Passing false ends the load-more as unsuccessful and leaves the existing rows
            // untouched.
            smartRefreshLayout.finishLoadMore(false)
            return
        }
        // Show the empty view only when there is no data at all on the first page
        if (response?.data == null || (response.data?.list.isNullOrEmpty() && response.data.pageNum == 1)) {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.setNoMoreData(true)
            empty_view.visibility = View.VISIBLE
            goods_data_layout.visibility = View.GONE
            all_select_lay.visibility = View.GONE
            add_lay.visibility = View.GONE
        } else {
            empty_view.visibility = View.GONE
            goods_data_layout.visibility = View.VISIBLE
            all_select_lay.visibility = View.VISIBLE
            add_lay.visibility = View.VISIBLE
            // pageNum decides how rows are applied: page 1 replaces them and ends the refresh,
            // while later pages append and end the load-more.
            if (response.data.pageNum == 1) {
                smartRefreshLayout.finishRefresh()
                mAdapter.setNewData(response.data.list)
            } else {
                // A later page with an empty list reaches this branch rather than the empty view:
                // for example, page 2 with no items appends nothing and just closes the load-more.
                smartRefreshLayout.finishLoadMore()
                mAdapter.addData(response.data.list)
            }
            // Worked example with total 25: page 1 brings 20 rows, and 20 < 25 keeps load-more on.
            // Page 2 adds 5, and 25 >= 25 turns it off.
            if (mAdapter.itemCount >= response.data.total) {
                smartRefreshLayout.setNoMoreData(true)
            }
        }

    }

    override fun onGoodDeleted(success: Boolean?, msg: String?) {
        if (success == true) {
            if (null != mPresenter) {
                // Asks for the first page again, so the deleted rows are replaced via setNewData
                // instead of being removed one by one.
                mPresenter?.requestPageData(true, mAnchorId, mUserType)
            }

            ZbjToast.show(this, "删除商品成功")
        } else {
            // When the server returns a non-empty message it is shown; otherwise a generic failure
            // text is used.
            if (TextUtils.isEmpty(msg)) {
                ZbjToast.show(this, "删除商品失败")
            } else {
                ZbjToast.show(this, msg)
            }

        }
    }

}
