package com.alvatia.af.proxy

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.cache.ZbjDataCache
import com.alvatia.bundle_basic._contact.model.GetQDKeyRequest
import com.alvatia.bundle_basic.private_contact.model.CheckBindQDRequest
import com.alvatia.bundle_basic.private_contact.model.CheckBindQDResponse
import com.alvatia.bundle_basic.private_contact.model.GetQDKeyResponse
import com.alvatia.bundle_basic.private_contact.model.QQContactUserRequest
import com.alvatia.bundle_basic.private_contact.proxy.ContactProxy
import com.alvatia.client.R
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.QQUtils

/**
 * mContext is used for every dialog, toast and startActivity call; contactProxy may be null, and
 * then the phone button only closes the invite dialog.
 */
class ContactQidianJudgeProxy(var mContext: Context, var contactProxy: ContactProxy?) {


    /**
     * 入口方法
     */
    fun requestIsSupport(userId: String, taskId: String?) {
        val request = CheckBindQDRequest()
        Tina.build().call(request).callBack(object : TinaSingleCallBack<CheckBindQDResponse>() {
            override fun onSuccess(bean: CheckBindQDResponse?) {
                // The success path needs data, a non-null qdMode and qdMode equal to false. Null
                // data, a null qdMode or true all fall to alertOpenQD, the same as a failed
                // request.
                if ((bean?.data != null) && (bean.data!!.qdMode != null) && (!bean.data!!.qdMode!!)) {
                    requestHasConnection(userId, taskId)
                    return
                }
                alertOpenQD()
            }

            override fun onFail(ex: TinaException) {
                alertOpenQD()
            }
        }).request()
    }

    /**
     * 判断对方是企点接待还是非企点接待
     */
    private fun requestHasConnection(userId: String?, taskId: String?) {
        val request = GetQDKeyRequest()
        request.toUserId = userId
        request.bizId = taskId
        Tina.build().call(request).callBack(object : TinaSingleCallBack<GetQDKeyResponse>() {
            override fun onSuccess(bean: GetQDKeyResponse?) {
                // A receptionMode of exactly 0 with a non-empty openId leads to the chat dialog.
                // An empty openId, any other mode, null data or a failed call all open the invite
                // dialog.
                if ((bean?.data != null) && (bean.data!!.receptionMode != null) && (bean.data!!.receptionMode!! == 0)) {
                    val qdAppId = bean.data!!.qdAppId
                    val openId = bean.data!!.openId
                    if (TextUtils.isEmpty(openId)) {
                        alertNoContactQD(userId, taskId, "")
                        return
                    }
                    alertToStartQD(qdAppId, openId)
                    return
                }
                // Both branches make the same call, so every response that is not a usable
                // reception ends in the invite dialog with an empty msg.
                if (bean?.data != null) {
                    alertNoContactQD(userId, taskId, "")
                } else {
                    alertNoContactQD(userId, taskId, "")
                }
            }

            override fun onFail(e: TinaException) {
                alertNoContactQD(userId, taskId, "")
            }
        }).request()
    }

