/*
 * Binds each post to a card with its summary, the creator's avatar and name, and a like counter
 * whose number, color and icon follow the item's likesStatus. The counter TextView's isSelected
 * flag holds the liked state on screen. convert seeds it from likesStatus, the click handler reads
 * it to pick the immediate display and the status to send, and the request's response listener
 * flips it. Tapping the header passes the creator's backup and router to navigationAction.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse.PlInfoDataVO
import com.alvatia.utils.GlideUtils

class CooperateAdapter(data: MutableList<PlInfoDataVO?>) :
    BaseQuickAdapter<PlInfoDataVO?, BaseViewHolder>(R.layout.item_pilgrimage_cooperate, data) {

    override fun convert(holder: BaseViewHolder, item: PlInfoDataVO?) {
        val `item` = item ?: return
        holder.getView<TextView>(R.id.tv_title).text = string(item.summary)
        GlideUtils.showImage(
            holder.getView(R.id.qriv_avatar),
            item.creatorFormat?.createAvatar,
        )
        holder.getView<TextView>(R.id.tv_name).text = string(item.creatorFormat?.creatorName)
        // The likes origin text must parse as an Int, since toInt throws otherwise. A count of
        // zero or less shows the fixed label instead of a number.
        val count = string(item.statisticsDTO?.likesFormat?.origin, "0").toInt()
        holder.getView<TextView>(R.id.tv_count).isSelected = item.optStatusResDTO?.likesStatus == true
        holder.getView<TextView>(R.id.tv_count).text = if (count > 0) {
            "${string(count)}"
        } else {
            "点赞"
        }
        holder.getView<TextView>(R.id.tv_count).setTextColor(
            mContext.getColor(
                if (item.optStatusResDTO?.likesStatus == true) {
                    R.color._ff6900
                } else {
                    R.color._444860
                }
            )
        )
        holder.getView<ImageView>(R.id.iv_count)
            .setImageResource(
                if (item.optStatusResDTO?.likesStatus == true) {
                    R.drawable.ic_pilgrimage_dianzan_cheched
                } else {
                    R.drawable.ic_pilgrimage_dianzan
                }
            )
        holder.getView<View>(R.id.ll_head).clickWithTrigger {
            mContext?.navigationAction(item.creatorFormat?.createBackUp, item.creatorFormat?.createRouter)
        }
        holder.getView<View>(R.id.ll_count).clickWithTrigger {
            // Without a posId there is no typeId to send, so the tap changes nothing.
            if (item.posId == null) {
                return@clickWithTrigger
            }
            // This is read from the bean, which this handler never updates, so repeated taps
            // always start from the loaded count.
            val count = string(item.statisticsDTO?.likesFormat?.origin, "0").toInt()
            // A selected counter means the post is shown as liked, so this tap undoes the like and
            // shows the label rather than a lowered count.
            if (holder.getView<TextView>(R.id.tv_count).isSelected) {
                holder.getView<TextView>(R.id.tv_count).text = "点赞"
                holder.getView<ImageView>(R.id.iv_count)
                    .setImageResource(R.drawable.ic_pilgrimage_dianzan)
                holder.getView<TextView>(R.id.tv_count).setTextColor(
                    mContext.getColor(R.color._444860)
                )
            } else {
                // If the item was liked when loaded, the bean's count already includes that like
                // and is shown unchanged. Otherwise one is added: an origin of 5 with likesStatus
                // false shows 6.
                holder.getView<TextView>(R.id.tv_count).text = "${string(if (item.optStatusResDTO?.likesStatus == true) count else count + 1)}"
                holder.getView<ImageView>(R.id.iv_count)
                    .setImageResource(R.drawable.ic_pilgrimage_dianzan_cheched)
                holder.getView<TextView>(R.id.tv_count).setTextColor(
                    mContext.getColor(R.color._ff6900)
                )
            }
            val param = HashMap<String, Any>()
            param["type"] = "4"
            param["typeId"] = item.posId!!
            // This is read before the response flips the flag, so an unselected counter sends true
            // and a selected one sends false.
            param["status"] = !holder.getView<TextView>(R.id.tv_count).isSelected
            ThumbsUpRequest(param).setOnResponseListener { request, response, requestCallBackBean ->
                // keep the liked state in the view's selection flag
                holder.getView<TextView>(R.id.tv_count).isSelected =
                    holder.getView<TextView>(R.id.tv_count).isSelected.not()
            }.doPost()
        }
    }
}
