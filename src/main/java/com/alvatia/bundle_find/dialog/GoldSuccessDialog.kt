package com.alvatia.bundle_find.dialog

import android.app.Dialog
import android.content.Context
import com.alvatia.bundle_find.model.GoldPopupResponse
import com.telnoren.lite.databinding.DialogGoldSuccessBinding

/**
 * The gold reward popup that a page shows when the server says it has one; its close button closes it.
 */
class GoldSuccessDialog(context: Context) : Dialog(context) {
    private val binding = DialogGoldSuccessBinding.inflate(layoutInflater)
    var data: GoldPopupResponse.GoldPopupData? = null
    var pageUrl: String? = null

    init {
        setContentView(binding.root)
        binding.ivClose.setOnClickListener { dismiss() }
    }

    fun setContent(data: GoldPopupResponse.GoldPopupData, pageUrl: String?) {
        this.data = data
        this.pageUrl = pageUrl
    }
}
