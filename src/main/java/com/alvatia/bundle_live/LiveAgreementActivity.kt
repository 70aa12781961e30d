/*
 * Shows an agreement page in a web view and records that the user accepted it. initView binds a
 * WebProxy to the web view. When the page can no longer scroll down, the agree button is enabled
 * and given an orange rounded background. Tapping agree signs the id from Settings.getLiveXieyi
 * through LoginSDKCore.signAgreement; on success it saves the cached user's userId with
 * Settings.setLiveXieYiUser and closes the screen. The page URL comes from
 * Settings.getLiveXieyiUrl. It loads by refresh when a cached user has a token, otherwise by
 * interceptUrl. Every WebProxy listener callback is left empty.
 */
package com.alvatia.bundle_live

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.web.WebProxy
import com.telnoren.platform.widget.ProgressWebView
import com.telnoren.sdk.login.core.LoginSDKCore
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack
import com.telnoren.sdk.login.core.model.BaseResponse
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings

import kotlinx.android.synthetic.main.activity_live_agreement.*

class LiveAgreementActivity : BaseActivity(), WebProxy.IZBJWebListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置状态栏为亮色模式
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // The layout must be set before initView, which uses its views.
        setContentView(R.layout.activity_live_agreement)
        initView()
    }

    private fun initView() {

        back.setOnClickListener {
            onBackPressed()
        }


        val mWebProxy = WebProxy(this, null, this, null)
        mWebProxy.setWebListener(this)
        mWebProxy.initWeb(webview)

        webview.setOnCustomScroolChangeListener(object : ProgressWebView.ScrollInterface {
            override fun onSChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                // canScrollVertically(1) is false once the view cannot move further down, so this
                // runs only after a scroll event at the bottom.
                if (!webview.canScrollVertically(1)) {
                    //如果不能向下滑动
                    val drawable = QMUIRoundButtonDrawable()
                    drawable.setBgData(ColorStateList.valueOf(resources.getColor(R.color.orange)))
                    // Converts 4dp to pixels; setCornerRadii takes x and y pairs for four corners,
                    // so all eight values give every corner the same radius.
                    val radius = ZbjConvertUtils.dip2px(this@LiveAgreementActivity, 4f).toFloat()
                    drawable.setIsRadiusAdjustBounds(false)
                    drawable.setCornerRadii(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius))
                    // Nothing here disables the button again, so it stays enabled after the first
                    // time the bottom is reached.
                    qrb_agree.isEnabled = true
                    qrb_agree.background = drawable
                }
            }

        })

        // 同意协议
        qrb_agree.setOnClickListener {

            // Fallback id used when Settings.getLiveXieyi throws; any exception there is
            // swallowed.
            var s = "654"
            try {
                s = Settings.getLiveXieyi()
            } catch (e: Exception) {
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ReadAndAgree",""))
            // The loading indicator stays until one of the two callbacks below hides it.
            showLoading()
            LoginSDKCore.getInstance().signAgreement(s,object :SimpleBaseCallBack<BaseResponse>(){
                override fun onSuccess(response: BaseResponse?) {
                    hideLoading()
                    // Stores the acceptance against the currently cached user, then closes the
                    // screen.
                    val user = UserCache.getInstance().user
                    Settings.setLiveXieYiUser(user.userId)
                    finish()

                }

                override fun onFailure(code: Int, msg: String?) {
                    hideLoading()
                    // An empty failure message only hides the loading; the screen stays open so
                    // the user can tap again.
                    if (!TextUtils.isEmpty(msg)){
                        ZbjToast.show(this@LiveAgreementActivity,msg)
                    }
                }

            })
        }

        //加载协议
        val url = Settings.getLiveXieyiUrl()
        // The URL is set on the proxy before either load path below uses it.
        mWebProxy.url = url
        // 如果是已登录,刷新webview
        if (UserCache.getInstance().user!=null&&!TextUtils.isEmpty(UserCache.getInstance().user.token)){
            mWebProxy.refresh()
        }else{
            mWebProxy.interceptUrl(webview, url)
        }
    }

    override fun getTitle(title: String?) {

    }

    override fun onTitleBarVisible(visible: Boolean) {

    }

    override fun handleWeb(message: String?) {

    }

    override fun onPageStarted(url: String?) {

    }

    override fun onLoadErorr501(url: String?, data: MutableMap<Any, Any>?) {

    }

    override fun onPageFinished() {

    }

    override fun onPageLoadError() {

    }
}
