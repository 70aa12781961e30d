/*
 * A header view with two sections, shown or hidden by what the server returns: hot activities in a
 * two-column, non-scrolling grid, and a second list built from plain child views. initData keeps
 * the host ActiveView and starts both network requests. Each success callback fills its own
 * section. Each card in the second list comes from getItemView, which binds the image, member
 * badge, title, place and start time, and opens a web page on tap. A failed request leaves its
 * section as it was.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.tianpeng.client.tina.model.TinaBaseRequest
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bund.ActiveView
import com.alvatia.bundle_basic.industry.adapter.HotActivityAdapter
import com.alvatia.bundle_basic.industry.model.ActivityInfo
import com.alvatia.bundle_basic.industry.reponse.ActivityHotReponse
import com.alvatia.bundle_basic.industry.request.ActivityHotRequest
import com.alvatia.bundle_basic.industry.request.ActivityQuJingRequest
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.DateUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ScrollControlGridLayoutManager
import com.alvatia.widget.divider.SpacesItemDecoration
import kotlinx.android.synthetic.main.layout_activity_head_view.view.*

/**
 * <p>
 * 其他Header（热门活动，取经大会）
 * </p>
 */

class ActivityOtherHeadView : LinearLayout {

    // Only the first non-null value passed to initData is kept. The "more" click handler
    // dereferences it with !!, so initData must run before that click.
    var activeView: ActiveView? = null

