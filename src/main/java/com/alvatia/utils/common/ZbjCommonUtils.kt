package com.alvatia.utils.common

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alvatia.bundle_basic.home.model.CustomerServiceResponse
import com.alvatia.bundle_basic.user.cache.UserCache
import com.alvatia.cache.ZbjDataCache
import com.alvatia.client.R
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.bundle_community.bean.Image
import com.alvatia.container.ZbjContainer
import com.alvatia.utils.ConvertUtils
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.platform.utils.UserCity
import com.tianpeng.client.tina.TinaException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.util.Random

/**
 * Helpers shared by the screens: number and money text, drawables of a fixed size, list heights,
 * the picked city, and the common jumps (login, dynamic detail, red envelope, customer service).
 */
open class ZbjCommonUtils {

    companion object {

        private const val FAST_CLICK_MS = 800L
        private var lastClick = 0L

        /** dp to pixels. */
        @JvmStatic
        fun dp2px(context: Context, dp: Float): Int {
            return ConvertUtils.dip2px(context, dp)
        }

        /** The drawable res sized to width x height dp, for compound drawables. */
        @JvmStatic
        fun getFixWidthHeightDrawble(context: Context, res: Int, width: Int, height: Int): Drawable? {
            return getFixWidthHeightPXDrawble(context, res,
                ConvertUtils.dip2px(context, width.toFloat()), ConvertUtils.dip2px(context, height.toFloat()))
        }

        /** The drawable res sized to width x height pixels. */
        @JvmStatic
        fun getFixWidthHeightPXDrawble(context: Context, res: Int, width: Int, height: Int): Drawable? {
            val drawable = ContextCompat.getDrawable(context, res) ?: return null
            drawable.setBounds(0, 0, width, height)
            return drawable
        }

        /** Sets text on the view when text is not null. */
        @JvmStatic
        fun setTextIfNotNull(view: TextView?, text: CharSequence?) {
            if (view != null && text != null) {
                view.text = text
            }
        }

        /** An amount with two decimals, "12.5" gives "12.50"; what is no number comes back as text. */
        @JvmStatic
        fun getDecimalFormat(amount: Any?): String {
            return CommonUtils.getDecimalFormat(amount?.toString() ?: "")
        }

        /** The number without trailing zeros: "100.00" gives "100", "12.50" gives "12.5". */
        @JvmStatic
        fun removeTailZero(value: Any?): String {
            val text = value?.toString() ?: return ""
            return try {
                BigDecimal(text.trim()).stripTrailingZeros().toPlainString()
            } catch (e: NumberFormatException) {
                text
            }
        }

        /** One decimal place, "4.9". */
        @JvmStatic
        fun getDecimalStr(value: Any?): String = DecimalFormat("0.0").format(toDouble(value))

        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }

        @JvmStatic
        fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

