/*
 * Shows a provider's paid deposit as a guarantee line, and opens a bottom sheet with details when
 * that line is tapped. bindData takes the shop and service IDs from the response model and starts
 * an asynchronous deposit lookup. Its success callback either fills in or hides the deposit_count
 * text, and stores the trimmed amount in guaranteeAmount. A tap logs a click event, then shows a
 * dialog that is built once and reused. The dialog text is rebuilt from guaranteeAmount on every
 * show, so the amount appears only after a lookup has succeeded.
 */
package com.alvatia.bundle_quick_personnel.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_quick_personnel.model.QuickPersonnelResponse
import com.alvatia.bundle_shop.model.ShopDepositInfoRequest
import com.alvatia.bundle_shop.model.ShopDepositInfoResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

/**
 * 获取服务保障view
 */

class ServiceGuaranteeView : LinearLayout {

    /**
     * Created on the first tap and reused for later taps; it stays null until then.
     */
    var bottomDialog: Dialog? = null
    /**
     * Holds the amount with ".00" removed, e.g. "500.00" becomes "500". It is null while a lookup
     * is pending, or when no positive deposit came back.
     */
    var guaranteeAmount: String? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Inflating into this view makes the layout's children its own, so later findViewById calls on
     * this view can reach deposit_count.
     */
    private fun initView() {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.layout_service_guarantee, this)
        // The click is logged before the dialog opens.
        root.findViewById<LinearLayout>(R.id.layout_guarantee).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog( ClickElement("employer_protection", null));
                showGuaranreeDialog()
            }
        })
    }

    /**
     * A null info starts no request; a missing ID is passed on as null.
     */
    fun bindData(info: QuickPersonnelResponse.QuickPersonnelInfo?) {
        info?.let {
            getGuaranteeData(info?.shopInfo?.shopId?.toString(),info?.serviceInfo?.serviceId?.toString())
        }
    }

    private fun getGuaranteeData(shopId: String?, serviceId: String?) {
        // Cleared first, so a dialog opened before this response arrives hides the amount instead
        // of showing the one from an earlier lookup.
        guaranteeAmount = null
        val request = ShopDepositInfoRequest()
        //服务商服务ID
        request.serviceId = serviceId
        //服务商ID
        request.shopId = shopId

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<ShopDepositInfoResponse>() {
                override fun onSuccess(t: ShopDepositInfoResponse?) {
                    t?.let {tit->
                        tit.data?.let {
                            // Only a non-empty amount above zero is shown; "0.00" fails the check
                            // and falls through to hide the line.
                            if(!TextUtils.isEmpty(it.amount)&&it.amount.toDouble()>0.00){
                                guaranteeAmount=it.amount.replace(".00","")
                                // Builds HTML so that only "￥" and the amount are orange; "500.00"
                                // is shown as ￥500.
                                var content=StringBuilder()
                                    .append("服务商已缴纳保证金")
                                    .append("<font color='#ff6900'>")
                                    .append("￥")
                                    .append(guaranteeAmount)
                                    .append("</font>")
                                    .append("，承诺交易出问题先行赔付")
                                    .toString()
                                var textView=findViewById<TextView>(R.id.deposit_count)
                                textView.setText(Html.fromHtml(content))
                                // Returning here skips the hiding step below.
                                return
                            }
                            // Reached when the amount is empty or not positive. A null response or
                            // null data leaves the view unchanged.
                            var textView=findViewById<TextView>(R.id.deposit_count)
                            textView.setVisibility(View.GONE)
                        }
                    }
                }

                // On failure the text keeps its current state and guaranteeAmount stays null.
                override fun onFail(e: TinaException) {
                }

            })
            .request()
    }
    /**
     * 显示保证金弹窗
     */
    private fun showGuaranreeDialog() {
        // The dialog is built only on the first tap.
        if (bottomDialog == null) {
            bottomDialog = Dialog(context, R.style.bottomDialog)
            val view = LayoutInflater.from(context).inflate(R.layout.layout_srvice_gurantee_dialog, null)
            var bt_cancel = view.findViewById<View>(R.id.bt_cancel)
            bt_cancel.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Only a dialog that is showing gets dismissed, and any exception from dismiss
                    // is swallowed.
                    if (bottomDialog != null && bottomDialog!!.isShowing()) {
                        try {
                            bottomDialog!!.dismiss()
                        } catch (ex: Exception) {

                        }
                    }

                }
            })
            view.findViewById<LinearLayout>(R.id.detail_ansure).setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    var bundle : Bundle= Bundle()
                    // Hands the guarantee URL to the "web" target under the key "url".
                    bundle.putString("url", Config.GURANTEE_URL)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            })
            bottomDialog!!.setContentView(view)
            val layoutParams = view.getLayoutParams()
            // Setting the content width to the screen width makes the sheet span the full screen;
            // its height wraps the content.
            layoutParams.width = resources.getDisplayMetrics().widthPixels
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.setLayoutParams(layoutParams)
            // Anchors the dialog window to the bottom edge.
            bottomDialog!!.getWindow()!!.setGravity(Gravity.BOTTOM)
        }
        var tvContent=bottomDialog!!.findViewById<TextView>(R.id.tvContent)
        // A null or empty amount hides the line, which covers both a pending lookup and a failed
        // one.
        if(TextUtils.isEmpty(guaranteeAmount)){
            tvContent.visibility=View.GONE
        }else{
            tvContent.visibility=View.VISIBLE
            // guaranteeAmount is already trimmed, so this replace normally changes nothing.
            tvContent.text="服务商已缴纳保证金￥${guaranteeAmount?.replace(".00","")}，承诺交易出问题先行赔付"
        }
        bottomDialog!!.show()
    }
}
