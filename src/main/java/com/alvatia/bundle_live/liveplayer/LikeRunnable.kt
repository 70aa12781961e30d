/*
 * Sends the player activity's pending like count as a praise request, then calls looperLike on the
 * activity.
 */
package com.alvatia.bundle_live.liveplayer

import com.tianpeng.client.tina.Tina
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_live.model.LivePraiseRequest
import com.alvatia.config.Config

internal class LikeRunnable(val activity: LivePlayerActivity) : Runnable {

    override fun run() {
        // At zero nothing is sent, but looperLike still runs; five pending likes would be sent as
        // praiseNum 5.
        if (activity.likeCount > 0) {
            val request = LivePraiseRequest()
            request.anchorId = ZbjStringUtils.parseLong(activity.anchorId)
            // Throws if liveId is still null while likes are pending.
            request.liveId = activity.liveId!!
            request.praiseNum = activity.likeCount
            Tina.build().host(Config.LIVE_API_HOST).call(request)
                    .callBack(LikeCallback(this)).request()
        }
        activity.looperLike()
    }
}
