/*
 * Shows a screen where the user edits their enterprise profile: industry, company name, company
 * city, company scale and personal role. onCreate creates the proxy, and initData uses it to
 * request the saved settings and the real-name status. The answers come back through the
 * UserCenterEnterPresenter overrides, which fill the rows or open pickers. Tapping a row either
 * opens another activity or fetches data and shows an options picker, whose choice is displayed
 * and then saved through the proxy. Region data is fetched once and cached in three parallel
 * lists. The event bus registration made in onCreate is removed in onDestroy.
 */
package com.alvatia.bundle_basic.user.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.CityMode
import com.alvatia.bundle_basic.user.model.CompanyCityResponse
import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse
import com.alvatia.bundle_basic.user.model.GetUserCompanyScaleReponse
import com.alvatia.bundle_basic.user.model.GetUserCompanyScaleReponse.CompanyScaleList
import com.alvatia.bundle_basic.user.model.GetUserCompanyScaleRequest
import com.alvatia.bundle_basic.user.model.IndustryInfoResponse.IndustryInfoData
import com.alvatia.bundle_basic.user.presenter.UserCenterEnterPresenter
import com.alvatia.bundle_basic.user.proxy.UserCenterPersonInfoProxy
import com.alvatia.bundle_circle.activity.UserIndustryCircleActivity
import com.alvatia.bundle_circle.model.IndustryCircleIdentityrequest
import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.event.IndustryRefreshEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * Acts as the presenter callback target for its own proxy, so network results land in the override
 * methods at the bottom of the class.
 */
class UserEnterpriseInformationActivity: BaseActivity(), UserCenterEnterPresenter {

    /**
     * Created in onCreate before initData runs, so every later !! on it relies on nothing being
     * called before onCreate.
     */
    private var personInfoProxy: UserCenterPersonInfoProxy? = null
    /**
     * Holds the chosen industry. initData creates it empty and an IndustryRefreshEvent replaces
     * it; its industryId goes into the company scale request and save.
     */
    private var industryInfoData: IndustryCircleListIdentifyBean? = null
    /**
     * Cached province level of the region picker. A non-empty list means the regions were already
     * loaded and must not be fetched again.
     */
    private val provinceDatas = ArrayList<CityMode>(0)
    /**
     * cityLists[p] holds the cities of provinceDatas[p], so this list must stay index-aligned with
     * provinceDatas.
     */
    private val cityLists = ArrayList<List<CityMode>>(0)
    /**
     * areaModeList[p][c] holds the districts of cityLists[p][c], so it follows the same index
     * alignment one level deeper.
     */
    private val areaModeList = ArrayList<List<List<CityMode>>>(0)
    /**
     * Built once on the first scale response and reused afterwards; only its items are refreshed.
     */
    private var companyScalePickerView: OptionsPickerView<*>? = null
    /**
     * Parallel to companyScales: the picker index selects the label in one list and the record to
     * save in the other.
     */
    private var companyScaleLists: ArrayList<CompanyScaleList>? = null
    private val companyScales = ArrayList<String>(0)
    /**
     * province, city and town keep the last known location, and showCityDialog uses them to
     * preselect the picker wheels.
     */
    private var province: String? = null
    private var city: String? = null
    /**
     * The role labels. A label's index is the role code that saveUserWork sends and that
     * bindCompanyName reads back from data.role.
     */
    private val settingWork = ArrayList<String>(0)
    private var town: String? = null
    /**
     * Set to true by the role picker's confirm handler, so its dismiss listener logs a cancel only
     * when nothing was confirmed.
     */
    private var isClickOk = false

    companion object {
        var isModifyUserInfo = false

        /**
         * The request code for UpdateCompanyActivity. onActivityResult only handles results that
         * carry this code.
         */
        val UPDATE_COMPANY_NAME_REQUEST = 0x03
        val PERSONINFO = 10

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enterprise_information)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        // Must come before initData, because initData calls the proxy at once.
        personInfoProxy = UserCenterPersonInfoProxy(this, this)
        initData()
        initView()

