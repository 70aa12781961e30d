/*
 * Lists published task cards and opens the task's web page when a card is tapped. Each card shows
 * the order title and a formatted publish time. Each bound item is stored as a tag on its card, so
 * the click handler reads the item from the view that was tapped.
 */
package com.alvatia.bundle_basic.home_new.adapter

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.container.ZbjContainer
import com.alvatia.bundle_basic.home_new.model.OpenShopStatusResponse
import com.alvatia.client.R
import com.alvatia.config.Config
import com.alvatia.utils.DateUtils

class PubXBidAdapter : BaseQuickAdapter<OpenShopStatusResponse.GuideTaskInfo, BaseViewHolder>(R.layout.layout_pub_x_bid_item_view, ArrayList<OpenShopStatusResponse.GuideTaskInfo>()) {

    override fun convert(helper: BaseViewHolder, item: OpenShopStatusResponse.GuideTaskInfo?) {
        // A null item is skipped, so no text, tag or click listener is set for that card.
        if(item == null) return;
        var xRootView = helper.getView<RelativeLayout>(R.id.x_root_view)
        var bidNameView = xRootView.findViewById<TextView>(R.id.bid_name_view)
        var bidNameTimeView = xRootView.findViewById<TextView >(R.id.bid_name_time_view)
        bidNameView.text = item.orderTitle
        bidNameTimeView.text = DateUtils.getPubTimeShow(item.createTime) +"发布"

        xRootView.setTag(R.id.pub_root_view,item)
        xRootView.setOnClickListener({v ->
            var data = v.getTag(R.id.pub_root_view) as OpenShopStatusResponse.GuideTaskInfo
            goTradeWeb(data.taskId)
        })
    }

    fun goTradeWeb(taskId:String){
        var bundle = Bundle()
        // The page address is the wap base, then "task/", then the id. For example, id 42 gives
        // WAP_URL + "task/42".
        bundle.putString("url", Config.WAP_URL + "task/" + taskId)
        ZbjContainer.getInstance().goBundle(mContext, "ten_order_web", bundle)
    }
}
