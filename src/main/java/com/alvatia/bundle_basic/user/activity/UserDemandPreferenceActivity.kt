/*
 * Shows a list of demand preference groups, loads the user's saved choices and keeps the current
 * selection in selectList as groups that hold only the chosen categories. Loading happens in two
 * chained steps through the proxy: loadPreferenceList stores the full catalogue, then asks for the
 * user's list, and loadUserPreferenceList keeps only the saved categories that exist in that
 * catalogue. changeSelect, updateSelectList and addItem read and edit selectList.
 * goIndustryActivity sends selectList as JSON to the "industry_preference" bundle and closes this
 * screen.
 */
package com.alvatia.bundle_basic.user.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.adapter.UserDemandPreferenceAdapter
import com.alvatia.bundle_basic.user.model.DemandPreferenceResponse
import com.alvatia.bundle_basic.user.presenter.UserCenterPreferencePresenter
import com.alvatia.bundle_basic.user.proxy.UserCenterPersonInfoProxy
import com.alvatia.client.R
import com.alvatia.config.ClickElement

import java.util.ConcurrentModificationException

class UserDemandPreferenceActivity : BaseActivity(), UserCenterPreferencePresenter {
    /**
     * Set in initView before any data request is made, so the callbacks use it with !!.
     */
    var adapter: UserDemandPreferenceAdapter? = null
    /**
     * The full catalogue; it stays null when the first response is empty, and then hasIn returns
     * false for every item.
     */
    var allData: List<DemandPreferenceResponse.PreferenceListItem>? = null
    /**
     * Holds groups with only their selected categories; updateSelectList drops a group when its
     * last category is removed.
     */
    var selectList = mutableListOf<DemandPreferenceResponse.PreferenceListItem>()
    private var personInfoProxy: UserCenterPersonInfoProxy? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_demand_preference_layout)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Must be created before initData, which calls the proxy through !!.
        personInfoProxy = UserCenterPersonInfoProxy(this)
        initView()
        initData()
    }

    private fun initView() {
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnClickListener { onBackPressed() }
        findViewById<QMUITopBar>(R.id.topbar).setTitle("需求偏好设置")
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        adapter = UserDemandPreferenceAdapter()

        val headView = LayoutInflater.from(this).inflate(R.layout.user_preference_head_layout, null)
        adapter!!.setHeaderView(headView)

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<TextView>(R.id.preference_next_view).setOnClickListener {
            goIndustryActivity()
        }
    }

    private fun initData() {
        personInfoProxy!!.getPreferenceList()
    }

    /**
     * An empty or null response leaves allData and the adapter unchanged, but the second request
     * is still sent.
     */
    override fun loadPreferenceList(response: DemandPreferenceResponse) {
        if (response.data != null && response.data.isNotEmpty()) {
            allData = response.data
            adapter!!.setNewData(response.data)
        }
        // User selections are requested only after the full list arrives, so hasIn() can check
        // against allData; if allData is still null, no group is kept.
        personInfoProxy!!.getUserPreferenceList()
    }

    /**
     * An empty response leaves the previous selectList as it was.
     */
    override fun loadUserPreferenceList(response: DemandPreferenceResponse) {
        if (response.data != null && response.data.isNotEmpty()) {
            selectList.clear()
            val selectIds = mutableListOf<String>()
            for (itemData in response.data) {
                val items = mutableListOf<DemandPreferenceResponse.PreferenceItem>()
                for (item in itemData.categroyList) {
                    // A categroyId kept in an earlier group is skipped in later ones; for example,
                    // id 7 listed in groups A and B is kept only in A.
                    if (hasIn(item) && !selectIds.contains(item.categroyId)) {
                        items.add(item)
                        selectIds.add(item.categroyId)
                    }
                }
                // Replaces the group's list with the filtered items; groups with no kept items are
                // skipped.
                itemData.categroyList = items
                if (items.isNotEmpty()) {
                    selectList.add(itemData)
                }
            }
            // Rebinds every row; the adapter's list is still the catalogue set in
            // loadPreferenceList.
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * An item counts only if both categroyId and categroyName match one catalogue entry. The scan
     * always walks every group, with no early exit.
     */
    private fun hasIn(item: DemandPreferenceResponse.PreferenceItem): Boolean {
        var hasIn = false
        allData?.let {
            for (listItem in it) {
                for (listItem1 in listItem.categroyList) {
                    if (item.categroyId == listItem1.categroyId && item.categroyName == listItem1.categroyName) {
                        hasIn = true
                    }
                }
            }
        }
        return hasIn
    }

    private fun goIndustryActivity() {
        // selectList is never null, so this only checks for an empty selection.
        if (selectList.isNullOrEmpty()) {
            showTip("请选择你感兴趣的标签")
            return
        }
        val data = Bundle()
        data.putString("selectPreference",JSON.toJSONString(selectList))
        ZbjContainer.getInstance().goBundle(this,"industry_preference",data)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("nextstep", null))
        finish()
    }

    /**
     * Returns true when an entry with the same name and id is found in any selected group; an
     * empty selection always gives false.
     */
    fun changeSelect(item: DemandPreferenceResponse.PreferenceItem): Boolean {
        if (selectList.isNullOrEmpty()) return false
        var isSelect = false
        selectList.forEach {
            it.categroyList.forEach { citem ->
                if (citem.categroyName == item.categroyName && citem.categroyId == item.categroyId) {
                    isSelect = true
                }
            }
        }
        return isSelect
    }

    /**
     * On deselect, each group loses the first category that matches by name and id. On select, the
     * item is added through addItem.
     */
    fun updateSelectList(firstItem: DemandPreferenceResponse.PreferenceListItem, item: DemandPreferenceResponse.PreferenceItem, selected: Boolean) {
        var hasUpdate = false
        // With nothing selected yet, the item is added directly and the loop is skipped.
        if (selectList.isNullOrEmpty() && selected) {
            addItem(firstItem, item)
            return
        }
        try {
            for (select in selectList) {
                for (select1 in select.categroyList) {
                    // The !selected term means a select call never removes anything here, so
                    // hasUpdate stays false for it.
                    if (select1.categroyName == item.categroyName && select1.categroyId == item.categroyId && !selected) {
                        hasUpdate = true
                        select.categroyList.remove(select1)
                        if (select.categroyList.size == 0){
                            selectList.remove(select)
                        }
                        break
                    }
                }
            }
        } catch (e: ConcurrentModificationException) {
            // removing a group from selectList ends the iteration here
        }

        // Only reached for a select call after the loop, which leaves hasUpdate false, so the item
        // is added.
        if (!hasUpdate && selected) {
            addItem(firstItem, item)
        }
    }

    fun addItem(firstItem: DemandPreferenceResponse.PreferenceListItem, item: DemandPreferenceResponse.PreferenceItem) {
        var hasUpdate = false
        for (select in selectList) {
            // Groups are matched by titleName only; titleId is not compared.
            if (select.titleName.equals(firstItem.titleName)) {
                hasUpdate = true
                select.categroyList.add(item)
                break
            }
        }
        if (hasUpdate.not()) {
            // No group has that title yet, so a new one is built from firstItem's title fields
            // with a fresh list that holds just this item.
            var selectItem = DemandPreferenceResponse.PreferenceListItem()
            var items = mutableListOf<DemandPreferenceResponse.PreferenceItem>()
            items.add(item)
            selectItem.titleName = firstItem.titleName
            selectItem.titleId = firstItem.titleId
            selectItem.categroyList = items
            selectList.add(selectItem)
        }
    }
}
