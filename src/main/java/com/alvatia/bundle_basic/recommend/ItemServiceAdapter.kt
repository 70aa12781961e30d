/*
 * Binds recommended-service items to a list row, one row per item. Each row loads the item's
 * image, title and amount, and shows a rank badge only when showSort is on. A click on a row logs
 * a click event and opens the item's targetUrl through the container's web bundle. The showSort
 * flag is shared by every row, so setData sets it before it replaces the list.
 */
package com.alvatia.bundle_basic.recommend

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

class ItemServiceAdapter(data: List<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>) :
    BaseQuickAdapter<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem, BaseViewHolder>(
        R.layout.item_service_recommend_service_item, data
    ) {
    /**
     * Read by convert for every row. Changing it directly does not rebind rows already on screen,
     * while setData does.
     */
    var showSort = false
    override fun convert(
        helper: BaseViewHolder?,
        item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem?
    ) {
        // Rows with no holder or no item are skipped, so a recycled row keeps whatever it showed
        // before.
        if (helper == null) return
        if (item == null) return

        val ivBg = helper.getView<ImageView>(R.id.imageView)
        GlideUtils.showImage(ivBg, item.img)

        val ivSort = helper.getView<ImageView>(R.id.iv_sort)
        if (showSort) {
            ivSort.visibility = View.VISIBLE

            // The badge follows adapter position: position 0 gets top1, 1 gets top2, and every
            // later position, such as 2 or 7, gets top3.
            val resourceId = when (helper.layoutPosition) {
                0 -> {
                    R.drawable.ic_recommend_service_top1
                }

                1 -> {
                    R.drawable.ic_recommend_service_top2
                }

                else -> {
                    R.drawable.ic_recommend_service_top3
                }
            }
            ivSort.setImageResource(resourceId)
        } else {
            // GONE rather than INVISIBLE, so the badge takes no space. This branch also clears the
            // badge on rows recycled from a ranked list.
            ivSort.visibility = View.GONE
        }

        helper.getView<TextView>(R.id.tv_name).text = item.title.string()
        helper.getView<TextView>(R.id.tv_price).text =
            item.amount.string("需服务商报价")

        // The listener captures this item, and each rebind replaces it with one for the current
        // row. The same targetUrl is logged and passed as the url extra.
        helper.itemView.clickWithTrigger {

            val dic = ClickElement("recommend_service_container", item.targetUrl)
            ZbjClickManager.getInstance().insertNormalLog(dic)
            ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                putString("url", item.targetUrl)
            })
        }
    }

    fun setData(
        showSort: Boolean,
        list: List<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>
    ) {
        // Set before setNewData, so the refresh that setNewData triggers binds rows with the new
        // flag.
        this.showSort = showSort
        setNewData(list)
    }
}
