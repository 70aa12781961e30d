/*
 * Shows the current user's coupons in a pull-to-refresh list. The list is either usable coupons or
 * expired ones, picked by an int in the Bundle passed to renderView. renderView sets up the
 * refresh layout and RecyclerView, builds a CouponListRequest and starts an automatic refresh. The
 * refresh listener sends that request through Tina, and a non-empty result is handed to updateUI,
 * which creates or refills the inner adapter. The adapter binds one card per CouponItem and adds
 * one footer row at the end, whose text follows the footer state set through changeState.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.model.CouponItem
import com.alvatia.bundle_basic.user.model.CouponListRequest
import com.alvatia.bundle_basic.user.model.CouponListResponse
import com.alvatia.client.R
import com.alvatia.config.Config
import kotlinx.android.synthetic.main.layout_coupon_list.view.*
import java.text.SimpleDateFormat

/**
 * A BaseView whose layout comes from loadView and whose content is filled by renderView; the
 * refresh callbacks and the adapter all reach the layout's views through the synthetic properties
 * of layout_coupon_list.
 */
class CouponListView(context: Context) : BaseView(context) {


    /**
     * The two view types the adapter returns from getItemViewType: 0 for a coupon card and 1 for
     * the trailing footer.
     */
    private var TYPE_ITME = 0
    private var TYPE_FOOTER = 1
    /**
     * Footer states passed to changeState. They match the footer branches in bindData: 1 shows a
     * spinner and loading text, -1 hides both, and 2 shows the load-over text.
     */
    var LOADING_MORE = 1
    var LOAD_FINISH = -1
    var NO_MORE = 2
    var type = 0
    /**
     * Set on the first renderView call. After that, every later call returns at the guard; no code
     * in this class sets it back to false.
     */
    private var isLoading = false //防止多次请求
    /**
     * lateinit, so it stays uninitialized when renderView gets a null Bundle; the refresh listener
     * checks ::request.isInitialized before using it.
     */
    lateinit var request: CouponListRequest
    var mAdpter: ListViewAdpter? = null
    var lastCompletelyVisibleItemPosition: Int = 0

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_coupon_list, null)
    }

    /**
     * With a Bundle, type 0 requests state 0 and any other type requests state 1; for example,
     * type 3 also gives state 1. autoRefresh then fires the refresh listener, which calls
     * doCouponList. Without a Bundle, no request is made and the empty view is shown straight
     * away.
     */
    override fun renderView(data: Bundle?) {

        if (isLoading) return
        // initView must run before autoRefresh, because autoRefresh relies on the refresh listener
        // installed there.
        initView()
        isLoading = true
        if (data != null) {
            type = data.getInt("type", 0)
            request = CouponListRequest()
            if (type == 0) { //我的优惠券
                request.state = 0
            } else { //过期
                request.state = 1
            }
            smartRefreshLayout.autoRefresh()
        } else {
            initEmpty()
        }
    }

    private fun initView() {

        // Load-more is switched off, so pulling down to refresh is the only way the list is
        // reloaded, and every reload replaces the whole list.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener {
            // If no request was built, the refresh is ended at once so the spinner does not keep
            // running.
            if (::request.isInitialized) doCouponList() else smartRefreshLayout.finishRefresh()
        }
        val manager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
        recyclerView.layoutManager = manager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true
        // Adds a transparent 10dp divider, which works only as a gap between cards.
        recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context).color(Color.TRANSPARENT).size(ZbjConvertUtils.dip2px(context, 10f)).build())
    }

    /**
     * Hides the list and shows emptyView. Nothing in this class shows the list again, so a later
     * successful load only fills the adapter.
     */
    private fun initEmpty() {
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }

    /**
     * 请求查询用户优惠券
     */
    fun doCouponList() {
        val tina = Tina.build()
        tina.call(request)
                .callBack(object : TinaSingleCallBack<CouponListResponse>() {
                    // The refresh is always finished first. A non-empty data list goes to
                    // updateUI. A null or empty response shows the empty view only when no adapter
                    // exists yet, so the rows from an earlier load stay on screen.
                    override fun onSuccess(response: CouponListResponse?) {
                        smartRefreshLayout.finishRefresh()
                        if (response?.data != null) {
                            if (!response.data!!.isEmpty()) {
                                updateUI(response.data!!)
                                return
                            }
                        }
                        if (mAdpter == null) {
                            initEmpty()
                        }
                    }

                    // On a failure, the same rule applies: an already-filled list is kept, and
                    // only a first load that fails shows the empty view.
                    override fun onFail(msg: TinaException) {
                        smartRefreshLayout.finishRefresh()
                        if (mAdpter == null) {
                            initEmpty()
                        }
                    }
                }).request()
    }

    /**
     * Parses a 14-digit yyyyMMddHHmmss string and returns only its year, month and day joined by
     * dots, dropping the time. Empty input or any parse exception gives "", which leaves that side
     * of the validity text blank.
     */
    private fun dateTransfer(dateSrc: String): String {
        if (TextUtils.isEmpty(dateSrc)) return ""
        try {
            val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
            val date = simpleDateFormat.parse(dateSrc)
            val simpleDateFormat1 = SimpleDateFormat("yyyy.MM.dd")
            return simpleDateFormat1.format(date)
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * The first non-empty list creates the adapter and attaches it to the RecyclerView. Later
     * calls reset the adapter's data instead. In both cases the footer is set to NO_MORE, so it
     * reads "load over" because this screen loads only a single page.
     */
    private fun updateUI(datas: List<CouponItem>?) {
        if (mAdpter == null) {
            if (datas == null || datas.isNullOrEmpty()) {
                initEmpty()
            } else {
                mAdpter = ListViewAdpter(context, datas)
                recyclerView.adapter = mAdpter
                mAdpter!!.changeState(NO_MORE)
            }
        } else {
            if (datas != null) {
                mAdpter!!.reset(datas)
                mAdpter!!.changeState(NO_MORE)
            } else {
                mAdpter!!.changeState(NO_MORE)
            }
        }

    }

    /**
     * 优惠券列表适配器
     */
    inner class ListViewAdpter(context: Context, data: List<CouponItem>) :
        BaseRecyclerAdapter<CouponItem>(context, data) {

        /**
         * Half of the screen width minus 30dp. It is a starting cap on the title width; bindData
         * later overwrites titleTV.maxWidth with a value computed from the amount and the status.
         */
        var maxWidth: Int
        var mAmountFlagWidth: Float = 0F//¥符号所占宽度
        var mSingleAmountWidth: Float = 0F//单个数字所占宽度
        var mSingleStatusWidth: Float = 0F//状态使用所占宽度
        /**
         * True only when the footer state is 2, which is NO_MORE.
         */
        val isLoadingFinish: Boolean
            get() = mFooter_state == 2

        fun changeState(state: Int) {
            mFooter_state = state
            // With one footer after mData, the index mData.size is exactly the footer row, so only
            // that row is rebound.
            notifyItemChanged(mData.size)
        }

        init {
            maxWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 30f)) / 2
        }

        override fun getItemViewType(position: Int): Int {
            // Only the last position is the footer; for example, with 3 coupons, itemCount is 4
            // and position 3 is the footer.
            return if (position + 1 == itemCount) TYPE_FOOTER else TYPE_ITME
        }

        override fun getItemLayoutId(viewType: Int): Int {

            if (viewType == TYPE_ITME) {
                return R.layout.view_user_coupon_list_item
            }
            return R.layout.layout_service_provider_load_more
        }

        /**
         * Adds one to the data size for the footer, so even an empty data list still has a footer
         * row.
         */
        override fun getItemCount(): Int {
            return mData.size + 1
        }

        override fun bindData(holder: RecyclerViewHolder, position: Int, tmpItem: CouponItem?) {

            val itemViewType = getItemViewType(position)
            if (itemViewType == TYPE_ITME) {
                if (tmpItem != null) {
                    val titleTV = holder.getTextView(R.id.coupon_list_item_title)
                    val stateTV = holder.getTextView(R.id.coupon_list_item_status)
                    val amountTV = holder.getTextView(R.id.coupon_list_item_amount)
                    val timeTV = holder.getTextView(R.id.coupon_list_item_time)
                    val explainLy = holder.getView<View>(R.id.layout_condition)
                    val explainLineView = holder.getView<View>(R.id.view_line)
                    val explainTV = holder.getTextView(R.id.coupon_list_item_condition)
                    val limitAmountTV = holder.getTextView(R.id.tvLimit)  //使用限制金额
                    val useCouponTV = holder.getTextView(R.id.tvUse) //使用优惠券
                    val imageview_add = holder.getImageView(R.id.imageview_add) //更多、隐藏
                    val pingTaiTV = holder.getTextView(R.id.pingtaiTV)  //类别、平台关联
                    titleTV.maxWidth = maxWidth
                    val topLy = holder.getView(R.id.coupon_list_item_top_ly) as RelativeLayout
                    // Sets the default top background; the status branch below replaces it for
                    // every status except 1.
                    topLy.setBackgroundResource(R.drawable.user_coupon_item_top)

                    // A null or empty consumeCondition both show the "no minimum amount" text.
                    if (tmpItem.consumeCondition != null) {
                        if (!TextUtils.isEmpty(tmpItem.consumeCondition!!)) {
                            limitAmountTV.text = tmpItem.consumeCondition!!
                        } else {
                            limitAmountTV.text = "无金额门槛"
                        }
                    } else {
                        limitAmountTV.text = "无金额门槛"
                    }

                    var haveCategory = false
                    var havePingtai = false
                    //处理限类目、限平台
                    if ((tmpItem.productList != null && !tmpItem.productList.isNullOrEmpty()) || (tmpItem.spRelationList != null && !tmpItem.spRelationList.isNullOrEmpty())) {
                        pingTaiTV.text = ""
                        imageview_add.visibility = View.VISIBLE
                        val contentTxt = StringBuilder()
                        if (tmpItem.productList != null && !tmpItem.productList.isNullOrEmpty()) {
                            haveCategory = true
                            contentTxt.append("限品类：")
                            for (index in 0 until tmpItem.productList!!.size) {
                                contentTxt.append(tmpItem.productList!![index])
                                if (index < tmpItem.productList!!.size - 1) {
                                    contentTxt.append("、")
                                }
                            }
                        }
                        if (tmpItem.spRelationList != null && !tmpItem.spRelationList.isNullOrEmpty()) {
                            havePingtai = true
                            if (haveCategory) contentTxt.append("\n")
                            contentTxt.append("限平台：")
                            for (index in 0 until tmpItem.spRelationList!!.size) {
                                contentTxt.append(tmpItem.spRelationList!![index])
                                if (index < tmpItem.spRelationList!!.size - 1) {
                                    contentTxt.append("、")
                                }
                            }
                        }
                        pingTaiTV.text = contentTxt.toString()

                        // The expanded state is kept on the CouponItem itself, so it lasts across
                        // view recycling. Each click flips that state and rebinds only this
                        // position, which swaps the icon and the visibility below.
                        imageview_add.setOnClickListener {
                            tmpItem.open = !tmpItem.open
                            notifyItemChanged(position)
                        }
                        if (tmpItem.open) {
                            imageview_add.setImageResource(R.drawable.icon_coupon_down)
                            pingTaiTV.visibility = View.VISIBLE
                        } else {
                            imageview_add.setImageResource(R.drawable.icon_coupon_up)
                            pingTaiTV.visibility = View.GONE
                        }

                    } else {
                        // Cleared and hidden in this branch as well, because a recycled holder may
                        // still hold an earlier coupon's restriction text and visible arrow.
                        pingTaiTV.text = ""
                        imageview_add.visibility = View.GONE
                        pingTaiTV.visibility = View.GONE
                    }


                    var mSingleStateWidth = 0f //状态所占宽度
                    // Measured only while the field is still 0. The status text width comes from
                    // the "use" string, and the amount width from a single "0" digit; both are
                    // reused for every later row.
                    if (0.0f == mSingleStatusWidth) { //只运行一次
                        mSingleStatusWidth = stateTV.paint.measureText(context.getString(R.string.use))
                        mSingleAmountWidth = amountTV.paint.measureText("0")
                    }
                    titleTV.text = tmpItem.couponName
                    var tp = titleTV.paint
                    tp.isFakeBoldText = true
                    //1现金券 2 报价折扣
                    if (tmpItem.couponType == 1) { //1现金券 2 报价折扣
                        amountTV.text = "¥" + tmpItem.amount
                    } else {
                        amountTV.text = tmpItem.amount + "折"
                    }

                    // Both dates give "start - end", and a start date alone gives "start - 永久"
                    // (permanent). No start date shows only "永久", even when an end date is
                    // present.
                    if (!tmpItem.dateStart.isNullOrEmpty() && !tmpItem.dateEnd.isNullOrEmpty()) {
                        timeTV.text = "使用期限：" + dateTransfer(tmpItem.dateStart!!) + " - " + dateTransfer(tmpItem.dateEnd!!)
                    } else if (!tmpItem.dateStart.isNullOrEmpty() && tmpItem.dateEnd.isNullOrEmpty()) {
                        timeTV.text = "使用期限：" + dateTransfer(tmpItem.dateStart!!) + " - 永久"
                    } else {
                        timeTV.text = "使用期限：永久"
                    }

                    //说明
                    val explain = if (haveCategory && havePingtai) {
                        "限品类、限平台"
                    } else if (haveCategory) {
                        "限品类"
                    } else if (havePingtai) {
                        "限平台"
                    } else {
                        if (tmpItem.useInstructions != null && !tmpItem.useInstructions.isNullOrEmpty()) {
                            tmpItem.useInstructions
                        } else ""
                    }

                    if (!TextUtils.isEmpty(explain)) {
                        explainLy.visibility = View.VISIBLE
                        explainLineView.visibility = View.VISIBLE
                        // The "explain" label and the content are put in two font spans, grey and
                        // light grey, and rendered with Html.fromHtml.
                        val htmlExplain = "<font color=\"#848484\" >${context.getString(R.string.explain)}</font><font color=\"#b0b0b0\" >${explain}</font>"
                        explainTV.text = Html.fromHtml(htmlExplain)
                    } else {
                        explainLy.visibility = View.GONE
                        explainLineView.visibility = View.GONE
                        explainTV.text = ""
                    }
                    //0:全部优惠券列表 1:未使用优惠券 2:已使用优惠券 3：已撤销优惠券 4:已终止优惠券 5:已过期优惠券
                    when (ZbjStringUtils.parseInt(tmpItem.status)) {
                        1 -> {
                            topLy.setBackgroundResource(R.drawable.user_coupon_item_top)
                            amountTV.setTextColor(mContext.resources.getColor(com.lanvevio.bobowitkey.R.color.orange))
                            stateTV.visibility = View.GONE
                            mSingleStateWidth = mSingleStatusWidth * 3
                        }
                        2 -> {
                            topLy.setBackgroundResource(R.drawable.user_coupon_item_invalid_top)
                            amountTV.setTextColor(Color.parseColor("#b0b0b0"))
                            stateTV.setBackgroundResource(R.drawable.corner_solid_light_orange)
                            stateTV.visibility = View.VISIBLE
                            stateTV.text = context.getString(R.string.no_entry_into_force)
                            mSingleStateWidth = mSingleStatusWidth * 3
                        }
                        3, 4, 5 -> {
                            topLy.setBackgroundResource(R.drawable.user_coupon_item_invalid_top)
                            amountTV.setTextColor(Color.parseColor("#b0b0b0"))
                            stateTV.setBackgroundResource(R.drawable.corner_solid_gray)
                            stateTV.visibility = View.VISIBLE
                            stateTV.text = context.getString(R.string.has_failed)
                            mSingleStateWidth = mSingleStatusWidth * 3
                        }
                        else -> {
                            topLy.setBackgroundResource(R.drawable.user_coupon_item_invalid_top)
                            amountTV.setTextColor(Color.parseColor("#b0b0b0"))
                            stateTV.visibility = View.INVISIBLE
                        }
                    }
                    //未使用且业务类型为 2 或 3 时，点击跳转到对应的网页
                    if (ZbjStringUtils.parseInt(tmpItem.status) == 1 &&
                        (tmpItem.businessType == 2 || tmpItem.businessType == 3)
                    ) {
                        useCouponTV.visibility = View.VISIBLE
                        holder.itemView.setOnClickListener {
                            //跳转
                            val bundle = Bundle()
                            if (tmpItem.businessType == 3) {
                                bundle.putString("url", Config.ZHICHAN_COUPON)
                            } else {
                                bundle.putString("url", Config.CAISHUI_COUPON)
                            }
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)
                        }
                    } else {
                        useCouponTV.visibility = View.GONE
                        // An empty listener replaces any click handler left on a recycled holder
                        // by a clickable coupon it showed before.
                        holder.itemView.setOnClickListener {
                        }
                    }

                    //开始设置标题宽度
                    val titleWidth = ZbjConvertUtils.dip2px(mContext, 80f) + mAmountFlagWidth + mSingleStateWidth + mSingleAmountWidth * tmpItem.amount!!.length
                    titleTV.maxWidth = BaseApplication.WIDTH - titleWidth.toInt()

                }
            } else {

                // The background is removed so the footer does not look like a card. A footer
                // state other than 2, 1 or -1 leaves the views as they were last bound.
                holder.itemView.background = null
                when (mFooter_state) {
                    2 -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_over)
                    }
                    1 -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_loading)
                    }
                    -1 -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
                    }
                }


            }
        }
    }
}
