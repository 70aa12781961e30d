/*
 * Builds a sticky filter bar for a search result list, with a city picker, a sort popup, a sales
 * sort button, a condition filter dialog and a list/grid switch. Each tap is logged through
 * ZbjClickManager, saved in a field (mSort, isGrid, selectedCity) and passed to an optional
 * OnFilterChangeListener. A chosen city does not come back from the city window directly. It
 * arrives as a CitySelectedEvent on HermesEventBus, which the view listens to only while it is
 * attached to a window. mSort also decides which arrow icon the sort label shows and which option
 * the sort popup marks as current.
 */
package com.alvatia.bundle_search_tab.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dortarel.widget.stickynav.layout.StickyNestScrollChildLayout
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.platform.utils.UserCity
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.home_case.view.IndexCaseFilterBarItem
import com.alvatia.bundle_basic.home_new.view.filter.IndexConditionFilterBarItem
import com.alvatia.bundle_search.model.City
import com.alvatia.bundle_search_tab.model.FilterLabel
import com.alvatia.bundle_search_tab.model.SearchBaseRequest
import com.alvatia.bundle_search_tab.model.SearchFilterModel
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.event.CitySelectedEvent
import com.alvatia.utils.CityUtils
import com.alvatia.utils.common.ZbjCommonUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

class ServiceFilterBarV2 : StickyNestScrollChildLayout {

    /**
     * Every callback site checks this for null, so the bar works with no listener. In that case
     * the condition item's highlight is not cleared when the sort changes.
     */
    private var onFilterChangeListener: OnFilterChangeListener? = null
    /**
     * Starts as list mode. Each tap on the grid switch flips it, and the icon follows the new
     * value.
     */
    private var isGrid: Boolean = false
    /**
     * Stays null until setSelectedCity or a CitySelectedEvent sets it. It is handed to
     * FilterCityWindow as the current choice.
     */
    private var selectedCity: City? = null

    /**
     * Read only when the picker opens, so a new model takes effect on the next
     * showConditionFilterView call.
     */
    private var mFilterModel: SearchFilterModel? = null
    private var mPickerDialog: SearchFilterPicker? = null
    /**
     * Prefers the town name when the town id is positive, then the city name, then a fixed
     * nationwide label. For example, town 3 returns townName.
     */
    val userSelectCity: String
        get() {
            val city: UserCity.UserCityData? = CommonUtils.getSelectedCity()
            if (city !!.town > 0)
                return city.townName
            else
                return if (city.cityName != null) city.cityName else "全国"
        }

    /**
     * Sort codes "1" to "4" come from the popup and "5" from the sales button; the default is "1".
     */
    private var mSort = "1"

    private var comprehensivePop: ComprehensiveSortPopWindow? = null

