/*
 * Binds each FShopVO to an item_personnel_card row, switching badges, tags, scores, comment text,
 * price and an online marker on or off from the item's fields. Because rows are recycled, most
 * blocks set visibility in both branches so that no state is left over from an earlier item.
 * demandId and demandTitle are shared by all rows and travel as extras when a row opens
 * OrderDetailInfoBidActivity. The first row may also run a one-off guide overlay. That overlay
 * waits for a delay and a layout pass, then starts a pulse animation on the quote button that the
 * guide's callback stops.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.order.OrderDetailInfoBidActivity
import com.alvatia.bundle_demand_manager.DemandGuidemanager
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.AnimationUtils
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.QflTagLayout

import java.io.Serializable

/**
 * 意向服务商列表适配器
 */
class IntentionItemAdapter(data: MutableList<FShopVO>?) : BaseQuickAdapter<FShopVO, BaseViewHolder>(R.layout.item_personnel_card, data) {
    /**
     * Sent as the "orderId" extra by both the quote button and the guide callback, so it should be
     * set before rows are bound or tapped; otherwise the extra is null.
     */
    var demandId: String? = null
    var demandTitle: String? = null
    /**
     * Receives whole-row taps with the item and its layout position; when it is null, row taps do
     * nothing.
     */
    var itemClickListener: OnMyItemClickListener? = null
    /**
     * A single instance is shared by all rows: the guide starts playScale on it and the guide
     * callback calls stop on the same object.
     */
    var animationUtils: AnimationUtils = AnimationUtils()

