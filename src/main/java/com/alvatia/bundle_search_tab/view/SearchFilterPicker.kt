/*
 * A right-hand drawer dialog for search filters. It offers a two-entry user-type grid, industry
 * and theme facet grids, and a min/max price range that is shown only when pageType is 2.
 * buildWith stores a SearchFilterModel, and parseData rebuilds the section visibility, the price
 * text and the industry and theme adapters from the model's selectedValue. Reset, complete and any
 * grid tap call sendRequestEvent, which reads the adapters and price fields through getRequest and
 * posts a SearchTabConditionEvent on HermesEventBus. The collapse toggles first write the current
 * choices back into selectedValue, so the rebuilt grids keep them.
 */
package com.alvatia.bundle_search_tab.view

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_search_tab.adapter.IndustryAdapter
import com.alvatia.bundle_search_tab.adapter.UserTypeAdapter
import com.alvatia.bundle_search_tab.model.FacetInfo
import com.alvatia.bundle_search_tab.model.SearchBaseRequest
import com.alvatia.bundle_search_tab.model.SearchFilterModel
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.event.SearchTabConditionEvent
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ScrollControlGridLayoutManager
import com.alvatia.widget.divider.SpacesItemDecoration

import java.text.DecimalFormat

import xiaofei.library.hermeseventbus.HermesEventBus

class SearchFilterPicker : Dialog {
    /**
     * Stays null until buildWith runs, so every reader uses safe calls. Its pageType decides which
     * sections show and which pageType the posted event carries.
     */
    private var mFilterModel: SearchFilterModel? = null
    /**
     * Replaced with a new adapter on each parseData whose industry list is non-empty. getRequest
     * treats a null adapter or a null selectedModel as "no industry chosen".
     */
    private var industryAdapter: IndustryAdapter? = null
    /**
     * Built from the theme facet but uses the same adapter class as industry. It follows the same
     * replace-on-parse rule.
     */
    private var themeAdapter: IndustryAdapter? = null
    /**
     * Assigned in initView, which the constructor calls. It is therefore set before any listener,
     * getRequest or reset can touch it, and unlike the facet adapters it is never rebuilt.
     */
    lateinit var userTypeAdapter: UserTypeAdapter
    private var selectMap: MutableMap<String, String>? = null

    /**
     * The order is significant: getRequest maps selectPos 0 (the first entry) to userType 2 and
     * selectPos 1 to userType 1.
     */
    private val mUserTypes = arrayListOf("企业", "个人")

    /**
     * True means the theme grid is collapsed to its first 15 items and shows the down arrow. Each
     * header tap flips it and rebuilds through parseData.
     */
    private var themePart = true
    /**
     * Same meaning as themePart, but for the industry grid and its header.
     */
    private var industryPart = true

    /**
     * The window is placed at the right edge, full height, at 85% of BaseApplication.WIDTH. With a
     * width of 1080 that gives (1080 * 0.85).toInt() = 918 px.
     */
    constructor(context: Context) : super(context, R.style.WorkDialog) {
        setCanceledOnTouchOutside(true)
        val view = LayoutInflater.from(this.context).inflate(R.layout.view_search_filter, null, false)
        setContentView(view)
        val window = window!!
        val wl = window.attributes
        wl.gravity = Gravity.RIGHT
        wl.width = (BaseApplication.WIDTH * 0.85).toInt()
        wl.height = WindowManager.LayoutParams.MATCH_PARENT

        // 设置显示位置
        window.attributes = wl
        // Must come after setContentView, because initView looks up its views by id in the
        // inflated layout.
        initView()
    }

    private fun initView() {
        // Reset clears all three grids and both price fields, then posts a request right away. The
        // dialog stays open.
        findViewById<TextView>(R.id.search_picker_reset).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("filter_reset", Settings.resources.getString(R.string.foot_reset)))

            industryAdapter?.clearSelect()
            themeAdapter?.clearSelect()
            userTypeAdapter.clearSelect()

