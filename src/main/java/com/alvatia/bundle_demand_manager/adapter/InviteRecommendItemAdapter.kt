/*
 * Binds each FShopVO provider record to one recycled card in a BaseQuickAdapter list, setting
 * visibility, text and images for the tags, price, cases, score, comment, level and membership
 * badge. Every bind works out each view's state again from the item, the caller's lambdas, the
 * guide step in Settings and the cached dislike reasons. Taps on contact, invite and the card log
 * an ad click through AdvClickUtils and then go to OnMyItemClickListener. The not-interest panel
 * stays open across rebinds because its state is kept in item.showReasons, which the button sets
 * and the close icon and reason rows clear.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_demand_manager.model.detail.BaseViewBean
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.QflTagLayout
import kotlin.math.min

/**
 * isWaiting and isTypeOfExactInvite are functions rather than values, so each bind reads the
 * caller's current state; after that state changes, the caller must notify the adapter before the
 * cards show it. isInvite is only read for the first-card guide check, and baseView only for its
 * suspendState.
 */
class InviteRecommendItemAdapter(
    var baseView: BaseViewBean? = null,
    data: MutableList<FShopVO>?,
    var isWaiting: () -> Boolean,
    var isTypeOfExactInvite: () -> Boolean,
    var itemClickListener: OnMyItemClickListener? = null,
    var isInvite: Boolean = false
) : BaseQuickAdapter<FShopVO, BaseViewHolder>(R.layout.item_personnel_card, data) {

    /**
     * Set from outside; when it equals "已结束", convert hides the button row of each card bound
     * afterwards.
     */
    var stateName: String? = null

    override fun convert(holder: BaseViewHolder, item: FShopVO?) {
        // Closing the panel clears item.showReasons as well as hiding it, so a recycled or rebound
        // card does not open the panel again.
        holder.getView<ImageView>(R.id.iv_notInterest_close).setOnClickListener {
            item?.showReasons = false
            holder.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = View.GONE
        }
        // An item with no id shows only the iv_bone image in place of the main card layout; the
        // rest of convert still runs on the hidden views.
        if (item?.id == null) {
            holder.getView<QMUIRoundLinearLayout>(com.alvatia.client.R.id.l_main).visibility =
                View.GONE
            holder.getView<ImageView>(R.id.iv_bone).visibility = View.VISIBLE

        } else {
            holder.getView<QMUIRoundLinearLayout>(com.alvatia.client.R.id.l_main).visibility =
                View.VISIBLE
            holder.getView<ImageView>(R.id.iv_bone).visibility = View.GONE
            // 首项在引导第一步时监听布局完成
            if (holder.layoutPosition == 0) {
                if (baseView?.suspendState == "0" && Settings.guideSetting.getDemandPPStep() == 1 && isInvite) {
                    // The listener unregisters itself on its first callback, so it fires at most
                    // once per registration.
                    holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })
                }
            }
        }
        // At guide step 2 rb_contact_anim is hidden; at other steps this method leaves its
        // visibility as it was.
        if (Settings.guideSetting.getDemandPPStep() == 2) {
            holder.getView<QMUIRoundButton>(R.id.rb_contact_anim).visibility = View.GONE
        }
        // 设置理由点展示
        holder.getView<LinearLayout>(R.id.ll_notInterestReason).visibility =
            if (item?.showReasons == true) View.VISIBLE else View.GONE

        // 等待中、精准邀请或已邀请时不展示不感兴趣按钮
        holder.getView<ImageView>(R.id.rb_notInterest).apply {
            visibility =
                if ((isWaiting.invoke() || isTypeOfExactInvite()) || item?.hasInvite == "1" || item?.hasInvite == "2") View.GONE else View.VISIBLE
            // The tap logs a "dislike" click with the item id and sets showReasons on the item,
            // which makes the earlier read of showReasons open the panel again on later binds.
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("dislike", "${item?.id}"))
                item?.showReasons = true
                holder.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = View.VISIBLE
            }

        }

        // The reason list is read from the shared data cache on every bind; if nothing is cached
        // under DISLIKE_REASON, the reason rows are not rebuilt and the panel keeps whatever rows
        // it already has.
        ZbjDataCache.getInstance().getModelData(DataCacheConfig.DISLIKE_REASON)?.let {
            showNotInterestReason(it as? DislikeProviderReasonReponse.Data, holder, item)
        }

        // The contact, invite and whole-card taps each add the item's traceId, report the same
        // "shop_detail" ad click, and then call a different listener method with the holder's
        // layout position as read at tap time.
        holder.getView<QMUIRoundButton>(R.id.rb_contact).setOnClickListener {
            //在发起UI通用埋点请求时添加traceId参数
            UnionJsonUtils.addTraceId(item?.traceId)
            AdvClickUtils.onAdShopClick(
                mContext,
                item?.adDto,
                item?.pdcode,
                "shop_detail",
                "${item?.id}",
                item?.pst
            )
            itemClickListener?.onContact(item, holder.layoutPosition)
        }

        holder.getView<QMUIRoundButton>(R.id.rb_invite).setOnClickListener {
            //在发起UI通用埋点请求时添加traceId参数
            UnionJsonUtils.addTraceId(item?.traceId)
            AdvClickUtils.onAdShopClick(
                mContext,
                item?.adDto,
                item?.pdcode,
                "shop_detail",
                "${item?.id}",
                item?.pst
            )
            itemClickListener?.onInvite(item, holder.layoutPosition)
        }

        holder.itemView.setOnClickListener {
            //在发起UI通用埋点请求时添加traceId参数
            UnionJsonUtils.addTraceId(item?.traceId)
            AdvClickUtils.onAdShopClick(
                mContext,
                item?.adDto,
                item?.pdcode,
                "shop_detail",
                "${item?.id}",
                item?.pst
            )
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }

        val avatarQriv = holder.getView<QMUIRadiusImageView2>(com.alvatia.client.R.id.qriv_avatar)
        val qfl = holder.getView<QflTagLayout>(com.alvatia.client.R.id.qfl_tag)
        val list = item?.labels
        // Labels are drawn by QflTagLayout; an empty or null list hides the tag row.
        if (list != null && list.size > 0) {
            qfl.visibility = View.VISIBLE
            qfl.fillData(list, qfl.mContext!!)
        } else {
            qfl.visibility = View.GONE
        }
        holder.getView<TextView>(R.id.tv_tag).visibility = View.GONE
        if (item?.avatar != null) {
            ZbjImageCache.getInstance()
                .downloadImageBySize(
                    avatarQriv, item.avatar, 200, 200, R.drawable.default_cover_image
                )
        }
        val flTag = holder.getView<QMUIFloatLayout>(com.alvatia.client.R.id.fl_tag)
        // Skill tags are built again from scratch on each bind: old children are removed first and
        // at most the first 10 skills get a TextView, so 14 skills give 10 tags.
        if (item != null && item.skillExts != null && item.skillExts!!.isNotEmpty()) {
            flTag.visibility = View.VISIBLE
            flTag.removeAllViews()
            for (i in 0 until min(item.skillExts!!.size, 10)) {
                val tag =
                    View.inflate(mContext, R.layout.item_person_card_tag, null) as TextView
                tag.text = item.skillExts!![i]!!.name
                flTag.addView(tag)
            }
        } else {
            flTag.visibility = View.GONE
        }
        // A null name shows the placeholder text "暂无".
        holder.getView<TextView>(io.dcloud.base.R.id.tv_name)
            .text = "${item?.name ?: "暂无"}"

        if (isTypeOfExactInvite.invoke() || item?.hasRecommendInvite() == true) {
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.VISIBLE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.GONE
        } else {
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.VISIBLE
        }

        // With exact invite on and not waiting, the invited badge is shown; otherwise the badge or
        // the invite button follows hasRecommendInvite(), and a null item counts as false and
        // shows the invite button.
        if ((if (isTypeOfExactInvite.invoke() && !isWaiting.invoke()) true else item?.hasRecommendInvite()) == true) {
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.VISIBLE
        } else {
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.VISIBLE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.GONE
        }

        // The iv_yy image appears only for hasInvite "2"; "1", null and any other value hide it.
        if (item?.hasInvite == "2") {
            holder.getView<ImageView>(R.id.iv_yy).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.iv_yy).visibility = View.GONE
        }

        // Price needs both a price object and a non-empty formatted string; when either is
        // missing, both the label and the value are hidden.
        if (item?.price != null) {
            if (!TextUtils.isEmpty(item.price?.format)) {
                holder.getView<TextView>(com.alvatia.client.R.id.tv_priceDesc).visibility =
                    View.VISIBLE
                holder.getView<TextView>(com.alvatia.client.R.id.tv_price).visibility =
                    View.VISIBLE
                holder.getView<TextView>(com.alvatia.client.R.id.tv_priceDesc).text =
                    "该类服务均价"
                holder.getView<TextView>(com.alvatia.client.R.id.tv_price)
                    .text = item.price?.format
            } else {
                holder.getView<TextView>(com.alvatia.client.R.id.tv_priceDesc).visibility =
                    View.GONE
                holder.getView<TextView>(com.alvatia.client.R.id.tv_price).visibility =
                    View.GONE
            }
        } else {
            holder.getView<TextView>(com.alvatia.client.R.id.tv_priceDesc).visibility = View.GONE
            holder.getView<TextView>(com.alvatia.client.R.id.tv_price).visibility = View.GONE
        }

        // The specialty line is built by the item from resources, with "擅长：" as prefix and "，" as
        // separator.
        SpanTextUtils.setText(
            holder.getView<TextView>(com.alvatia.client.R.id.tv_special),
            item?.getSpecailStr(holder.itemView.context.resources, "擅长：", "，")
        )

        //当案例为空时不展示
        if (!item?.caseTitles.isNullOrEmpty()){
            holder.getView<TextView>(com.alvatia.client.R.id.tv_case).visibility = View.VISIBLE
            SpanTextUtils.setText(
                holder.getView<TextView>(com.alvatia.client.R.id.tv_case),
                item?.getCasesStr(holder.itemView.context.resources)
            )
        }else{
            holder.getView<TextView>(com.alvatia.client.R.id.tv_case).visibility = View.GONE
        }


        //案例展示
        if (!item?.ftCases.isNullOrEmpty()){
            // Three or more cases use the three-image row and show only the first three covers;
            // one or two cases use the single-case layout with the first case's title and details.
            if (item!!.ftCases!!.size >= 3){
                holder.getView<LinearLayout>(com.alvatia.client.R.id.qrl_case_3).visibility = View.VISIBLE
                holder.getView<RelativeLayout>(com.alvatia.client.R.id.qrl_case_1).visibility = View.GONE
                val caseIv1 = holder.getView<ImageView>(com.alvatia.client.R.id.iv_case_1)
                // Each thumbnail is a third of the width left after 84dp; for example, with WIDTH
                // 1080 and density 3, (1080 - 252) / 3 = 276 px wide and 276 * 59 / 98 = 166 px
                // high in integer math. The image is requested at WIDTH/4 by WIDTH/6, here 270 by
                // 180.
                caseIv1.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(caseIv1.context,84f)) / 3
                caseIv1.layoutParams.height = caseIv1.layoutParams.width *59 /98
                ZbjImageCache.getInstance()
                    .downloadImageBySize(caseIv1,item!!.ftCases!![0].cover, BaseApplication.WIDTH/4,BaseApplication.WIDTH/6, R.drawable.default_cover_image)
                val caseIv2 = holder.getView<ImageView>(com.alvatia.client.R.id.iv_case_2)
                caseIv2.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(caseIv2.context,84f)) / 3
                caseIv2.layoutParams.height = caseIv2.layoutParams.width *59 / 98
                ZbjImageCache.getInstance()
                    .downloadImageBySize(caseIv2,item.ftCases!![1].cover, BaseApplication.WIDTH/4,BaseApplication.WIDTH/6, R.drawable.default_cover_image)
                val caseIv3 = holder.getView<ImageView>(com.alvatia.client.R.id.iv_case_3)
                caseIv3.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(caseIv3.context,84f)) / 3
                caseIv3.layoutParams.height = caseIv3.layoutParams.width *59 / 98
                ZbjImageCache.getInstance()
                    .downloadImageBySize(caseIv3,item.ftCases!![2].cover, BaseApplication.WIDTH/4,BaseApplication.WIDTH/6, R.drawable.default_cover_image)
            }else{
                holder.getView<LinearLayout>(com.alvatia.client.R.id.qrl_case_3).visibility = View.GONE
                holder.getView<RelativeLayout>(com.alvatia.client.R.id.qrl_case_1).visibility = View.VISIBLE
                holder.getView<RelativeLayout>(com.alvatia.client.R.id.qrl_case_1).visibility = View.VISIBLE
                holder.getView<LinearLayout>(com.alvatia.client.R.id.qrl_case_3).visibility = View.GONE
                val caseIv = holder.getView<ImageView>(com.alvatia.client.R.id.iv_case)
                caseIv.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(caseIv.context,84f)) / 3
                caseIv.layoutParams.height = caseIv.layoutParams.width *59 /98
                ZbjImageCache.getInstance()
                    .downloadImageBySize(caseIv,item.ftCases!![0].cover,BaseApplication.WIDTH/4,BaseApplication.WIDTH/6, R.drawable.default_cover_image)
                holder.getView<TextView>(com.alvatia.client.R.id.tv_case_title).text = item.ftCases!![0].name
                // Up to 10 ext valueNames are joined with a leading "·" each and the first
                // character is then cut off, so ["A", "B"] gives "·A·B" and then "A·B".
                val sb = StringBuilder()
                if (!item.ftCases!![0].ext.isNullOrEmpty()){
                    for (i in 0 until min(item.ftCases!![0].ext!!.size, 10)){
                        sb.append("·")
                        sb.append(item.ftCases!![0].ext?.get(i)?.valueName)
                    }
                    holder.getView<TextView>(com.alvatia.client.R.id.tv_case_info).text = sb.substring(1)
                }else{
                    // The text is reset to empty so that a recycled view does not keep the
                    // previous item's case details.
                    holder.getView<TextView>(com.alvatia.client.R.id.tv_case_info).text = ""
                }

            }
        } else {
            holder.getView<LinearLayout>(com.alvatia.client.R.id.qrl_case_3).visibility = View.GONE
            holder.getView<RelativeLayout>(com.alvatia.client.R.id.qrl_case_1).visibility = View.GONE
        }

        // The level image is loaded at 300 by 100 and passes -1 as the placeholder argument; an
        // empty or missing star URL hides it.
        if (!TextUtils.isEmpty(item?.star?.imgUrl)) {
            holder.getView<ImageView>(com.alvatia.client.R.id.iv_level).visibility = View.VISIBLE
            ZbjImageCache.getInstance()
                .downloadImageBySize(
                    holder.getView<ImageView>(com.alvatia.client.R.id.iv_level),
                    item?.star?.imgUrl, 300, 100, -1
                )
        } else {
            holder.getView<ImageView>(com.alvatia.client.R.id.iv_level).visibility = View.GONE
        }

        val tvScoreTag = holder.getView<TextView>(com.alvatia.client.R.id.tv_score_tag)
        val viewScoreTag = holder.getView<RelativeLayout>(com.alvatia.client.R.id.ll_score_tag)
        // The evaluate area is shown only when score.proto exists. A non-empty score.format shows
        // the two-part view with the number and its unit; otherwise the number goes into the
        // single white tag instead.
        if (item?.score?.proto != null) {
            holder.getView<View>(com.alvatia.client.R.id.ll_evaluate).visibility = View.VISIBLE
            if (!TextUtils.isEmpty(item?.score?.format)) {
                tvScoreTag.visibility = View.GONE
                viewScoreTag.visibility = View.VISIBLE
                holder.getView<TextView>(com.alvatia.client.R.id.tv_score_two).text =
                    item?.score?.proto.toString()
                holder.getView<TextView>(com.alvatia.client.R.id.tv_score_unit).text =
                    item?.score?.format ?: ""
            } else {
                viewScoreTag.visibility = View.GONE
                tvScoreTag.visibility = View.VISIBLE
                tvScoreTag.text = item?.score?.proto.toString()
                tvScoreTag.setTextColor(Color.parseColor("#FFFFFF"))
            }
        } else {
            holder.getView<View>(com.alvatia.client.R.id.ll_evaluate).visibility = View.GONE
        }

        // tv_score is always hidden here, and tv_end is hidden first so that only a long comment
        // below turns it back on.
        holder.getView<TextView>(com.alvatia.client.R.id.tv_score).visibility = View.GONE
        holder.getView<TextView>(com.alvatia.client.R.id.tv_end).visibility = View.GONE
        if (!item?.comment.isNullOrEmpty()) {
            holder.getView<RelativeLayout>(com.alvatia.client.R.id.layout_pj).visibility =
                View.VISIBLE
            val tvPj = holder.getView<TextView>(com.alvatia.client.R.id.tv_pj)
            tvPj.text = if (item != null) "“${item?.comment}”" else null
            // The quoted comment is treated as too long once its measured width is more than two
            // rows of the width left after 100dp. With WIDTH 1080 and density 3 that limit is
            // (1080 - 300) * 2 = 1560 px; past it, the closing quote is dropped and tv_end is
            // shown.
            if (tvPj.paint.measureText("“${item?.comment}”") > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                    tvPj.context,
                    100f
                )) * 2
            ) {
                tvPj.text = "“${item?.comment}"
                holder.getView<TextView>(com.alvatia.client.R.id.tv_end).visibility = View.VISIBLE
            } else {
                tvPj.text = "“${item?.comment}”"
            }
        } else {
            holder.getView<RelativeLayout>(com.alvatia.client.R.id.layout_pj).visibility =
                View.GONE
        }

        // A missing sale count shows nothing.
        holder.getView<TextView>(com.alvatia.client.R.id.tv_gz_count).text =
            "${item?.getSaleCount()?.origin ?: ""}"
        // The good-comment rate shows its formatted string; when it is null, the text is set to
        // null and the view shows nothing.
        holder.getView<TextView>(com.alvatia.client.R.id.tv_eval).text =
            item?.goodCommentRate?.format
        // The online marker shows only when visitTime has a non-empty formatted value.
        if (item?.visitTime?.format.isNullOrEmpty()) {
            holder.getView<View>(com.alvatia.client.R.id.qrb_online).visibility = View.GONE
        } else {
            holder.getView<View>(com.alvatia.client.R.id.qrb_online).visibility = View.VISIBLE

        }

        // Only the exact state name "已结束" hides the button row; this method never sets it visible
        // again.
        if (!TextUtils.isEmpty(stateName) && stateName == "已结束") {
            holder.getView<LinearLayout>(com.alvatia.client.R.id.ll_button).visibility = View.GONE
        }

        val vipImage = holder.getView<QMUIRadiusImageView2>(R.id.qriv_qft)
        val vlog = item?.memberTypeVlog
        val memberTypeText = item?.memberTypeText

        // Membership type 0 normally hides the badge, but when memberTypeText starts with "企服通定制版"
        // it shows the first mark instead; the return skips the when below, which is the last step
        // of convert.
        if (vlog == 0 && memberTypeText != null && memberTypeText.startsWith("企服通定制版")){
            vipImage.visibility = View.VISIBLE
            vipImage.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark,null))
            return
        }
        // Types 1 to 5 each pick their own mark drawable; 0, null and any other value hide the
        // badge.
        when(item?.memberTypeVlog){
            0 -> vipImage.visibility = View.GONE
            1 -> {
                vipImage.visibility = View.VISIBLE
                vipImage.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark,null))
            }
            2 -> {
                vipImage.visibility = View.VISIBLE
                vipImage.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark2,null))
            }
            3 -> {
                vipImage.visibility = View.VISIBLE
                vipImage.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark3,null))
            }
            4 -> {
                vipImage.visibility = View.VISIBLE
                vipImage.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark4,null))
            }
            5 -> {
                vipImage.visibility = View.VISIBLE
                vipImage.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark5,null))

            }
            else -> vipImage.visibility = View.GONE
        }


    }




    /**
     * Every callback has an empty default body, so a listener overrides only the events it
     * handles, and a null itemClickListener simply drops taps.
     */
    abstract class OnMyItemClickListener {
        open fun onContact(item: FShopVO?, position: Int) {}
        open fun onInvite(item: FShopVO?, position: Int) {}
        open fun onItemClick(item: FShopVO?, position: Int) {}
        /**
         * Called from a tapped reason row with the reason that was picked, after showReasons on
         * the item has been cleared.
         */
        open fun onNotInterest(
            item: FShopVO?,
            position: Int,
            reason: DislikeProviderReasonReponse.Reason
        ) {
        }
    }

    /**
     * Rebuilds the reason rows inside the card's panel from the response. It is called on every
     * bind that finds cached data, so the rows always match the latest cached list.
     */
    fun showNotInterestReason(
        resp: DislikeProviderReasonReponse.Data?,
        holder: BaseViewHolder,
        item: FShopVO?
    ) {
        val reasons = resp?.getReasonList()
        // A non-null empty list returns before anything is touched; a null response or list goes
        // on, sets the close action and clears the container, and then adds no rows.
        if (reasons?.isEmpty() == true) return
        holder.getView<ImageView>(R.id.iv_notInterest_close).setOnClickListener {
            item?.showReasons = false
            holder.getView<LinearLayout>(R.id.ll_notInterestReason).visibility =
                View.GONE
        }
        // list is null only when reasons is null, in which case forEachIndexed is skipped and the
        // container stays empty.
        val list = reasons?.toMutableList()
        val reasonContainer = holder.getView<LinearLayout>(R.id.reason_container)
        // Clearing first keeps rebinds from stacking duplicate rows in a recycled card.
        reasonContainer.removeAllViews() // 清空原有子项
        list?.forEachIndexed { index, reason ->
            // 加载子项布局
            val itemView = LayoutInflater.from(reasonContainer.context)
                .inflate(R.layout.item_notinterest_reason, reasonContainer, false)
            // 加载 Icon
            reason.getIcon()?.let {
                // A reason with no icon URL gets no download, and its icon view keeps the layout's
                // own content.
                ZbjImageCache.getInstance()
                    .downloadImage(
                        itemView.findViewById(R.id.iv_item_icon), it,
                        R.drawable.default_ico
                    )
            }
            // 设置理由文字
            itemView.findViewById<TextView>(R.id.tv_item_reason).text = reason.getReason()

            // 最后一条不显示横线
            if (index == list.size - 1) {
                // For the last index the divider is hidden; for example, with 3 reasons only
                // indices 0 and 1 show it.
                itemView.findViewById<View>(R.id.v_item_line).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.v_item_line).visibility = View.VISIBLE
            }
            itemView.setOnClickListener {
                // The flag is cleared on the list entry at the holder's current position, which is
                // read at tap time; the panel's visibility is not changed here, so it closes on
                // the next bind of that item.
                getData()[holder.layoutPosition].showReasons = false
                itemClickListener?.onNotInterest(item, holder.layoutPosition, reason)
            }
            // 添加子项到容器
            reasonContainer.addView(itemView)
        }
    }
}
