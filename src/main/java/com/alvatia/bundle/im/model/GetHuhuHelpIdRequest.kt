/*
 * Models a POST to common/getMarkDetailListByMarkId for one markId; assembleToken signs the
 * current markId with a fixed "ktzbjfark" entry into token.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.lanvevio.bobowitkey.base.utils.MD5
import com.tianpeng.client.tina.annotation.Post

/**
 * @Title: GetHuhuHelpIdRequest
 * @Package com.alvatia.bundle.im.model
 */

@Post("common/getMarkDetailListByMarkId")
class GetHuhuHelpIdRequest :ZBJIMBaseRequest(){

    var markId : String? = ""

    fun assembleToken() {
        var temp: MutableMap<String, String> = mutableMapOf()

        temp["ktzbjfark"] = "YOUR_SIGN_KEY"
        temp["markId"] = markId.toString()

        //排序
        val sortArray =  arrayOf("ktzbjfark","markId");
        // Already in order: ktzbjfark sorts before markId, so the hashed text is
        // ktzbjfark=<fixed>&markId=<id>, with "null" for a null markId.
        sortArray.sort()

         var tempStr =  ""
        sortArray.forEach {
            tempStr = tempStr + it + "=" + temp[it] + "&"
        }
        tempStr = tempStr.substring(0, tempStr.length - 1)
        token = MD5.md5(tempStr)
    }


}
