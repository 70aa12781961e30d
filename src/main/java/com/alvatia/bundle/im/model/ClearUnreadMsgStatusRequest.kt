/*
 * Models a POST to im/delNotReadMessageNum with session, seat and group ids, signed by
 * assembleToken, which MD5-hashes the current field values into token and so must be called after
 * the fields are set.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.lanvevio.bobowitkey.base.utils.MD5
import com.tianpeng.client.tina.annotation.Post

/**
 * @Title: ClearUnreadMsgStatusRequest
 * @Package com.alvatia.bundle.im.model
 * @Description: 清除对话中的未读消息状态
 */
@Post("im/delNotReadMessageNum")
class ClearUnreadMsgStatusRequest: ZBJIMBaseRequest(){

    var kefuId : String?="" //  接口参数，当前客服会话的ID
    var seatId : String?="" //  接口参数，当前选中的座席Id
    var crowdId : String?=""//接口参数，当前群id（群聊场景用到）

    fun assembleToken() {
        var temp: MutableMap<String, String> = mutableMapOf()

        temp["kefuId"] = kefuId.toString()
        temp["ktzbjfark"] = "YOUR_SIGN_KEY"
        temp["seatId"] = seatId.toString()
        temp["crowdId"] = crowdId.toString()

        val sortArray =  arrayOf("kefuId","ktzbjfark","seatId","crowdId");
        // Natural string order gives crowdId, kefuId, ktzbjfark, seatId, so the signed text reads
        // crowdId=..&kefuId=..&ktzbjfark=..&seatId=..; a null id appears as "null".
        sortArray.sort()

         var tempStr =  ""
        sortArray.forEach {
            tempStr = tempStr + it + "=" + temp[it] + "&"
        }
        tempStr = tempStr.substring(0, tempStr.length - 1)
        token = MD5.md5(tempStr)
    }

}
