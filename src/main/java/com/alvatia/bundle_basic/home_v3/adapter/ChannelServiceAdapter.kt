/*
 * Binds service cards for a channel list: each row shows cover, name, shop name, a price block and
 * a consult button, with visibility, button colours, corner radii and item width driven by the
 * optional channelConfig. Tapping the button logs the shop and service ids and opens the login
 * dialog with a callback holding this adapter and the item. fetChanceId turns the item's fields
 * into one ChanceIDManager request and hands results to the given callback through
 * ChannelServiceFetChanceIdWrapper.
 */
package com.alvatia.bundle_basic.home_v3.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_channel.modle.ChannelServiceItem
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchServicesNewBResponse.InnerDataBean
import com.alvatia.config.ClickElement
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.ImTranscodeUtil

class ChannelServiceAdapter(
    data: List<InnerDataBean>
) :
    BaseQuickAdapter<InnerDataBean, BaseViewHolder>(R.layout.item_official_service_item, data) {

    /**
     * Set from outside; while null, title, subtitle and price keep the layout's visibility, the
     * button keeps its default look and the item width is unchanged.
     */
    var channelConfig: ChannelServiceItem.Data? = null

    override fun convert(holder: BaseViewHolder, item: InnerDataBean?) {
        // Null items bind nothing, so the recycled view keeps its previous content.
        if (null == item) {
            return
        }
        val rivHead = holder.getView<QMUIRadiusImageView2>(R.id.riv_head)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvSubTitle = holder.getView<TextView>(R.id.tv_subtitle)
        val tvPriceMark = holder.getView<TextView>(R.id.tv_price_mark)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvPriceUnit = holder.getView<TextView>(R.id.tv_price_unit)

        // The tag is shown only for shops whose shopType is 1, the same test fetChanceId uses to
        // choose its shop-related arguments.
        if (null != item.shopVO && item.shopVO?.shopType == 1) {
            holder.getView<View>(R.id.tv_tag).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.tv_tag).visibility = View.GONE
        }

        rivHead.setHideRadiusSide(3)
        // A null or empty coverPic falls back to the bundled default cover.
        if (item.coverPic != null && item.coverPic!!.isNotEmpty()) {
            GlideUtils.showImage(rivHead, item.coverPic)
        } else {
            rivHead.setImageResource(R.drawable.default_cover_image)
        }
        tvTitle.text = item.name
        tvSubTitle.text = item.shopName
        // price must be non-null here. Origin "0" and a null or empty origin both go to the t_zmn
        // tag check; any other origin is shown with ".00" removed and the unit "起", e.g. "199.00"
        // becomes "199" while "12.50" stays as is.
        val priceData = item.price!!
            if (priceData.origin != "0") {
                if (!priceData.origin.isNullOrEmpty()) {
                    tvPriceMark.visibility = View.VISIBLE
                    tvPriceUnit.visibility = View.VISIBLE
                    tvPrice.text = priceData.origin?.replace(".00", "")
                    tvPriceUnit.text = "起"
                } else {
                    // Items tagged t_zmn show a fixed "30" with "/起"; others hide the mark and
                    // unit and show price.format as given.
                    if (item.tags != null && item.tags!!.containsKey("t_zmn")) {
                        tvPriceMark.visibility = View.VISIBLE
                        tvPriceUnit.visibility = View.VISIBLE
                        tvPrice.text = "30"
                        tvPriceUnit.text = "/起"
                    } else {
                        tvPriceUnit.visibility = View.GONE
                        tvPriceMark.visibility = View.GONE
                        tvPrice.text = priceData.format
                    }
                }
            } else {
                if (item.tags != null && item.tags!!.containsKey("t_zmn")) {
                    tvPriceMark.visibility = View.VISIBLE
                    tvPriceUnit.visibility = View.VISIBLE
                    tvPrice.text = "30"
                    tvPriceUnit.text = "/起"
                } else {
                    tvPriceUnit.visibility = View.GONE
                    tvPriceMark.visibility = View.GONE
                    tvPrice.text = priceData.format
                }
            }

        // The button is made visible first; when channelConfig is set, its imBtnStyle can hide it
        // again below.
        holder.getView<View>(R.id.bt_im).visibility = View.VISIBLE
        channelConfig?.let {
            // Each flag must equal "show" exactly; null or any other value hides the view.
            if (it.showTitle == "show") {
                tvTitle.visibility = View.VISIBLE
            } else {
                tvTitle.visibility = View.GONE
            }

            if (it.showDesc == "show") {
                tvSubTitle.visibility = View.VISIBLE
            } else {
                tvSubTitle.visibility = View.GONE
            }

            if (it.showPrice == "show") {
                holder.getView<LinearLayout>(R.id.ll_price).visibility = View.VISIBLE
            } else {
                holder.getView<LinearLayout>(R.id.ll_price).visibility = View.GONE
            }

            // A null imBtnText falls back to "咨询".
            holder.getView<QMUIRoundButton>(R.id.bt_im).let { btIm ->
                btIm.text = it.imBtnText ?: "咨询"

                val imBtnStyle = it.imBtnStyle
                // Styles 1, 5 and 6 are outline buttons with orange text on a transparent fill; 2,
                // 3 and 4 are white text on an orange fill; any other value hides the button,
                // though its text and click listener are still set.
                if (imBtnStyle == 1 || imBtnStyle == 5 || imBtnStyle == 6) {
                    btIm.visibility = View.VISIBLE
                    btIm.setTextColor(Color.parseColor("#ff6900"))
                } else if (imBtnStyle == 2 || imBtnStyle == 3 || imBtnStyle == 4) {
                    btIm.visibility = View.VISIBLE
                    btIm.setTextColor(Color.WHITE)
                } else {
                    btIm.visibility = View.GONE
                }

                (btIm.getBackground() as QMUIRoundButtonDrawable).run {
                    // The background must be a QMUIRoundButtonDrawable or the cast throws.
                    // cornerRadii takes eight floats, an x and y radius for each of the four
                    // corners: 3dp for styles 1 and 2, 12dp for 3 and 5, 0 for 4 and 6; dip2px
                    // turns dp into pixels for the view's density.
                    when (imBtnStyle) {
                        1 -> {//描边方
                            setBgData(ColorStateList.valueOf(Color.TRANSPARENT))
                            ZbjConvertUtils.dip2px(btIm.context, 3f).toFloat().let {
                                cornerRadii = floatArrayOf(it, it, it, it, it, it, it, it)
                            }
                            this
                        }
                        2 -> { //橙色方
                            setBgData(ColorStateList.valueOf(Color.parseColor("#FF6900")))
                            ZbjConvertUtils.dip2px(btIm.context, 3f).toFloat().let {
                                cornerRadii = floatArrayOf(it, it, it, it, it, it, it, it)
                            }
                            this
                        }
                        3 -> { //橙色圆
                            setBgData(ColorStateList.valueOf(Color.parseColor("#FF6900")))
                            ZbjConvertUtils.dip2px(btIm.context, 12f).toFloat().let {
                                cornerRadii = floatArrayOf(it, it, it, it, it, it, it, it)
                            }
                            this
                        }

                        4 -> { //橙色尖
                            setBgData(ColorStateList.valueOf(Color.parseColor("#FF6900")))
                            cornerRadii = floatArrayOf(
                                0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                            )
                            this
                        }

                        5 -> {//描边圆
                            setBgData(ColorStateList.valueOf(Color.TRANSPARENT))
                            ZbjConvertUtils.dip2px(btIm.context, 12f).toFloat().let {
                                cornerRadii = floatArrayOf(it, it, it, it, it, it, it, it)
                            }
                            this
                        }
                        6 -> { //描边尖
                            setBgData(ColorStateList.valueOf(Color.TRANSPARENT))
                            cornerRadii = floatArrayOf(
                                0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                            )
                            this
                        }
                        else -> this
                    }
                }
            }
        }

        // The listener is set on every bind, replacing the one from the previous item on a
        // recycled holder, so each click uses this row's item.
        holder.getView<QMUIRoundButton>(R.id.bt_im).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("hot_service_im", "${item.shopId}-${item.id}")
            )
            //登录相关弹窗
            DemandLoginDialogUtil.showDemandLoginDialog(
                mContext,
                ChannelServiceConvertCallback(this, item)
            )

        }

        // In scroll style each card is a third of BaseApplication.WIDTH, e.g. 1080 gives 360;
        // integer division drops the remainder, so 1000 gives 333.
        if (channelConfig?.listStyle == "scroll") {
            holder.itemView.layoutParams.width = (BaseApplication.WIDTH / 3)
        }
    }

    /**
     * Builds one ChanceIDManager request from the item; the callback receives a chance id, an
     * error message and a recall flag, and defaults to ChannelServiceFetChanceIdDefault for this
     * adapter's context.
     */
    fun fetChanceId(
        item: InnerDataBean,
        callback: (chanceId: String?, errorMsg: String?, recall: Boolean?) -> Unit =
            ChannelServiceFetChanceIdDefault(mContext)
    ) {
        // A fresh manager is created per call, so the adapter holds no request state between
        // calls.
        val manager = ChanceIDManager()
        return manager.fetChanceId(
            mContext, "4577", item.category3Id.let {
                // A null or empty category3Id is sent as null. Any other value goes through toInt, so it
                // must be numeric.
                if (it.isNullOrEmpty())
                    null
                else
                    it!!.toInt()
            }, item.category3Name, item.shopId.toString(), mutableListOf(
                1455, 1461, 1240
            ), item.id.toString(), 2, 1, 4, if (null != item.shopVO && item.shopVO?.shopType == 1) {
                // Shops with shopType 1 get 4 here and -1 otherwise; the same test below switches
                // the two scene values.
                4
            } else {
                -1
            }
            , "APP频道首页-${item.name}服务-在线咨询",
            if (null != item.shopVO && item.shopVO?.shopType == 1) {
                // For shopType 1 the first scene entry is passed through ImTranscodeUtil.transcode
                // and parsed with toInt, so the transcoded result must be numeric; other shops get
                // the entry unchanged.
                ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2121_857[0]).toInt()
            } else {
                FasterIMSceanUtils().scean_5_2121_857[0]
            }
            ,if (null != item.shopVO && item.shopVO?.shopType == 1) {
                // Same rule for the second scene entry.
                ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2121_857[1]).toInt()
            } else {
                FasterIMSceanUtils().scean_5_2121_857[1]
            },
            item.name, FetIMUrlManager().getImUrl(
                2,
                item.shopId.toString(),
                item.id.toString(),
                null,
                item.shopName
            ),
            LogicValueUtils.classifiedChannelHotserviceZxzx[0],
            call = ChannelServiceFetChanceIdWrapper(callback),pagePoint ="APP-channel-hotfw-card-consult"
        )
    }

}
