/*
 * Builds the list content of one channel tab. renderView turns the tab's list configuration into a
 * MergeListRequest with one recall form per configured data type, and 300 ms later requestDataList
 * sends it through Tina. loadData then hands the results to one of two adapters. The isCard flag
 * chooses between a two-column staggered card grid with ChannelCardAdapter and a one-column list
 * with ChannelListAdapter, and every later step branches on it. Scroll listeners installed by
 * initView start paged loading and play a video whose key falls in the fully visible range. The
 * caller sets the public fields before renderView, and offsetStr and uniqueAdStr carry paging
 * cursors from each response into the next load-more request.
 */
package com.alvatia.bundle_channel.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse
import com.alvatia.bundle_channel.ChannelListFilter
import com.alvatia.bundle_basic.home.MainFragmentActivity as ChannelPageActivity
import com.alvatia.bundle_channel.adapter.ChannelCardAdapter
import com.alvatia.bundle_channel.adapter.ChannelListAdapter
import com.alvatia.bundle_channel.modle.ChannelIconItem
import com.alvatia.bundle_channel.modle.ChannelTabItem
import com.alvatia.bundle_channel.modle.MergeListRequest
import com.alvatia.bundle_channel.modle.MergeListResponse
import com.alvatia.bundle_channel.modle.MergeListResponse.InnerDataBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.view.MyStaggeredGridLayoutManager
import com.alvatia.config.DataCacheConfig
import com.alvatia.log.ZbjLog
import com.alvatia.utils.common.ZbjCommonUtils
import kotlinx.android.synthetic.main.view_channel_list.view.*

/**
 * 频道页面 - 列表 view
 */
class ChannelListView : BaseView {
    // Built by renderView and reused by every requestDataList call. Load-more changes its forms in
    // place, so it must be set before any scroll can start a load.
    var request: MergeListRequest? = null
    var channelPageId: String? = null
    // Set by renderView and never cleared in this class, so a second renderView on the same
    // instance returns at once.
    var isLoading = false
    // True from renderView until Tina's endCallBack for a request runs, so the scroll callbacks
    // that check it ignore events until that point.
    var firstLoading = false
    private var hasAdd = false
    var channelAdapter: ChannelListAdapter? = null
    var channelCardAdapter: ChannelCardAdapter? = null
    var batchNo: String? = null
    // Per-form cursors from the last non-empty response, matched by index to request.recallTypes
    // on load-more; when the list is shorter than the forms, the extra forms keep their old
    // cursors.
    var offsetStr: List<String>? = null
    var uniqueAdStr:List<String>? = null
    // Null until initView reads the cached global config or the caller sets it. Checks use isCard
    // == true or isCard == false, so a null value takes the side-padding branch but the linear
    // layout and list adapter.
    var isCard: Boolean? = null
    var pageSign: String? = null
    var publishSign: String? = null
    var pubSignIm: String? = null
    var sceanIm: Array<Int?> = FasterIMSceanUtils().scean_5_219_374
    var liveCode: String? = null
    var consultingState: Int? = null
    // When false, no further page is requested. The card listener sets footer state 2 at the end,
    // the list listener does nothing, and loadData returns before touching the footer.
    var isNeedLoadMore = true
    var sjSign: String? = null
    var tab: ChannelTabItem.ChannelTab? = null
    // Collects the icon items of every "placeholder" form and is passed to ChannelListFilter on
    // each request; renderView only appends to it.
    var imageTextList: MutableList<ChannelIconItem.IconItem>? = null
    // Padding in pixels, halved per padded side: pd = 30 gives 15 px.
    var pd = 0
    // Taken from the last "topic" form and passed to both adapter constructors.
    var topicTitle: String? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    // Inflates without a parent; the synthetic recycler_view, empty_view, v_margin and
    // bottomLoadMoreView used below refer to views in this layout.
    override fun loadView(context: Context): View {
        val view = View.inflate(context, R.layout.view_channel_list, null)

        return view
    }

