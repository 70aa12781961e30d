/*
 * Builds a right-side filter dialog for search results and turns each change the user makes into a
 * SearchBaseRequest, which it posts on HermesEventBus and passes to an optional listener.
 * buildWith or setSelectValue stage the facets and the starting request, but nothing is drawn
 * until the window attaches and init runs. init wires the qualification and recent radio groups,
 * renders attribute panels through ExtAttrAdapter, adapts the layout to the search type and
 * restores the saved selection. The attribute adapters and the radio listeners share the
 * mExAttrIdList and mExAttrValueIdList selection lists and the request field, and every change
 * goes out through sendRequestEvent.
 */
package com.alvatia.bundle_search_tab.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.telnoren.platform.af.SimpleBaseAdapter
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_search.view.ExtAttrExpandableLayout
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity
import com.alvatia.bundle_search_tab.model.FacetInfo
import com.alvatia.bundle_search_tab.model.SearchBaseRequest
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.event.SearchTabConditionEvent
import com.alvatia.widget.BaseEmptyView
import com.alvatia.widget.ExpandableLayout
import com.alvatia.widget.MultiLineRadioGroup

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * 搜索结果筛选条件 dialog
 */
class SearchTabConditionPickerDialog
/**
 * 生成新的 dialog
 *
 * @param context 活动 context
 */
