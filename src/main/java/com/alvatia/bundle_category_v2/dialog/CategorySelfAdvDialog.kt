/*
 * Shows a centered, non-cancelable dialog that displays a service image, a guide line and a submit
 * button, and publishes a demand request when the user submits. The dialog is sized to 80% of the
 * screen's width and height. Callers must call bindData after construction, because bindData fills
 * the views and attaches the listeners. On submit, the phone and code fields are validated only
 * when no cached user exists, and such users are quick-logged in first. submitDataLogin then
 * builds a PubDemandRequest and sends it through demandProxy, and both demand callbacks restore
 * the button and dismiss the dialog.
 */
package com.alvatia.bundle_category_v2.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_new.view.SmsCodeView
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.bundle_category_v2.model.ProtectServiceInfoVO
import com.alvatia.bundle_order.model.request.BaseCreationForm
import com.alvatia.bundle_order.model.request.ChannelForm
import com.alvatia.bundle_order.model.request.PubDemandRequest
import com.alvatia.bundle_order.model.response.PubDemandReponse
import com.alvatia.bundle_order.proxy.DemandProxy
import com.alvatia.client.R
import com.alvatia.config.ClickElement

/**
 *
 * 同列推荐dialog
 */
class CategorySelfAdvDialog(context: Context) : Dialog(context, R.style.theme_dialog_nomal) {

    /**
     * Created in initDialog and only read in submitDataLogin through a safe call.
     */
    private var demandProxy: DemandProxy? = null

    /**
     * Sent in string form as the request's sign field, so every request carries "391".
     */
    val SIGN_VAL = 391

    /**
     * Pixel cap on the scroll area height set in onResourceReady, so a taller scaled image scrolls
     * inside it.
     */
    val maxHeight = 800

    init {
        // With both flags off, neither the back key nor an outside tap closes the dialog. Only the
        // close button, a null bindData input or a demand callback dismisses it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initDialog()
    }

    private fun initDialog() {
        // The window's content is replaced with this layout, and every later findViewById call
        // resolves against it.
        window!!.setContentView(R.layout.layout_category_self_recommend)
        val attributes = window!!.attributes
        attributes.gravity = Gravity.CENTER
        attributes.alpha = 1.0f
        // Integer math, so a screen 1080 pixels wide gives a dialog 864 pixels wide.
        attributes.width = BaseApplication.WIDTH * 8 / 10
        attributes.height = BaseApplication.HEIGHT * 8 / 10
        window!!.attributes = attributes
        demandProxy = DemandProxy(context)
    }

    fun bindData(serviceVO: ProtectServiceInfoVO?) {
        // A null input dismisses the dialog before any listener is attached, so nothing can be
        // submitted.
        serviceVO ?: run {
            dismiss()
            return
        }

        Glide.with(context).asBitmap().load(serviceVO.infoImgUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        findViewById<ImageView>(R.id.img_content).setImageBitmap(resource)
                        val width = resource.width
                        val height = resource.height

                        // Scales the image height to the content width, which is 80% of the screen
                        // width minus 30dp. For example, a 1080-pixel-wide screen with 30dp equal
                        // to 90px gives a width of 774. A 600×1200 image then gives 774*1200/600 =
                        // 1548. Multiplying before dividing keeps integer precision.
                        val smallHeight = (BaseApplication.WIDTH * 8 / 10 - ZbjConvertUtils.dip2px(context, 30f)) * height / width

                        // Continuing the example, 1548 exceeds 800, so the scroll area is capped
                        // at maxHeight. A wide image whose scaled height is below the cap sets the
                        // exact scaled height instead.
                        if (smallHeight > maxHeight) {
                            val scrollContent = findViewById<ScrollView>(R.id.scroll_content)
                            scrollContent.layoutParams.height = maxHeight
                        } else {
                            val scrollContent = findViewById<ScrollView>(R.id.scroll_content)
                            scrollContent.layoutParams.height = smallHeight
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // A failed load shows the default icon and leaves the scroll height as the
                        // layout defines it.
                        findViewById<ImageView>(R.id.img_content).setImageResource(R.drawable.default_ico)
                    }
                })

        if (!TextUtils.isEmpty(serviceVO.guideText)) {
            // guideText is split on the literal "num", and the orange-colored currentNum is placed
            // between the first two pieces. For example, "Already num submitted" with 12 becomes
            // "Already 12 submitted". If "num" is absent, the split has one piece and
            // tv_submit_num keeps its layout text.
            val split = serviceVO.guideText.split("num")
            if (split.size > 1) {
                val result = split[0] + "<font color='#FF8C4F'>" + serviceVO.currentNum + "</font>" + split[1]
                findViewById<TextView>(R.id.tv_submit_num).text = Html.fromHtml(result)
            }

            // The button text is replaced only when guideText is non-empty.
            findViewById<TextView>(R.id.tv_submit).text = serviceVO.buttonText
        }

