/*
 * Shows a consult button that, once bound to a shop, starts an instant-message contact with that
 * shop through a SimpleContactProxy. bindData must run before clicks do anything. Each bindData
 * call replaces the proxy with one built for the new shop id and name.
 */
package com.alvatia.bundle_basic.private_contact.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.industry.proxy.SimpleContactProxy
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils
import com.alvatia.utils.common.ZbjCommonUtils
import kotlinx.android.synthetic.main.view_consult_im.view.*

class IMConsultButton : LinearLayout {

    // Null until bindData runs, so a click before binding passes the fast-click check and is
    // logged but starts nothing.
    private var contactProxy: SimpleContactProxy? = null
    private var mShopId: String? = null
    private var mShopName: String? = null

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun bindData(shopId:String?,shopName:String?){
        mShopId = shopId
        mShopName = shopName
        contactProxy = SimpleContactProxy(context,mShopId,mShopName,false)
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_consult_im,this)
        // The top icon is sized through getFixWidthHeightDrawble with 20 and 19; the other three
        // sides stay empty.
        tvContact.setCompoundDrawables(null, ZbjCommonUtils.getFixWidthHeightDrawble(context,R.drawable.icon_consult_1, 20, 19), null, null)

        tvContact.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (QQUtils.isFastClick()) {
                    return
                }
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("content_IM", ""))
                contactProxy?.rquestUserIm()
            }

        })
    }

}
