/*
 * Binds each feed stage entry to one row of a vertical timeline, with a dot, line segments above
 * and below, the status, the time and an optional comment. convert chooses the look from the row's
 * adapter position: row 0 gets the orange dot and, through changeBackground, orange text, while
 * every other row gets grey. The top segment is hidden on the first row and the bottom segment on
 * the last, so the segments join into one track. addAllData swaps in a whole new list and rebinds
 * every row.
 */
package com.alvatia.bundle_basic.setting.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.bundle_basic.industry.reponse.FeedListResponse
import com.alvatia.client.R

class FeedDetailStageAdapter(data: List<FeedListResponse.FeedStageInfo>) :
    BaseQuickAdapter<FeedListResponse.FeedStageInfo, BaseViewHolder>(R.layout.feed_detail_stage_item, data) {

    private var items: List<FeedListResponse.FeedStageInfo>? = null

    override fun convert(helper: BaseViewHolder, item: FeedListResponse.FeedStageInfo) {
        val detailLeftLineTop = helper.getView<View>(R.id.detail_left_line_top)
        val detailLeftLineBottom = helper.getView<View>(R.id.detail_left_line_bottom)
        val detailLeftCirle = helper.getView<ImageView>(R.id.detail_left_circe)
        val detailItemStage = helper.getView<TextView>(R.id.detail_stage)
        val detailItemTime = helper.getView<TextView>(R.id.detail_time)
        val detailItemComment = helper.getView<TextView>(R.id.detail_comment)
        //顶部
        if (helper!!.position == 0) {
            detailLeftLineTop.visibility = View.INVISIBLE
            changeBackground(true, detailItemStage, detailItemTime, detailItemComment)
            detailLeftCirle.setImageResource(R.drawable.bg_ff6900_round_full)
        } else {
            detailLeftCirle.setImageResource(R.drawable.bg_cccccc_round_full)
            detailLeftLineTop.visibility = View.VISIBLE
            changeBackground(false, detailItemStage, detailItemTime, detailItemComment)
        }
        //尾部
        if (helper!!.position == data.size - 1) {
            detailLeftLineBottom.visibility = View.INVISIBLE
        } else {
            detailLeftLineBottom.visibility = View.VISIBLE
        }

        detailItemStage.text = item.statusText
        detailItemTime.text = item.timeText

        // Null or empty content makes the comment GONE, so the row closes up with no blank gap.
        if (!TextUtils.isEmpty(item.content)) {
            detailItemComment.visibility = View.VISIBLE
            detailItemComment.text = item.content
        } else {
            detailItemComment.visibility = View.GONE
        }


    }


    /**
     * 改变背景
     *
     * @param change
     * @param detailItemStage
     * @param detailItemTime
     * @param detailItemComment
     */
    fun changeBackground(
        change: Boolean,
        detailItemStage: TextView,
        detailItemTime: TextView,
        detailItemComment: TextView
    ) {
        // Each branch sets all four colours, so a recycled row never keeps the colours of the row
        // it showed before.
        if (change) {

            detailItemStage.setTextColor(mContext.resources.getColor(R.color._ff6900))
            detailItemTime.setTextColor(mContext.resources.getColor(R.color._feb887))
            detailItemComment.setTextColor(mContext.resources.getColor(R.color._ff6900))
            detailItemComment.setBackgroundColor(mContext.resources.getColor(R.color._fff5ee))
        } else {
            detailItemStage.setTextColor(mContext.resources.getColor(R.color._666666))
            detailItemTime.setTextColor(mContext.resources.getColor(R.color._999999))
            detailItemComment.setTextColor(mContext.resources.getColor(R.color._666666))
            detailItemComment.setBackgroundColor(mContext.resources.getColor(R.color._f5f5f5))
        }

    }

    /**
     * 添加数据
     *
     * @param items
     */
    fun addAllData(items: List<FeedListResponse.FeedStageInfo>?) {

        // A null list leaves the current rows untouched, while an empty list clears them through
        // replaceData.
        if (items == null) {
            return
        }

        this.items = items;
        // replaceData puts the new list in place of the old one instead of appending to it.
        replaceData(items)
        notifyDataSetChanged();

    }
}
