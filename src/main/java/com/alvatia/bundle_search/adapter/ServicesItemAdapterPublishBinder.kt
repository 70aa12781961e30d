/*
 * Callback that takes optional extra parameters, fills one ServicesItemAdapter row's category
 * label and wires its publish button to PublishView.open. With parameters, the label shows their
 * baseCategoryName and a tap passes them along. Without them, the label shows the adapter's
 * publishViewContent and the call leaves them out.
 */
package com.alvatia.bundle_search.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.alvatia.container.ZbjContainer
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.client.R
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

internal class ServicesItemAdapterPublishBinder(private val holder: BaseViewHolder,private val adapter: ServicesItemAdapter): Function1<ExtraParamsObject?, Unit> {
    override fun invoke(extraParamsObject: ExtraParamsObject?) {
        if (extraParamsObject != null){
            holder.setText(R.id.tv_category, extraParamsObject.baseCategoryName ?: "")
            // publishViewContent is read when the button is tapped, not when the listener is set,
            // so later changes on the adapter reach the call.
            holder.getView<QMUIRoundButton>(R.id.tv_publish).setOnClickListener {
                PublishView.open(
                    ZbjContainer.getInstance().topActivity,
                    "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX",
                    1,
                    adapter.publishViewContent?:"",
                    extraParamsObject
                )
            }
        }else{
            holder.setText(R.id.tv_category, adapter.publishViewContent ?: "")
            // setOnClickListener replaces the listener from any earlier invoke, so only the latest
            // parameters are used.
            holder.getView<QMUIRoundButton>(R.id.tv_publish).setOnClickListener {
                PublishView.open(
                    ZbjContainer.getInstance().topActivity,
                    "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX",
                    1,
                    adapter.publishViewContent?:""
                )
            }
        }
    }
}
