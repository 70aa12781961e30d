/*
 * Binds a related-news row with title, summary, view count and cover image, and registers the row
 * root for child clicks. An item whose hot field is 1 gets the news_hot drawable attached to its
 * title through TextViewImageUtil; any other value shows the title as plain text.
 */
package com.alvatia.bundle_search.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_search.model.ServiceRelateNewsResponse
import com.alvatia.bundle_search.util.TextViewImageUtil

class RelateNewsAdapter : BaseQuickAdapter<ServiceRelateNewsResponse.PlInfoInterludeListVO, BaseViewHolder>(R.layout.item_relate_news_child) {

    override fun convert(helper: BaseViewHolder?, item: ServiceRelateNewsResponse.PlInfoInterludeListVO?) {
        if (helper == null) return
        if (item == null) return

        val tvTitle = helper.getView<TextView>(com.telnoren.base.R.id.tvTitle)
        if (item.hot == 1){
            TextViewImageUtil().setDrawableText(mContext,tvTitle, item.title, intArrayOf(R.drawable.news_hot))
        }else{
            tvTitle.text = item.title
        }
        helper.setText(com.alvatia.client.R.id.tvSubTitle, item.summary)
        // With no viewFormat the count is cleared, so a recycled row does not keep the
        // previous item's count.
        if (item.viewFormat != null){
            helper.setText(R.id.tvLoadNum, item.viewFormat?.format)
        }else{
            helper.setText(R.id.tvLoadNum, "")
        }
        ZbjImageCache.getInstance().downloadImage(helper.getView(com.alvatia.client.R.id.ivPic),item.mobileCover,R.drawable.default_cover_image)
        // addOnClickListener routes taps on llChildRoot to the item-child click listener set on
        // this adapter by its owner.
        helper.addOnClickListener(R.id.llChildRoot)
    }
}
