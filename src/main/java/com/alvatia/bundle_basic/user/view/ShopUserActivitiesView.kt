/*
 * Fills a two-column grid of activity entries from two chained network requests: a topic-list
 * request (type 2) runs first and keeps its response in topListResponse, and only its success
 * starts a bench-operation request (location 11). Whether that second request succeeds or fails,
 * bindOpretionView rebuilds activitiesList from both results and installs a fresh
 * ActivitiesAdapter. The list starts with one merged topic entry when topics exist, followed by up
 * to three operation items. The adapter styles and routes position 0 differently only when
 * hasTopic says the list really starts with that topic entry.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.industry.model.TopicListRequest
import com.alvatia.bundle_basic.industry.model.TopicListResponse
import com.alvatia.bundle_basic.industry.model.TopicVO
import com.alvatia.bundle_basic.user.model.BenchOperationRequest
import com.alvatia.bundle_basic.user.model.BenchOperationResponse
import com.alvatia.bundle_basic.user.model.BenchOperationResponse.BenchOperationItemInfo
import com.alvatia.client.R
import com.alvatia.config.ClickElement

class ShopUserActivitiesView : LinearLayout {
    /**
     * Holds the topic result between the two requests; if getBenchOpretionData is called on its
     * own while this is still null, the grid shows operation items only.
     */
    var topListResponse: TopicListResponse? = null
    /**
     * Rebuilt on each bind: cleared in bindTopData, then filled with at most one topic entry plus
     * at most three operation items, so it never holds more than four.
     */
    var activitiesList: MutableList<BenchOperationItemInfo> = mutableListOf()

    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_shop_user_activities, this)
    }

    /**
     * Public entry point that starts the chain, so the grid appears only after both requests have
     * returned.
     */
    fun rquestData() {
        getTopicData()
    }

    fun getTopicData() {
        val request = TopicListRequest()
        request.type = 2
        Tina.build().call(request).callBack(object : TinaSingleCallBack<TopicListResponse>() {
            override fun onFail(e: TinaException) {
            }
            // The operation request starts only from here, which orders the two calls and makes
            // sure topListResponse is assigned (possibly to null) before binding.
            override fun onSuccess(responseData: TopicListResponse?) {
                topListResponse = responseData
                getBenchOpretionData()
            }
        }).request()
    }

    fun getBenchOpretionData() {
        val request = BenchOperationRequest()
        request.location = 11
        Tina.build().call(request).callBack(object : TinaSingleCallBack<BenchOperationResponse>() {
            override fun onFail(exception: TinaException) {
                // The grid is still built on failure, so only the topic entry, if any, is shown.
                bindOpretionView(null)
            }
            override fun onSuccess(response: BenchOperationResponse) {
                bindOpretionView(response);
            }

        }).request()
    }

    /**
     * Keeps at most the first three topics and joins their theme names into one item's title, e.g.
     * themes A and B give " #A  #B ", each name padded by a space on both sides.
     */
    private fun bindTopData(responseData: TopicListResponse?) {
        activitiesList.clear()
        if (responseData != null && responseData.data != null
                && !responseData.data.isEmpty()) {
            val topicmItemInfo: BenchOperationResponse.BenchOperationItemInfo = BenchOperationResponse.BenchOperationItemInfo()
            val strBuffer: StringBuffer = StringBuffer("")
            val dataList: MutableList<TopicVO> = mutableListOf()
            if (responseData.data.size < 3) {
                dataList.addAll(responseData.data)
            } else {
                dataList.addAll(responseData.data.subList(0, 3))
            }
            dataList.forEach {
                strBuffer.append(" #" + it.themeName + " ")
            }
            topicmItemInfo.title = strBuffer.toString()
            activitiesList.add(topicmItemInfo)
        }
    }

    private fun bindOpretionView(response: BenchOperationResponse?) {
        // Must run first because it clears activitiesList; this way repeated binds don't pile up
        // old entries, and the topic entry lands at index 0.
        bindTopData(topListResponse)
        if (response != null && response.data != null
                && response.data.opList != null
                && response.data.opList.size > 0) {
            if (response.data.opList.size <= 3) {
                activitiesList.addAll(response.data.opList)
            } else {
                activitiesList.addAll(response.data.opList.subList(0, 3))
            }
        }
        val rootView: RecyclerView = findViewById(R.id.shop_user_activities_root)
        rootView.layoutManager = GridLayoutManager(context, 2)
        val adapter = ActivitiesAdapter(context = context, data = activitiesList)
        // True only when the topic data is non-null and non-empty, the same condition under which
        // bindTopData added the topic entry, so position 0 is treated as the topic exactly when it
        // is one.
        adapter.hasTopic = topListResponse?.data?.isEmpty() == false
        rootView.adapter = adapter
    }

    class ActivitiesAdapter(context: Context, data : List<BenchOperationResponse.BenchOperationItemInfo>)
        : BaseRecyclerAdapter<BenchOperationResponse.BenchOperationItemInfo>(context, data) {
        /**
         * Defaults to true, so an adapter built without setting this treats position 0 as the
         * topic entry.
         */
        var hasTopic: Boolean = true
        override fun bindData(holder: RecyclerViewHolder, position: Int, item: BenchOperationResponse.BenchOperationItemInfo?) {
            val title = mData[position].title
            val titleView: TextView = holder.getView(R.id.item_title_view) as TextView
            val imageView: ImageView = holder.getView(R.id.item_image_view) as ImageView
            // The first item is the topic entry when present, the rest are operation items
            if (position == 0 && hasTopic) {
                // Grey label followed by the topic names in blue, rendered through Html.fromHtml;
                // no image is loaded for this entry.
                val titleInfo: String = "<font color='#666666'>参与官方话题</font><font color='#0077FF'>" + title + "</font>"
                titleView.text = Html.fromHtml(titleInfo)
            } else {
                titleView.text = title
                ZbjImageCache.getInstance().downloadImage(imageView, mData[position].imgUrl, 0)
            }
            // Clicks follow the same split: the topic entry logs "all_theme" and opens the
            // "topic_list" bundle, while other entries log "activity" with their title and open
            // the "web" bundle with directionUrl under the "url" key.
            holder.itemView.setOnClickListener {
                if (position == 0 && hasTopic) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("all_theme", null))
                    ZbjContainer.getInstance().goBundle(mContext, "topic_list")
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("activity", title))
                    val bundle: Bundle = Bundle()
                    bundle.putString("url", mData[position].directionUrl)
                    ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                }
            }
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.layout_shop_user_activities_item
        }

    }
}
