package com.alvatia.bundle.im.model

/**
 * @Title: GetGroupListOfUserResponse
 * @Package com.alvatia.bundle.im.model
 * @Description: 客服联系人查询列表响应
 */
class GetGroupListOfUserResponse:ZBJIMBaseResponse(){

    var data: List<ContactListGroupItem>? = ArrayList()

    fun getGroupExtendOthers(): ContactListGroupItem? {
        if (data != null && !data!!.isEmpty()) {
            // first group whose id is not one of the reserved ids -1, -2, -3
            for (item in data!!) {
                if (item.groupId != -1 && item.groupId != -2 && item.groupId != -3) {
                    return item
                }
            }
        }
        return null
    }

}
