/*
 * Adapter for extra-service quantity rows. Each row shows a name, a description, a current
 * quantity and minus and plus buttons, whose taps go to the adapter's child-click listener.
 */
package com.alvatia.bundle_server_new.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.utils.PriceStringUtils

class ExtServiceNumAdapter() :
    BaseQuickAdapter<ServiceStandardResponse.FenBanBenExtList, BaseViewHolder>(R.layout.item_ext_service_num) {

    override fun convert(
        helper: BaseViewHolder?,
        item: ServiceStandardResponse.FenBanBenExtList?
    ) {
        helper ?: return
        item ?: return

        helper.setText(R.id.tvNumTitle, item.serviceExtName)
        // With a default amount, the shown quantity is the default plus the added amount. For
        // example, 2.0 + 1.0 gives "3.0" before PriceStringUtils formats it. Without a default
        // amount, only the added amount is shown.
        if (item.defaultAmount != null){
            val num: Float = item.defaultAmount!! + item.currentAddAmount
            helper.setText(
                R.id.tvNumber,
                PriceStringUtils.getResultString(num.toString())
            )
        }else{
            helper.setText(R.id.tvNumber,item.currentAddAmount.toString())

        }
        val tvNumberMinus = helper.getView<ImageView>(R.id.tvNumberMinus)
        // The minus icon looks active only while something has been added.
        if (item.currentAddAmount > 0) {
            tvNumberMinus.setBackgroundResource(R.drawable.number_minus)
        } else {
            tvNumberMinus.setBackgroundResource(R.drawable.number_minus_uncheked)
        }
        helper.setText(R.id.tvNumTip, item.serviceExtDesc)
        helper.addOnClickListener(R.id.tvNumberMinus)
        helper.addOnClickListener(R.id.tvNumberAdd)

    }
}
