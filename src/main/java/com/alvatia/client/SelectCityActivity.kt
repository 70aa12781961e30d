/*
 * Shows a four-column grid of city sites framed by a header row and a footer form, and lets the
 * user either switch city or publish a demand. The city list is requested only after the
 * fine-location permission is granted; the list then feeds RecyclerViewAdapter.setCityDataList.
 * Binding the header starts a single location lookup, whose callback marks the matching grid cell
 * through updateCitySite. The footer launches pickers with request codes 1000 and 2000, and
 * onActivityResult passes their results back through updateCategory and updateCity, which replace
 * the footer item. Tapping a city posts an event over HermesEventBus and closes the screen.
 */
package com.alvatia.client

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.android.hydra.doraemon.setStatusBarLightMode
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.telnoren.platform.af.ZbjBaseActivity
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.UserCity
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.category.model.SelectedCategoryItem
import com.alvatia.bundle_basic.home.SelectCitySiteActivity
import com.alvatia.bundle_basic.user.model.SelectedCityItem
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.client.bean.NewCitySiteBean
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.event.LocationFindUpdateEvent
import com.alvatia.event.LocationUpdateEvent
import com.alvatia.utils.MapLocationUtil
import com.alvatia.utils.common.ZbjCommonUtils

import java.io.Serializable

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * Hosts the city grid and routes picker results into its adapter; the adapter holds all list
 * state, and the activity only wires it up and relays results.
 */
class SelectCityActivity : BaseActivity() {

    /**
     * Created in onCreate before any callback can use it, so onActivityResult and the permission
     * callbacks can call it without checking whether it is initialised.
     */
    private lateinit var recyclerViewAdapter: RecyclerViewAdapter

