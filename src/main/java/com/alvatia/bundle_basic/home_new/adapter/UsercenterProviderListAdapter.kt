/*
 * Feeds a RecyclerView with provider cards, inserted billboard rows and one trailing load-more
 * footer, on top of BaseRecyclerAdapter, which supplies mData, mContext, mFooter_state and the
 * bindData hook. getItemCount reserves one slot after the data, getItemViewType sorts each
 * position into card, billboard or footer, and getItemLayoutId maps that type to a layout.
 * bindData then fills the holder for its type. Cards get images, tags, price, cases, score,
 * comment and badges, plus click handlers that log, report ad clicks and open other bundles
 * through ZbjContainer. Billboards host a service or shop board view, and the footer mirrors
 * mFooter_state, which callers change through changeState.
 */
package com.alvatia.bundle_basic.home_new.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.billboard.SearchServiceboardView
import com.alvatia.bundle_basic.billboard.SearchShopboardView
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchSellerNewResponse.InnerDataBean
import com.alvatia.config.ClickElement
import com.alvatia.utils.LoadTextUtils
import com.alvatia.utils.QQUtils
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.QflTagLayout

import java.io.Serializable

class UsercenterProviderListAdapter(var context: Context, list: List<InnerDataBean>) : BaseRecyclerAdapter<InnerDataBean>(context, list) {

    /**
     * True only when the footer state is 2, the state that bindData draws as the no-more-data
     * footer; -1 and 1 both return false.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == 2
    }

    /**
     * Stores the new footer state and rebinds only the footer row, which always sits at index
     * mData.size because getItemCount adds one slot after the data; other rows are not redrawn.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * The last position is always the footer (type 1), checked before mData is read, so the extra
     * slot never indexes past the list. With 3 items, itemCount is 4: positions 0 to 2 come from
     * module_id, position 3 is the footer. A module_id equal to TYPE_BILLBOARD gives a billboard
     * row, and any other module_id gives a card (type 0).
     */
    override fun getItemViewType(position: Int): Int {
        return if (position + 1 == itemCount) {
            1
        } else if (mData[position].module_id == TYPE_BILLBOARD) {
            TYPE_BILLBOARD
        } else {
            0
        }
    }