    constructor(context: Context) : super(context, null) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflates the layout into this view. Every findViewById call below depends on it, so it
        // must run first.
        LayoutInflater.from(context).inflate(R.layout.view_service_filter_v2, this)
        // Shows the saved user city before any CitySelectedEvent arrives.
        setCityView(userSelectCity!!)
        val conditionView = findViewById<View>(R.id.condition_filter_view) as IndexConditionFilterBarItem
        conditionView.setGrivity(Gravity.CENTER_VERTICAL or Gravity.RIGHT)
        comprehensivePop = ComprehensiveSortPopWindow(context)
        comprehensivePop?.setOnSeletedListener(object : ComprehensiveSortPopWindow.OnSeletedListener {
            // mSort is stored before getIconRes is called, so the arrow reflects the newly chosen
            // sort. The listener is then notified through showComprehensiveFilterView before the
            // popup closes.
            override fun onItemSelect(data: FilterLabel, pos: Int) {
                when (data.value) {
                    "1" -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("comprehensive_ranking", null))
                    "2" -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("price_low_ranking", null))
                    "3" -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("price_high_ranking", null))
                    "4" -> ZbjClickManager.getInstance().insertNormalLog(ClickElement("good_ranking", null))
                }
                mSort = data.value !!
                findViewById<IndexCaseFilterBarItem>(R.id.tv_comprehensive).setSelected(true)
                findViewById<IndexCaseFilterBarItem>(R.id.tv_comprehensive).setText(data.lable)
                findViewById<IndexCaseFilterBarItem>(R.id.tv_comprehensive).setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightDrawble(context, getIconRes("down"), 5, 3), null)
                showComprehensiveFilterView(data)
                comprehensivePop?.dismiss()
            }

            override fun onDismiss() {
                CommonUtils.isFastClick()
                // Closing the popup by any route turns the arrow back to pointing down.
                findViewById<IndexCaseFilterBarItem>(R.id.tv_comprehensive).setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightDrawble(context, getIconRes("down"), 5, 3), null)
            }

        })
        initClick()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering here pairs with the registration on attach, so a detached bar gets no city
        // events and is not held by the bus.
        HermesEventBus.getDefault().unregister(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        HermesEventBus.getDefault().register(this)
    }

    private fun setCityView(city: String) {
        // An empty name falls back to the fixed nationwide label. Both branches use the same down
        // arrow.
        if (!TextUtils.isEmpty(city)) {
            findViewById<TextView>(R.id.city_filter_view).text = city
            findViewById<TextView>(R.id.city_filter_view).setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightDrawble(context, R.drawable.ico_filter_city_selected_down, 5, 3), null)
        } else {
            findViewById<TextView>(R.id.city_filter_view).text = "全国"
            findViewById<TextView>(R.id.city_filter_view).setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightDrawble(context, R.drawable.ico_filter_city_selected_down, 5, 3), null)
        }
    }

    /**
     * Returns this so calls can be chained. An already built picker is not rebuilt until it is
     * shown again.
     */
    fun setFilterModel(filterModel: SearchFilterModel): ServiceFilterBarV2 {
        this.mFilterModel = filterModel
        return this
    }

    /**
     * Marks the sort item as selected and the sales item as not selected. The condition highlight
     * is cleared only when a listener receives the change.
     */
    fun showComprehensiveFilterView(item: FilterLabel) {
        findViewById<IndexCaseFilterBarItem>(R.id.tv_comprehensive).setSelected(true)
        findViewById<IndexCaseFilterBarItem>(R.id.sale_sort_view).setSelected(false)
        if (onFilterChangeListener != null) {
            onFilterChangeListener !!.onSortChange(item)
            findViewById<IndexConditionFilterBarItem>(R.id.condition_filter_view).setSelected(false)
        }
        findViewById<IndexCaseFilterBarItem>(R.id.tv_comprehensive).setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightDrawble(context, getIconRes("down"), 5, 3), null)
    }

    fun showSalesView() {
        findViewById<IndexCaseFilterBarItem>(R.id.tv_comprehensive).setSelected(false)
        findViewById<IndexCaseFilterBarItem>(R.id.sale_sort_view).setSelected(true)
        // Code "5" makes getIconRes return the black down icon. The sort label below is reset to
        // its default text with that icon.
        mSort = "5"
        // The label sent to the listener carries the sales button's current text and value "5".
        val comprehensive = FilterLabel(2, findViewById<IndexCaseFilterBarItem>(R.id.sale_sort_view).getText().toString(), "5")
        if (onFilterChangeListener != null) {
            onFilterChangeListener !!.onSortChange(comprehensive)
            findViewById<IndexConditionFilterBarItem>(R.id.condition_filter_view).setSelected(false)
        }
        findViewById<IndexCaseFilterBarItem>(R.id.tv_comprehensive).setText("综合")
        findViewById<IndexCaseFilterBarItem>(R.id.tv_comprehensive).setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightDrawble(context, getIconRes("down"), 5, 3), null)
    }

    fun setConditionSelect(selected: Boolean?) {
        // The argument must not be null.
        findViewById<IndexConditionFilterBarItem>(R.id.condition_filter_view).setSelected(selected !!)
    }

    fun showConditionFilterView() {
        // 筛选pop
        if (mPickerDialog == null) {
            mPickerDialog = SearchFilterPicker(context)
        }
        if (mFilterModel != null) {
            mPickerDialog !!.buildWith(mFilterModel !!)
        }
        mPickerDialog !!.show()
    }

    fun initClick() {
        findViewById<LinearLayout>(R.id.city_layout).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("location_filter", null))
            // The current choice may be null. The result comes back through onEvent, not through
            // this call.
            FilterCityWindow(context).showLocalPop(this, getSelectedCity(), 0)
        }
        findViewById<LinearLayout>(R.id.comprehensive_layout).setOnClickListener {
            // A tap flagged as a fast click is ignored completely, with no log and no popup.
            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("comprehensive_ranking", null))
            // Opens only when the popup is not already showing, using a width of 170dp converted
            // to pixels, and flips the arrow up.
            if (comprehensivePop != null && ! comprehensivePop !!.isShowing) {
                comprehensivePop?.showWithData(findViewById<IndexCaseFilterBarItem>(R.id.tv_comprehensive), mSort, ZbjConvertUtils.dip2px (context, 170F))
                findViewById<IndexCaseFilterBarItem>(R.id.tv_comprehensive).setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightDrawble(context, getIconRes("up"), 5, 3), null)
            }
        }
        findViewById<IndexCaseFilterBarItem>(R.id.sale_sort_view).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("sales_ranking", null))
            showSalesView()
        }
        findViewById<LinearLayout>(R.id.condition_filter_layout).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter", null))
            showConditionFilterView()
        }
        findViewById<LinearLayout>(R.id.grid_switch_layout).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("style_change", null))
            // The value is flipped before the listener is notified, so it receives the new mode.
            isGrid = !isGrid
            if (onFilterChangeListener != null) {
                onFilterChangeListener !!.onShowStyleChange(isGrid)
            }
            if (isGrid)
                findViewById<ImageView>(R.id.grid_switch).setImageResource(R.mipmap.icon_grid_show)
            else
                findViewById<ImageView>(R.id.grid_switch).setImageResource(R.mipmap.icon_list_show)
        }
    }


    fun setOnFilterChangeListener(onFilterChangeListener: OnFilterChangeListener) {
        this.onFilterChangeListener = onFilterChangeListener
    }

    interface OnFilterChangeListener {

        fun onCityChange(selectCity: City)

        fun onSortChange(label: FilterLabel)

        fun onShowStyleChange(isGrid: Boolean)

        fun onConditionChange(request: SearchBaseRequest)
    }

    /**
     * desc   :获取筛选按钮icon资源
     */
    private fun getIconRes(status: String): Int {
        // For sort codes "1" to "4", "up" gives the up arrow and anything else gives the down
        // arrow. Any other code, such as "5", always gives the black down icon whatever the
        // status.
        val upIcon = if ("up".equals(status)) R.drawable.ico_filter_city_selected_up else R.drawable.ico_filter_city_selected_down
        when (mSort) {
            "1" -> return upIcon
            "2" -> return upIcon
            "3" -> return upIcon
            "4" -> return upIcon
            else -> return R.mipmap.icon_down_black

        }
    }

    fun getSelectedCity(): City? {
        return selectedCity
    }

    /**
     * Saves the city through CityUtils but, unlike onEvent, does not update the label or notify
     * the listener.
     */
    fun setSelectedCity(selectedCity: City) {
        this.selectedCity = selectedCity
        CityUtils.saveFilterSelectCity(selectedCity)
    }

    /**
     * Delivered on the main thread, so the label update below runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CitySelectedEvent?) {
        if (event == null) {
            return
        }
        // Events without a city are dropped, and the previous selection is kept.
        if (event.city == null) {
            return
        }
        selectedCity = event.city
        if (onFilterChangeListener != null) {
            onFilterChangeListener !!.onCityChange(selectedCity !!)
        }
        var regionName = selectedCity !!.region_name
        // When the region name is the fixed "全部" label, the region_ename field is shown instead.
        if ("全部" == regionName) {
            regionName = selectedCity !!.region_ename
        }
        setCityView(regionName!!)
    }

}
