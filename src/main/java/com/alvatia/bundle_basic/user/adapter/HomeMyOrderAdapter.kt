/*
 * Binds order-progress tiles, each with a name, an icon, a count badge and a tap target. A state
 * from 1 to 4 picks the entry in nameArr and imgArr at index state minus one. convert writes the
 * chosen name and icon back onto the item, so the values stay on it after binding. A tap is
 * blocked for accounts flagged by PermissionCache; otherwise it opens the item's jumpUrl in the
 * "ten_order_web" bundle and logs a click.
 */
package com.alvatia.bundle_basic.user.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.permission.PermissionCache
import com.alvatia.bundle_basic.user.model.shopCenter.OrderProgressCountResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement

class HomeMyOrderAdapter : BaseQuickAdapter<OrderProgressCountResponse.OrderProgressEntity, BaseViewHolder>(R.layout.item_home_order_count, ArrayList<OrderProgressCountResponse.OrderProgressEntity>()) {
    private val nameArr = arrayOf("待跟单", "待接单", "进行中", "今日任务")
    private val imgArr = intArrayOf(R.mipmap.icon_follow_task, R.mipmap.icon_wait_task, R.mipmap.icon_doing_task, R.mipmap.icon_today_task)

    override fun convert(helper: BaseViewHolder, item: OrderProgressCountResponse.OrderProgressEntity?) {
        // state 1~4 对应 nameArr、imgArr 的下标加一
        if (item == null) return
        // The name table is used only when the server sent no name. For example, state 3 with an
        // empty name takes nameArr[2]; a state outside 1 to 4 leaves the name as it is.
        if (TextUtils.isEmpty(item.name) && item.state != null) {
            if (1 <= item.state && 4 >= item.state) {
                item.name = nameArr[item.state - 1]
            }
        }
        // Unlike the name, the icon is always taken from imgArr when the state is in range,
        // overwriting any iconRes already on the item.
        if (item.state != null) {
            if (1 <= item.state && 4 >= item.state) {
                item.iconRes = imgArr[item.state - 1]
            }
        }
        // An iconRes of 0 means no icon was chosen, and the ImageView is left unchanged.
        if (item.iconRes != 0) {
            helper.setImageResource(R.id.img, item.iconRes)
        }
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.qrb_count, item.count)
        // setGone(id, true) shows the badge, so it is hidden for an empty count and for the exact
        // string "0".
        helper.setGone(R.id.qrb_count, !TextUtils.isEmpty(item.count) && "0" != item.count)
        val frameLayout = helper.getView<FrameLayout>(R.id.img_layout)
        // The unbraced if covers the whole chain, so an empty count leaves the width unchanged. By
        // digit count: "7" gets 42dp, "12" gets 46dp and "100" or longer gets 50dp.
        if (!TextUtils.isEmpty(item.count))
            if (item.count.length == 1) {
                frameLayout.layoutParams.width =
                        ZbjConvertUtils.dip2px(mContext, 42f)
            } else if (item.count.length == 2) {
                frameLayout.layoutParams.width =
                        ZbjConvertUtils.dip2px(mContext, 46f)

            } else {
                frameLayout.layoutParams.width = ZbjConvertUtils.dip2px(mContext, 50f)
            }
        helper.itemView.setOnClickListener(View.OnClickListener {
            // The permission check comes first; when it fails, there is no navigation and nothing
            // is logged.
            if (PermissionCache.getInstance(mContext).noManagerTask()) {
                ZbjToast.show(mContext, "子账号无该权限，请登录主账号")
                return@OnClickListener
            }
            val bundle = Bundle()
            bundle.putString("url", item.jumpUrl)
            ZbjContainer.getInstance().goBundle(mContext, "ten_order_web", bundle)
            // The log label comes from nameArr by state, not from item.name, so names sent by the
            // server don't change it. A state out of range still navigates but logs nothing.
            if (item.state != null) {
                if (1 <= item.state && 4 >= item.state) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                            "my_order", nameArr[item.state - 1]
                    ))
                }

            }
        })
    }
}
