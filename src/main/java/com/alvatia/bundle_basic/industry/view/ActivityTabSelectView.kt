/*
 * Tab bar above an activity list, with a city filter and two sort tabs, "latest" and "history".
 * Each tap writes a click log, changes the tab's look and edits the request that `activeView`
 * owns, then calls `modifyRequest()`. The city is picked in a lazily built `FilterCityWindow`, and
 * the result comes back as a `CitySelectedEvent` on HermesEventBus. The view gets those events
 * only between attach and detach. `initData` must run before `activeView` receives any request
 * changes, because until then every edit is skipped through `?.let`.
 */
package com.alvatia.bundle_basic.industry.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bund.ActiveView
import com.alvatia.bundle_basic.industry.request.ActivityRequest
import com.alvatia.bundle_search.model.City
import com.alvatia.bundle_search_tab.view.FilterCityWindow
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.event.CitySelectPopDismissEvent
import com.alvatia.event.CitySelectedEvent
import com.alvatia.utils.NavigationBarUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * Both constructors inflate the layout into this view and attach this listener to the same three
 * clickable ids. Any new constructor needs the same steps, or taps go unhandled.
 */
class ActivityTabSelectView : LinearLayout, View.OnClickListener {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_activity_select_tab, this, true)
        this.findViewById<View>(R.id.filter_city_root).setOnClickListener(this)
        this.findViewById<View>(R.id.filter_history_text).setOnClickListener(this)
        this.findViewById<View>(R.id.filter_newest_text).setOnClickListener(this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_activity_select_tab, this, true)
        this.findViewById<View>(R.id.filter_city_root).setOnClickListener(this)
        this.findViewById<View>(R.id.filter_history_text).setOnClickListener(this)
        this.findViewById<View>(R.id.filter_newest_text).setOnClickListener(this)
    }

    /**
     * Owner of the request. While it is null, city and sort changes only update the UI.
     */
    public var activeView: ActiveView? = null
    /**
     * Current selection, handed to the popup so it can mark it. `initCity` resets it to a default
     * whose ids are all "0", and `onEvent` replaces it.
     */
    public var city: City? = null
    /**
     * Built on first city tap and reused after that. `initData` sets it to null so the next tap
     * builds a fresh one.
     */
    public var cityWindow: FilterCityWindow? = null
    /**
     * Guard for the two sort tabs, which start on latest.
     */
    public var currentStage: String = ActivityRequest.SORT_LATEST

    /**
     * Resets the UI to latest and the default city. It does not call `modifyRequest`, so it
     * assumes the request already sorts by latest. Until another tab is chosen, a later
     * `changeToLatest` returns at once.
     */
    fun initData(activeView: ActiveView, cityName: String) {
        this.activeView = activeView

        currentStage = ActivityRequest.SORT_LATEST

        cityWindow = null
        initCity(cityName)

        findViewById<TextView>(R.id.filter_history_text).setTextColor(getContext().resources.getColor(R.color._333333))
        findViewById<TextView>(R.id.filter_newest_text).setTextColor(getContext().resources.getColor(R.color._ff6900))
    }

    /**
     * A null province becomes provinceId 0, the same id `initCity` gives its default city.
     */
    fun refreshCityFilterData(cityName: String?, province: Int?) {
        (findViewById<TextView>(R.id.filter_city_text)).setText(cityName);
        (findViewById<ImageView>(R.id.filter_city_ico)).setImageResource(R.drawable.ico_filter_city_selected_down)
        activeView?.let {
            it.getRequest().provinceId = if (province == null) 0 else province
            it.modifyRequest()
        }
    }

    /**
     * Delivered on the main thread, so the view calls here are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: CitySelectedEvent?) {
        if (event == null) {
            return
        }
        if (event.city == null) {
            return
        }

        city = event.city
        var cityName = city?.region_name
        // This literal name is swapped for `region_ename`, so the label shows the other name
        // field.
        if ("全部" == cityName) {
            cityName = city?.region_ename
        }
        // Resets the arrow to down and sends the parsed parent id as the province.
        refreshCityFilterData(cityName, ZbjStringUtils.parseInt(city?.queryConvertedParenteId()))
    }

    /**
     * Closing the popup turns the arrow back down, even when nothing was picked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onCitySelectPopDismissEvent(event: CitySelectPopDismissEvent) {
        findViewById<ImageView>(R.id.filter_city_ico).setImageResource(R.drawable.ico_filter_city_selected_down)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.filter_city_root -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_city", "") as ZbjClickElement)

                // The arrow points up while the popup is open, and the dismiss event resets it.
                findViewById<ImageView>(R.id.filter_city_ico).setImageResource(R.drawable.ico_filter_city_selected_up)
                if (cityWindow == null) {
                    cityWindow = FilterCityWindow(context).setSelectLevelType(1)
                }

                //计算弹窗高度
                val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // Screen height. The popup fills the space below the bar, plus the navigation bar,
                // minus `dip2px(48)`.
                val height: Int = wm.defaultDisplay.height //获取屏幕的高度
                val location = IntArray(2)
                findViewById<View>(R.id.filter_bar_root).getLocationInWindow(location)
                // Bottom edge of the bar. It is the bar's top y plus the tapped view's height,
                // which assumes the city root is as tall as the bar.
                val locationY: Int = location[1] + v.height
                // Example: height 1920, top 300, v.height 120, so locationY is 420. With no nav
                // bar and `dip2px` at 144, this gives 1920 − 420 + 0 − 144 = 1356. The cast needs
                // the view's context to be an Activity.
                val popHeight: Int = height - locationY + NavigationBarUtils.getNavigationBarHeight(context as Activity) - ZbjConvertUtils.dip2px(getContext(), 48f)

                cityWindow?.showLocalPop(findViewById<LinearLayout>(R.id.filter_bar_root), city, popHeight)
            }
            R.id.filter_history_text -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_history", "") as ZbjClickElement)
                changeHotStage()
            }
            R.id.filter_newest_text -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_newest", "") as ZbjClickElement)
                changeToLatest()
            }
            else -> {
            }
        }
    }

    private fun initCity(cityName: String) {
        // An empty name shows the literal fallback, but `city` is reset to the default no matter
        // what name is passed.
        val queryCityName = if (TextUtils.isEmpty(cityName)) "全国" else cityName
        findViewById<TextView>(R.id.filter_city_text).text = queryCityName
        findViewById<ImageView>(R.id.filter_city_ico).setImageResource(R.drawable.ico_filter_city_selected_down)

        city = City()
        city?.let {
            it.parent_id = "0"
            it.parent_name = "常用"
            it.region_id = "0"
            it.region_name = "全国"
            it.convertParentId = "0"
            it.convertParentName = "常用"
        }

    }

    /**
     * Returns early when already on latest, so repeated taps send no extra request.
     * `changeHotStage` mirrors this for history. The chosen tab gets `_ff6900` and the other gets
     * `_333333`.
     */
    fun changeToLatest() {
        if (currentStage == ActivityRequest.SORT_LATEST) {
            return
        }
        currentStage = ActivityRequest.SORT_LATEST

        findViewById<TextView>(R.id.filter_newest_text).setTextColor(getContext().resources.getColor(R.color._ff6900))
        findViewById<TextView>(R.id.filter_history_text).setTextColor(getContext().resources.getColor(R.color._333333))

        activeView?.let {
            it.getRequest().sort = ActivityRequest.SORT_LATEST
            it.modifyRequest()
        }
    }

    fun changeHotStage() {
        if (currentStage == ActivityRequest.SORT_HISTORY) {
            return
        }
        currentStage = ActivityRequest.SORT_HISTORY

        findViewById<TextView>(R.id.filter_history_text).setTextColor(getContext().resources.getColor(R.color._ff6900))
        findViewById<TextView>(R.id.filter_newest_text).setTextColor(getContext().resources.getColor(R.color._333333))

        activeView?.let {
            it.getRequest().sort = ActivityRequest.SORT_HISTORY
            it.modifyRequest()
        }
    }

    /**
     * Unlike `initCity`, a non-empty name here sets the arrow up.
     */
    private fun setCityView(cityName: String?) {
        if (!TextUtils.isEmpty(cityName)) {
            findViewById<TextView>(R.id.filter_city_text).text = cityName
            findViewById<ImageView>(R.id.filter_city_ico).setImageResource(R.drawable.ico_filter_city_selected_up)
        } else {
            findViewById<TextView>(R.id.filter_city_text).text = "全国"
            findViewById<ImageView>(R.id.filter_city_ico).setImageResource(R.drawable.ico_filter_city_selected_down)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and unregistered on detach, so events arriving while detached are
        // missed.
        HermesEventBus.getDefault().register(this)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HermesEventBus.getDefault().unregister(this)

    }
}
