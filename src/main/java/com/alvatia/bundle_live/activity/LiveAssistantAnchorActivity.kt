/*
 * Shows a pull-to-refresh list of anchors built from LiveAnchorListResponse data. The presenter is
 * created with this activity as its View, and the refresh listener calls requestData. The
 * presenter answers through onDataLoaded, which stops the refresh spinner and switches between the
 * data layout and the empty view. The auto-refresh at the end of onCreate starts the first load,
 * so the presenter must exist before it runs.
 */
package com.alvatia.bundle_live.activity

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import android.view.View
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvatia.widget.VerticalDividerItemDecoration
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_live.adapter.LiveAssistantAnchorAdapter
import com.alvatia.bundle_live.model.LiveAnchorListResponse
import com.alvatia.bundle_live.presenter.LiveAssistantAnchorPresenter
import com.alvatia.client.R
import kotlinx.android.synthetic.main.activity_live_assistant_anchor.*

class LiveAssistantAnchorActivity:BaseActivity(),LiveAssistantAnchorPresenter.View {
    private lateinit var mPresenter: LiveAssistantAnchorPresenter
    private lateinit var mAdapter: LiveAssistantAnchorAdapter
    private var mUserList:List<String>?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_live_assistant_anchor)
        // Created before initView and autoRefresh because the refresh callback calls mPresenter,
        // and a lateinit read before assignment would throw.
        mPresenter= LiveAssistantAnchorPresenter(this)
        initView()
        smartRefreshLayout.autoRefresh()
    }
    private fun initView(){
        // Load-more is turned off, so the whole list comes from one request per refresh and
        // onLoadMore is never reached.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter.requestData()
            }

        })
        back.setOnClickListener {
            onBackPressed()
        }
        recyclerview.layoutManager = LinearLayoutManager(this,OrientationHelper.VERTICAL,false)
        recyclerview.addItemDecoration(VerticalDividerItemDecoration.createVertical(this, Color.parseColor("#e5e5e5"), 1))
        // The adapter starts with no items, and onDataLoaded fills it through setNewData.
        mAdapter = LiveAssistantAnchorAdapter(null)
        empty_view.setTitleAndHint("你还不是任何主播的助理～","","")
        recyclerview.adapter = mAdapter
    }

    override fun onDataLoaded(response: LiveAnchorListResponse?) {
        smartRefreshLayout.finishRefresh()
        // A null response, null data or an empty list all lead to the empty state. finishRefresh
        // runs before this check so the spinner stops in every case.
        if(response?.data==null||response.data.isEmpty()){
            data_layout.visibility = View.GONE
            empty_view.visibility = View.VISIBLE
            return
        }
        empty_view.visibility = View.GONE
        data_layout.visibility = View.VISIBLE
        mAdapter.setNewData(response?.data)


    }


}
