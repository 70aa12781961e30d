/*
 * Handles the publish button on a card. It logs a list_publish click, then opens PublishView with
 * the adapter's pubSignIm, the literal 1 and the text currently shown in the holder's tv_descText
 * view. When the item has a categoryId, it also passes that category's id and name.
 */
package com.alvatia.bundle_basic.recommend

import android.text.TextUtils
import android.widget.TextView
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.RecyclerViewHolder
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

internal class FindServiceCardAdapterV2PublishClick(
    private val item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem,
    private val thisApply: TextView,
    private val adapter: FindServiceCardAdapterV2,
    private val holder: RecyclerViewHolder
) :Function1<TextView,Unit>{
    override fun invoke(it: TextView) {
        val click = ClickElement("list_publish", null)
        ZbjClickManager.getInstance().insertNormalLog(click)
        // TextUtils.isEmpty treats null and empty alike, so the !! below cannot meet null, but a
        // non-numeric categoryId still throws from toInt.
        if (!TextUtils.isEmpty(item.categoryId)) {
            PublishView.open(thisApply.context,
                adapter.pubSignIm,
                1,
                holder.getTextView(R.id.tv_descText)!!.text.string(),
                ExtraParamsObject().apply {
                    baseCategoryId = item.categoryId!!.toInt()
                    baseCategoryName = item.categoryName
                })
        } else {
            PublishView.open(thisApply.context,
                adapter.pubSignIm,
                1,
                holder.getTextView(R.id.tv_descText)!!.text.string())
        }
    }
}
