/*
 * Models a POST to common/checkIsCustomer for one uid and signs it: assembleToken hashes the
 * current uid with a fixed "ktzbjfark" entry into the inherited token, so it must run after uid is
 * set.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.lanvevio.bobowitkey.base.utils.MD5
import com.tianpeng.client.tina.annotation.Post

/**
 * @Title: CheckIsCustomerRequest
 * @Package com.alvatia.bundle.im.model
 */
@Post("common/checkIsCustomer")
class CheckIsCustomerRequest:ZBJIMBaseRequest(){

    var uid:String? =""

    fun assembleToken() {
        var temp: MutableMap<String, String> = mutableMapOf()

        // A null uid is signed as the text "null".
        temp["uid"] = uid.toString()
        temp["ktzbjfark"] = "YOUR_SIGN_KEY"

        val sortArray =  arrayOf("uid","ktzbjfark");
        sortArray.sort()

         var tempStr =  ""
        sortArray.forEach {
            tempStr = tempStr + it + "=" + temp[it] + "&"
        }
        tempStr = tempStr.substring(0, tempStr.length - 1)
        token = MD5.md5(tempStr)
    }

}
