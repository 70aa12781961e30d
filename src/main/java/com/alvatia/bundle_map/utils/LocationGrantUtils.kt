/*
 * Asks for location permissions, then starts a location lookup through MapLocationUtil, which
 * reports back to this class through onComplete or onError. startLocation creates that util once
 * and reuses it on later calls. On success the coordinates are written to UserCache as strings,
 * the province and city go to ZbjClickManager, and a CityLocGrantEvent is posted. On error the
 * cached coordinates are cleared and the lookup is stopped. showGPSContacts first checks that
 * system location is on and otherwise sends the user to the system location settings.
 */
package com.alvatia.bundle_map.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

import com.baidu.location.BDLocation
import com.telnoren.face.R
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.event.CityLocGrantEvent
import com.alvatia.log.ZbjLog
import com.alvatia.utils.MapLocationUtil

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import me.weyye.hipermission.PermissionItem

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * Registers itself as the util's listener, so results of the lookup it starts come back to
 * onComplete and onError here.
 */
class LocationGrantUtils(private val mContext: Context) : MapLocationUtil.OnLocationListener {

    /**
     * Kept after creation so repeated startLocation calls and onError all use the same instance.
     */
    private var mapLocationUtil: MapLocationUtil? = null

    fun startLocation() {
        if (mapLocationUtil == null) {
            mapLocationUtil = MapLocationUtil.Builder(mContext)
                    .setListener(this)
                    .create()
        }
        // One prompt entry per permission, all with the same location icon.
        val permissionItems = ArrayList<PermissionItem>()
        permissionItems.add(PermissionItem(Manifest.permission.ACCESS_WIFI_STATE, "wifi定位", R.drawable.permission_ic_location))
        permissionItems.add(PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, "gps", R.drawable.permission_ic_location))
        permissionItems.add(PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, "定位", R.drawable.permission_ic_location))
        permissionItems.add(PermissionItem(Manifest.permission.ACCESS_NETWORK_STATE, "基站定位", R.drawable.permission_ic_location))

        HiPermission.create(mContext)
                .title("使用此功能需要获取你的当前位置")
                .permissions(permissionItems)
                .checkMutiPermission(object : PermissionCallback {
                    override fun onClose() {}
                    override fun onFinish() {
                        // GlobalScope is not tied to the lifecycle of mContext, so the lookup can
                        // still run after the caller has gone.
                        GlobalScope.launch {
                            mapLocationUtil!!.startLocation()
                        }
                    }

                    override fun onDeny(permission: String, position: Int) {}
                    // A lookup can start from here, when a single permission is granted, as well
                    // as from onFinish.
                    override fun onGuarantee(permission: String, position: Int) {
                        GlobalScope.launch {
                            mapLocationUtil!!.startLocation()
                        }
                    }
                })
    }

    fun showGPSContacts() {
        // The permission prompt is shown only when system location is on.
        if (isLocationEnabled()) {
            startLocation()
        } else {
            //未开启定位时跳转到系统定位设置
            val intent = Intent()
            //获取当前的Activity对象，startActivityForResult
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            // The result goes to the top activity's onActivityResult with request code 1002;
            // nothing here restarts location afterwards.
            ZbjContainer.getInstance().topActivity.startActivityForResult(intent, 1002)
        }
    }

    /** 检查当前系统的定位功能是否打开  */
    fun isLocationEnabled(): Boolean {
        //如果在4.4或者以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            var locationMode = 0
            try {
                // A missing LOCATION_MODE setting is treated the same as location being off.
                locationMode = Settings.Secure.getInt(mContext.contentResolver, Settings.Secure.LOCATION_MODE)
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }
            // Any mode other than OFF counts as enabled, for example a sensors-only or
            // battery-saving mode.
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        } else {
            // Before KitKat this holds the allowed providers as a comma-separated list, so null or
            // empty means no provider is on.
            val locationProviders = Settings.Secure.getString(mContext.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
            return !TextUtils.isEmpty(locationProviders)
        }
    }

    override fun onComplete(bdLocation: BDLocation?) {
        // A null location is ignored: the cache keeps its previous values and no event is posted.
        bdLocation?.let {
            val latitude = it.latitude
            val longitude = it.longitude
            val userCache = UserCache.getInstance()
            // Stored as text, so a latitude of 30.5 becomes "30.5".
            userCache.latitude = "" + latitude.toString()
            userCache.longitude = "" + longitude.toString()
            ZbjLog.d("=====locatin", "$latitude,$longitude")
            // The city key joins province and city with "-", so province "A" and city "B" give
            // "A-B".
            ZbjClickManager.getInstance().setCity(it.province + "-" + it.city)
            // The event is posted after the cache is written, so subscribers read the new
            // coordinates.
            HermesEventBus.getDefault().post(CityLocGrantEvent())
        }

    }

    override fun onError() {
        // Empty strings replace any earlier coordinates, so readers of UserCache do not get a
        // stale position.
        noLocation()
        if (mapLocationUtil != null) {
            mapLocationUtil!!.stopLocation()
        }
    }

    /**
     * 未获取到经纬度
     */
    private fun noLocation() {
        val userCache = UserCache.getInstance()
        userCache.latitude = ""
        userCache.longitude = ""
    }

}
