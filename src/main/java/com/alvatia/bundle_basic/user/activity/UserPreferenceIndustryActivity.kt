/*
 * Lets the user pick one industry from a three-column grid and save it. onCreate reads a JSON
 * preference string from the intent, and initData then asks the proxy for the industry list.
 * loadIndustryList copies that list into circleList, builds a parallel selectList of flags and
 * marks the industry stored in Settings. updateSelect toggles one position, clears the others and
 * keeps selectIdentity in step. For a logged-in user saveSelectIndustry sends save requests, and
 * updataCircle then runs from the saveIndustryList callback; without a user it calls updataCircle
 * directly, which stores the choice locally, posts an event and closes the screen.
 */
package com.alvatia.bundle_basic.user.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import android.util.SparseBooleanArray
import android.view.LayoutInflater

import com.alibaba.fastjson.JSONArray
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.adapter.UserPreferenceIndustryAdapter
import com.alvatia.bundle_basic.user.model.DemandPreferenceResponse
import com.alvatia.bundle_basic.user.model.SavePreferenceRequest
import com.alvatia.bundle_basic.user.presenter.UserCenterIndustryPresenter
import com.alvatia.bundle_basic.user.proxy.UserCenterPersonInfoProxy
import com.alvatia.bundle_circle.model.IndustryCircleIdentityrequest
import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean
import com.alvatia.bundle_circle.model.IndustryCircleListIdentityResponse
import com.alvatia.bundle_order.logic.CategoryLogic
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.event.IndustryRefreshEvent
import kotlinx.android.synthetic.main.user_preference_industry_layout.*

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * 用户中心-需求偏好-行业选择
 */
class UserPreferenceIndustryActivity : BaseActivity(), UserCenterIndustryPresenter {

    /**
     * 选中的行业
     */
    var selectIdentity: IndustryCircleListIdentifyBean? = null

    /**
     * Nullable, but initView assigns it before any data arrives, and later uses rely on that with
     * !!.
     */
    var adapter: UserPreferenceIndustryAdapter? = null

    private var personInfoProxy: UserCenterPersonInfoProxy? = null

    /**
     * 当前行业信息
     */
    var currentCircleBean: IndustryCircleListIdentifyBean? = null

    /**
     * 选中的需求偏好，Json格式
     */
    var selectPreference: String? = null

    /**
     * 行业信息列表
     */
    var circleList = ArrayList<IndustryCircleListIdentifyBean>()

