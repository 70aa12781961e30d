package com.alvatia.bundle_basic.private_contact.proxy

import android.content.Context
import android.text.TextUtils

import com.alvatia.utils.QQUtils

class ContactProxy(context: Context, private var mShopId: String?, private var mShopName: String?,
                   isTianPeng:Boolean?) {

    lateinit var context: Context
    private var qqUtils: QQUtils?=null
    private var isTianPeng:Boolean? = false

    init {
        this.context = context
        // A null flag is stored as false, so isTianPeng is never null after init.
        this.isTianPeng = if(isTianPeng == null) false else isTianPeng
        qqUtils = QQUtils(context)
    }

    companion object {
        val IM=1
        val PHONE=2
    }

    fun rquestUserIm() {
        // A null or empty shop id makes this a no-op, so the !! on mShopId cannot throw.
        if (TextUtils.isEmpty(mShopId)) {
            return
        }
        qqUtils!!.requestUserIm(mShopId!!,mShopName,null)
    }
}
