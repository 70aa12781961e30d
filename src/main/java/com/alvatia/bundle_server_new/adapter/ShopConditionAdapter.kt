/*
 * Binds each shop condition's title and description into item_shop_condition_new rows. It
 * registers llRoot as a child click target, so taps reach the owner's child click listener along
 * with the row position.
 */
package com.alvatia.bundle_server_new.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse

class ShopConditionAdapter :
    BaseQuickAdapter<GuaranteeMoneyResponse.EnsureCmsEVO, BaseViewHolder>(R.layout.item_shop_condition_new) {
    override fun convert(helper: BaseViewHolder?, item: GuaranteeMoneyResponse.EnsureCmsEVO?) {
        if (helper == null) return
        if (item == null) return

        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tvContent, item.description)
        helper.addOnClickListener(R.id.llRoot)
    }
}
