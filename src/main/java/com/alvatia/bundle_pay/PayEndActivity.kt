/*
 * Shows a payment-success screen and also acts as a WeChat SDK event handler. onCreate passes the
 * launching intent to the SDK, which can call back into onReq and onResp, and both of those do
 * nothing here. When PayOverActivity.payType is above zero, the screen closes right after that
 * step. Otherwise it sets up a top bar with a fixed title and a back button.
 */
package com.alvatia.bundle_pay

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife

import com.android.hydra.doraemon.setStatusBarLightMode
import com.qmuiteam.qmui.widget.QMUITopBar
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.alvatia.af.BaseActivity
import com.alvatia.client.R

class PayEndActivity : BaseActivity(), IWXAPIEventHandler {

    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.dialog_pay_success2)
        ButterKnife.bind(this)
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_appid))
        // Runs before the payType check, so the intent reaches the SDK even when the screen closes
        // at once.
        api.handleIntent(intent, this)
        if (PayOverActivity.payType > 0) {
            finish();
            return;
        }
        val titleView = TextView(this)
        titleView.setTextColor(Color.WHITE)
        titleView.textSize = 20f
        titleView.setSingleLine(true)
        titleView.minimumWidth = 100
        titleView.gravity = Gravity.CENTER
        titleView.text = getString(R.string.pay_success_title)
        val topbar = findViewById<QMUITopBar>(R.id.topbar)
        topbar.setTitle("托管成功")
        topbar.addLeftBackImageButton().setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {}

}