(context: Context) : Dialog(context, R.style.WorkDialog) {

    // Grid adapter for the values of one facet, allowing at most one picked value per facet. A
    // pick is a labelId in mExAttrValueIdList paired with this adapter's parentId in
    // mExAttrIdList. Each adapter is kept in mExtAttrAdapters so that outside resets and restores
    // can redraw it.
    inner class ExtAttrAdapter
    /**
     * constructor
     *
     * @param data     属性值 列表
     * @param parentId 属性 id
     */
    (context: Context, data: List<FacetInfo.Propertie>, private val parentId: String, private val extName: String) : SimpleBaseAdapter<FacetInfo.Propertie>(context, data) {

        override fun getItemResource(): Int = R.layout.search_tab_attr_item

        // Styles each cell from the shared selection list: a cell is picked when its labelId is in
        // mExAttrValueIdList. Picked cells show the reset icon and the checked background; all
        // others hide the icon. The click handlers are attached again on every bind, so they
        // always act on the item now at this position.
        override fun getItemView(position: Int, convertView: View, holder: ViewHolder): View {
            val propertie = getItem(position) as FacetInfo.Propertie
            val attrName = convertView.findViewById<View>(R.id.ext_attr_value_text) as TextView
            val imageReset = convertView.findViewById<View>(R.id.ext_attr_reset) as ImageView
            val attrLayout = convertView.findViewById<View>(R.id.extattr_layout)
            propertie.setParentId(parentId)
            val parentId = this.parentId
            val labelId = propertie.labelId
            val labelName = propertie.labelName
            attrName.text = labelName
            if (mExAttrValueIdList!!.contains(labelId)) { //选中
                imageReset.visibility = View.VISIBLE
                attrName.setTextColor(Color.parseColor("#ff6900"))
                attrLayout.setBackgroundResource(R.drawable.button_checked_drawable2)
            } else {
                imageReset.visibility = View.GONE
                attrName.setTextColor(Color.parseColor("#666666"))
                attrLayout.setBackgroundResource(R.drawable.search_tab_uncheck_drawable)
            }

            // Clearing the lists first keeps the choice single within this facet. For example,
            // with parentId "7" and value "a" picked, tapping "b" removes "a" and one "7", then
            // adds "b" and "7". Tapping the value that is already picked removes it and adds it
            // back, and a request is still sent.
            attrLayout.setOnClickListener(View.OnClickListener {
                setFilterClickElement(extName, labelName)
                val attrs = allData
                for (x in attrs) {
                    val lId = x.labelId
                    if (mExAttrValueIdList!!.contains(lId)) {
                        mExAttrValueIdList!!.remove(lId)
                        mExAttrIdList!!.remove(parentId)
                    }
                }
                mExAttrValueIdList!!.add(labelId)
                mExAttrIdList!!.add(parentId)
                notifyDataSetChanged()
                sendRequestEvent()
            })

            // Removes the pair only when both ids are present, so a stale icon tap leaves the
            // lists alone. The redraw and the request are sent either way.
            imageReset.setOnClickListener(View.OnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_clearattribute", labelName))
                if (mExAttrValueIdList!!.contains(labelId) && mExAttrIdList!!.contains(parentId)) {
                    mExAttrValueIdList!!.remove(labelId)
                    mExAttrIdList!!.remove(parentId)
                }
                notifyDataSetChanged()
                sendRequestEvent()
            })
            return convertView
        }

        // Logs a field or classify event only when the facet name equals the industry or theme
        // string; other facets log nothing here.
        private fun setFilterClickElement(name: String, value: String) {
            if (Settings.resources.getString(R.string.tag_industry) == name) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_field", value))
            } else if (Settings.resources.getString(R.string.tag_theme) == name) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_classify", value))
            }
        }
    }

    // ButterKnife fills these views in the init block after the content view is set. Later code
    // dereferences most of them with !!, so they must exist in search_tab_condition_picker_dialog.
    @BindView(R.id.search_condition_min_price)
    internal var mMinPriceEt: EditText? = null
    @BindView(R.id.search_condition_max_price)
    internal var mMaxPriceEt: EditText? = null
    @BindView(R.id.user_type_radio_group)
    internal var mRadioGroup: MultiLineRadioGroup? = null
    @BindView(R.id.radio_rencent)
    internal var mRadioRecent: RadioGroup? = null
    @BindView(R.id.search_ext_attr_layout)
    internal var mSearchExtAttrLayout: LinearLayout? = null
    @BindView(R.id.price_pick_layout)
    internal var priceLay: LinearLayout ? = null
    @BindView(R.id.recent_lay)
    internal var recentLay: LinearLayout? = null
    @BindView(R.id.recent_title)
    internal var recentTitle: TextView? = null
    @BindView(R.id.user_platform_lay)
    internal var userPlatformLay: LinearLayout? = null
    @BindView(R.id.user_platform_title)
    internal var userPlatformTitle: TextView? = null
    @BindView(R.id.user_platform_label)
    internal var userPlatformLabel: TextView? = null
    @BindView(R.id.radio_rencent_1)
    internal var recentItem1: RadioButton? = null
    @BindView(R.id.search_tab_empty_layout)
    internal var emptyView: BaseEmptyView? = null

    private var type: Int = 0 //判断是案例搜索，服务搜索，店铺搜索， 为了决定显示时的不同样式
    private var selectedValue: SearchBaseRequest? = null //初始化时给荐选择值或当前反显值
    // Holds the staged recent-radio choice. sendRequestEvent copies minOpenShopDays into the
    // request for shop searches and recentPub for service searches.
    internal var minOpenShopDays: Int = 0
    internal var recentPub: Boolean = false



    // The request that is edited and posted. initSelectedValues replaces it with selectedValue,
    // and a reset replaces it with a fresh instance.
    private var request: SearchBaseRequest? = SearchBaseRequest()

    private var mFacetInfoList: List<FacetInfo>? = null
    // Facet ids (each facet's type as a string), one entry per picked value, kept in step with
    // mExAttrValueIdList. init recreates both lists on every attach.
    private var mExAttrIdList: MutableList<String>? = null
    private var mExAttrValueIdList: MutableList<String>? = null
    private var mExtAttrAdapters: MutableList<ExtAttrAdapter>? = null

    // Becomes true only at the end of init and is never set back to false.
    var isInited = false
        private set

    // True while init and initSelectedValues check the default or saved qualification option.
    private var mRestoringSelection = false

    // Treats an empty field as 0.0 and compares both fields with the request's prices. For
    // example, min "100" and max "" against priceMin 100.0 and priceMax 0.0 gives false. It
    // returns true whenever request is null.
    private val isPriceChanged: Boolean
        get() {
            var minPrice = 0.0
            var maxPrice = 0.0
            if (mMinPriceEt != null) {
                if (!TextUtils.isEmpty(mMinPriceEt!!.text.toString().trim { it <= ' ' }))
                    minPrice = ZbjStringUtils.parseDouble(mMinPriceEt!!.text.toString().trim { it <= ' ' })
                if (!TextUtils.isEmpty(mMaxPriceEt!!.text.toString().trim { it <= ' ' }))
                    maxPrice = ZbjStringUtils.parseDouble(mMaxPriceEt!!.text.toString().trim { it <= ' ' })
            }
            if (request != null && minPrice == request!!.priceMin && maxPrice == request!!.priceMax) {
                return false
            }
            return true
        }

    private var onConditionChangedListener: OnConditionChangedListener? = null

    // Shows the dialog on the right edge at 85% of BaseApplication.WIDTH and at full height.
    // ButterKnife.bind comes after setContentView so that the views it looks up already exist.
    init {
        setCanceledOnTouchOutside(true)
        setContentView(LayoutInflater.from(getContext())
                .inflate(R.layout.search_tab_condition_picker_dialog, null, false))
        ButterKnife.bind(this)
        val win = window!!
        val lp = win.attributes
        lp.gravity = Gravity.RIGHT
        lp.width = (BaseApplication.WIDTH * 0.85).toInt()
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        getWindow()!!.attributes = lp
    }

    /**
     * @param facetInfoList 筛选属性列表
     * @param type          监测板块
     * @return 构造者类
     * @see FacetInfo
     */
    fun buildWith(facetInfoList: List<FacetInfo>, type: Int, selectedValue: SearchBaseRequest): SearchTabConditionPickerDialog {
        mFacetInfoList = facetInfoList
        this.type = type
        this.selectedValue = selectedValue
        return this
    }

    // Takes effect only the next time initSelectedValues runs, either from init or from a direct
    // call.
    fun setSelectValue(selectedValue: SearchBaseRequest) {
        this.selectedValue = selectedValue
    }

    // Logs a cancel when a press starts outside the window. The super call still handles the
    // dismissal enabled by setCanceledOnTouchOutside.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && isOutOfBounds(context, event)) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_cancel", null))
        }
        return super.onTouchEvent(event)
    }

    // Allows the window touch slop past each edge. For example, with a slop of 8 and a decor width
    // of 600, x = 605 is inside and x = -10 is outside.
    private fun isOutOfBounds(context: Context, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val decorView = window!!.decorView
        return x < -slop || y < -slop || x > decorView.width + slop || y > decorView.height + slop
    }

    // Runs init each time the window is attached, so every showing rebuilds the selection lists
    // and the attribute panels.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        init()
    }

    private fun init() {
        mExAttrIdList = ArrayList()
        mExAttrValueIdList = ArrayList()
        mExtAttrAdapters = ArrayList()

        // The default option is checked before the listener is attached; on a reopen the earlier
        // listener is still attached, so the check is not posted either.
        mRestoringSelection = true
        mRadioGroup!!.setItemChecked(0)
        mRestoringSelection = false
        // Each position sets a fixed userType and platform pair: 0 gives 0,0; 1 gives 1,0; 2 gives
        // 2,0; 3 gives 0,2; 4 gives 0,1. A request is sent for every position, including one
        // outside that range.
        mRadioGroup!!.setOnCheckChangedListener(object : MultiLineRadioGroup.OnCheckedChangedListener {
            override fun onItemChecked(group: MultiLineRadioGroup, position: Int, checked: Boolean) {
                if (mRestoringSelection)
                    return
                when (position) {
                    0 -> {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_qualified", Settings.resources.getString(R.string.all)))
                        request!!.userType = 0
                        request!!.platform = 0
                    }
                    1 -> {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_qualified", Settings.resources.getString(R.string.personal)))
                        request!!.userType = 1
                        request!!.platform = 0
                    }
                    2 -> {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_qualified", Settings.resources.getString(R.string.enterprise)))
                        request!!.userType = 2
                        request!!.platform = 0
                    }
                    3 -> {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_qualified", Settings.resources.getString(R.string.tianpeng_flag)))
                        request!!.userType = 0
                        request!!.platform = 2
                    }
                    4 -> {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_qualified", Settings.resources.getString(R.string.zhu_bajie)))
                        request!!.userType = 0
                        request!!.platform = 1
                    }
                }
                sendRequestEvent()
            }
        })

        // Stages the days and recent flag, then skips the event when the request already holds
        // that value for a shop or service search. For example, when initSelectedValues checks
        // radio_rencent_1 on a shop request with 180 days, the listener returns without posting.
        // For case searches, neither early return applies.
        mRadioRecent!!.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_rencent_0 -> {
                    minOpenShopDays = 0
                    recentPub = false
                    if (type == SearchTabV2Activity.TYPE_SHOP && request!!.minOpenShopDays == minOpenShopDays)
                        return@setOnCheckedChangeListener
                    if (type == SearchTabV2Activity.TYPE_SERVICE && request!!.isNewest == recentPub )
                        return@setOnCheckedChangeListener
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_recent", (group.findViewById<View>(checkedId) as RadioButton).text.toString()))
                }
                // When request is null for a shop or service search, this returns before
                // sendRequestEvent can create a new request.
                R.id.radio_rencent_1 -> {
                    minOpenShopDays = 180
                    recentPub = true
                    if (type == SearchTabV2Activity.TYPE_SHOP) {
                        if (request == null || request!!.minOpenShopDays == minOpenShopDays)
                            return@setOnCheckedChangeListener
                        else
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_recent", Settings.resources.getString(R.string.recent_half_year)))
                    }
                    if (type == SearchTabV2Activity.TYPE_SERVICE) {
                        if (request == null || request!!.isNewest == recentPub)
                            return@setOnCheckedChangeListener
                        else
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_recent", Settings.resources.getString(R.string.recent_three_month)))
                    }
                }
            }
            sendRequestEvent()
        }
        // Rendering needs mExtAttrAdapters, which was created above, and it clears the selection
        // lists before initSelectedValues refills them.
        updateExtAtrrPick(mFacetInfoList)

        hideModuleByType()
        // Runs after the panels exist so that its adapter refresh redraws the restored picks.
        initSelectedValues()
        isInited = true
    }

    @SuppressLint("SetTextI18n")
    private fun hideModuleByType() {
        if (type == SearchTabV2Activity.TYPE_CASE) {
            //案例搜索    隐藏 近期发布需求，平台，价格
            if (recentLay != null)
                recentLay!!.visibility = View.GONE
            mRadioGroup!!.getChildAt(1).visibility = View.GONE
            mRadioGroup!!.getChildAt(2).visibility = View.GONE
            userPlatformTitle!!.text =  Settings.resources.getString(R.string.case_type) //案例类型
            userPlatformLabel!!.text = ""
            if (priceLay != null)
                priceLay!!.visibility = View.GONE
            if (userPlatformLay != null)
                userPlatformLay!!.visibility = View.GONE
        } else if (type == SearchTabV2Activity.TYPE_SHOP) {
            //店铺搜索    文字显示改变
            recentTitle!!.text = Settings.resources.getString(R.string.see_recent_new) //查看最近更新
            if (priceLay != null)
                priceLay!!.visibility = View.GONE
            mRadioGroup!!.getChildAt(4).visibility = View.GONE
            recentItem1!!.text = Settings.resources.getString(R.string.recent_half_year)
            userPlatformTitle!!.text = Settings.resources.getString(R.string.service_qualification)
            userPlatformLabel!!.text = Settings.resources.getString(R.string.service_qualification_label)
        } else if (type == SearchTabV2Activity.TYPE_SERVICE) {
            recentTitle!!.text = Settings.resources.getString(R.string.recent_new) //近期发布需求
            mRadioGroup!!.getChildAt(4).visibility = View.GONE
            recentItem1!!.text = Settings.resources.getString(R.string.recent_three_month)
            userPlatformTitle!!.text = Settings.resources.getString(R.string.service_qualification)
            userPlatformLabel!!.text = Settings.resources.getString(R.string.service_qualification_label)
        }
    }

    @SuppressLint("InflateParams")
    private fun renderExtAttr(facetInfoList: List<FacetInfo>?) {
        if (facetInfoList == null || facetInfoList.size == 0)
            return
        val count = if (facetInfoList.size <= MAX_EXTARR_COUNT) facetInfoList.size else MAX_EXTARR_COUNT
        for (i in 0 until count) {
            // A facet is kept only when its name equals the industry, classify or theme string;
            // every other facet is skipped.
            var isFiltered = true
            val facetInfo = facetInfoList[i] ?: continue
            //过滤扩展属性里面行业和主题,供需关系
            if (Settings.resources.getString(R.string.tag_industry) == facetInfo.name) {
                isFiltered = false
            } else if (Settings.resources.getString(R.string.tag_classify) == facetInfo.name) {
                isFiltered = false
            } else if (Settings.resources.getString(R.string.tag_theme) == facetInfo.name) {
                isFiltered = false
            }

            if (isFiltered) {
                continue
            }
            if (facetInfo.properties == null || facetInfo.properties.size == 0) {
                continue
            }

            val extAttr = ExtAttrExpandableLayout(context,
                    R.layout.search_tab_attr_panel_head,
                    R.layout.search_tab_attr_panel_content)
            mSearchExtAttrLayout!!.addView(extAttr,
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            val head = extAttr.headView
            val attrName = head.findViewById<View>(R.id.search_ext_attr_name) as TextView
            val extName = facetInfo.name
            attrName.text = extName
            val pickGridView = extAttr.contentView.findViewById<View>(R.id.search_ext_attr_pick) as GridView
            var propList: List<FacetInfo.Propertie> = ArrayList()
            if (facetInfo.properties != null) {
                // Values are capped at MAX_EXTARR_COUNT per facet. For example, 20 values leave
                // the first 15 in the grid.
                propList = facetInfo.properties.subList(0, if (facetInfo.properties.size <= SearchTabConditionPickerDialog.MAX_EXTARR_COUNT) facetInfo.properties.size else SearchTabConditionPickerDialog.MAX_EXTARR_COUNT)
            }

            // The facet type becomes the parentId that a pick adds to mExAttrIdList.
            val adapter = ExtAttrAdapter(context, propList, facetInfo.type.toString(), extName)
            pickGridView.adapter = adapter
            mExtAttrAdapters!!.add(adapter)

            val headArrow = head.findViewById<View>(R.id.search_head_arrow) as ImageView
            // Swaps the header arrow image on each collapse and expand, and logs which facet
            // changed.
            extAttr.setOnMyClickListener(object : ExpandableLayout.MyOnClickListener {
                override fun onHide(duration: Int) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_closeattribute", extName))
                    headArrow.setImageResource(R.drawable.close)
                }

                override fun onExpand(duration: Int) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_openattribute", extName))
                    headArrow.setImageResource(R.drawable.open)
                }
            })
            extAttr.show()
        }
    }

    @OnClick(R.id.btn_reset)
    internal fun onReset() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_reset", Settings.resources.getString(R.string.foot_reset)))
        request = SearchBaseRequest()
        uiReset()
        sendRequestEvent()
    }

    @OnClick(R.id.btn_complete)
    internal fun onComplete() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_finish", Settings.resources.getString(R.string.complete)))
        if (isPriceChanged)
            sendRequestEvent()
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    private fun sendRequestEvent() {
        // Empty price fields set the price to 0.0, meaning no limit. Text that fails to parse is
        // ignored, so the previous price stays.
        if (request == null) {
            request = SearchBaseRequest()
        }
        try {
            if (!TextUtils.isEmpty(mMinPriceEt!!.text.toString().trim { it <= ' ' })) {
                request!!.priceMin = java.lang.Double.valueOf(mMinPriceEt!!.text.toString().trim { it <= ' ' })
            } else {
                request!!.priceMin = 0.0
            }
            if (!TextUtils.isEmpty(mMaxPriceEt!!.text.toString().trim { it <= ' ' })) {
                request!!.priceMax = java.lang.Double.valueOf(mMaxPriceEt!!.text.toString().trim { it <= ' ' })
            } else {
                request!!.priceMax = 0.0
            }
        } catch (e: Exception) {
        }

        if (type == SearchTabV2Activity.TYPE_CASE) { //案例搜索
            setPrice()
        } else if (type == SearchTabV2Activity.TYPE_SHOP) {     //店铺搜索
            request!!.minOpenShopDays = minOpenShopDays
        } else if (type == SearchTabV2Activity.TYPE_SERVICE) {
            setPrice()
            request!!.isNewest = recentPub
        }
        // Hands the dialog's current selection lists to the request, then posts the event before
        // calling the listener with the same request.
        request!!.navigationIds = mExAttrIdList
        request!!.navigationValueIds = mExAttrValueIdList
        val event = SearchTabConditionEvent()
        event.request = request
        HermesEventBus.getDefault().post(event)

        if (onConditionChangedListener != null)
            onConditionChangedListener!!.onConditionChanged(request!!)
    }

    // Unlike sendRequestEvent, leaves a price unchanged when its field is empty.
    private fun setPrice() {
        try {
            if (!TextUtils.isEmpty(mMinPriceEt!!.text.toString().trim { it <= ' ' })) {
                request!!.priceMin = java.lang.Double.valueOf(mMinPriceEt!!.text.toString().trim { it <= ' ' })
            }
            if (!TextUtils.isEmpty(mMaxPriceEt!!.text.toString().trim { it <= ' ' })) {
                request!!.priceMax = java.lang.Double.valueOf(mMaxPriceEt!!.text.toString().trim { it <= ' ' })
            }
        } catch (e: Exception) {
        }

    }

    // Clears every attribute pick and redraws each registered adapter so that no cell stays
    // highlighted.
    private fun onAttrSet() {
        if (mExAttrIdList != null) {
            mExAttrIdList!!.clear()
        }
        if (mExAttrValueIdList != null) {
            mExAttrValueIdList!!.clear()
        }
        if (mExtAttrAdapters != null) {
            for (adapter in mExtAttrAdapters!!) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun uiReset() {
        mMinPriceEt!!.setText("")
        mMaxPriceEt!!.setText("")
        mRadioGroup!!.setItemChecked(0)
        mRadioRecent!!.check(R.id.radio_rencent_0)

        onAttrSet()
    }

    // Public entry for new facets; it drops all panels, adapters and picks before rendering again.
    // Callers that want earlier picks back must call initSelectedValues afterwards.
    fun updateExtAtrrPick(facetInfoList: List<FacetInfo>?) {
        mFacetInfoList = facetInfoList
        mSearchExtAttrLayout!!.removeAllViews()
        if (mExtAttrAdapters != null) {
            mExtAttrAdapters!!.clear()
        }
        onAttrSet()
        if (mFacetInfoList != null && mFacetInfoList!!.size > 0) {
            renderExtAttr(mFacetInfoList)
        }
    }

    fun updateExtAtrrKeepPick(facetInfoList: List<FacetInfo>) {

    }

    // Uses the staged object itself as request, so later edits change the object passed to
    // buildWith or setSelectValue. A zero price shows an empty field, and 150.0 shows as "150.0".
    // If selectedValue is null, request becomes null and nothing is restored.
    fun initSelectedValues() {
        request = this.selectedValue

        if (request == null)
            return
        if (request!!.priceMin == 0.0) {
            mMinPriceEt!!.setText("")
        } else {
            mMinPriceEt!!.setText(request!!.priceMin!!.toString() + "")
        }
        if (request!!.priceMax == 0.0) {
            mMaxPriceEt!!.setText("")
        } else {
            mMaxPriceEt!!.setText(request!!.priceMax!!.toString() + "")
        }
        // userType is tested before platform, so userType 1 with platform 2 checks item 1. The
        // flag keeps these checks from logging or sending a request.
        mRestoringSelection = true
        if (request!!.userType == 0 && request!!.platform == 0) {
            mRadioGroup!!.setItemChecked(0)
        } else if (request!!.userType == 1) {
            mRadioGroup!!.setItemChecked(1)
        } else if (request!!.userType == 2) {
            mRadioGroup!!.setItemChecked(2)
        } else if (request!!.platform == 2) {
            mRadioGroup!!.setItemChecked(3)
        } else if (request!!.platform == 1) {
            mRadioGroup!!.setItemChecked(4)
        }
        mRestoringSelection = false

        // Values matching neither rule, such as 90 days with isNewest false, leave the recent
        // group as it is.
        if (request!!.minOpenShopDays == 0 && !request!!.isNewest)
            mRadioRecent!!.check(R.id.radio_rencent_0)
        if (request!!.minOpenShopDays == 180 || request!!.isNewest)
            mRadioRecent!!.check(R.id.radio_rencent_1)

        // Keeps the freshly cleared lists when the request has no navigation lists, then redraws
        // every adapter so that the restored picks appear.
        if (request!!.navigationValueIds != null && request!!.navigationValueIds != null)
            mExAttrValueIdList = request!!.navigationValueIds
        if (request!!.navigationIds != null && request!!.navigationIds != null)
            mExAttrIdList = request!!.navigationIds

        for (adapter in mExtAttrAdapters!!) {
            adapter.notifyDataSetChanged()
        }
    }

    fun setOnConditionChangedListener(onConditionChangedListener: OnConditionChangedListener) {
        this.onConditionChangedListener = onConditionChangedListener
    }

    // Shows the empty view with its image and fixed message text, or hides it.
    fun showEmptyView(show: Boolean) {
        if (show) {
            emptyView!!.visibility = View.VISIBLE
            emptyView!!.showWithImage("无筛选项！", "点击底部【重置】按钮，清空筛选条件")
        } else {
            emptyView!!.visibility = View.GONE
        }
    }

    // Called after each event post with the same request that was posted.
    interface OnConditionChangedListener {
        fun onConditionChanged(request: SearchBaseRequest)
    }

    companion object {

        /**
         * Caps both the number of facets scanned and the number of values per facet.
         */
        private var MAX_EXTARR_COUNT = 15
    }
}
