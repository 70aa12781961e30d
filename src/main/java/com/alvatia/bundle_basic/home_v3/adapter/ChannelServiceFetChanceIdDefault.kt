package com.alvatia.bundle_basic.home_v3.adapter

import android.content.Context
import android.os.Bundle
import com.alvatia.container.ZbjContainer

/**
 * The channel adapter's default chance-id callback: it opens the chat address (with the chance id
 * when one was had) in the app's web page, as the other service cards do.
 */
internal class ChannelServiceFetChanceIdDefault(private val context: Context?) : (String?, String?, Boolean?) -> Unit {
    override fun invoke(chanceId: String?, imUrl: String?, recall: Boolean?) {
        if (!imUrl.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("url", imUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
    }
}
