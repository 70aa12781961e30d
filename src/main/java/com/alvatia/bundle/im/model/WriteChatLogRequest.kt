/*
 * Carries one chat log record sent by POST to "mobile", with message and session ids, sender and
 * receiver ids, content, client details and timing.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.tianpeng.client.tina.annotation.Post

@Post("mobile")
class WriteChatLogRequest : ZBJIMBaseRequest() {

    var errorMsg: String ?= null

    var mid: String ?= null

    /**
     * The numeric fields start at fixed defaults (0, -1, 0L, -1L) instead of null, so they never
     * hold null.
     */
    var msgaction = 0

    var sessionId: String ?= null

    var fromSeatId: String ?= null

    var toSeatId: String ?= null

    var fromRongId: String ?= null

    var toRongId: String ?= null

    var fromZbjId: String ?= null

    var toZbjId: String ?= null

    var msgtype: String ?= null

    var content: String ?= null

    var clientChannel: String ?= null

    var clientVersion: String ?= null

    var network = 0

    var clientType = -1

    var clientTime = 0L

    var activeTime = 0L

    var extra: String ?= null

    var uniqid: String ?= null

    var loginId: String ?= null

    var groupChatId = -1L
}
