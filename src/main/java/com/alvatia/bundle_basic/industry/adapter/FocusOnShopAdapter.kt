/*
 * Shows each string in an item_focus_on_shop row, writing it to text_name with a suffix chosen by
 * the row's layout position.
 */
package com.alvatia.bundle_basic.industry.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.bundle_basic.industry.DataServer
import com.alvatia.client.R

class FocusOnShopAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>
    (R.layout.item_focus_on_shop, data) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (null == helper)return
        //总数据的位数余3的逻辑判断，填充相应的数据
        when (helper.layoutPosition % 3) {
            // Position 4 gives 4 % 3 = 1, so item "abc" shows "abc- 1 - "; a null item prints as
            // "null".
            0 -> helper.setText(R.id.text_name, item+"- 0 - ")
            1 -> helper.setText(R.id.text_name, item+"- 1 - ")
            2 -> helper.setText(R.id.text_name, item+"- 2 - ")
            else -> {
            }
        }
    }

}
