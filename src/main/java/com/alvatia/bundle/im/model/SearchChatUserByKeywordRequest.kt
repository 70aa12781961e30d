/*
 * Signs a paged keyword search for chat users, and reSet and next move the paging fields. The
 * token captures those values at the moment assembleToken runs, so it must be called again after
 * either one.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.lanvevio.bobowitkey.base.utils.MD5
import com.tianpeng.client.tina.annotation.Post

@Post("im/searchChatUserByKeyword")
class SearchChatUserByKeywordRequest : ZBJIMBaseRequest() {


    var currentPage: Int = 0
    var pagesize: Int = 10
    var currentSeatId: String? = ""
    var keyword: String? = ""

    fun assembleToken() {
        val map = mutableMapOf<String, String>()
        val list = mutableListOf<String>("ktzbjfark")
        map["ktzbjfark"] = "YOUR_SIGN_KEY"
        map["currentSeatId"] = "${currentSeatId}"
        list.add("currentSeatId")
        map["keyword"] = "${keyword}"
        list.add("keyword")
        map["currentPage"] = "${currentPage}"
        list.add("currentPage")
        map["pagesize"] = "${pagesize}"
        list.add("pagesize")
        // The order becomes currentPage, currentSeatId, keyword, ktzbjfark, pagesize, because
        // uppercase P sorts before S.
        list.sort()
        var string = ""
        for (key in list) {
            string = "$string${key}=${map[key]}&"
        }
        string = string.substring(0, string.length - 1)
        token = MD5.md5(string)
    }

    /**
     * This restores both paging fields to their declared defaults.
     */
    fun reSet() {
        currentPage = 0
        pagesize =10;
    }

    fun next() {
        currentPage++
    }
}
