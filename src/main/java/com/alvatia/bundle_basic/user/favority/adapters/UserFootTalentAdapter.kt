/*
 * Shows a list of talent cards in a RecyclerView, or a single placeholder row when the list is
 * empty. Callers replace or append the backing list through setDataList, and can clear it or
 * delete one entry; each change triggers a full refresh. Binding goes through getItemViewType and
 * onCreateViewHolder to bindShops or bindEmptyView. bindShops reads the neighbouring entry's
 * createDate to decide whether a row shows a date header. It also wires two taps per card: one
 * starts an IM conversation with tracking data, the other logs a click and routes to the talent
 * detail page.
 */
package com.alvatia.bundle_basic.user.favority.adapters

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.favority.view.UserFootTalentView
import com.alvatia.bundle_demand_manager.model.detail.TalentCardBean
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.span.SpanTextUtils

/**
 * The context is used for inflating layouts, loading tag views, building the IM request and
 * opening routes.
 */
class UserFootTalentAdapter(var context: Context, var view: UserFootTalentView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * TYPE_EMPTY
         */
        const val TYPE_EMPTY = 0

        /**
         * TYPE_ITEM
         */
        const val TYPE_ITEM = 1

        /**
         * TYPE_FOOTER
         */
        const val TYPE_FOOTER = 2
    }


    /**
     * dataList
     */
    var dataList: MutableList<TalentCardBean> = ArrayList()


    /**
     * When isNext is false the list is replaced, otherwise items are appended (paging); items must
     * not be null because of the non-null assertion.
     */
    fun setDataList(items: List<TalentCardBean>?, isNext: Boolean) {
        if (!isNext) {
            this.dataList.clear()
        }
        this.dataList.addAll(items!!)
        notifyDataSetChanged()
    }


    /**
     * Only TYPE_EMPTY gets the empty layout; every other view type, including TYPE_FOOTER,
     * inflates the talent card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null

        if (viewType == TYPE_EMPTY) {
            var view = LayoutInflater.from(context).inflate(R.layout.layout_foot_empty_view, parent, false)
            holder = EmptyViewHolder(view)
        } else {
            var view = LayoutInflater.from(context).inflate(R.layout.layout_swipe_talent_item, parent, false)
            holder = ItemViewHolder(view)

        }
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ItemViewHolder) {
            bindShops(holder, position)
        } else if (holder is EmptyViewHolder) {
            bindEmptyView(holder)
        }
    }

    /**
     * For an empty list position 0 is the placeholder; for a non-empty list every position below
     * dataList.size is TYPE_ITEM, since getItemCount never exceeds the data size then.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList.size == 0 && position == 0) {
            TYPE_EMPTY
        } else if (position + 1 > dataList.size) {
            TYPE_FOOTER
        } else {
            TYPE_ITEM
        }
    }

    /**
     * Unlike getItemCount, this reports the real number of entries, so it returns 0 while the
     * placeholder row is showing.
     */
    fun getDataCount(): Int {
        return dataList.size
    }

    /**
     * getItemCount
     */
    override fun getItemCount(): Int {
        // An empty list still reports one row so the placeholder from bindEmptyView can be
        // displayed.
        return if (dataList.size == 0) 1 else dataList.size

    }


    private fun bindEmptyView(holder: UserFootTalentAdapter.EmptyViewHolder) {
        // The HTML gives the second line a grey colour on top of the first line.
        holder.itemView.findViewById<TextView>(R.id.tv_empty).setText(Html.fromHtml("暂无浏览记录<br><font color=\"#999999\">快去挑选优质兼职人才</font>"))
    }


    /**
     * Only the date header view is cached; every other child is looked up with findViewById on
     * each bind.
     */
    internal class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * dataView
         */
        var dataView: TextView = itemView.findViewById(R.id.item_title_layout)


    }

    class EmptyViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

    /**
     * Notifies only if something was removed; afterwards getItemCount drops to 1 and the
     * placeholder row appears.
     */
    fun removeAll() {
        if (dataList.size > 0) {
            dataList.clear()
            notifyDataSetChanged()
        }
    }


    /**
     * Because holders are recycled, every branch below sets visibility explicitly on each view it
     * touches, so state from a previously bound card does not leak into this one.
     */
    private fun bindShops(holder: UserFootTalentAdapter.ItemViewHolder, position: Int) {
        // Guards against an item holder being bound while the list is empty.
        if (dataList.size == 0) {
            return
        }

        var bean = dataList[position]



        var date = bean.createDate
        // A header is shown only for the first entry of each run of equal createDate values, e.g.
        // dates A, A, B show headers at positions 0 and 2 only.
        if (position > 0 && date == dataList[position - 1].createDate) {
            holder.dataView.visibility = View.GONE
        } else {
            holder.dataView.visibility = View.VISIBLE
            holder.dataView.text = date
        }

        holder.itemView.findViewById<LinearLayout>(R.id.l_main).visibility = View.VISIBLE
        holder.itemView.findViewById<ImageView>(R.id.iv_bone).visibility = View.GONE
        // Entries with id -1 or -2 render as a plain bar showing their name, with the card body
        // hidden.
        if (bean.id == -1 || bean.id == -2) {
            var mTv_bar = holder.itemView.findViewById<TextView>(R.id.tv_bar)
            mTv_bar.text = bean.name
            mTv_bar.visibility = View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.l_main).visibility = View.GONE
            // Replaces any listener left on the recycled row with one that does nothing.
            holder.itemView.setOnClickListener {}
            return
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_bar).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.l_main).visibility = View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_notInterestReason).visibility = View.GONE


            holder.itemView.findViewById<QMUIRoundButton>(R.id.rb_contact).setOnClickListener {
                // Rapid repeat taps are dropped before any logging or IM request is made.
                if (QQUtils.isFastClick()) {
                    return@setOnClickListener
                }
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("IM", bean.id.toString()))
                // Parameter map for requestUserIm: target user id, display name, and the
                // JSON-encoded scene data built below.
                val parameMap = HashMap<String, String>()
                parameMap[QQUtils.KEY_USERID] = bean.id.toString()
                parameMap[QQUtils.KEY_NAME] = bean.name ?: ""

                //兼职im埋点
                var cloudMsgBean = IMCloudDataMsgBean()
                // The current time fills the random field, so each tap produces a distinct message
                // value.
                cloudMsgBean.random = System.currentTimeMillis()
                // The three entries of scean_8_231_479 fill scene, subScene and extScene, each
                // converted to an integer and back to a string.
                cloudMsgBean.scene = FasterIMSceanUtils().scean_8_231_479[0].toInt().toString()
                cloudMsgBean.subScene = FasterIMSceanUtils().scean_8_231_479[1].toInt().toString()
                cloudMsgBean.extScene = FasterIMSceanUtils().scean_8_231_479[2].toInt().toString()
                cloudMsgBean.dataId = bean.id.toString()
                var dataBean = IMCloudDataMsgBean.DataBean()
                dataBean.setDataId(bean.id.toString())
                dataBean.setName(bean.name ?: "")
                // The nested data bean is serialised to JSON and stored as a string inside the
                // outer bean, which is then serialised again for the map.
                cloudMsgBean.setData(Gson().toJson(dataBean))
                parameMap[QQUtils.KEY_SCENE_DATA] = Gson().toJson(cloudMsgBean)
                // The third scene entry is passed again here in its unconverted form.
                QQUtils(context).requestUserIm(parameMap, FasterIMSceanUtils().scean_8_231_479[2], false)

            }

            holder.itemView.findViewById<ImageView>(R.id.rb_notInterest).visibility = View.GONE
            holder.itemView.findViewById<QMUIRoundLinearLayout>(R.id.rb_invited).visibility = View.GONE

            holder.itemView.findViewById<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
            // Tapping the card body records an ad-style click and a normal click log, then opens
            // the detail route with the user id and the good-comment ratio text as query
            // parameters.
            holder.itemView.findViewById<View>(R.id.l_main).setOnClickListener {
                AdvClickUtils.onAdShopClick(context, null, null, "talent_detail", bean.id.toString(), bean.position)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("talent_detail", bean.id.toString()))
                Routers.open(context, "zbj://telnoren.com/me/talent?userid=${bean.id}&good=${bean.goodCommentRatio?.format}&isPreview=false")
            }
            var avatar = holder.itemView.findViewById<QMUIRadiusImageView2>(R.id.qriv_avatar)
            // Without an avatar URL the default avatar drawable is set directly, so a recycled
            // image does not remain.
            if (bean.avatar != null) {
                ZbjImageCache.getInstance().downloadImageBySize(avatar, bean.avatar, 200, 200, R.drawable.icon_avatar)
            } else {
                avatar.setImageResource(R.drawable.icon_avatar)
            }
            var flTag = holder.itemView.findViewById<QMUIFloatLayout>(R.id.fl_tag)
            // At most 10 expertise tags are shown; the layout is cleared first so recycled tags do
            // not pile up.
            if (bean.experts != null && bean.experts!!.size > 0) {
                flTag.removeAllViews()
                flTag.visibility = View.VISIBLE
                for (i in 0 until Math.min(10, bean.experts!!.size)) {

                    val view = View.inflate(context, R.layout.item_person_card_tag, null) as TextView
                    view.text = bean.experts!![i].valueName
                    flTag.addView(view)
                }
            } else {
                flTag.visibility = View.GONE
            }

            // Star level image is requested at 300 by 100 with -1 as the placeholder argument.
            ZbjImageCache.getInstance().downloadImageBySize(holder.itemView.findViewById(R.id.iv_level), bean.star?.imgUrl, 300, 100, -1)
            if (bean.workWays != null && bean.workWays!!.size > 0) {
                // Each work way is prefixed with the "、" separator and the first character is then
                // cut off, e.g. items X and Y give "、X、Y", displayed as "X、Y".
                var strWorkWay = StringBuilder()
                for (item in bean.workWays!!) {
                    strWorkWay.append("、${item.format}")
                }
                if(strWorkWay.length>1)
                    holder.itemView.findViewById<TextView>(R.id.tv_worktype).setText(strWorkWay.toString().substring(1))
                else{
                    holder.itemView.findViewById<TextView>(R.id.tv_worktype).setText(strWorkWay.toString())
                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_worktype).setText("")
            }
            var labels = arrayListOf<String>()
            // An age of "0" counts as absent and adds no label.
            if (!bean.age.isNullOrEmpty() && bean.age != "0") {
                labels.add("${bean.age}岁")
            }
            if (bean.educationalBackground?.format.isNullOrEmpty().not()) {
                labels.add("${bean.educationalBackground?.format}")
            }
            if (bean.workYears?.format.isNullOrEmpty().not()) {
                labels.add("${bean.workYears?.format}")
            }
            if (bean.city?.format.isNullOrEmpty().not()) {
                // The city label carries its own prefix text, unlike the other labels.
                labels.add("|所在地·${bean.city?.format}")
            }

            var flTagKeyword = holder.itemView.findViewById<QMUIFloatLayout>(R.id.qfl_tag)
            // Cleared before the empty check so a card with no labels does not keep labels from a
            // previous bind.
            flTagKeyword.removeAllViews()
            if (labels.isNotEmpty()) {
                flTagKeyword.visibility = View.VISIBLE
                labels.forEach {
                    var rb = View.inflate(flTagKeyword.context, R.layout.item_provider_tag_auth, null) as QMUIRoundButton
                    rb.text = it
                    flTagKeyword.addView(rb)
                }
            } else {
                flTagKeyword.visibility = View.GONE
            }
            if (bean.salary != null)
                holder.itemView.findViewById<TextView>(R.id.tv_price).text = bean.salary?.format
            else
                holder.itemView.findViewById<TextView>(R.id.tv_price).text = ""

            if (bean.introduction.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.tv_special).visibility = View.GONE
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_special).visibility = View.VISIBLE
                // The spanned ability text is set first, then read back as a trimmed plain string
                // and replaced by its highlighted version, so the final text comes from
                // getHighLightShowV2.
                SpanTextUtils.setText(holder.itemView.findViewById<TextView>(R.id.tv_special), bean.getSpecailStr(holder.itemView.context.resources, "能力：", "，"))

                //高亮处理
                val name = holder.itemView.findViewById<TextView>(R.id.tv_special).text.toString()?.trim()
                holder.itemView.findViewById<TextView>(R.id.tv_special).text = ShowUtils.getHighLightShowV2(name!!, "#FFFFF2AD")

            }

            if (bean.workTitle.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.tv_case).visibility = View.GONE
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_case).visibility = View.VISIBLE
                // Work titles are rendered through getCaseStr with the "作品：" prefix and an empty
                // separator.
                SpanTextUtils.setText(holder.itemView.findViewById<TextView>(R.id.tv_case), bean.getCaseStr(holder.itemView.context.resources, "作品：", ""))
            }

            if (bean.comment.isNullOrEmpty()) holder.itemView.findViewById<RelativeLayout>(R.id.layout_pj).visibility = View.GONE
            else {
                holder.itemView.findViewById<RelativeLayout>(R.id.layout_pj).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_end).visibility = View.GONE
                if (!bean.comment.isNullOrEmpty()) {

                    val tv_pj = holder.itemView.findViewById<TextView>(R.id.tv_pj)
                    tv_pj.text = "“" + bean.comment + "”"
                    // If the quoted comment would be wider than two lines of
                    // (BaseApplication.WIDTH minus 100dp), the closing quote is dropped and tv_end
                    // is shown instead; e.g. with WIDTH 1080 and 100dp being 300px the limit is 2
                    // × 780 = 1560px of measured text.
                    if (tv_pj.paint.measureText("“" + bean.comment + "”") > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(tv_pj.context, 100f)) * 2) {
                        tv_pj.text = "“" + bean.comment
                        holder.itemView.findViewById<TextView>(R.id.tv_end).visibility = View.VISIBLE
                    } else {
                        tv_pj.text = "“" + bean.comment + "”"
                    }
                } else {
                    holder.itemView.findViewById<RelativeLayout>(R.id.layout_pj).visibility = View.GONE
                }
            }

            // Falls back to "暂无" when no formatted name exists, and the name is always passed
            // through the same highlight as the ability text.
            val nameStr = bean.nameFormat ?: "暂无"
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = (ShowUtils.getHighLightShowV2(nameStr, "#FFFFF2AD"))
            // The iv_yy badge appears only when hasInvite equals 2.
            if (bean.hasInvite == 2) {
                holder.itemView.findViewById<ImageView>(R.id.iv_yy).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_yy).visibility = View.GONE
            }

            // The rating block needs a non-null proto value; with a non-empty format the split
            // number-plus-unit view is used, e.g. proto 4.8 and format "分" show "4.8" and "分",
            // otherwise a single white score text is shown, hidden when proto is 0.0.
            if (bean.score != null) {
                var tvScore = holder.itemView.findViewById<TextView>(R.id.tv_score_tag)
                var llScore = holder.itemView.findViewById<RelativeLayout>(R.id.ll_score_tag)
                if (bean.score?.proto != null) {
                    holder.itemView.findViewById<View>(R.id.ll_evaluate).visibility = View.VISIBLE
                    if (bean.score?.format != null && !TextUtils.isEmpty(bean.score?.format)) {
                        tvScore.visibility = View.GONE
                        llScore.visibility = View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tv_score_two).text = bean.score?.proto.toString()
                        holder.itemView.findViewById<TextView>(R.id.tv_score_unit).text = bean.score?.format ?: ""
                    } else {
                        llScore.visibility = View.GONE
                        tvScore.visibility = if (bean.score?.proto == 0.0f) View.GONE else View.VISIBLE
                        tvScore.text = bean.score?.proto.toString()
                        tvScore.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                } else {
                    holder.itemView.findViewById<View>(R.id.ll_evaluate).visibility = View.GONE
                }
            } else {
                holder.itemView.findViewById<View>(R.id.ll_evaluate).visibility = View.GONE
            }

            if (bean.goodCommentRatio != null) {
                holder.itemView.findViewById<TextView>(R.id.tv_eval).text = bean.goodCommentRatio?.format
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_eval).text = ""
            }

            if (bean.commentCount != null) {
                // Both a missing count and a count without formatted text display as "0".
                holder.itemView.findViewById<TextView>(R.id.tv_gz_count).text = bean.commentCount?.format ?: "0"
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_gz_count).text = "0"
            }
            // Online marker depends only on the format being non-null, so an empty format still
            // shows it.
            if (bean.activeState?.format == null) {
                holder.itemView.findViewById<View>(R.id.qrb_online).visibility = View.GONE
            } else {
                holder.itemView.findViewById<View>(R.id.qrb_online).visibility = View.VISIBLE
            }

            // Area row is shown when there is at least one work way or a non-empty active state
            // text.
            if ((bean.workWays != null && bean.workWays?.size != 0) || (bean.activeState != null && !TextUtils.isEmpty(bean.activeState!!.format))) {
                holder.itemView.findViewById<LinearLayout>(R.id.layout_area).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.layout_area).visibility = View.GONE
            }
        }








    }

    //删除指定位置的项目
    fun deleteItem(index: Int) {
        // Out-of-range indexes are ignored rather than throwing.
        if (index < 0 || index >= dataList.size) {
            return // 无效位置，直接返回
        }

        dataList.removeAt(index)
        // A full refresh rebinds every row, so the date header of the entry that moves into the
        // removed slot is recomputed against its new predecessor.
        notifyDataSetChanged() // 通知适配器数据已改变
    }
}
