/*
 * Shows each talent case as a single picture, loading its cover into ivPicture through
 * ZbjImageCache with the default_cover_image drawable also passed; null holders or items leave the
 * row unbound.
 */
package com.alvatia.bundle_search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_demand_manager.model.detail.TalentCardBean

class PJPictureAdapter : BaseQuickAdapter<TalentCardBean.FtTalentCase, BaseViewHolder>(R.layout.item_pj_picture){

    override fun convert(helper: BaseViewHolder?, item: TalentCardBean.FtTalentCase?) {
        if (helper == null) return
        if (item == null) return
        ZbjImageCache.getInstance().downloadImage(helper.getView(com.alvatia.client.R.id.ivPicture),item.cover,R.drawable.default_cover_image)
    }
}
