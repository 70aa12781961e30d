/*
 * Shows the muted users for one anchor and lets the operator lift a mute. onCreate reads the
 * anchor id from the intent, builds the views and starts an automatic refresh. The refresh calls
 * the presenter, which answers through onDataLoaded to fill the list or show the empty view.
 * Undoing a row sends a delete request, and onUserUpdated reloads the list on success or shows a
 * toast on failure.
 */
package com.alvatia.bundle_live.activity

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvatia.widget.VerticalDividerItemDecoration
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_live.adapter.ForbidTalkAdapter
import com.alvatia.bundle_live.model.AnchorInfo
import com.alvatia.bundle_live.model.LiveForbidTalkListResponse
import com.alvatia.bundle_live.presenter.LiveForbidTalkPresenter
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.activity_live_forbid_talk.*

class LiveForbidTalkActivity : BaseActivity(), LiveForbidTalkPresenter.View {

    private lateinit var mAdapter: ForbidTalkAdapter
    private lateinit var mUserList: List<String>
    // Null when the intent has no "anchorId" extra; it is passed to the presenter as it is.
    private var anchorId: String? = null
    private lateinit var mPresenter: LiveForbidTalkPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_live_forbid_talk)
        mPresenter = LiveForbidTalkPresenter(this)
        anchorId = intent.getStringExtra("anchorId")
        initView()
        // autoRefresh fires the onRefresh listener registered in initView, so initView must run
        // before this line.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }

    private fun requestData() {
        mPresenter.requestData(anchorId)
    }

    private fun initView() {
        // The whole list comes from one request, so load-more stays off and onLoadMore does
        // nothing.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

        })
        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerview.layoutManager = layoutManager
        recyclerview.addItemDecoration(VerticalDividerItemDecoration.createVertical(this, Color.parseColor("#e5e5e5"), 1))

        empty_view.setTitleAndHint("没有禁言对象", "", "")

        // Starts with no rows; onDataLoaded supplies them through setNewData.
        mAdapter = ForbidTalkAdapter(null)
        recyclerview.adapter = mAdapter

        mAdapter.mOperListener = (object : ForbidTalkAdapter.OperListener {
            override fun onDeleteRequest(item: AnchorInfo?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("Undo", ""))
                // isEmpty is true for a null item as well as a null or empty userId, so the
                // non-null assertions below only run when both values exist.
                if (TextUtils.isEmpty(item?.userId)) {
                    ZbjToast.show(this@LiveForbidTalkActivity, "撤销的用户不能为空")
                } else {
                    mPresenter.deleteForbidUser(anchorId, item!!.userId!!)
                }
            }
        })
    }

    override fun onDataLoaded(response: LiveForbidTalkListResponse?) {
        // Stopped before the branch so the spinner ends even when the list is empty.
        smartRefreshLayout.finishRefresh()
        // A null response, null data or an empty list all lead to the empty view.
        if (response?.data == null || response.data.isEmpty()) {
            empty_view.visibility = View.VISIBLE
            recyclerview.visibility = View.GONE
        } else {
            empty_view.visibility = View.GONE
            recyclerview.visibility = View.VISIBLE
            mAdapter.setNewData(response?.data ?: null)
        }
    }


    override fun onUserUpdated(success: Boolean?, msg: String?) {
        // A null success flag counts as a failure.
        if (success ?: false) {
            // On success the full list is fetched again, which removes the unmuted user from the
            // screen.
            mPresenter.requestData(anchorId)
        } else {
            // Falls back to a fixed failure text when the server gives no message.
            if (TextUtils.isEmpty(msg)) {
                ZbjToast.show(this@LiveForbidTalkActivity, "添加失败")
            } else {
                ZbjToast.show(this@LiveForbidTalkActivity, msg)
            }
        }

    }
}
