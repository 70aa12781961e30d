/*
 * Models a POST to im/getImGroupingList for a seat's contact groups, with notShowAll as a flag;
 * assembleToken MD5-signs the current values into token and must be rerun after any field change.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.lanvevio.bobowitkey.base.utils.MD5
import com.tianpeng.client.tina.annotation.Post

/**
 * @Title: GetGroupListOfUserRequest
 * @Package com.alvatia.bundle.im.model
 */
@Post ("im/getImGroupingList")
class GetGroupListOfUserRequest:ZBJIMBaseRequest(){

    var notShowAll :Boolean =false
    var currentSeatId: String? = ""

    fun assembleToken() {
        var temp: MutableMap<String, String> = mutableMapOf()

        temp["ktzbjfark"] = "YOUR_SIGN_KEY"
        // Signed as the text "true" or "false".
        temp["notShowAll"] = notShowAll.toString()
        temp["currentSeatId"] = currentSeatId.toString()

        val sortArray =arrayOf("ktzbjfark","notShowAll","currentSeatId")
        // Order becomes currentSeatId, ktzbjfark, notShowAll.
        sortArray.sort()

         var tempStr =  ""
        sortArray.forEach {
            tempStr = tempStr + it + "=" + temp[it] + "&"
        }
        tempStr = tempStr.substring(0, tempStr.length - 1)
        token = MD5.md5(tempStr)
    }

}
