/*
 * Lists extra service options in item_service_other rows. Each row shows the option name with an
 * optional value, an add-on price, and a divider under every row except the last.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

/**
 * 服务标准其他信息
 */
class ServiceOtherAdapter(var mContext: Context, var ensureType: Int?) :
    BaseQuickAdapter<ServiceStandardResponse.ExtService, BaseViewHolder>(R.layout.item_service_other) {
    override fun convert(helper: BaseViewHolder?, item: ServiceStandardResponse.ExtService?) {
        if (helper == null) return
        if (item == null) return

        // A null or empty attrValStr shows tagName alone; otherwise the two are joined with no
        // separator.
        if (item.attrValStr.isNullOrEmpty()) {
            helper.setText(R.id.tvContent, item.tagName)
        } else {
            helper.setText(R.id.tvContent, "${item.tagName}${item.attrValStr}")
        }
        if (ensureType == 4) {
            val tvPrice = helper.getView<TextView>(R.id.tvPrice)
            tvPrice.setTextColor(Color.parseColor("#E30505"))
        }
        // The "0" check is a string match, so "0" blanks the price but "0.00" shows as "+ ￥0.00".
        if (item.attrValAmount.isNullOrEmpty() || "0" == item.attrValAmount) {
            helper.setText(R.id.tvPrice, "")
        } else {
            helper.setText(R.id.tvPrice, "+ ￥${item.attrValAmount}")
        }
        // With 5 items, only layoutPosition 4 hides v_line. setGone with false sets the view GONE
        // and with true sets it VISIBLE, so recycled rows get their divider back.
        if (helper.layoutPosition == data.size - 1) {
            helper.setGone(R.id.v_line, false)
        } else {
            helper.setGone(R.id.v_line, true)
        }
    }
}
