/*
 * Shows a full-screen popup with an ad image that lets the user publish a demand for the category
 * in a ChannelPopupConfig. The constructor only builds the layout and the DemandProxy;
 * showWithData must be called to fill in the views and show the dialog. With no cached user, the
 * embedded PubDemandNumberView form submits the demand; otherwise the submit button sends a
 * PubDemandRequest through demandInfo. Both success paths save PUB_DEMAND_SUCCESS under urlPrefix
 * and activitId, call onPubSuccess, show a toast and dismiss, and dismiss then reports onDismiss
 * to any listener that is set.
 */
package com.alvatia.bundle_category_v2.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.AdverCache
import com.alvatia.bundle_category_v2.model.ChannelPopupConfig
import com.alvatia.bundle_order.model.request.BaseCreationForm
import com.alvatia.bundle_order.model.request.ChannelForm
import com.alvatia.bundle_order.model.request.PubDemandRequest
import com.alvatia.bundle_order.model.response.PubDemandReponse
import com.alvatia.bundle_order.proxy.DemandProxy
import com.alvatia.bundle_order.view.PubDemandNumberView
import com.alvatia.bundle_server_new.view.OnSizeChangeLayout
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.GlideImageUtils
import com.alvatia.utils.GlideRoundedCornersTransform
import kotlinx.android.synthetic.main.dialog_category_pub_demand.*

class CategoryPubDemandDialog(private val mContext: Context) : Dialog(mContext, R.style.dialog) {

    // Set in showWithData and read later by the submit callbacks for categoryId and activitId, so
    // it stays null until the dialog is shown with data.
    private var mData: ChannelPopupConfig? = null
    private var demandProxy: DemandProxy? = null
    private var onOperListener: OnOperListener? = null
    private var urlPrefix: String? = null
    // Module code sent as the request sign and under KEY_BUS_MODULE; it starts at 188 and is
    // recomputed on every showWithData call.
    private var bus_module = 188

    companion object {
        val PUB_DEMAND_SUCCESS = 1L
    }

    init {
        setCanceledOnTouchOutside(true)
        val window = window
        // The content view must be set before initView, because the synthetic view references used
        // there resolve against it.
        setContentView(R.layout.dialog_category_pub_demand)
        if (window != null) {
            val attributes = window.attributes
            // MATCH_PARENT in both directions makes the dialog window cover the whole screen.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = attributes
        }
        demandProxy = DemandProxy(mContext)
        initView()
    }