    // Created empty in init and filled by the hot-activity callback through setNewData.
    var hotActivityAdapter: HotActivityAdapter? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    // With no primary constructor, this block runs in both secondary constructors, after the super
    // call.
    init {
        // Attaching to this (true) is what lets the synthetic view references below resolve
        // against this view, so it must come first.
        LayoutInflater.from(context).inflate(R.layout.layout_activity_head_view, this, true)
        //给RecyclerView设置不滑动
        val layoutManager = ScrollControlGridLayoutManager(context, 2).setScrollEnabled(false)
        recycler_hot_activity.isNestedScrollingEnabled = false//禁止滑动冲突
        recycler_hot_activity.layoutManager = layoutManager
        // 15dp converted to pixels for the grid item decoration.
        val margin = ZbjConvertUtils.dip2px(context, 15f)
        recycler_hot_activity.addItemDecoration(SpacesItemDecoration(margin, 0))
        hotActivityAdapter = HotActivityAdapter(null)
        recycler_hot_activity.adapter = hotActivityAdapter
        tv_hot.setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(context, R.mipmap.icon_fire, 12, 14), null, null, null)
        tv_item1_more.setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightDrawble(context, R.drawable.ic_service_right_arrow_black, 4, 8), null)

    }

    /**
     * 数据入口
     *
     * @param activeView ActiveView
     */
    fun initData(activeView: ActiveView) {
        // Later calls keep the stored ActiveView but still re-send both requests.
        if (this.activeView == null) {
            this.activeView = activeView
        }
        initItemHotData()
        initItemQujinData()
    }


    /**
     * 加载热门活动数据
     */
    private fun initItemHotData() {
        // Reassigned on every initData call. It logs the click, then asks the host to scroll to
        // its list.
        tv_item1_more.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("hotactivity_more", null))
            this@ActivityOtherHeadView.activeView!!.scrollToList()
        }
        val hotRequest = ActivityHotRequest()
        // Hot activities are asked for by the province of the currently selected city.
        hotRequest.provinceId = CommonUtils.getSelectedCity().provinceId
        Tina.build().call(hotRequest as TinaBaseRequest).callBack(object : TinaSingleCallBack<ActivityHotReponse>() {

            override fun onSuccess(responseData: ActivityHotReponse?) {
                // A null response, null data or an empty list hides both the title row and the
                // grid.
                if (responseData?.data != null && responseData.data.size > 0) {
                    tv_item1_title!!.text = "热门活动"
                    item_hot_title_root.visibility = View.VISIBLE
                    // At most four items are shown. The count is then kept even so the two-column
                    // grid has no half row: 4 stays 4, 3 becomes 2, 2 stays 2, and a single item
                    // hides the whole section.
                    val list: List<ActivityInfo> = if (responseData.data.size > 4) responseData.data.subList(0, 4) else responseData.data
                    if (list.size % 2 == 0) {
                        hotActivityAdapter?.setNewData(list)
                        recycler_hot_activity.visibility = View.VISIBLE
                    } else {
                        if (list.size > 1) { //奇数，多余的不显示
                            val subList = list.subList(0, list.size - 1)
                            hotActivityAdapter?.setNewData(subList)
                            recycler_hot_activity.visibility = View.VISIBLE

                        } else { //一个元素不显示
                            item_hot_title_root.visibility = View.GONE
                            recycler_hot_activity.visibility = View.GONE
                        }
                    }
                } else {
                    item_hot_title_root.visibility = View.GONE
                    recycler_hot_activity.visibility = View.GONE
                }
            }

            // Failure is ignored, so the section keeps whatever visibility it already had.
            override fun onFail(e: TinaException) {

            }

        }).request()
    }

    /**
     * 取经大会信息
     */
    private fun initItemQujinData() {
        // Sent with no fields set, and its reply is parsed as the same response type as the hot
        // request.
        val qujingRequest = ActivityQuJingRequest()
        Tina.build()
                .call(qujingRequest as TinaBaseRequest)
                .callBack(object : TinaSingleCallBack<ActivityHotReponse>() {

                    override fun onSuccess(responseData: ActivityHotReponse?) {
                        if (responseData?.data != null && responseData.data.size > 0) {
                            tv_item2_title!!.text = "取经大会"
                            item_qujin_title_root.visibility = View.VISIBLE
                            layout_item2_root.visibility = View.VISIBLE
                            // Old cards are cleared first so that repeated initData calls don't
                            // stack duplicates.
                            layout_item2_root.removeAllViews()
                            val margin = ZbjConvertUtils.dip2px(context, 14f)
                            responseData.data.forEach {
                                // Each card is a fixed 155dp wide with a 14dp left and top margin
                                // and no right or bottom margin.
                                val params = LinearLayout.LayoutParams(ZbjConvertUtils.dip2px(context, 155f), LinearLayout.LayoutParams.WRAP_CONTENT)
                                params.setMargins(margin, margin, 0, 0)
                                // Tag 1 makes a tap on this card log the second-section click
                                // event.
                                layout_item2_root.addView(getItemView(it, 1), params)
                            }
                        } else {
                            item_qujin_title_root.visibility = View.GONE
                            layout_item2_root.visibility = View.GONE
                        }
                    }

                    override fun onFail(e: TinaException) {

                    }

                })
                .request()
    }

    // Inflates a card with no parent. The caller supplies the layout params when it adds the card.
    private fun getItemView(item: ActivityInfo, tag: Int): View {
        val view = View.inflate(context, R.layout.layout_head_item_view, null)
        ZbjImageCache.getInstance().downloadImage(view.findViewById<QMUIRadiusImageView>(R.id.activity_head_item_image), item.bannerUrl, R.drawable.default_ico)
        val identityView = view.findViewById<TextView>(R.id.activity_head_item_identity)
        bindLevel(identityView, item.limitMemberLevel)
        view.findViewById<TextView>(R.id.activity_head_item_detail).text = item.activityTitle
        val cityName = item.cityName
        // Province and city are joined when they differ. When they are equal, only the city is
        // shown, so the same name is not printed twice.
        view.findViewById<TextView>(R.id.activity_head_item_address).text = if (!item.provinceName.equals(item.cityName)) "${item.provinceName}${item.cityName}" else cityName
        view.findViewById<TextView>(R.id.activity_head_item_time).text = DateUtils.getSpaceTime(item.beginTime)
        view.setOnClickListener {
            val bundle = Bundle()
            // The detail URL is the configured base followed by the activity id, and it is opened
            // through the container's "web" bundle.
            bundle.putString("url", Config.ACTVITITY_DETAIL + item.id)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
            // The tag chooses which click event is logged, after navigation has been requested.
            if (tag == 0)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("hotactivity", ""))
            if (tag == 1)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("activity_qujingdahui", ""))
        }
        return view
    }

    // Only levels 7 and 8 map to a label and show the badge. Any other value leaves strLevel empty
    // and hides the badge.
    private fun bindLevel(identityView: TextView, limitMemberLevel: Int) {
        var strLevel = ""
        if (limitMemberLevel == 7) {
            strLevel = "在线会员"
        }
        if (limitMemberLevel == 8) {
            strLevel = "工场会员"
        }
        if (!ZbjStringUtils.isEmpty(strLevel)) {
            identityView.visibility = View.VISIBLE
            identityView.text = strLevel
        } else {
            identityView.visibility = View.GONE
        }
    }

}
