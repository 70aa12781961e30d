package com.alvatia.bundle_basic.home_v3.adapter

/**
 * Hands ChanceIDManager's answer (chance id, chat address, whether it was had) on to the channel
 * adapter's callback.
 */
internal class ChannelServiceFetChanceIdWrapper(
    private val callback: (chanceId: String?, errorMsg: String?, recall: Boolean?) -> Unit
) : (String?, String?, Boolean) -> Unit {
    override fun invoke(chanceId: String?, imUrl: String?, success: Boolean) {
        callback(chanceId, imUrl, success)
    }
}
