/*
 * Binds each FShopVO provider record to one card row, filling the avatar and type tags, skill
 * chips, name, invite state, price, specialty and case text, case previews, level, score, comment,
 * counts and membership badge. BaseQuickAdapter calls convert for each row it shows, often on a
 * recycled holder. That is why branches set a view's visibility in both directions, and why chips
 * and images are cleared or reset before refilling. Taps are passed to the optional
 * OnMyItemClickListener together with the holder's layout position read at tap time. Remote images
 * load through ZbjImageCache, with a drawable resource passed alongside each request.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.utils.span.SpanTextUtils

/**
 * The row layout is fixed to item_personnel_card. The listener is a public var, so it can be
 * swapped after construction and is null-checked on every tap.
 */
class InviteBySelfRecommendItemAdapter(data: MutableList<FShopVO>?, var itemClickListener: OnMyItemClickListener? = null) :
    BaseQuickAdapter<FShopVO, BaseViewHolder>(R.layout.item_personnel_card, data) {

    /**
     * Callbacks have empty default bodies, so a subclass overrides only the events it cares about.
     */
    abstract class OnMyItemClickListener {
        open fun onNotInterest(item: FShopVO?, position: Int, reason: DislikeProviderReasonReponse.Reason?) {}
        open fun onContact(item: FShopVO?, position: Int) {}
        open fun onItemClick(item: FShopVO?, position: Int) {}
        open fun onInvite(item: FShopVO?, position: Int) {}
    }

    /**
     * 记录条数
     */
    var recordCount = 0

    /**
     * The lint warning is suppressed because score and comment text are built by string
     * concatenation and assigned directly.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: FShopVO?) {
        // Recycled holders may still show the not-interest reason, the not-interest button or the
        // invite button from an earlier item, so they start hidden.
        holder.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = View.GONE
        holder.getView<ImageView>(R.id.rb_notInterest).visibility = View.GONE
        holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
        // layoutPosition is read inside the lambda, so the reported position matches the row's
        // place at tap time, not at bind time.
        holder.getView<QMUIRoundButton>(R.id.rb_contact).setOnClickListener {
            itemClickListener?.onContact(item, holder.layoutPosition)
        }
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }

        val qrivHead = holder.getView<QMUIRadiusImageView2>(R.id.qriv_avatar)
        val strbfTagList = StringBuilder()
        // Any userType other than origin 2 falls into the personal branch, including a null item
        // or a null userType. The avatar is square with a 3dp radius only for the first label.
        if (item?.userType?.origin == 2) {
            strbfTagList.append("企业")
            qrivHead.isCircle = false
            qrivHead.radius = QMUIDisplayHelper.dp2px(mContext, 3)
        } else {
            strbfTagList.append("个人")
            qrivHead.isCircle = true
        }
        if (item?.gradeDTO?.brandTab?.origin == "1") {
            strbfTagList.append(" ｜ 品牌名店")
        }
        val shopStoreFormat = item?.oldStore?.format
        if (!shopStoreFormat.isNullOrEmpty()) {
            // The tag line is fed to Html.fromHtml, so this separator can carry its own light grey
            // font colour. The other text stays plain.
            strbfTagList.append(" <font color=\"#d8d8d8\">｜</font> $shopStoreFormat")
        }

        holder.getView<TextView>(R.id.tv_tag).text =
            Html.fromHtml(strbfTagList.toString())

        // The default cover is set before any download starts. Without it, a recycled row with a
        // null avatar would keep the previous item's picture.
        qrivHead.setImageResource(R.drawable.default_cover_image)
        item?.avatar?.let {
            ZbjImageCache.getInstance().downloadImageBySize(
                qrivHead,
                it,
                200,
                200,
                R.drawable.default_cover_image
            )
        }
        val flTag = holder.getView<QMUIFloatLayout>(R.id.fl_tag)
        if (!item?.skillExts.isNullOrEmpty()) {
            flTag.visibility = View.VISIBLE
            // Chips from the previous binding are removed first, otherwise they would pile up on a
            // reused FloatLayout.
            flTag.removeAllViews()
            // At most ten skill chips are inflated, even when skillExts is longer.
            for (i in 0 until minOf(10, item!!.skillExts!!.size)) {
                val providerTag = View.inflate(mContext, R.layout.item_person_card_tag, null) as TextView
                providerTag.text = item.skillExts!![i].name
                flTag.addView(providerTag)
            }

        } else {
            flTag.visibility = View.GONE
        }

        holder.getView<TextView>(R.id.tv_name).text = item?.name ?: "暂无"
        var isInvite = false
        if (item?.hasRecommendInvite() != true) {
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.VISIBLE
        } else {
            isInvite = true
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.VISIBLE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.GONE
        }
        // This check decides the final invite state and overrides the branch above. The invite
        // button ends up visible only when hasInvite is not "1" and hasRecommendInvite() is not
        // true. In every other case the invited marker shows instead.
        if (item?.hasInvite == "1" || isInvite) {
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.VISIBLE
        } else {
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.VISIBLE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.GONE
        }

        // Only the exact string "2" shows the iv_yy marker. Every other value, and a null item,
        // hides it.
        if (item?.hasInvite == "2") {
            holder.getView<ImageView>(R.id.iv_yy).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.iv_yy).visibility = View.GONE
        }
        // Price is hidden only when both bounds are exactly zero
        if (!(item?.price?.minPrice == 0.0f && item?.price?.maxPrice == 0.0f)) {
            holder.getView<TextView>(R.id.tv_priceDesc).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_price).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_priceDesc).text = "该类服务均价"
            holder.getView<TextView>(R.id.tv_price).text =  item?.price?.format
        } else {
            holder.getView<TextView>(R.id.tv_priceDesc).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_price).visibility = View.GONE
        }

        // The label and separator literals are handed to getSpecailStr together with the
        // resources, and the returned text goes through SpanTextUtils.
        SpanTextUtils.setText(holder.getView<TextView>(R.id.tv_special), item?.getSpecailStr(holder.itemView.context.resources, "擅长：", "，"))


        if (!item?.caseTitles.isNullOrEmpty()) {
            holder.getView<TextView>(R.id.tv_case).visibility = View.VISIBLE
            SpanTextUtils.setText(
                holder.getView<TextView>(R.id.tv_case),
                item?.getCasesStr(holder.itemView.context.resources)
            )
        } else {
            holder.getView<TextView>(R.id.tv_case).visibility = View.GONE

        }
        // Three or more cases show the three-image row with covers only. One or two cases show
        // just the first case, with its cover, title and info line. An empty or null list hides
        // both layouts.
        if (!item?.ftCases.isNullOrEmpty()) {
            if (item?.ftCases!!.size >= 3) {
                holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.VISIBLE
                holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.GONE
                val caseImg = holder.getView<ImageView>(R.id.iv_case_1)
                val caseLp = caseImg.layoutParams
                // All three tiles share one width: screen width minus 84dp, split three ways.
                // Height keeps a 98:59 ratio with integer division. For example, WIDTH 1080 at
                // density 3 gives (1080 - 252) / 3 = 276 wide and 276 * 59 / 98 = 166 high. Each
                // image is then requested at WIDTH/4 by WIDTH/6, which is 270 by 180 in this case.
                caseLp.width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(caseImg.context, 84f)) / 3
                caseLp.height = caseLp.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    caseImg,
                    item.ftCases!![0].cover,
                    BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6,
                    R.drawable.default_cover_image
                )

                val caseImg1 = holder.getView<ImageView>(R.id.iv_case_2)
                val caseLp1 = caseImg1.layoutParams
                caseLp1.width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(caseImg1.context, 84f)) / 3
                caseLp1.height = caseLp1.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    caseImg1,
                    item!!.ftCases!![1].cover,
                    BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6,
                    R.drawable.default_cover_image
                )
                val caseImg2 = holder.getView<ImageView>(R.id.iv_case_3)
                val caseLp2 = caseImg2.layoutParams
                caseLp2.width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(caseImg2.context, 84f)) / 3
                caseLp2.height = caseLp2.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    caseImg2,
                    item.ftCases!![2].cover,
                    BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6,
                    R.drawable.default_cover_image
                )
            } else {
                holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
                holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.VISIBLE
                holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
                // The single-case image reuses the same one-third width and 98:59 height formula
                // as each tile in the three-image row.
                val caseImg = holder.getView<ImageView>(R.id.iv_case)
                val caseLp = caseImg.layoutParams
                caseLp.width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(caseImg.context, 84f)) / 3
                caseLp.height = caseLp.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(
                    caseImg,
                    item.ftCases!![0].cover,
                    BaseApplication.WIDTH / 4,
                    BaseApplication.WIDTH / 6,
                    R.drawable.default_cover_image
                )
                holder.getView<TextView>(R.id.tv_case_title).text = item.ftCases!![0].name
                val extTag = StringBuilder()
                if (!item.ftCases!![0].ext.isNullOrEmpty()) {
                    // Each ext name gets a leading dot, capped at ten entries, and substring(1)
                    // drops the first dot. For example, names A and B build "·A·B" and display
                    // "A·B".
                    for (i in 0 until minOf(10, item.ftCases!![0].ext.size)) {
                        extTag.append("·").append(item.ftCases!![0].ext[i].valueName)
                    }
                    holder.getView<TextView>(R.id.tv_case_info)
                        .text = extTag.substring(1)

                } else {
                    // The info line is cleared explicitly so a recycled row does not keep the
                    // previous case's text.
                    holder.getView<TextView>(R.id.tv_case_info)
                        .text = ""
                }

            }
        } else {
            holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
            holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.GONE
        }


        // The level badge is requested at 300 by 100, with -1 passed where the other calls pass
        // the default cover drawable.
        if (!TextUtils.isEmpty(item?.star?.imgUrl)) {
            holder.getView<ImageView>(R.id.iv_level).visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImageBySize(
                holder.getView<ImageView>(R.id.iv_level),
                item?.star?.imgUrl,
                300,
                100,
                -1
            )
        } else {
            holder.getView<ImageView>(R.id.iv_level).visibility = View.GONE
        }


        // The score is hidden by default. It reappears only when proto is present and converts to
        // a nonzero float.
        holder.getView<TextView>(R.id.tv_score).visibility = View.GONE
        item?.score?.proto?.let {
            if (it.toFloat()  != 0.0F){
                holder.getView<TextView>(R.id.tv_score).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_score).text = "${it.toFloat()}${item?.score?.format ?: ""}"
                // The background is chosen by the final text length. A score of 4.5 with a null
                // format gives "4.5", three characters, so it gets icon_card_score_bg. Text of
                // five or more characters gets icon_card_score_bg1.
                if (holder.getView<TextView>(R.id.tv_score).text.length >= 5) {
                    holder.getView<TextView>(R.id.tv_score)
                        .setBackgroundResource(R.drawable.icon_card_score_bg1)
                } else {
                    holder.getView<TextView>(R.id.tv_score)
                        .setBackgroundResource(R.drawable.icon_card_score_bg)
                }
            }
        }
        if (!item?.comment.isNullOrEmpty()){
            holder.getView<RelativeLayout>(R.id.layout_pj).visibility = View.VISIBLE
            // The comment is wrapped in typographic quotation marks before display.
            holder.getView<TextView>(R.id.tv_pj).text = "“"+item?.comment+"”"
        }else{
            holder.getView<RelativeLayout>(R.id.layout_pj).visibility = View.GONE
        }
        // A null saleCount origin shows as an empty string rather than "null".
        holder.getView<TextView>(R.id.tv_gz_count).text = "${item?.saleCount?.origin ?: ""}"
        holder.getView<TextView>(R.id.tv_eval).text = item?.goodCommentRate?.format
        // The online badge depends only on whether visitTime has non-empty formatted text.
        if (item?.visitTime?.format.isNullOrEmpty()){
            holder.getView<View>(R.id.qrb_online).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.qrb_online).visibility = View.VISIBLE
        }

        val qrivQft = holder.getView<QMUIRadiusImageView2>(R.id.qriv_qft)

        // When memberTypeVlog is 0 and the member text starts with this fixed prefix, the first
        // mark icon is shown. The return then skips the when block, which is the last step of
        // binding.
        if (item?.memberTypeVlog == 0 && item?.memberTypeText?.startsWith("企服通定制版") == true) {
            qrivQft.visibility = View.VISIBLE
            qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark, null))
            return
        }
        // Values 1 to 5 each map to their own mark drawable. Any other value, including null and 0
        // without the prefix, hides the badge so a recycled row does not keep one.
        when(item?.memberTypeVlog){
            1 ->{
                qrivQft.visibility = View.VISIBLE
                qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark, null))
            }
            2 ->{
                qrivQft.visibility = View.VISIBLE
                qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark2, null))
            }
            3 ->{
                qrivQft.visibility = View.VISIBLE
                qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark3, null))
            }
            4 ->{
                qrivQft.visibility = View.VISIBLE
                qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark4, null))
            }
            5 ->{
                qrivQft.visibility = View.VISIBLE
                qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark5, null))
            }
            else -> {
                qrivQft.visibility = View.GONE
            }
        }
    }
}
