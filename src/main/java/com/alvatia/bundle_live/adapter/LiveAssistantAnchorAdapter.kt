/*
 * Shows each LiveAnchorVO as a row with a 60dp center-cropped head image and the user name.
 * Tapping the row logs an Anchor_Click event through the click manager and then opens
 * LiveCenterActivity for that anchor.
 */
package com.alvatia.bundle_live.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_live.LiveCenterActivity
import com.alvatia.bundle_live.model.LiveAnchorVO
import com.alvatia.client.R
import com.alvatia.config.ClickElement

class LiveAssistantAnchorAdapter(data: List<LiveAnchorVO>?): BaseQuickAdapter<LiveAnchorVO, BaseViewHolder>(R.layout.item_live_assistant_anchor, data) {

    override fun convert(helper: BaseViewHolder, item: LiveAnchorVO?) {

        if(item == null)
            return

        // Converts 60dp to pixels for the current screen, so the image is requested at the size it
        // is shown.
        val imgSize = ZbjConvertUtils.dip2px(mContext, 60f)
        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(helper.getView(R.id.img_user), item.userHeadImg, imgSize, imgSize, R.drawable.default_face)
        helper.getView<TextView>(R.id.tv_user_name).text = item.userName

        helper.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("Anchor_Click", ""))

                val intent = Intent(mContext, LiveCenterActivity::class.java)
                // The anchor id is passed as a string extra; when anchorId is null, the extra is
                // null as well.
                intent.putExtra("anchorId", item.anchorId?.toString())
                mContext.startActivity(intent)
            }
        })
    }
}
