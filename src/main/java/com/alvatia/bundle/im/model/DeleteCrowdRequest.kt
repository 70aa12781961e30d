/*
 * Models a POST to common/delRecentCrowd for a group in a given session and seat, signed by
 * assembleToken from the current kefuId, seatId and crowdId values.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.lanvevio.bobowitkey.base.utils.MD5
import com.tianpeng.client.tina.annotation.Post

/**
 * @Title: DeleteCrowdRequest
 * @Package com.alvatia.bundle.im.model
 */

@Post("common/delRecentCrowd")
class DeleteCrowdRequest:ZBJIMBaseRequest(){

    var kefuId: String? = ""
    var seatId: String? = ""
    var crowdId: String? = ""

    fun assembleToken() {
        var temp: MutableMap<String, String> = mutableMapOf()

        temp["ktzbjfark"] = "YOUR_SIGN_KEY"
        temp["kefuId"] = kefuId.toString()
        temp["seatId"] = seatId.toString()
        temp["crowdId"] = crowdId.toString()

        //排序
        val sortArray =arrayOf("ktzbjfark","kefuId","seatId","crowdId");
        // Sorted order is crowdId, kefuId, ktzbjfark, seatId; with the empty defaults the text is
        // crowdId=&kefuId=&ktzbjfark=<fixed>&seatId= before hashing.
        sortArray.sort()

         var tempStr =  ""
        sortArray.forEach {
            tempStr = tempStr + it + "=" + temp[it] + "&"
        }
        tempStr = tempStr.substring(0, tempStr.length - 1)
        token = MD5.md5(tempStr)
    }

}
