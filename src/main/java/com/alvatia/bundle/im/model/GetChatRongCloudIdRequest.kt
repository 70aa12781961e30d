/*
 * Models a POST to common/getChatRongCloudId for a task and target user; assembleToken signs the
 * current taskId and toUserId into token, so call it after both are set.
 */
package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.lanvevio.bobowitkey.base.utils.MD5
import com.tianpeng.client.tina.annotation.Post

/**
 * @Title: GetChatRongCloudIdRequest
 * @Package com.alvatia.bundle.im.model
 */
@Post ("common/getChatRongCloudId")
class GetChatRongCloudIdRequest:ZBJIMBaseRequest(){

    var taskId: String? = ""
    var toUserId: Long = -1

    fun assembleToken() {
        var temp: MutableMap<String, String> = mutableMapOf()

        temp["ktzbjfark"] = "YOUR_SIGN_KEY"
        temp["taskId"] = taskId.toString()
        // With the default -1 this adds toUserId=-1; keys sort to ktzbjfark, taskId, toUserId.
        temp["toUserId"] = toUserId.toString()


        val sortArray =arrayOf("ktzbjfark","taskId","toUserId")
        sortArray.sort()

         var tempStr =  ""
        sortArray.forEach {
            tempStr = tempStr + it + "=" + temp[it] + "&"
        }
        tempStr = tempStr.substring(0, tempStr.length - 1)
        token = MD5.md5(tempStr)
    }

}
