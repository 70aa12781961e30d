/*
 * Models a POST to common/getSelfRongId that fetches customer-service info for a user of a given
 * type within an organization; assembleToken signs the current field values into token.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.lanvevio.bobowitkey.base.utils.MD5
import com.tianpeng.client.tina.annotation.Post

/**
 * @Title: GetCsInfoRequest
 * @Package com.alvatia.bundle.im.model
 * @Description: 获取客服信息
 */
@Post("common/getSelfRongId")
class GetCsInfoRequest:ZBJIMBaseRequest(){

    var userType: Int? = 0
    var userId: String = ""
    var organizeId :String= ""

    fun assembleToken() {
        var temp: MutableMap<String, String> = mutableMapOf()

        // A null userType is signed as "null", the default as "0".
        temp["userType"] = userType.toString()
        temp["userId"] = userId
        temp["organizeId"] = organizeId
        temp["ktzbjfark"] = "YOUR_SIGN_KEY"

        //排序
        val sortArray =  arrayOf("userId","organizeId","userType","ktzbjfark");
        // Yields ktzbjfark, organizeId, userId, userType; userId precedes userType since 'I' sorts
        // before 'T'.
        sortArray.sort()

         var tempStr =  ""
        sortArray.forEach {
            tempStr = tempStr + it + "=" + temp[it] + "&"
        }
        tempStr = tempStr.substring(0, tempStr.length - 1)
        token = MD5.md5(tempStr)
    }

}
