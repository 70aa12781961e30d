/*
 * Signs a paged request for recent contacts and crowds: assembleToken hashes the sorted key=value
 * pairs of its fields, plus a fixed key, with MD5 and stores the hash in token, so call it only
 * after the fields are set.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.lanvevio.bobowitkey.base.utils.MD5
import com.tianpeng.client.tina.annotation.Post

@Post("common/listRecentContactsAndCrowds")
class GetRecentContactsAndCrowdsRequest : ZBJIMBaseRequest() {
    var rongId: String? = ""
    var currentSeatId: String? = ""
    var nowPage: Int =1
    val pageSize: Int =50

    fun assembleToken() {
        val map = mutableMapOf<String, String>()
        val list = mutableListOf<String>("ktzbjfark")
        map["ktzbjfark"] = "YOUR_SIGN_KEY"
        map["rongId"] = "${rongId}"
        list.add("rongId")
        map["currentSeatId"] = "${currentSeatId}"
        list.add("currentSeatId")
        map["nowPage"] = "${nowPage}"
        list.add("nowPage")
        map["pageSize"] = pageSize.toString()
        list.add("pageSize")
        // The string sort gives currentSeatId, ktzbjfark, nowPage, pageSize, rongId. A null field
        // is signed as the literal text null.
        list.sort()

        var sign = ""
        for (it in list) {
            sign = "${sign}${it}=${map[it]}&"
        }

        sign = sign.substring(0, sign.length - 1)
        token = MD5.md5(sign)
    }
}
