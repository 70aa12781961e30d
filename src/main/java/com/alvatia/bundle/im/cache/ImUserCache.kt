package com.alvatia.bundle.im.cache

import com.alvatia.bundle.im.model.UserInfo

class ImUserCache {

    public var user: UserInfo? = null //用户实体

    /**
     * 用户id
     */

    public var userId: String = "" //用户ID

    /**
     * 融云客服ID
     */
    public var customerRongId:String? = ""

    /**
     * 融云ID
     */
    public var rongCloudId:String? = ""

    /**
     * 用户token
     */

    public var token:String? = ""

    /**
     * 用户userkey
     */

    public var userkey:String? = ""


    /**
     * 头像
     */

    public var faceUrl:String? = ""


    /**
     * 名字
     */

    public var userName:String? = ""

    /**
     * 是否新客服
     */
    public var isNewCustomer:Boolean? = false

    /**
     * 融云token
     *
     */
    public var rongToken:String? = ""

    /**
     * 融云状态
     *
     *
     */
    public var rongStatus:Int? = 0

    /**
     * 是否子账号
     */
    public var isSubAccount:Boolean? = false

    /** * 子账号头像 */
    public var subUserBigFace:String? = ""

    /**
     * 组织ID
     */
    public var organizeId: String = "-1"

    /**
     * zbjId
     */
    public var organizeId_zbj:String = ""

    /**
     * Read-only and fixed at "1.0.0"; clear never touches it.
     */
    public val version: String? = "1.0.0"

    /**
     * 是否客服
     */
    public  var isCustomer: Boolean = false






    /**
     * Resets session and login fields only; userName, organizeId and organizeId_zbj keep their
     * values across a clear.
     */
    public fun clear(){
        isNewCustomer = false
        user = null
        token = ""
        userId = ""
        rongCloudId = ""
        rongToken = ""
        rongStatus = 0
        customerRongId = ""
        isSubAccount = false
        subUserBigFace = ""
        userkey = ""
        isCustomer = false
        faceUrl = ""
    }


    companion object{
        @JvmStatic val instances: ImUserCache = ImUserCache()
    }
}
