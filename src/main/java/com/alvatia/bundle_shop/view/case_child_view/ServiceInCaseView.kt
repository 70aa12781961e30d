/*
 * Lists the services related to a case, one RecommendServiceView per ServiceInfo, in a container
 * under a title that shows the count. bindData stores the list, hides the view when it is null or
 * empty, adds every item and wires the toggle text to clickAllView. showAllItem and clickAllView
 * both rebuild the container from the stored list: either the first three items or all of them.
 * They also swap the toggle's arrow and text, and `close` records which state is showing. Both
 * return early until bindData has stored a non-empty list.
 */
package com.alvatia.bundle_shop.view.case_child_view

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.ButterKnife

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_server_new.view.RecommendServiceView
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils

class ServiceInCaseView : LinearLayout {

    private var mContext: Context? = null
    private var serviceInfoList: List<ServiceInfo>? = null
    /**
     * True while the list is cut to its first three items; the toggle sends its negation, so each
     * tap flips between three items and all of them.
     */
    private var close : Boolean=false
    @JvmField var tvTitle: TextView? = null
    @JvmField var mPager: ViewPager? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        LayoutInflater.from(context).inflate(R.layout.view_service_in_case, this)
        ButterKnife.bind(this)
    }

    fun bindData(dataList: List<ServiceInfo>?) {
        // Clears the container first, so binding again replaces the items instead of adding to
        // them.
        findViewById<LinearLayout>(R.id.case_service_recommend).removeAllViews()
        if (dataList == null || dataList.size <= 0) {
            visibility = View.GONE
            return
        }
        serviceInfoList=dataList
        val tv_title=findViewById<TextView>(R.id.tv_title)
        // The count is the full list size, even when only three items are shown.
        tv_title.text="案例相关服务 ${dataList.size}"

        addItemView(dataList)

        findViewById<TextView>(R.id.case_all_recommend_service_view).setOnClickListener {
            clickAllView(!close)
        }
    }

    fun addItemView(dataList: List<ServiceInfo>){
        visibility = View.VISIBLE
        for (index in dataList.indices) {
            // mContext is set in initView, which both constructors call, so it is non-null here.
            val item = RecommendServiceView(mContext!!).buildWith(dataList[index],index)
            if (item != null) {
                item.setEN("service_detail")
                findViewById<LinearLayout>(R.id.case_service_recommend).addView(item)
            }
        }
    }


    /**
     * With showAll true and more than three items, it shows only the first three and a visible
     * toggle with the open arrow. Otherwise it shows every item, hides the toggle and leaves
     * `close` unchanged.
     */
    fun showAllItem(showAll: Boolean){
        if (serviceInfoList==null){
            return
        }
        findViewById<LinearLayout>(R.id.case_service_recommend).removeAllViews()
        if (showAll && serviceInfoList!!.size>3){
            close=true
            addItemView(serviceInfoList!!.subList(0,3))
            findViewById<TextView>(R.id.case_all_recommend_service_view).visibility=View.VISIBLE
            findViewById<TextView>(R.id.case_all_recommend_service_view)
                .setCompoundDrawables(null,null,
                    ZbjCommonUtils.getFixWidthHeightDrawble(context,
                        R.drawable.service_more_open_ico,10,6),null)

        }else{
            addItemView(serviceInfoList!!)

            findViewById<TextView>(R.id.case_all_recommend_service_view).visibility=View.GONE
            findViewById<TextView>(R.id.case_all_recommend_service_view)
                .setCompoundDrawables(null,null,
                    ZbjCommonUtils.getFixWidthHeightDrawble(context,
                        R.drawable.service_more_close_ico,10,6),null)
        }
    }


    fun clickAllView(close: Boolean){
        // Logged before the null check, so a tap is recorded even when there is nothing to
        // rebuild.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_relatedservice", ""))

        if (serviceInfoList==null){
            return
        }
        this.close=close
        findViewById<LinearLayout>(R.id.case_service_recommend).removeAllViews()
        // Example with five items: tapping from the cut state calls clickAllView(false) and shows
        // all five with the collapse text. The next tap calls clickAllView(true) and goes back to
        // three. With three or fewer items, all are shown while `close` keeps the value that was
        // passed in.
        if (close && serviceInfoList!!.size>3){
            addItemView(serviceInfoList!!.subList(0,3))
            findViewById<TextView>(R.id.case_all_recommend_service_view)
                .setCompoundDrawables(null,null,
                    ZbjCommonUtils.getFixWidthHeightDrawble(context,
                        R.drawable.service_more_open_ico,10,6),null)
            findViewById<TextView>(R.id.case_all_recommend_service_view).text="展开查看所有服务"
        }else{
            addItemView(serviceInfoList!!)
            findViewById<TextView>(R.id.case_all_recommend_service_view)
                .setCompoundDrawables(null,null,
                    ZbjCommonUtils.getFixWidthHeightDrawble(context,
                        R.drawable.service_more_close_ico,10,6),null)
            findViewById<TextView>(R.id.case_all_recommend_service_view).text="收起所有服务"
        }
    }

}