    /**
     * Type 0 is the card and TYPE_BILLBOARD the billboard; every other value, the footer's type 1
     * included, falls through to the load-more layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == 0) {
            R.layout.item_personnel_card
        } else if (viewType == TYPE_BILLBOARD) {
            R.layout.item_billboard_layout_user_center
        } else {
            R.layout.layout_provider_load_more
        }
    }

    /**
     * One more than the data size, so an empty list still shows the footer at position 0.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }

    /**
     * The view type is worked out again here rather than taken from the holder. It picks one of
     * three branches, and each branch sets the visibility of every view it toggles, both shown and
     * hidden, because recycled holders keep whatever the previous item left.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: InnerDataBean?) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == 0) {
            if (item == null) {
                return
            }
            // An item whose id is 0 shows only the iv_bone image and hides l_main. It returns
            // before any other binding, so the rest of that card keeps its old state but stays
            // hidden inside l_main.
            if (item.id == 0) {
                holder.getView<View>(R.id.l_main).visibility= View.GONE
                holder.getImageView(R.id.iv_bone).visibility = View.VISIBLE
                return
            }
            // Both views are set back explicitly, since this holder may last have shown an id-0
            // item.
            holder.getView<View>(R.id.l_main).visibility = View.VISIBLE
            holder.getImageView(R.id.iv_bone).visibility = View.GONE
            // These not-interest and invite controls are hidden on every card bind. No path in
            // this adapter shows them.
            holder.getView<View>(R.id.ll_notInterestReason).visibility = View.GONE
            holder.getView<View>(R.id.rb_notInterest).visibility = View.GONE
            holder.getView<View>(R.id.rb_invited).visibility = View.GONE
            holder.getView<View>(R.id.rb_invite).visibility = View.GONE
            val imageView = holder.getView(R.id.qriv_avatar) as QMUIRadiusImageView2
            val tagLayout = holder.getView(R.id.qfl_tag) as QflTagLayout
            // A null list and an empty list of labels both hide the tag layout. Only a non-empty
            // list is passed to fillData.
            if (item.labels != null) {
                if (item.labels.isNotEmpty()) {
                    tagLayout.visibility = View.VISIBLE
                    tagLayout.fillData(item.labels, tagLayout.mContext!!)
                } else {
                    tagLayout.visibility = View.GONE
                }
            } else {
                tagLayout.visibility = View.GONE
            }
            holder.getTextView(R.id.tv_tag).visibility = View.GONE
            // A null avatar shows the default cover instead of the last provider's image.
            if (item.avatar != null) {
                ZbjImageCache.getInstance()
                        .downloadImageBySize(imageView, item.avatar,
                                200,
                                200, R.drawable.default_cover_image)
            } else {
                imageView.setImageResource(R.drawable.default_cover_image)
            }
            val qflTagLayout = holder.getView(R.id.fl_tag) as QMUIFloatLayout
            // Skill chips are rebuilt from scratch each bind. removeAllViews clears chips left by
            // a recycled item, and at most the first 5 entries are inflated, so a list of 8 shows
            // 5 chips.
            if (item.skillExts == null || item.skillExts.isEmpty()) {
                qflTagLayout.visibility = View.GONE

            } else {
                qflTagLayout.visibility = View.VISIBLE
                qflTagLayout.removeAllViews()
                var i = 0
                val msize = if (item.skillExts.size > 5) 5 else item.skillExts.size
                while (i < msize) {
                    val childView = View.inflate(mContext, R.layout.item_person_card_tag, null) as TextView
                    childView.setText(item.skillExts[i].name)
                    qflTagLayout.addView(childView)
                    i++
                }
            }
            // The price label and value are shown together only when price.format is non-empty. A
            // null price or an empty format hides both.
            if (item.price != null) {
                if (!TextUtils.isEmpty(item.price.format)) {
                    holder.getTextView(R.id.tv_priceDesc).visibility = View.VISIBLE
                    holder.getTextView(R.id.tv_price).visibility = View.VISIBLE
                    holder.getTextView(R.id.tv_priceDesc).setText("该类服务均价")
                    holder.getTextView(R.id.tv_price).setText(item.price.format)
                } else {
                    holder.getTextView(R.id.tv_priceDesc).visibility = View.GONE
                    holder.getTextView(R.id.tv_price).visibility = View.GONE
                }
            } else {
                holder.getTextView(R.id.tv_priceDesc).visibility = View.GONE
                holder.getTextView(R.id.tv_price).visibility = View.GONE
            }
            // The fixed prefix and separator are passed to getSpecailStr, which builds the styled
            // text that SpanTextUtils applies.
            SpanTextUtils.setText(holder.getTextView(R.id.tv_special), item.getSpecailStr(holder.itemView.context.resources, "擅长：", "，"))
            // 兼职人员 单出岗位
            if (item.shopType == 5) {
                if (null != item.introduction && item.introduction.length != 0) {
                    holder.getTextView(R.id.tv_case).visibility = View.VISIBLE
                    SpanTextUtils.setText(holder.getTextView(R.id.tv_case), item.getPartTimeJobStr(holder.itemView.context.resources))
                } else {
                    holder.getTextView(R.id.tv_case).visibility = View.GONE
                }
            } else {
                // 非兼职人员 案例
                if (null != item.caseTitles && item.caseTitles.length != 0) {
                    holder.getTextView(R.id.tv_case).visibility = View.VISIBLE
                    SpanTextUtils.setText(holder.getTextView(R.id.tv_case), item.getCasesStr(holder.itemView.context.resources))
                } else {
                    holder.getTextView(R.id.tv_case).visibility = View.GONE
                }
            }
            // With 3 or more ftCases the three-thumbnail row is shown and only the first three
            // covers are used. With 1 or 2 the single-case row shows the first case with its title
            // and details. With none, both rows are hidden.
            if (item.ftCases != null && item.ftCases.isNotEmpty()) {
                if (item.ftCases.size >= 3) {
                    holder.getView<View>(R.id.qrl_case_3).visibility = View.VISIBLE
                    // Opens shop_detail with currentPosition 2, passing the leaderboard along with
                    // pst and adDto; the single-case row below passes no leaderboard.
                    holder.getView<View>(R.id.qrl_case_3).setOnClickListener { v ->
                        ZbjContainer.getInstance().goBundle(context, "shop_detail", Bundle().apply {
                            putInt("currentPosition", 2)
                            putString("user_id", item.id.toString())
                            putSerializable("leaderboard", item.leaderboard as Serializable?)
                            putString("pst", item.pst)
                            putSerializable("adDto", item.adDto as Serializable?)
                        })
                    }
                    holder.getView<View>(R.id.qrl_case_1).visibility = View.GONE
                    val iv_case_1 = holder.getImageView(R.id.iv_case_1)
                    // Each thumbnail takes a third of the screen width minus 84dp, and its height
                    // follows a 98:59 ratio using integer division. For example, WIDTH 1080 at
                    // density 3 gives (1080 - 252) / 3 = 276 px wide and 276 * 59 / 98 = 166 px
                    // high.
                    iv_case_1.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(iv_case_1.context, 84f)) / 3
                    iv_case_1.layoutParams.height = iv_case_1.layoutParams.width * 59 / 98
                    // The image is requested at a quarter by a sixth of the screen width, such as
                    // 270 by 180 for WIDTH 1080, with the default cover drawable as fallback.
                    ZbjImageCache.getInstance().downloadImageBySize(iv_case_1, item.ftCases[0].cover,
                            BaseApplication.WIDTH / 4,
                            BaseApplication.WIDTH / 6, R.drawable.default_cover_image)
                    val iv_case_2 = holder.getImageView(R.id.iv_case_2)
                    iv_case_2.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(iv_case_2.context, 84f)) / 3
                    iv_case_2.layoutParams.height = iv_case_2.layoutParams.width * 59 / 98
                    ZbjImageCache.getInstance().downloadImageBySize(iv_case_2, item.ftCases[1].cover,
                            BaseApplication.WIDTH / 4,
                            BaseApplication.WIDTH / 6, R.drawable.default_cover_image)
                    val iv_case_3 = holder.getImageView(R.id.iv_case_3)
                    iv_case_3.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(iv_case_3.context, 84f)) / 3
                    iv_case_3.layoutParams.height = iv_case_3.layoutParams.width * 59 / 98
                    ZbjImageCache.getInstance().downloadImageBySize(iv_case_3, item.ftCases[2].cover,
                            BaseApplication.WIDTH / 4,
                            BaseApplication.WIDTH / 6, R.drawable.default_cover_image)
                } else {
                    holder.getView<View>(R.id.qrl_case_3).visibility = View.GONE
                    val qrl_case_1 = holder.getView<View>(R.id.qrl_case_1)
                    qrl_case_1.visibility = View.VISIBLE
                    // This listener takes its context from the row view, while the three-case row
                    // uses the adapter's context.
                    qrl_case_1.setOnClickListener { v ->
                        ZbjContainer.getInstance().goBundle(qrl_case_1.getContext(), "shop_detail", Bundle().apply {
                            putInt("currentPosition", 2)
                            putString("user_id", item.id.toString())
                            putString("pst", item.pst)
                            putSerializable("adDto", item.adDto as Serializable?)
                        })
                    }
                    holder.getView<View>(R.id.qrl_case_3).visibility = View.GONE
                    val iv_case = holder.getImageView(R.id.iv_case)
                    iv_case.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(iv_case.context, 84f)) / 3
                    iv_case.layoutParams.height = iv_case.layoutParams.width * 59 / 98
                    ZbjImageCache.getInstance().downloadImageBySize(iv_case, item.ftCases[0].cover, BaseApplication.WIDTH / 4,
                            BaseApplication.WIDTH / 6, R.drawable.default_cover_image)
                    holder.getTextView(R.id.tv_case_title).setText(item.ftCases[0].name)
                    // The first 10 ext value names at most are joined with a middle dot. Each name
                    // is preceded by a dot, and substring(1) drops the leading one, so values A
                    // and B give "A·B". A null or empty ext clears the text so that a recycled
                    // card shows nothing.
                    val ext = StringBuilder()
                    if (item.ftCases[0].ext != null && item.ftCases[0].ext.isNotEmpty()) {
                        for (i in 0 until if (item.ftCases[0].ext.size > 10) 10 else item.ftCases[0].ext.size) {
                            ext.append("·").append(item.ftCases[0].ext[i].valueName)
                        }
                        holder.getTextView(R.id.tv_case_info).setText(ext.substring(1))
                    } else {
                        holder.getTextView(R.id.tv_case_info).setText("")
                    }

                }
            } else {
                holder.getView<View>(R.id.qrl_case_3).visibility = View.GONE
                holder.getView<View>(R.id.qrl_case_1).visibility = View.GONE
            }
            // The level image is loaded at 300 by 100 only when star.imgUrl is non-empty; a null
            // star or URL hides it. The -1 takes the place of a placeholder drawable resource.
            if (!TextUtils.isEmpty(item.star?.imgUrl)) {
                holder.getImageView(R.id.iv_level).visibility = View.VISIBLE
                ZbjImageCache.getInstance().downloadImageBySize(holder.getImageView(R.id.iv_level), item.star?.imgUrl, 300, 100, -1)
            } else {
                holder.getImageView(R.id.iv_level).visibility = View.GONE
            }
            val tvScoreTag = holder.getTextView(R.id.tv_score_tag)
            val llScroctTag = holder.getView(R.id.ll_score_tag) as RelativeLayout
            // The evaluate block appears only for a positive score.proto. When score.format is
            // non-empty, the value and its unit are shown in the two-part layout. Otherwise the
            // single tag shows the bare value in white.
            if (item.score?.proto != null && item.score?.proto!! > 0) {
                holder.getView<View>(R.id.ll_evaluate).visibility = View.VISIBLE
                if (item.score?.format != null && !TextUtils.isEmpty(item.score.format)) {
                    tvScoreTag.visibility = View.GONE
                    llScroctTag.visibility = View.VISIBLE
                    holder.getTextView(R.id.tv_score_two).text=item.score?.proto.toString()
                    holder.getTextView(R.id.tv_score_unit).text=if (item.score?.format != null) item.score.format else ""
                } else {
                    llScroctTag.visibility = View.GONE
                    tvScoreTag.visibility = View.VISIBLE
                    tvScoreTag.text = item.score?.proto.toString()
                    tvScoreTag.setTextColor(Color.parseColor("#FFFFFF"))
                }
            } else {
                holder.getView<View>(R.id.ll_evaluate).visibility = View.GONE
            }
            // Both are hidden before the comment is handled; tv_end may be shown again below when
            // the comment is too long.
            holder.getTextView(R.id.tv_score).visibility = View.GONE
            holder.getTextView(R.id.tv_end).visibility = View.GONE
            // The comment is wrapped in curly quotes and measured with the view's paint. If it is
            // wider than twice the screen width minus 100dp, the closing quote is dropped and
            // tv_end is shown. For example, WIDTH 1080 at density 3 gives a limit of (1080 - 300)
            // * 2 = 1560 px.
            if (null != item.comment && item.comment.length != 0) {
                holder.getView<View>(R.id.layout_pj).visibility = View.VISIBLE
                holder.getView<View>(R.id.line_pj).visibility = View.VISIBLE
                val tv_pj = holder.getTextView(R.id.tv_pj)
                tv_pj.text = "“" + item.comment + "”"
                val width = tv_pj.paint.measureText("“" + item.comment + "”")
                if (width > (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(tv_pj.context, 100f)) * 2) {
                    tv_pj.text = "“" + item.comment
                    holder.getTextView(R.id.tv_end).visibility = View.VISIBLE
                } else {
                    tv_pj.text = "“" + item.comment + "”"
                }
            } else {
                holder.getView<View>(R.id.layout_pj).visibility = View.GONE
                holder.getView<View>(R.id.line_pj).visibility = View.GONE
            }

            // Sale count and good-comment rate are set from their format strings through safe
            // calls; a null source gives null text.
            holder.getTextView(R.id.tv_gz_count).setText(item.saleCount?.format)
            holder.getTextView(R.id.tv_eval).setText(item.goodCommentRate?.format)
            val qrb_online = holder.getView<View>(R.id.qrb_online)
            // The online badge shows only when visitTime.format is non-empty. Its visibility is
            // set before the name width is chosen, because that choice reads it.
            if (null == item.visitTime?.format || item.visitTime?.format?.length == 0) {
                qrb_online.visibility = View.GONE
            } else {
                qrb_online.visibility = View.VISIBLE
            }

            // A null name is replaced by a fixed fallback label.
            val name = if(item.name==null) "暂无"  else item.name
            val tv_name = holder.getTextView(R.id.tv_name)
            // The online badge takes room next to the name, so the name gets less width
            if (qrb_online.visibility == View.VISIBLE) {
                tv_name.maxWidth = ZbjConvertUtils.dip2px(mContext, 200f)
            } else {
                tv_name.maxWidth = ZbjConvertUtils.dip2px(mContext, 240f)
            }
            tv_name.text = name
            val tv_contact = holder.getView(R.id.rb_contact) as QMUIRoundButton
            tv_contact.setText("立即咨询")
            // Both ad-shop reports, for shop_detail and for IM, and the trace id are sent before
            // the fast-click check, so they run even on clicks that isFastClick then stops. A
            // click that passes builds the IM request map with user id, name and scene data, and
            // hands it to requestUserIm.
            tv_contact.setOnClickListener { v ->
                UnionJsonUtils.addTraceId(item.traceId)
                AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode, "shop_detail", item.id.toString(), item.pst)
                AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode, "IM", item.id.toString(), item.pst)
                if (QQUtils.isFastClick()) {
                    return@setOnClickListener
                }
                val gotoMap = HashMap<String, String>()
                gotoMap[QQUtils.KEY_USERID] = item.id.toString()
                gotoMap[QQUtils.KEY_NAME] = if (item.name != null) item.name else ""
                val bean = IMCloudDataMsgBean()
                bean.setRandom(System.currentTimeMillis())
                // Scene, sub-scene and ext-scene come from indices 0, 1 and 2 of scean_5_210_482.
                // Index 2 is also the scene argument of requestUserIm.
                bean.setScene(FasterIMSceanUtils().scean_5_210_482[0].toString())
                bean.setSubScene(FasterIMSceanUtils().scean_5_210_482[1].toString())
                bean.setExtScene(FasterIMSceanUtils().scean_5_210_482[2].toString())
                bean.dataId = item.id.toString()
                bean.setShopId(item.id.toString())
                val dataBean = IMCloudDataMsgBean.DataBean()
                dataBean.setDataId(item.id.toString())
                dataBean.setName(if (item.name != null) item.name else "")
                // The DataBean is turned into a JSON string and stored inside the bean, and the
                // bean is then serialized again. The scene data therefore carries JSON nested as a
                // string value.
                bean.setData(Gson().toJson(dataBean))
                gotoMap[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
                QQUtils(mContext).requestUserIm(gotoMap, FasterIMSceanUtils().scean_5_210_482[2], false)
            }

            // A tap on the card logs a shop_detail click and reports an ad click only when adDto
            // has a non-null adId. It then records the trace id and the ad-shop click before
            // opening shop_detail with user_id, pst and adDto.
            holder.itemView.setOnClickListener { v ->
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail", item.id.toString()))
                if (null != item.adDto && null != item.adDto.adId) {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
                UnionJsonUtils.addTraceId(item.traceId)
                AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode, "shop_detail", item.id.toString(), item.pst)
                val bundle = Bundle()
                bundle.putString("user_id", item.id.toString())
                bundle.putString("pst", item.pst)
                bundle.putSerializable("adDto", item.adDto as Serializable?)
                ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
            }
            // Only the first activity's icon is used, with a fixed drawable while it loads. An
            // empty list, or a first entry without an icon, hides the image.
            if (item.activityList != null && item.activityList.size > 0) {
                if (null != item.activityList?.get(0)?.icon) {
                    holder.getImageView(R.id.tv_festival).visibility = View.VISIBLE
                    ZbjImageCache.getInstance().downloadImage(holder.getImageView(R.id.tv_festival), item.activityList[0].icon, R.drawable.eightty_eight_icon)
                } else {
                    holder.getImageView(R.id.tv_festival).visibility = View.GONE
                }
            } else {
                holder.getImageView(R.id.tv_festival).visibility = View.GONE
            }
            val qriv_qft = holder.getView(R.id.qriv_qft) as QMUIRadiusImageView2
            // memberTypeVlog 0 shows the first mark only when memberTypeText starts with the given
            // prefix. Values 1 to 5 each map to their own mark drawable, and any other value, null
            // included, hides the badge.
            if (null != item.memberTypeVlog && item.memberTypeVlog == 0 && null != item.memberTypeText && item.memberTypeText.startsWith("企服通定制版")) {
                qriv_qft.visibility = View.VISIBLE
                qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark, null))
            } else {
                when (item.memberTypeVlog) {
                    1 -> {
                        qriv_qft.visibility = View.VISIBLE
                        qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark, null))
                    }
                    2 -> {
                        qriv_qft.visibility = View.VISIBLE
                        qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark2, null))
                    }
                    3 -> {
                        qriv_qft.visibility = View.VISIBLE
                        qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark3, null))
                    }
                    4 -> {
                        qriv_qft.visibility = View.VISIBLE
                        qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark4, null))
                    }
                    5 -> {
                        qriv_qft.visibility = View.VISIBLE
                        qriv_qft.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_v_mark5, null))
                    }
                    else -> qriv_qft.visibility = View.GONE
                }
            }
            val tv_ad = holder.getTextView(R.id.tv_ad)
            // The ad label is visible only when adDto exists and its adId is non-empty.
            val visibility = if (null == item.adDto?.adId || item.adDto!!.adId.isEmpty()) View.GONE else View.VISIBLE
            tv_ad.visibility=visibility
            val tvBangDanPaiMingName = holder.getTextView(R.id.tv_bangdan_paiming_name)
            val llBangDanContainer = holder.getView(R.id.ll_bangdan_container) as LinearLayout
            // The leaderboard strip shows when leaderboardName is non-empty. Its click opens
            // rank_shop_activity only when rankingType is non-empty, and rankingType must then
            // hold an integer string because toInt is applied to it. The target is started from
            // the top activity that ZbjContainer reports.
            if (item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard.leaderboardName)) {
                llBangDanContainer.visibility = View.VISIBLE
                llBangDanContainer.setOnClickListener { v ->
                    if (!TextUtils.isEmpty(item.leaderboard!!.rankingType)) {
                        item.leaderboard!!.categoryId
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("ranklist_marking", item.id.toString()))
                        ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "rank_shop_activity", Bundle().apply { putInt("rankType", item.leaderboard?.rankingType!!.toInt()); putString("categoryId", item.leaderboard!!.categoryId.toString()) })
                    }
                }
                tvBangDanPaiMingName.text = item.leaderboard!!.leaderboardName
            } else {
                llBangDanContainer.visibility = View.GONE
            }
        } else if (getItemViewType(position) == TYPE_BILLBOARD) {
            // A billboard row needs brandInsertFloorItem and binds nothing without it. The
            // container is cleared on every bind, so a recycled row never shows two boards.
            if (item == null || item.brandInsertFloorItem == null) return
            val mLayout = holder.getView(R.id.mLayout) as FrameLayout
            mLayout.removeAllViews()
            // Services take precedence over shops. When both lists are null or empty, the
            // container is left empty.
            if (item.brandInsertFloorItem.ftServices != null && item.brandInsertFloorItem.ftServices.size > 0) {
                val serverView = SearchServiceboardView(mContext)
                serverView.setType(0)
                serverView.setData(item.brandInsertFloorItem)
                mLayout.addView(serverView)
            } else if (item.brandInsertFloorItem.ftShops != null && item.brandInsertFloorItem.ftShops.size > 0) {
                val shopView = SearchShopboardView(mContext)
                shopView.setType(0)
                shopView.setData(item.brandInsertFloorItem)
                mLayout.addView(shopView)
            }
        } else {
            // The footer's look follows mFooter_state: -1 hides both text and spinner, 1 shows the
            // spinner and loading text, and 2 shows the end text and the tail line. Any other
            // value leaves the footer as it was last bound.
            holder.itemView.background = null
            when (mFooter_state) {
                -1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
                }
                1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
                    holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                    holder.getTextView(R.id.tv_tail).visibility = View.GONE
                }
                2 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_over)
                    holder.getView<View>(R.id.layout_load).visibility = View.GONE
                    val mTv=holder.getTextView(R.id.tv_tail)
                    mTv.visibility=View.VISIBLE
                    mTv.text="- 没有更多了 -"
                    // The 90dp bottom margin is set only in state 2 and is not reset by the other
                    // states.
                    val mLayoutParams=mTv.layoutParams as LinearLayout.LayoutParams
                    mLayoutParams.bottomMargin= ZbjConvertUtils.dip2px(mTv.context,90f)

                }
            }

        }
    }

    companion object {

        /**
         * 1000 keeps the billboard type apart from the card type 0 and the footer type 1 that
         * getItemViewType returns. It is also the module_id value that marks an item as a
         * billboard.
         */
        val TYPE_BILLBOARD = 1000
    }
}
