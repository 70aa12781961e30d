package com.alvatia.utils

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import com.alvatia.bundle_basic.industry.model.MergeTipVo
import com.alvatia.cache.ZbjDataCache
import com.alvatia.container.ZbjContainer
import com.telnoren.lite.databinding.DialogMergeTipBinding
import com.telnoren.lite.databinding.DialogSafeguardsAgreementBinding

/**
 * Shows the app's pop-up dialogs one at a time: a dialog asked for while another is showing waits
 * until that one is cancelled. isShowNewOrderDialog is 1 while the new-order dialog is up.
 */
class DialogManager private constructor() {

    private val waiting = ArrayList<Dialog>()
    private var showing: Dialog? = null
    private var safeguards: Dialog? = null

    private var newOrderDialog = 0

    val isShowNewOrderDialog: Int
        get() = newOrderDialog

    fun setShowNewOrderDialog(value: Int) {
        newOrderDialog = value
    }

    fun showDialog(dialog: Dialog) {
        if (showing == null || showing?.isShowing != true) {
            showing = dialog
            dialog.show()
        } else if (dialog !== showing && !waiting.contains(dialog)) {
            waiting.add(dialog)
        }
    }

    fun cancelDialog(dialog: Dialog) {
        waiting.remove(dialog)
        if (dialog === showing) {
            showing = null
            if (waiting.isNotEmpty()) {
                showDialog(waiting.removeAt(0))
            }
        }
    }

    /**
     * The tips of orders to merge or to handle (type 1: a page at h5Url, type 2: count new orders),
     * one line each; a tap on a line with a page opens it. onDismiss runs when the dialog closes.
     */
    fun showMergeTipDialog(activity: Activity, onDismiss: () -> Unit, isMain: Boolean, list: MutableList<MergeTipVo>) {
        if (activity.isFinishing || list.isEmpty()) {
            return
        }
        val dialog = Dialog(activity)
        val binding = DialogMergeTipBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        list.forEach { tip ->
            binding.llStatusOne.addView(TextView(activity).apply {
                text = if (tip.type == 2 && tip.count > 0) "${tip.content}（${tip.count}）" else tip.content
                setOnClickListener {
                    if (!tip.h5Url.isNullOrEmpty()) {
                        ZbjContainer.getInstance().goBundle(activity, "web", Bundle().apply { putString("url", tip.h5Url) })
                    }
                    dialog.dismiss()
                }
            })
        }
        binding.mIvClose.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener {
            setShowNewOrderDialog(0)
            cancelDialog(dialog)
            onDismiss()
        }
        setShowNewOrderDialog(1)
        showDialog(dialog)
    }

    /** The seller's safeguards agreement, asked for until the seller agrees once; asked once while it is up or waiting. */
    fun showSafeguardsAgreementDialog(activity: Activity) {
        if (activity.isFinishing || ZbjDataCache.getInstance().getStringData(SAFEGUARDS_AGREED) == "1"
            || safeguards?.let { it.isShowing || waiting.contains(it) } == true) {
            return
        }
        val dialog = Dialog(activity)
        val binding = DialogSafeguardsAgreementBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.mTvTitle.text = "服务保障协议"
        binding.mTvSubTitle.text = "卖家服务保障须知"
        binding.mTvContent.text = "为保障交易双方的权益，请阅读并同意服务保障协议后继续使用卖家功能。"
        binding.mBtnSure.setOnClickListener {
            ZbjDataCache.getInstance().saveStringData(SAFEGUARDS_AGREED, "1")
            dialog.dismiss()
        }
        binding.mTvNotAgree.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { cancelDialog(dialog) }
        safeguards = dialog
        showDialog(dialog)
    }

    companion object {
        private const val SAFEGUARDS_AGREED = "safeguards_agreement_agreed"
        private val instance = DialogManager()

        fun get(): DialogManager? = instance
    }
}
