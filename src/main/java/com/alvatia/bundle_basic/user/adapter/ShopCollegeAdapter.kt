/*
 * Binds college entries as an image and a title. Each image is downloaded into the row's ImageView
 * through ZbjImageCache, with default_ico passed as the default drawable. Tapping a row opens the
 * item's url in the "web" bundle and logs a "class_guide" click tagged with the item's title.
 */
package com.alvatia.bundle_basic.user.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCollegeResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement

class ShopCollegeAdapter : BaseQuickAdapter<ShopCollegeResponse.ShopCollegeItem, BaseViewHolder>(R.layout.item_shop_user_college_item, ArrayList<ShopCollegeResponse.ShopCollegeItem>()) {

    override fun convert(helper: BaseViewHolder, item: ShopCollegeResponse.ShopCollegeItem?) {
        if (item == null) return
        ZbjImageCache.getInstance().downloadImage(helper.getView<ImageView>(R.id.college_image), item.icon, R.drawable.default_ico)
        helper.setText(R.id.college_name, item.title)
        helper.itemView.setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            bundle.putString("url", item.url)
            // Navigation happens before logging on every tap; the click has no permission check.
            ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                "class_guide", item.title
            ))
        })
    }
}
