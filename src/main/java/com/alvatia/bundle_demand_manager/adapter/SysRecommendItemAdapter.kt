/*
 * Binds each FShopVO provider record into one card row of a BaseQuickAdapter list. convert runs on
 * every bind and sets each view's visibility in both directions, because rows are recycled. A
 * record with a null id is drawn as a skeleton placeholder. Position 0 can also start a one-time
 * new-user guide. Each item's showReasons flag keeps the dislike-reason panel open or closed
 * across rebinds, and showNotInterestReason fills that panel from cached reasons. Clicks on the
 * card, contact, invite and reason rows first log trace and ad data, then go to the optional
 * OnMyItemClickListener. isWaiting and isTypeOfExactInvite are called on every bind, so they
 * always reflect the host's current state.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import android.os.Bundle
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_demand_manager.DemandGuidemanager
import com.alvatia.bundle_demand_manager.model.detail.BaseViewBean
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.utils.AnimationUtils
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.QflTagLayout

/**
 * baseView only feeds the guide check through suspendState. The two function parameters are read
 * again on each bind, so the host can change its state and call notifyDataSetChanged without
 * building a new adapter. itemClickListener may be null, and then clicks only do their logging.
 */
class SysRecommendItemAdapter(
        var baseView: BaseViewBean? = null,
        data: MutableList<FShopVO>?,
        var isWaiting: () -> Boolean,
        var isTypeOfExactInvite: () -> Boolean,
        var itemClickListener: OnMyItemClickListener? = null
) : BaseQuickAdapter<FShopVO, BaseViewHolder>(R.layout.item_personnel_card, data) {
    /**
     * Every visibility set here has a matching reset in its other branch. A new field must follow
     * the same pattern, or a recycled row will keep the state of the previous item shown in it.
     */
    override fun convert(holder: BaseViewHolder, item: FShopVO?) {
        // This close handler clears showReasons on the item itself. A later rebind of the row then
        // keeps the panel hidden instead of reopening it. showNotInterestReason installs the same
        // handler again.
        holder.getView<ImageView>(R.id.iv_notInterest_close).setOnClickListener {
            item?.showReasons = false
            holder.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = View.GONE
        }
        // A null id shows the iv_bone placeholder and hides the main card. The rest of convert
        // still runs, using null-safe calls on the item.
        if (null == item?.id) {
            holder.getView<QMUIRoundLinearLayout>(R.id.l_main).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_bone).visibility = View.VISIBLE
        } else {
            holder.getView<QMUIRoundLinearLayout>(R.id.l_main).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_bone).visibility = View.GONE
            //新用户引导
            if (0 == holder.layoutPosition) {
                if (Settings.guideSetting.getDemandPPStep() == 0) {
                    if (baseView?.suspendState == "0") {
                        // Screen position and height are zero before the row is laid out, so the
                        // guide waits for a global layout pass.
                        holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                            override fun onGlobalLayout() {
                                // The listener removes itself first, so each registration fires
                                // once. Every rebind of row 0 registers a new listener while the
                                // step is still 0.
                                holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                //首条采购需求，引导还未走
                                var location = IntArray(2)
                                holder.itemView.getLocationOnScreen(location)
                                // Converts the screen y to a y below the status bar. For example,
                                // a row at screen y 300 with a 72 px status bar gives top = 228.
                                val top = location[1] - QMUIDisplayHelper.getStatusBarHeight(mContext)
                                val rb2Anim = holder.getView<QMUIRoundButton>(R.id.rb_invite_anim)
                                val animationUtils = AnimationUtils.getInstance()
                                animationUtils.add(rb2Anim)
                                // Both callbacks stop the animation, hide the animated button and
                                // save step 1, so later binds skip the guide. Only the first
                                // callback also forwards an invite for this item at position 0.
                                DemandGuidemanager.getInstance().showGuidePp1(top,
                                        holder.itemView.height.toFloat(),
                                        {
                                            AnimationUtils.getInstance().stop()
                                            holder.getView<QMUIRoundButton>(R.id.rb_invite_anim).visibility = View.GONE
                                            Settings.guideSetting.setDemandPPStep(1)
                                            itemClickListener?.onInvite(item, 0)

                                        },
                                        {
                                            AnimationUtils.getInstance().stop()
                                            holder.getView<QMUIRoundButton>(R.id.rb_invite_anim).visibility = View.GONE
                                            Settings.guideSetting.setDemandPPStep(1)
                                        })
                                // While the guide is up, the animated button is shown and
                                // rb_invite is scaled between 1.2 and 1.4.
                                holder.getView<QMUIRoundButton>(R.id.rb_invite_anim).visibility = View.VISIBLE
                                AnimationUtils.getInstance().playScale(holder.getView<View>(R.id.rb_invite), 1.2f, 1.4f)
                            }

                        })

                    }
                }
            }
        }


        // Restores the reason panel from the item's flag, which the dislike button, the close
        // button and reason clicks all change.
        if (item?.showReasons == true){
            holder.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = View.VISIBLE
        } else {
            holder.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = View.GONE
        }
        val rbInterest = holder.getView<ImageView>(R.id.rb_notInterest)
        // Hides the dislike button when the host is waiting, when the invite is the exact type, or
        // when hasInvite is "1" or "2".
        if (isWaiting() || isTypeOfExactInvite() ||
                item?.hasInvite == "1" || item?.hasInvite == "2") {
            rbInterest.visibility = View.GONE
        } else {
            rbInterest.visibility = View.VISIBLE
        }

        rbInterest.setOnClickListener {
            // item?.id.toString() yields the text "null" when the id is missing, so the log still
            // gets a value.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("dislike", item?.id.toString()))
            item?.showReasons = true
            holder.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = View.VISIBLE
        }


        // Reasons come from the shared data cache, not from the item. If nothing is cached, the
        // reason rows are not rebuilt on this bind. A cached value of another type becomes null
        // through as?, and showNotInterestReason then only clears the container.
        val dislikeProviderReasonReponse: Any? = ZbjDataCache.getInstance().getModelData(DataCacheConfig.DISLIKE_REASON)
        if (dislikeProviderReasonReponse != null) {
            showNotInterestReason(dislikeProviderReasonReponse
                    as? DislikeProviderReasonReponse.Data, holder, item)
        }

        //联系
        holder.getView<QMUIRoundButton>(R.id.rb_contact).setOnClickListener {
            // Contact, invite and whole-card clicks follow the same sequence: add the trace id,
            // report the ad click as "shop_detail", then forward the event. layoutPosition is read
            // at click time, not at bind time.
            UnionJsonUtils.addTraceId(item?.traceId)
            AdvClickUtils.onAdShopClick(mContext, item?.adDto, item?.pdcode, "shop_detail", item?.id.toString(), item?.pst)
            itemClickListener?.onContact(item, holder.layoutPosition)
        }
        //邀请
        holder.getView<QMUIRoundButton>(R.id.rb_invite).setOnClickListener {
            UnionJsonUtils.addTraceId(item?.traceId)
            AdvClickUtils.onAdShopClick(mContext, item?.adDto, item?.pdcode, "shop_detail", item?.id.toString(), item?.pst)
            itemClickListener?.onInvite(item, holder.layoutPosition)
        }
        //点击
        holder.itemView.setOnClickListener {
            UnionJsonUtils.addTraceId(item?.traceId)
            AdvClickUtils.onAdShopClick(mContext, item?.adDto, item?.pdcode, "shop_detail", item?.id.toString(), item?.pst)
            itemClickListener?.onItemClick(item, holder.layoutPosition)
        }
        //头像
        val ivIcon = holder.getView<QMUIRadiusImageView2>(R.id.qriv_avatar)
        val groupName = holder.getView<TextView>(R.id.tv_bangdan_paiming_name)
        val brandIcon = holder.getView<ImageView>(R.id.iv_brand_flag_icon)
        val ablumNameIcon = holder.getView<ImageView>(R.id.iv_bangdan_icon)
        val ablumNameLl = holder.getView<LinearLayout>(R.id.ll_bangdan_container)
        // The leaderboard strip appears only when a leaderboard exists and its name is not empty.
        if (item?.leaderboard != null
                && !TextUtils.isEmpty(item?.leaderboard?.leaderboardName)) {
            ablumNameLl.visibility = View.VISIBLE
            ablumNameLl.setOnClickListener {
                // Navigation happens only with a non-empty rankingType. That value is parsed to an
                // Int for "rankType", and categoryId is sent as a string, which is "null" when it
                // is missing.
                if (!TextUtils.isEmpty(item?.leaderboard?.rankingType)) {
                    val categoryId = item?.leaderboard?.categoryId
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("ranklist_marking", item?.id.toString()))
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().topActivity, "rank_shop_activity", Bundle().apply {
                            putInt("rankType", item?.leaderboard?.rankingType!!.toInt()); putString("categoryId", item?.leaderboard?.categoryId.toString()) })
                }
            }
            groupName.text = item?.leaderboard?.leaderboardName

            val rankingType: String? = item?.leaderboard?.rankingType
            if (rankingType != null) {
                // Only "1" and "7" set a bitmap. Other values leave the icon view as it is.
                when (rankingType) {
                    "1" -> {
                        // decodeResource returns null when the resource cannot be decoded, so the
                        // bitmap is set only on success.
                        val drawable = BitmapFactory.decodeResource(mContext.resources,
                                R.drawable.font_pingpai_bangdan)
                        if (drawable != null) {
                            ablumNameIcon.setImageBitmap(drawable)
                        }
                    }
                    "7" -> {
                        val drawable = BitmapFactory.decodeResource(mContext.resources,
                                R.drawable.font_hot_bangdan)
                        if (drawable != null) {
                            ablumNameIcon.setImageBitmap(drawable)
                        }
                    }
                }
            }

        } else {
            ablumNameLl.visibility = View.GONE
        }

        val s: QflTagLayout = holder.getView(R.id.qfl_tag)
        // The tag layout is shown only for a non-null, non-empty label list. Both empty cases hide
        // it.
        if (item?.labels != null) {
            if (item?.labels!!.size > 0) {
                s.visibility = View.VISIBLE
                s.fillData(item.labels, s.mContext!!)
            } else {
                s.visibility = View.GONE
            }
        } else {
            s.visibility = View.GONE
        }



        val qriv_Tags = holder.getView<TextView>(R.id.tv_tag)
        // tv_tag is hidden on every bind, whatever the item holds.
        qriv_Tags.visibility = View.GONE
        item?.avatar?.let {
            // The avatar is requested at 200 by 200, with the default cover as placeholder, and
            // only when an avatar URL is present.
            ZbjImageCache.getInstance().downloadImageBySize(ivIcon, it, 200, 200, R.drawable.default_cover_image)
        }

        //技能
        val flTag = holder.getView<QMUIFloatLayout>(R.id.fl_tag)
        // A null or empty skill list hides the row. Otherwise at most the first 10 skills become
        // chips. The old chips are removed first, so recycled rows do not pile them up.
        if (item?.skillExts == null || item.skillExts.isEmpty()) {
            flTag.visibility = View.GONE
        } else {
            flTag.visibility = View.VISIBLE
            flTag.removeAllViews()
            val skillResult = item.skillExts
            for (i in 0 until Math.min(10, skillResult.size)) {
                val childView = View.inflate(mContext, R.layout.item_person_card_tag, null) as TextView
                childView.text = skillResult[i].name
                flTag.addView(childView)
            }
        }

        //昵称
        val tvNickName = holder.getView<TextView>(R.id.tv_name)
        // A null name shows the fixed fallback text.
        tvNickName.text = item?.name ?: "暂无"

        if (!isTypeOfExactInvite() && item?.hasRecommendInvite() != true) {
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.VISIBLE
        } else {
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.VISIBLE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.GONE
        }

        // This check decides which invite control is finally shown. "Invited" shows when the
        // invite is the exact type and the host is not waiting, or when hasRecommendInvite is
        // true. Otherwise the invite button shows.
        if ((isTypeOfExactInvite() && !isWaiting()) || item?.hasRecommendInvite() == true) {
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.VISIBLE
        } else {
            holder.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.VISIBLE
            holder.getView<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.GONE
        }

        // The iv_yy mark appears only when hasInvite is "2".
        if ("2" == item?.hasInvite) {
            holder.getView<ImageView>(R.id.iv_yy).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.iv_yy).visibility = View.GONE
        }

        //均价
        if (item?.price != null && !TextUtils.isEmpty(item?.price?.format)) {
            holder.getView<TextView>(R.id.tv_priceDesc).text = "该类服务均价"
            holder.getView<TextView>(R.id.tv_priceDesc).visibility = View.VISIBLE
            val tvPrice = holder.getView<TextView>(R.id.tv_price)
            tvPrice.visibility = View.VISIBLE
            tvPrice.text = item?.price?.format
        } else {
            holder.getView<TextView>(R.id.tv_priceDesc).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_price).visibility = View.GONE
        }
        // The item builds the specialty text from the given prefix and separator, and
        // SpanTextUtils applies it.
        SpanTextUtils.setText(holder.getView(R.id.tv_special),
                item?.getSpecailStr(holder.itemView.context.resources, "擅长：", "，"))

        //案例
        if (null != item && 5 == item.shopType) {
            if (!item.introduction.isNullOrEmpty()) {
                holder.getView<TextView>(R.id.tv_case).visibility = View.VISIBLE
                SpanTextUtils.setText(holder.getView(R.id.tv_case),
                        item.getPartTimeJobStr(holder.itemView.context.resources))
            } else {
                holder.getView<TextView>(R.id.tv_case).visibility = View.GONE
            }
        } else {
            if (item?.caseTitles.isNullOrEmpty()) {
                holder.getView<TextView>(R.id.tv_case).visibility = View.GONE
            } else {
                holder.getView<TextView>(R.id.tv_case).visibility = View.VISIBLE
                SpanTextUtils.setText(holder.getView(R.id.tv_case),
                        item?.getCasesStr(holder.itemView.context.resources))
            }
        }

        //案例列表
        if (!item?.ftCases.isNullOrEmpty()) {
            // Three or more cases show a grid of the first three covers. One or two cases show
            // only the first case, with its title and details.
            if (item!!.ftCases.size >= 3) {
                holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.VISIBLE
                holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.GONE

                val iv1 = holder.getView<ImageView>(R.id.iv_case_1)
                // Each cell is a third of the screen width less 84dp, with height = width * 59 /
                // 98 in integer math. For example, width 1080 at density 3 gives (1080 - 252) / 3
                // = 276, and 276 * 59 / 98 = 166.
                iv1.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(iv1.context, 84f)) / 3
                iv1.layoutParams.height = iv1.layoutParams.width * 59 / 98
                // The download size is requested as a quarter by a sixth of the screen width, for
                // example 270 by 180 on a 1080 px screen.
                ZbjImageCache.getInstance().downloadImageBySize(iv1,
                        item.ftCases[0].cover,
                        BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6,
                        R.drawable.default_cover_image)

                val iv2 = holder.getView<ImageView>(R.id.iv_case_2)
                iv2.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(iv2.context, 84f)) / 3
                iv2.layoutParams.height = iv2.layoutParams.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(iv2,
                        item.ftCases[1].cover,
                        BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6,
                        R.drawable.default_cover_image)

                val iv3 = holder.getView<ImageView>(R.id.iv_case_3)
                iv3.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(iv3.context, 84f)) / 3
                iv3.layoutParams.height = iv3.layoutParams.width * 59 / 98
                ZbjImageCache.getInstance().downloadImageBySize(iv3,
                        item.ftCases[2].cover,
                        BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6,
                        R.drawable.default_cover_image)
            } else {
                // In the single-case branch the three-cover grid is hidden and the single layout
                // is shown. The two lines after this one set the same state again.
                holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
                holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.VISIBLE

                holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
                val ivCase = holder.getView<ImageView>(R.id.iv_case)
                ivCase.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(ivCase.context, 84f)) / 3
                ivCase.layoutParams.height = ivCase.layoutParams.width * 59 / 98
                // Uses the same width, height ratio and download size as the three-cover grid,
                // applied to the first case only.
                ZbjImageCache.getInstance().downloadImageBySize(ivCase, item.ftCases[0].cover,
                        BaseApplication.WIDTH / 4, BaseApplication.WIDTH / 6,
                        R.drawable.default_cover_image)

                val TvCaseTitle = holder.getView<TextView>(R.id.tv_case_title)
                TvCaseTitle.text = item.ftCases[0].name
                // Joins up to 10 ext value names, each preceded by "·". substring(1) then drops
                // the leading separator. For example, values A and B build "·A·B", which becomes
                // "A·B".
                val sb = StringBuilder()
                if (!item.ftCases[0].ext.isNullOrEmpty()) {
                    var n = Math.min(10, item.ftCases[0].ext.size)
                    for (i in 0 until n) {
                        sb.append("·")
                        sb.append(item.ftCases[0].ext[i].valueName)
                    }
                    holder.getView<TextView>(R.id.tv_case_info).text = sb.substring(1)
                } else {
                    // Clears old text left by a recycled row when the first case has no details.
                    holder.getView<TextView>(R.id.tv_case_info).text = ""
                }
            }
        } else {
            holder.getView<LinearLayout>(R.id.qrl_case_3).visibility = View.GONE
            holder.getView<RelativeLayout>(R.id.qrl_case_1).visibility = View.GONE
        }

        //岗位级
        if (!TextUtils.isEmpty(item?.star?.imgUrl)) {
            holder.getView<ImageView>(R.id.iv_level).visibility = View.VISIBLE
            Glide.with(mContext).load(item?.star?.imgUrl).into(holder.getView<ImageView>(R.id.iv_level))
        } else {
            holder.getView<ImageView>(R.id.iv_level).visibility = View.GONE
        }

        //评分
        val scoreTV = holder.getView<TextView>(R.id.tv_score_tag)
        val scroreLL = holder.getView<RelativeLayout>(R.id.ll_score_tag)
        // The evaluation area appears only for a score above 0. With a non-empty unit format, the
        // score and unit go into ll_score_tag. Without one, the score appears alone in
        // tv_score_tag in white.
        if (item?.score?.proto != null && item?.score?.proto!! > 0) {
            holder.getView<View>(R.id.ll_evaluate).visibility = View.VISIBLE
            if (item?.score?.format != null && !TextUtils.isEmpty(item?.score?.format)) {
                scoreTV.visibility = View.GONE
                scroreLL.visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_score_two).text = item?.score?.proto.toString()
                holder.getView<TextView>(R.id.tv_score_unit).text = item?.score?.format?:""
            } else {
                scroreLL.visibility = View.GONE
                scoreTV.visibility = View.VISIBLE
                scoreTV.text = item?.score?.proto.toString()
                scoreTV.setTextColor(Color.parseColor("#FFFFFF"))
            }
        } else
            holder.getView<View>(R.id.ll_evaluate).visibility = View.GONE
        // tv_score is always hidden. tv_end is reset here, before the comment check below, so that
        // only a long comment can show it again.
        holder.getView<TextView>(R.id.tv_score).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_end).visibility = View.GONE

        //有无评论内容
        if (!item?.comment.isNullOrEmpty()) {
            holder.getView<RelativeLayout>(R.id.layout_pj).visibility = View.VISIBLE
            val TvPJ = holder.getView<TextView>(R.id.tv_pj)
            TvPJ.text = "“${item?.comment}”"

            // Measures the quoted comment in one line against two text lines of (screen width -
            // 100dp). For example, width 1080 at density 3 gives (1080 - 300) * 2 = 1560 px. A
            // wider comment loses its closing quote, and tv_end is shown instead.
            val width = TvPJ.paint.measureText("“${item?.comment}”")
            val maxWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(TvPJ.context, 100f)) * 2
            if (width > maxWidth) {
                TvPJ.text = "“${item?.comment}"
                holder.getView<TextView>(R.id.tv_end).visibility = View.VISIBLE
            } else {
                TvPJ.text = "“${item?.comment}”"
            }
        } else {
            holder.getView<RelativeLayout>(R.id.layout_pj).visibility = View.GONE
        }

        //关注量
        val tvFollowNum = holder.getView<TextView>(R.id.tv_gz_count)
        // Shows an empty text when saleCount or its origin is null.
        tvFollowNum.text = item?.saleCount?.origin?.toString() ?: ""

        val tvEvalNum = holder.getView<TextView>(R.id.tv_eval)
        // The good-comment rate format is set as is, so a null value leaves the text empty.
        tvEvalNum.text = item?.goodCommentRate?.format


        // The online badge appears only when the visit time has a non-empty format.
        if (item?.visitTime?.format.isNullOrEmpty()) {
            holder.getView<View>(R.id.qrb_online).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.qrb_online).visibility = View.VISIBLE
        }

        //Vlog
        val ivUserV = holder.getView<QMUIRadiusImageView2>(R.id.qriv_qft)
        // A memberTypeVlog of 0 whose text starts with the given prefix gets the same icon as type
        // 1. Types 1 to 5 each map to their own icon, and any other value hides the badge.
        if (item?.memberTypeVlog == 0 && item?.memberTypeText != null && item.memberTypeText.startsWith("企服通定制版")) {
            ivUserV.visibility = View.VISIBLE
            ivUserV.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark, null))
        } else
            when (item?.memberTypeVlog) {
                1 -> {
                    ivUserV.visibility = View.VISIBLE
                    ivUserV.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark, null))
                }
                2 -> {
                    ivUserV.visibility = View.VISIBLE
                    ivUserV.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark2, null))
                }
                3 -> {
                    ivUserV.visibility = View.VISIBLE
                    ivUserV.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark3, null))
                }
                4 -> {
                    ivUserV.visibility = View.VISIBLE
                    ivUserV.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark4, null))
                }
                5 -> {
                    ivUserV.visibility = View.VISIBLE
                    ivUserV.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark5, null))
                }
                else -> {
                    ivUserV.visibility = View.GONE
                }
            }
    }

    /**
     * Rebuilds the reason rows for one card. It returns early only when the list exists but is
     * empty, and that leaves any earlier rows in place. A null resp or a null list clears the
     * container and adds no rows.
     */
    fun showNotInterestReason(resp: DislikeProviderReasonReponse.Data?, holder: BaseViewHolder,
                              item: FShopVO?) {
        val res = resp?.reasonList
        if (res != null) {
            if (res.isEmpty()) {
                return
            }
        }
        holder.getView<ImageView>(R.id.iv_notInterest_close).setOnClickListener {
            item?.showReasons = false
            holder.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = View.GONE
        }
        // Takes a copy of the reason list, so the loop and the last-index check work on one fixed
        // list.
        val list: List<DislikeProviderReasonReponse.Reason?>? = resp?.reasonList?.toMutableList()
        val reasonContainner = holder.getView<LinearLayout>(R.id.reason_container)
        reasonContainner.removeAllViews()
        list?.let {
            list.forEachIndexed { index, element ->
                val containerItem = LayoutInflater.from(reasonContainner.context)
                        .inflate(R.layout.item_notinterest_reason, reasonContainner, false)
                // An icon is loaded only for a reason that has one, with the default icon as
                // placeholder.
                element?.icon?.let { icon ->
                    ZbjImageCache.getInstance()
                            .downloadImage(containerItem.findViewById(R.id.iv_item_icon),
                            icon,
                            R.drawable.default_ico)
                }
                containerItem.findViewById<TextView>(R.id.tv_item_reason).text = element?.reason
                // The divider is hidden under the last reason, so it separates rows without
                // leaving a line at the end.
                if (index == list.size - 1) {
                    containerItem.findViewById<View>(R.id.v_item_line).visibility = View.GONE
                } else {
                    containerItem.findViewById<View>(R.id.v_item_line).visibility = View.VISIBLE
                }
                // A reason click clears showReasons on the data at the row's current position,
                // then passes the item, position and reason to the listener. The panel itself is
                // not hidden here, so it closes only when the row is rebound.
                containerItem.setOnClickListener {
                    getData()[holder.layoutPosition].showReasons = false
                    itemClickListener?.onNotInterest(item, holder.layoutPosition, element!!)
                }
                reasonContainner.addView(containerItem)
            }
        }
    }

    /**
     * Callbacks for the card's actions. Every method has an empty default body, so a host
     * overrides only the events it needs.
     */
    abstract class OnMyItemClickListener {
        /**
         * Called with the chosen reason after that row's showReasons flag has been cleared.
         */
        open fun onNotInterest(item: FShopVO?, position: Int,
                               reason: DislikeProviderReasonReponse.Reason) {
        }

        open fun onContact(item: FShopVO?, position: Int) {

        }

        /**
         * Called from the invite button with the row position, and from the first guide callback
         * with position 0.
         */
        open fun onInvite(item: FShopVO?, position: Int) {

        }

        open fun onItemClick(item: FShopVO?, position: Int) {

        }
    }
}
