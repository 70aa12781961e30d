/*
 * Fills each row of a list of praise or favourite notifications with the sender's avatar and name,
 * a time, the post text, an unread marker and an action label. Tapping the avatar or name opens
 * the sender's page in the web bundle. Tapping the row opens the post detail screen, and marks an
 * unread item as read both locally and on the server through readMsg. The read flag is held on the
 * model itself, so convert shows the marker from whatever that flag holds when the row is redrawn.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import com.alvatia.bundle_basic.industry.model.DynamicPraiseModel
import com.alvatia.client.R
import com.alvatia.config.Config
import com.alvatia.utils.DealTimeStamp

/**
 * The data list may be null; the base adapter receives it unchanged, along with the row layout.
 */
class DynamicPraiseAdapter(data: List<DynamicPraiseModel>?): BaseQuickAdapter<DynamicPraiseModel, BaseViewHolder>(R.layout.item_dynamic_praise_view, data) {

    /**
     * A null item leaves the recycled row exactly as it was last bound, with its old views and
     * listeners.
     */
    override fun convert(helper: BaseViewHolder, item: DynamicPraiseModel?) {
        item?.let {
            // The avatar is loaded as a 30dp square, converted to pixels for this device, with a
            // default face image if loading fails.
            val size = ZbjConvertUtils.dip2px(helper.itemView.context, 30f)
            ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(helper.getView(R.id.civFace), it.senderAvatar, size, size,R.drawable.default_face)

            helper.getView<CircleImageView>(R.id.civFace).setOnClickListener { v ->
                val params = Bundle()
                params.putString("url", Config.WAP_URL + "qujing/user/" + item.senderUid)
                ZbjContainer.getInstance().goBundle(helper.itemView.context, "web", params)
            }

            val tvName = helper.getView<TextView>(R.id.tvName)
            tvName.text = it.senderName

            tvName.setOnClickListener { v ->
                val params = Bundle()
                params.putString("url", Config.WAP_URL + "qujing/user/" + item.senderUid)
                ZbjContainer.getInstance().goBundle(tvName.context, "web", params)
            }

            // For posts from the current year, removing the current "yyyy-" string leaves only
            // month, day and time; posts from other years keep their full date.
            val oldTime = DealTimeStamp.timeStamp2Date(it.createTime.toString(), "yyyy-MM-dd HH:mm")
            val ee = DealTimeStamp.timeStamp2Date(Config.getCurrentTime().toString(), "yyyy-")
            val result = oldTime.replace(ee, "")
            helper.getView<TextView>(R.id.tvTime).text = result

            //动态状态
            when(item.status){
                // Status 3 shows a fixed text instead of the post content; every other status
                // shows the content.
                3 -> {
                    helper.getView<TextView>(R.id.tvDynamicContent).text = "该动态已被作者删除"
                }
                4 -> {
                    helper.getView<TextView>(R.id.tvDynamicContent).text = item.postContent
                }
                else -> {
                    helper.getView<TextView>(R.id.tvDynamicContent).text = item.postContent
                }
            }

            //是否已读
            if (!it.read) {
                helper.getView<View>(R.id.qrivNew).visibility = View.VISIBLE
            } else {
                helper.getView<View>(R.id.qrivNew).visibility = View.GONE
            }

            // Type 5 gets the favourite label; any other type, including unknown ones, gets the
            // praise label.
            helper.getView<TextView>(R.id.tvDiscuss).text = when(it.type){
                5 -> "收藏了你的动态"
                else -> "赞了你的动态"
            }

            //跳转动态
            helper.itemView.setOnClickListener {
                // Rows with status 3 or 4 still respond to a tap, but only the read handling below
                // runs for them.
                if(item.status != 3 && item.status != 4) {
                    val intent = Intent(helper.itemView.context, DynamicDetaiServiceActivity::class.java)
                    intent.putExtra("postId", item.postId.toString())
                    intent.putExtra("reply", false)
                    helper.itemView.context.startActivity(intent)
                }
                // The flag is set before notifyItemChanged so that the rebind hides the unread
                // marker. The server call comes last, and a failed call does not undo the local
                // flag.
                if (!item.read) {
                    item.read = true
                    notifyItemChanged(helper.adapterPosition)
                    readMsg(item.id)
                }

            }

        }
    }
    //已读
    fun readMsg(id: Long) {
        // Sends a single id; both callbacks are empty, so this is fire-and-forget and the UI never
        // learns the result.
        Tina.build().call(DealMsgByIdsRequest().apply {
            eventTypeId = 3
            idList = listOf(id)
            dealType = 1
        }).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
            override fun onSuccess(t: ZbjTinaBaseResponse?) {}

            override fun onFail(msg: TinaException) {}
        }).request()
    }
}
