/*
 * Shows each service guarantee as a label in item_flags_guarantee, putting labelName on the round
 * button ctvTittle. The constructor's context is not read by convert.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class ServiceGuranteeTagAdapter(var mContext: Context) :
    BaseQuickAdapter<ServiceStandardResponse.ServiceGuarantees, BaseViewHolder>(R.layout.item_flags_guarantee) {
    override fun convert(helper: BaseViewHolder?, item: ServiceStandardResponse.ServiceGuarantees?) {
        if (helper == null) return
        if (item == null) return

        val iv = helper.getView<ImageView>(R.id.ivTitle)
        val tvTitle = helper.getView<QMUIRoundButton>(R.id.ctvTittle)
        tvTitle.text = item.labelName
        // Registers llTitle as a child click target, so taps reach the OnItemChildClickListener
        // that the owner sets, along with the row position.
        helper.addOnClickListener(R.id.llTitle)
    }
}
