/*
 * Shows trade notices as an endless list: while there is data it reports Int.MAX_VALUE items and
 * maps every position back onto the data by modulo. Each row shows a masked poster name, the
 * publish time and the notice title. Tapping the title line opens the task's web page through the
 * container.
 */
package com.alvatia.bundle_category_v2.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.container.ZbjContainer
import com.alvatia.bundle_category_v2.model.GetTradeLetterResponse
import com.alvatia.client.R
import com.alvatia.config.Config
import com.alvatia.utils.DateUtils

class CategoryNoticeAdapter(data: List<GetTradeLetterResponse.TradeVo>?) : BaseQuickAdapter<GetTradeLetterResponse.TradeVo, BaseViewHolder>(R.layout.item_category_notice, data) {

    override fun getItemViewType(position: Int): Int {
        // Header count plus data size is the cycle length; 1 stands in when it is 0, so the modulo
        // never divides by zero. With 3 items and no header, position 7 maps to 1.
        val size = headerLayoutCount + data.size
        return super.getItemViewType(position % if (size > 0) size else 1)
    }

    // Endless list: positions wrap around the real data
    override fun getItemCount(): Int {
        return if (mData.isEmpty()) 0 else Integer.MAX_VALUE
    }

    override fun getItem(position: Int): GetTradeLetterResponse.TradeVo? {
        var position = position
        // Wraps the position onto the data: with 2 items, position 5 reads item 1.
        position = position % mData.size
        return data[position]
    }

    override fun convert(helper: BaseViewHolder, item: GetTradeLetterResponse.TradeVo?) {
        if (item == null) {
            return
        }
        var tv_notice_title = helper.getView<TextView>(R.id.tv_notice_title)
        // Keeps at most the first two characters and appends "**": "abcd" gives "ab**", "a" gives
        // "a**", and an empty name gives "" with no stars.
        val taskUserName = if (TextUtils.isEmpty(item.taskUserName)) "" else item.taskUserName.substring(0, if (item.taskUserName.length > 2) 2 else item.taskUserName.length) + "**"
        helper.setText(R.id.tv_notice_title, taskUserName + "于" + DateUtils.getPubTimeShow(item.taskTime) + "发布了需求:")
        helper.setText(R.id.tv_notice_content, item.title)
        tv_notice_title.setOnClickListener {
            var p = Bundle()
            // The page address is Config.WAP_URL followed by "task/" and the task id.
            p.putString("url", Config.WAP_URL + "task/" + item.taskId)
            ZbjContainer.getInstance().goBundle(mContext, "ten_order_web", p)
        }
    }

}
