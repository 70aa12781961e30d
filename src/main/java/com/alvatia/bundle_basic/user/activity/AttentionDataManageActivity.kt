/*
 * Shows data-setting groups in a pull-to-refresh list. onCreate builds the views, then initData
 * sends an AttentionDataRequest. Success, a null response and failure all end in updateShopDataUi,
 * which stops the refresh and shows either the empty view or the list. The list comes from
 * convertData, which flattens each group into a header row followed by its member rows.
 * Pull-to-refresh calls initData again. Load-more is off because one request returns everything.
 */
package com.alvatia.bundle_basic.user.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.ZbjBaseActivity
import com.alvatia.container.ZbjContainer
import com.alvatia.bundle_basic.user.adapter.AttentionSetAdapter
import com.alvatia.bundle_basic.user.model.shopCenter.AttentionData
import com.alvatia.bundle_basic.user.model.shopCenter.AttentionDataRequest
import com.alvatia.bundle_basic.user.model.shopCenter.AttentionDataResponse
import com.alvatia.bundle_basic.user.model.shopCenter.AttentionDataTotal
import com.alvatia.bundle_basic.user.model.shopCenter.AttentionGroupMultiItem
import com.alvatia.client.R
import com.alvatia.config.Config
import com.alvatia.utils.StatusBarHelper
import kotlinx.android.synthetic.main.activity_attention_data_manage.*

/**
 * 数据设置
 */
class AttentionDataManageActivity : ZbjBaseActivity() {

    // Created in initView with no data; each load replaces its content through reset.
    private var mAdapter: AttentionSetAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attention_data_manage)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // initView must run first so that mAdapter exists when the response arrives; otherwise the
        // null-safe reset call would silently drop the data.
        initView()
        initData()
    }

    private fun initView() {
        topbar.addLeftBackImageButton().setOnClickListener { v -> onBackPressed() }
        topbar.setTitle("数据设置")

        // The tip row opens the "web" bundle with the fixed URL from Config.
        tip_layout.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", Config.DINGPA_WEB_DATA_TARGET_URL)
            ZbjContainer.getInstance().goBundle(this, "web", bundle)
        }

        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener {
            //刷新
            initData()
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = AttentionSetAdapter(this, null)
        recyclerView.adapter = mAdapter
    }

    private fun initData() {
        // A null response and a failure both pass null, so both end in the empty state.
        Tina.build().call(AttentionDataRequest()).callBack(object : TinaSingleCallBack<AttentionDataResponse?>() {
            override fun onSuccess(response: AttentionDataResponse?) {
                if (response != null) {
                    updateShopDataUi(response.data)
                } else {
                    updateShopDataUi(null)
                }
            }

            override fun onFail(e: TinaException) {
                updateShopDataUi(null)
            }
        }).request()
    }

    fun updateShopDataUi(attentionData: AttentionData?) {
        // This runs first so the refresh indicator stops on every path, including the empty one.
        smartRefreshLayout.finishRefresh()
        if (attentionData == null) {
            recyclerView.visibility = View.GONE
            emptyView.showWithImage("无数据", "")
            return
        }
        // A non-null result with no items still takes this path, and convertData then hands null
        // to reset.
        recyclerView.visibility = View.VISIBLE
        emptyView.visibility = View.GONE

        mAdapter?.reset(convertData(attentionData.items))
    }

    // Returns null for null or empty input. For example, group A with 2 items and group B with
    // none yield 4 rows: A header, item, item, B header.
    private fun convertData(dataList: MutableList<out AttentionDataTotal>?): MutableList<AttentionGroupMultiItem>? {
        if (dataList == null || dataList.size == 0) {
            return null
        }
        val list = ArrayList<AttentionGroupMultiItem>()
        for (groupBean in dataList) {
            //添加组名
            val groupItem = AttentionGroupMultiItem()
            groupItem.groupName = groupBean.groupName
            groupItem.type = AttentionSetAdapter.TYPE_GROUP
            list.add(groupItem)

            //添加组成员
            val itemList = groupBean.showData
            // A group with null or empty showData still keeps its header row.
            if (itemList != null && itemList.size > 0) {
                for (item in itemList) {
                    val itemBean = AttentionGroupMultiItem()
                    itemBean.type = AttentionSetAdapter.TYPE_ITME
                    itemBean.childItem = item
                    list.add(itemBean)
                }
            }
        }
        return list
    }
}
