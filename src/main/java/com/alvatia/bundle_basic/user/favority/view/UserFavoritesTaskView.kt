/*
 * Shows the user's favourited tasks as a paged list with pull-to-refresh, a cancel action, sharing
 * and a link to each task's page. renderView creates the request at page 1, wires the refresh and
 * scroll listeners in initView, then starts an automatic refresh. Both listeners go through
 * requestData, whose callback passes rows to updateUI or falls back to initEmpty. The request's
 * page number is the shared state: a refresh sets it to 1, reaching the list end increments it,
 * and a failed later page decrements it again. The inner adapter adds one footer row after the
 * data, drawn according to the state passed to changeState.
 */
package com.alvatia.bundle_basic.user.favority.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Html
import android.view.View
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_basic.user.favority.request.CancelFavorityV2Request
import com.alvatia.bundle_basic.user.favority.request.UserFavorityTaskRequest
import com.alvatia.bundle_basic.user.favority.respose.FavorityTaskInfo
import com.alvatia.bundle_basic.user.favority.respose.UserFavorityTaskReponse
import com.alvatia.bundle_order.model.bean.BaseTaskInfo
import com.alvatia.bundle_order.model.bean.TaskDoVo
import com.alvatia.bundle_server_new.utils.TimeUtils
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

import kotlinx.android.synthetic.main.layout_favorites_task_list.view.*
import org.jios.elemt.swipe.SwipeMenuLayout

