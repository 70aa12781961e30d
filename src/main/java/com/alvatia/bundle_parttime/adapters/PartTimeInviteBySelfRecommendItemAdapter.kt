/*
 * Binds each RecommendTalentBean to one talent recommendation row for a BaseQuickAdapter list,
 * filling the avatar, badges, work mode, invite status, salary, stars, score, employer count and
 * location. Every bind sets or resets each view it touches because rows are recycled, and values
 * from one talent would otherwise leak into the next. Row taps and the contact button go to the
 * optional OnMyItemClickListener with the holder's position at click time. The not-interested
 * reason area and the not-interested and invite buttons are hidden on every bind.
 */
package com.alvatia.bundle_parttime.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.utils.span.SpanTextUtils

/**
 * The listener is a public var, so it can be set or replaced after construction. The click lambdas
 * read the property when a click happens, so a listener set later still receives clicks.
 */
class PartTimeInviteBySelfRecommendItemAdapter(
    data: MutableList<RecommendTalentBean>?,
    var itemClickListener: OnMyItemClickListener? = null
) : BaseQuickAdapter<RecommendTalentBean, BaseViewHolder>(
    R.layout.item_demanddetail_talent_recommend,
    data
) {
    var recordCount: Int = 0
    /**
     * The item may be null, and each step guards for that. A null item gets the placeholder logo,
     * the "暂无" title, the red "待邀请" status and empty text in most fields.
     */
    override fun convert(holder: BaseViewHolder, item: RecommendTalentBean?) {
        val llNotInterestReason: LinearLayout = holder.getView(R.id.ll_notInterestReason)
        val rbNotInterest: QMUIRoundButton = holder.getView(R.id.rb_notInterest)
        val rbInvite: QMUIRoundButton = holder.getView(R.id.rb_invite)

        // These are hidden on every bind so that a recycled row never shows them.
        llNotInterestReason.visibility = View.GONE
        rbNotInterest.visibility = View.GONE
        rbInvite.visibility = View.GONE

        val rbContact: QMUIRoundButton = holder.getView(R.id.rb_contact)
        // The position is read from holder.layoutPosition when the click happens rather than
        // captured at bind time, so it follows the row after items are inserted or removed.
        rbContact.setOnClickListener(View.OnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.onContact(item, holder.layoutPosition)
            }
        })

        holder.itemView.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener?.onItemClick(item, holder.layoutPosition)
            }
        }

        // A marked item swaps the whole info group for the not-interested panel. Every other
        // value, null included, shows the info group.
        if (item?.mark == true) {
            holder.getView<View>(R.id.group_info).visibility = View.GONE

            holder.getView<View>(R.id.cl_notinterest).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.group_info).visibility = View.VISIBLE
            holder.getView<View>(R.id.cl_notinterest).visibility = View.GONE
        }
        // The placeholder is set before the load, so a recycled row never shows the previous
        // talent's avatar, whether the avatar is null or still downloading. The download asks for
        // a 100x100 image with the same placeholder.
        holder.getView<ImageView>(com.alvatia.client.R.id.iv_logo).setImageResource(R.drawable.default_ico)
        if (item != null) {
            item!!.avatar?.let {
                ZbjImageCache.getInstance().downloadImageBySize(
                    holder.getView<ImageView>(com.alvatia.client.R.id.iv_logo),
                    it, 100, 100, R.drawable.default_ico
                )
            }
        }
        (holder.getView<View>(com.alvatia.client.R.id.rb_zw) as QMUIRoundButton).text =
            item?.catalogTree?.category3Name

        // Only a resumeType of exactly "1" shows the VIP badge. Any other value, or null, hides
        // it.
        if (item?.resumeType == "1") {
            holder.getView<QMUIRoundButton>(com.alvatia.client.R.id.rb_vip).visibility = View.VISIBLE
        } else {
            holder.getView<QMUIRoundButton>(com.alvatia.client.R.id.rb_vip).visibility = View.GONE
        }

        // Both work-mode badges are hidden first, and each workMode entry then turns one on. An
        // entry of 1 shows rb_zc and any other value shows rb_yc, so [1, 2] shows both badges and
        // an empty or null list shows neither.
        holder.getView<QMUIRoundButton>(R.id.rb_zc).visibility = View.GONE
        holder.getView<QMUIRoundButton>(R.id.rb_yc).visibility = View.GONE
        if (item?.workMode != null && !item?.workMode.isNullOrEmpty()) {
            item?.workMode?.forEach {
                if (it == 1) {  //全职
                    holder.getView<QMUIRoundButton>(R.id.rb_zc).visibility = View.VISIBLE
                } else {
                    holder.getView<QMUIRoundButton>(R.id.rb_yc).visibility = View.VISIBLE
                }
            }
        }
