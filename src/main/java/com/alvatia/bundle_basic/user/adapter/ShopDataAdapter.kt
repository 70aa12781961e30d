/*
 * Shows up to nine data tiles in a grid, followed by a trailing add tile that opens
 * AttentionDataManageActivity. Each data tile shows its value followed by its unit, and its name.
 * Tapping a tile with isHasAuth opens one fixed data web page and logs a "more_data" click. Every
 * cell, tile or add entry, is resized on each bind to a third of the screen width after removing
 * 32dp, and to 90dp in height.
 */
package com.alvatia.bundle_basic.user.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.user.activity.AttentionDataManageActivity
import com.alvatia.bundle_basic.user.model.shopCenter.AttentionDataItem
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.ShowUtils

class ShopDataAdapter(context: Context, data: List<AttentionDataItem>?) : BaseRecyclerAdapter<AttentionDataItem>(context, data) {

    override fun getItemLayoutId(viewType: Int): Int {
        // The add entry uses the view_add_grid layout; every other position uses the data tile
        // layout.
        return if (viewType == TYPE_ITME) R.layout.item_home_shop_data else R.layout.view_add_grid
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position can be the add entry, and only when the list size isn't exactly
        // 9. For example, 4 items give a count of 5, and position 4 is the add entry.
        return if (position + 1 == itemCount && mData.size != 9) TYPE_FOOTER else TYPE_ITME
    }

    // 末尾追加一个添加入口，满 9 项时不再显示
    override fun getItemCount(): Int {
        return if (mData.size != 9) mData.size + 1 else mData.size
    }

    override fun bindData(helper: RecyclerViewHolder, position: Int, item: AttentionDataItem?) {
        if (getItemViewType(position) == TYPE_ITME) {
            if (item == null) {
                return
            }
            helper.setText(R.id.tv_value, ShowUtils.showString(item.value) + ShowUtils.showString(item.unit))
            helper.setText(R.id.tv_name, ShowUtils.showString(item.showName))
            helper.itemView.setOnClickListener(View.OnClickListener {
                // A tile without auth shows the sub-account toast and neither navigates nor logs.
                if (!item.isHasAuth) {
                    ZbjToast.show(mContext, "子账号无该权限，请登录主账号")
                    return@OnClickListener
                }
                val bundle = Bundle()
                // Every data tile opens the same Config URL, whichever item was tapped.
                bundle.putString("url", Config.DINGPA_WEB_DATA_URL)
                ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                    "more_data", null
                ))
            })
        } else {
            helper.itemView.setOnClickListener {
                mContext.startActivity(Intent(mContext, AttentionDataManageActivity::class.java))
                ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                    "add_data", null
                ))
            }
        }
        // With a WIDTH of 1080 and 32dp converting to 96, each cell is (1080 - 96) / 3 = 328 wide,
        // using integer division.
        val width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 32f)) / 3
        helper.itemView.layoutParams.width = width
        helper.itemView.layoutParams.height = ZbjConvertUtils.dip2px(mContext, 90f)
    }

    companion object {

        val TYPE_ITME = 0

        var TYPE_FOOTER = 1
    }
}
