/*
 * Shows a paged list of combo orders in a RecyclerView inside a SwipeRefreshLayout, and lets the
 * user pay for or close each combo. The first time the fragment becomes visible, and on each
 * pull-to-refresh, page 1 is requested and its rows replace the adapter's list. When the footer
 * row is bound, the next page is requested and its rows are appended. The adapter keeps one
 * trailing marker row whose itemType picks a loading footer, an end footer or an empty view, and
 * loadData relies on that row being last. A successful close calls back into the fragment, which
 * then drops that row.
 */
package com.alvatia.client.order

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.android.hydra.doraemon.onClick
import com.android.hydra.doraemon.toast
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_server.buy_package.model.PackageOrderPayRequest
import com.alvatia.bundle_server.buy_package.model.PackageOrderPayResponse
import com.alvatia.client.R
import com.alvatia.client.order.bean.ComboOrderListBean
import com.alvatia.client.order.bean.DataVoBean
import com.alvatia.client.order.request.CloseDemandRequest
import com.alvatia.client.order.response.CloseDemandResponse
import com.alvatia.client.order.view.ComboOrderChildItemView
import com.alvatia.config.Settings

import java.text.SimpleDateFormat
import java.util.Locale

class ComboOrderListFragment : Fragment() {
    /**
     * Page number of the most recent request: reset to 1 on first show and on pull-to-refresh, and
     * incremented before each load-more request.
     */
    private var page = 1
    /**
     * Makes setUserVisibleHint load data only the first time the fragment becomes visible.
     */
    private var isFirst = true
    /**
     * Set while a load-more request is in flight, so repeated footer binds don't fire overlapping
     * requests or skip pages; it is cleared in that request's completion lambda.
     */
    private var isLoadingMore = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var comboOrderListAdapter: ComboOrderListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_combo_order_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shadows the view parameter with the RecyclerView found in the inflated layout.
        val view = requireView().findViewById<RecyclerView>(R.id.fragment_combo_order_list_recycler_view)
        linearLayoutManager = LinearLayoutManager(view.context)
        comboOrderListAdapter = ComboOrderListAdapter(view.context, linearLayoutManager).apply {
            // 上拉加载更多 请求结束后 关闭下拉动画
            setOnLoadMoreListener {
                if (isLoadingMore) return@setOnLoadMoreListener
                isLoadingMore = true
                page++

                doRequestComboOrderList(page, null, {
                    isLoadingMore = false
                    val refreshView = requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_combo_order_list_refresh_view)
                    refreshView.isRefreshing = false
                }) {
                    comboOrderListAdapter.loadData(responseData2localData(it))
                }
            }

