/*
 * Shows a work/rest switch with a status label and keeps it in step with the server's working
 * state. initData wires the switch, the label and the tip icon. initWorkButtonStatus fetches the
 * status once. toWork re-checks the status and only then calls upWork to ask to go to work, while
 * toOffWork asks to stop. Each request path ends in setWorkSwitch, which copies the shared
 * isWorking flag into the UI. When going to work is refused with certain error codes, a dialog
 * offers a real-name verification path, and a successful start also launches GrabOrderService,
 * guarded by mServiceIsWorking.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.face.IFaceCallBack
import com.telnoren.face.ZBJFace
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.activity.UserSafeActivity
import com.alvatia.bundle_basic.user.model.GetRealNameStatusRequest
import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse
import com.alvatia.bundle_basic.user.model.shopCenter.OffWorkRequest
import com.alvatia.bundle_basic.user.model.shopCenter.OffWorkResponse
import com.alvatia.bundle_basic.user.model.shopCenter.ToWorkRequest
import com.alvatia.bundle_basic.user.model.shopCenter.ToWorkResponse
import com.alvatia.bundle_basic.user.model.shopCenter.WorkStatuRequest
import com.alvatia.bundle_basic.user.model.shopCenter.WorkStatuResponse
import com.alvatia.bundle_grab.GrabOrderService
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.FaceUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.SwitchButton
import kotlinx.android.synthetic.main.view_work_button.view.*
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicBoolean

class WorkButtonView : LinearLayout {
    /**
     * Action of the broadcast sent after going off work succeeds; a receiver must register for
     * this exact string to be told about it.
     */
    val REFRESH_WORK_BUTTON_STATE = "refresh_work_button_state"

    /**
     * Last working state taken from the server or from a request's result; setWorkSwitch mirrors
     * it into the UI, and the label click uses it to choose which request to send.
     */
    private var isWorking = false
    /**
     * True only while setWorkSwitch changes the switch itself, so the checked-change listener
     * returns at once instead of sending a second request.
     */
    private var isSettingSwitch = false
    /**
     * Becomes true once this view has started GrabOrderService, and startGrabService skips the
     * start while it is true; no code in this class sets it back to false.
     */
    var mServiceIsWorking = AtomicBoolean(false)


    /**
     * Both constructors only inflate the layout; no listener is attached until initData is called.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Inflates with attachToRoot true, so the layout's children become children of this
        // LinearLayout and the synthetic accessors (switch_work, work_button_text_state, ivTip)
        // resolve against it.
        LayoutInflater.from(context).inflate(R.layout.view_work_button, this, true)
    }

    /**
     * Must be called after construction; until then taps on the switch, the label and the tip icon
     * do nothing.
     */
    fun initData() {
        // A checked switch requests going to work and an unchecked one going off work.
        switch_work.setOnCheckedChangeListener { _, isChecked ->
            if (isSettingSwitch) return@setOnCheckedChangeListener
            // The listener does not wait for the server: the switch already shows the new state,
            // and the callback later resets it through setWorkSwitch if the request fails or is
            // refused.
            if (isChecked) {
                toWork()
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("work", null))
            } else {
                toOffWork()
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("rest", null))
            }
        }

        // The label decides from isWorking rather than from the switch, so with isWorking false a
        // tap calls toWork even while the switch shows checked.
        work_button_text_state.setOnClickListener {
            if (!this@WorkButtonView.isWorking) {
                toWork()
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("work", null))
            } else {
                toOffWork()
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("rest", null))
            }
        }


        ivTip.setOnClickListener {
            showWorkTip()
        }
    }

    //后端控制接单
    fun initWorkButtonStatus() {
        // With no cached user nothing is requested, and the switch keeps whatever state it has.
        UserCache.getInstance().user ?: return
        Tina.build().call(WorkStatuRequest()).callBack(object : TinaSingleCallBack<WorkStatuResponse>() {
            override fun onSuccess(response: WorkStatuResponse?) {
                // A missing response, data or status counts as not working.
                isWorking = response?.data?.status ?: false
                if (isWorking) {
                    startGrabService()
                }
                setWorkSwitch()
            }

            override fun onFail(exception: TinaException?) {
                ShowUtils.showCenterToast(
                    context, ZbjCommonUtils.parseTinaException(exception, "请求异常")
                )
                // On failure isWorking keeps its previous value and the switch is put back to
                // match it.
                setWorkSwitch()
            }
        }).request()
    }

    //手动控制接单
    private fun toWork() {
        UserCache.getInstance().user ?: return
        // Checks the current status first, so a user already working on the server gets no
        // go-to-work request; only a false status leads to upWork.
        Tina.build().call(WorkStatuRequest()).callBack(object : TinaSingleCallBack<WorkStatuResponse>() {
            override fun onSuccess(response: WorkStatuResponse?) {
                isWorking = response?.data?.status ?: false
                if (isWorking) {
                    startGrabService()
                    setWorkSwitch()
                } else {
                    upWork()
                }
            }

            override fun onFail(exception: TinaException?) {
                ShowUtils.showCenterToast(
                    context, ZbjCommonUtils.parseTinaException(exception, "请求异常")
                )
                setWorkSwitch()
            }
        }).request()

    }

    private fun upWork() {
        // The switch is disabled from the request's start callback to its end callback, so another
        // toggle cannot start an overlapping request.
        Tina.build().startCallBack { switch_work.isEnabled = false
        }.endCallBack {
            switch_work.isEnabled = true
        }.call(ToWorkRequest()).callBack(object : TinaSingleCallBack<ToWorkResponse>() {
            override fun onSuccess(response: ToWorkResponse?) {
                // A non-zero errCode in a successful response counts as a refusal: codes 5060 to
                // 5063 each open a verification dialog, other codes show nothing, and in every
                // case the switch returns to off.
                if (response == null || response.errCode != 0) {
                    if (response == null) {
                        throw NullPointerException()
                    }
                    // 5060 and 5062 share noAuthShow with different titles, 5061 uses noPassShow
                    // and 5063 uses updateAuthShow.
                    when (response.errCode) {
                        5060 -> {
                            noAuthShow("你的实名认证未审核，暂无法开启上班")
                        }

                        5061 -> {
                            noPassShow("你的实名认证审核未通过，暂无法开启上班")
                        }

                        5062 -> {
                            noAuthShow("你的实名认证未达到强实名要求，暂无法开启上班")
                        }

                        5063 -> {
                            updateAuthShow("你的实名认证已过期，暂无法开启上班")
                        }


                    }
                    isWorking = false
                    setWorkSwitch()
                } else {
                    // isWorking is set before startGrabService, which checks it.
                    isWorking = true
                    setWorkSwitch()
                    startGrabService()
                }

            }

            override fun onFail(exception: TinaException?) {
                if (exception == null) {
                    throw NullPointerException()
                }
                // Same code-to-dialog mapping as the response path, plus a toast for any other
                // code; isWorking is left unchanged, so setWorkSwitch restores the switch to its
                // prior state.
                when (exception.code) {
                    5060 -> {
                        noAuthShow("你的实名认证未审核，暂无法开启上班")
                    }

                    5061 -> {
                        noPassShow("你的实名认证审核未通过，暂无法开启上班")
                    }

                    5062 -> {
                        noAuthShow("你的实名认证未达到强实名要求，暂无法开启上班")
                    }

                    5063 -> {
                        updateAuthShow("你的实名认证已过期，暂无法开启上班")
                    }


                    else -> {
                        ShowUtils.showCenterToast(
                            context, ZbjCommonUtils.parseTinaException(exception, "请求异常")
                        )
                    }
                }
                setWorkSwitch()
            }
        }).request()
    }

    //下班
    private fun toOffWork() {
        // Unlike toWork, no status check is made before sending the off-work request.
        UserCache.getInstance().user ?: return
        Tina.build().startCallBack { switch_work.isEnabled = false
        }.endCallBack {
            switch_work.isEnabled = true
        }.call(OffWorkRequest()).callBack(object : TinaSingleCallBack<OffWorkResponse>() {
            override fun onSuccess(response: OffWorkResponse?) {
                // Any success callback, even one with a null response, counts as being off work.
                isWorking = false
                setWorkSwitch()
                // Sent only on success, after the switch has been updated.
                context.sendBroadcast(Intent(REFRESH_WORK_BUTTON_STATE))
            }

            override fun onFail(exception: TinaException?) {
                ShowUtils.showCenterToast(
                    context, ZbjCommonUtils.parseTinaException(exception, "请求异常")
                )
                setWorkSwitch()
            }
        }).request()
    }

    //上班规则说明
    fun showWorkTip() {
        val message = "上班后，你将接收到平台给你的新商机；\n下班后，平台将停止为你提供新商机"
        QMUIDialog.MessageDialogBuilder(context).setMessage(message).addAction("知道了") { dialog, _ ->
            dialog.dismiss()
        }.create(com.telnoren.face.R.style.QMUI_Dialog).show()
    }

    fun noAuthShow(msg: String) {
        // The positive button is labelled as cancel and does nothing; the negative button opens
        // Config.DINGPA_WEB_REAL_URL through the container's ten_order_web bundle.
        val dialog = android.app.AlertDialog.Builder(context)
        dialog.setTitle(msg)
        dialog.setPositiveButton("取消") { _, _ ->
        }
        dialog.setNegativeButton("去实名认证") { _, _ ->
            val bundle = Bundle()
            bundle.putString("url", Config.DINGPA_WEB_REAL_URL)
            bundle.putBoolean("isbreak", false)
            ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle)

        }
        // Any exception from show is caught and dropped, so a dialog that cannot be shown leaves
        // no message.
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    fun noPassShow(msg: String) {
        val dialog = android.app.AlertDialog.Builder(context)

        dialog.setTitle(msg)
        dialog.setPositiveButton("取消") { _, _ ->
        }
        // The real-name status is fetched only when this button is tapped; a null response does
        // nothing and a failure shows a toast.
        dialog.setNegativeButton("查看详情") { _, _ ->
            val request = GetRealNameStatusRequest()
            Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<GetRealNameStatusResponse>() {
                    override fun onSuccess(realNameStatusResponse: GetRealNameStatusResponse?) {
                        realNameStatusResponse?.let {
                            dealRealName(it)
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        ZbjToast.show(context, "网络异常，请重试")
                    }
                }).request()
        }
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Routes by realLevel and expire: no data, level 0, levels 1 to 19, negative levels, or level
     * 20 with expire 2 open the real-name type screen; level 20 with any other expire opens
     * company verification; above 20 only a toast chosen by expire is shown. For example realLevel
     * 20 with expire 1 goes to goCompanyVerifyWeb.
     */
    fun dealRealName(realNameStatusResponse: GetRealNameStatusResponse) {
        if (realNameStatusResponse.data == null) {
            goRealNameTypeActivity(null)
            return
        }
        val expire = realNameStatusResponse.data.expire
        val realLevel = realNameStatusResponse.data.realLevel
        if (realLevel == 0) {   //未认证实名
            goRealNameTypeActivity(realNameStatusResponse.data)
        } else if (realLevel > 0 && realLevel < 20) {    //已认证实名-个人弱实名
            goRealNameTypeActivity(realNameStatusResponse.data)
        } else if (realLevel == 20) {    //已认证实名-个人强实名
            if (expire == 2) {//过期
                goRealNameTypeActivity(realNameStatusResponse.data)
            } else {
                goCompanyVerifyWeb()
            }
        } else if (realLevel > 20) {
            if (expire == 2) {
                ZbjToast.show(context, "去PC端更新实名")
            } else {
                ZbjToast.show(context, "已完成实名")
            }
        } else {
            goRealNameTypeActivity(realNameStatusResponse.data)
        }
    }

    /**
     * Opens the web bundle full-screen with the enterprise URL plus the app and businessId query,
     * passing UserSafeActivity's request code along with it.
     */
    private fun goCompanyVerifyWeb() {
        val bundle = Bundle()
        bundle.putBoolean("isbreak", true)
        bundle.putBoolean("isfull", true)
        bundle.putString(
            "url",
            Config.ENTERPRISE_URL + "?app=true&businessId=" + UserSafeActivity.ENTERPRISE_BUSINESS_ID
        )
        ZbjContainer.getInstance().goBundle(
            context,
            "web",
            bundle,
            UserSafeActivity.REQUEST_CODE_COMPANY_ENTERPRISE
        )
    }

    /**
     * data may be null, in which case null is stored under realNameData.
     */
    private fun goRealNameTypeActivity(data: GetRealNameStatusResponse.RealNameInfo?) {
        val bundle = Bundle()
        bundle.putSerializable("realNameData", data)
        ZbjContainer.getInstance().goBundle(context, "activity_realname_type", bundle)
    }

    fun updateAuthShow(msg: String) {
        val dialog = android.app.AlertDialog.Builder(context)
        dialog.setTitle(msg)
        dialog.setPositiveButton("取消") { _, _ ->
        }
        dialog.setNegativeButton("去实名认证") { _, _ ->
            try {
                FaceUtils.configEnv()
                // Starts face verification with the cached user id, the URL-decoded user key, the
                // mobile number and the top activity's DFPstr; the top activity must be a
                // BaseActivity, and any exception, a failed cast included, is caught by the
                // surrounding catch.
                ZBJFace.getInstance().updateVerifyStart(context, Config.REAL_NAME_APP_ID,
                    UserCache.getInstance().userId,
                    URLDecoder.decode(UserCache.getInstance().userkey, "UTF-8"),
                    UserCache.getInstance().user.mobile,
                    (ZbjContainer.getInstance().topActivity as BaseActivity).DFPstr, true,
                    object : IFaceCallBack {
                        // Each onSubmit hook returns false; among the result callbacks only an
                        // invalid session gives feedback, while success, failure and cancel do
                        // nothing.
                        override fun onSubmitIdCard(): Boolean {
                            return false
                        }

                        fun onSubmitBindPhone(): Boolean {
                            return false
                        }

                        override fun onSubmitIdDetail(): Boolean {
                            return false
                        }

                        override fun onSubmitLive(): Boolean {
                            return false
                        }

                        override fun onSuccess() {

                        }

                        override fun onFailed(code: Int) {
                        }

                        override fun onCancel() {
                        }

                        override fun onSessionIDInvalid() {
                            ZbjToast.show(context, "实名认证失败")
                        }

                    })
            } catch (e: Exception) {
            }
        }
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Starts the service only when working, not yet started by this view, and not in the
     * background per ZbjCommonUtils.isBackground; from the background the flag stays false, so a
     * later call can try again.
     */
    private fun startGrabService() {
        if (isWorking) {
            if (context != null) {
                if (!mServiceIsWorking.get() && !ZbjCommonUtils.isBackground(context)) {
                    val intent = Intent(context, GrabOrderService::class.java)
                    context.startService(intent)
                    mServiceIsWorking.set(true)
                }
            }
        }
    }

    private fun setWorkSwitch() {
        // The switch is touched only when it differs, with isSettingSwitch raised around the
        // change so the listener ignores it; the label is updated on every call.
        if (switch_work.isChecked != isWorking) {
            isSettingSwitch = true
            switch_work.isChecked = isWorking
            isSettingSwitch = false
        }
        work_button_text_state.text = if (isWorking) "上班接单中" else "下班休息中"
    }

}
