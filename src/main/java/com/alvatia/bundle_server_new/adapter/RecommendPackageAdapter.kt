/*
 * Binds recommended package services to item_recommend_package rows. It sizes the picture, formats
 * packagePrice, and loads serviceImgPic through ZbjImageCache with default_face as the fallback
 * drawable.
 */
package com.alvatia.bundle_server_new.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import java.math.BigDecimal
import java.math.RoundingMode

class RecommendPackageAdapter : BaseQuickAdapter<ServiceStandardResponse.JdyActPackageServiceInfoVOS, BaseViewHolder>(
    R.layout.item_recommend_package
) {
    override fun convert(helper: BaseViewHolder?, item: ServiceStandardResponse.JdyActPackageServiceInfoVOS?) {
        if (helper == null) return
        if (item == null) return

        val ivImg = helper.getView<ImageView>(R.id.ivPicture)
        // Four pictures share the width left after 58dp. For example, a WIDTH of 1080 minus 58dp
        // at 174px gives 906/4 = 226 by integer division, and the height is then 226*49/79 = 140.
        val imgWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 58f)) / 4
        val imgHeight = imgWidth * 49 / 79
        ivImg.layoutParams.width = imgWidth
        ivImg.layoutParams.height = imgHeight
        item.packagePrice.orEmpty().let {
            // A null price shows 0. Only prices above 10000 are divided, so "25000" divides
            // exactly to 2.5 and is shown with the 万 suffix.
            if (it.isNotEmpty() && it.toDouble() > 10000) {
                helper.setText(R.id.tvPrice, "搭配价￥${BigDecimal(it).divide(
                    BigDecimal(10000)).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()}万")
            } else if (it.isNotEmpty()) {
                // Scale 2 with DOWN truncates, so "12.345" shows 12.34. Exactly "10000" lands
                // here, and toPlainString keeps it from printing as 1E+4 after the zeros are
                // stripped.
                helper.setText(R.id.tvPrice, "搭配价￥${BigDecimal(it).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()}")
            } else {
                helper.setText(R.id.tvPrice, "搭配价￥0")
            }
        }

        ZbjImageCache.getInstance().downloadImage(ivImg, item.serviceImgPic, R.drawable.default_face)
    }
}
