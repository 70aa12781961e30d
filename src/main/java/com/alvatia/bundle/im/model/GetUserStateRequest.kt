/*
 * Signs an online-state request built from three id lists. Each non-empty list is rendered as
 * bracketed, comma-separated values and added under its own name. All names are then sorted
 * together with the fixed key, joined as key=value pairs and hashed into token.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.lanvevio.bobowitkey.base.utils.MD5
import com.tianpeng.client.tina.annotation.Post

@Post("im/getUserOnlines")
class GetUserStateRequest : ZBJIMBaseRequest() {

    var buyerUserIdList: List<Long>? = mutableListOf() // 买家用户ID列表
    var sellerUserIdList: List<Long>? = mutableListOf() // 卖家用户ID列表
    var seatIdList: List<String>? = mutableListOf()

    fun assembleToken() {
        var str = ""

        val map = mutableMapOf<String, String>()
        val list = mutableListOf<String>("ktzbjfark")
        // A null or empty list is skipped entirely, so neither its name nor any value is signed.
        buyerUserIdList?.let {
            if (it.size > 0) {
                var builder = StringBuilder()
                builder.append("[")
                it.forEachIndexed { index, i ->
                    builder.append(it[index])
                    // A comma goes only between elements, so ids 7 and 9 render as [7,9] with no
                    // spaces and a single id as [7].
                    if (index + 1 < it.size) {
                        builder.append(",")
                    }
                }
                builder.append("]")
                val value = builder.toString()
                map["buyerUserIdList"] = value
                list.add("buyerUserIdList")
            }
        }
        sellerUserIdList?.let {
            if (it.size > 0) {
                var builder = StringBuilder()
                builder.append("[")
                it.forEachIndexed { index, i ->
                    builder.append(it[index])
                    if (index + 1 < it.size) {
                        builder.append(",")
                    }
                }
                builder.append("]")
                val value = builder.toString()
                map["sellerUserIdList"] = value
                list.add("sellerUserIdList")
            }
        }
        seatIdList?.let {
            if (it.size > 0) {
                var builder = StringBuilder()
                builder.append("[")
                it.forEachIndexed { index, i ->
                    builder.append(it[index])
                    if (index + 1 < it.size) {
                        builder.append(",")
                    }
                }
                builder.append("]")
                val value = builder.toString()
                map["seatIdList"] = value
                list.add("seatIdList")
            }
        }
        // This only has to come before the join loop below, which looks each value up by name.
        map["ktzbjfark"] = "YOUR_SIGN_KEY"

        // The sorted order is buyerUserIdList, ktzbjfark, seatIdList, sellerUserIdList. With only
        // buyers 7 and 9, the text is buyerUserIdList=[7,9]&ktzbjfark= followed by the key value.
        list.sort()
        for (it in list) {
            str = "${str}${it}=${map[it]}&"
        }
        str = str.substring(0, str.length - 1)
        token = MD5.md5(str)
    }
}
