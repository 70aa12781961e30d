/*
 * Screen that lists the helpers of the anchor named by the "anchorId" intent extra, and lets the
 * user add one by a typed number or remove one from the list. onCreate sets up the presenter and
 * the views, then starts autoRefresh. That refresh's onRefresh calls initData, which requests both
 * the list and the helper count. Adding and removing both go through updateForbidUser behind a
 * loading indicator. onUserUpdated hides the indicator, and on success reloads both requests and
 * posts LiveRuleCountUpdateEvent. onDataLoaded and onHelperCountLoaded are presenter callbacks
 * that fill the list and the count label.
 */
package com.alvatia.bundle_live

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvatia.widget.VerticalDividerItemDecoration
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_live.adapter.LiveAdminAdapter
import com.alvatia.bundle_live.event.LiveRuleCountUpdateEvent
import com.alvatia.bundle_live.model.GetHelperCountResponse
import com.alvatia.bundle_live.model.LiveAnchorVO
import com.alvatia.bundle_live.model.LiveHelperListResponse
import com.alvatia.bundle_live.presenter.LiveAdminPresenter
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils

import kotlinx.android.synthetic.main.activity_live_admin.*

import xiaofei.library.hermeseventbus.HermesEventBus

class LiveAdminActivity : BaseActivity(), LiveAdminPresenter.View {

    /**
     * Built in onCreate with this activity as its View, before initView installs the listeners
     * that call it.
     */
    private lateinit var mPresenter: LiveAdminPresenter
    /**
     * Read once from the intent and may be null if the extra is missing; it is passed unchanged to
     * every presenter request.
     */
    private var anchorId: String? = null

    /**
     * Starts with no data and is filled by onDataLoaded.
     */
    private lateinit var mAdapter: LiveAdminAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置状态栏为亮色模式
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_live_admin)
        mPresenter = LiveAdminPresenter(this)
        // Must be read before autoRefresh below, because the refresh requests use it.
        anchorId = intent.getStringExtra("anchorId")
        initView()
        // Loads through the refresh callback rather than calling initData directly, so the refresh
        // indicator shows until onDataLoaded calls finishRefresh.
        smartRefreshLayout.autoRefresh()

    }

    /**
     * The two requests are independent, so their results may reach onDataLoaded and
     * onHelperCountLoaded in either order.
     */
    private fun initData(){
        mPresenter.requestData(anchorId)
        mPresenter.requestHelperCount(anchorId)
    }

    private fun initView(){

        // Only pull-to-refresh is used; onLoadMore below does nothing.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

        })

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler_view.layoutManager = layoutManager
        recycler_view.addItemDecoration(VerticalDividerItemDecoration.createVertical(this, resources.getColor(R.color._E5E5E5), 1))

        mAdapter = LiveAdminAdapter(null)
        mAdapter.mOperListener = object : LiveAdminAdapter.OperListener{
            override fun onDeleteRequest(item: LiveAnchorVO?) {
                // The click is logged before validation, so a null item or userId is still logged,
                // with "null" as its text.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("Undo","${item?.userId}"))
                // This one check covers both a null item and a null userId; either case only shows
                // a toast and sends no request.
                if (item?.userId==null){
                    ZbjToast.show(this@LiveAdminActivity,"撤销的用户不能为空")
                }else {
                    showLoading()
                    // Reached only after userId was seen non-null; the delete path passes mode 2,
                    // the add button passes 1.
                    mPresenter.updateForbidUser(anchorId, item.userId!!, 2)
                }
            }
        }
        recycler_view.adapter = mAdapter

        back.setOnClickListener {
            onBackPressed()
        }

        //确定添加
        qrb_add.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("DetermineAdministrator",""))
            val s = et_word.text.toString()
            // Empty input stops here with no request or loading indicator; the text is not checked
            // for digits before being handed to ZbjStringUtils.parseInt.
            if (TextUtils.isEmpty(s)){
                ZbjToast.show(this,"请输入要添加的内容")
                return@setOnClickListener
            }
            showLoading()
            // Mode 1 from the add path, against 2 from the delete request.
            mPresenter.updateForbidUser(anchorId,ZbjStringUtils.parseInt(s),1)
        }

    }

    override fun onDataLoaded(response: LiveHelperListResponse?) {
        // Ends the refresh whether or not data came back.
        smartRefreshLayout.finishRefresh()
        // A null response or null data hides the whole data area; a non-null empty list keeps it
        // visible with no rows.
        if (response?.data == null){
            data_layout.visibility = View.GONE
        }else {
            data_layout.visibility = View.VISIBLE
            mAdapter.setNewData(response?.data)
        }
    }

    /**
     * Shared result callback for both add and delete.
     */
    override fun onUserUpdated(success: Boolean?,msg:String?) {
        // Hides the loading shown by either path, on success and on failure.
        hideLoading()
        if (success == true){
            ZbjToast.show(this,"更新成功")
            // Reloads both the list and the count, so the label reflects the change.
            initData()
            HermesEventBus.getDefault().post(LiveRuleCountUpdateEvent())
        }else {
            // When msg is null or empty a fixed failure text is shown instead.
            if (TextUtils.isEmpty(msg)){
                ZbjToast.show(this,"添加失败")
            }
            else
                ZbjToast.show(this,msg)
        }
    }

    override fun onHelperCountLoaded(response: GetHelperCountResponse?) {
        // Any missing link in response, data or nowNum gives null here, which is passed to
        // ShowUtils.showString with "" as the second argument.
        val nowNum = ShowUtils.showString(response?.data?.nowNum?.toString() ?: null, "")
        val sumNum = ShowUtils.showString(response?.data?.sumNum?.toString() ?: null, "")
        // For example nowNum 3 and sumNum 5 give "3/5"; if either string is empty, show is empty
        // and the sentence has no number in it.
        val show = if (!TextUtils.isEmpty(nowNum) && !TextUtils.isEmpty(sumNum)) { "$nowNum/$sumNum" } else ""
        tv_label.text = "管理员可以帮助你管理直播间，你已设置${show}个管理员"
    }
}