    /**
     * 对方非接待状态下弹窗
     */
    @JvmOverloads
    fun alertNoContactQD(userId: String?, taskId: String?, msg: String?, showPhone: Boolean = true) {
        // The invite dialog can be closed by touching outside it. The full-screen layout is
        // applied only after setContentView, near the end.
        val dialog = Dialog(mContext, R.style.dialog)
        dialog.setCanceledOnTouchOutside(true)
        val inflate = View.inflate(mContext, R.layout.dialog_qidian_invite, null)
        val ivlose = inflate.findViewById<ImageView>(R.id.ivClose)
        val etMsg = inflate.findViewById<EditText>(R.id.etMsg)
        val tvPhone = inflate.findViewById<TextView>(R.id.tvPhone)
        val tvInvite = inflate.findViewById<TextView>(R.id.tvInvite)
        // Pre-fills the box with the last message saved by the invite button, so a user's earlier
        // text comes back the next time.
        val msg2: String? = ZbjDataCache.getInstance().getStringData(DataCacheConfig.QQ_CONTACT_KEY)
        if (!TextUtils.isEmpty(msg2)) {
            etMsg.setText(msg2)
        }
        ivlose.setOnClickListener {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {

            }
        }
        if (showPhone) {
            tvPhone.visibility = View.VISIBLE
        } else {
            tvPhone.visibility = View.GONE
        }
        // The dialog is dismissed first, so the contact flow starts without the invite form still
        // on screen.
        tvPhone.setOnClickListener {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                contactProxy?.showContactPhoneBySeller(userId, taskId)
            } catch (e: Exception) {
            }
        }
        tvInvite.setOnClickListener {
            try {
                val content: String = etMsg.getText().toString()
                // A blank message stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(content)) {
                    ZbjToast.show(mContext, "留言不能为空")
                    return@setOnClickListener
                }
                // The message is saved before the request goes out, so it is kept even when
                // sending fails.
                ZbjDataCache.getInstance().saveStringData(DataCacheConfig.QQ_CONTACT_KEY, content)
                val qqInviteRequest = QQContactUserRequest()
                qqInviteRequest.toUserId = userId
                qqInviteRequest.content = content
                qqInviteRequest.relationType = 0
                Tina.build().call(qqInviteRequest).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    override fun onSuccess(bean: ZbjTinaBaseResponse?) {
                        ZbjToast.show(mContext, "发送邀请成功")
                        // The dialog is closed only on success. On failure it stays open so the
                        // user can retry, with the server's errorMsg shown when it has one.
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }

                    override fun onFail(e: TinaException) {
                        if (!TextUtils.isEmpty(e.errorMsg)) {
                            ZbjToast.show(mContext, e.errorMsg)
                        } else {
                            ZbjToast.show(mContext, "发送邀请失败，请重试")
                        }
                    }
                }).request()
            } catch (e: Exception) {
            }
        }
        dialog.setContentView(inflate)
        val dialogWindow = dialog.window
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // show() can throw, for example when mContext's window is no longer valid. Any such
        // exception is swallowed and no dialog appears.
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * 对方接待状态弹窗
     */
    fun alertToStartQD(appId: String?, openId: String?) {
        showDialog("前往企点APP开始聊天", "打开企点", object : View.OnClickListener {
            override fun onClick(view: View?) {
                // appId and openId are captured here and passed to startQD only when the user taps
                // the confirm button.
                startQD(appId, openId)
            }
        })
    }

    /**
     * 企点跳转
     */
    fun startQD(appId: String?, openID: String?) {
        // If the client app is missing, the user is sent to the market instead and no link is
        // built.
        if(!QQUtils.isQidianClientAvailable(mContext)) {
            QQUtils.jumpQidianMarket(mContext)
            return
        }
        var url = "qdapp://im/chat?"
        if (!TextUtils.isEmpty(appId)) {
            url += "appid=$appId"
            if (!TextUtils.isEmpty(openID)) {
                url += "&openid=$openID"
            }
        } else if (!TextUtils.isEmpty(openID)) {
            url += "openid=$openID"
        }
        url += "&channel_type=0&version=1&src_type=app&chat_type=openapi&showfloatingview=1"
        try {
            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
            // NEW_TASK lets the link start from a non-Activity context, and CLEAR_TASK, which
            // needs NEW_TASK, clears the target's existing task first.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            mContext.startActivity(intent)
        } catch (e: Exception) {
            ZbjToast.show(mContext, "跳转企点失败")
        }
    }

    fun showDialog(content: String, rightBtn: String, okClickListener: View.OnClickListener) {
        val dialogView = View.inflate(mContext, R.layout.dialog_qidian, null)
        val dialog = Dialog(mContext, R.style.dialog)
        // With cancelable false, the back key does nothing, so the dialog closes only through its
        // two buttons.
        dialog.setCancelable(false)
        val cancel = dialogView.findViewById<View>(R.id.dialog_clean_cancel) as TextView
        val ok = dialogView.findViewById<View>(R.id.dialog_clean_ok) as TextView
        val tvContent = dialogView.findViewById<View>(R.id.tvContent) as TextView
        tvContent.text = content
        ok.text = rightBtn
        cancel.setOnClickListener {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
        val window = dialog.window
        ok.setOnClickListener {
            try {
                // The caller's listener runs first and receives a null view, and only then is the
                // dialog closed. If the listener throws, the dialog stays open.
                okClickListener.onClick(null)
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
        // requestFeature has to come before setContentView, or Android throws. This ordering keeps
        // the title bar off.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * 未开通企点时的弹窗
     */
    fun alertOpenQD() {
        val dialog = Dialog(mContext, R.style.dialog)
        dialog.setCanceledOnTouchOutside(true)
        val inflate = View.inflate(mContext, R.layout.dialog_qidian_open, null)
        val ivlose = inflate.findViewById<ImageView>(R.id.ivClose)
        val tvOpen = inflate.findViewById<TextView>(R.id.tvOpen)
        ivlose.setOnClickListener {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
        // Opens the admin page from Config.QIDIAN_ADMIN in the "web" container bundle. This dialog
        // is not dismissed, so it is still showing when the user returns.
        tvOpen.setOnClickListener {
            val url = Config.QIDIAN_ADMIN
            val bundle = Bundle()
            bundle.putString("url", url)
            ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
        }
        dialog.setContentView(inflate)
        val dialogWindow = dialog.window
        // The full-screen layout is set after the content view, the same as in the invite dialog.
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }
}
