/*
 * Renders each topic as a row with a tag icon, its name, view and post counts, description and
 * cover image, and hides the divider above the first row. The cover falls back to one of the
 * default drawables, picked at random. Row taps go to an optional listener along with the row's
 * position.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.model.TopicVO
import com.alvatia.client.R
import com.alvatia.utils.common.ZbjCommonUtils

import java.util.Random

class TopicAdapter(data: List<TopicVO>?) :
    BaseQuickAdapter<TopicVO, BaseViewHolder>(R.layout.item_topic, data) {

    var itemClickListener: OnMyItemClickListener? = null

    /**
     * Must stay non-empty, because the random index is drawn from its size.
     */
    var defaultImage: IntArray =
        intArrayOf(R.drawable.top_default_1_ico, R.drawable.top_default_2_ico)

    override fun convert(helper: BaseViewHolder, item: TopicVO?) {
        if (item == null) return
        helper.setGone(R.id.top_line, helper.layoutPosition == 0)
        val tvTitle = helper.getView<TextView>(R.id.tv_topic_name)
        helper.setText(R.id.tv_topic_name, item.themeName)
        tvTitle.setCompoundDrawables(
            ZbjCommonUtils.getFixWidthHeightDrawble(
                mContext,
                R.drawable.icon_topic_tag_orange,
                16,
                16
            ), null, null, null
        )
        // Only the count text is wrapped in the #333333 font tag, so the label after it keeps the
        // view's own color.
        val visitCount = Html.fromHtml("<font color='#333333'>" + item.viewCountText + "</font>  浏览")
        val dynamicCount = Html.fromHtml("<font color='#333333'>" + item.postCountText + "</font>  动态")
        helper.setText(R.id.tv_visit_count, visitCount)
        helper.setText(R.id.tv_dynamic_count, dynamicCount)
        helper.setText(R.id.tv_topic_intro, item.themeDescription)
        // 随机选一张默认封面
        val random = Random()
        // A new pick is made on every bind, so a row's placeholder can change when the row is
        // rebound.
        val i = random.nextInt(defaultImage.size)
        ZbjImageCache.getInstance().downloadImage(
            helper.getView<View>(R.id.tv_topic_image) as ImageView,
            item.imgUrl,
            defaultImage[i]
        )
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // layoutPosition is read at tap time rather than bind time, so it reflects any
                // moves since binding.
                itemClickListener?.onItemClick(item, helper.layoutPosition)
            }
        })
    }

    interface OnMyItemClickListener {
        fun onItemClick(item: TopicVO?, position: Int)
    }
}