            findViewById<EditText>(R.id.et_max_price).setText("")
            findViewById<EditText>(R.id.et_min_price).setText("")
            sendRequestEvent()

        }
        findViewById<TextView>(R.id.search_picker_complete).setOnClickListener {
            // The price click is logged only on pageType 2, and only when at least one price field
            // has text.
            if(mFilterModel != null && mFilterModel?.pageType == 2){
                val minIsEmpty = TextUtils.isEmpty(findViewById<EditText>(R.id.et_min_price).text.toString())
                val maxIsEmpty = TextUtils.isEmpty(findViewById<EditText>(R.id.et_max_price).text.toString())
                if(!(minIsEmpty && maxIsEmpty)){
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("filter_price", Settings.resources.getString(R.string.complete)))
                }
            }

            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("filter_finish", Settings.resources.getString(R.string.complete)))
            // Posts the current filter before dismissing, so the listener receives the same
            // request that reset or a grid tap would send.
            sendRequestEvent()

            dismiss()
        }

        // Three-column grids with their own scrolling turned off, repeated for each of the three
        // grids below.
        var userLayoutManager = ScrollControlGridLayoutManager(context, 3).setScrollEnabled(false)
        findViewById<RecyclerView>(R.id.recycler_user_type).layoutManager = (userLayoutManager)
        findViewById<RecyclerView>(R.id.recycler_user_type).setNestedScrollingEnabled(true)
        // A 10 dp gap converted to pixels once and used for both spacing arguments of all three
        // decorations.
        val space = ZbjConvertUtils.dip2px(context, 10f)
        findViewById<RecyclerView>(R.id.recycler_user_type).addItemDecoration(
            SpacesItemDecoration(
                space,
                space
            )
        )

        var themeLayoutManager = ScrollControlGridLayoutManager(context, 3).setScrollEnabled(false)
        findViewById<RecyclerView>(R.id.recycler_theme).layoutManager = (themeLayoutManager)
        findViewById<RecyclerView>(R.id.recycler_theme).setNestedScrollingEnabled(true)
        findViewById<RecyclerView>(R.id.recycler_theme).addItemDecoration(
            SpacesItemDecoration(
                space,
                space
            )
        )

        var industryLayoutManager = ScrollControlGridLayoutManager(context, 3).setScrollEnabled(false)
        findViewById<RecyclerView>(R.id.recycler_industry).layoutManager = (industryLayoutManager)
        findViewById<RecyclerView>(R.id.recycler_industry).setNestedScrollingEnabled(true)
        findViewById<RecyclerView>(R.id.recycler_industry).addItemDecoration(
            SpacesItemDecoration(
                space,
                space
            )
        )

        // Created once with the fixed two-entry list. Tapping an entry posts the updated request
        // at once.
        userTypeAdapter = UserTypeAdapter(mUserTypes)
        findViewById<RecyclerView>(R.id.recycler_user_type).adapter = userTypeAdapter
        userTypeAdapter.setOnItemClickListener(object : UserTypeAdapter.OnItemClickListener {
            override fun onItemClick(item: String, pos: Int) {
                sendRequestEvent()
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("filter_qualified", item))
            }
        })
        //收起、展开事件
        findViewById<RelativeLayout>(R.id.theme_head_lay).setOnClickListener {
            // Calling getRequest before parseData saves the selections made since the last build
            // into selectedValue. Without it, the rebuilt adapters would restore older positions
            // and drop the user's current picks.
            themePart = !themePart
            mFilterModel?.selectedValue = getRequest()
            parseData()
            findViewById<ImageView>(R.id.img_theme).setImageResource(
                if (themePart) R.mipmap.searchlist_arrow_down else R.mipmap
                    .searchlist_arrow_up
            )
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement(if(themePart) "filter_closeattribute" else "filter_openattribute", "主题"))
        }
        // Mirrors the theme header toggle for the industry grid, including saving selections
        // before the rebuild.
        findViewById<RelativeLayout>(R.id.industry_head_lay).setOnClickListener {
            industryPart = !industryPart
            mFilterModel?.selectedValue = getRequest()
            parseData()
            findViewById<ImageView>(R.id.img_industry).setImageResource(
                if (industryPart) R.mipmap.searchlist_arrow_down else R.mipmap
                    .searchlist_arrow_up
            )
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement(if(industryPart) "filter_closeattribute" else "filter_openattribute", "行业"))
        }
    }

    /**
     * Returns the dialog so the call can be chained. Call it before show(), otherwise the facet
     * grids stay empty.
     */
    fun buildWith(filterModel: SearchFilterModel): SearchFilterPicker {
        mFilterModel = filterModel
        parseData()
        return this
    }

    fun parseData() {
        mFilterModel?.let {

            // On pageType 1 only the user-type section is hidden. On other page types the
            // industry_layout visibility set here is reassigned further down from whether the
            // industry list is empty.
            if(it.pageType != 1){
                if(it.hideIndustryAndUserType){
                    findViewById<LinearLayout>(R.id.industry_layout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.user_type_layout).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.industry_layout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.user_type_layout).visibility = View.VISIBLE
                }
            }else{
                findViewById<LinearLayout>(R.id.user_type_layout).visibility = View.GONE
            }
            // The price inputs exist only on pageType 2. getRequest reads them only on that page
            // type as well.
            if (it.pageType != 2) {
                findViewById<LinearLayout>(R.id.price_layout).setVisibility(View.GONE)
            } else {
                findViewById<LinearLayout>(R.id.price_layout).setVisibility(View.VISIBLE)
            }

            val navigationIds = it.selectedValue?.navigationIds
            val navigationValueIds = it.selectedValue?.navigationValueIds
            val industryInfos = it.industryFacetInfo?.properties
            val themeInfos = it.themeFacetInfo?.properties

            val indusCondiKey = it.industryFacetInfo?.type?.toString()
            val themeCondiKey = it.themeFacetInfo?.type?.toString()
            //行业
            var industryPositon = -1
            //最小价格
            val minPrice = it.selectedValue?.priceMin
            //最大价格
            val maxPrice = it.selectedValue?.priceMax

            // Only a strictly positive price is shown. Null, zero or a negative value leaves the
            // field empty. For example, 12.5 is first formatted to "12.50" and then passed to
            // removeTailZero.
            if(minPrice != null && java.lang.Double.compare(0.0, minPrice!!) < 0){
                val decimalFormat = DecimalFormat("###0.00")
                val minVal = decimalFormat.format(minPrice)
                val minValStr = ZbjCommonUtils.removeTailZero(minVal)
                findViewById<EditText>(R.id.et_min_price).setText("" + minValStr)
            }else{
                findViewById<EditText>(R.id.et_min_price).setText("")
            }

            if(maxPrice != null && java.lang.Double.compare(0.0, maxPrice!!) < 0){
                val decimalFormat = DecimalFormat("###0.00")
                val maxVal = decimalFormat.format(maxPrice)
                val maxValStr = ZbjCommonUtils.removeTailZero(maxVal)
                findViewById<EditText>(R.id.et_max_price).setText("" + maxValStr)
            }else{
                findViewById<EditText>(R.id.et_max_price).setText("")
            }

            // navigationIds and navigationValueIds are read as parallel lists, with key i paired
            // to value i. The loop finds the key equal to the industry facet type, then the index
            // in industryInfos with the same labelId. The last match wins, and an empty labelId
            // stops the scan. For example, ids ["5","7"], values ["a","b"] and type 7 select the
            // position of label "b".
            if (navigationIds != null && !TextUtils.isEmpty(indusCondiKey) && navigationIds
                    .contains(
                        indusCondiKey
                    ) && navigationValueIds != null && industryInfos != null
            ) {
                for (i in 0 until navigationIds.size) {
                    if (indusCondiKey.equals(
                            navigationIds[i],
                            ignoreCase = false
                        )
                    ) {
                        val labelId = navigationValueIds[i]
                        if (TextUtils.isEmpty(labelId)) {
                            break
                        }
                        for (j in 0 until industryInfos.size) {
                            if (labelId == industryInfos[j]?.labelId) {
                                industryPositon = j
                            }
                        }
                    }
                }
            }

            //主题
            var themePosition = -1
            // Same key/value lookup as the industry block, run against the theme facet type and
            // themeInfos. themePosition stays -1 when nothing matches.
            if (navigationIds != null && !TextUtils.isEmpty(themeCondiKey) && navigationIds
                    .contains(
                        themeCondiKey
                    ) && navigationValueIds != null && themeInfos != null
            ) {
                for (i in 0 until navigationIds.size) {
                    if (themeCondiKey.equals(
                            navigationIds[i],
                            ignoreCase = false
                        )
                    ) {
                        val labelId = navigationValueIds[i]
                        if (TextUtils.isEmpty(labelId)) {
                            break
                        }
                        for (j in 0 until themeInfos.size) {
                            if (labelId == themeInfos[j]?.labelId) {
                                themePosition = j
                            }
                        }
                    }
                }
            }


            // The grid is collapsed only when industryPart is set and the selected index is below
            // 15. A selection at index 20 therefore forces the full list so the chosen chip stays
            // visible, while -1 (no selection) allows collapsing.
            val industryList = getAdapterList(industryInfos, industryPart && industryPositon < 15)
            if (industryList.isEmpty()) {
                findViewById<LinearLayout>(R.id.industry_layout).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.industry_layout).visibility = View.VISIBLE
                // The adapter receives the restored position as its initial selection. A tap posts
                // the new request immediately.
                industryAdapter = IndustryAdapter(industryList, industryPositon)
                industryAdapter?.setOnItemClickListener(object : IndustryAdapter.OnItemClickListener {
                    override fun onItemClick(item: FacetInfo.Propertie, pos: Int) {
                        sendRequestEvent()
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("filter_field", item.labelName))
                    }
                })
                findViewById<RecyclerView>(R.id.recycler_industry).adapter = industryAdapter
            }

            // Uses the same collapse rule as the industry grid, based on themePosition.
            val themeList = getAdapterList(themeInfos, themePart && themePosition < 15)
            if (themeList.isEmpty()) {
                findViewById<LinearLayout>(R.id.theme_layout).visibility = View.GONE
                // Which divider goes with the theme section depends on pageType: shop_divid when
                // pageType is not 2, theme_divid when it is 2.
                if (it.pageType != 2) {
                    findViewById<View>(R.id.shop_divid).visibility = View.INVISIBLE
                } else {
                    findViewById<View>(R.id.theme_divid).visibility = View.INVISIBLE
                }

            } else {
                findViewById<LinearLayout>(R.id.theme_layout).visibility = View.VISIBLE
                if (it.pageType != 2) {
                    findViewById<View>(R.id.shop_divid).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.theme_divid).visibility = View.VISIBLE
                }

                themeAdapter = IndustryAdapter(themeList, themePosition)
                themeAdapter?.setOnItemClickListener(object : IndustryAdapter.OnItemClickListener {
                    override fun onItemClick(item: FacetInfo.Propertie, pos: Int) {
                        sendRequestEvent()
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("filter_theme", item.labelName))
                    }
                })
                findViewById<RecyclerView>(R.id.recycler_theme).adapter = themeAdapter
            }
        }
    }


    /**
     * A null input gives a new empty list. When part is true and the list has more than 15 items,
     * the result is a subList view of the first 15, so 40 items become 15. Otherwise the original
     * list is returned as is.
     */
    private fun getAdapterList(
        all: MutableList<FacetInfo.Propertie>?,
        part: Boolean
    ): MutableList<FacetInfo.Propertie> {
        if (all == null) return mutableListOf()
        return if (part && all.size > 15) all.subList(0, 15) else all
    }

    /**
     * Runs on every attach and replaces selectMap with a fresh empty HashMap.
     */
    private fun initData() {
        selectMap = HashMap()
    }


    /**
     * Fills in the model's existing selectedValue object when there is one, so the model's stored
     * request is changed in place. Otherwise it builds a new SearchBaseRequest. A user-type
     * selectPos other than 0 or 1 gives userType 0.
     */
    private fun getRequest(): SearchBaseRequest {
        val request = mFilterModel?.selectedValue ?: SearchBaseRequest()
        when (userTypeAdapter.selectPos) {
            0 -> request.userType = 2
            1 -> request.userType = 1
            else -> request.userType = 0
        }

        /*
         *  导航分类key
         */
        val navigationIds = ArrayList<String>()

        /*
         *  导航值集合（与key一一对应）
         */

        val navigationValueIds = ArrayList<String>()

        // Industry entries are added before theme entries, so a key and its value share the same
        // index in the two lists. parseData relies on that pairing when it restores selections.
        val indusCondiKey = mFilterModel?.industryFacetInfo?.type?.toString()
        if (indusCondiKey != null) {
            val selectedId = industryAdapter?.selectedModel?.labelId
            if (selectedId != null) {
                navigationIds.add(indusCondiKey)

            }
        }
        val selectIndusLabId = industryAdapter?.selectedModel?.labelId
        if (selectIndusLabId != null) {
            navigationValueIds.add(selectIndusLabId)
        }

        val themeCondiKey = mFilterModel?.themeFacetInfo?.type?.toString()
        if (themeCondiKey != null) {
            val selectedId = themeAdapter?.selectedModel?.labelId
            if (selectedId != null) {
                navigationIds.add(themeCondiKey)
            }
        }

        val selectThemeLabId = themeAdapter?.selectedModel?.labelId
        if (selectThemeLabId != null) {
            navigationValueIds.add(selectThemeLabId)
        }

        request.navigationIds = navigationIds

        request.navigationValueIds = navigationValueIds
        // Empty price fields count as 0.0. When max is positive and min exceeds it, the two are
        // swapped: min 500 and max 100 become priceMin 100 and priceMax 500. With max 0 no swap
        // happens. Text that does not parse is ignored, and the prices already on the request are
        // kept.
        if(mFilterModel?.pageType == 2){
            try {
                val minP = if(!TextUtils.isEmpty(findViewById<EditText>(R.id.et_min_price).text.toString().trim())) findViewById<EditText>(R.id.et_min_price).text.toString().toDouble() else 0.0
                val maxP = if(!TextUtils.isEmpty(findViewById<EditText>(R.id.et_max_price).text.toString().trim())) findViewById<EditText>(R.id.et_max_price).text.toString().trim().toDouble() else 0.0
                if(java.lang.Double.compare(maxP, 0.0) > 0 && java.lang.Double.compare(minP, maxP) > 0){
                    request.priceMax = minP
                    request.priceMin = maxP
                }else{
                    request.priceMax = maxP
                    request.priceMin = minP
                }
            }catch (e : Exception){
            }

        }
        return request
    }


    /**
     * The event's pageType falls back to 2 when there is no model or no pageType. The request is
     * rebuilt from the current UI on every call.
     */
    private fun sendRequestEvent() {
        var event = SearchTabConditionEvent()
        event.request = getRequest()
        if (mFilterModel?.pageType == null) {
            event.pageType = 2

        } else {
            event.pageType = mFilterModel?.pageType!!
        }
        HermesEventBus.getDefault().post(event)
    }

    /**
     * Resetting the map here means selectMap is empty again each time the dialog is attached to a
     * window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initData()
    }

    /**
     * An outside touch is only logged here. The cancel itself comes from the default Dialog
     * handling, enabled by setCanceledOnTouchOutside(true) in the constructor.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isOutOfBounds(context, event)) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_cancel", null))
        }
        return super.onTouchEvent(event)
    }

    /**
     * The coordinates are relative to the decor view, with the window touch slop as a margin. With
     * a width of 900 and a slop of 8, x = 905 still counts as inside and x = 910 as outside.
     */
    private fun isOutOfBounds(context: Context?, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val decorView = window!!.decorView
        return x < -slop || y < -slop || x > decorView.width + slop || y > decorView.height + slop
    }
}