    // Only the card adapter's video is released, and any exception is swallowed so the detach
    // always completes.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            channelCardAdapter?.releaseVideo()
        } catch (e: Exception) {

        }
    }

    // Returns at once if a render already started. Otherwise it builds the views, builds one
    // DataRecallTypeForm per setDataTypeItem entry and stores the request before scheduling the
    // first load. With no tab or no items, recallTypes is an empty list and the request is still
    // sent.
    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }

        isLoading = true
        firstLoading = true

        // Must run before the form loop, because form.style reads isCard, which initView may set
        // from the cached config.
        initView()

        val request = MergeListRequest()
        var list = ArrayList<MergeListRequest.DataRecallTypeForm>()
        if (!tab?.listConfig?.setDataTypeItem.isNullOrEmpty()) {
            tab?.listConfig?.setDataTypeItem?.forEach { item ->
                val form = MergeListRequest.DataRecallTypeForm()
                form.pageNum = 1
                form.size = item.count

                form.searchType = item.value
                // Only the first label group is read: when its first entry is "196", its second
                // entry is parsed to an int and sent as the only label id.
                if (!tab?.listConfig?.label.isNullOrEmpty()) {
                    val list = tab?.listConfig?.label?.get(0)
                    if (!list.isNullOrEmpty()){
                        if (list[0] =="196" ){
                            form.labelIds = mutableListOf(ZbjStringUtils.parseInt(list[1]))
                        }
                    }
                }
                // The currently selected city is read again for each form, so all forms carry the
                // same city id.
                val cityId = ZbjCommonUtils.getSelectCity().cityId
                form.localCityId =  cityId
                val listConfig = tab?.listConfig

                val method = listConfig?.method
                val id = tab?.listConfig?.id ?: ""
                // Method 1 sends id as categories, split on commas: "12,34" becomes ["12", "34"]
                // and "12" becomes ["12"]. Any other method, null included, sends the whole id as
                // keyword.
                if (method == 1){
                    if (id.contains(",")){
                        form.categories = id.split(",").toList()
                    }else{
                        form.categories = mutableListOf(id)
                    }
                }else{
                    form.keyword = id
                }
                // The data type decides the form's extra fields. "service" and every unlisted type
                // send the item's pageSign as sign, while "placeholder" only gathers icons for the
                // response filter.
                when(item.value){
                    "placeholder"->{
                        if (imageTextList == null) {
                            imageTextList = ArrayList()
                        }
                        val itemImages: MutableList<ChannelIconItem.IconItem>? = item.imageTextList
                        if (!itemImages.isNullOrEmpty()) {
                            imageTextList?.addAll(itemImages)
                        }
                    }
                    "externalAd"->{
                        form.outAdId = item.outAdIds?.androidAdId
                    }
                    "topic"->{
                        // Topic ids are copied in order, and a null value is sent as 0.
                        val mutableListOf = mutableListOf<Int>()
                        topicTitle = item.topicTitle
                        item.topicIds?.forEach { bean->
                            mutableListOf.add(bean.value ?: 0)
                        }
                        form.topicIds = mutableListOf
                    }
                    "note"->{
                        form.subSearchTypes = item.selected
                    }
                    "service"->{
                        form.sign = item.pageSign
                    }
                    else->{
                        form.sign = item.pageSign
                    }
                }
                // Style 1 for the card grid, 2 for the list, and also 2 while isCard is still
                // null.
                form.style = if (isCard == true){
                    1
                } else {
                    2
                }
                form.fromSite = 2
                // The configured sorting rule is used when a list config exists, otherwise 2.
                form.dataSortingRules = if (listConfig != null) listConfig.dataSortingRules else 2
                list.add(form)
            }
        }
        request.recallTypes = list
        this.request = request

        initData()

    }

    private fun initData() {
        // The first page is requested 300 ms after renderView, posted on the main looper.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
                {
                    requestDataList(false)

                }, 300)

    }

    // If the caller left isCard null, it is decided from the cached global config, where
    // homeLayoutType 0 means card. Padding comes next, then a layout manager, a placeholder
    // adapter and a scroll listener for the chosen mode. Each call adds another scroll listener,
    // and in list mode another divider decoration.
    internal fun initView() {
        if (null == isCard) {
            val bean = JsonHelper.fromJson(
                    MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIGURE_GLOBAL),
                    ConfigureGlobalResponse.DataBean::class.java
            )
            if (bean?.commonConfig?.homeLayoutType != null) {
                // Any homeLayoutType other than 0 selects the list; a missing config or field
                // leaves isCard null.
                isCard = bean?.commonConfig?.homeLayoutType == 0
            }

        }

        //卡片和列表
        if (isCard == false) {
            // List mode pads only the top; card mode pads left and right.
            recycler_view.setPadding(0, pd / 2, 0, 0)
        }else{
            recycler_view.setPadding(pd / 2, 0, pd / 2, 0)
        }

        val _linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val _staggeredGridLayoutManager = MyStaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        if (null != recycler_view) {
            if (isCard == true) {
                recycler_view.layoutManager = _staggeredGridLayoutManager
                recycler_view.setHasFixedSize(true)
                recycler_view.isNestedScrollingEnabled = true
                // Starts with three empty beans so the grid has rows before data arrives. loadData
                // replaces this adapter when the first non-empty page comes back, and pubSignIm
                // falls back to the fixed sign when empty.
                channelCardAdapter = ChannelCardAdapter(context, listOf(InnerDataBean(), InnerDataBean(), InnerDataBean()), sceanIm, if (!TextUtils.isEmpty(pubSignIm)) pubSignIm!! else "APP_DEMAND_FIND_RECOMMEND_INSERT", liveCode,topicTitle)
                channelCardAdapter?.channelPageId = channelPageId
                channelCardAdapter?.sign = sjSign
                channelCardAdapter?.needMoreUi = isNeedLoadMore
                channelCardAdapter?.publishDemandSign = publishSign
                recycler_view.adapter = channelCardAdapter
                // onScrolled records the fully visible range, and onScrollStateChanged uses it to
                // choose the video. The adapter is read from the field on each call, so the one
                // loadData creates takes effect.
                recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    private var lastPosition: Int = 0
                    private var firstPosition: Int = 0
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // At rest, the first video key in the map's iteration order inside
                        // firstPosition..lastPosition plays, and otherwise playback pauses. With
                        // keys {1, 6} and range 4..7, key 6 plays.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val videoMap = channelCardAdapter!!.getVideoMap()
                            ZbjLog.d("onScrollStateChanged", "${firstPosition},${lastPosition}")
                            var hasVideoPlay = false
                            if (!videoMap.isNullOrEmpty() && lastPosition >= 0 && firstPosition >= 0) {
                                for (key in videoMap.keys) {
                                    if (key <= lastPosition && firstPosition <= key) {
                                        channelCardAdapter!!.playVideo(key)
                                        hasVideoPlay = true
                                        break;
                                    }
                                }
                            }
                            if (!hasVideoPlay) {
                                channelCardAdapter!!.pauseVideo()
                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (firstLoading) {
                            return
                        }

                        // One slot per column (spanCount is 2); each find call fills one position
                        // per column.
                        var firstVisibleItem = IntArray(_staggeredGridLayoutManager.spanCount)
                        var lastVisibleItem = IntArray(_staggeredGridLayoutManager.spanCount)
                        var lastItem = IntArray(_staggeredGridLayoutManager.spanCount)
                        // 通过LayoutManager找到当前显示的第一个和最后的item的position
                        _staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItem)
                        _staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastVisibleItem)
                        _staggeredGridLayoutManager.findLastVisibleItemPositions(lastItem)

                        // The range spans both columns: the smallest first fully visible position
                        // and the largest last fully visible one.
                        firstPosition = getMinPosition(firstVisibleItem)
                        lastPosition = getMaxPosition(lastVisibleItem)


                        // 最后完全显示的item接近末尾时，加载更多
                        val itemCount = _staggeredGridLayoutManager.itemCount
                        // With 20 items, this fires once some column's last fully visible position
                        // reaches 18.
                        if (getMaxPosition(lastVisibleItem) >= itemCount - 2) {
                            if (_staggeredGridLayoutManager.childCount > 0) {
                                if (null != channelCardAdapter) {
                                    // Loads only after the adapter reports the previous load
                                    // finished and when this ChannelListView itself, not
                                    // recycler_view, cannot scroll further down.
                                    if (channelCardAdapter!!.isLoadingFinish && !canScrollVertically(1)) {
                                        if (isNeedLoadMore) {
                                            // With fewer than 4 items the footer goes to state 2
                                            // without a request; otherwise state 1 is set and the
                                            // next page is requested.
                                            if (channelCardAdapter!!.dataList.size < 4) {
                                                channelCardAdapter!!.changeState(2)
                                            } else {
                                                channelCardAdapter!!.changeState(1)
                                                requestDataList(true)
                                            }
                                        } else {
                                            channelCardAdapter!!.changeState(2)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })

            }else{

                // List mode with 10 dp transparent dividers between rows.
                recycler_view.setLayoutManager(_linearLayoutManager)
                recycler_view.setHasFixedSize(true)
                recycler_view.isNestedScrollingEnabled = true
                recycler_view.addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(context)
                                .color(Color.TRANSPARENT).size(ZbjConvertUtils.dip2px(context, 10f)).build()
                )

                // Three empty beans fill the list until loadData replaces this adapter.
                val data = listOf<InnerDataBean>(InnerDataBean(), InnerDataBean(), InnerDataBean())
                channelAdapter = ChannelListAdapter(context, if (!TextUtils.isEmpty(pubSignIm)) pubSignIm!! else "APP_DEMAND_MINE_RECOMMEND_INSERT", data, sceanIm, liveCode,topicTitle)
                channelAdapter?.channelPageId = channelPageId
                channelAdapter?.sign = sjSign
                channelAdapter?.needMoreUi = isNeedLoadMore
                channelAdapter?.publishDemandSign = publishSign
                recycler_view.adapter = channelAdapter
                // Unlike the card listener, both callbacks here return early while firstLoading is
                // true.
                recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    var lastVisibleItem = 0
                    private var lastPosition: Int = 0
                    private var firstPosition: Int = 0
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (firstLoading) {
                            return
                        }

                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val videoMap = channelAdapter!!.getVideoMap()
                            ZbjLog.d("onScrollStateChanged", "${firstPosition},${lastPosition}")
                            var hasVideoPlay = false
                            if (!videoMap.isNullOrEmpty() && lastPosition >= 0 && firstPosition >= 0) {
                                for (key in videoMap.keys) {
                                    if (key <= lastPosition && firstPosition <= key) {
                                        channelAdapter!!.playVideo(key)
                                        hasVideoPlay = true
                                        break;
                                    }
                                }
                            }
                            if (!hasVideoPlay) {
                                channelAdapter!!.pauseVideo()
                            }
                        }

                        // 当不滚动时
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // 最后一个可见item的下一个位置
                            val lastVisibleItemPosition = lastVisibleItem + 1
                            if (lastVisibleItemPosition == channelAdapter!!.itemCount) {
                                if (null != channelAdapter) {
                                    // 已滚动到最后一个item，加载更多
                                    if (channelAdapter!!.isLoadingFinish && isNeedLoadMore) {
                                        channelAdapter!!.changeState(1)
                                        requestDataList(true)
                                    }
                                }
                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (firstLoading) {
                            return
                        }
                        // 获取加载的最后一个可见视图在适配器的位置。
                        firstPosition = _linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                        lastPosition = _linearLayoutManager.findLastCompletelyVisibleItemPosition()
                        lastVisibleItem =
                                _linearLayoutManager.findLastVisibleItemPosition()

                    }
                })
            }
        }
    }

    // Returns the largest entry and needs a non-empty array: [5, 8] gives 8.
    private fun getMaxPosition(positions: IntArray): Int {
        var maxPosition = positions[0]
        for (i in 1 until positions.size) {
            if (positions[i] > maxPosition) {
                maxPosition = positions[i]
            }
        }
        return maxPosition
    }

    // Keeps the first entry and replaces it only with entries from 0 up to the current minimum,
    // then lifts a negative result to 0. [7, 3] gives 3, [3, -1] gives 3 since RecyclerView's -1
    // (no position) is skipped, and [-1, 3] gives 0 because the range 0..-1 is empty.
    private fun getMinPosition(positions: IntArray): Int {
        var minPosition = positions[0]
        for (i in 1 until positions.size) {
            if (positions[i] in 0..minPosition) {
                minPosition = positions[i]
            }
        }
        return if (minPosition >= 0) minPosition else 0
    }

    // For load-more, every form's pageNum goes up by one and cursors are copied in by index;
    // otherwise every form goes back to page 1. request must already be set by renderView, then
    // the call goes through Tina with a filter holding the placeholder icons.
    private fun requestDataList(isLoadMore: Boolean) {

        if (isLoadMore) {
            // pageNum changes before the call is sent: a form on page 2 asks for page 3, and stays
            // on 3 even if that request fails.
            request!!.recallTypes?.forEachIndexed { index, item ->
                item.pageNum = item.pageNum + 1
                if (!offsetStr.isNullOrEmpty() && index < offsetStr!!.size) {
                    item.offsetStr = offsetStr!![index]
                }
                if (!uniqueAdStr.isNullOrEmpty() && index < uniqueAdStr!!.size) {
                    item.uniqueAdStr = uniqueAdStr!![index]
                }
            }
        } else {
            request!!.recallTypes?.forEach { item ->
                item.pageNum = 1
            }
        }

        Tina.build().call(request)
                .filter(ChannelListFilter().apply { placherList = imageTextList })
                .endCallBack {
                    // Clears firstLoading once Tina reports that the call has ended, letting the
                    // scroll listeners react.
                    firstLoading = false
                }
                .callBack(object : TinaSingleCallBack<MergeListResponse>() {
                    override fun onSuccess(response: MergeListResponse?) {
                        // Cursors and data are taken only from a non-empty list. An empty or
                        // missing list ends paging on load-more, or shows the empty view on the
                        // first page.
                        val list: MutableList<InnerDataBean>? = response?.data?.list
                        if (!list.isNullOrEmpty()) {
                            offsetStr = response?.data?.offsetStr
                            uniqueAdStr = response?.data?.uniqueAdStr
                            loadData(list, isLoadMore, response?.data?.isLastPage)

                            // 已是最后一页，显示加载完成文字
                            if (response?.data?.isLastPage == true) {
                                if (isCard == true) {
                                    channelCardAdapter?.changeState(2)
                                } else {
                                    channelAdapter?.changeState(2)
                                }
                            }
                        } else {
                            if (isLoadMore) {
                                if (isCard == true) {
                                    channelCardAdapter?.changeState(2)
                                } else {
                                    channelAdapter?.changeState(2)
                                }
                            } else {
                                //选中的频道
                                if (ZbjContainer.getInstance().getTopActivity() is ChannelPageActivity){
                                    v_margin.layoutParams.height = BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(
                                        context,
                                        450f
                                    )
                                }
                                // The empty view replaces the list, and
                                // bottomLoadMoreView.initData is called as part of that.
                                empty_view.setVisibility(VISIBLE)
                                bottomLoadMoreView.initData()
                                recycler_view.setVisibility(GONE)
                            }
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        // On a failed load-more, the active adapter's footer changes state.
                        if (isLoadMore) {
                            if (isCard == true) {
                                channelCardAdapter?.changeState(2)
                            } else {
                                channelAdapter?.changeState(2)
                            }
                        }else{
                            //选中的频道
                            if (ZbjContainer.getInstance().getTopActivity() is ChannelPageActivity){

                                     v_margin.layoutParams.height =
                                        BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(
                                            context,
                                            450f
                                        )
                            }
                            // The first-page failure shows the same empty state as an empty
                            // first-page response.
                            empty_view.setVisibility(VISIBLE)
                            bottomLoadMoreView.initData()
                            recycler_view.setVisibility(GONE)
                        }
                    }
                }).request()


    }

    // Shows the list, then either appends a page to the current adapter or, for the first page,
    // replaces initView's placeholder with a new adapter of the active kind carrying this view's
    // fields. Finally it sets the footer state from lastPage unless isNeedLoadMore is false.
    fun loadData(list: MutableList<InnerDataBean>, isLoadMore: Boolean, lastPage: Boolean?) {

        empty_view.setVisibility(GONE)
        recycler_view.setVisibility(VISIBLE)

        if (isLoadMore) {
            if (isCard == true) {
                // Relies on the adapter that initView or an earlier first page created.
                channelCardAdapter!!.add(list)
            } else {
                channelAdapter!!.add(list)
            }
        } else {
            // Reset on every first page; no code in this class reads it.
            hasAdd = false

            if (isCard == true) {
                channelCardAdapter = ChannelCardAdapter(context, list, sceanIm, if (!TextUtils.isEmpty(pubSignIm)) pubSignIm!! else "APP_DEMAND_MINE_RECOMMEND_INSERT", liveCode,topicTitle)
                channelCardAdapter?.channelPageId = channelPageId
                channelCardAdapter?.sign = sjSign
                channelCardAdapter?.needMoreUi = isNeedLoadMore
                channelCardAdapter?.publishDemandSign = publishSign
                recycler_view.adapter = channelCardAdapter
                // Two seconds after the first page, the card grid plays the video at position 0 if
                // the map has that key, else position 1.
                recycler_view.postDelayed({
                    val videoMap = channelCardAdapter!!.getVideoMap()
                    if (videoMap != null && videoMap.containsKey(0)) {
                        channelCardAdapter!!.playVideo(0)
                    } else {
                        if (videoMap != null && videoMap.containsKey(1)) {
                            channelCardAdapter!!.playVideo(1)
                        }
                    }

                }, 2000)
            }else{
                channelAdapter = ChannelListAdapter(context, if (TextUtils.isEmpty(pubSignIm)) "APP_DEMAND_MINE_RECOMMEND_INSERT" else pubSignIm!!, list, sceanIm, liveCode,topicTitle)
                channelAdapter?.channelPageId = channelPageId
                channelAdapter?.sign = sjSign
                channelAdapter?.needMoreUi = isNeedLoadMore
                channelAdapter?.publishDemandSign = publishSign
                recycler_view.adapter = channelAdapter
                // The list tries positions 0, 1 and 2 in that order and plays the first one
                // present in the video map.
                recycler_view.postDelayed({
                    val videoMap = channelAdapter!!.getVideoMap()
                    if (videoMap != null && videoMap.containsKey(0)) {
                        channelAdapter!!.playVideo(0)
                    } else {
                        if (videoMap != null && videoMap.containsKey(1)) {
                            channelAdapter!!.playVideo(1)
                        } else {
                            if (videoMap != null && videoMap.containsKey(2)) {
                                channelAdapter!!.playVideo(2)
                            }
                        }
                    }

                }, 2000)
            }
        }

        // With load-more turned off the footer keeps whatever state the adapter was built with.
        if (!isNeedLoadMore) return

        // 加载的内容已经全部加载完，隐藏loading
        if (lastPage == true) {
            if (isCard == true) {
                channelCardAdapter?.changeState(2)
            } else {
                channelAdapter?.changeState(2)
            }
        } else {
            if (isCard == true) {
                channelCardAdapter?.changeState(-1)
            } else {
                channelAdapter?.changeState(-1)
            }
        }

    }

    // Jumps to the first item without animation.
    fun toTop(){
        recycler_view?.scrollToPosition(0)
    }

    // Only the card adapter's video is paused; the list adapter is left as it is.
    fun pauseVideo(){
        channelCardAdapter?.pauseVideo()
    }
}
