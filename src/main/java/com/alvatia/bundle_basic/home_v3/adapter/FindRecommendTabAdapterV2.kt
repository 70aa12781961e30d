/*
 * Binds the title-only tab list: each row shows its main title, hides the divider on the last row,
 * and styles the title from item.checked, which this adapter never changes.
 */
package com.alvatia.bundle_basic.home_v3.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_basic.industry.model.FindConfigResponse.IndexCmsSubV2VO

class FindRecommendTabAdapterV2(
    data: MutableList<IndexCmsSubV2VO>
) :
    BaseQuickAdapter<IndexCmsSubV2VO, BaseViewHolder>(R.layout.item_find_recommend_tab_v2, data) {

    override fun convert(holder: BaseViewHolder, item: IndexCmsSubV2VO?) {
        if (null == item) {
            return
        }
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val viewSpaceLine = holder.getView<View>(R.id.viewSpaceLine)
        tvTitle.text = item.mainTitle
        //下划线
        if(holder.position == data.size - 1) {
            // With n tabs only position n - 1 hides the divider, e.g. 3 tabs hide it on row 2.
            viewSpaceLine.visibility = View.GONE
        } else {
            viewSpaceLine.visibility = View.VISIBLE
        }

        // Both branches set size, typeface and colour, so a recycled row never keeps the checked
        // look.
        if (item.checked) {
            tvTitle.textSize = 14F
            tvTitle.typeface = Typeface.DEFAULT_BOLD
            tvTitle.setTextColor(mContext.getColor(R.color._ff6900))
        } else {
            tvTitle.textSize = 13F
            tvTitle.typeface = Typeface.DEFAULT
            tvTitle.setTextColor(mContext.getColor(R.color._444860))
        }
    }
}
