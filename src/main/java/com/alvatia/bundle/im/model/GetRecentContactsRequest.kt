/*
 * Signs a dialogue search request by hashing its seatId and isDelDialogue values, together with a
 * fixed key, into token.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.lanvevio.bobowitkey.base.utils.MD5
import com.tianpeng.client.tina.annotation.Post

@Post("im/searchChatDialogue")
class GetRecentContactsRequest : ZBJIMBaseRequest() {

    var seatId: String? = ""
    var isDelDialogue =true

    fun assembleToken() {
        val map = mutableMapOf<String, String>()
        val list = mutableListOf<String>("ktzbjfark")
        map["ktzbjfark"] = "YOUR_SIGN_KEY"
        map["seatId"] = "${seatId}"
        list.add("seatId")
        map["isDelDialogue"] = "${isDelDialogue}"
        list.add("isDelDialogue")
        // The sorted order is isDelDialogue, ktzbjfark, seatId, and the Boolean is signed as true
        // or false.
        list.sort()
        var string = ""
        for (key in list) {
            string = "$string${key}=${map[key]}&"
        }
        // This removes the final ampersand that the loop leaves behind.
        string = string.substring(0, string.length - 1)
        token = MD5.md5(string)
    }

}