    /**
     * When true, tapping a city only posts LocationFindUpdateEvent and does not persist the
     * choice; it is read from the launching intent.
     */
    private var isChangeFindCity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_select_city)

        // A missing extras bundle or a missing "changeFindCity" key leaves the flag false, which
        // selects the normal switch-city path.
        intent.extras?.let {
            isChangeFindCity = it.getBoolean("changeFindCity", false)
        }

        findViewById<ImageView>(R.id.activity_select_city_navigation_icon)
                .setOnClickListener {
                    onBackPressed()
                }

        val recyclerView: RecyclerView =
                findViewById(R.id.activity_select_city_recycler_view)
        // Four spans per row; setLayoutManager below gives each city cell one span and the header
        // and footer all four.
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        // The adapter starts with an empty list, so nothing is drawn, and no location lookup
        // starts, until setCityDataList runs after the permission is granted.
        recyclerViewAdapter = RecyclerViewAdapter(
                this,
                mutableListOf<NewCitySiteBean>(),
                isChangeFindCity)
        recyclerViewAdapter.setLayoutManager(recyclerView.layoutManager as GridLayoutManager)
        recyclerView.adapter = recyclerViewAdapter
        // SpaceItemDecoration receives the adapter itself, so it can read the current list when it
        // lays out items.
        recyclerView.addItemDecoration(SpaceItemDecoration(recyclerViewAdapter))

        // The city list is requested only inside onGrant; cancelling the permission prompt leaves
        // the screen instead of showing an empty grid.
        checkLocationPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                object : ZbjBaseActivity.OnPermissionCheckCallback {
                    override fun onGrant() {
                        // The progress overlay is shown for the duration of the request. On
                        // failure the adapter still receives an empty list, so the header and
                        // footer appear and the message is shown as a toast.
                        doRequestCitySiteList(
                                start = {
                                    findViewById<FrameLayout>(R.id.activity_select_city_progress_bar_view).visibility = View.VISIBLE
                                },
                                end = {
                                    findViewById<FrameLayout>(R.id.activity_select_city_progress_bar_view).visibility = View.GONE
                                },
                                success = { list ->
                                    recyclerViewAdapter.setCityDataList(
                                            list.map {
                                                // Each server item becomes a city cell (itemType 0)
                                                // with isLocation false; the located city is flagged
                                                // later by updateCitySite once the lookup answers.
                                                NewCitySiteBean(
                                                        isLocation = false,
                                                        cityId = it.cityId,
                                                        cityName = it.cityName,
                                                        adminCode = it.adminCode,
                                                        cityNumber = it.cityNumber,
                                                        provinceId = it.provinceId,
                                                        provinceName = it.provinceName,
                                                        town = it.town,
                                                        townName = it.townName,
                                                        switchType = it.isSwitchType,
                                                        itemType = 0
                                                )
                                            })
                                },
                                fail = {
                                    recyclerViewAdapter.setCityDataList(mutableListOf())
                                    Toast.makeText(
                                            this@SelectCityActivity.applicationContext,
                                            it,
                                            Toast.LENGTH_SHORT
                                    )
                                            .show()
                                })
                    }

                    // Declining the permission closes the screen through onBackPressed.
                    override fun onCancel() {
                        this@SelectCityActivity.onBackPressed()
                    }
                })
    }

    override fun onDestroy() {
        // Detaching the adapter lets it stop any location lookup that is still running.
        findViewById<RecyclerView>(R.id.activity_select_city_recycler_view)?.adapter = null
        super.onDestroy()
    }

    /**
     * Both request codes come from the footer's goBundle calls in
     * RecyclerViewAdapter.onBindViewHolder, and any result other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            var serializable: Serializable? = null
            when (requestCode) {
                // category picker result
                1000 -> {
                    // The category picker returns its choice as a Serializable under
                    // "selected_category"; the cast accepts a null value.
                    serializable = data?.extras?.getSerializable("selected_category")
                    val selectedCategoryItem = serializable as SelectedCategoryItem?
                    val categoryId = selectedCategoryItem?.categoryId ?: 0
                    // A missing result becomes id 0 and an empty name. Because the confirm button
                    // checks the name, an empty name still blocks publishing.
                    val categoryName = selectedCategoryItem?.categoryName ?: ""
                    recyclerViewAdapter.updateCategory(categoryId, categoryName)
                }
                // service city picker result
                2000 -> {
                    // The city picker returns a parcelable list under the same "selected_cities"
                    // key the footer sends it with.
                    var cityList: ArrayList<SelectedCityItem>? = null
                    data?.extras?.apply {
                        cityList = getParcelableArrayList("selected_cities")
                        serializable = cityList
                    }
                    // serializable is only non-null when the extras carried the list, so
                    // updateCity runs only when a list came back.
                    if (serializable != null) {
                        recyclerViewAdapter.updateCity(cityList!!)
                    }
                }
            }
        }
    }

    /**
     * Keeps one flat list in the order header, city cells, footer, and rebuilds the footer item
     * whenever picker results arrive. It also owns the location client that the header starts, and
     * stops that client when it is detached from its RecyclerView.
     */
    class RecyclerViewAdapter(
            private val context: Context,
            private val arrayList: MutableList<NewCitySiteBean>,
            private val isChangeFindCity: Boolean
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The single active location client; a new lookup stops the previous one first, and
         * detaching the adapter stops it.
         */
        private var mapLocationUtil: MapLocationUtil? = null
        /**
         * Cleared after the first location answer, so later rebinds of the header do not start
         * another lookup.
         */
        private var isSelectCity = true

        /**
         * Must be called with the grid's own layout manager, so that spanCount matches the grid's
         * column count.
         */
        fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
            (layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // city items take one cell, header and footer take the whole row
                    return when (getItemViewType(position)) {
                        0 -> 1
                        else -> layoutManager.spanCount
                    }
                }
            }
        }

        /**
         * Rebuilds the whole list. For example, three cities give five items: a header at 0
         * carrying the currently selected city's name, cities at 1–3, and a fresh footer at 4 with
         * no category or cities. Any earlier footer choices are dropped.
         */
        fun setCityDataList(arrayList: List<NewCitySiteBean>) {
            val cityName =
                    ZbjCommonUtils
                            .getSelectedCity()
                            .cityName
            this.arrayList.clear()
            this.arrayList.add(
                    NewCitySiteBean(
                            itemType = 1,
                            cityName = cityName
                    )
            )
            // The incoming list is copied into the adapter's own list, so the caller's list is not
            // kept.
            this.arrayList.addAll(arrayList)
            this.arrayList.add(
                    NewCitySiteBean(
                            itemType = 2
                    )
            )
            // The full refresh rebinds the header, which is what starts the location lookup the
            // first time.
            notifyDataSetChanged()
        }

        /**
         * Expects the last item to be the footer that setCityDataList appended. It replaces that
         * item with one carrying the new category and the footer's previous city list, so the two
         * picker results are kept independently.
         */
        fun updateCategory(categoryId: Int, categoryName: String) {
            val footerBean = arrayList.removeAt(arrayList.size - 1)
            val newFooterBean = NewCitySiteBean(
                    itemType = 2,
                    categoryId = categoryId,
                    categoryName = categoryName,
                    cityList = footerBean.cityList
            )
            arrayList.add(newFooterBean)
            notifyDataSetChanged()
        }

        /**
         * Mirrors updateCategory: it swaps the trailing footer for one carrying the new city list
         * and the previous category.
         */
        fun updateCity(cityList: ArrayList<SelectedCityItem>) {
            val footerBean = arrayList.removeAt(arrayList.size - 1)
            val newFooterBean = NewCitySiteBean(
                    itemType = 2,
                    categoryId = footerBean.categoryId,
                    categoryName = footerBean.categoryName,
                    cityList = cityList
            )
            arrayList.add(newFooterBean)
            notifyDataSetChanged()
        }

        /**
         * Flags exactly the items whose cityId equals the located id and clears the flag on all
         * others. For example, with cityId 5 and cells 3 and 5, only cell 5 shows its indicator; a
         * null id clears every flag.
         */
        fun updateCitySite(cityId: Int?) {
            if (null != arrayList && !arrayList.isEmpty()) {
                for (i in 0 until arrayList.size) {
                    val bean: NewCitySiteBean = arrayList[i]
                    if (cityId != null && bean.cityId == cityId) {
                        bean.isLocation = true
                    } else {
                        bean.isLocation = false
                    }
                }
                notifyDataSetChanged()
            }
        }

        // 1: header, 2: footer, 0: city item
        override fun getItemViewType(position: Int): Int {
            return when (arrayList[position].itemType) {
                1 -> 1
                2 -> 2
                else -> 0
            }
        }

        /**
         * Each view type from getItemViewType maps to its own layout and holder; any type other
         * than 1 or 2 gets a city cell.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                1 -> {
                    HeaderHolder(
                            LayoutInflater.from(parent.context)
                                    .inflate(R.layout.adapter_select_city_header, parent, false)
                    )
                }
                2 -> {
                    FooterHolder(
                            LayoutInflater.from(parent.context)
                                    .inflate(R.layout.adapter_select_city_footer, parent, false)
                    )
                }
                else -> {
                    NormalHolder(
                            LayoutInflater.from(parent.context)
                                    .inflate(R.layout.adapter_select_city_normal, parent, false)
                    )
                }
            }
        }

        override fun getItemCount(): Int {
            return arrayList.size
        }

        /**
         * Setting the adapter to null in the activity's onDestroy ends up here, which stops a
         * lookup that is still running.
         */
        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            mapLocationUtil?.stopLocation()
        }

        /**
         * Listeners are reassigned on every bind, so a recycled holder never keeps the previous
         * item's callbacks.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = arrayList[position]
            when (holder) {
                is HeaderHolder -> {
                    // Tapping the header only logs a click; it does not restart the location
                    // lookup.
                    holder.itemView.setOnClickListener {
                        ZbjClickManager
                                .getInstance()
                                .insertNormalLog(ZbjClickElement("reposition", null))
                    }
                    // Shows the selected city name carried by the header item until the location
                    // callback possibly overwrites it.
                    holder.cityNameTv?.text = bean.cityName
                    holder.cityContentTv?.text =
                            context
                                    .getString(
                                            R.string.select_city_site_header_string,
                                            bean.cityName
                                    )
                    // Runs on every header bind, but the isSelectCity flag limits it to the first
                    // one.
                    startLocationClient(bean, holder.locationTv, holder.locationFailureTv, holder.cityNameTv, holder.cityContentTv, holder.cityLocationIcon)
                }
                is FooterHolder -> {
                    // Request code 1000 is the value onActivityResult matches for the category
                    // result.
                    holder.categoryTv?.apply {
                        setOnClickListener {
                            ZbjContainer.getInstance()
                                    .goBundle(
                                            this.context,
                                            "pub_bid_demand_index",
                                            Bundle().apply {
                                                putInt("quickDemandTag", 1)
                                            },
                                            1000
                                    )
                        }
                        text = bean.categoryName
                    }

                    holder.positionTv?.apply {
                        setOnClickListener {
                            // Sends the footer's current city list so that the picker opens with
                            // it preselected; request code 2000 brings the result back.
                            ZbjContainer.getInstance()
                                    .goBundle(
                                            this.context,
                                            "choose_server_city",
                                            Bundle().apply {
                                                putParcelableArrayList(
                                                        "selected_cities",
                                                        bean.cityList
                                                )
                                            },
                                            2000
                                    )
                        }
                        // drawTextColor turns the footer's current city list into this view's
                        // text.
                        text = drawTextColor(bean.cityList)
                    }

                    // Login state is read at bind time, and the confirm handler below uses this
                    // captured value rather than reading it again.
                    val user = UserCache.getInstance().user
                    // A logged-in user skips the phone and code fields, and the code button's
                    // listener is removed so a recycled view cannot send SMS.
                    if (null != user) {
                        holder.userIdentityContainer?.visibility = View.GONE
                        holder.obtainCodeBtn?.setOnClickListener(null)
                    } else {
                        holder.userIdentityContainer?.visibility = View.VISIBLE
                        // Requests an SMS code for the typed phone number; an empty entry shows a
                        // toast and sends nothing.
                        holder.obtainCodeBtn?.setOnClickListener {
                            val phone =
                                    holder.phoneEt?.text?.trim().toString()
                            if (TextUtils.isEmpty(phone)) {
                                Toast.makeText(this.context.applicationContext, "请输入手机号码", Toast.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                            LoginSDKProxy.quickLoginSms(
                                    this.context,
                                    phone,
                                    object : LoginSDKProxy.MethodCallback() {
                                        override fun onSuccess() {
                                            // it is the clicked view, that is the obtain-code
                                            // button, which startTimer receives once the SMS
                                            // request succeeds.
                                            startTimer(it as TextView)
                                        }
                                    }
                            )
                        }
                    }

                    // Publishing needs a chosen category first. A logged-in user then publishes
                    // with their stored mobile; otherwise the typed phone and code are used to log
                    // in, and publishing follows in onSuccess.
                    holder.sureBtn?.setOnClickListener {
                        if (TextUtils.isEmpty(bean.categoryName)) {
                            ZbjToast.show(this.context, "请选择需求类型")
                            return@setOnClickListener
                        }

                        if (null != user) {
                            var mobile = user.mobile
                            // Falls back to the second mobile field when the first is empty; if
                            // both are empty, the user is sent to bind a phone and nothing is
                            // published.
                            if (TextUtils.isEmpty(mobile)) {
                                mobile = user.usermobile
                            }
                            if (TextUtils.isEmpty(mobile)) {
                                ZbjToast.show(this.context, "请先绑定手机号")
                                LoginMgr().bindPhoneNum(this.context)
                                return@setOnClickListener
                            }
                            // On success the web page opens with wsUrl from the response data,
                            // which may be null; on failure the error message is shown as a toast.
                            doPublish(
                                    bean.categoryName,
                                    bean.categoryId,
                                    mobile,
                                    bean.cityList,
                                    success = { response ->
                                        val url: String? = response?.data?.wsUrl
                                        ZbjContainer.getInstance()
                                                .goBundle(
                                                        this.context,
                                                        "web",
                                                        Bundle().apply { putString("url", url) }
                                                )
                                    },
                                    fail = { errorMsg ->
                                        ZbjToast.show(this.context, errorMsg)
                                    }
                            )
                        } else {
                            // Phone and code are checked in that order, and each empty value stops
                            // the handler with its own toast before any login call.
                            val phone =
                                    holder.phoneEt?.text?.trim().toString()
                            if (TextUtils.isEmpty(phone)) {
                                Toast.makeText(this.context.applicationContext, "请输入手机号码", Toast.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                            val code =
                                    holder.codeEt?.text?.trim().toString()
                            if (TextUtils.isEmpty(code)) {
                                Toast.makeText(this.context.applicationContext, "请输入短信验证码", Toast.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                            LoginSDKProxy.quickLogin(
                                    this.context,
                                    phone,
                                    code,
                                    object : LoginSDKProxy.MethodCallback() {
                                        override fun onSuccess() {
                                            // Publishes with the phone the user typed rather than
                                            // one read from the user cache, since the login has
                                            // only just completed.
                                            doPublish(
                                                    bean.categoryName,
                                                    bean.categoryId,
                                                    phone,
                                                    bean.cityList,
                                                    success = { response ->
                                                        val url: String? = response?.data?.wsUrl
                                                        ZbjContainer.getInstance()
                                                                .goBundle(
                                                                        this@RecyclerViewAdapter.context,
                                                                        "web",
                                                                        Bundle().apply { putString("url", url) }
                                                                )
                                                    },
                                                    fail = { errorMsg ->
                                                        ZbjToast.show(this@RecyclerViewAdapter.context, errorMsg)
                                                    }
                                            )
                                        }
                                    }
                            )
                        }
                    }
                }
                else -> {
                    // Every other type is a city cell, so the cast holds for holders built by
                    // onCreateViewHolder.
                    holder as NormalHolder
                    // The indicator appears only on the cell updateCitySite flagged; a null flag
                    // counts as not located.
                    if (bean.isLocation == true) {
                        holder.cityIndicatorIv?.visibility = View.VISIBLE
                    } else {
                        holder.cityIndicatorIv?.visibility = View.GONE
                    }
                    holder.cityNameTv?.text = bean.cityName
                    // Logs the tap, then either posts LocationFindUpdateEvent without saving, or
                    // saves the choice through ZbjCommonUtils.setSelectData and posts
                    // LocationUpdateEvent. Both events carry the same fields. It then closes the
                    // screen by casting context to Activity, which requires the adapter to have
                    // been built with an Activity.
                    holder.itemView.setOnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("switch_city", bean.cityName))
                        // Null town and adminCode become 0 and a null switchType becomes false;
                        // the same defaults fill the event beans below.
                        val data = UserCity.UserCityData().apply {
                            cityId = bean.cityId
                            cityName = bean.cityName
                            provinceId = bean.provinceId
                            provinceName = bean.provinceName
                            town = bean.town ?: 0
                            townName = bean.townName
                            adminCode = bean.adminCode ?: 0
                            isSwitchType = bean.switchType ?: false

                        }
                        if (this.isChangeFindCity) {
                            HermesEventBus.getDefault()
                                    .post(
                                            LocationFindUpdateEvent(
                                                    SelectCitySiteActivity.CitySiteBean().apply {
                                                        isLocation = bean.isLocation ?: false
                                                        cityId = bean.cityId
                                                        cityName = bean.cityName
                                                        adminCode = bean.adminCode ?: 0
                                                        cityNumber = bean.cityNumber
                                                        provinceId = bean.provinceId
                                                        provinceName = bean.provinceName
                                                        town = bean.town ?: 0
                                                        townName = bean.townName
                                                        isSwitchType = bean.switchType ?: false
                                                    }
                                            )
                                    )
                        } else {
                            ZbjCommonUtils.setSelectData(data)
                            HermesEventBus.getDefault().post(
                                    LocationUpdateEvent(
                                            SelectCitySiteActivity.CitySiteBean().apply {
                                                isLocation = bean.isLocation ?: false
                                                cityId = bean.cityId
                                                cityName = bean.cityName
                                                adminCode = bean.adminCode ?: 0
                                                cityNumber = bean.cityNumber
                                                provinceId = bean.provinceId
                                                provinceName = bean.provinceName
                                                town = bean.town ?: 0
                                                townName = bean.townName
                                                isSwitchType = bean.switchType ?: false
                                            }
                                    )
                            )
                        }
                        (this@RecyclerViewAdapter.context as Activity).onBackPressed()
                    }
                }
            }
        }

        /**
         * Shows the locating text, replaces any earlier client, and starts one lookup with a
         * 10-second timeout, GPS on, mixed mode and bd09ll coordinates. The first callback settles
         * the header and then stops the client.
         */
        private fun startLocationClient(bean: NewCitySiteBean, locationView: TextView?, locationFailureView: TextView?, cityNameView: TextView?, cityContentView: TextView?, locationIcon: ImageView?) {
            if (!isSelectCity) {
                return
            }
            locationView?.visibility = View.VISIBLE
            // Stops an earlier client before it is overwritten, so two lookups never run at once.
            mapLocationUtil?.stopLocation()
            mapLocationUtil = MapLocationUtil.Builder(this@RecyclerViewAdapter.context)
                    .setScanSpan(1)
                    .setListener(object : BDLocationListener {
                        // Any listed locType counts as a failure: the locating text is hidden and
                        // the failure view is shown. Any other type is converted to a city from
                        // its coordinates.
                        override fun onReceiveLocation(location: BDLocation) {
                            // location types that count as a failed lookup
                            if (location.locType == 0
                                    || location.locType == 63
                                    || location.locType == 162
                                    || location.locType == 167
                                    || location.locType == 505
                                    || location.locType == 67
                                    || location.locType == 68
                            ) {
                                locationView?.visibility = View.GONE
                                locationFailureView?.visibility = View.VISIBLE
                            } else {
                                // convertLocation answers with a success flag and the city it
                                // resolved; the header views are updated only inside this
                                // callback.
                                convertLocation(location.latitude, location.longitude) { status, userCity ->
                                    var cityId: Int? = null
                                    if (status) {
                                        cityId = userCity?.cityId
                                        // When a selected city exists, the header shows its name.
                                        // The location icon appears only if that city's id equals
                                        // the located id, for example selected 12 and located 12.
                                        val selectedCity = ZbjCommonUtils.getSelectedCity()
                                        if (null != selectedCity) {
                                            val cityName = selectedCity.cityName
                                            if (!TextUtils.isEmpty(cityName)) {
                                                cityNameView?.text = cityName
                                                cityContentView?.text =
                                                        context.getString(
                                                                R.string.select_city_site_header_string,
                                                                cityName
                                                        )
                                            }
                                            if (cityId != null && selectedCity.cityId == cityId) {
                                                locationIcon?.visibility = View.VISIBLE
                                            } else {
                                                locationIcon?.visibility = View.GONE
                                            }
                                        } else {
                                            // Without a selected city, the header item's own name
                                            // is written into the locating view and the icon is
                                            // shown.
                                            val cityName = bean?.cityName
                                            if (!TextUtils.isEmpty(cityName) && locationView != null) {
                                                locationView.text = cityName
                                                cityContentView?.text =
                                                        context.getString(
                                                                R.string.select_city_site_header_string,
                                                                cityName
                                                        )
                                                locationIcon?.visibility = View.VISIBLE
                                            }
                                        }
                                        // A located id of 0 hides the icon and leaves the grid
                                        // flags untouched; any other id, including null, is passed
                                        // to updateCitySite.
                                        if (cityId != null && cityId == 0) {
                                            locationIcon?.visibility = View.GONE
                                        } else {
                                            updateCitySite(cityId)
                                        }
                                        locationFailureView?.visibility = View.GONE
                                    } else {
                                        locationFailureView?.visibility = View.VISIBLE
                                    }
                                    // The locating text is hidden once the conversion answers,
                                    // whatever its status.
                                    locationView?.visibility = View.GONE
                                }
                            }
                            // These two lines run after convertLocation is called, whether the
                            // locType counted as a failure or not, so the lookup is never retried
                            // by a later rebind.
                            mapLocationUtil?.stopLocation()
                            isSelectCity = false
                        }
                    })
                    .setTimeOut(10 * 1000)
                    .setNeedAddress(true)
                    .setOpenGps(true)
                    .setCoorType(MapLocationUtil.CoorType.CoorType_bd09ll)
                    .setLocationMode(MapLocationUtil.LocationMode.Mode_Mix)
                    .create()
            // The client may be null only if create returns null, so the call is guarded.
            mapLocationUtil?.startLocation()
        }

        /**
         * Looks up each header view once; any view missing from the layout stays null and is
         * skipped by the safe calls in binding.
         */
        class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val locationTv: TextView? =
                    itemView.findViewById(R.id.adapter_select_city_site_header_location)
            val locationFailureTv: TextView? =
                    itemView.findViewById(R.id.adapter_select_city_site_header_location_failure)
            val cityLocationIcon: ImageView? =
                    itemView.findViewById(R.id.adapter_select_city_site_header_location_icon)
            val cityNameTv: TextView? =
                    itemView.findViewById(R.id.adapter_select_city_site_header_title)
            val cityContentTv: TextView? =
                    itemView.findViewById(R.id.adapter_select_city_site_header_content)
        }

        /**
         * Holds the footer form: the category and city pickers, the phone and SMS code inputs
         * shown only to logged-out users, and the confirm button.
         */
        class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val categoryTv: TextView? =
                    itemView.findViewById(R.id.adapter_select_city_footer_category_tv)
            val positionTv: TextView? =
                    itemView.findViewById(R.id.adapter_select_city_footer_position_tv)
            val phoneEt: EditText? =
                    itemView.findViewById(R.id.adapter_select_city_footer_phone_et)
            val codeEt: EditText? =
                    itemView.findViewById(R.id.adapter_select_city_footer_code_et)
            val obtainCodeBtn: TextView? =
                    itemView.findViewById(R.id.adapter_select_city_footer_obtain_code_btn)
            val sureBtn: TextView? =
                    itemView.findViewById(R.id.adapter_select_city_footer_sure_btn)
            val userIdentityContainer: LinearLayout? =
                    itemView.findViewById(R.id.adapter_select_city_footer_user_identity_container)
        }

        /**
         * Holds the city name and the indicator that shows when the cell is the located city.
         */
        class NormalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val cityNameTv: TextView? =
                    itemView.findViewById(R.id.adapter_select_city_normal_text_view)
            val cityIndicatorIv: ImageView? =
                    itemView.findViewById(R.id.adapter_select_city_normal_image_view)
        }
    }
}
