/*
 * Binds each AnchorInfo to a row showing a 60dp center-cropped avatar and the user name. A tap on
 * the row's delete button calls the optional OperListener and then redraws the whole list.
 */
package com.alvatia.bundle_live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_live.model.AnchorInfo
import com.alvatia.client.R

class ForbidTalkAdapter(data: List<AnchorInfo>?) : BaseQuickAdapter<AnchorInfo, BaseViewHolder>(R.layout.item_live_forbid_talk, data) {

    /**
     * Optional callback set by the owner; when it is null, a delete tap still redraws the list but
     * reports nothing.
     */
    var mOperListener: OperListener? = null

    override fun convert(helper: BaseViewHolder, item: AnchorInfo?) {

        if (item == null)
            return

        val imgSize = ZbjConvertUtils.dip2px(mContext, 60f)
        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(helper.getView<ImageView>(R.id.img_user), item.userAvatar, imgSize, imgSize, R.drawable.default_face)
        helper.getView<TextView>(R.id.tv_user_name).text = item.userName

        helper.getView<QMUIRoundButton>(R.id.btn_delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mOperListener != null) {
                    mOperListener!!.onDeleteRequest(item)
                }
                // Redraws every row after the listener has run, so any removal it made from the
                // backing data becomes visible.
                notifyDataSetChanged()
            }
        })
    }

    interface OperListener {
        fun onDeleteRequest(item: AnchorInfo?)
    }
}
