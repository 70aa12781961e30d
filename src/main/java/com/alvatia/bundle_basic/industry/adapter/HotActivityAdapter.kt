/*
 * Binds hot activity entries into a BaseQuickAdapter list, one card per ActivityInfo, using
 * view_hot_activity_item. convert fills in the banner, the member level label, the title, the
 * location and the start time. It also makes the card open the activity detail page in the web
 * bundle and log a click.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.model.ActivityInfo
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.DateUtils

class HotActivityAdapter(data: List<ActivityInfo>?) :
    BaseQuickAdapter<ActivityInfo, BaseViewHolder>(R.layout.view_hot_activity_item, data) {

    override fun convert(helper: BaseViewHolder, item: ActivityInfo?) {
        // A null item returns at once and leaves the recycled row's views as they were.
        if (item == null) {
            return
        }
        val headImage: QMUIRadiusImageView =
            helper.getView(R.id.activity_head_item_image)
        ZbjImageCache.getInstance().downloadImage(
            headImage,
            item.bannerUrl,
            R.drawable.default_ico
        )
        val identity =
            helper.getView(R.id.activity_head_item_identity) as TextView
        bindLevel(identity, item.limitMemberLevel)
        val detail =
            helper.getView(R.id.activity_head_item_detail) as TextView
        detail.text = item.activityTitle
        val address =
            helper.getView(R.id.activity_head_item_address) as TextView
        // The province is prefixed only when it differs from the city: province A with city B
        // shows AB, while equal names show the city once.
        address.text =
            if (!item.provinceName.equals(item.cityName)) item.provinceName + item.cityName else item.cityName
        val time =
            helper.getView(R.id.activity_head_item_time) as TextView
        time.text = DateUtils.getSpaceTime(item.beginTime)
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                // 跳转到活动详情
                val bundle = Bundle()
                // The detail URL is Config.ACTVITITY_DETAIL with the activity id appended.
                bundle.putString(
                    "url",
                    Config.ACTVITITY_DETAIL + item.id
                )
                ZbjContainer.getInstance()
                    .goBundle(mContext, "web", bundle)
                // The click log carries an empty value instead of an item id.
                val e = ClickElement("hotactivity", "")
                ZbjClickManager.getInstance().insertNormalLog(e)
            }
        })
    }

    private fun bindLevel(identity: TextView, level: Int) {
        // Only levels 7 and 8 map to a label; any other level leaves str empty, and the view is
        // hidden.
        var str = ""
        if (level == 7) {
            str = "在线会员"
        }
        if (level == 8) {
            str = "工场会员"
        }
        if (!ZbjStringUtils.isEmpty(str)) {
            identity.visibility = View.VISIBLE
            identity.text = str
        } else {
            identity.visibility = View.GONE
        }
    }
}
