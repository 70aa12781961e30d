/*
 * Previews an ad layout. It reads an "api" value from the intent extras, uses it as the host for
 * an AdverTestRequest, and on success rebuilds layoutAdver with one view per module from
 * AdverViewManager. The first module whose parsed moduleType is 29, 6 or 1 becomes a banner
 * inserted at the top. Every other module is appended in list order. The hasAddTop field carries
 * that "banner placed" state across the loop.
 */
package com.alvatia.bundle_basic.test

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.adver_bundle.mgr.AdverViewManager
import com.telnoren.talentcloud.index.home.model.TestAdverResponse
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.client.R
import kotlinx.android.synthetic.main.activity_adver_test.*

class AdverTestActivity : BaseActivity() {
    // Reset before each rebuild so that only the first matching module per response becomes the
    // top banner. Later modules of the same types go through getAdverView.
    var hasAddTop = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adver_test)
        val bgColorDrawable = ColorDrawable(resources
                .getColor(com.telnoren.face.R.color.white))
        window
                .setBackgroundDrawable(bgColorDrawable)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        topbar.setTitle("广告配置预览")
        topbar.addLeftBackImageButton().setOnClickListener { v: View? -> onBackPressed() }

        val extras = intent.extras
        // Without extras there is no host to call, so the screen closes and the return skips the
        // rest of onCreate.
        if (extras == null) {
            finish()
            return
        }
        val api = extras.getString("api")
        val request = AdverTestRequest()
        val api1 = api

        Tina.build().host(api1).call(request)
                .callBack(object : TinaSingleCallBack<TestAdverResponse?>() {
                    override fun onSuccess(testAdverResponse: TestAdverResponse?) {
                        // A null response, null data, or a null or empty moduleList all leave the
                        // current layout untouched.
                        if (testAdverResponse?.data?.moduleList?.isNotEmpty() == true) {
                            val moduleList = testAdverResponse.data!!.moduleList!!
                            findViewById<LinearLayout>(R.id.layoutAdver).removeAllViews()
                            hasAddTop = false
                            for (index in moduleList.indices) {
                                val adver = moduleList[index]
                                val adverViewManager: AdverViewManager = AdverViewManager()
                                // For example, types [3, 6, 29] give module 3 appended, 6 as the
                                // banner, and 29 appended as a normal ad view.
                                if (!hasAddTop && (ZbjStringUtils.parseInt(adver.moduleType) == 29 || ZbjStringUtils.parseInt(adver.moduleType) == 6 || ZbjStringUtils.parseInt(adver.moduleType) == 1)) {
                                    val view = adverViewManager.getBannerNoRadius(this@AdverTestActivity, adver)
                                    view?.setPadding(0, 0, 0, 0)
                                    if (view != null) {
                                        // Inserting at index 0 puts the banner above modules
                                        // appended before it, e.g. above module 3 in the [3, 6,
                                        // 29] case.
                                        layoutAdver.addView(view, 0)
                                    }
                                    // This is set even when getBannerNoRadius returned null, so a
                                    // later matching module is not tried as the banner.
                                    hasAddTop = true
                                } else {
                                    val adverTopConfigView = adverViewManager.getAdverView(this@AdverTestActivity, adver)
                                    if (adverTopConfigView != null) {
                                        layoutAdver.addView(adverTopConfigView)
                                    }
                                }
                            }
                        }
                    }

                    // Failures are ignored, and the screen keeps whatever it showed before.
                    override fun onFail(e: TinaException) {

                    }
                }).request()

    }
}
