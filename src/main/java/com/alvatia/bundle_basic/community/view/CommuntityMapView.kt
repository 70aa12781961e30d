/*
 * Shows a community's location on an embedded Baidu map inside a detail screen. initView, run from
 * init, inflates the layout, puts a new MapView into the container and registers this view as the
 * GeoCoder's listener. bindData must come next: it stores the coordinates and address, starts a
 * reverse geocode, pads and zooms the map, and fills the address text. The geocode callbacks clear
 * the map and place a single marker at the returned location. A tap on the map logs a click and
 * passes the stored coordinates and address to MapJumpUtils, and attach and detach drive the
 * MapView's resume and destroy.
 */
package com.alvatia.bundle_basic.community.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.community.modle.CommuntityDetailResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.MapJumpUtils
import kotlinx.android.synthetic.main.layout_communtity_detail_map.view.*

class CommuntityMapView : LinearLayout, OnGetGeoCoderResultListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var mapView: MapView? = null
    var mMapView: MapView? = null
    var mBaiduMap:BaiduMap? = null
    private var latitude:Double? = null
    private var longitude:Double? = null
    // Marker icon for forward geocode results in onGetGeoCodeResult.
    var markIconId = R.drawable.icon_data_select
    // Marker icon for reverse geocode results, which bindData triggers.
    var reverseMarkIconId = R.drawable.icon_map_loc
    private var address:String? = null
    var mapJumpUtils: MapJumpUtils? = null
    // Set only by bindData; reading it before then throws UninitializedPropertyAccessException.
    lateinit var communtityInfo: CommuntityDetailResponse.Data
    var mSearch: GeoCoder? = null

    init {
        initView()
    }


    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_communtity_detail_map,this)
        // Empties the container first, so the MapView created below is the only child.
        communtity_detail_mapview.removeAllViews()
        mapView = MapView(context)
        communtity_detail_mapview.addView(mapView)
        mBaiduMap = mapView?.getMap();
        mapView?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("map", null))
            showAllMap()
        }
        mSearch = GeoCoder.newInstance()
        // With this view as listener, both geocode callbacks below run on it.
        mSearch!!.setOnGetGeoCodeResultListener(this)
    }

    fun bindData(communtityInfo: CommuntityDetailResponse.Data) {
        this.communtityInfo =  communtityInfo
        latitude = communtityInfo.latitude
        longitude = communtityInfo.longitude
        address = communtityInfo.address
        // Throws if the data has a null latitude or longitude, since both are unwrapped with !!.
        var point = LatLng(latitude!!, longitude!!);
        mSearch!!.reverseGeoCode(ReverseGeoCodeOption().location(point))
        val dm = resources
        // The top and bottom padding of 45dp and 94dp is converted to pixels for the current
        // density; at density 2.0 that gives 90 and 188 px.
        mBaiduMap!!.setViewPadding(
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                45f,
                dm.displayMetrics
            ).toInt(),
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                94f,
                dm.displayMetrics
            ).toInt()
        )
        // Centres on the point at zoom 15 with animation. A later geocode result recentres through
        // setMapStatus without changing this zoom.
        mBaiduMap!!.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(point,15.0f));
        communtity_detail_adress_view.text = communtityInfo.address
    }

    override fun onGetGeoCodeResult(result: GeoCodeResult?) {
        // Requires the view's context to be a BaseActivity, because the error tip is shown through
        // that cast.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            (context as BaseActivity).showTip(context.resources.getString(R.string.sorry_failed_to_find_the_result))
        } else {
            // Clearing first removes earlier overlays, so only the newest marker remains.
            mBaiduMap!!.clear();
            mBaiduMap!!.addOverlay(
                MarkerOptions().position(result.location).icon(
                    BitmapDescriptorFactory.fromResource(markIconId)
                )
            )
            mBaiduMap!!.setMapStatus(
                MapStatusUpdateFactory.newLatLng(
                    result.location
                )
            )
        }
    }

    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            (context as BaseActivity).showTip(context.resources.getString(R.string.sorry_failed_to_find_the_result))
        } else {
            // Clearing first keeps just one marker on the map, even if bindData runs again.
            mBaiduMap!!.clear();
            mBaiduMap!!.addOverlay(
                MarkerOptions().position(result.location).icon(
                    BitmapDescriptorFactory.fromResource(reverseMarkIconId)
                )
            )
            mBaiduMap!!.setMapStatus(
                MapStatusUpdateFactory.newLatLng(
                    result.location
                )
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mapView?.onResume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the GeoCoder and tears down the MapView when the view leaves the window.
        mSearch?.destroy()
        mapView?.onDestroy()
    }

    private fun showAllMap() {
        // Created on the first tap and reused afterwards.
        if (mapJumpUtils == null) {
            mapJumpUtils = MapJumpUtils(context)
        }
        // Relies on bindData having run; until then latitude is null and the !! throws.
        mapJumpUtils?.jumpMap(MapJumpUtils.MapAddress(latitude!!,longitude!!,address))
    }
}
