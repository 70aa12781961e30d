/*
 * Builds a sticky filter bar for a shop search list with a city selector, three sort buttons of
 * which exactly one is highlighted, and a condition button that opens a picker. Each tap first
 * notifies the click listener and logs a click element. It then does one of three things: moves
 * the sort highlight and reports a FilterLabel through onSortChange, opens a city popup, or shows
 * a SearchFilterPicker built from the model given to setFilterModel. The chosen city comes back as
 * a CitySelectedEvent on HermesEventBus, which reaches the bar only while it is attached to a
 * window; the bar stores the city, reports it through onCityChange and refreshes the city label.
 */
package com.alvatia.bundle_search_tab.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.dortarel.widget.stickynav.layout.StickyNestScrollChildLayout
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.home_case.view.IndexCaseFilterBarItem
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

class ShopFilterBarV2 : StickyNestScrollChildLayout {

    /**
     * Created on the first condition tap and reused afterwards, so later taps rebuild and show the
     * same dialog instance.
     */
    private var mPickerDialog: SearchFilterPicker? = null

    /**
     * Read only when the picker opens; if it is still null, the picker is shown without a
     * buildWith call.
     */
    private var mFilterModel: SearchFilterModel? = null
    private var onFilterChangeListener: OnFilterChangeListener? = null
    private var onFilterClickListener: OnFilterClickListener? = null
    /**
     * Stays null until an event or setSelectedCity fills it, so the city popup may receive null.
     */
    private var selectedCity: City? = null

    /**
     * Picks the label text in order: the town name when town is positive, then the city name, then
     * the fixed label 全国. The `!!` throws if CommonUtils returns no selection.
     */
    fun getUserSelectCity(): String {
        val holder = CommonUtils.getSelectedCity()!!
        if (holder.town > 0) {
            return holder.townName
        }
        return if (holder.cityName != null) holder.cityName else "全国"
    }

