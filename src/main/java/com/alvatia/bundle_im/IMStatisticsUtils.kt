package com.alvatia.bundle_im

import android.content.Context
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager

/**
 * Counts where chats are opened from: each opening goes into the click log as element "im_open"
 * with value "<from>-<userId>".
 */
object IMStatisticsUtils {

    /** Opened from the message list. */
    const val IM_FROM_MESSAGE = 1

    /** Opened from a demand's page. */
    const val IM_FROM_DEMAND_INFO = 2

    @JvmStatic
    fun getInstance(): IMStatisticsUtils = this

    /** Records that a chat with userId was opened from from (an IM_FROM_ code). */
    @JvmStatic
    fun upload(context: Context?, from: Int, userId: String?) {
        ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("im_open", "$from-${userId ?: ""}"))
    }
}