        // This listener only records click logs, and it ignores edits to the code field.
        findViewById<SmsCodeView>(R.id.sms_code_view).setOperListener(object : SmsCodeView.OperListener {
            override fun onSendVertifyCodeClick() {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("Get_Verification_Code", null))
            }

            override fun onEditTextChanged(numStr: String?) {

            }

            override fun onUpdatePhoneClick() {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("modify_Phone", null))

            }

        })

        // A user already in UserCache needs no phone login, so the SMS input is hidden.
        if (UserCache.getInstance().user != null) {
            findViewById<SmsCodeView>(R.id.sms_code_view).visibility = View.GONE
        }else{
            findViewById<SmsCodeView>(R.id.sms_code_view).visibility = View.VISIBLE
        }

        findViewById<ImageView>(R.id.img_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("Close", null))
                dismiss()
            }
        })

        findViewById<TextView>(R.id.tv_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                submitData(serviceVO)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("PopUps_Release", null))
            }
        })
    }

    private fun submitData(data: ProtectServiceInfoVO) {
        val isLogin = UserCache.getInstance().user != null
        // A failed check returns before the loading state is set, so the button stays enabled for
        // another try.
        val checkResult = checkSubmitData(isLogin)
        if (!checkResult) {
            return
        }
        // Disables the submit button so repeated taps cannot start another submission. The
        // logged-in path re-enables it in the demand callbacks; the quick-login path re-enables it
        // in onEnd when login did not succeed, and otherwise in the demand callbacks.
        showBlockLoading()
        if (isLogin){
            submitDataLogin(data)
        }else{
            // Logs in with the phone and code already validated by checkSubmitData.
            LoginSDKProxy.quickLogin(
                context,
                findViewById<SmsCodeView>(R.id.sms_code_view).phone,
                findViewById<SmsCodeView>(R.id.sms_code_view).vertifyCode,
                object : LoginSDKProxy.MethodCallback() {

                    // Records whether onSuccess ran, so onEnd restores the button only after a
                    // failed login. After a successful login, the button stays disabled until the
                    // demand callbacks restore it.
                    private var loginSucceeded = false

                    override fun onSuccess() {
                        loginSucceeded = true
                        submitDataLogin(data)
                    }

                    override fun onEnd() {
                        super.onEnd()
                        if (!loginSucceeded) {
                            hideBlockLoading()
                        }
                    }

                })
        }
    }

    /**
     * For a user who is not logged in, the first failing rule shows a toast and returns false. The
     * rules are: a non-empty phone of at least 11 characters, then a non-empty code of at least 6
     * characters. The lengths are minimums, so longer input passes. For a logged-in user the SMS
     * view is hidden and the check always passes.
     */
    private fun checkSubmitData(isLogin: Boolean): Boolean {
        if (!isLogin) {
            findViewById<SmsCodeView>(R.id.sms_code_view).visibility = View.VISIBLE
            val requestPhone = findViewById<SmsCodeView>(R.id.sms_code_view).phone
            if (TextUtils.isEmpty(requestPhone)) {
                showTip("手机号码不能为空")
                return false
            }

            // TextUtils.isEmpty returns true for null, so this line is reached only with a
            // non-null phone.
            if (requestPhone!!.length < 11) {
                showTip("请输入正确手机号码")
                return false
            }

            val vertifyCode = findViewById<SmsCodeView>(R.id.sms_code_view).vertifyCode
            if (TextUtils.isEmpty(vertifyCode)) {
                showTip("手机验证码不能为空")
                return false
            }

            if (vertifyCode!!.length < 6) {
                showTip("手机验证码错误")
                return false
            }

        }else{
            findViewById<SmsCodeView>(R.id.sms_code_view).visibility = View.GONE
        }




        return true
    }

    private fun showTip(msg: String) {
        ZbjToast.show(context, msg)
    }

    private fun showBlockLoading() {
        findViewById<ProgressBar>(R.id.submit_progress).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_submit).isEnabled = false
    }

    private fun hideBlockLoading() {
        findViewById<ProgressBar>(R.id.submit_progress).visibility = View.GONE
        findViewById<TextView>(R.id.tv_submit).isEnabled = true
    }

    /**
     * Reached either directly for a cached user or from the quick-login onSuccess callback.
     */
    private fun submitDataLogin(data: ProtectServiceInfoVO?) {
        if (data == null) return
        // The user is now logged in, so the phone input is hidden.
        findViewById<SmsCodeView>(R.id.sms_code_view).visibility = View.GONE
        val request = PubDemandRequest()
        val pubBusiness = BaseCreationForm()
        pubBusiness.categoryId = data.categoryId
        // The instructions are a fixed prefix followed by the service title.
        pubBusiness.instructions = "我需要:" + data.title
        pubBusiness.direction = data.direction
        pubBusiness.channelType = data.channelType

        request.sign = (SIGN_VAL.toString() + "")
        // The channel form is filled from the values AdverCache stores under PD_CODE and
        // PD_POSITION.
        val pdcode = AdverCache.getInstance(context).getString(AdverCache.PD_CODE)
        val pst = AdverCache.getInstance(context).getString(AdverCache.PD_POSITION)
        val form = ChannelForm()
        form.pdcode = pdcode
        form.pst = pst
        request.taskStatisticsDTO = form

        if (UserCache.getInstance().user != null) {
            // The mobile field is used when it holds at least 11 characters. For example, an empty
            // mobile falls back to usermobile, which is used without any length check.
            var mobile = UserCache.getInstance().user.mobile
            if (TextUtils.isEmpty(mobile) || mobile.length < 11) {
                mobile = UserCache.getInstance().user.usermobile
            }
            pubBusiness.mobile = mobile
        }

        request.businessDTO = pubBusiness

        val back: DemandProxy.DemandSuccsessCallBack = object : DemandProxy.DemandSuccsessCallBack {
            // A toast appears only for a non-empty message, and the dialog then closes in any
            // case.
            override fun demandPubFailed(errMsg: String?) {
                if (!TextUtils.isEmpty(errMsg)) {
                    ZbjToast.show(context, errMsg)
                }
                hideBlockLoading()
                dismiss()
            }

            // On success, the service's successText is shown before the dialog closes.
            override fun demandPubFinish(reponse: PubDemandReponse?) {
                hideBlockLoading()
                ZbjToast.show(context, data.successText)
                dismiss()
            }

        }

        // The result arrives through back, and both of its methods restore the button and dismiss
        // the dialog.
        demandProxy?.pubDemand(request, back, false)

    }

}
