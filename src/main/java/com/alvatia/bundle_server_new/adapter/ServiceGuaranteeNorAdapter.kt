/*
 * Binds GuaranteeResponse.GuaranteeList items to item_guarantee_nor rows the same way
 * ServiceGuaranteeAdapter does, taking imgUrl, mainTitle and subTitle instead. The constructor's
 * context is not read by convert.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.widget.guarantee.model.GuaranteeResponse

class ServiceGuaranteeNorAdapter(var mContext: Context) :
    BaseQuickAdapter<GuaranteeResponse.GuaranteeList, BaseViewHolder>(
        R.layout.item_guarantee_nor
    ) {
    override fun convert(helper: BaseViewHolder?, item: GuaranteeResponse.GuaranteeList?) {
        if (helper == null) return
        if (item == null) return

        val icon = helper.getView<ImageView>(R.id.iv_tag)

        // default_face is passed as the fallback drawable for imgUrl.
        ZbjImageCache.getInstance().downloadImage(icon, item.imgUrl, R.drawable.default_face)
        helper.setText(R.id.tvMainTitle, item.mainTitle)
        helper.setText(R.id.tvSubTitle, item.subTitle)
    }
}
