/*
 * Stores the server's unread notice count in UnreadMessageNumCache and then posts
 * UpdateAllMsgEvent with the same count on the default EventBus.
 */
package com.alvatia.bundle_basic.home

import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.notice.model.NoticeUnreadNumResponse
import com.alvatia.client.cache.UnreadMessageNumCache
import com.alvatia.event.UpdateAllMsgEvent
import org.greenrobot.eventbus.EventBus

/**
 * 未读消息数的回调: keeps the unread notice count and tells the badges to reload.
 */
internal class UnreadMsgCallback : TinaSingleCallBack<NoticeUnreadNumResponse>() {
    override fun onSuccess(response: NoticeUnreadNumResponse?) {
        // If the response or its data is null, processing stops here. The cache keeps its last
        // count and no event is posted.
        val data = response?.data ?: return
        UnreadMessageNumCache.getInstance().setUnreadMsgCount(data.count)
        // The cache is written before the post, so a subscriber that reads the cache sees the new
        // count.
        EventBus.getDefault().post(UpdateAllMsgEvent(data.count))
    }

    /**
     * A failed request leaves the stored count unchanged.
     */
    override fun onFail(exception: TinaException?) {
    }
}
