package com.alvatia.utils

import android.net.Uri
import com.alvatia.af.BaseApplication
import com.alvatia.config.Config
import com.alvatia.utils.common.ZbjCommonUtils
import com.telnoren.toolkit.ZbjPackageUtils

/**
 * The address of the web chat (IM) page for a shop or a service: the page's address with the
 * chat's type, shop, service and names, and the app's common parameters (platform, version,
 * channel), which initImUrlParame reads once at start.
 */
class FetIMUrlManager {

    companion object {
        private const val IM_PATH = "/im/chat"
        private var commonParams: Map<String, String> = emptyMap()
    }

    /** Reads the app's common parameters of the chat address. */
    fun initImUrlParame() {
        val context = BaseApplication.getInstance() ?: return
        val params = LinkedHashMap<String, String>()
        params["platform"] = "android"
        ZbjPackageUtils.getVersionName(context)?.let { params["version"] = it }
        ZbjCommonUtils.getChannel(context).let { params["channel"] = it }
        commonParams = params
    }

    /** type 1 a shop, 2 a service; the names are shown as the chat's title. */
    fun getImUrl(type: Int, shopId: String?, serviceId: String?, serviceName: String? = null, shopName: String? = null): String {
        val builder = Uri.parse((Config.WAP_URL ?: "") + IM_PATH).buildUpon()
        builder.appendQueryParameter("type", type.toString())
        if (!shopId.isNullOrEmpty()) builder.appendQueryParameter("shopId", shopId)
        if (!serviceId.isNullOrEmpty()) builder.appendQueryParameter("serviceId", serviceId)
        if (!serviceName.isNullOrEmpty()) builder.appendQueryParameter("serviceName", serviceName)
        if (!shopName.isNullOrEmpty()) builder.appendQueryParameter("shopName", shopName)
        for ((key, value) in commonParams) builder.appendQueryParameter(key, value)
        return builder.build().toString()
    }
}
