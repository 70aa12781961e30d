/*
 * Renders each demand-preference group as a title plus a flow of check boxes, one per category,
 * and keeps their checked state in step with the hosting UserDemandPreferenceActivity, which holds
 * the selection.
 */
package com.alvatia.bundle_basic.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.user.activity.UserDemandPreferenceActivity
import com.alvatia.bundle_basic.user.model.DemandPreferenceResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.widget.CenterFlowLayout

class UserDemandPreferenceAdapter : BaseQuickAdapter<DemandPreferenceResponse.PreferenceListItem, BaseViewHolder>(R.layout.demand_preference_item, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: DemandPreferenceResponse.PreferenceListItem?) {
        if (item == null) return
        // The adapter must be attached within a UserDemandPreferenceActivity, because any other
        // context makes this cast throw.
        val activity = mContext as UserDemandPreferenceActivity
        helper.setText(R.id.title_preference_view, item.titleName)
        val layout = helper.getView<CenterFlowLayout>(R.id.right_catogory_item_root)
        // Removes the check boxes from the item this recycled row bound earlier.
        layout.removeAllViews()
        for (categroyItem in item.categroyList) {
            val checkBox = LayoutInflater.from(mContext).inflate(R.layout.demand_preference_right_item, null) as CheckBox
            checkBox.text = categroyItem.categroyName
            layout.addView(checkBox)
            // The initial checked state comes from the activity's record of selections.
            val select = activity.changeSelect(categroyItem)
            checkBox.isChecked = select
            checkBox.setOnClickListener(object : View.OnClickListener {
                // The box has already toggled when onClick runs, so isChecked is the new state
                // passed to the activity.
                override fun onClick(v: View) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("choose_category", null))
                    activity.updateSelectList(item, categroyItem, checkBox.isChecked)
                }
            })
        }
    }
}
