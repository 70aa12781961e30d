/*
 * Binds service guarantees to item_guarantee_nor rows. minimalismIconUrl is loaded into iv_tag
 * with default_face as the fallback, labelName fills the main title, and employerDetailedExplain
 * fills the subtitle. The round tag view in that layout is not touched.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class ServiceGuaranteeAdapter(var mContext: Context) :
    BaseQuickAdapter<ServiceStandardResponse.ServiceGuarantees, BaseViewHolder>(
        R.layout.item_guarantee_nor
    ) {
    override fun convert(helper: BaseViewHolder?, item: ServiceStandardResponse.ServiceGuarantees?) {
        if (helper == null) return
        if (item == null) return

        val icon = helper.getView<ImageView>(R.id.iv_tag)

        ZbjImageCache.getInstance().downloadImage(icon, item.minimalismIconUrl, R.drawable.default_face)
        helper.setText(R.id.tvMainTitle, item.labelName)
        helper.setText(R.id.tvSubTitle, item.employerDetailedExplain)
    }
}
