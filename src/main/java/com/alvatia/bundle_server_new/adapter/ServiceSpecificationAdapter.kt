/*
 * Binds each milestone of a list to one row of item_service_specification, with its title in
 * tvTitle and its description in tvDesc.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

/** The milestones (delivery stages) of a service version: each its title and description. */
class ServiceSpecificationAdapter(context: Context) :
    BaseQuickAdapter<ServiceStandardResponse.Milestone, BaseViewHolder>(R.layout.item_service_specification) {

    override fun convert(
        helper: BaseViewHolder?,
        item: ServiceStandardResponse.Milestone?
    ) {
        // If either the holder or the item is null, the function returns before setting any text,
        // so the row keeps whatever it showed before.
        helper ?: return
        item ?: return

        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tvDesc, item.desc)
    }
}
