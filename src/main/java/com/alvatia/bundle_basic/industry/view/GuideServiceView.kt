/*
 * Shows a shop's services as a paged RecyclerView list with a fixed tip header and a load-more
 * footer, fetching ten services per page through a Tina request. renderView builds the request
 * once and fires doShopService, whose callback passes each page to updateUI. updateUI creates,
 * resets or extends the inner adapter and sets the footer state that the scroll listener reads to
 * decide whether to fetch the next page. The adapter binds each service row with a single-choice
 * checkbox reported through OnMyCheckChangeListener and greys the titles of rows the user opened.
 * A tap on a title hands the chosen service back to the hosting AddGuideActivity as an activity
 * result.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.AddGuideActivity
import com.alvatia.bundle_basic.industry.PublishDynamicActivity
import com.alvatia.bundle_basic.industry.model.GuideContentModel
import com.alvatia.bundle_shop.model.ShopDetailService
import com.alvatia.bundle_shop.model.ShopDetailServiceRequest
import com.alvatia.bundle_shop.model.ShopDetailServiceResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils

class GuideServiceView(context: Context) : BaseView(context) {
    /**
     * Set on the first renderView and never cleared, so later renderView calls return at once.
     */
    private var isLoading : Boolean = false
    /**
     * True while a request is in flight, so the scroll listener does not start a second load-more
     * before the first answers; onSuccess and onFail both reset it.
     */
    private var isRequesting : Boolean = false
    private var mAdpter: ListViewAdpter? = null
    /**
     * Refreshed on every scroll event and read when scrolling stops, to tell whether the footer
     * row is fully on screen.
     */
    private var lastCompletelyVisibleItemPosition: Int = 0
    /**
     * View types returned by getItemViewType; service rows use 0.
     */
    private val TYPE_FOOTER = 1
    private val TYPE_HEADER = 2
    private var TYPE_ITME = 0
    /**
     * Footer states passed to changeState: 1 shows the spinner, -1 hides the footer, and NO_MORE
     * (1 + 1 = 2) shows the end-of-list text and stops further loads.
     */
    val LOADING_MORE = 1
    val LOAD_FINISH = -1// 没有加载更多 隐藏
    val NO_MORE = LOADING_MORE + LOADING_MORE
    /**
     * Service id whose row starts checked; it is compared against serviceId turned into a string.
     */
    var guideId : String? = null
    /**
     * Only assigned in renderView when a bundle is given, so doShopService must not run before
     * that.
     */
    lateinit var serviceRequest : ShopDetailServiceRequest
    private var shopId : String = ""
    /**
     * Adapter positions the user has opened, drawn with a grey title; cleared whenever the list is
     * rebuilt from page 0.
     */
    private var isSelectItem : SparseBooleanArray = SparseBooleanArray()
    private var mCheckChangeListener : OnMyCheckChangeListener? = null

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.view_guide_service, null)
    }

    /**
     * Sets up the list, then either starts loading page 0 for the bundle's shopId or shows the
     * empty view when no bundle is given.
     */
    override fun renderView(data: Bundle?) {
        if (isLoading) return
        initView()
        isLoading = true
        if (data != null) {
            shopId = data.getString("shopId", "")
            serviceRequest = ShopDetailServiceRequest()
            serviceRequest.user_id = shopId
            serviceRequest.userFilterId = shopId
            // Page size 10 is the same number updateUI compares against to decide whether more
            // pages exist.
            serviceRequest.size = 10
            serviceRequest.page = 0

            doShopService()
        } else {
            initEmpty()
        }
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = true
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val childCount = layoutManager.childCount
                val mItemCount = layoutManager.itemCount
                // 判断RecyclerView的状态 是空闲时，同时，是最后一个可见的条目，就加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0) {
                    // itemCount includes the header and footer, so with 10 services the count is
                    // 12 and the check passes only when position 11, the footer, is fully visible.
                    if (lastCompletelyVisibleItemPosition >= mItemCount - 1 && mAdpter != null) {
                        // Stops once the footer shows NO_MORE, or while a request is still
                        // running.
                        if (mAdpter!!.isLoadingFinish || isRequesting) {
                            return
                        }
                        mAdpter!!.changeState(LOADING_MORE)
                        doShopService()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 获取完全可见的最后一个Item的position
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            }
        })
    }

    private fun initEmpty() {
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        findViewById<View>(R.id.emptyView).visibility = View.VISIBLE
    }

    /**
     * A page of exactly 10 may have more, so LOAD_FINISH hides the footer and allows another load,
     * while fewer than 10 sets NO_MORE. The first call creates the adapter, or shows the empty
     * view for a null or empty list. Later calls replace the rows while page is still 0 and append
     * otherwise; a null list just ends loading.
     */
    private fun updateUI(datas: List<ShopDetailService>?) {
        if (mAdpter == null) {
            isSelectItem.clear()
            if (datas == null || datas.isEmpty()) {
                initEmpty()
                return
            }
            mAdpter = ListViewAdpter(context, datas)
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.adapter = mAdpter

            // Example: 7 services on the first page mark the list complete, so scrolling to the
            // footer fetches nothing more.
            if (datas.size < 10) {
                mAdpter!!.changeState(NO_MORE)
            }
        } else {
            if (datas != null) {
                // page still holds the number of the page just received, because doShopService
                // increments it only after this call.
                if (serviceRequest.page == 0) {
                    isSelectItem.clear()
                    mAdpter!!.reset(datas)
                    if (datas.size < 10) {
                        mAdpter!!.changeState(NO_MORE)
                    } else {
                        mAdpter!!.changeState(LOAD_FINISH)
                    }
                } else {
                    if (datas.size == 10) {
                        mAdpter!!.add(datas)
                        mAdpter!!.changeState(LOAD_FINISH)
                    } else {
                        mAdpter!!.add(datas)
                        mAdpter!!.changeState(NO_MORE)
                    }
                }
            } else {
                mAdpter!!.changeState(NO_MORE)
            }
        }
    }

    /**
     * Sends serviceRequest for its current page and routes the answer to updateUI.
     */
    fun doShopService() {
        isRequesting = true
        val tina = Tina.build()
        tina.call(serviceRequest)
                .callBack(object : TinaSingleCallBack<ShopDetailServiceResponse>() {
                    override fun onSuccess(serviceResponse: ShopDetailServiceResponse?) {
                        isRequesting = false
                        if (serviceResponse != null && serviceResponse.data != null && serviceResponse.data.list != null) {
                            updateUI(serviceResponse.data.list)
                            // Incremented after updateUI so that updateUI can still tell a first
                            // page (0) from later ones.
                            serviceRequest.page = serviceRequest.page + 1
                        } else {
                            if (mAdpter == null) {
                                initEmpty()
                            } else {
                                updateUI(arrayListOf())
                            }
                        }
                    }

                    // A failure leaves the rows already shown and the footer state as they are;
                    // only a view with no adapter yet falls back to the empty view.
                    override fun onFail(e: TinaException) {
                        isRequesting = false
                        if (mAdpter == null) {
                            initEmpty()
                        }
                    }
                }).request()
    }

    inner class ListViewAdpter(context: Context, data: List<ShopDetailService>) : BaseRecyclerAdapter<ShopDetailService>(context, data) {
        private var footer_state = LOADING_MORE
        var selectPos = -1
        /**
         * True once the footer is in the NO_MORE state; the scroll listener uses it to stop
         * loading.
         */
        val isLoadingFinish: Boolean
            get() = mFooter_state == NO_MORE
        /**
         * Set while bindData applies the checkbox state, so the checked-change listener fired by
         * that assignment does not call notifyDataSetChanged during binding.
         */
        var onBind = false
        /**
         * 根据索引判断  返回的类型
         */
        override fun getItemViewType(position: Int): Int {
            // With 3 services itemCount is 5: position 0 is the header, 4 is the footer and 1 to 3
            // are service rows. With no services, position 1 is the footer.
            return if (position == 0) TYPE_HEADER else if (position + 1 == itemCount) TYPE_FOOTER else TYPE_ITME
        }

        /**
         * 根据不同类型的viewType,来返回子布局的ID
         *
         * @param viewType
         * @return
         */
        override fun getItemLayoutId(viewType: Int): Int {
            var layoutId = 0
            if (viewType == TYPE_HEADER) {
                layoutId = R.layout.view_guide_tip
            } else if (viewType == TYPE_ITME) {
                layoutId = R.layout.item_service_guide
            } else {
                layoutId = R.layout.layout_service_provider_load_more
            }
            return layoutId
        }

        override fun getHeaderCount(): Int {
            return 1
        }

        /**
         * 增加了footerlayout和headerlayout
         *
         * @return
         */
        override fun getItemCount(): Int {
            // Two extra rows: the header and the footer.
            return mData.size + 2
        }

        override fun bindData(holder: RecyclerViewHolder, position: Int, service: ShopDetailService?) {
            if (getItemViewType(position) == TYPE_HEADER) {

            } else if (getItemViewType(position) == TYPE_ITME) {
                if (service == null) return
                val imageView = holder.getImageView(R.id.iv_shop_server) as ImageView
                val tvTitle = holder.getTextView(R.id.tv_shop_server_title) as TextView
                val tvPrice = holder.getTextView(R.id.tv_shop_server_price) as TextView
                val checkBox = holder.getView(R.id.check_guide) as CheckBox

                // The row whose serviceId matches guideId becomes the checked row when it is
                // bound.
                if (!TextUtils.isEmpty(guideId)) {
                    if (guideId == "" + service.serviceId) {
                        selectPos = position
                    }
                }

                // Checking a row makes it the only selected one: selectPos moves and
                // notifyDataSetChanged redraws the other rows unchecked. The listener is told only
                // when the row is not the guideId service, and unchecking does nothing here.
                checkBox.setOnCheckedChangeListener { compoundButton, b ->
                    if (b) {
                        selectPos = position
                        if (mCheckChangeListener != null) {
                            if ((guideId != "" + service.serviceId)) {
                                mCheckChangeListener!!.onMyCheckChanged(service, position, b)
                            }
                        }
                        if (!onBind) notifyDataSetChanged()
                    }
                }

                onBind = true
                var imgUrl = service.imgUrl
                var title = service.title
                var price = service.activityPriceShow
                // The price falls back from activityPriceShow to appPriceShow to priceShow, taking
                // the first non-empty one.
                if (TextUtils.isEmpty(price)) {
                    price = service.appPriceShow
                }
                if (TextUtils.isEmpty(price)) {
                    price = service.priceShow
                }
                var unit = service.unit

                ZbjImageCache.getInstance().downloadImage(imageView, imgUrl, R.drawable.discover_server_header)
                tvTitle.setText(title)
                // Both branches set a color, so a recycled holder never keeps the grey title of an
                // opened row.
                if (isSelectItem.get(position)) {
                    tvTitle.setTextColor(mContext.resources.getColor(R.color._999999))
                } else {
                    tvTitle.setTextColor(mContext.resources.getColor(R.color._333333))
                }
                tvPrice.setText("¥" + price + ShowUtils.getUnit(unit))
                // Opening a row marks its position as visited, logs a service click and opens the
                // service page; the cast needs the context to be a BaseActivity.
                holder.itemView.setOnClickListener {
                    isSelectItem.put(position, true)
                    tvTitle.setTextColor(mContext.resources.getColor(R.color._999999))
                    val serviceId = service.serviceId.toString()
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("service", serviceId))
                    (mContext as BaseActivity).mCommonProxy.goServerInfo(serviceId)
                }
                // Tapping the title returns the service as a GuideContentModel of type 0 under the
                // extra "guideModel". It uses PublishDynamicActivity.REQUEST_CODE_FROM_GUIDE as
                // the result code, then closes the host, which must be an AddGuideActivity.
                tvTitle.setOnClickListener {
                    var guideContentModel = GuideContentModel()
                    guideContentModel.type = 0
                    guideContentModel.serviceInfo = service
                    var intent = Intent()
                    intent.putExtra("guideModel", guideContentModel)
                    (context as AddGuideActivity).setResult(PublishDynamicActivity.REQUEST_CODE_FROM_GUIDE,intent)
                    (context as AddGuideActivity).finish()
                }
                // Applied after the listener is attached, so checking the selected row here runs
                // that listener; onBind keeps it from calling notifyDataSetChanged while binding.
                checkBox.isChecked = if (position != selectPos) false else true
                onBind = false

            } else {
                // Footer row: its spinner and text follow the current footer state.
                holder.itemView.setBackground(null)
                when (mFooter_state) {
                    LOAD_FINISH -> {
                        // 隐藏加载更多
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
                    }

                    LOADING_MORE -> {
                        // 显示加载更多
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_loading)
                    }

                    NO_MORE -> {
                        // 显示没有更多数据
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_over)
                    }
                }
            }
        }

        /**
         * 1：加载更多 2：没有更多数据 -1：隐藏
         *
         * @param state
         */
        fun changeState(state: Int) {
            // Only the footer row, at position size + 1, is redrawn; with 10 services that is
            // position 11.
            mFooter_state = state
            notifyItemChanged(mData.size + 1)
        }

    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setOnMyCheckChangeListener(listener : OnMyCheckChangeListener) : GuideServiceView{
        mCheckChangeListener = listener
        return this
    }

    public interface OnMyCheckChangeListener{
        fun onMyCheckChanged(service : ShopDetailService, position : Int, isChecked : Boolean)
    }
}
