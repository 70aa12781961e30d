/*
 * Binds guarantee labels to item_guarantee_nor rows. The two public flags pick one of three colour
 * schemes for the round tag and the title highlight colour. The flags are read in convert, so a
 * row already on screen keeps its old colours until it is bound again.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse
import com.alvatia.utils.ShowUtils

/**
 * Package：com.alvatia.bundle_server_new.adapter
 */
class SecureShopAdapter :
    BaseQuickAdapter<GuaranteeMoneyResponse.LabelList, BaseViewHolder>(R.layout.item_guarantee_nor) {
    /**
     * Selects the official scheme; when it is false, dialog is ignored.
     */
    var official = false
    /**
     * Within the official scheme, picks the dialog colours over the default ones.
     */
    var dialog = false
    override fun convert(helper: BaseViewHolder?, item: GuaranteeMoneyResponse.LabelList?) {
        if (helper == null) return
        if (item == null) return

        // Each branch casts the tag background to QMUIRoundButtonDrawable to set its fill, so the
        // layout's button must keep that drawable.
        val tag = helper.getView<QMUIRoundButton>(R.id.iv)
        tag.text = item.minimalismWords
        // Only official rows recolour both titles. The non-official branch sets just the tag
        // colours and the highlight colour.
        if (official) {
            if (dialog) {
                (tag.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#3C150F")))
                tag.setTextColor(Color.WHITE)
                helper.setTextColor(R.id.tvMainTitle, Color.parseColor("#3B130E"))
                helper.setTextColor(R.id.tvSubTitle, Color.parseColor("#786C6B"))
            } else {
                (tag.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFE9D6")))
                tag.setTextColor(Color.parseColor("#995F0E"))
                helper.setTextColor(R.id.tvMainTitle, Color.WHITE)
                helper.setTextColor(R.id.tvSubTitle, Color.parseColor("#FFECE3"))
            }

            // The text, a highlight colour, and the <g> and </g> markers go to
            // ShowUtils.getHighLightShowV3. Official rows pass the same highlight colour in dialog
            // and default modes.
            helper.setText(
                R.id.tvMainTitle,
                ShowUtils.getHighLightShowV3(item.labelName, "#FF9808", "<g>", "</g>")
            )
            helper.setText(
                R.id.tvSubTitle,
                ShowUtils.getHighLightShowV3(item.calculationRulesExplainPrefix, "#FF9808", "<g>", "</g>")
            )
        } else {
            (tag.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#04A64F")))
            tag.setTextColor(Color.WHITE)
            helper.setText(
                R.id.tvMainTitle,
                ShowUtils.getHighLightShowV3(
                    item.labelName,
                    "#01A04B",
                    "<g>",
                    "</g>"
                )
            )
            helper.setText(
                R.id.tvSubTitle,
                ShowUtils.getHighLightShowV3(item.calculationRulesExplainPrefix, "#01A04B", "<g>", "</g>")
            )
        }
    }
}
