/*
 * Binds each quick-function entry to a grid cell and turns a tap into navigation. convert loads
 * the icon, shortens the title, styles an optional state badge and attaches a click listener. That
 * listener logs the click, checks the item's permission code, then dispatches on originType to the
 * wallet route (after login if no user is cached), a web page, the customer-service dialog or the
 * favourites screen. The dialog leads either to intelligentCustomer, which opens a role-dependent
 * service page, or to phoneContract, which opens the dialer.
 */
package com.alvatia.bundle_basic.user.adapter

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mzule.activityrouter.router.Routers
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.home.model.CustomerServiceResponse
import com.alvatia.bundle_basic.permission.PermissionCache
import com.alvatia.bundle_basic.user.favority.UserFavoritesActivity
import com.alvatia.bundle_basic.user.model.shopCenter.EntranceItemVO
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.utils.ShowUtils

/**
 * @description 快捷功能
 */
class ShopToolAdapter
    : BaseQuickAdapter<EntranceItemVO, BaseViewHolder>(R.layout.item_home_shop_tool, ArrayList<EntranceItemVO>()) {
    var width: Int = 0
    // Indexed by originType minus one; only the originType 1 branch reads it, so index 0 is the
    // only entry used.
    internal val routerValue = arrayOf("zbj://telnoren.com/me/walletDetail")

    // Called by BaseQuickAdapter for each bound row, using the adapter's mContext for all later
    // navigation.
    override fun convert(helper: BaseViewHolder, item: EntranceItemVO?) {
        if (item == null) {
            return
        }
        var img  = helper.getView<ImageView>(R.id.img)
        ZbjImageCache.getInstance().downloadImage(img, item.icon,R.drawable.default_ico)
        // The title passes through ShowUtils.getMaxShowText with a limit of 6 before display.
        helper.setText(R.id.title, ShowUtils.getMaxShowText(item.title,6))
        val shopTools = helper.getView<TextView>(R.id.shop_tools_stage)
        // Recycled cells can carry an old badge, so both branches set visibility. State 1 picks
        // one background and text colour pair, and every other state value picks the second pair.
        if(ZbjStringUtils.isEmpty(item.stateLabel)){
            shopTools.visibility = View.GONE
        }else{
            shopTools.visibility = View.VISIBLE
            if(item.state == 1){
                shopTools.setBackgroundResource(R.drawable.bg_e6f0fc_6)
                shopTools.setTextColor(mContext.resources.getColor(R.color._0077ff))
            }else{
                shopTools.setBackgroundResource(R.drawable.bg_fcefe6_6)
                shopTools.setTextColor(mContext.resources.getColor(R.color._ff6900))
            }
            shopTools.text = item.stateLabel
        }

        // The listener captures this item, so each rebind replaces it with one tied to the new
        // row.
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //1 点击+1
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("quick_funtion", item.title))
                // The click has already been logged above, so a denied tap is still recorded once.
                // A non-empty authCode that PermissionCache reports as not granted ends the tap
                // with a toast; an empty code skips the check.
                if (!TextUtils.isEmpty(item.authCode)) if (PermissionCache.getInstance(mContext).noAuth(item.authCode)) {
                    ZbjToast.show(mContext, "子账号无该权限，请登录主账号")
                    return
                }

                // With no cached user, the route opens only from the login success callback. For
                // originType 1 the index is 1 - 1 = 0. Values outside 0 to 3 match no branch and
                // only produce the click logs.
                if (item.originType==1) {
                    val userCache = UserCache.getInstance()
                    val user = userCache.user
                    if (user == null) {
                        LoginSDKProxy.userLogin(mContext, object : LoginSDKProxy.LoginSuccessCallback {
                            override fun onSuccess(type: Int, isFirsetime: Boolean, loginId: String?) {
                                Routers.open(mContext, routerValue[item.originType -1])
                            }
                        })
                    } else {
                        Routers.open(mContext, routerValue[item.originType -1])
                    }
                } else if (item.originType==0) {
                        // 网页
                        val toWebBundle = Bundle()
                        toWebBundle.putString("url", item.url)
                        ZbjContainer.getInstance().goBundle(mContext, "web", toWebBundle)
                } else if (item.originType ==2) {
                    // 联系客服
                    showContractDialog()
                } else if (item.originType ==3) {
                    val bundle = Bundle()
                    bundle.putInt(UserFavoritesActivity.SWITCH_TAB_KEY, UserFavoritesActivity.TASK)
                    bundle.putInt("from", 1)
                    ZbjContainer.getInstance().goBundle(mContext, "my_fav", bundle)
                }
                //2 点击
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("quick_funtion", item.title))
            }
        })
    }

    /**
     * 显示联系客服对话框
     */
    internal fun showContractDialog() {
        // Builds a new bottom dialog on each call. Because setCancelable(false) is set, back and
        // outside taps do not close it, and the close icon is the only dismiss call here.
        val contactDialog = Dialog(mContext, R.style.theme_dialog_from_bottom)

        val view = View.inflate(mContext, R.layout.user_center_contract_dialog, null)
        val closeView = view.findViewById(R.id.user_contract_close_view) as ImageView
        val imButton = view.findViewById(R.id.user_contract_im_view) as Button
        val phoneButton = view.findViewById(R.id.user_contract_phone_view) as Button

        closeView.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (contactDialog.isShowing) {
                    contactDialog.dismiss()
                }
            }
        })

        imButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //智能客服
                intelligentCustomer()
            }
        })

        phoneButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //电话人工客服
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("my_service", "电话人工客服"))
                phoneContract()
            }
        })

        contactDialog.setContentView(view)
        contactDialog.setCancelable(false)

        // The window is stretched to full width, keeps its content height and is pinned to the
        // bottom before show; the !! assumes the dialog has a window.
        val window = contactDialog.window
        val lp = window!!.attributes

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        contactDialog.window!!.attributes = lp
        contactDialog.show()
    }

    // Reads the cached CustomerServiceResponse.Data: non-shop roles get messageKefuUrl and shop
    // roles get sellerKefuUrl. With nothing cached, both stay empty strings, so the web bundle
    // opens with an empty url.
    private fun intelligentCustomer() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("my_service", "智能客服"))
        val bundle = Bundle()
        val data = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CUSTOMER_URL) as CustomerServiceResponse.Data?
        var zhubajieurl_service1 = ""
        var zhubajieurl_service2 = ""
        data?.let {
            zhubajieurl_service1 = it.messageKefuUrl
            zhubajieurl_service2 = it.sellerKefuUrl

        }
        if (Settings.isShopRole() == false) {

            bundle.putString("url", zhubajieurl_service1)
        } else {
            bundle.putString("url", zhubajieurl_service2)
        }
        bundle.putString("title",Settings.resources.getString(R.string.customer_service))

        bundle.putBoolean("isbreak", false)
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }


    /**
     * 联系客服：打电话
     */
    private fun phoneContract() {
        // ACTION_DIAL only fills the number into the dialer. If no activity handles it,
        // startActivity throws and the catch leaves the tap without effect.
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            intent.data = Uri.parse("tel:400-000-0000")
            mContext.startActivity(intent)
        } catch (e: Exception) {
            // 调不出电话 就不处理
        }

    }
}
