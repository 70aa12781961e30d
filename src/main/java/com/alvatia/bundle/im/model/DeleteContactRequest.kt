/*
 * Models a POST to common/delRecentContacts identifying a contact by user, seat, cloud id and
 * organization; assembleToken turns these fields plus a fixed "ktzbjfark" entry into an MD5 token,
 * so set every field before calling it.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.lanvevio.bobowitkey.base.utils.MD5
import com.tianpeng.client.tina.annotation.Post

/**
 * @Title: DeleteContactRequest
 * @Package com.alvatia.bundle.im.model
 */
@Post ("common/delRecentContacts")
class DeleteContactRequest:ZBJIMBaseRequest(){

    var currentThirdUserId: String? = ""
    var currentSeatId: String? = ""
    var employerRongCloudId: String? = ""
    var toUser: String? = ""
    var organizeId: String = ""

    fun assembleToken() {
        var temp: MutableMap<String, String> = mutableMapOf()

        temp["ktzbjfark"] = "YOUR_SIGN_KEY"
        temp["currentThirdUserId"] = currentThirdUserId.toString()
        temp["currentSeatId"] = currentSeatId.toString()
        temp["employerRongCloudId"] = employerRongCloudId.toString()
        temp["toUser"] = toUser.toString()
        temp["organizeId"] = organizeId.toString()

        // Each key here must also be put in temp, otherwise temp[it] yields null and "null" is
        // signed.
        val sortArray =arrayOf("ktzbjfark","currentThirdUserId","currentSeatId","employerRongCloudId","toUser",
        "organizeId");
        // Sorting is case-sensitive: currentSeatId precedes currentThirdUserId because 'S' sorts
        // before 'T', followed by employerRongCloudId, ktzbjfark, organizeId, toUser.
        sortArray.sort()

         var tempStr =  ""
        sortArray.forEach {
            tempStr = tempStr + it + "=" + temp[it] + "&"
        }
        tempStr = tempStr.substring(0, tempStr.length - 1)
        token = MD5.md5(tempStr)
    }

}