// 设置简历名称为字符串
        holder.getView<TextView>(com.telnoren.base.R.id.tv_title).text = item?.resumeName ?: "暂无"

        //是否邀请
        val statusTv = holder.getView<TextView>(com.alvatia.client.R.id.status)
        // An invited talent gets grey "已邀请"; anything else, including a null item, gets red "待邀请".
        if (item?.hasRecommendInvite() == true) {
            statusTv.text = "已邀请"
            statusTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color._999999))
        } else {
            statusTv.setText("待邀请")
            statusTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color._e02020))
        }
        //预约面试
        if(item?.hasInvite == "2"){
            // The interview layout appears only when hasInvite is exactly "2".
            holder.getView<RelativeLayout>(R.id.layout_yy).visibility = View.VISIBLE
        }else{
            holder.getView<RelativeLayout>(R.id.layout_yy).visibility = View.GONE
        }
        // Work days and hours go on two lines. A null part becomes an empty string, so the newline
        // is always there.
        holder.getView<TextView>(R.id.tv_work_time).text="${item?.workDays?:""}\n${item?.workHours?:""}"
        // The salary is joined with its unit: a salary of 200 with the unit 天 reads "200元/天".
        holder.getView<TextView>(com.alvatia.client.R.id.tv_price).text =
            item?.salary.toString() + "元/" + item?.salaryUnit

        // The specialty text is built from resources with "擅长：" as the prefix and "，" as the
        // separator, then handed to SpanTextUtils.
        SpanTextUtils.setText(
            holder.getView<TextView>(com.alvatia.client.R.id.tv_special), item?.getSpecailStr(
                holder.itemView.context.resources, "擅长：", "，"
            )
        )
        val starLayout = holder.getView<LinearLayout>(com.alvatia.client.R.id.ll_inner_stars)
        if (item != null) {
            if (item.starRank != 0) {
                starLayout.visibility = View.VISIBLE
                var i = 0
                // Old stars are cleared first; without this, every rebind would stack more icons
                // onto the recycled layout.
                starLayout.removeAllViews()
                // The loop adds starRank icons of 17dp each at index 0. A starRank of 3 gives
                // three icons and "3星人才".
                while (i < item.starRank) {
                    val imageView = ImageView(holder.itemView.context)
                    val params = LinearLayout.LayoutParams(
                        ScreenUtil.getPxByDp(17f),
                        ScreenUtil.getPxByDp(17f)
                    )
                    imageView.layoutParams = params
                    imageView.setBackgroundResource(R.drawable.icon_star)
                    starLayout.addView(imageView, 0)
                    i++
                }
                holder.getView<TextView>(com.alvatia.client.R.id.tv_star).text = item.starRank
                    .toString()+"星人才"
            } else {
                starLayout.visibility = View.GONE
            }
        }
        if (item != null) {
            // A score of 0 hides both score views. Otherwise the score shows, and the tag appears
            // only from 4.5 up: 4.5 shows scoreName, while 4.4 hides the tag.
            if (item.scoreNum == 0f) {
                holder.getView<TextView>(com.alvatia.client.R.id.tv_score).visibility = View.GONE
                holder.getView<TextView>(com.alvatia.client.R.id.tv_score_tag).visibility = View.GONE
            } else {
                holder.getView<TextView>(com.alvatia.client.R.id.tv_score).visibility = View.VISIBLE
                holder.getView<TextView>(com.alvatia.client.R.id.tv_score_tag).visibility =
                    View.GONE
                if (item.scoreNum >= 4.5f) {
                    holder.getView<TextView>(com.alvatia.client.R.id.tv_score_tag).visibility =
                        View.VISIBLE
                    holder.getView<TextView>(com.alvatia.client.R.id.tv_score_tag).text =
                        item.scoreName
                }
                holder.getView<TextView>(com.alvatia.client.R.id.tv_score).text =
                    item.scoreStr
            }
        }
        holder.getView<TextView>(com.alvatia.client.R.id.tv_intro).text = item?.introduction
        holder.getView<TextView>(com.alvatia.client.R.id.tv_eval).text =
            item?.goodCommentRateStr

        // The employer count arrives as a string and is parsed only for the zero check. A parsed 0
        // hides both views; "12" shows "12家".
        val employerNum = ZbjStringUtils.parseInt(item?.employerNum)
        if (employerNum == 0) {
            holder.getView<TextView>(com.alvatia.client.R.id.tv_gz_title).visibility =
                View.GONE
            holder.getView<TextView>(com.alvatia.client.R.id.tv_gz_count).visibility =
                View.GONE
        } else {
            holder.getView<TextView>(com.alvatia.client.R.id.tv_gz_title).visibility =
                View.VISIBLE
            holder.getView<TextView>(com.alvatia.client.R.id.tv_gz_count).visibility =
                View.VISIBLE
            holder.getView<TextView>(com.alvatia.client.R.id.tv_gz_count).text =
                item?.employerNum + "家"
        }
        holder.getView<TextView>(com.alvatia.client.R.id.tv_active).text = item?.positiveStr
        // A null or empty city name gives empty address text.
        if (item?.cityName == null || item.cityName?.length == 0) {
            holder.getView<TextView>(com.alvatia.client.R.id.tv_address).text =
                ""
        } else {
            holder.getView<TextView>(com.alvatia.client.R.id.tv_address).text =
                item?.cityName
        }
        // The divider shows only when both the city name and positiveStr are non-empty, because it
        // separates those two fields.
        if (item?.cityName == null || item.cityName?.length == 0 || item.positiveStr == null || item.positiveStr?.isEmpty() == true) {
            holder.getView<View>(com.alvatia.client.R.id.ver_line).visibility = View.GONE
        } else {
            holder.getView<View>(com.alvatia.client.R.id.ver_line).visibility = View.VISIBLE
        }
    }

    /**
     * Each callback is an open method with an empty body, so a caller overrides only the events it
     * needs. onNotInterest also carries the chosen dislike reason, which may be null.
     */
    abstract class OnMyItemClickListener {
        open fun onNotInterest(
            item: RecommendTalentBean?,
            position: Int,
            reason: DislikeProviderReasonReponse.Reason?
        ) {
        }

        open fun onInvite(item: RecommendTalentBean?, position: Int) {}
        open fun onContact(item: RecommendTalentBean?, position: Int) {}
        open fun onItemClick(item: RecommendTalentBean?, position: Int) {}
    }
}
