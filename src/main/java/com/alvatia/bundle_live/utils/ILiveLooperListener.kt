/*
 * Callback contract for live-room updates: chat messages, room info, like count, one goods item
 * and a list of PayInfoVo records from the praise-and-buy response, each delivered as non-null
 * data.
 */
package com.alvatia.bundle_live.utils

import com.alvatia.bundle_live.model.CommodityVO
import com.alvatia.bundle_live.model.GetPraiseAndBuyResponse
import com.alvatia.bundle_live.model.LiveGetChatListResponse
import com.alvatia.bundle_live.model.LiveRoomInfoResponse

interface ILiveLooperListener {
    fun onLiveChatUpdate(data: MutableList<LiveGetChatListResponse.Data>)
    fun onLiveInfoUpdate(data: LiveRoomInfoResponse.Data)
    fun onLiveZanUpdate(count: Long)
    fun onLiveGoodsUpdate(data: CommodityVO)
    fun onUserDoUpdate(data: List<GetPraiseAndBuyResponse.PayInfoVo>)
}
