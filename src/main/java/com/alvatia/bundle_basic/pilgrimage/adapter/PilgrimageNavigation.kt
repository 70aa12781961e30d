package com.alvatia.bundle_basic.pilgrimage.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.alvatia.container.ZbjBundleConfig
import com.alvatia.container.ZbjContainer

/**
 * Opens where a pilgrimage entry leads: the page of its route name when the app has that route,
 * else the backup link in the web page. With neither nothing opens.
 */
fun Context.navigationAction(backup: String?, routerName: String?) {
    if (!TextUtils.isEmpty(routerName) && ZbjBundleConfig.bundleMap.containsKey(routerName)) {
        ZbjContainer.getInstance().goBundle(this, routerName)
    } else if (!TextUtils.isEmpty(backup)) {
        val bundle = Bundle()
        bundle.putString("url", backup)
        ZbjContainer.getInstance().goBundle(this, "web", bundle)
    }
}
