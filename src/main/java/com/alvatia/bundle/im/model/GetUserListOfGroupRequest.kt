/*
 * Signs a request for the users of a group by hashing groupId and currentSeatId, with a fixed key,
 * into token.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.lanvevio.bobowitkey.base.utils.MD5
import com.tianpeng.client.tina.annotation.Post

@Post("im/getUserDetailByGroup")
class GetUserListOfGroupRequest : ZBJIMBaseRequest() {

    var groupId: String? = ""
    var currentSeatId: String? = ""

    fun assembleToken() {
        val map = mutableMapOf<String, String>()
        val list = mutableListOf<String>("ktzbjfark")
        map["ktzbjfark"] = "YOUR_SIGN_KEY"
        map["groupId"] = "${groupId}"
        list.add("groupId")
        map["currentSeatId"] = "${currentSeatId}"
        list.add("currentSeatId")
        // After sorting the order is currentSeatId, groupId, ktzbjfark, so the fixed key comes
        // last in the hashed text.
        list.sort()
        var string = ""
        for (key in list) {
            string = "$string${key}=${map[key]}&"
        }
        string = string.substring(0, string.length - 1)
        token = MD5.md5(string)
    }

}
