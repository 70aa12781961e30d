/*
 * Signs a request that maps a session to a consult by hashing sessionId and consultId, with a
 * fixed key, into token.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.lanvevio.bobowitkey.base.utils.MD5
import com.tianpeng.client.tina.annotation.Post

@Post("im/saveConsultMapping")
class SaveConsultRequest : ZBJIMBaseRequest() {
    var sessionId: String? = ""
    var consultId: String? = ""

    fun assembleToken() {
        val map = mutableMapOf<String, String>()
        val list = mutableListOf<String>("ktzbjfark")
        map["ktzbjfark"] = "YOUR_SIGN_KEY"
        map["sessionId"] = "${sessionId}"
        list.add("sessionId")
        map["consultId"] = "${consultId}"
        list.add("consultId")
        // Sorting yields consultId, ktzbjfark, sessionId whatever order the keys were added in.
        list.sort()
        var string = ""
        for (key in list) {
            string = "$string${key}=${map[key]}&"
        }
        string = string.substring(0, string.length - 1)
        token = MD5.md5(string)
    }

}
