/*
 * Signs a getRongToken request: five identity fields plus a fixed key are sorted by name, joined
 * as key=value pairs and hashed with MD5 into token.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.lanvevio.bobowitkey.base.utils.MD5
import com.tianpeng.client.tina.annotation.Post

@Post("common/getRongToken")
class GetRongTokenRequest : ZBJIMBaseRequest() {

    var customerServiceId: String? = ""//客服id
    var seatId: String? = ""
    var userId: String? = ""
    /**
     * Unlike the other fields it starts as 1, and that value enters the signature unless it is
     * overwritten.
     */
    var platformFlag: String? = "1"
    var organizeId: String? = ""

    fun assembleToken() {
        val map = mutableMapOf<String, String>()
        val list = mutableListOf<String>("ktzbjfark")
        map["ktzbjfark"] = "YOUR_SIGN_KEY"
        map["customerServiceId"] = "${customerServiceId}"
        list.add("customerServiceId")
        map["seatId"] = "${seatId}"
        list.add("seatId")
        map["userId"] = "${userId}"
        list.add("userId")
        map["platformFlag"] = "${platformFlag}"
        list.add("platformFlag")
        map["organizeId"] = "${organizeId}"
        list.add("organizeId")
        // The resulting order is customerServiceId, ktzbjfark, organizeId, platformFlag, seatId,
        // userId. Any field left null is signed as the text null.
        list.sort()
        var string = ""
        for (key in list) {
            string = "$string${key}=${map[key]}&"
        }
        string = string.substring(0, string.length - 1)
        token = MD5.md5(string)
    }

}