        // Subscribes onEvent to IndustryRefreshEvent posts; onDestroy removes the subscription.
        HermesEventBus.getDefault().register(this)
    }

    private fun initData() {
        // Without a cached user the screen opens login and closes. The return stops the proxy
        // calls below, which read user.userId.
        if (UserCache.getInstance().user == null) {
            goLogin()
            finish()
            return
        }
        // Keeps an existing bean if initData is called again.
        if (industryInfoData == null) {
            industryInfoData = IndustryCircleListIdentifyBean()
        }
        // Runs before the settings request so the role labels exist when bindCompanyName indexes
        // them by data.role.
        initWorkList()
        personInfoProxy!!.getUserSettingInfo()

        // Status arrives in onVerifyStatusSuccess; the cached user id string is converted to an
        // int first.
        personInfoProxy!!.getRealNameStatus(ZbjStringUtils.parseInt(UserCache.getInstance().user.userId))
    }

    /**
     * 个人身份下拉列表
     */
    private fun initWorkList() {
        // Prevents the labels from being appended twice.
        if (settingWork.isNotEmpty()) {
            return
        }
        val userWork = this.resources.getStringArray(R.array.user_work_list)
        settingWork.addAll(userWork.toList())
    }

    private fun initView() {
        findViewById<ImageView>(R.id.back).run {
            setOnClickListener {
                onBackPressed()
            }
        }

        // 设置行业点击事件
        findViewById<LinearLayout>(R.id.setting_identity).run {
            setOnClickListener {
                selectIndustry()
            }
        }
        // 设置企业名称点击事件
        findViewById<LinearLayout>(R.id.setting_company).run {
            setOnClickListener {
                setCompanyName()
            }
        }

        // 店铺所在城市
        findViewById<LinearLayout>(R.id.setting_icompany_city).run {
            setOnClickListener {
                setCompanyCity()
            }
        }

        // 企业规模
        findViewById<LinearLayout>(R.id.setting_icompany_scale).run {
            setOnClickListener {
                // Logs the click, then fetches the scale options; the picker opens later from
                // getCompanyScale.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("enterprise_size", null))
                setCompanyScale()
            }
        }

        // 个人身份
        findViewById<LinearLayout>(R.id.setting_work).run {
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("personal_position", null))
                setWork()
            }
        }
    }

    /**
     * 认证状态
     */
    override fun onVerifyStatusSuccess(statusResponse: GetRealNameStatusResponse) {
        // A response without data leaves the company row's clickability unchanged.
        statusResponse.data?.let {
            val realLevel = it.realLevel
            val expire = it.expire

            // 企业认证
            if (realLevel == 20 && expire != 2) {
                showTip("企业已认证，不能修改")
                findViewById<LinearLayout>(R.id.setting_company).run {
                    isClickable = false
                }
            } else {
                findViewById<LinearLayout>(R.id.setting_company).run {
                    isClickable = true
                }
            }
        }
    }

    /**
     * 绑定数据
     */
    private fun bindIndustryName(data: IndustryInfoData?) {
        // A non-empty industry name is shown in grey without a badge and copied into
        // industryInfoData, which initData has already created. Otherwise the orange points prompt
        // is shown with its rounded background.
        if (data != null && !TextUtils.isEmpty(data.industryName)) {
            //设置行业名称
            findViewById<TextView>(R.id.identity_name_view).run {
                text = data.industryName
                findViewById<TextView>(R.id.identity_name_view).setTextColor(Color.parseColor("#999999"))
                background = null
            }
            //保存行业名称
            industryInfoData!!.run {
                industryName = data.industryName
                setIndustryId(data.industryId)
            }
        } else {
            findViewById<TextView>(R.id.identity_name_view).run {
                text = "完善+15积分"
                findViewById<TextView>(R.id.identity_name_view).setTextColor(Color.parseColor("#FF6900"))
                this.setBackgroundResource(R.drawable.order_count_red_corner)
            }
        }
    }

    /**
     * Fills the company, city, scale and role rows from one settings response, showing a prompt
     * for each field that is missing.
     */
    private fun bindCompanyName(data: IndustryInfoData?) {
        //设置公司名称
        if (data != null && !TextUtils.isEmpty(data?.comName)) {
            findViewById<TextView>(R.id.company_name).run {
                text = data.comName
                findViewById<TextView>(R.id.company_name).setTextColor(Color.parseColor("#999999"))
                // The tag under R.id.id_suffix holds the real name, or "" for the placeholder, and
                // setCompanyName reads it to tell the two apart.
                setTag(R.id.id_suffix, data.comName)
            }
        } else {
            findViewById<TextView>(R.id.company_name).run {
                text = "完善+15积分"
                findViewById<TextView>(R.id.company_name).setTextColor(Color.parseColor("#FF6900"))
                setTag(R.id.id_suffix, "")
            }
        }

        //公司所在城市
        if (data != null && (!TextUtils.isEmpty(data.province) || !TextUtils.isEmpty(data.city) || !TextUtils.isEmpty(
                        data.town
                ))
        ) {
            // The location is shown if any one of the three parts is present. Storing the parts
            // lets the city picker open on this location.
            province = data.province
            city = data.city
            town = data.town

            findViewById<TextView>(R.id.company_city_view).run {
                // Empty parts are skipped along with their dash. For example, province "A", empty
                // city and town "B" display as "A-B".
                text = "$province" + (if (TextUtils.isEmpty(city)) "" else "-$city") + if (TextUtils.isEmpty(town)) "" else "-$town"
            }
        } else {
            findViewById<TextView>(R.id.company_city_view).run {
                text = "去完善"
            }
        }

        //公司规模
        if (data != null && !ZbjStringUtils.isEmpty(data.comScaleStr)) {
            findViewById<TextView>(R.id.company_scale_view).run {
                // Uses the server's display string as it is, so it can only preselect a picker
                // entry if it matches a scale label exactly.
                text = data.comScaleStr
            }
        } else {
            findViewById<TextView>(R.id.company_scale_view).run {
                text = "去完善"
            }
        }

        //个人职业
        if (data != null && data.role < settingWork.size && !ZbjStringUtils.isEmpty(settingWork[data.role])) {
            // Example: role 2 with five labels shows settingWork[2]. A role of 5 or more falls
            // back to the prompt.
            findViewById<TextView>(R.id.setting_work_view).run {
                text = settingWork[data.role]
            }
        } else {
            findViewById<TextView>(R.id.setting_work_view).run {
                text = "去完善"
            }
        }
    }

    /**
     * Runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IndustryRefreshEvent?) {
        event?.let {
            event.bean?.let {
                // Only a bean with an industry name is applied. It replaces industryInfoData, and
                // the settings are fetched again so the other rows refresh.
                if (!TextUtils.isEmpty(it.industryName)) {
                    //设置行业名称
                    findViewById<TextView>(R.id.identity_name_view).run {
                        findViewById<TextView>(R.id.identity_name_view).setTextColor(Color.parseColor("#999999"))
                        text = if (TextUtils.isEmpty(event.bean.industryName))
                            "请选择"
                        else
                            event.bean.industryName
                        background = null
                    }
                    industryInfoData = event.bean
                    personInfoProxy!!.getUserSettingInfo()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == UPDATE_COMPANY_NAME_REQUEST) {
            // Any result code other than RESULT_CANCELED is ignored, as is a result without an intent or extras.
            if (resultCode != RESULT_CANCELED) {
                return
            }
            if (data == null) {
                return
            }
            val bundle = data?.extras ?: return
            // A non-empty name updates both the text and the tag, so the next call to
            // setCompanyName passes it back to the editor.
            val strCompanyName = bundle.getString("companyName")
            if (!TextUtils.isEmpty(strCompanyName)) {
                findViewById<TextView>(R.id.company_name).run {
                    text = strCompanyName
                    findViewById<TextView>(R.id.company_name).setTextColor(Color.parseColor("#999999"))
                    setTag(R.id.id_suffix, strCompanyName)
                    background = null
                }
            }
        }
    }

    /**
     * 个人身份
     */
    private fun setWork() {
        // Reset before each show so the dismiss listener can tell a confirm from a cancel.
        isClickOk = false
        val  pvOptions = OptionsPickerBuilder(this@UserEnterpriseInformationActivity,
                OnOptionsSelectListener { options1, option2, options3, v ->
            isClickOk = true
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("position_comfirm", null))
            // options1 indexes settingWork and is also saved as the role code, which matches how
            // bindCompanyName reads data.role.
            val work = settingWork[options1]
            if (!ZbjStringUtils.isEmpty(work)) {
                findViewById<TextView>(R.id.setting_work_view).run {
                    text = work
                }
                personInfoProxy!!.saveUserWork(options1, work)
            }
        })
                .setContentTextSize(18)
                .setBackgroundId(0)
                .build<String>()
        pvOptions.setPicker(settingWork.toList())
        // Preselects the current label. The prompt text is not in the list, so indexOf returns -1
        // and the picker keeps its default selection.
        var pos = settingWork.indexOf(findViewById<TextView>(R.id.setting_work_view).text.toString())
        if (pos >= 0)
            pvOptions.setSelectOptions(pos)
        pvOptions.show()
        // The confirm handler sets isClickOk before the dialog closes, so a cancel is logged only
        // when no choice was made.
        pvOptions.setOnDismissListener(OnDismissListener {
            if (!isClickOk) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("position_cancel", null))
            }
        })
    }

    /**
     * 企业规模
     */
    private fun setCompanyScale() {
        // The industry id is added only when industryInfoData is set. The reply reaches
        // getCompanyScale, which fills the lists and shows the picker.
        val request = GetUserCompanyScaleRequest()
        industryInfoData?.let {
            request.setIndustryId(it.industryId);
        }
        personInfoProxy!!.getCompanyScale(request)
    }

    private fun initCompanyScalePickerView() {
        // The builder runs only on the first call; later calls go straight to refreshing the
        // items.
        if (companyScalePickerView == null) {
            companyScalePickerView = OptionsPickerBuilder(this@UserEnterpriseInformationActivity,
                    OnOptionsSelectListener { options1, option2, options3, v ->
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("size_confirm", null))
                        // The same options1 indexes companyScales and companyScaleLists, because
                        // getCompanyScale fills both in the same order.
                        val companyScale = companyScales[options1]
                        if (!ZbjStringUtils.isEmpty(companyScale)) {
                            findViewById<TextView>(R.id.company_scale_view).run {
                                text = companyScale
                            }
                            companyScaleLists?.let {
                                if (!it.isEmpty())
                                    personInfoProxy!!.saveCompanyScaleInfo(it[options1], industryInfoData)
                            }
                        }
                    })
                    .setContentTextSize(18)
                    .setBackgroundId(0)
                    .build<String>()
        }

        companyScalePickerView!!.run {
            // Reloads the items on every call, since getCompanyScale may have replaced the labels.
            setPicker(companyScales.toList() as List<Nothing>)
        }
        // Preselects the label matching the row's text; the prompt text matches none.
        var pos = companyScales.indexOf(findViewById<TextView>(R.id.company_scale_view).text.toString())
        if (pos >= 0) {
            companyScalePickerView!!.run {
                setSelectOptions(pos)
            }
        }

        companyScalePickerView!!.run {
            show()
        }
        companyScalePickerView!!.run {
            // Logs size_cancel whenever the picker is dismissed.
            setOnDismissListener(object : OnDismissListener {
                override fun onDismiss(o: Any?) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("size_cancel", null))
                }

            })
        }
    }

    /**
     * 企业城市
     */
    private fun setCompanyCity() {
        getCityInfo()
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_site", null))
    }

    /**
     * 获取城市信息
     */
    private fun getCityInfo() {
        // Cached regions are shown at once. Otherwise the sub-lists are cleared and fetched, and
        // getCompanyCityInfo opens the dialog when they arrive.
        if (provinceDatas.size > 0) {
            showCityDialog()
            return
        }
        cityLists.clear()
        areaModeList.clear()
        personInfoProxy!!.getCompanyCity()
    }

    private fun showCityDialog() {
        if (provinceDatas.size > 0) {
            var pvOptions: OptionsPickerView<CityMode>? = null
            pvOptions = OptionsPickerBuilder(this@UserEnterpriseInformationActivity, OnOptionsSelectListener { options1, option2, options3, v ->
                val request = IndustryCircleIdentityrequest()
                //返回的分别是三个级别的选中位置
                var str: String? = ""

                // The province is always taken. City and district are added only when their lists
                // exist, so str becomes "A", "A-B" or "A-B-C".
                province = provinceDatas[options1].regionName
                request.setProvince(province);
                request.setProvinceId(provinceDatas[options1].regionId);
                str = province
                if (cityLists.size > 0) {
                    // Each level is read only after checking that the list above it is non-empty,
                    // using the same index path that getCompanyCityInfo built.
                    if (cityLists[options1]!!.size > 0 && cityLists[options1][option2] != null) {
                        city = cityLists[options1][option2].regionName
                        str += "-$city"
                        request.setCity(city);
                        request.setCityId(cityLists[options1][option2].regionId);
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("site_confirm", cityLists[options1][option2].regionId.toString() + ""))
                    }
                }

                if (areaModeList.size > 0) {
                    if (areaModeList[options1]!!.size > 0 && areaModeList[options1][option2] != null) {
                        if (areaModeList[options1][option2]!!.size > 0 && areaModeList[options1][option2][options3] != null) {
                            town = areaModeList[options1][option2][options3].regionName
                            str += "-$town"
                            request.setTown(town);
                            request.setTownId(areaModeList[options1][option2][options3].regionId);
                        }
                    }
                }

                findViewById<TextView>(R.id.company_city_view).run {
                    text = str
                }
                //保存后台信息
                personInfoProxy!!.saveCompanyCity(request)
            }).setContentTextSize(18).setBackgroundId(0).build<CityMode>()

            //三级联动效果
            val size = provinceDatas.size
            // Finds the stored province by trimmed name. For example, a match in the third entry
            // gives options1 = 2.
            var options1 = 0
            while (options1 < size) {
                val provinceBean = provinceDatas[options1]
                val citys = if (provinceBean != null && provinceBean.regionName != null) {
                    provinceBean.regionName
                } else {
                    ""
                }

                if (provinceBean != null && citys.trim() == (province)) {
                    break
                }
                options1++
            }
            // When no province matches, the loop ends at size, and options1 is reset to 0 so the
            // wheel opens on the first entry.
            if (options1 >= size) {
                options1 = 0
            }
            // Index of the stored city within the chosen province; it stays 0 when there is no
            // match or no cities.
            var finalLoop1 = 0
            for (i in 0 until (cityLists.getOrNull(options1)?.size ?: 0)) {
                if (options1 < cityLists.size) {
                    val cityBean = cityLists[options1]
                    if (cityBean != null && cityBean.size != 0 && i < cityBean.size) {
                        val cityModel = cityBean[i]
                        if (cityModel != null && cityModel.regionName != null && cityModel.regionName.trim() == (city)) {
                            finalLoop1 = i
                            break
                        }
                    }
                }
            }
            // Index of the stored district within that city; it stays 0 when nothing matches.
            var finalLoop2 = 0
            for (k in 0 until (areaModeList.getOrNull(options1)?.getOrNull(finalLoop1)?.size ?: 0)) {
                if (options1 < areaModeList.size) {
                    val city = areaModeList[options1]
                    if (city != null) {
                        if (finalLoop1 < city.size) {
                            val area = city[finalLoop1]
                            if (area != null && k < area.size) {
                                val areaModel = area[k]
                                if (areaModel != null && areaModel.regionName != null && areaModel.regionName.trim() == (town)) {
                                    finalLoop2 = k
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // All three levels are loaded before setSelectOptions, so the preselected indexes
            // refer to the lists just set.
            pvOptions!!.setPicker(provinceDatas.toList(), cityLists.toList(), areaModeList.toList());
            pvOptions!!.setSelectOptions(options1, finalLoop1, finalLoop2)
            pvOptions!!.show()
        }
    }

    /**
     * 企业名称
     */
    private fun setCompanyName() {
        if (UserCache.getInstance().user == null) {
            goLogin()
        } else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("change_enterprise", null))
            val intent = Intent(this, UpdateCompanyActivity::class.java)
            var bundle = Bundle()
            // The current text is passed only when the tag is non-empty, so the placeholder prompt
            // is never sent as a company name.
            if (findViewById<TextView>(R.id.company_name) != null &&
                    findViewById<TextView>(R.id.company_name).getTag(R.id.id_suffix) != null) {
                if (!TextUtils.isEmpty(findViewById<TextView>(R.id.company_name).getTag(R.id.id_suffix).toString())) {
                    val strName = findViewById<TextView>(R.id.company_name).text.toString().trim()
                    bundle.putString("companyName", strName)
                }
            }
            intent.putExtras(bundle)
            // The edited name comes back through onActivityResult with
            // UPDATE_COMPANY_NAME_REQUEST.
            startActivityForResult(intent, UPDATE_COMPANY_NAME_REQUEST)
        }
    }

    /**
     * 选择行业
     */
    private fun selectIndustry() {
        if (UserCache.getInstance().user == null) {
            goLogin()
        } else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("change_industry", null))
            val intent = Intent(this@UserEnterpriseInformationActivity, UserIndustryCircleActivity::class.java)
            // Started without a result. A changed industry comes back as an IndustryRefreshEvent
            // handled by onEvent.
            startActivity(intent)
        }
    }

    private fun goLogin() {
        var loginMgr = LoginMgr();
        loginMgr.login(this);
    }

    override fun onDestroy() {
        // Unregisters before the activity is torn down, so onEvent cannot touch views that are
        // being destroyed.
        HermesEventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getCompanyScale(companyScaleLists: List<GetUserCompanyScaleReponse.CompanyScaleList>) {
        // Rebuilds the labels in the same order as the records, then builds the picker or reuses
        // it and shows it.
        this.companyScaleLists = companyScaleLists as ArrayList<CompanyScaleList>
        companyScales.clear()
        for (list in companyScaleLists) {
            companyScales.add(list.scaleDetails)
        }
        initCompanyScalePickerView()
    }

    override fun getUserSettingInfo(infoData: IndustryInfoData) {
        // Called by the proxy with the saved settings, both after initData and after each industry
        // refresh.
        bindCompanyName(infoData)
        bindIndustryName(infoData)
    }

    override fun getCompanyCityInfo(cityResponse: CompanyCityResponse?) {
        // Ignores the response once regions are cached, so a second response cannot append
        // duplicate provinces.
        if (provinceDatas.size > 0) {
            return
        }
        cityResponse?.let {
            for (item in it.data) {
                // A null province is skipped in all three lists at once, so the lists stay
                // index-aligned.
                if (item != null) {
                    //获取省
                    val cityMode = CityMode()
                    cityMode.setRegionId(item.regionId);
                    cityMode.setRegionName(item.regionName);
                    provinceDatas.add(cityMode)


                    //公共区域
                    val region = item.childRegion
                    //通过区域匹配市
                    val localCityList = ArrayList<CityMode>(0)
                    //该地区下的区
                    val areaAll = java.util.ArrayList<List<CityMode>>(0)
                    // Each non-null city adds one entry to localCityList and one district list to
                    // areaAll, so cities and district lists share an index.
                    for (cityItem in region) {
                        if (cityItem != null) {

                            //获取市
                            val modeCity = CityMode()
                            modeCity.setRegionId(cityItem.regionId);
                            modeCity.setRegionName(cityItem.regionName);
                            localCityList.add(modeCity)


                            //该市下的区集合
                            val cityMode = cityItem.childRegion
                            //通过市匹配区
                            val areaMode = java.util.ArrayList<CityMode>(0)

                            for (iRigionItem in cityMode) {
                                //获取区
                                val modeArea = CityMode()
                                modeArea.setRegionId(iRigionItem.regionId);
                                modeArea.setRegionName(iRigionItem.regionName);
                                areaMode.add(modeArea)
                            }

                            areaAll.add(areaMode)

                        }
                    }
                    // Both lists for this province are appended together, keeping cityLists[p] and
                    // areaModeList[p] matched with provinceDatas[p].
                    cityLists.add(localCityList)
                    areaModeList.add(areaAll)
                }
            }
            // Opens the picker right after loading, and only when the response was not null.
            showCityDialog()

        }
    }


}
