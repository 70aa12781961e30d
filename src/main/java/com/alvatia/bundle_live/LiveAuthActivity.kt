/*
 * Shows a two-step checklist for becoming a live-stream host, covering signing an agreement and
 * verifying real name, and submits the application once both are done. onResume does one of two
 * things. If the launching intent carried auditState 2, it shows the rejection screen. Otherwise
 * it resets state and starts the real-name and agreement queries side by side. Each callback adds
 * its weight to state through updateState, whose running sum picks the visible layouts and, on
 * reaching 3, sends ApplyToAnchorRequest. The loading spinner shown in onCreate is hidden only by
 * the agreement result or the rejection branch.
 */
package com.alvatia.bundle_live

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.sdk.login.core.LoginSDKCore
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack
import com.telnoren.sdk.login.core.model.FindUserAgreementResponse
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.activity.UserSafeActivity
import com.alvatia.bundle_basic.user.model.GetRealNameStatusRequest
import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse
import com.alvatia.bundle_live.model.ApplyToAnchorRequest
import com.alvatia.bundle_live.model.ApplyToAnchorResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings

class LiveAuthActivity : BaseActivity() {


    /**
     * Kept from the last real-name query so the real-name button can hand its data to the
     * verification screen; it stays null until a non-null response arrives.
     */
    private var realNameStatusResponse: GetRealNameStatusResponse? = null
    /**
     * Running sum of step results: the agreement adds +1 or -1 and real name adds +2 or -2, so
     * once both answer the total is -3, -1, 1 or 3, and only 3 means both passed.
     */
    var state: Int = 0//1:协议  2实名
    /**
     * Read once from the launching intent in onCreate; 2 selects the rejection screen, and any
     * other value, including the default 0, runs the checks.
     */
    private var auditState = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_live_auth)
        auditState = intent.getIntExtra("auditState", 0)
        initView()
        // The spinner stays up until the agreement callback or the rejection branch hides it; the
        // real-name callback never hides it.
        showLoading()
    }

    override fun onResume() {
        super.onResume()
        //此处判断下是否跳到下一步
        if (auditState == 2) {
            // For auditState 2, neither query is sent: the rejection text and waiting layout are
            // shown and both step layouts are hidden.
            hideLoading()
            findViewById<TextView>(R.id.tv_title).text = "抱歉，审核不通过，你暂时未满足示例平台直播资格，了解详情可咨询400-000-0000"
            findViewById<TextView>(R.id.tv_title).setOnClickListener {
                // Tapping the title opens the dialer with the number shown in the text; any
                // exception from startActivity, such as having no dialer app, is swallowed.
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_DIAL
                    intent.data = Uri.parse("tel:400-000-0000")
                    startActivity(intent)
                } catch (e: Exception) {

                }
            }
            findViewById<RelativeLayout>(R.id.layout_wait).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.layout_auth).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layout_xieyi).visibility = View.GONE
        } else {
            // Reset before both queries so results from an earlier resume, e.g. after returning
            // from the agreement or verification screen, don't add onto the new total.
            state = 0
            getRealNameStatus()
            getXiyiStatus()
        }


    }


    /**
     * Asks the login SDK for the agreement record and adds +1 when it counts as signed, -1
     * otherwise; each outcome also hides the loading spinner.
     */
    private fun getXiyiStatus() {
        // Fallback id, used only when Settings.getLiveXieyi throws.
        var agreementId: String = "654"
        try {
            agreementId = Settings.getLiveXieyi()
        } catch (e: Exception) {

        }
        LoginSDKCore.getInstance().findUserAgreement(agreementId, object : SimpleBaseCallBack<FindUserAgreementResponse>() {
            override fun onSuccess(response: FindUserAgreementResponse?) {
                if (response?.data != null) {
                    // A type of 3 counts as done without looking at the locally saved user.
                    if (response?.data!!.type==3){
                        updateState(1)
                        findViewById<TextView>(R.id.tv_xieyi_do).text = "已完成"
                        findViewById<TextView>(R.id.tv_xieyi_do).setTextColor(resources.getColor(R.color._b3b3b3))
                        findViewById<TextView>(R.id.tv_xieyi_do).background = resources.getDrawable(R.drawable.bg_f5f5f5_17dp)
                    }else {
                        // Otherwise the agreement counts as done only if the user id saved in
                        // Settings equals the logged-in user's id, so a signature saved by another
                        // account on this device is not counted.
                        val liveXieyiUser = Settings.getLiveXieyiUser()
                        if (TextUtils.isEmpty(liveXieyiUser)) {
                            updateState(-1)
                            findViewById<TextView>(R.id.tv_xieyi_do).text = "去完成"
                        } else {
                            val user = UserCache.getInstance().user
                            if (user.userId == liveXieyiUser) {
                                updateState(1)
                                findViewById<TextView>(R.id.tv_xieyi_do).text = "已完成"
                                findViewById<TextView>(R.id.tv_xieyi_do).setTextColor(resources.getColor(R.color._b3b3b3))
                                findViewById<TextView>(R.id.tv_xieyi_do).background = resources.getDrawable(R.drawable.bg_f5f5f5_17dp)
                            } else {
                                updateState(-1)
                                findViewById<TextView>(R.id.tv_xieyi_do).text = "去完成"
                            }
                        }
                    }
                } else {
                    // A null response or null data counts as not signed.
                    findViewById<TextView>(R.id.tv_xieyi_do).text = "去完成"
                    updateState(-1)

                }
                hideLoading()
            }

            // A failed query counts as not signed, so the total cannot reach 3 on this resume.
            override fun onFailure(p0: Int, p1: String?) {
                updateState(-1)
                hideLoading()
            }


        })
    }

    /**
     * Adds one step result and re-evaluates. E.g. real name +2 then agreement +1 gives 3 and
     * submits the application, while agreement -1 then real name +2 gives 1 and keeps the
     * checklist. After the first callback of a resume, state is ±1 or ±2, so submission can only
     * follow the second.
     */
    private fun updateState(int: Int) {
        state += int
        if (state == 3) {
            Tina.build().host(Config.LIVE_API_HOST).call(ApplyToAnchorRequest()).callBack(object : TinaSingleCallBack<ApplyToAnchorResponse>() {
                override fun onSuccess(response: ApplyToAnchorResponse?) {
                    // Only a data value of true switches to the waiting layout; false, null or a
                    // failed request leaves the checklist showing.
                    if (response?.data == true) {
                        findViewById<RelativeLayout>(R.id.layout_wait).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.layout_auth).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.layout_xieyi).visibility = View.GONE
                    }
                }

                override fun onFail(exception: TinaException) {
                }

            }).request()
        } else {
            // Any total other than 3 shows the checklist and hides the waiting layout.
            findViewById<RelativeLayout>(R.id.layout_wait).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layout_auth).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.layout_xieyi).visibility = View.VISIBLE
        }
    }

    private fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        // Opens the agreement screen; when the user comes back, onResume queries again so a new
        // signature is counted.
        findViewById<TextView>(R.id.tv_xieyi_do).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("protocol", ""))
            val intent = Intent(this, LiveAgreementActivity::class.java)
            startActivity(intent)
        }

        findViewById<TextView>(R.id.qrb_back).setOnClickListener {
            finish()
        }
    }

    /**
     * Queries real-name status and adds +2 when verified and current, or -2 when unverified,
     * marked for update, or failed.
     */
    fun getRealNameStatus() {
        val request = GetRealNameStatusRequest()
        Tina.build().call(request).callBack(object : TinaSingleCallBack<GetRealNameStatusResponse>() {

            override fun onSuccess(response: GetRealNameStatusResponse?) {
                // If the response or its data is null, or realLevel is negative, nothing is added,
                // so state cannot reach 3 on this resume.
                if (response != null) {
                    realNameStatusResponse = response
                    if (response.data != null) {
                        val expire = response.data.expire
                        val realLevel = response.data.realLevel
                        // Level 0 means unverified; levels 1 to 19 count as verified without
                        // checking expire; level 20 and above count as verified unless expire is
                        // 2, which asks for an update.
                        if (realLevel == 0) {
                            findViewById<TextView>(R.id.tv_real_do).text = "去完成"
                            setRealClick()
                            updateState(-2)
                        } else if (realLevel > 0 && realLevel < 20) {
                            updateState(2)
                            findViewById<TextView>(R.id.tv_real_do).text = "已实名"
                            findViewById<TextView>(R.id.tv_real_do).setTextColor(resources.getColor(R.color._b3b3b3))
                            findViewById<TextView>(R.id.tv_real_do).background = resources.getDrawable(R.drawable.bg_f5f5f5_17dp)
                        } else if (realLevel == 20) {
                            if (expire == 2) {
                                findViewById<TextView>(R.id.tv_real_do).text = "去更新"
                                setRealClick()
                                updateState(-2)
                            } else {
                                updateState(2)
                                findViewById<TextView>(R.id.tv_real_do).text = "已实名"
                                findViewById<TextView>(R.id.tv_real_do).setTextColor(resources.getColor(R.color._b3b3b3))
                                findViewById<TextView>(R.id.tv_real_do).background = resources.getDrawable(R.drawable.bg_f5f5f5_17dp)
                            }
                        } else if (realLevel > 20) {
                            if (expire == 2) {
                                findViewById<TextView>(R.id.tv_real_do).text = "去更新"
                                setRealClick()
                                updateState(-2)
                            } else {
                                updateState(2)
                                findViewById<TextView>(R.id.tv_real_do).text = "已实名"
                                findViewById<TextView>(R.id.tv_real_do).setTextColor(resources.getColor(R.color._b3b3b3))
                                findViewById<TextView>(R.id.tv_real_do).background = resources.getDrawable(R.drawable.bg_f5f5f5_17dp)
                            }
                        }
                    }
                }

            }

            // A failed request counts as unverified.
            override fun onFail(exception: TinaException) {
                updateState(-2)
            }
        }).request()
    }

    /**
     * Called only from the unverified and update branches. A listener set here stays attached on
     * later resumes even if the status changes. On tap it passes the saved status data to the
     * real-name route, using the request code from UserSafeActivity.
     */
    private fun setRealClick() {
        findViewById<TextView>(R.id.tv_real_do).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("Authentication", ""))
            val bundle = Bundle()
            bundle.putSerializable("realNameData", realNameStatusResponse?.data)
            ZbjContainer.getInstance().goBundle(this@LiveAuthActivity, "activity_realname_type", bundle, UserSafeActivity.REQUEST_CODE_REAL_NAME_TYPE)
        }
    }


}