        /** The install channel named in the app's meta-data "CHANNEL", or "" when none. */
        @JvmStatic
        fun getChannel(context: Context): String {
            return try {
                val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                info.metaData?.get("CHANNEL")?.toString() ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }

        /**
         * A number in short form: from ten thousand on in 万 (one decimal), e.g. 12345 gives "1.2万";
         * withUnit adds "元".
         */
        @JvmStatic
        fun formatNum(value: Any?, withUnit: Boolean): String {
            val number = toDouble(value)
            val text = if (Math.abs(number) >= 10000) {
                DecimalFormat("0.#").format(number / 10000) + "万"
            } else {
                DecimalFormat("0.##").format(number)
            }
            return if (withUnit) text + "元" else text
        }

        @JvmStatic
        fun formatNumNuit(value: Any?, withUnit: Boolean): String = formatNum(value, withUnit)

        /** A count capped for display: above 9999 it shows "9999+". */
        @JvmStatic
        fun formatNum9999(value: Any?): String {
            val number = toDouble(value)
            return if (number > 9999) "9999+" else DecimalFormat("0").format(number)
        }

        /** A count in short form: above 9999 in w (ten thousands, one decimal), e.g. 12345 gives "1.2w"; withUnit adds "元". */
        @JvmStatic
        fun formatNumW9999(value: Any?, withUnit: Boolean): String {
            val number = toDouble(value)
            val text = if (number > 9999) DecimalFormat("0.#").format(number / 10000) + "w" else DecimalFormat("0").format(number)
            return if (withUnit) text + "元" else text
        }

        @JvmStatic
        fun getSelectedCity(): UserCity.UserCityData = CommonUtils.getSelectedCity()

        @JvmStatic
        fun getSelectCity(): UserCity.UserCityData = CommonUtils.getSelectedCity()

        @JvmStatic
        fun setSelectData(data: UserCity.UserCityData?) = CommonUtils.setSelectData(data)

        @JvmStatic
        fun getLocalData(): UserCity.UserCityData? = CommonUtils.getLocalData()

        @JvmStatic
        fun setLocalData(data: UserCity.UserCityData?) = CommonUtils.setLocalData(data)

        /** The whole country as a city: id 0. */
        @JvmStatic
        fun getWholeCountry(): UserCity.UserCityData {
            val data = UserCity.UserCityData()
            data.cityId = 0
            data.cityName = "全国"
            return data
        }

        @JvmStatic
        fun isFastClick(): Boolean {
            val now = android.os.SystemClock.elapsedRealtime()
            if (now - lastClick < FAST_CLICK_MS) {
                return true
            }
            lastClick = now
            return false
        }

        /** Latitude and longitude of the device's last known location, or 0, 0 when unknown. */
        @JvmStatic
        fun getLatiAndLongti(context: Context?): DoubleArray {
            val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                ?: return doubleArrayOf(0.0, 0.0)
            try {
                for (provider in manager.getProviders(true)) {
                    val location = manager.getLastKnownLocation(provider) ?: continue
                    return doubleArrayOf(location.latitude, location.longitude)
                }
            } catch (e: SecurityException) {
            }
            return doubleArrayOf(0.0, 0.0)
        }

        /** What the app price saves against the price, as text with two decimals; "" when nothing. */
        @JvmStatic
        fun getDisCut(appAmount: Any?, amount: Any?): String {
            val saved = toDouble(amount) - toDouble(appAmount)
            return if (saved > 0) BigDecimal(saved).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() else ""
        }

        /** The price followed by "/" and the unit when there is one. */
        @JvmStatic
        fun collspanPriceAndUnit(price: String?, unit: String?): String {
            val text = removeTailZero(price)
            return if (TextUtils.isEmpty(unit)) text else "$text/$unit"
        }

        /** The first length characters of text followed by "...". */
        @JvmStatic
        fun cutStringByLength(text: String?, length: Int): String {
            if (text == null) return ""
            return if (text.length > length) text.substring(0, length) + "..." else text
        }

        /** Compares two numbers given as text: -1, 0 or 1. */
        @JvmStatic
        fun compareTo(a: String?, b: String?): Int = toDouble(a).compareTo(toDouble(b))

        @JvmStatic
        fun parseFloat(text: String?): Float = toDouble(text).toFloat()

        /** The number in text plus one, as text. */
        @JvmStatic
        fun addOne(text: String?): String = (toDouble(text).toLong() + 1).toString()

        /** A ratio 0..1 as a percentage without decimals, 0.987 gives "98.7%"; up to one decimal. */
        @JvmStatic
        fun convertToPercent(ratio: Double): String = DecimalFormat("0.#").format(ratio * 100) + "%"

        /** A random weight between 0 and 1 with two decimals. */
        @JvmStatic
        fun randomFloatTwoDecimal(): Float = Math.round(Random().nextFloat() * 100) / 100f

        /** A time stamp as text for the community lists: how long ago, or the date. */
        @JvmStatic
        fun getCommuTimeFormat(time: Any?): String = com.alvatia.utils.DealTimeStamp.specificTime(time)

        /** How long the deal took, from start to end (stamps): days, hours or minutes. */
        @JvmStatic
        fun dealTime(start: Any?, end: Any?): String {
            val ms = toMillis(end) - toMillis(start)
            if (ms <= 0) return ""
            val minutes = ms / 60000
            return when {
                minutes >= 24 * 60 -> "${minutes / (24 * 60)}天"
                minutes >= 60 -> "${minutes / 60}小时"
                else -> "${Math.max(minutes, 1)}分钟"
            }
        }

        /** The amounts of an order as numbers under "orderAmount" and "hostAmount". */
        @JvmStatic
        fun convertFloatOrderAmount(amount: Any?, hostedAmount: Any?): Map<String, Float> =
            mapOf("orderAmount" to toDouble(amount).toFloat(), "hostAmount" to toDouble(hostedAmount).toFloat())

        /** The message of a failed request, or fallback. */
        @JvmStatic
        fun parseTinaException(e: TinaException?, fallback: String): String {
            val msg = e?.errorMsg
            return if (TextUtils.isEmpty(msg)) fallback else msg!!
        }

        @JvmStatic
        fun isMobileNum(text: String?): Boolean = text != null && text.matches(Regex("^1[3-9]\\d{9}$"))

        /** Whether the app with package name pkg is installed. */
        @JvmStatic
        fun isAvilible(context: Context, pkg: String): Boolean {
            return try {
                context.packageManager.getPackageInfo(pkg, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /** Whether the app has no visible activity. */
        @JvmStatic
        fun isBackground(context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processes = manager.runningAppProcesses ?: return true
            for (process in processes) {
                if (process.processName == context.packageName) {
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                }
            }
            return true
        }

        /** Whether ads may be shown: not after the user turned personal ads off. */
        @JvmStatic
        fun isAdverOpen(context: Context): Boolean =
            context.getSharedPreferences("adver", Context.MODE_PRIVATE).getBoolean("adver_open", true)

        @JvmStatic
        fun isHonorDevice(): Boolean = "HONOR".equals(Build.MANUFACTURER, ignoreCase = true)

        @JvmStatic
        fun isHonorOldDevice(): Boolean = isHonorDevice() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

        /**
         * Opens the login page when no user is signed in and returns true; false when signed in.
         */
        @JvmStatic
        fun goLogin(context: Context): Boolean {
            if (UserCache.getInstance().user != null) {
                return false
            }
            ZbjContainer.getInstance().goBundle(context, "login", null)
            return true
        }

        @JvmStatic
        fun goDynamicDetailActivity(context: Context, dynamicId: String?) {
            com.alvatia.bundle_community.utils.ZbjCommonUtils.goDynamicDetailActivity(context, dynamicId)
        }

        /** Opens the page to publish a dynamic, in the theme themeId when given. */
        @JvmStatic
        fun goPubDynamic(context: Context?, themeId: String?, fromTheme: Boolean) {
            if (context == null || goLogin(context)) return
            val bundle = Bundle()
            bundle.putString("themeId", themeId)
            bundle.putBoolean("fromTheme", fromTheme)
            ZbjContainer.getInstance().goBundle(context, "publish_dynamic", bundle)
        }

        @JvmStatic
        fun doGetRedEnvelope(context: Context, url: String?) = CommonUtils.doGetRedEnvelope(context, url)

        /** Opens linkUrl: type 1 an app page by its key, any other type a web page. */
        @JvmStatic
        fun openOtherAvtivity(context: Context, type: Int, linkUrl: String?, finish: Boolean) {
            if (TextUtils.isEmpty(linkUrl)) return
            val bundle = Bundle()
            if (type == 1) {
                ZbjContainer.getInstance().goBundle(context, linkUrl, bundle)
            } else {
                bundle.putString("url", linkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
            if (finish && context is Activity) context.finish()
        }

        /** Opens customer service as the user centre's entry does: the cached kefu page, the buyer's or the seller's by role. */
        @JvmStatic
        fun contactKefu(context: Context) {
            val data = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CUSTOMER_URL) as CustomerServiceResponse.Data?
            val bundle = Bundle()
            bundle.putString("url", if (Settings.isShopRole() == false) data?.messageKefuUrl else data?.sellerKefuUrl)
            bundle.putString("title", Settings.resources.getString(R.string.customer_service))
            bundle.putBoolean("isbreak", false)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }

        @JvmStatic
        fun showPicMode(context: Context, image: Image, imageView: ImageView, textView: TextView) {
            com.alvatia.bundle_community.utils.ZbjCommonUtils.showPicMode(context, image, imageView, textView)
        }

        /** Sets the list's height to its rows' and returns it. */
        @JvmStatic
        fun setListViewHeightBasedOnChildren(listView: ListView): Int {
            val adapter = listView.adapter ?: return 0
            var height = 0
            for (i in 0 until adapter.count) {
                val item = adapter.getView(i, null, listView)
                item.measure(0, 0)
                height += item.measuredHeight
            }
            height += listView.dividerHeight * Math.max(adapter.count - 1, 0)
            val params = listView.layoutParams
            params.height = height
            listView.layoutParams = params
            return height
        }

        /** Sets the grid's height to its rows' for the given number of columns. */
        @JvmStatic
        fun setGridViewHeightBasedOnChildren(gridView: GridView, columns: Int) {
            val adapter = gridView.adapter ?: return
            var height = 0
            var i = 0
            while (i < adapter.count) {
                val item = adapter.getView(i, null, gridView)
                item.measure(0, 0)
                height += item.measuredHeight + gridView.verticalSpacing
                i += columns
            }
            val params = gridView.layoutParams
            params.height = height
            gridView.layoutParams = params
        }

        /** The distance in pixels from the view's bottom to the bottom of the activity's window. */
        @JvmStatic
        fun viewBottomDistant(activity: Activity, view: View): Int {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            return activity.window.decorView.height - location[1] - view.height
        }

        /** Draws the view and its children in grey. */
        @JvmStatic
        fun setViewGray(view: View) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val paint = Paint()
            paint.colorFilter = ColorMatrixColorFilter(matrix)
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        }

        /** The colour darkened until white text stays readable on it. */
        @JvmStatic
        fun colorFix(color: Int): Int {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            if (hsv[2] > 0.8f) hsv[2] = 0.8f
            return Color.HSVToColor(Color.alpha(color), hsv)
        }

        /** Sets the user's face as the head picture when the signed-in user is userId. */
        @JvmStatic
        fun checkHeadInit(userId: String?, face: String?) {
            val user = UserCache.getInstance().user ?: return
            if (userId != null && userId == UserCache.getInstance().userId && !TextUtils.isEmpty(face)) {
                user.face = face
            }
        }

        /** The address url leads to after redirects, asked with the user agent ua. */
        @JvmStatic
        fun redirectPath(url: String, ua: String?): String {
            var current = url
            for (i in 0 until 5) {
                val connection = URL(current).openConnection() as HttpURLConnection
                var code = -1
                var location: String? = null
                try {
                    connection.instanceFollowRedirects = false
                    if (ua != null) connection.setRequestProperty("User-Agent", ua)
                    code = connection.responseCode
                    location = connection.getHeaderField("Location")
                } finally {
                    connection.disconnect()
                }
                if (code !in 300..399 || location == null) break
                current = URL(URL(current), location).toString()
            }
            return current
        }

        /** A list item's paid-placement info as the ad click managers take it. */
        @JvmStatic
        fun covertToAddAdv(adInfo: com.alvatia.bundle_search_tab.model.IncreaseAdInfo): com.telnoren.adver_bundle.model.ValueAddedAdv {
            val adv = com.telnoren.adver_bundle.model.ValueAddedAdv()
            adv.adId = adInfo.adId2
            adv.appTag = adInfo.adType
            adv.appType = adInfo.appId
            adv.data = adInfo.data
            adv.key = adInfo.key
            adv.locationName = adInfo.locationName
            return adv
        }

        private fun toDouble(value: Any?): Double {
            if (value is Number) return value.toDouble()
            return value?.toString()?.trim()?.toDoubleOrNull() ?: 0.0
        }

        private fun toMillis(value: Any?): Long {
            val number = toDouble(value).toLong()
            return if (Math.abs(number) < 100000000000L) number * 1000 else number
        }

    }
}
