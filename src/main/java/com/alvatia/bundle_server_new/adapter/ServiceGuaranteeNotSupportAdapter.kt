/*
 * Binds guarantee labels to item_guarantee_not_support rows. It loads minimalismGreyIconUrl into
 * iv and shows labelName with the rule prefix. Unlike SecureShopAdapter it has no flags, so every
 * row uses the same colours.
 */
package com.alvatia.bundle_server_new.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse
import com.alvatia.utils.ShowUtils

/**
 * Package：com.alvatia.bundle_server_new.adapter
 */
class ServiceGuaranteeNotSupportAdapter :
    BaseQuickAdapter<GuaranteeMoneyResponse.LabelList, BaseViewHolder>(R.layout.item_guarantee_not_support) {
    override fun convert(helper: BaseViewHolder?, item: GuaranteeMoneyResponse.LabelList?) {
        if (helper == null) return
        if (item == null) return

        val iv = helper.getView<ImageView>(R.id.iv)
        ZbjImageCache.getInstance().downloadImage(iv, item.minimalismGreyIconUrl, R.drawable.default_face)
        helper.setText(R.id.tvMainTitle, item.labelName)
        // calculationRulesExplainPrefix goes to ShowUtils.getHighLightShowV3 with the fixed colour
        // #FF999999 and the <g> and </g> markers.
        helper.setText(
            R.id.tvSubTitle,
            ShowUtils.getHighLightShowV3(item.calculationRulesExplainPrefix, "#FF999999", "<g>", "</g>")
        )

    }
}
