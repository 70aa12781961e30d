/*
 * Shows a phone-consult button that, once bound to a shop, asks a SimpleContactProxy to contact
 * that shop by phone. A signed-out user is sent through a login dialog first. bindData sets the
 * shop and replaces the proxy; until it runs, clicks are only logged.
 */
package com.alvatia.bundle_basic.private_contact.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.industry.proxy.SimpleContactProxy
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils
import kotlinx.android.synthetic.main.view_consult_phone.view.*

/**
 * 咨询简单的联系方式
 */
class PhoneConsultButton : LinearLayout {

    private var mShopId: String? = null
    private var mShopName: String? = null

    // Null before bindData; both click paths use a safe call, so an unbound button does nothing
    // beyond logging.
    private var contactProxy: SimpleContactProxy? = null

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
        LayoutInflater.from(context).inflate(R.layout.view_consult_phone,this)
        tvContact.setCompoundDrawables(null, ZbjCommonUtils.getFixWidthHeightDrawble(context,R.drawable.icon_tel_1, 20, 20), null, null)

        tvContact.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Logged on every click, with no fast-click guard and before the sign-in check, so
                // signed-out taps are counted too.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("content_Phone", ""))
                val user = UserCache.getInstance().user
                if(user == null){
                    ConsultLoginDialog(context, object:ConsultLoginDialog.OnConsultFastLoginListener{
                        // The proxy field is read only when login succeeds, so a bindData call in
                        // between sends the contact to the newer shop.
                        override fun onLoginSuccess() {
                            contactProxy?.doContactByPhone(null)
                        }
                    }).show()
                    // The toast is shown right after the dialog opens, not after it closes.
                    ZbjToast.show(context,context.resources.getString(R.string.contact_private_login_toast))
                } else {
                    contactProxy?.doContactByPhone(null)
                }
            }

        })

    }

}
