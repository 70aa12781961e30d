/*
 * Lets the user choose personal or enterprise real-name verification. onCreate takes the current
 * status from the "realNameData" intent extra, or requests it through Tina if the extra is missing
 * or of another type. The personal path uses that status to choose between starting a new face
 * verification and updating an expired one. Each choice button starts its flow and then finishes
 * this activity, and every way back sets RESULT_OK before closing.
 */
package com.alvatia.bundle_basic.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.face.IFaceCallBack
import com.telnoren.face.ZBJFace
import com.telnoren.lite.R
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.GetRealNameStatusRequest
import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse
import com.alvatia.bundle_basic.web.BridgeWebActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.event.FaceSuccessEvent
import com.alvatia.log.ZbjLog
import com.alvatia.utils.FaceUtils

import java.net.URLDecoder

import org.greenrobot.eventbus.EventBus

class RealNameTypeActivity : BaseActivity() {


    /**
     * Null until the extra is read or the network response arrives; while it is null, the personal
     * path goes to startVertify.
     */
    private var realNameData: GetRealNameStatusResponse.RealNameInfo? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_real_name_type)
        val realNameSerializable = intent.getSerializableExtra("realNameData")
        if (null != realNameSerializable) {
            // A failed cast is swallowed, which leaves the field null so the request below runs.
            try {
                realNameData = realNameSerializable as GetRealNameStatusResponse.RealNameInfo
            } catch (e: Exception) {
            }
        }
        if (null == realNameData) {
            val request = GetRealNameStatusRequest()
            // The request is asynchronous and initView runs right after it, so a tap before
            // onSuccess still sees null realNameData. A failed request leaves the field null for
            // good.
            Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<GetRealNameStatusResponse>() {
                    override fun onSuccess(response: GetRealNameStatusResponse?) {
                        // A null response changes nothing; otherwise the field takes it.data,
                        // which may itself be null.
                        response?.let {
                            realNameData = it.data
                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }

                }).request()
        }
        initView()
    }

    private fun initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        findViewById<QMUITopBar>(R.id.topbar).setTitle("实名认证")
        // Sets RESULT_OK and then calls onBackPressed, which sets it again and finishes.
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnClickListener {
            this.setResult(Activity.RESULT_OK)
            onBackPressed()
        }
        //个人实名的点击
        findViewById<ImageView>(R.id.img_personal_real_name).setOnClickListener { view ->
            auth()
            // finish is called as soon as auth() returns, so this screen is not kept in the back
            // stack behind the verification or login screen.
            finish()
        }

        //企业实名的点击
        findViewById<ImageView>(R.id.img_enterprise_real_name).setOnClickListener { view ->
            goCompanyVerifyWeb()
            finish()
        }

    }

    /**
     * 企业认证
     */
    private fun goCompanyVerifyWeb() {
        val bundle = Bundle()
        bundle.putBoolean("isbreak", true)
        bundle.putBoolean("isfull", true)
        // The enterprise page URL is Config.ENTERPRISE_URL with a query string appended; it is
        // opened through the "web" bundle with UserSafeActivity's request code.
        bundle.putString("url",
            Config.ENTERPRISE_URL + "?app=true&businessId=" + UserSafeActivity.ENTERPRISE_BUSINESS_ID)
        ZbjContainer.getInstance().goBundle(
            this@RealNameTypeActivity,
            "web",
            bundle,
            UserSafeActivity.REQUEST_CODE_COMPANY_ENTERPRISE
        )
    }

    private fun auth() {
        // With no cached user, the login flow starts instead. Otherwise FaceUtils.configEnv runs
        // before either verification call.
        UserCache.getInstance().getUser()?.let {
            FaceUtils.configEnv()
            realNameData?.let {
                // An expire value of 2 selects updateVertify. Any other value, or no status at
                // all, selects startVertify.
                if (it.expire == 2) {
                    //过期需要更新
                    updateVertify()
                } else {
                    startVertify()
                }
            } ?: let {
                startVertify()
            }
        } ?: let {
            goLogin()
        }

    }

    private fun startVertify() {
        // The cached user key is URL-decoded as UTF-8 before being handed to the face SDK, and the
        // mobile is null if the cached user is gone.
        ZBJFace.getInstance().verifyStart(
            this, Config.REAL_NAME_APP_ID, UserCache.getInstance().getUserId(),
            URLDecoder.decode(UserCache.getInstance().getUserkey(), "UTF-8"),
            UserCache.getInstance().getUser()?.mobile, "", true, object : IFaceCallBack {
                override fun onSuccess() {
                    // Every success posts FaceSuccessEvent to EventBus subscribers. For users in
                    // the shop role, it also opens BridgeWebActivity at ZBJ_SETTLED_URL.
                    EventBus.getDefault().post(FaceSuccessEvent())
                    if (Settings.isShopRole()) {
                        val intent = Intent(this@RealNameTypeActivity, BridgeWebActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("url", Config.ZBJ_SETTLED_URL)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }

                override fun onFailed(errCode: Int) {
                    ZbjLog.i("auth", "认证启动失败 code:$errCode")
                }

                override fun onCancel() {

                }

                override fun onSubmitLive(): Boolean {
                    return false
                }

                override fun onSubmitIdCard(): Boolean {
                    return false
                }

                override fun onSubmitIdDetail(): Boolean {
                    return false
                }

                fun onSubmitBindPhone(): Boolean {
                    return false
                }

                override fun onSessionIDInvalid() {
                }


            })
    }

    /**
     * Takes the same arguments as startVertify but calls updateVerifyStart. On success it only
     * posts FaceSuccessEvent and opens no follow-up page.
     */
    private fun updateVertify() {
        ZBJFace.getInstance().updateVerifyStart(
            this, Config.REAL_NAME_APP_ID,
            UserCache.getInstance().getUserId(),
            java.net.URLDecoder.decode(UserCache.getInstance().getUserkey(), "UTF-8"),
            UserCache.getInstance().getUser()?.mobile, "", true,
            object : IFaceCallBack {
                override fun onSuccess() {
                    EventBus.getDefault().post(FaceSuccessEvent())
                }

                override fun onFailed(errCode: Int) {
                    ZbjLog.i("auth", "认证启动失败 code:$errCode")
                }

                override fun onCancel() {
                }

                override fun onSubmitLive(): Boolean {
                    return false
                }

                override fun onSubmitIdCard(): Boolean {
                    return false
                }

                override fun onSubmitIdDetail(): Boolean {
                    return false
                }

                fun onSubmitBindPhone(): Boolean {
                    return false
                }

                override fun onSessionIDInvalid() {
                }
            }
        )
    }

    /**
     * 独立登录
     */
    private fun goLogin() {
        LoginMgr().login(this)
    }

    /**
     * Replaces the default back handling so every back press reports RESULT_OK to the caller
     * before closing.
     */
    override fun onBackPressed() {
        this.setResult(Activity.RESULT_OK)
        finish()
    }
}