    private fun initView() {
        // Closing goes through the dismiss override, so the keyboard is hidden and onDismiss still
        // reaches the listener.
        img_close.setOnClickListener {
            ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("close_activity_two", null))
            dismiss()
        }
    }

    fun showWithData(urlPrefix: String?, data: ChannelPopupConfig) {
        mData = data
        this.urlPrefix = urlPrefix
        val isCompanyOrder = data.coventXyOrder
        // Only coventXyOrder equal to 1 selects 235; null or any other value gives 188, so a
        // config with coventXyOrder 0 sends sign "188".
        bus_module = if (isCompanyOrder != null && isCompanyOrder == 1) {
            235
        } else {
            188
        }
        // A 3dp radius converted to pixels and made a Float, for example 9f on a screen density of
        // 3.
        val cornes = ZbjConvertUtils.dip2px(context, 3f) * 1f
        val width = ZbjConvertUtils.dip2px(context, 300f)
        GlideImageUtils.loadRoundedCorners(img_content, data.adImagesUrl, R.color._dddddd, cornes, width, 0, GlideRoundedCornersTransform.CornerType.TOP)
        // While the input window is shown, the image is reloaded with a fixed 150dp height; when
        // it is hidden, the height-0 call from the line above is repeated.
        img_lay.setInputWindowListener(object : OnSizeChangeLayout.InputWindowListener {
            override fun show() {
                GlideImageUtils.loadRoundedCorners(img_content, data.adImagesUrl, R.color._dddddd, cornes, width, ZbjConvertUtils.dip2px(context, 150f), GlideRoundedCornersTransform.CornerType.TOP)
            }

            override fun hidden() {
                GlideImageUtils.loadRoundedCorners(img_content, data.adImagesUrl, R.color._dddddd, cornes, width, 0, GlideRoundedCornersTransform.CornerType.TOP)
            }
        })
        tv_submit.text = data.buttonTitle
        // This button is the path for a cached user; it calls demandInfo with isQuickLogin false
        // and the config's taskTitle.
        tv_submit.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("submission", ""))
            demandInfo(false, data.taskTitle)
        }
        // With no cached user, the form shows its own submit button, so tv_submit is hidden and
        // the form's callback handles the result.
        if (UserCache.getInstance().user == null) {
            pub_demand_view.visibility = View.VISIBLE
            pub_demand_view.setViewGone()
            pub_demand_view.showBottomLine(false)
            tv_submit.visibility = View.GONE

            val bundle = Bundle()
            // Passing bus_module here gives the form's request the same module code as the request
            // built in demandInfo.
            bundle.putInt(DemandProxy.KEY_BUS_MODULE, bus_module)
            pub_demand_view.findViewById<Button>(R.id.fast_pub_submit).setBackgroundResource(R.drawable.lib_im_login_bg)
            pub_demand_view.findViewById<Button>(R.id.fast_pub_submit).setTextColor(Color.WHITE)
            pub_demand_view.setCategoryId(data.categoryId)

            pub_demand_view.setDemandData(mContext, bundle, "我需要:"+data.taskTitle, object : PubDemandNumberView.FastPubViewCallback {
                override fun onSubmit() {
                    showLoading()
                }

                // Mirrors demandPubFinish in demandInfo: same stored flag, listener call, toast
                // and dismiss. hideLoading balances the showLoading from onSubmit.
                override fun onSubmitSuccess(reponse: PubDemandReponse?) {
                    hideLoading()
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("submission", data.taskTitle))
                    Settings.savePubDemandSuccess(urlPrefix, mData?.activitId, PUB_DEMAND_SUCCESS)
                    onOperListener?.let {
                        onOperListener?.onPubSuccess()
                    }
                    ZbjToast.show(mContext, "提交成功")
                    dismiss()
                }
            });
            pub_demand_view.setSumbitBtnText(data.buttonTitle)
        } else {
            pub_demand_view.visibility = View.GONE
        }

        // 推广页面发单打点
        pub_demand_view.setClickReportListener(object : PubDemandNumberView.ClickReportListener {
            override fun onSubmitClick() {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("submission", ""))
            }

            override fun onPhoneInputClick() {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("phone", ""))
            }

            override fun onVertifyCodeClick() {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("vertification_code", ""))
            }
        })
        // show is called only after every view and listener has been configured.
        show()
    }

    private fun showLoading() {
        load_progress_bar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        load_progress_bar.visibility = View.GONE
    }

    private fun demandInfo(isQuickLogin: Boolean, content: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("submission", content))
        showLoading()
        if (!isQuickLogin) {
            val request = PubDemandRequest()
            // The sign is the module code as text, for example "235" when coventXyOrder is 1.
            request.sign = bus_module.toString() + ""
            // Channel attribution codes are read from AdverCache and attached to the request.
            val pdCode = AdverCache.getInstance(context).getString(AdverCache.PD_CODE)
            val channelForm = ChannelForm()
            channelForm.pdcode = pdCode
            channelForm.pst = AdverCache.getInstance(context).getString(AdverCache.PD_POSITION)
            request.taskStatisticsDTO = channelForm
            val formInfo = BaseCreationForm()
            formInfo.instructions = "我需要:$content"
            formInfo.categoryId = mData?.categoryId
            if (UserCache.getInstance().user != null) {
                var mobile = UserCache.getInstance().user.mobile
                // A mobile that is empty or shorter than 11 characters is replaced by usermobile.
                // With no cached user, formInfo.mobile is left unset.
                if (TextUtils.isEmpty(mobile) || mobile.length < 11) {
                    mobile = UserCache.getInstance().user.usermobile
                }
                formInfo.mobile = mobile
            }
            request.businessDTO = formInfo
            demandProxy?.pubDemand(request, object : DemandProxy.DemandSuccsessCallBack {
                override fun demandPubFinish(reponse: PubDemandReponse?) {
                    hideLoading()
                    Settings.savePubDemandSuccess(urlPrefix, mData?.activitId, PUB_DEMAND_SUCCESS)
                    onOperListener?.let {
                        onOperListener?.onPubSuccess()
                    }
                    ZbjToast.show(mContext, "提交成功")
                    dismiss()
                }

                // On failure only the progress bar is hidden and the dialog stays open; DemandProxy
                // has already shown the error. Nothing is stored and no listener is called.
                override fun demandPubFailed(errMsg: String?) {
                    hideLoading()
                }
            })
        }
    }

    override fun dismiss() {
        // The keyboard is hidden before super.dismiss, while the form view is still attached.
        QMUIKeyboardHelper.hideKeyboard(pub_demand_view)
        super.dismiss()
        // Runs on every dismiss, including after a successful submission, so the listener gets
        // onPubSuccess followed by onDismiss.
        onOperListener?.let {
            if (onOperListener != null) {
                onOperListener!!.onDismiss()
            }
        }
    }


    // Returns this so the call can be chained with showWithData.
    fun setOnOperListener(listener: OnOperListener): CategoryPubDemandDialog {
        this.onOperListener = listener
        return this
    }

    interface OnOperListener {
        fun onPubSuccess()

        fun onDismiss()
    }
}
