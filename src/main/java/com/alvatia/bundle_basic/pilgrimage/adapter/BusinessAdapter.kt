/*
 * Binds each guidance entry to a row showing its title and at most two image tiles, taken from the
 * first two elements of its list. An entry whose list is null or empty gets only its title. A
 * click on a tile hands that element's backup and routerName to the context's navigationAction.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.alvatia.bundle_basic.pilgrimage.http.response.CmsConfigResponse.GuidanceBean
import com.alvatia.utils.GlideUtils

class BusinessAdapter(data: MutableList<GuidanceBean?>) :
    BaseQuickAdapter<GuidanceBean?, BaseViewHolder>(R.layout.item_pilgrimage_business, data) {

    override fun convert(holder: BaseViewHolder, item: GuidanceBean?) {
        // A null row item returns at once, leaving the recycled holder as it was.
        val `item` = item ?: return
        holder.getView<TextView>(R.id.tv_title).text = item.title

        if (item.list.isNullOrEmpty()) {
            return
        }
        GlideUtils.showImage(
            holder.getView(R.id.iv_1),
            item.list!![0].img,
        )
        holder.getView<View>(R.id.ll_1).clickWithTrigger {
            mContext?.navigationAction(item.list!![0].backup, item.list!![0].routerName)
        }
        // The second tile's visibility is set on every bind because holders are reused. INVISIBLE
        // rather than GONE keeps the tile's space in the layout when the list has a single
        // element.
        if (item.list!!.size > 1) {
            holder.getView<View>(R.id.ll_2).visibility = View.VISIBLE
            GlideUtils.showImage(
                holder.getView(R.id.iv_2),
                item.list!![1].img,
            )
            holder.getView<View>(R.id.ll_2).clickWithTrigger {
                mContext?.navigationAction(item.list!![1].backup, item.list!![1].routerName)

            }
        } else {
            holder.getView<View>(R.id.ll_2).visibility = View.INVISIBLE
        }

    }
}
