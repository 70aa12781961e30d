/*
 * Binds a list of reply notifications and opens the related post when a row is tapped. convert
 * fills in the avatar, sender name, shortened time, unread marker and a reply-type section for
 * each DynamicMessageModel. The avatar and the name both open the sender's profile page in the
 * "web" bundle. Tapping the row starts DynamicDetaiServiceActivity for the post. If the message
 * was unread, the tap also marks it read locally, redraws the row and calls readMsg to report it
 * to the server.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.DynamicDetaiServiceActivity
import com.alvatia.bundle_basic.industry.model.DealMsgByIdsRequest
import com.alvatia.bundle_basic.industry.model.DynamicMessageModel
import com.alvatia.client.R
import com.alvatia.config.Config
import com.alvatia.utils.DealTimeStamp

class DynamicMessageAdapter(datas: List<DynamicMessageModel>?) : BaseQuickAdapter<DynamicMessageModel, BaseViewHolder>(R.layout.item_dynamic_message_view, datas) {
    override fun convert(helper: BaseViewHolder, item: DynamicMessageModel?) {
        // A null item returns before any view is set, so the recycled row keeps whatever it showed
        // before.
        item?:  return
        val view = helper.itemView
        // The avatar is requested at 30dp converted to pixels, for both width and height.
        val px = ZbjConvertUtils.dip2px(view.context, 30f)
        ZbjImageCache.getInstance().downloadImage2BySize(helper.getView(R.id.civFace), item.senderAvatar, px, px, R.drawable.default_face)
        helper.getView<CircleImageView>(R.id.civFace).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", Config.WAP_URL + "qujing/user/" + item.senderUid)
            ZbjContainer.getInstance().goBundle(helper.itemView.context, "web", bundle)
        }
        val name = helper.getView<TextView>(R.id.tvName)
        name.text = item.senderName
        name.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", Config.WAP_URL + "qujing/user/" + item.senderUid)
            ZbjContainer.getInstance().goBundle(name.context, "web", bundle)
        }
        val time = DealTimeStamp.timeStamp2Date(item.updateTime.toString(), "yyyy-MM-dd HH:mm:ss")
        // The current year is formatted as "yyyy-" and removed from the full timestamp. A message
        // from this year therefore shows only month, day and time, while older messages keep their
        // year.
        val currentTime = DealTimeStamp.timeStamp2Date(Config.getCurrentTime().toString(), "yyyy-")
        helper.getView<TextView>(R.id.tvTime).text = time.replace(currentTime, "")
        if (!item.read) {
            helper.getView<View>(R.id.qrivNew).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.qrivNew).visibility = View.GONE
        }

        // subMsgTypeId 2 means a reply to the user's post: the post content box is shown and the
        // user's own comment is hidden. Any other value is treated as a reply to the user's
        // comment and shows that original comment instead. Both branches set every view they
        // toggle, so a recycled row never keeps the other branch's visibility.
        when (item.subMsgTypeId) {
            2 -> {
                helper.getView<TextView>(R.id.tvReplay).text = "回复了你的动态"
                helper.getView<TextView>(R.id.tvMyDiscuss).visibility = View.GONE
                helper.getView<QMUIRoundRelativeLayout>(R.id.layoutDynamicContent).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvDynamicContent).text = item.postContent
                helper.getView<TextView>(R.id.tvDiscuss).text = item.replyContent
            }
            else -> {
                helper.getView<TextView>(R.id.tvReplay).text = "回复了你的评论"
                helper.getView<TextView>(R.id.tvMyDiscuss).visibility = View.VISIBLE
                helper.getView<QMUIRoundRelativeLayout>(R.id.layoutDynamicContent).visibility = View.GONE
                helper.getView<TextView>(R.id.tvMyDiscuss).text = item.orgReplyContent
                helper.getView<TextView>(R.id.tvDiscuss).text = item.replyContent
            }
        }

        helper.itemView.setOnClickListener {
            val mContext = helper.itemView.context
            val intent = Intent(mContext, DynamicDetaiServiceActivity::class.java)
            intent.putExtra("postId", item.postId.toString())
            intent.putExtra("reply", false)
            // isFromMsg is added only for replies to a comment; type 2 messages open the post
            // without it.
            if (item.subMsgTypeId != 2) {
                intent.putExtra("isFromMsg", true)
            }
            helper.itemView.context.startActivity(intent)

            // The read flag is set locally before the request is sent, so the marker disappears at
            // once whatever the server answers. notifyItemChanged rebinds this row with read set
            // to true.
            if(!item.read) {
                item.read = true
                notifyItemChanged(helper.adapterPosition)
                //消息已读
                readMsg(item.id)
            }
        }

    }

    //消息状态修改
    fun readMsg(id: Long) {
        val tina = Tina.build()
        val request = DealMsgByIdsRequest()
        request.eventTypeId = 2
        request.idList = listOf(id)
        request.dealType = 1
        tina.call(request).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
            override fun onSuccess(response: ZbjTinaBaseResponse?) {

            }

            override fun onFail(msg: TinaException) {

            }
        }).request()
    }

}
