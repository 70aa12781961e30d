/*
 * Feeds a RecyclerView with a list of activity records, one card per record, followed by one
 * trailing footer row that shows load-more progress, or one empty-state row when there are no
 * records. Callers replace or append records through setDataList, which triggers a full rebind.
 * They drive the footer through refreshFooter with LOADING_MORE, NO_MORE or LOAD_FINISH.
 * onBindViewHolder fills each card through the private bind helpers, which reset the views they
 * touch because holders are recycled between records, and tapping a card logs a click and opens
 * the activity's detail URL in the web container.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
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
import com.alvatia.utils.ShowUtils
import com.alvatia.widget.NewFlowLayout
import com.alvatia.widget.RoundCornerImageView

class ActivityAdapter constructor(var context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned each time a footer holder is created, so it points at the most recently inflated
     * footer. It stays null until the footer row has been laid out, and until then refreshFooter
     * does nothing.
     */
    var footerView: View? = null

    val TYPE_ITEM = 1

    val TYPE_FOOTER = 2

    /**
     * View type for the placeholder row; its value 0 differs from TYPE_ITEM and TYPE_FOOTER, and
     * it can only be reassigned inside the adapter.
     */
    var TYPE_EMPTY = 0
        private set

    /**
     * State codes compared by refreshFooter; any other value leaves the footer unchanged.
     */
    val LOADING_MORE = 1             // 正在加载更多
    val LOAD_FINISH = -1             // 加载完毕
    val NO_MORE = 2              // 没有更多了

    /**
     * Position i of the RecyclerView maps to index i of this list; the one extra position after
     * the last record is the footer.
     */
    var activityInfoList: ArrayList<ActivityInfo> = ArrayList<ActivityInfo>(0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The inflated footer is kept so refreshFooter can update it later without going through a
        // holder.
        if (viewType == TYPE_FOOTER) {
            footerView = LayoutInflater.from(context).inflate(R.layout.layout_activity_load_more, parent, false)
            return FootViewHolder(footerView!!)
        }

        if (viewType == TYPE_EMPTY) {
            var view = LayoutInflater.from(context).inflate(R.layout.layout_activity_empty, parent, false)
            return EmptyViewHolder(view)
        }

        var view = LayoutInflater.from(context).inflate(R.layout.layout_activity_item, parent, false)

        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {

        // One extra row: the footer after the records, or the empty placeholder when there are
        // none. For example, 3 records give 4 rows and 0 records give 1.
        return activityInfoList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With no records the single row is the empty placeholder, so the footer never appears on
        // an empty list. With 3 records, positions 0 to 2 satisfy position + 1 <= 3 and are items,
        // and position 3 is the footer.
        if (activityInfoList.size == 0 && position == 0) {
            return TYPE_EMPTY
        }
        return if (position + 1 <= activityInfoList.size) TYPE_ITEM else TYPE_FOOTER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Footer and empty holders are not bound here; their content comes from their layouts and,
        // for the footer, from refreshFooter.
        if (holder is ItemViewHolder) {
            var activityInfo = activityInfoList[position]

            var cache = ZbjImageCache.getInstance()
            // default_face is passed as the fallback drawable for the banner image.
            cache.downloadImage(holder.headView, activityInfo.bannerUrl, R.drawable.default_face)

            holder.titleView.setText(activityInfo.activityTitle)

            bindLevel(holder.identityView, activityInfo.limitMemberLevel)

            bindFlagView(holder.flagView, activityInfo.tags, activityInfo.activityTypeName)

            // The record's own state text is set first; bindStageView then overrides the text only
            // for stages 2 and 4.
            holder.stageView.setText(activityInfo.activityStateShow)
            bindStageView(holder.stageView, activityInfo.activityTimeState)

            holder.timeView.setText(DateUtils.getSpaceTime(activityInfo.beginTime))

            var adress = activityInfo.cityName

            // Shows the city alone when province and city names match, otherwise the two joined
            // with no separator, so province "A" and city "B" give "AB".
            if (activityInfo.provinceName != activityInfo.cityName) {
                adress = activityInfo.provinceName + activityInfo.cityName
            }

            // Review text appears only for state 5. Other states clear the field so a recycled
            // holder does not keep a previous record's review.
            if (activityInfo.activityTimeState == 5) {
                holder.contentView.setText(activityInfo.review)
            } else {
                holder.contentView.setText("")

            }

            // The address is passed through getMaxShowText with a limit of 6 before display.
            holder.adressView.setText(ShowUtils.getMaxShowText(adress, 6))

            // A new listener is set on every bind and captures this position's activityInfo, so a
            // recycled card opens the record it currently shows.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("activity_detail", activityInfo.id))
                    val bundle = Bundle()
                    // The detail URL is the configured prefix with the record id appended, handed
                    // to the "web" bundle under the key "url".
                    bundle.putString("url", Config.ACTVITITY_DETAIL + activityInfo.id)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            })

        }
    }

    /**
     * Maps the required member level to a badge: 7 and 8 have labels, and any other value hides
     * the badge. Both branches set visibility because a recycled view may still be visible from a
     * previous record.
     */
    private fun bindLevel(identityView: TextView, limitMemberLevel: Int) {
        var identity = ""
        if (limitMemberLevel == 7) {
            identity = "在线会员"
        }

        if (limitMemberLevel == 8) {
            identity = "工场会员"
        }

        if (!ZbjStringUtils.isEmpty(identity)) {
            identityView.visibility = View.VISIBLE
            identityView.setText(identity)
        } else {
            identityView.visibility = View.GONE
        }

    }

    /**
     * Starts from the _CECECE color and visible, then switches text and color for stage 4
     * (_FFA86B) and stage 2 (_59E495). Other stages keep the caller's text in _CECECE.
     */
    private fun bindStageView(stageView: TextView, stage: Int) {
        var color = context.getResources().getColor(R.color._CECECE)
        stageView.visibility = View.VISIBLE
        if (stage == 4) {
            stageView.setText("进行中")
            color = context.getResources().getColor(R.color._FFA86B)

            if (stageView.visibility == View.GONE) {
            }
        }

        if (stage == 2) {
            stageView.setText("报名中")
            color = context.getResources().getColor(R.color._59E495)

            if (stageView.visibility == View.GONE) {
            }
        }


        stageView.setTextColor(color)
    }

    /**
     * Rebuilds the chip row from scratch. Existing chips are removed first because the layout is
     * reused across records, then the type chip (when the type name is non-empty) is added ahead
     * of one chip per tag.
     */
    private fun bindFlagView(llFlag: NewFlowLayout, tags: List<String>?, activityType: String) {
        llFlag.removeAllViews()

        // This single params object, with a 5dp right margin, is shared by every chip in the row.
        var lp: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, 0, ZbjConvertUtils.dip2px(context, 5f), 0)

        llFlag.setLineCout(1)

        if (!ZbjStringUtils.isEmpty(activityType)) {
            var tv = TextView(context)
            tv.setTextColor(context.getResources().getColor(R.color._666666))
            tv.setBackgroundResource(R.drawable.bg_f7f7f7_8)
            tv.setTextSize(11f)
            tv.setPadding(
                    ZbjConvertUtils.dip2px(context, 6f),
                    ZbjConvertUtils.dip2px(context, 2f),
                    ZbjConvertUtils.dip2px(context, 6f),
                    ZbjConvertUtils.dip2px(context, 2f));
            tv.setLayoutParams(lp)
            tv.setText(activityType)
            llFlag.addView(tv, lp)
        }

        // A null or empty tags list keeps only the type chip.
        if (tags == null) {
            return
        } else {
            if (tags.size <= 0) {
                return
            }

            // Tag chips use the same styling as the type chip, in list order.
            for (tag in tags) {
                var tv = TextView(context)
                tv.setTextColor(context.getResources().getColor(R.color._666666))
                tv.setBackgroundResource(R.drawable.bg_f7f7f7_8)
                tv.setTextSize(11f)
                tv.setPadding(
                        ZbjConvertUtils.dip2px(context, 6f),
                        ZbjConvertUtils.dip2px(context, 2f),
                        ZbjConvertUtils.dip2px(context, 6f),
                        ZbjConvertUtils.dip2px(context, 2f));
                tv.setLayoutParams(lp)
                tv.setText(tag)
                llFlag.addView(tv, lp)
            }
        }
    }

    /**
     * With isNext true the items are appended as a further page; with false they replace the
     * current records. A null list throws NullPointerException.
     */
    fun setDataList(items: List<ActivityInfo>?, isNext: Boolean) {

        if (!isNext) {
            activityInfoList.clear()
        }

        if (items == null) {
            throw NullPointerException()
        } else {
            activityInfoList.addAll(items)
        }

        // A full refresh rather than ranged notifications, so an appended page also rebinds
        // existing rows and the footer moves to the new last position.
        notifyDataSetChanged()
    }

    // 刷新底部信息
    fun refreshFooter(state: Int) {

        // Nothing to update until onCreateViewHolder has created the footer row.
        val footer = footerView ?: return
        val loadMoreProgressBar = footer.findViewById<ProgressBar>(R.id.load_more_progress_bar)
        val loadMoreTextView = footer.findViewById<TextView>(R.id.load_more_text_view)
        if (state == LOADING_MORE) {
            footer.visibility = View.VISIBLE
            loadMoreProgressBar.visibility = View.VISIBLE
            loadMoreTextView.visibility = View.VISIBLE
            loadMoreTextView.text = context.getResources().getString(R.string.new_loading)
        } else if (state == NO_MORE) {
            footer.visibility = View.VISIBLE
            loadMoreProgressBar.visibility = View.GONE
            loadMoreTextView.visibility = View.VISIBLE
            loadMoreTextView.text = context.getResources().getString(R.string.new_load_over)
        } else if (state == LOAD_FINISH) {
            // LOAD_FINISH hides the whole footer; its progress bar and text keep whatever
            // visibility they had.
            footer.visibility = View.GONE
        }
    }

    /**
     * Looks up each child view once per holder so binding does not search the layout again. The
     * casts fail at construction if the item layout lacks one of these ids or holds a different
     * view type.
     */
    class ItemViewHolder : RecyclerView.ViewHolder {
        val headView: RoundCornerImageView
        val titleView: TextView
        val identityView: TextView
        val flagView: NewFlowLayout
        val stageView: TextView
        val timeView: TextView
        val adressView: TextView
        val contentView: TextView

        constructor(itemView: View) : super(itemView) {

            headView = itemView.findViewById(R.id.activity_item_head) as RoundCornerImageView
            titleView = itemView.findViewById(R.id.activity_item_title) as TextView
            identityView = itemView.findViewById(R.id.activity_item_identity) as TextView
            flagView = itemView.findViewById(R.id.activity_item_flag) as NewFlowLayout
            stageView = itemView.findViewById(R.id.activity_item_state) as TextView
            timeView = itemView.findViewById(R.id.activity_item_time) as TextView
            adressView = itemView.findViewById(R.id.activity_item_adress) as TextView
            contentView = itemView.findViewById(R.id.activity_item_content) as TextView
        }
    }

    class EmptyViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView) {

        }
    }

    class FootViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView) {

        }
    }

}