            setOnRefreshListener {
                // Called after a demand is closed successfully. It drops that row by the position
                // the row had when its close button was clicked.
                comboOrderListAdapter.removeTargetItem(it)
            }
        }

        view.layoutManager = linearLayoutManager
        view.adapter = comboOrderListAdapter

        requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_combo_order_list_refresh_view).also {
            it.setColorSchemeResources(R.color._ff6900)
            it.setOnRefreshListener {
                // Pull-to-refresh restarts from page 1, and refreshData replaces every row,
                // including the trailing marker.
                page = 1
                doRequestComboOrderList(page, null, {
                    val refreshView = requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_combo_order_list_refresh_view)
                    refreshView.isRefreshing = false
                }) {
                    comboOrderListAdapter.refreshData(responseData2localData(it))
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Runs the initial load only once; this call passes no completion lambda, so no spinner is
        // reset here.
        if (isVisibleToUser && isFirst) {
            isFirst = false
            page = 1
            // 加载数据
            doRequestComboOrderList(page, null, null) {
                comboOrderListAdapter.refreshData(responseData2localData(it))
            }
        }
    }

    /**
     * Holds the order rows plus exactly one trailing marker row after any refreshData or loadData;
     * the fragment supplies the load-more and row-removal callbacks.
     */
    private class ComboOrderListAdapter(private val context: Context,
                                        private val layoutManager: RecyclerView.LayoutManager,
                                        private val arrayList: MutableList<ComboOrderListBean> = mutableListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val ITEM_NORMAL = 1
        /**
         * Row itemType values map to view types in getItemViewType: 0 to ITEM_FOOTER (0), -1 to
         * ITEM_FOOTER_END (2), 2 to ITEM_EMPTY (3), and anything else to ITEM_NORMAL (1). So an
         * itemType of 2 gives view type 3, not 2.
         */
        private var ITEM_FOOTER = 0
        private val ITEM_FOOTER_END = 2
        private val ITEM_EMPTY = 3
        private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        private var onLoadMoreListener: (() -> Unit)? = null
        private var onRefreshListener: ((index: Int) -> Unit)? = null

        fun setOnLoadMoreListener(listener: (() -> Unit)) {
            onLoadMoreListener = listener
        }

        fun setOnRefreshListener(listener: ((index: Int) -> Unit)) {
            onRefreshListener = listener
        }

        /**
         * Replaces all rows. With 10 beans the list becomes those 10 plus a default-constructed
         * bean as the trailing marker, 11 rows in all; with none it becomes a single row with
         * itemType 2, which binds the empty view and so never triggers load-more.
         */
        fun refreshData(dataList: MutableList<ComboOrderListBean> = mutableListOf()) {
            if (!arrayList.isEmpty()) {
                arrayList.clear()
            }

            if (!dataList.isEmpty()) {
                arrayList.addAll(dataList)
                // 添加一个页脚占位
                arrayList.add(ComboOrderListBean())
            } else {
                arrayList.add(ComboOrderListBean(itemType = 2))
            }

            notifyDataSetChanged()
        }

        /**
         * Invoked after a successful close; notifyItemRemoved lets later rows shift up without
         * rebinding the whole list.
         */
        fun removeTargetItem(position: Int) {
            arrayList.removeAt(position)
            notifyItemRemoved(position)
        }

        /**
         * Precondition: the list is non-empty, since removeAt(size - 1) throws otherwise;
         * refreshData always leaves at least one row. The trailing marker is dropped and the page
         * appended, then a new trailing row is added: a default bean when the page had data, or
         * itemType -1 so the end footer shows and no further load-more fires.
         */
        fun loadData(dataList: MutableList<ComboOrderListBean> = mutableListOf()) {
            // 移除最后一个作为页脚占位的
            arrayList.removeAt(arrayList.size - 1).also {
                arrayList.addAll(dataList)
                if (!dataList.isEmpty()) {
                    // 添加一个页脚占位
                    arrayList.add(ComboOrderListBean())
                } else {
                    arrayList.add(ComboOrderListBean(itemType = -1))
                }

                notifyDataSetChanged()
            }
        }

        override fun getItemViewType(position: Int): Int {
            return when (arrayList[position].itemType) {
                0 -> ITEM_FOOTER
                2 -> ITEM_EMPTY
                -1 -> ITEM_FOOTER_END
                else -> ITEM_NORMAL
            }
        }

        /**
         * The footer and the end footer share one layout and differ only in holder class and in
         * how they are bound.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: RecyclerView.ViewHolder

            when (viewType) {
                ITEM_FOOTER -> {
                    view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_combo_order_list_footer, parent, false).let {
                        FooterHolder(it)
                    }
                }

                ITEM_FOOTER_END -> {
                    view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_combo_order_list_footer, parent, false).let {
                        FooterEndHolder(it)
                    }
                }

                ITEM_EMPTY -> {
                    view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_combo_order_list_empty, parent, false).let {
                        EmptyHolder(it)
                    }
                }

                else -> {
                    view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_combo_order_list, parent, false).let {
                        Holder(it)
                    }
                }
            }

            return view
        }


        override fun getItemCount(): Int {
            return arrayList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val comboOrderListBean = arrayList[position]

            val dataVoBean = comboOrderListBean.dataVoBeanBean

            when (holder) {
                is Holder -> {
                    holder.comboTitleTv?.text = dataVoBean?.title
                    // createTime is multiplied by 1000 before formatting, treating the stored
                    // value as seconds and passing milliseconds to SimpleDateFormat.
                    holder.comboTimeTv?.text = "订单提交时间：${sdf.format(dataVoBean?.createTime?.let { it1 -> it1 * 1000 })}"
                    // 总金额 金额部分高亮
                    holder.totalPriceTv?.text = dataVoBean?.amount?.let {
                        // Only the part after the prefix is colored. For amount 99 the text is
                        // "总金额：¥99", and the span runs from index 4 to 7, covering "¥99".
                        val sp = SpannableString("总金额：¥$it")
                        sp.setSpan(ForegroundColorSpan(Color.parseColor("#ff6900")),
                                "总金额：".length,
                                sp.length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        sp
                    }

                    // Both values are captured at bind time and used by the pay click listener.
                    val pkgId = dataVoBean?.pkgId.toString()
                    val title = dataVoBean?.title ?: ""

                    holder.trusteeBtn?.apply {
                        // A hostState of 2 hides both action buttons. Otherwise a listener is
                        // attached on every bind, because a recycled holder may have shown a
                        // different order.
                        visibility = if (dataVoBean?.hostState == 2) {
                            View.GONE
                        } else {
                            onClick {
                                pay(pkgId, title)
                            }

                            View.VISIBLE
                        }
                    }

                    holder.closeDemandBtn?.apply {
                        visibility = if (dataVoBean != null && 2 == dataVoBean.hostState) {
                            View.GONE
                        } else {
                            onClick {
                                // adapterPosition is read at click time rather than the bound
                                // position, so rows removed since binding are taken into account.
                                closeDemand(holder.adapterPosition, dataVoBean)
                            }

                            View.VISIBLE
                        }
                    }

                    // Recycled holders still hold the previous order's child views, so they are
                    // cleared before the container is repopulated.
                    holder.childOrderContainer?.removeAllViews()
                    dataVoBean?.orderVos?.forEachIndexed { index, _ ->
                        val orderItemView = dataVoBean.orderVos?.get(index)?.let { it2 ->
                            ComboOrderChildItemView(context).also {
                                it.setDataBean(it2)
                            }
                        }

                        orderItemView?.let {
                            holder.childOrderContainer?.addView(it)
                        }

                        // 添加分割线
                        if (dataVoBean.orderVos?.lastIndex != index) {
                            val divider = View(context).apply {
                                setBackgroundResource(R.mipmap.ic_dash_cut_line)
                                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
                            }

                            holder.childOrderContainer?.addView(divider)
                        }
                    }
                }
                is FooterHolder -> {
                    holder.progressBar?.visibility = View.VISIBLE
                    holder.textView?.text = "正在加载"
                    // Binding the footer means it has scrolled into view, and that is what starts
                    // load-more. canScrollVertically is true for this vertical
                    // LinearLayoutManager, and the fragment's isLoadingMore flag guards against
                    // repeated binds.
                    if (layoutManager.canScrollVertically()) {
                        onLoadMoreListener?.invoke()
                    }
                }
                is FooterEndHolder -> {
                    // The end footer reuses the footer layout with the progress bar hidden.
                    holder.progressBar?.visibility = View.GONE
                    holder.textView?.text = "没有更多数据"
                }
                is EmptyHolder -> {
                }
            }
        }

        /**
         * Requests payment data for the combo, using the pkgId string as mainOrderId. On success
         * the response data string is passed under packagePayData to the container's pay bundle;
         * on failure a toast is shown.
         */
        private fun pay(taskId: String, mTitle: String) {
            Tina.build().let {
                PackageOrderPayRequest().apply {
                    hideCoupon = true
                    mainOrderId = taskId.toLong()
                    merchantCode = ""
                    title = mTitle
                }.let { request ->
                    it.call(request)
                }.callBack(object : TinaSingleCallBack<PackageOrderPayResponse>() {
                    override fun onSuccess(packageOrderPayResponse: PackageOrderPayResponse?) {
                        val bundle = Bundle()
                        bundle.putString("packagePayData", packageOrderPayResponse?.data)
                        ZbjContainer.getInstance().goBundle(context, "pay", bundle)
                    }

                    override fun onFail(e: TinaException?) {
                        ZbjToast.show(context, Settings.resources.getString(com.alvatia.client.R.string.pro_order_data_exception_please_try_again))
                    }
                }).request()
            }
        }

        /**
         * Closes the combo's demand by pkgId. Only a non-null response with errCode 0 counts as
         * success, showing a toast and reporting the position; any other errCode shows nothing.
         * The toasts cast context to Activity, so the adapter must be built with an Activity
         * context.
         */
        private fun closeDemand(position: Int, dataVoBean: DataVoBean?) {
            val pkgId = dataVoBean?.pkgId.toString()

            Tina.build().let {
                CloseDemandRequest(pkgId).let { request ->
                    it.call(request)
                }.callBack(object : TinaSingleCallBack<CloseDemandResponse>() {
                    override fun onSuccess(closeDemandResponse: CloseDemandResponse?) {
                        if (closeDemandResponse != null && closeDemandResponse.errCode == 0) {
                            (context as Activity).toast("关闭需求成功")
                            onRefreshListener?.invoke(position)
                        }
                    }

                    override fun onFail(e: TinaException?) {
                        (context as Activity).toast("关闭需求失败，请稍后再试")
                    }
                }).request()
            }
        }

        /**
         * Holder for a combo row; every view lookup is nullable, and each use in onBindViewHolder
         * is null-checked.
         */
        private class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val comboTitleTv: TextView? = itemView.findViewById(R.id.adapter_combo_order_list_combo_title_tv)
            val comboTimeTv: TextView? = itemView.findViewById(R.id.adapter_combo_order_list_combo_create_time_tv)
            val childOrderContainer: LinearLayout? = itemView.findViewById(R.id.adapter_combo_order_list_child_order_container)
            val totalPriceTv: TextView? = itemView.findViewById(R.id.adapter_combo_order_list_total_price_btn)
            val trusteeBtn: TextView? = itemView.findViewById(R.id.adapter_combo_order_list_trustee_btn)
            val closeDemandBtn: TextView? = itemView.findViewById(R.id.adapter_combo_order_list_close_demand_btn)
        }

        private class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val progressBar: ProgressBar? = itemView.findViewById(R.id.adapter_combo_order_list_footer_progress_bar)
            val textView: TextView? = itemView.findViewById(R.id.adapter_combo_order_list_footer_text_view)
        }

        private class FooterEndHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val progressBar: ProgressBar? = itemView.findViewById(R.id.adapter_combo_order_list_footer_progress_bar)
            val textView: TextView? = itemView.findViewById(R.id.adapter_combo_order_list_footer_text_view)
        }

        /**
         * The empty view needs no binding; its layout is shown as inflated.
         */
        private class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        }
    }
}
