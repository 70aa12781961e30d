/*
 * Binds top-function entries to grid cells the way the quick-function list does, but with no state
 * badge and with an added fans entry. Each tap checks the permission code, dispatches on
 * originType (1 wallet with login, 0 web page, 2 customer-service dialog, 3 favourites, 4 fans),
 * then logs one click under fast_funtion. The dialog's IM button leads to intelligentCustomer,
 * which picks a role-dependent service URL from the data cache, and its phone button leads to
 * phoneContract, which opens the dialer.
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

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mzule.activityrouter.router.Routers
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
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
 * @description 顶部功能
 */
class ShopTopToolAdapter : BaseQuickAdapter<EntranceItemVO, BaseViewHolder>(R.layout.item_home_shop_top_tool, ArrayList<EntranceItemVO>()) {
    /**
     * Only the originType 1 branch reads this, at index 1 - 1 = 0.
     */
    internal val routerValue = arrayOf("zbj://telnoren.com/me/walletDetail")

    /**
     * A null item returns before the row is touched. Unlike the quick-function list, no badge is
     * bound here.
     */
    override fun convert(helper: BaseViewHolder, item: EntranceItemVO?) {
        if (item == null) {
            return
        }
        val img = helper.getView<ImageView>(R.id.img)
        ZbjImageCache.getInstance().downloadImage(img, item.icon, R.drawable.default_ico)
        helper.setText(R.id.title, ShowUtils.getMaxShowText(item.title, 6))

        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The permission check runs before any logging, so a denied tap is never recorded.
                // An empty authCode skips the check.
                if (!TextUtils.isEmpty(item.authCode)) {
                    if (PermissionCache.getInstance(mContext).noAuth(item.authCode)) {
                        ZbjToast.show(mContext, "子账号无该权限，请登录主账号")
                        return
                    }
                }

                // With no cached user, only onSuccess is implemented, so the route opens solely
                // after a successful login. Values outside 0 to 4 match no branch and get only the
                // final log.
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
                }  else if (item.originType==0) {
                    // 网页
                    val toWebBundle = Bundle()
                    toWebBundle.putString("url", item.url)
                    ZbjContainer.getInstance().goBundle(mContext, "web", toWebBundle)

                } else if (item.originType ==2) {
                    // 联系客服
                    showContractDialog()
                } else if (item.originType ==3) {
                    // 收藏
                    val bundle = Bundle()
                    bundle.putInt(UserFavoritesActivity.SWITCH_TAB_KEY, UserFavoritesActivity.TASK)
                    bundle.putInt("from", 1)
                    ZbjContainer.getInstance().goBundle(mContext, "my_fav", bundle)
                } else if (item.originType ==4) {
                    // 粉丝
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("fans", null))
                    // Together with the fans click logged just above and the fast_funtion log
                    // after the branches, this tap produces two records.
                    ZbjContainer.getInstance().goBundle(mContext, "fans")
                }
                //2 点击
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("fast_funtion", item.title))
            }
        })
    }

    /**
     * 显示联系客服对话框
     */
    internal fun showContractDialog() {
        // Creates a fresh bottom dialog per call. Neither button listener logs a click itself, and
        // since the dialog is not cancelable, the close icon is its only dismiss call.
        var contactDialog = Dialog(mContext, R.style.theme_dialog_from_bottom)

        var view = View.inflate(mContext, R.layout.user_center_contract_dialog, null)
        var closeView = view.findViewById(R.id.user_contract_close_view) as ImageView
        var imButton = view.findViewById(R.id.user_contract_im_view) as Button
        var phoneButton = view.findViewById(R.id.user_contract_phone_view) as Button

        closeView.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (contactDialog.isShowing) {
                    contactDialog.dismiss()
                }
            }
        })

        imButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                intelligentCustomer()
            }
        })

        phoneButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                phoneContract()
            }
        })

        contactDialog.setContentView(view)
        contactDialog.setCancelable(false)

        // Full-width, content-height, bottom-gravity attributes are applied before show; the !!
        // assumes the dialog has a window.
        var window = contactDialog.getWindow()
        var lp = window!!.getAttributes()

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        contactDialog.getWindow()!!.setAttributes(lp)
        contactDialog.show()
    }

    /**
     * Non-shop roles get messageKefuUrl and shop roles get sellerKefuUrl. With no cached Data,
     * both remain empty strings and the page opens with an empty url. The click is logged only
     * after navigation has been requested.
     */
    private fun intelligentCustomer() {
        val bundle = Bundle()
        var data = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CUSTOMER_URL) as CustomerServiceResponse.Data?
        var zhubajieurl_service1 = ""
        var zhubajieurl_service2 = ""
        if (data != null) {
            zhubajieurl_service1 = data.messageKefuUrl
            zhubajieurl_service2 = data.sellerKefuUrl

        }
        if (Settings.isShopRole() == false) {

            bundle.putString("url", zhubajieurl_service1)
        } else {
            bundle.putString("url", zhubajieurl_service2)
        }
        bundle.putString("title",Settings.resources.getString(R.string.customer_service))

        bundle.putBoolean("isbreak", false)
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)

        //智能客服
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("", ""))

    }


    /**
     * 联系客服：打电话
     */
    private fun phoneContract() {
        // ACTION_DIAL prefills the dialer without calling. A missing handler makes startActivity
        // throw, and the empty catch swallows it.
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
