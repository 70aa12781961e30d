/*
 * Builds a POST request that changes a chat user's remark, then signs it by hashing its parameters
 * into the inherited token.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.lanvevio.bobowitkey.base.utils.MD5
import com.tianpeng.client.tina.annotation.Post

@Post("imgroup/updateChatUserRemark")
class UpdateChatUserRemarkRequest : ZBJIMBaseRequest() {
    var targetId : Long = 0
    var remark : String ?= ""
    var currentSeatId : String ?= ""

    /**
     * Signs the request: sorted "key=value" pairs joined with '&', hashed with MD5.
     */
    fun assembleToken(){
        // Call after setting all three fields, because later changes are not reflected in the
        // token.
        val assembleMap = HashMap<String, String>()
        assembleMap["ktzbjfark"] = "SIGN_SECRET_PLACEHOLDER"
        assembleMap["targetId"] = targetId.toString()
        // A null remark or seat id becomes the text "null" here, which then enters the hash.
        assembleMap["remark"] = remark.toString()
        assembleMap["currentSeatId"] = currentSeatId.toString()
        var listKeyList = arrayOf("ktzbjfark","targetId","remark","currentSeatId")
        // Sorting fixes the key order, so the signed string never depends on HashMap iteration
        // order.
        listKeyList.sort()
        var tempToken = ""
        for (i in 0..(listKeyList.size - 1)) {
            tempToken += listKeyList[i] + "=" + assembleMap[listKeyList[i]] + "&"
        }
        // Drops the trailing '&'; "a=1&b=2&" becomes "a=1&b=2".
        val assembleToken = tempToken.substring(0, tempToken.length - 1)

        this.token = MD5.md5(assembleToken)
    }

}