    /**
     * 是否选择的标记数组
     */
    var selectList: SparseBooleanArray = SparseBooleanArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_preference_industry_layout)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        if (intent != null) {
            selectPreference = intent.getStringExtra("selectPreference")
        }
        personInfoProxy = UserCenterPersonInfoProxy(this)
        initView()
        initData()
    }

    private fun initView() {
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        topbar.setTitle("需求偏好设置")
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).layoutManager = androidx.recyclerview.widget.GridLayoutManager(this, 3, androidx.recyclerview.widget.GridLayoutManager.VERTICAL, false)
        adapter = UserPreferenceIndustryAdapter()
        val headerView = LayoutInflater.from(this).inflate(R.layout.user_industry_head_layout, null)
        adapter!!.setHeaderView(headerView)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter = adapter
        //下一步
        preference_next_view!!.setOnClickListener { saveSelectIndustry() }
    }

    private fun initData() {
        personInfoProxy!!.getIndustryList()
    }

    override fun loadIndustryList(response: IndustryCircleListIdentityResponse) {
        // A null or empty list is ignored, so the grid and the flags keep their previous state.
        if (response!!.data != null && response.data.size > 0) {
            resetData(response)
            // This must run after resetData, because it walks circleList and overwrites the flag
            // at each index.
            initSelectCircle()
            adapter!!.setNewData(response.data)
        }
    }

    /**
     * Index i of selectList matches position i of circleList; clearing both first keeps a reload
     * from leaving stale entries.
     */
    private fun resetData(responseData: IndustryCircleListIdentityResponse) {
        circleList.clear()
        selectList.clear()
        val size = responseData.data.size
        for (i in 0 until size) {
            circleList.add(i, responseData.data[i])
            selectList.put(i, false)
        }
    }

    private fun initSelectCircle() {

        // selectIdentity starts as the saved industry, so pressing next without tapping resubmits
        // it.
        currentCircleBean = Settings.getIndustryCircleIdentity()
        selectIdentity = currentCircleBean
        val size = circleList.size
        for (i in 0 until size) {
            if (currentCircleBean != null) {
                // Industries are matched by id, not by object identity.
                if (circleList[i].getIndustryId() == currentCircleBean!!.getIndustryId()) {
                    selectList.put(i, true)
                    continue
                }
            }
            selectList.put(i, false)
        }
    }


    /**
     * Example: if position 2 is selected, tapping 2 again sets its flag to false and leaves
     * selectIdentity null. Tapping 4 instead sets 4 to true, clears 2 and makes item the
     * selection.
     */
    fun updateSelect(adapterPosition: Int, item: IndustryCircleListIdentifyBean) {
        selectIdentity = null
        val size = selectList.size()
        for (i in 0 until size) {
            if (i == adapterPosition) {
                selectList.put(i, !selectList.get(adapterPosition))
            } else {
                selectList.put(i, false)
            }
            if (selectList.get(i)) {
                selectIdentity = item
            }
        }
        adapter!!.notifyDataSetChanged()
    }

    fun saveSelectIndustry() {
        // The click is logged before validation, so it is recorded even when nothing is chosen.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("finish", null))
        if (selectIdentity == null || ZbjStringUtils.isEmpty(selectIdentity!!.getIndustryName())) {
            showTip("请选择你的行业")
            return
        }

        val user = UserCache.getInstance().user
        if (user != null) {
            //首次选择或更换行业
            val request = SavePreferenceRequest()
            request.industryId = selectIdentity!!.getIndustryId()
            request.industryName = selectIdentity!!.getIndustryName()
            // editType is 1 when Settings held no industry when the screen opened, and 2
            // otherwise.
            if (currentCircleBean == null) {//首次选择
                request.editType = 1
            } else {//更换行业
                request.editType = 2
            }

            // The JSON is parsed into PreferenceListItem objects; when it is empty, preferenceList
            // is left unset.
            if (!ZbjStringUtils.isEmpty(selectPreference)) {
                request.preferenceList = JSONArray.parseArray(selectPreference, DemandPreferenceResponse.PreferenceListItem::class.java)
            }
            personInfoProxy!!.saveSelectIndustry(request)


            // A second request saves the circle identity with the same id and name as the
            // preference request.
            val identityrequest = IndustryCircleIdentityrequest()
            identityrequest.industryId = selectIdentity!!.getIndustryId()
            identityrequest!!.industryName = selectIdentity!!.getIndustryName()
            personInfoProxy!!.saveSelectCircle(identityrequest)
        } else {
            // Without a cached user nothing is sent, and the choice is only stored locally.
            updataCircle()
        }

    }

    /**
     * The response is not inspected, so updataCircle runs whatever the response contains.
     */
    override fun saveIndustryList(response: ZbjTinaBaseResponse?) {
        updataCircle()
    }

    //更新用户的行业信息，并更新缓存
    fun updataCircle() {
        if (selectIdentity == null) {
            return
        }

        Settings.setIndustryCircleIdentity(selectIdentity!!)
        val user = UserCache.getInstance().user
        if (user != null) {
            user.identityName = selectIdentity!!.getIndustryName()
            // The industry id is converted to Long for the cached user.
            user.identityId = selectIdentity!!.getIndustryId().toLong()
            UserCache.getInstance().updateUser(user)
        }
        // Settings and the cached user are updated before the flag and the event, so a reader of
        // either already sees the new industry.
        CategoryLogic.needRefresh = true
        HermesEventBus.getDefault().post(IndustryRefreshEvent(selectIdentity))
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", Settings.resources.getString(R.string.back)))

        // The screen closes only after the choice is stored and the event is posted.
        finish()
    }

}
