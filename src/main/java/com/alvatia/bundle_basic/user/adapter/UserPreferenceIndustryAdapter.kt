/*
 * Renders each industry name as a tag whose style follows the selection flags held by the hosting
 * UserPreferenceIndustryActivity, and passes taps back to that activity. The adapter keeps no
 * selection state of its own; the activity's selectList and updateSelect own it.
 */
package com.alvatia.bundle_basic.user.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.user.activity.UserPreferenceIndustryActivity
import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean
import com.alvatia.client.R
import com.alvatia.config.ClickElement

/**
 * 行业偏好adapter
 */
class UserPreferenceIndustryAdapter : BaseQuickAdapter<IndustryCircleListIdentifyBean, BaseViewHolder>(R.layout.industry_preference_item, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: IndustryCircleListIdentifyBean?) {

        item ?: return

        val textView = helper.getView<TextView>(R.id.preference_industry_item)
        // Casting mContext ties the adapter to that activity; any other context throws
        // ClassCastException.
        val activity = mContext as UserPreferenceIndustryActivity
        textView.text = item.industryName
        // selectList is indexed one below the adapter position, so the row at adapter position 1
        // reads selectList[0].
        if (activity.selectList[helper.adapterPosition - 1]){
            textView.setBackgroundResource(R.drawable.bg_ff6900_full_8)
            textView.setTextColor(mContext.resources.getColor(R.color._ffffff))
        }else{
            textView.setBackgroundResource(R.drawable.bg_f7f7f7_8)
            textView.setTextColor(mContext.resources.getColor(R.color._666666))
        }
        textView.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("choose_industry", null))
            activity.updateSelect(helper.adapterPosition - 1, item)
        }

    }
}
