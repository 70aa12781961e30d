/*
 * Binds the recommend tab list: each row shows its main title and subtitle, hides the divider on
 * the last row, and switches between a checked and an unchecked look from item.checked, which this
 * adapter reads but never changes.
 */
package com.alvatia.bundle_basic.home_v3.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_basic.industry.model.FindConfigResponse.IndexCmsSubV2VO

class FindRecommendTabAdapter(
    data: MutableList<IndexCmsSubV2VO>
) :
    BaseQuickAdapter<IndexCmsSubV2VO, BaseViewHolder>(R.layout.item_find_recommend_tab, data) {

    override fun convert(holder: BaseViewHolder, item: IndexCmsSubV2VO?) {
        if (null == item) {
            return
        }
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvSubTitle = holder.getView<TextView>(R.id.tv_subtitle)
        val viewSpaceLine = holder.getView<View>(R.id.viewSpaceLine)

        tvTitle.text = item.mainTitle
        tvSubTitle.text = item.subTitle
        //下划线
        if(holder.position == data.size - 1) {
            // Only the last row, position data.size - 1, loses its divider; with 4 tabs, row 3
            // hides it and rows 0 to 2 show it.
            viewSpaceLine.visibility = View.GONE
        } else {
            viewSpaceLine.visibility = View.VISIBLE
        }

        // The unchecked branch resets every property the checked branch sets, including a null
        // subtitle background, so a recycled row does not keep the highlighted style.
        if (item.checked) {
            tvTitle.textSize = 14F
            tvTitle.typeface = Typeface.DEFAULT_BOLD
            tvTitle.setTextColor(mContext.getColor(R.color._ff6900))
            tvSubTitle.background = mContext.getDrawable(R.drawable.bg_ff6900_25)
            tvSubTitle.setTextColor(mContext.getColor(R.color.white))

        } else {
            tvTitle.textSize = 13F
            tvTitle.typeface = Typeface.DEFAULT
            tvTitle.setTextColor(mContext.getColor(R.color._444860))
            tvSubTitle.background = null
            tvSubTitle.setTextColor(Color.parseColor("#999999"))
        }
    }
}