    /**
     * Returns at once for a null item, leaving the row with whatever its recycled views last
     * showed.
     */
    override fun convert(holder: BaseViewHolder, item: FShopVO?) {
        item ?: return
        // showDemandMark gives a drawable id, with -1 meaning no mark; it is called once for the
        // test and again to set the image.
        if (item.showDemandMark() != -1) {
            holder.getView<ImageView>(R.id.iv_top_bid_tag).setImageResource(item.showDemandMark())
            holder.getView<ImageView>(R.id.iv_top_bid_tag).visibility = View.VISIBLE

        } else {
            holder.getView<ImageView>(R.id.iv_top_bid_tag).visibility = View.GONE
        }
        // A non-empty tender id marks the provider as having quoted, which shows the reason rows
        // and sets the button text to view the full quote. Otherwise the reason rows are hidden
        // and the button offers the provider's info instead.
        if (!TextUtils.isEmpty(item.tender?.id)) { //服务商已报价
            holder.getView<TextView>(R.id.tv_reason_desc).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_reason_tips).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_reason_desc).text = item.tender?.reason ?: ""
            holder.getView<TextView>(R.id.tv_view).text = "查看完整报价方案"
        } else {
            holder.getView<TextView>(R.id.tv_reason_desc).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_reason_tips).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_view).text = "查看服务商信息"
        }
        //意向服务商引导
        if (holder.layoutPosition == 0) {
            if (Settings.guideSetting.demandXBStep == 0) {

                // Waits 300 ms and then for the next global layout, so that the row's screen
                // position and height are final before the overlay is placed.
                holder.itemView.postDelayed(
                    {
                        holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // The listener removes itself first, so the guide is shown once
                                // per scheduling and not on every later layout pass.
                                holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                val location = IntArray(2)
                                holder.itemView.getLocationOnScreen(location)
                                // The screen Y is converted to a Y below the status bar. For
                                // example, a row at screen y 400 with a 75 px status bar gives a
                                // top of 325.
                                val top =
                                    location[1] - QMUIDisplayHelper.getStatusBarHeight(mContext)

                                // The lambda runs when the guide is acted on. It stops the pulse,
                                // hides the guide and sets the step to 1, which the check above
                                // compares against 0. It then logs and opens the bid page exactly
                                // as the quote button does.
                                DemandGuidemanager.getInstance()
                                    .showGuideXB(top, holder.itemView.height.toFloat()) {
                                        animationUtils.stop()
                                        DemandGuidemanager.getInstance().hideGuide()
                                        Settings.guideSetting.setDemandXBStep(1)

                                        ZbjClickManager.getInstance().insertNormalLog(
                                            ClickElement(
                                                "view_bid",
                                                item.id.toString()
                                            )
                                        )
                                        mContext.startActivity(
                                            Intent(
                                                mContext,
                                                OrderDetailInfoBidActivity::class.java
                                            ).putExtra("orderId", demandId)
                                                .putExtra("demandTitle", demandTitle)
                                                .apply {
                                                    // Although written inside the Intent's apply, this
                                                    // changes the item itself: the tender id is replaced
                                                    // by bidId before the item is serialized as "bid".
                                                    // If tender is null, nothing is set.
                                                    item.tender?.id = item.bidId
                                                }
                                                .putExtra(
                                                    "bid",
                                                    item as Serializable
                                                )
                                        )
                                    }
                                // Pulses the quote button between scales 1.1 and 1.2 while the
                                // guide is up, pointing the user at it.
                                animationUtils.playScale(
                                    holder.getView<View>(R.id.tv_view),
                                    1.1f,
                                    1.2f
                                )
                            }
                        })
                    },
                    300
                )

            }
        }
        holder.getView<TextView>(R.id.activeOrPassive).visibility = View.VISIBLE
        // The label reads invited delivery when hasRecommendInvite is true, and active delivery
        // otherwise.
        holder.getView<TextView>(R.id.activeOrPassive).text =
            if (item.hasRecommendInvite()) "邀请投递" else "主动投递"
        if (item.isBidTop) {
            holder.getView<ImageView>(R.id.iv_zd_top).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.iv_zd_top).visibility = View.GONE
        }
        val mIvHead = holder.getView<QMUIRadiusImageView2>(R.id.qriv_avatar)
        val flTag = holder.getView<QflTagLayout>(R.id.qfl_tag)
        val labels = item.labels
        if (labels != null) {
            if (labels.size > 0) {
                // The label layout is shown only for a non-null, non-empty list; both the null
                // case and the empty case hide it.
                flTag.visibility = View.VISIBLE
                flTag.fillData(labels, flTag.mContext!!)
            } else
                flTag.visibility = View.GONE
        } else flTag.visibility = View.GONE

        // In this card, tv_tag, l_bottom, qrl_case_3, qrl_case_1, the price texts and ll_expect
        // are always hidden, and l_bottom_ext is always shown.
        holder.getView<TextView>(R.id.tv_tag).visibility = View.GONE
        //头像
        if (item.avatar != null) ZbjImageCache.getInstance()
            .downloadImageBySize(
                mIvHead,
                item.avatar,
                200,
                200,
                R.drawable.default_ico
            )

        //tags
        val tagGroup = holder.getView<QMUIFloatLayout>(R.id.fl_tag)
        val tags = item.skillExts
        if (tags != null && tags.isNotEmpty()) {
            tagGroup.visibility = View.VISIBLE
            // Views are cleared first because a recycled row still holds the previous item's tag
            // views.
            tagGroup.removeAllViews()
            // At most 10 tag views are inflated; for example, 15 skillExts give 10 tags, and 3
            // give 3.
            val count = Math.min(10, tags.size)
            for (i in 0 until count) {
                val tv =
                    View.inflate(mContext, R.layout.item_person_card_tag, null) as TextView
                tv.text = tags[i].name
                tagGroup.addView(tv)
            }
        } else {
            tagGroup.visibility = View.GONE
        }

        //名字
        holder.getView<TextView>(R.id.tv_name).text = item.name ?: "暂无"

        holder.getView<LinearLayout>(R.id.l_bottom).visibility = View.GONE
        holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
        holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.GONE
        holder.getView<RelativeLayout>(R.id.l_bottom_ext).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.tv_priceDesc).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_price).visibility = View.GONE

        //擅长
        val mTvShanChang = holder.getView<TextView>(R.id.tv_special)
        //案例
        val mTvCase = holder.getView<TextView>(R.id.tv_case)

        val skills = item.skills
        if (skills != null && skills.size > 0) {
            mTvShanChang.visibility = View.VISIBLE
            SpanTextUtils.setText(
                mTvShanChang, item.getSpecailStr(
                    holder.itemView.context.resources,
                    "擅长：",
                    "，"
                )
            )
        } else {
            mTvShanChang.visibility = View.GONE
        }
        // For shopType 5, the text view used for cases shows the introduction text instead; for
        // any other type it lists case titles.
        if (item.shopType != 5) { //不是兼职 显示案例
            val caseTitles = item.caseTitles
            if (caseTitles != null && caseTitles.isNotEmpty()) {
                mTvCase.visibility = View.VISIBLE
                SpanTextUtils.setText(mTvCase, item.getCasesStr(holder.itemView.context.resources))
            } else {
                mTvCase.visibility = View.GONE
            }
        } else {
            val introduction = item.introduction
            if (introduction != null && introduction.isNotEmpty()) {
                mTvCase.visibility = View.VISIBLE
                SpanTextUtils.setText(
                    mTvCase, item.getPartTimeJobStr(
                        holder.itemView.context.resources
                    )
                )
            } else {
                mTvCase.visibility = View.GONE
            }
        }
        // The divider is shown when either the specialty text or the case text is visible, and
        // hidden only when both are gone.
        if (mTvShanChang.visibility == View.VISIBLE) {
            holder.getView<View>(R.id.line_space).visibility = View.VISIBLE
        } else {
            if (mTvCase.visibility == View.VISIBLE) {
                holder.getView<View>(R.id.line_space).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.line_space).visibility = View.GONE
            }
        }

        // 设置服务商等级
        val mStar = item.star
        // The level badge loads only when the star image URL is non-empty; it is requested at
        // 300×100 with -1 passed as the placeholder.
        if (!TextUtils.isEmpty(mStar?.imgUrl)) {
            holder.getView<ImageView>(R.id.iv_level).visibility = View.VISIBLE
            ZbjImageCache.getInstance()
                .downloadImageBySize(
                    holder.getView<ImageView>(R.id.iv_level),
                    mStar?.imgUrl,
                    300,
                    100,
                    -1
                )
        } else {
            //不显示
            holder.getView<ImageView>(R.id.iv_level).visibility = View.GONE
        }

        // 设置星星分数
        val tvScoreTag = holder.getView<TextView>(R.id.tv_score_tag)
        val scoreTagContainer = holder.getView<RelativeLayout>(R.id.ll_score_tag)
        val mScore = item.score

        // The evaluation block appears only when proto is present. With no format, proto shows
        // alone in white in tv_score_tag. With a format, proto goes to tv_score_two and the format
        // to tv_score_unit, and the single tag is hidden.
        if (mScore?.proto != null) {
            holder.getView<View>(R.id.ll_evaluate).visibility = View.VISIBLE
            val scoreFormat = mScore.format
            if (scoreFormat == null || scoreFormat.isEmpty()) {
                scoreTagContainer.visibility = View.GONE
                tvScoreTag.visibility = View.VISIBLE
                tvScoreTag.text = mScore.proto.toString()
                tvScoreTag.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                tvScoreTag.visibility = View.GONE
                scoreTagContainer.visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_score_two).text = mScore.proto.toString()
                holder.getView<TextView>(R.id.tv_score_unit).text = mScore.format ?: ""
            }

        } else {
            holder.getView<View>(R.id.ll_evaluate).visibility = View.GONE
        }

        // tv_end is reset to hidden here so that the comment block below only has to show it in
        // the overflow case.
        holder.getView<TextView>(R.id.tv_score).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_end).visibility = View.GONE
        // 设置留言
        if (!item.comment.isNullOrEmpty()) {
            holder.getView<RelativeLayout>(R.id.layout_pj).visibility = View.VISIBLE
            val tvPj = holder.getView<TextView>(R.id.tv_pj)
            // The comment is wrapped in Chinese quotation marks before it is measured.
            tvPj.text = "“" + item.comment + "”"

            // Compares the quoted text's pixel width with twice the screen width minus 100 dp. For
            // example, a width of 1080 px at density 3 gives (1080 − 300) × 2 = 1560 px. A 1700 px
            // comment is longer than that, so it loses its closing quote and the tv_end view is
            // shown instead.
            if (tvPj.paint
                    .measureText("“" + item.comment + "”") > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                    tvPj.context,
                    100f
                )) * 2
            ) {
                tvPj.text = "“" + item.comment
                holder.getView<TextView>(R.id.tv_end).visibility = View.VISIBLE

            } else {
                tvPj.text = "“" + item.comment + "”"

            }
        } else {
            holder.getView<RelativeLayout>(R.id.layout_pj).visibility = View.GONE
        }

        //服务商关注数统计
        val saleCount = item.saleCount
        val tvGZ = holder.getView<TextView>(R.id.tv_gz_count)

        // A format equal to the text "null" shows as 0, and so does a missing saleCount, through
        // the elvis fallback.
        if (saleCount?.getFormat() == "null") {
            tvGZ.text = "0"
        } else {

            tvGZ.text = saleCount?.getFormat() ?: "0"
        }

        //服务商好评度
        val evalSCore = item.goodCommentRate
        val tvEval =
            holder.getView<TextView>(R.id.tv_eval)
        // As with the follower count, the literal text "null" is shown as 0; otherwise the rate's
        // format string is used as it is.
        if (evalSCore?.format == "null") {
            tvEval.text = "0"


        } else {

            tvEval.text = evalSCore?.format
        }

        // 设置预计工期
        holder.getView<TextView>(R.id.tv_expectDate).text =
            item.tender?.totalDayStr ?: ""
        //预计工期
        holder.getView<LinearLayout>(R.id.ll_expect).visibility = View.GONE
        // 设置报价（总价）
        if (!item.tender?.tenderPrice.isNullOrEmpty()) {
            // Removes every ".00" substring, so "1200.00" becomes "1200元" while "1200.50" stays
            // "1200.50元". A missing or empty price shows "--元".
            holder.getView<TextView>(R.id.tv_total_price).text =
                "${item.tender?.tenderPrice?.replace(".00", "")}元"
        } else {
            holder.getView<TextView>(R.id.tv_total_price).text = "--元"
        }

        // The online marker is shown only when visitTime has a non-empty format string.
        var format = item.visitTime.format
        if (format.isNullOrEmpty()) {
            holder.getView<View>(R.id.qrb_online).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.qrb_online).visibility = View.VISIBLE
        }
        //查看报价方案
        holder.getView<TextView>(R.id.tv_view).setOnClickListener {
            // Logs a view_bid click with the item id, then opens the bid page with the order id,
            // the title and the serialized item.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("view_bid", item.id.toString()))
            mContext.startActivity(
                Intent(mContext, OrderDetailInfoBidActivity::class.java)
                    .putExtra("orderId", demandId)
                    .putExtra("demandTitle", demandTitle)
                    .apply {
                        item.tender?.id = item.bidId
                    }
                    .putExtra(
                        "bid",
                        item as Serializable
                    )
            )
        }

        // The whole-row tap is separate from the quote button and is passed to itemClickListener
        // with the current layout position.
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }
        //v标
        var qrivQft = holder.getView<QMUIRadiusImageView2>(R.id.qriv_qft)
        val memberTypeVlog = item.memberTypeVlog
        val memberTypeText = item.memberTypeText
        // memberTypeVlog 0 gets the first V mark only when memberTypeText starts with the given
        // prefix. Value 1 gets the same mark, while values 2 to 5 each get their own drawable. Any
        // other value, including 0 without that prefix, hides the mark.
        if (memberTypeVlog == 0 && memberTypeText != null &&
            memberTypeText.startsWith("企服通定制版")
        ) {
            qrivQft.visibility = View.VISIBLE
            qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark, null))
        } else if (memberTypeVlog == 1) {
            qrivQft.visibility = View.VISIBLE
            qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark, null))

        } else if (memberTypeVlog == 2) {
            qrivQft.visibility = View.VISIBLE
            qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark2, null))

        } else if (memberTypeVlog == 3) {
            qrivQft.visibility = View.VISIBLE
            qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark3, null))

        } else if (memberTypeVlog == 4) {
            qrivQft.visibility = View.VISIBLE
            qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark4, null))

        } else if (memberTypeVlog == 5) {
            qrivQft.visibility = View.VISIBLE
            qrivQft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark5, null))

        } else {
            qrivQft.visibility = View.GONE
        }


    }



    /**
     * Implemented by the screen that owns the adapter to handle row taps; it receives the bound
     * FShopVO and its position.
     */
    interface OnMyItemClickListener {
        fun onItemClick(item: FShopVO, position: Int)
    }

}
