/*
 * Binds each LiveAnchorVO to a row with the user's head image, falling back to the default face,
 * and the user name. Taps on the row's delete button go to the optional OperListener.
 */
package com.alvatia.bundle_live.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_live.model.LiveAnchorVO
import com.alvatia.client.R

class LiveAdminAdapter(data: List<LiveAnchorVO>?): BaseQuickAdapter<LiveAnchorVO ,BaseViewHolder>
    ( R.layout.item_live_admin, data) {

    var mOperListener: OperListener?= null

    override fun convert(helper: BaseViewHolder, item: LiveAnchorVO?) {

        if(item == null)
            return

        ZbjImageCache.getInstance().downloadImage(helper.getView(R.id.img_user), item.userHeadImg, R.drawable.default_face)
        helper.getView<TextView>(R.id.tv_user_name).text = item.userName

        // No redraw follows the callback here, so this adapter does not refresh the rows after any
        // change the listener makes to the data.
        helper.getView<QMUIRoundButton>(R.id.btn_delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(mOperListener != null) {
                    mOperListener!!.onDeleteRequest(item)
                }
            }
        })
    }

    interface OperListener {
        fun onDeleteRequest(item: LiveAnchorVO?)
    }
}
