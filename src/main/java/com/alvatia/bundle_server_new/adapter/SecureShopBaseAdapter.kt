/*
 * Binds base guarantee labels to item_guarantee_nor rows. Each row shows either an icon image or a
 * coloured text tag, then a plain title and explanation. The official and dialog flags choose
 * colours as in SecureShopAdapter and are read at bind time.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse

/**
 * Package：com.alvatia.bundle_server_new.adapter
 */
class SecureShopBaseAdapter :
    BaseQuickAdapter<GuaranteeMoneyResponse.BaseLabelList, BaseViewHolder>(R.layout.item_guarantee_nor) {
    /**
     * Selects official colours for the tag and the titles; dialog matters only when this is true.
     */
    var official = false
    var dialog = false
    override fun convert(helper: BaseViewHolder?, item: GuaranteeMoneyResponse.BaseLabelList?) {
        if (helper == null) return
        if (item == null) return

        val tag = helper.getView<QMUIRoundButton>(R.id.iv)
        val image = helper.getView<ImageView>(R.id.iv_tag)
        // A null or empty minimalismWords selects the icon. Each branch sets both visibilities, so
        // a recycled row does not keep the other view shown.
        if (item.minimalismWords.isNullOrEmpty()) {
            //显示图片
            image.visibility = View.VISIBLE
            tag.visibility = View.GONE
            // minimalismIconUrl loads into iv_tag, with default_face as the fallback drawable.
            ZbjImageCache.getInstance().downloadImage(image, item.minimalismIconUrl, R.drawable.default_face)
        } else {
            image.visibility = View.GONE
            tag.visibility = View.VISIBLE
            tag.text = item.minimalismWords
            if (official) {
                if (dialog) {
                    (tag.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#3C150F")))
                    tag.setTextColor(Color.WHITE)
                } else {
                    (tag.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFE9D6")))
                    tag.setTextColor(Color.parseColor("#995F0E"))
                }
            } else {
                (tag.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#01A04B")))
                tag.setTextColor(Color.WHITE)
            }
        }
        // Title colours follow the official scheme for icon and text-tag rows alike.
        if (official) {
            helper.setTextColor(R.id.tvMainTitle, if (dialog) Color.parseColor("#3B130E") else Color.WHITE)
            helper.setTextColor(R.id.tvSubTitle, Color.parseColor(if (dialog) "#786C6B" else "#FFECE3"))
        }

        // Titles are set as plain text, without the <g> highlight markup that SecureShopAdapter
        // passes through ShowUtils.
        helper.setText(R.id.tvMainTitle, item.labelName)
        helper.setText(R.id.tvSubTitle, item.labelExplain)
    }
}
