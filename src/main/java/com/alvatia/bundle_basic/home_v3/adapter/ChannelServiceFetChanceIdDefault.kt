package com.alvatia.bundle_basic.home_v3.adapter

/** The channel adapter's default chance-id callback: it does nothing with the answer. */
internal class ChannelServiceFetChanceIdDefault : (String?, String?, Boolean?) -> Unit {
    override fun invoke(chanceId: String?, errorMsg: String?, recall: Boolean?) {
    }
}