class UserFavoritesTaskView constructor(context: Context) : BaseView(context) {
    /**
     * Stays null until the first non-empty page arrives, and requestData and updateUI use that
     * null to tell a first load from a later one.
     */
    var mAdpter: UserFavoritesTaskView.ListViewAdpter? = null
    lateinit var request: UserFavorityTaskRequest
    /**
     * View types returned by getItemViewType: 0 for a task row, 1 for the footer.
     */
    private var TYPE_ITME = 0
    private val TYPE_FOOTER = 1
    var isLoading = false
    /**
     * Footer states passed to changeState. isLoadingFinish compares against the literal 2, so only
     * NO_MORE stops further page loads; LOAD_FINISH still allows the next scroll to request more.
     */
    val LOADING_MORE = 1
    val LOAD_FINISH = -1//已加载完毕
    val NO_MORE = 2

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_favorites_task_list, null)
    }

    override fun renderView(data: Bundle?) {
        // While isLoading is true, a repeated render returns here and keeps the existing request,
        // listeners and rows.
        if (isLoading == true) {

            return
        }
        // The request must exist before autoRefresh below, because the refresh it starts calls
        // requestData, which reads the lateinit request.
        request = UserFavorityTaskRequest()
        request.page = 1

        initView()


        isLoading = true
        // Runs after initView so the refresh listener is already set. The resulting refresh is
        // what loads page 1.
        smartRefreshLayout.autoRefresh();

    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler_view.setLayoutManager(linearLayoutManager)

        // The layout's own load-more is turned off; further pages are fetched by the scroll
        // listener and shown through the adapter's footer row.
        smartRefreshLayout.setEnableLoadMore(false)

        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                request.page = 1
                requestData()

            }
        })
        // Loads the next page once scrolling stops at the last item
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastCompletelyVisibleItemPosition: Int = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                var childCount = linearLayoutManager.childCount
                var itemCount = linearLayoutManager.itemCount
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // itemCount includes the footer, so this holds only when the footer row is
                    // fully visible. For example, with 10 rows plus the footer (11 items),
                    // position 10 must be completely visible.
                    if (childCount > 0 && lastCompletelyVisibleItemPosition >= itemCount - 1) {
                        if (mAdpter != null && !mAdpter!!.isLoadingFinish()!!) {
                            mAdpter!!.changeState(LOADING_MORE)
                            // The page is raised before the request so requestData sends the next
                            // page; onFail lowers it again if that page fails.
                            request.page = request.page + 1
                            requestData()
                        }
                    }
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Recorded on every scroll so the idle check above uses the position where
                // scrolling stopped.
                lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
            }
        })
    }

    private fun requestData() {
        Tina.build()
                .call(request)
                .callBack(object : TinaSingleCallBack<UserFavorityTaskReponse>() {
                    override fun onSuccess(response: UserFavorityTaskReponse) {
                        // Both indicators are ended on every success, whatever the response holds.
                        smartRefreshLayout.finishRefresh()
                        smartRefreshLayout.finishLoadMore()
                        if (null != response.data) {
                            if (null != response.data!!.list && response.data!!.list!!.size > 0) {
                                val datas: List<FavorityTaskInfo> = response.data!!.list!!
                                updateUI(datas);
                            } else {
                                // The empty view appears only if no list was ever shown. An empty
                                // later page leaves the existing rows in place and, as any page of
                                // fewer than 10 rows, ends the paging.
                                if (null == mAdpter) {
                                    initEmpty()
                                } else {
                                    mAdpter!!.changeState(NO_MORE)
                                }
                            }
                        } else {
                            if (null == mAdpter) {
                                initEmpty()
                            } else {
                                mAdpter!!.changeState(NO_MORE)
                            }
                        }
                    }

                    // Only the refresh indicator is ended here. A failed page 1 with rows already
                    // shown leaves them as they are.
                    override fun onFail(exception: TinaException) {
                        smartRefreshLayout.finishRefresh()
                        if (null == mAdpter) {
                            initEmpty()
                        } else if (request.page > 1) {
                            // Stepping back to the previous page and setting LOAD_FINISH lets the
                            // next scroll to the end request the same page again.
                            request.page = request.page - 1
                            mAdpter!!.changeState(LOAD_FINISH)
                        }
                    }
                }).request()
    }


    private fun updateUI(datas: List<FavorityTaskInfo>) {
        // The first non-empty result builds the adapter whatever the page number is. After that,
        // page 1 replaces the rows and any later page appends to them.
        if (null == mAdpter) {
            mAdpter = ListViewAdpter(context, datas)
            recycler_view.adapter = mAdpter
        } else {
            if (request.page == 1) {
                mAdpter!!.reset(datas)
            } else {
                mAdpter!!.add(datas)
            }
        }
        // Fewer than 10 rows marks the end of the list. For example, a page of 7 rows sets
        // NO_MORE, while a page of exactly 10 sets LOAD_FINISH, so one more request is made; if
        // that page comes back empty, it sets NO_MORE.
        if (datas.size < 10) {
            //数据快加载完的时候，直接最加载更多改成加载完成
            mAdpter!!.changeState(NO_MORE)
        } else {
            mAdpter!!.changeState(LOAD_FINISH)
        }
    }

    /**
     * Called when no list exists yet or the last row was cancelled. It hides the list and shows
     * the empty view, whose button logs a click and opens the "main" bundle with skipTab 0 and
     * currentTab 2.
     */
    internal fun initEmpty() {
        recycler_view.setVisibility(View.GONE)
        emptyView.setVisibility(View.VISIBLE)
        tvGo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_trade", null))

                val bundle = Bundle()
                bundle.putInt("skipTab", 0)
                bundle.putInt("currentTab", 2)
                ZbjContainer.getInstance().goBundle(context, "main", bundle)
            }

        })
    }

    /**
     * The id is sent as a string together with the task type. The response only shows a success or
     * failure toast; the row itself is removed by the adapter's cancel handler, independent of
     * this result. That handler passes the favourite's favId here.
     */
    fun deleteFavorityTask(taskId: Long) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("unfav", null))

        val tina = Tina.build()
        val request = CancelFavorityV2Request()
        request.favouriteId = "" + taskId
        request.type = FavorityModel.TYPE_TASK
        tina.call(request)
                .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    override fun onSuccess(response: ZbjTinaBaseResponse) {
                        ZbjToast.show(context, resources.getString(R.string.cancel_success))
                    }

                    override fun onFail(exception: TinaException) {
                        ZbjToast.show(context, resources.getString(R.string.cancel_fail))
                    }
                })
                .request();
    }


    inner class ListViewAdpter(context: Context, data: List<FavorityTaskInfo>) : BaseRecyclerAdapter<FavorityTaskInfo>(context, data) {
        private var data: List<FavorityTaskInfo> = data;

        private var footer_state = 1
        /**
         * 2 is the value of NO_MORE, so this is true only after a short or empty page.
         */
        fun isLoadingFinish(): Boolean {
            return mFooter_state == 2

        }

        fun changeState(state: Int) {
            this.mFooter_state = state
            try {
                // Position mData.size is the footer, since the footer comes right after the last
                // data row. Any exception from the notify call is ignored.
                notifyItemChanged(mData.size)
            } catch (ignored: Exception) {
            }
        }

        override fun getItemViewType(position: Int): Int {
            // The last position is always the footer because getItemCount adds one to the data
            // size.
            if (position + 1 == itemCount) {
                return TYPE_FOOTER
            } else {
                return TYPE_ITME
            }
        }

        override fun getItemLayoutId(viewType: Int): Int {
            if (viewType == TYPE_ITME) {
                return R.layout.item_task_collection
            } else {
                return R.layout.layout_service_provider_load_more
            }
        }

        override fun getItemCount(): Int {
            // With an empty list this still returns 1, so the adapter always holds the footer row.
            return mData.size + 1
        }

        override fun bindData(holder: RecyclerViewHolder, position: Int, taskInfo: FavorityTaskInfo?) {
            if (getItemViewType(position) == TYPE_ITME) {
                if (taskInfo != null) {
                    holder.getTextView(R.id.tvTitle).text = taskInfo.taskTitle
                    holder.getTextView(R.id.tvContent).text = taskInfo.taskContent
                    var tvPrice: TextView = holder.getTextView(R.id.tvPrice)
                    var qrbManaged: QMUIRoundButton = holder.getView(R.id.qrbManaged) as QMUIRoundButton
                    var qrbTag1: QMUIRoundButton = holder.getView(R.id.qrbTag1) as QMUIRoundButton
                    var qrbTag2: QMUIRoundButton = holder.getView(R.id.qrbTag2) as QMUIRoundButton
                    var qrbTag3: QMUIRoundButton = holder.getView(R.id.qrbTag3) as QMUIRoundButton
                    var tvTime: TextView = holder.getTextView(R.id.tvTime)
                    var tvJoinInfo: TextView = holder.getTextView(R.id.tvJoinInfo)
                    var tvRemaining: TextView = holder.getTextView(R.id.tvRemaining)
                    // A null or zero amount shows a fixed text in place of a price; any other
                    // amount is shown after the currency sign.
                    if (taskInfo.amount == null || taskInfo.amount == 0.0) {
                        tvPrice.text = "可议价"
                    } else {
                        tvPrice.text = "￥" + taskInfo.amount
                    }

                    // Any non-zero hosted value counts as hosted. That branch uses white text on a
                    // coloured background; the other branch uses grey text on a light background.
                    if (taskInfo.hosted != 0) {
                        qrbManaged.text = "已托管"
                        qrbManaged.setTextColor(Color.WHITE)

                        var qmuiRoundButtonDrawable = QMUIRoundButtonDrawable()
                        var f = ZbjConvertUtils.dip2px(context, 2f).toFloat()
                        // Eight values, an x and a y radius for each of the four corners, give
                        // every corner the same 2dp rounding.
                        qmuiRoundButtonDrawable.setCornerRadii(floatArrayOf(f, f, f, f, f, f, f, f));
                        // With bound adjustment off, the 2dp radii are used as given instead of
                        // being derived from the button's height.
                        qmuiRoundButtonDrawable.setIsRadiusAdjustBounds(false);
                        qmuiRoundButtonDrawable.setBgData(ColorStateList.valueOf(context.resources.getColor(R.color._ffba00)))
                        qrbManaged.background = qmuiRoundButtonDrawable
                    } else {
                        qrbManaged.text = "未托管"
                        qrbManaged.setTextColor(context.resources.getColor(R.color._999999))

                        var qmuiRoundButtonDrawable = QMUIRoundButtonDrawable()
                        var f = ZbjConvertUtils.dip2px(context, 2f).toFloat()
                        qmuiRoundButtonDrawable.setCornerRadii(floatArrayOf(f, f, f, f, f, f, f, f));
                        qmuiRoundButtonDrawable.setIsRadiusAdjustBounds(false);
                        qmuiRoundButtonDrawable.setBgData(ColorStateList.valueOf(context.resources.getColor(R.color._f2f2f2)))
                        qrbManaged.background = qmuiRoundButtonDrawable
                    }
                    qrbTag1.text = taskInfo.categoryName
                    // Modes 10 to 14 each have their own label. Any other mode, including null,
                    // gets the default label.
                    when (taskInfo.mode) {
                        10 -> qrbTag2.text = "比稿"
                        11 -> qrbTag2.text = "买服务"
                        12 -> qrbTag2.text = "雇佣"
                        13 -> qrbTag2.text = "招标"
                        14 -> qrbTag2.text = "众包"
                        else -> qrbTag2.text = "派单"
                    }
                    // States 0, 1 and 2 share a label with every unlisted state; only 3 and 4 have
                    // labels of their own.
                    when (taskInfo.state) {
                        0, 1, 2 -> qrbTag3.text = "匹配中"
                        3 -> qrbTag3.text = "工作中"
                        4 -> qrbTag3.text = "交易成功"
                        else -> {
                            qrbTag3.text = "匹配中"
                        }
                    }
                    if (taskInfo.starttime != null) {
                        // The elapsed time is the current time divided by 1000 minus starttime, so
                        // starttime is taken on that same scale. A missing starttime shows a fixed
                        // text instead.
                        tvTime.text = Html.fromHtml(getTimeString(Config.getCurrentTime() / 1000 - taskInfo.starttime!!));
                    } else {
                        tvTime.text = "刚刚"
                    }

                    tvJoinInfo.text = Html.fromHtml("已有<font color='#ed722e'>" + taskInfo.worksNum + "</font>人参与")

                    // Only an end time still in the future shows a remaining count. If TimeUtils
                    // reports the difference in its day unit, that count is shown; any other unit
                    // displays 1.
                    if (taskInfo.endtime != null && taskInfo.endtime!! > Config.getCurrentTime() / 1000) {
                        var time: String = "1"
                        val timeString = TimeUtils.getTimeString(taskInfo.endtime!! - Config.getCurrentTime() / 1000)
                        if ("天" == timeString.unit) {
                            time = timeString.time.toString()
                        }
                        tvRemaining.text = Html.fromHtml("<font color='#ed722e'>$time</font>天内到期")
                    } else {
                        tvRemaining.text = Html.fromHtml("已过期")
                    }

                    holder.getView<View>(R.id.bt_cancel).setOnClickListener {
                        // Closes any swipe menu that is currently open before the row is removed.
                        var viewCache = SwipeMenuLayout.getViewCache()
                        if (viewCache != null) {
                            viewCache.quickClose()
                        }
                        deleteFavorityTask(taskInfo.favId)
                        delete(position)
                        // Removing the last row switches to the empty view, as a first load with
                        // no data does.
                        if (mData.size == 0) {
                            initEmpty();
                        }
                    }
                    holder.getView<View>(R.id.bt_share).setOnClickListener {
                        doShare(taskInfo)
                    }
                    holder.getView<View>(R.id.swipe_content).setOnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_my_fav_demand", taskInfo.taskId.toString()))

                        var bundle = Bundle();
                        // Opens the task's page under Config.WAP_URL through the "ten_order_web"
                        // bundle. The task id is also logged with the click.
                        bundle.putString("url", Config.WAP_URL + "/task/" + taskInfo.taskId)
                        bundle.putString("title", "需求详情")
                        bundle.putBoolean("isbreak", false);
                        ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle);
                    }
                }
            } else {
                // The footer has no background. Each footer state sets the progress bar and text
                // visibility, and the text content. For LOAD_FINISH both views are hidden, so the
                // text set afterwards is not visible.
                holder.itemView.setBackground(null)
                when {
                    mFooter_state == LOAD_FINISH -> {
                        var load_more_progress_bar = holder.getView<View>(R.id.load_more_progress_bar)
                        load_more_progress_bar.visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                        var load_more_text_view = holder.getTextView(R.id.load_more_text_view)
                        load_more_text_view.text = context.resources.getString(R.string.new_load_finish)


                    }
                    mFooter_state == LOADING_MORE -> {
                        var load_more_progress_bar = holder.getView<View>(R.id.load_more_progress_bar)
                        load_more_progress_bar.visibility = View.VISIBLE
                        var load_more_text_view = holder.getTextView(R.id.load_more_text_view)
                        load_more_text_view.visibility = View.VISIBLE
                        var load_more_text_view1 = holder.getTextView(R.id.load_more_text_view)
                        load_more_text_view1.text = context.resources.getString(R.string.new_loading)
                    }
                    mFooter_state == NO_MORE -> {
                        var load_more_progress_bar = holder.getView<View>(R.id.load_more_progress_bar)
                        load_more_progress_bar.visibility = View.GONE
                        var load_more_text_view = holder.getTextView(R.id.load_more_text_view)
                        load_more_text_view.visibility = View.VISIBLE
                        var load_more_text_view1 = holder.getTextView(R.id.load_more_text_view)
                        load_more_text_view1.text = context.resources.getString(R.string.new_load_over)
                    }
                }
            }

        }


    }


    fun doShare(taskInfo: FavorityTaskInfo) {
        // A second tap in quick succession is ignored, so the share sheet is not opened twice.
        if (CommonUtils.isFastClick()) {
            return
        }
        // Only the title and task id are copied into the share object; no other task field is
        // passed.
        ZBJShareUtils.doOrderShare(context, BaseTaskInfo().apply {
            task = TaskDoVo().apply {
                title = taskInfo.taskTitle
                taskId = taskInfo.taskId
            }
        })
    }

    // Formats elapsed seconds as relative-time HTML
    fun getTimeString(time: Long): String {
        // Each boundary is inclusive and every division truncates. For example, 60 shows 60
        // seconds, 61 shows 1 minute, 3700 shows 1 hour, and 90000 shows 1 day. A zero or negative
        // input falls into the seconds branch and is shown as it is.
        if (time <= 60) {
            return "<font color='#ff6900'>" + time + "</font>秒前";
        } else if (time <= 60 * 60) {
            return "<font color='#ff6900'>" + time / 60 + "</font>分钟前";
        } else if (time <= 60 * 60 * 24) {
            return "<font color='#ff6900'>" + time / 60 / 60 + "</font>小时前";
        } else {
            return "<font color='#ff6900'>" + time / 60 / 60 / 24 + "</font>天前";
        }
    }
}
