/*
 * Shows a full-screen publish menu anchored to the bottom, with entries for demands, dynamics and
 * services. Each entry logs a click and then checks a sub-account permission in PermissionCache.
 * If the permission is granted, the entry closes the dialog and routes elsewhere. Demands go to
 * DemandProxy's category screen, and dynamics go through ZbjCommonUtils from the
 * MainFragmentActivity held by ZbjContainer. Services first need a UserInfo, taken from UserCache
 * or from a login. checkPubService then queries the shop card and picks a notice dialog,
 * IndexSettledDialog or a web page.
 */
package com.alvatia.bundle_basic.home.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.provider.usercache.UserInfo
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.permission.PermissionCache
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCardRequest
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCardResponse
import com.alvatia.bundle_order.proxy.DemandProxy
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.common.ZbjCommonUtils
import android.view.WindowManager

class IndexPubDialog(context: Context) : Dialog(context, R.style.theme_dialog_from_bottom) {


    /**
     * The content view must be set before initView runs, because the findViewById calls there look
     * up views in this layout.
     */
    init {
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_index_pub)
        // MATCH_PARENT for both sizes with BOTTOM gravity stretches the window over the screen and
        // lays content from the bottom edge. The edited attributes are written back so the window
        // applies them.
        getWindow()?.apply {
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
            window!!.attributes = layoutParams
        }
        initView()
    }

    private fun initView() {
        val imgClose = findViewById<View>(R.id.iv_close)
        val imgRelease = findViewById<View>(R.id.layoutDemand)

        imgClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })

        imgRelease.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("demand", null))
                // The click is logged before this check, so denied taps are still counted. A
                // denied sub-account only gets a toast, and the dialog stays open.
                if (PermissionCache.getInstance(context).noPubDemand()) {
                    ZbjToast.show(context, "子账号无该权限，请登录主账号")
                    return
                }
                // The dialog is dismissed before the demand screen is started, which also stops
                // the user from tapping twice.
                dismiss()
                val bundle = Bundle()
                bundle.putInt(DemandProxy.KEY_BUS_MODULE, 142)
                DemandProxy(context).startDemandActivity(bundle, DemandProxy.TAG_DEMAND_CATEGORY, null, false)
            }
        })

        val imgDynamic = findViewById<View>(R.id.layoutDynamic)

        imgDynamic.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("content", null))
                if (PermissionCache.getInstance(context).noPubDynamic()) {
                    ZbjToast.show(context, "子账号无该权限，请登录主账号")
                    return
                }
                dismiss()
                // The launching activity is the MainFragmentActivity that ZbjContainer finds by
                // simple class name, not this dialog's context.
                ZbjCommonUtils.goPubDynamic(
                    ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName),
                    null,
                    false
                )
            }
        })

        val imgService = findViewById<View>(R.id.iv_index_pub_service)
        imgService.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("service", null))
                if (PermissionCache.getInstance(context).noManagerService()) {
                    ZbjToast.show(context, "子账号无该权限，请登录主账号")
                    return
                }
                dismiss()
                // With no cached user, a login is started from the main activity. checkPubService
                // then runs only from userInfoSuc, so a login that never delivers info ends the
                // flow quietly.
                val userInfo = UserCache.getInstance().user
                if (userInfo == null) {
                    val activity = ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName)
                    val loginMgr = LoginMgr()
                    loginMgr.userInfoCallback = object : LoginMgr.OnUserInfoCallback {
                        override fun userInfoSuc(info: UserInfo) {
                            val userInfo = info
                            checkPubService(userInfo)
                        }

                    }
                    loginMgr.login(activity)
                } else {
                    checkPubService(userInfo)
                }

            }
        })
    }

    /**
     * Sends a ShopCardRequest through Tina and branches on the result. A response whose data has
     * tpStatus true shows a notice with one dismissing action. Any other outcome routes by
     * identityType. For example, tpStatus false with identityType "3" opens the web bundle at
     * Config.DINGPA_WEB_CHOOSE_RUL.
     */
    internal fun checkPubService(info: UserInfo) {
        val request = ShopCardRequest()
        Tina.build().call<ShopCardResponse>(request)
            .callBack(object : TinaSingleCallBack<ShopCardResponse>() {
                override fun onSuccess(t: ShopCardResponse?) {
                    // A null response or null data is treated the same as tpStatus being false, so
                    // it falls through to the identity-based routing.
                    if (t?.data != null && t.data.tpStatus) {
                        QMUIDialog.MessageDialogBuilder(context)
                            .setMessage("暂不支持天蓬服务商发布服务，有疑问请联系官方客服400-000-0000")
                            .addAction(
                                "知道了"
                            ) { dialog, index -> dialog.dismiss() }
                            .create(com.telnoren.face.R.style.QMUI_Dialog).show()
                    } else {
                        // Any identityType other than "2" or "3" shows IndexSettledDialog, and
                        // that includes null, because the comparisons put the literal first. Only
                        // "2" and "3" go to the web page under the "url" key.
                        if ("2" != info.identityType && "3" != info.identityType) {
                            val pubServiceDialog =
                                IndexSettledDialog(context)
                            pubServiceDialog.show()
                        } else {
                            val bundle = Bundle()
                            bundle.putString("url", Config.DINGPA_WEB_CHOOSE_RUL)
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)
                        }
                    }
                }

                // A failed request runs the same identity routing as a non-tpStatus success, so a
                // network error never produces the notice dialog.
                override fun onFail(e: TinaException) {
                    if ("2" != info.identityType && "3" != info.identityType) {
                        val pubServiceDialog =
                            IndexSettledDialog(context)
                        pubServiceDialog.show()
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", Config.DINGPA_WEB_CHOOSE_RUL)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                }
            })
            .request()
    }
}
