/*
 * Binds a list of ActivityInfo records into a RecyclerView, one inflated row per record, filling
 * the image, title, member-level label, tag chips, state, start time and place. Callers fill or
 * extend the list through setDataList, which refreshes the whole view. They may call setEN first
 * so that row clicks are logged under that name. Tapping a row logs a click and opens the "web"
 * bundle at a detail URL built from the record's id.
 */
package com.alvatia.bundle_basic.user.adapter

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.model.ActivityInfo
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.DateUtils
import com.alvatia.widget.NewFlowLayout
import com.alvatia.widget.RoundCornerImageView

class UserActivityAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Element name for the click log. When it is null or empty, clicks are logged as "picture_one"
     * instead.
     */
    var en: String? = null

    /**
     * Stays null until setDataList runs, and getItemCount reports 0 rows until then.
     */
    var activityInfoList: ArrayList<ActivityInfo>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_activity_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return activityInfoList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ItemViewHolder) return
        // Skips binding when the list is absent or empty.
        if (null == activityInfoList || activityInfoList!!.size == 0) return
        val activityInfo = activityInfoList!![position]
        ZbjImageCache.getInstance().downloadImage(holder.headView, activityInfo.bannerUrl, R.drawable.default_face)
        holder.titleView!!.text = activityInfo.activityTitle
        bindLevel(holder.identityView, activityInfo.limitMemberLevel)
        bindFlagView(holder.flagView, activityInfo.tags, activityInfo.activityTypeName)
        // The state text from the record is set first, so bindStageView only overrides it for
        // stages 2, 4 and 5. Any other stage, say 3, keeps this text in grey.
        holder.stageView!!.text = activityInfo.activityStateShow
        bindStageView(holder.stageView, activityInfo.activityTimeState)
        holder.timeView!!.text = DateUtils.getSpaceTime(activityInfo.beginTime)
        val cityName: String
        // Avoids repeating the name when province and city match. Otherwise they are joined with
        // no separator, so province "A" and city "B" show "AB".
        if (activityInfo.provinceName == activityInfo.cityName) {
            cityName = activityInfo.cityName
        } else {
            cityName = activityInfo.provinceName + activityInfo.cityName
        }
        holder.adressView!!.text = cityName
        // The listener captures this row's activityInfo, so a recycled holder gets a new listener
        // on each bind.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!ZbjStringUtils.isEmpty(en)) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(en, null))
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture_one", null))
                }
                val bundle = Bundle()
                bundle.putString("url", Config.ACTVITITY_DETAIL + activityInfo.id)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        })
    }

    /**
     * Only levels 7 and 8 map to a label. Any other value leaves identity empty and hides the
     * view, so a recycled row never keeps a stale label.
     */
    private fun bindLevel(identityView: TextView?, limitMemberLevel: Int) {
        var identity = ""
        if (limitMemberLevel == 7) {
            identity = "在线会员"
        }
        if (limitMemberLevel == 8) {
            identity = "工场会员"
        }
        if (!ZbjStringUtils.isEmpty(identity)) {
            identityView!!.visibility = View.VISIBLE
            identityView.text = identity
        } else {
            identityView!!.visibility = View.GONE
        }
    }

    private fun bindStageView(stageView: TextView, stage: Int) {

        // Grey is the default, kept for stage 5 and for any stage not matched below.
        var color = context.resources.getColor(R.color._CECECE)
        if (stage == 5) {
            stageView.text = "已结束"
            color = context.resources.getColor(R.color._CECECE)
        }
        if (stage == 4) {
            stageView.text = "进行中"
            color = context.resources.getColor(R.color._FFA86B)
        }
        if (stage == 2) {
            stageView.text = "报名中"
            color = context.resources.getColor(R.color._59E495)
        }
        stageView.setTextColor(color)
    }

    private fun bindFlagView(flagView: NewFlowLayout, tags: List<String>?, activityType: String) {
        // Clears the chips left from the record this recycled row showed before.
        flagView.removeAllViews()
        // One params object is shared by every chip and gives each a 5dp right margin.
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, ZbjConvertUtils.dip2px(context, 5f), 0)
        flagView.setLineCout(1)
        // When present, the type chip always comes first, ahead of the tags.
        if (!ZbjStringUtils.isEmpty(activityType)) {
            val textView = TextView(context)
            textView.setTextColor(context.resources.getColor(R.color._666666))
            textView.setBackgroundResource(R.drawable.bg_f7f7f7_8)
            textView.textSize = 11f
            textView.setPadding(ZbjConvertUtils.dip2px(context, 6f), ZbjConvertUtils.dip2px(context, 2f), ZbjConvertUtils.dip2px(context, 6f), ZbjConvertUtils.dip2px(context, 2f))
            textView.layoutParams = layoutParams
            textView.text = activityType
            flagView.addView(textView, layoutParams)
        }
        // A null tags list keeps only the type chip.
        for (text in tags.orEmpty()) {
            val textView = TextView(context)
            textView.setTextColor(context.resources.getColor(R.color._666666))
            textView.setBackgroundResource(R.drawable.bg_f7f7f7_8)
            textView.textSize = 11f
            textView.setPadding(ZbjConvertUtils.dip2px(context, 6f), ZbjConvertUtils.dip2px(context, 2f), ZbjConvertUtils.dip2px(context, 6f), ZbjConvertUtils.dip2px(context, 2f))
            textView.layoutParams = layoutParams
            textView.text = text
            flagView.addView(textView, layoutParams)
        }
    }

    /**
     * With isNext false, the list is replaced by a new empty one before adding, so it starts
     * fresh. With isNext true, the records are appended to the existing list. A null list adds
     * nothing but still refreshes the whole view.
     */
    fun setDataList(list: List<ActivityInfo>?, isNext: Boolean) {
        if (!isNext) {
            this.activityInfoList = ArrayList(0)
        }
        if (list != null) {
            this.activityInfoList!!.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setEN(en: String) {
        this.en = en
    }

    /**
     * Looks up each row's views once, when the holder is created.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 头像
        val headView: RoundCornerImageView = itemView.findViewById<View>(R.id.activity_item_head) as RoundCornerImageView
        // 标题
        val titleView: TextView = itemView.findViewById<View>(R.id.activity_item_title) as TextView
        // 身份
        val identityView: TextView = itemView.findViewById<View>(R.id.activity_item_identity) as TextView
        // 标签
        val flagView: NewFlowLayout = itemView.findViewById<View>(R.id.activity_item_flag) as NewFlowLayout
        // 状态
        val stageView: TextView = itemView.findViewById<View>(R.id.activity_item_state) as TextView
        // 时间
        val timeView: TextView = itemView.findViewById<View>(R.id.activity_item_time) as TextView
        // 地址
        val adressView: TextView = itemView.findViewById<View>(R.id.activity_item_adress) as TextView

    }
}
