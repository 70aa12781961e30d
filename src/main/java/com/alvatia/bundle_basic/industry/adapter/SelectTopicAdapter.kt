/*
 * Shows topic rows with a name, an optional view-count button and a description, and forwards each
 * row tap with its item and current layout position to the optional itemClickListener. The name's
 * maxWidth is set on each bind so that the count button keeps its room on the same line.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.TopicVO
import com.alvatia.client.R
import com.alvatia.utils.common.ZbjCommonUtils

class SelectTopicAdapter(data: List<TopicVO>?) : BaseQuickAdapter<TopicVO, BaseViewHolder>(R.layout.item_select_topic, data) {

    var itemClickListener: OnMyItemClickListener? = null

    override fun convert(helper: BaseViewHolder, item: TopicVO?) {
        if (item == null) return
        val topicName = helper.getView<TextView>(R.id.tv_topic_name)
        val topicWidth = topicName.paint.measureText(item.themeName)
        topicName.setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(mContext, R.drawable.icon_topic_tag_orange, 16, 16), null, null, null)
        val topicLook = helper.getView<QMUIRoundButton>(R.id.tv_topic_look)
        val lookText = "${item.viewCountText}  浏览"
        val viewWidth = topicLook.paint.measureText(lookText)
        // Room for the name is screen width minus the count text width minus a fixed 156dp; at
        // 1080px, a 120px count text and density 3 (468px), that leaves 492px.
        val allWidth = BaseApplication.WIDTH - viewWidth - ZbjConvertUtils.dip2px(mContext, 156.0f)
        if(topicWidth > allWidth){
            // The name is capped only when it would overflow; otherwise maxWidth is reset
            // so a cap from a recycled row does not remain.
            topicName.maxWidth = allWidth.toInt()
        }else{
            topicName.maxWidth = Int.MAX_VALUE
        }
        helper.setText(R.id.tv_topic_name, item.themeName)
        helper.setText(R.id.tv_topic_look, lookText)

        // setGone(id, false) hides the view here, so the count is hidden when its text is empty or
        // the count is 0; the width above is still reserved for it.
        if(TextUtils.isEmpty(item.viewCountText) || item.viewCount == 0){
            helper.setGone(R.id.tv_topic_look, false)
        }else{
            helper.setGone(R.id.tv_topic_look, true)
        }

        helper.setText(R.id.tv_topic_intro, item.themeDescription)

        // layoutPosition is read at tap time, so it reflects the row's position then, not at bind.
        helper.itemView.setOnClickListener {
            itemClickListener?.onItemClick(item, helper.layoutPosition)
        }
    }

    interface OnMyItemClickListener{
        fun onItemClick(item : TopicVO?, position: Int)
    }

}