    constructor(context: Context) : super(context, null) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Must run before any findViewById below, since every lookup in this class expects its id
        // inside view_shop_filter.
        LayoutInflater.from(context).inflate(com.alvatia.client.R.layout.view_shop_filter, this)
        //默认选择第一个
        findViewById<IndexCaseFilterBarItem>(R.id.comprehensive_sort_view).isSelected = true
        // The first label comes from the selection stored in CommonUtils, because selectedCity is
        // still null at this point.
        setCityView(getUserSelectCity())
        initClick()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with attach and detach, so a detached bar gets no city events and
        // nothing stays registered after removal.
        HermesEventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HermesEventBus.getDefault().unregister(this)
    }

    /**
     * Non-empty text gets the up-arrow icon. An empty string falls back to 全国 with the down-arrow
     * icon. Both icons come from the same fixed-size drawable helper.
     */
    private fun setCityView(currentLocation: String) {
        if (!(TextUtils.isEmpty(currentLocation))) {
            findViewById<TextView>(R.id.city_filter_view).text = currentLocation
            findViewById<TextView>(R.id.city_filter_view).setCompoundDrawables(
                null,  //左
                null,
                ZbjCommonUtils.getFixWidthHeightDrawble(
                    context,
                    R.drawable.ico_filter_city_selected_up,
                    5,
                    3
                ),  //右
                null
            )
        } else {
            findViewById<TextView>(R.id.city_filter_view).text = "全国"
            findViewById<TextView>(R.id.city_filter_view).setCompoundDrawables(
                null,  //左
                null,
                ZbjCommonUtils.getFixWidthHeightDrawble(
                    context,
                    R.drawable.ico_filter_city_selected_down,
                    5,
                    3
                ),  //右
                null
            )
        }
    }

    /**
     * Returns this so calls can be chained; the model is used only at the next
     * showConditionFilterView.
     */
    fun setFilterModel(filterModel: SearchFilterModel): ShopFilterBarV2 {
        this.mFilterModel = filterModel
        return this
    }

    /**
     * Each of the three sort methods selects its own item and clears the other two, keeping one
     * highlighted. It then sends a FilterLabel built from a fixed code, the item's text and a
     * fixed value string. The condition view's highlight is cleared only when a change listener is
     * set.
     */
    fun showComprehensiveFilterView(){
        findViewById<IndexCaseFilterBarItem>(R.id.comprehensive_sort_view).isSelected = true
        findViewById<IndexCaseFilterBarItem>(R.id.sale_mount_view).isSelected = false
        findViewById<IndexCaseFilterBarItem>(R.id.good_eveluate_view).isSelected = false
        val filterLabel = FilterLabel(
            4,
            findViewById<IndexCaseFilterBarItem>(R.id.comprehensive_sort_view).text.toString(),
            "1"
        )
        if (onFilterChangeListener != null) {
            onFilterChangeListener!!.onSortChange(filterLabel)
            findViewById<TextView>(R.id.city_filter_view).isSelected = false
        }
    }

    /**
     * Same pattern as the comprehensive sort, with the sales item and its own fixed code and
     * value.
     */
    fun showSalesView(){
        findViewById<IndexCaseFilterBarItem>(R.id.comprehensive_sort_view).isSelected = false
        findViewById<IndexCaseFilterBarItem>(R.id.sale_mount_view).isSelected = true
        findViewById<IndexCaseFilterBarItem>(R.id.good_eveluate_view).isSelected = false
        val filterLabel = FilterLabel(
            2,
            findViewById<IndexCaseFilterBarItem>(R.id.sale_mount_view).text.toString(),
            "9"
        )
        if (onFilterChangeListener != null) {
            onFilterChangeListener!!.onSortChange(filterLabel)
            findViewById<TextView>(R.id.city_filter_view).isSelected = false
        }
    }

    /**
     * Same pattern, for the evaluation sort item.
     */
    fun showGoodEveluateView(){
        findViewById<IndexCaseFilterBarItem>(R.id.good_eveluate_view).isSelected = true
        findViewById<IndexCaseFilterBarItem>(R.id.comprehensive_sort_view).isSelected = false
        findViewById<IndexCaseFilterBarItem>(R.id.sale_mount_view).isSelected = false
        val filterLabel = FilterLabel(
            3,
            findViewById<IndexCaseFilterBarItem>(R.id.good_eveluate_view).text.toString(),
            "4"
        )
        if (onFilterChangeListener != null) {
            onFilterChangeListener!!.onSortChange(filterLabel)
            findViewById<TextView>(R.id.city_filter_view).isSelected = false
        }
    }

    fun setConditionSelect(isSelect: Boolean?) {
        // The `!!` throws when null is passed, so callers must give a real Boolean.
        findViewById<TextView>(R.id.city_filter_view).isSelected = isSelect!!
    }

    fun showConditionFilterView(){
        if (mPickerDialog == null) {
            mPickerDialog = SearchFilterPicker(context)
        }
        if (mFilterModel != null) {
            mPickerDialog!!.buildWith(mFilterModel!!)
        }
        mPickerDialog!!.show()
    }

    /**
     * Every handler calls onFilterClick and logs before acting, so the click listener always hears
     * about a tap before any sort or city callback.
     */
    fun initClick() {
        findViewById<LinearLayout>(R.id.city_layout).setOnClickListener { view ->
                onFilterClickListener?.onFilterClick()
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("location_filter", null))
                // Opens a new popup on each tap, anchored at this bar, with the current
                // selectedCity and 0.
                val filterCityWindow = FilterCityWindow(context)
                filterCityWindow.showLocalPop(this@ShopFilterBarV2,
                    this@ShopFilterBarV2.getSelectedCity(),
                    0)
        }
        findViewById<IndexCaseFilterBarItem>(R.id.comprehensive_sort_view).setOnClickListener {
            onFilterClickListener?.onFilterClick()
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("comprehensive_ranking", null))
            showComprehensiveFilterView()
        }
        findViewById<IndexCaseFilterBarItem>(R.id.sale_mount_view).setOnClickListener {
            onFilterClickListener?.onFilterClick()
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("transaction_sorting", null))
            showSalesView()
        }
        findViewById<IndexCaseFilterBarItem>(R.id.good_eveluate_view).setOnClickListener {
            onFilterClickListener?.onFilterClick()
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("good_ranking", null))
            showGoodEveluateView()
        }
        findViewById<LinearLayout>(R.id.condition_filter_layout).setOnClickListener {
            onFilterClickListener?.onFilterClick()
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("filter", null))
            showConditionFilterView()
        }
    }

    fun setOnFilterChangeListener(onFilterChangeListener: OnFilterChangeListener) {
        this.onFilterChangeListener = onFilterChangeListener
    }

    fun setOnFilterClickListener(onFilterClickListener: OnFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener
    }

    fun getSelectedCity(): City? {
        return selectedCity
    }

    /**
     * Persists the city through CityUtils, but unlike onEvent it neither calls onCityChange nor
     * updates the label.
     */
    fun setSelectedCity(selectedCity: City) {
        this.selectedCity = selectedCity
        CityUtils.saveFilterSelectCity(selectedCity)
    }

    /**
     * The MAIN thread mode makes the view updates below run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(citySelectedEvent: CitySelectedEvent?) {
        if (citySelectedEvent == null) {
            return
        }
        // Null events or cities are ignored and leave the stored city unchanged.
        if (citySelectedEvent.city == null ) {
            return
        }
        this.selectedCity = citySelectedEvent.city
        onFilterChangeListener?.onCityChange(selectedCity!!)
        val  currentLocation : String?
        currentLocation = if ("全部" == selectedCity?.region_name) {
            selectedCity?.region_ename
        } else {
            selectedCity?.region_name
        }
        // The `!!` throws if the chosen name is null; an empty name makes setCityView show 全国.
        setCityView(currentLocation!!)
    }

    /**
     * Only onSortChange and onCityChange are called from this class.
     */
    interface OnFilterChangeListener {
        fun onSortChange(label: FilterLabel)
        fun onCityChange(selectCity: City)
        fun onConditionChange(request: SearchBaseRequest)
    }

    interface OnFilterClickListener {
        fun onFilterClick()
    }

}
