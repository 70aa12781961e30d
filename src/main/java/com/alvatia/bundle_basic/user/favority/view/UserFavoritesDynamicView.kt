/*
 * Shows the user's favorited dynamics in a pull-to-refresh list that loads from the server ten
 * entries at a time. renderView sets up the list and starts a refresh. The refresh listener resets
 * the shared request to page 1 and calls doGetDynamic, and scrolling onto the footer row fetches
 * the next page through the same method. Each response goes through updateUI, which creates or
 * fills the adapter and sets the footer state, and only after that is the request's page advanced.
 * An empty first result shows an empty view instead of the list, and each row's menu can remove a
 * favorite through cancelCollect.
 */
package com.alvatia.bundle_basic.user.favority.view

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.view.DynamicOnlyContentItemView
import com.alvatia.bundle_basic.industry.view.DynamicOperView
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_basic.user.favority.request.CancelFavorityV2Request
import com.alvatia.bundle_basic.user.favority.request.FavoriteDynamicRequest
import com.alvatia.bundle_basic.user.favority.respose.FavoriteDynamicResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement

class UserFavoritesDynamicView(context: Context) : BaseView(context) {

    /**
     * Set on the first renderView and not cleared in this class, so later renderView calls return
     * early and the listeners are not added a second time.
     */
    private var isLoading: Boolean = false
    /**
     * Blocks a second next-page request while one is still running. Both callbacks of doGetDynamic
     * clear it.
     */
    private var isLoadingMore: Boolean = false
    var mAdpter: ListViewAdpter? = null
    private val TYPE_FOOTER = 1
    private var TYPE_ITME = 0
    /**
     * Updated on every scroll and read when scrolling stops, to tell whether the footer row is
     * fully on screen.
     */
    private var lastCompletelyVisibleItemPosition: Int = 0


    /**
     * Footer states passed to changeState. isLoadingFinish treats only NO_MORE as the end of the
     * data.
     */
    val LOADING_MORE = 1 //加载更多
    val LOAD_FINISH = -1 //加载完成
    val NO_MORE = 2 //没有更多数据了
    lateinit var dynamicRequest: FavoriteDynamicRequest
    var page = 1

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_favorite_dynamic_list, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) return
        initView()
        isLoading = true
        // The request must exist before autoRefresh, because the refresh listener set in initView
        // writes its page and sends it.
        dynamicRequest = FavoriteDynamicRequest()
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()

    }

    private fun initView() {
        // The next page is loaded by the scroll listener below, not by the refresh layout.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            dynamicRequest.page = 1
            doGetDynamic()
        }

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager

        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                //最后一个完全可见项的位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && visibleItemCount > 0
                        && lastCompletelyVisibleItemPosition >= totalItemCount - 1) {
                    if (mAdpter != null) {
                        // Skipped once the footer is NO_MORE or while a load is in flight. The
                        // footer switches to its loading look before the request is sent.
                        if (false == mAdpter!!.isLoadingFinish && !isLoadingMore) {
                            isLoadingMore = true
                            mAdpter!!.changeState(LOADING_MORE)
                            //在这里直接执行加载更多的操作
                            doGetDynamic()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //可以用这个找到最后一个可见的item的position
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            }
        })
    }

    /**
     * Runs before doGetDynamic advances the page, so dynamicRequest.page is the page just fetched.
     * A page with fewer than 10 entries ends paging. For example, page 1 with 10 entries sets
     * LOAD_FINISH, and then page 2 with 4 entries is appended and sets NO_MORE.
     */
    private fun updateUI(datas: List<DynamicModel>?) {
        if (mAdpter == null) {
            if (datas == null || datas.isEmpty()) {
                initEmpty()
            } else {
                mAdpter = ListViewAdpter(context, datas)
                findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdpter
                if (datas.size < 10) {
                    mAdpter!!.changeState(NO_MORE)
                }
            }
        } else {
            datas?.let { d ->
                if (dynamicRequest.page == 1) {
                    mAdpter!!.reset(d)
                    if (d.size < 10) {
                        mAdpter!!.changeState(NO_MORE)
                    } else {
                        mAdpter!!.changeState(LOAD_FINISH);
                    }
                } else {
                    if (d.size == 10) {
                        mAdpter!!.add(d)
                        mAdpter!!.changeState(LOAD_FINISH)
                    } else {
                        mAdpter!!.add(d)
                        mAdpter!!.changeState(NO_MORE)
                    }
                }
            } ?: run {
                // A null list keeps the current rows and only ends paging.
                mAdpter!!.changeState(NO_MORE)
            }
        }
    }

    private fun initEmpty() {
        // The list is hidden rather than left empty. The link on the empty view logs a click and
        // opens the "main" bundle with the two tab values below.
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        findViewById<View>(R.id.emptyView).visibility = View.VISIBLE
        findViewById<View>(R.id.emptyView).findViewById<TextView>(R.id.tvDynamic).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_content", null) as ZbjClickElement?)
                val bundle = Bundle()
                bundle.putInt("skipTab", 2)
                bundle.putInt("currentTab", 0)
                ZbjContainer.getInstance().goBundle(context, "main", bundle)
            }
        })
    }


    private fun doGetDynamic() {

        // Both callbacks clear isLoadingMore and stop the refresh animation, so a new refresh or
        // next-page load can start afterwards.
        Tina.build().call(dynamicRequest).callBack(object : TinaSingleCallBack<FavoriteDynamicResponse>() {
            override fun onSuccess(response: FavoriteDynamicResponse?) {
                isLoadingMore = false
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                if (response?.data != null && response.data?.list != null) {
                    updateUI(response.data.list)
                    // The page is only advanced when a list arrived, so a failed call or a call
                    // without a list is retried with the same page number.
                    dynamicRequest.page = dynamicRequest.page + 1
                } else {
                    if (mAdpter == null) {
                        initEmpty()
                    } else {
                        // With an empty list, a page-1 refresh clears all rows, and a later page
                        // only sets the footer to NO_MORE.
                        updateUI(ArrayList<DynamicModel>())
                    }
                }
            }

            override fun onFail(exception: TinaException?) {
                isLoadingMore = false
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                // When the call fails, the rows already shown stay on screen and the footer state
                // is not changed.
                if (mAdpter == null) {
                    initEmpty()
                }
            }

        }).request()
    }

    fun cancelCollect(collectId: Long, position: Int) {
        // The click is logged before the id check, so even an id of 0 is logged but sends no
        // request.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("unfav", null) as ZbjClickElement?)
        if (collectId == 0L) return
        val request = CancelFavorityV2Request()
        request.favouriteId = "" + collectId
        request.type = FavorityModel.TYPE_DYNAMIC
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
            override fun onSuccess(response: ZbjTinaBaseResponse) {
                ZbjToast.show(context, "取消收藏成功")
                if (mAdpter != null) {
                    // The position is the row's current adapter position. Removal is skipped
                    // if it is outside the current data.
                    val countBefore = mAdpter!!.itemCount
                    mAdpter!!.remove(position)
                    // Comparing counts tells whether remove actually dropped a row, so the list is
                    // told about a removal only when the data shrank.
                    if (mAdpter!!.itemCount < countBefore) {
                        mAdpter!!.notifyItemRemoved(position)
                    }
                }
            }

            override fun onFail(exception: TinaException) {
                ZbjToast.show(context, "取消收藏失败，请重试")
            }

        }).request()
    }

    inner class ListViewAdpter(context: Context, datas: List<DynamicModel>) : BaseRecyclerAdapter<DynamicModel>(context, datas) {

        // 1:正在努力加载 -1:加载完成 2:没有更多数据了
        private var footer_state = 1
        /**
         * Only NO_MORE counts as finished. LOADING_MORE and LOAD_FINISH still allow the scroll
         * listener to ask for another page.
         */
        val isLoadingFinish: Boolean
            get() = mFooter_state == NO_MORE

        fun changeState(state: Int) {
            mFooter_state = state
            try {
                // The footer's index equals the data size, because it follows the last data row.
                // Any exception from this notice is ignored, and the new state is kept either way.
                notifyItemChanged(mData.size)
            } catch (e: Exception) {

            }

        }

        override fun getItemViewType(position: Int): Int {
            // Only the last position is the footer. For example, with 3 entries itemCount is 4, so
            // positions 0 to 2 are rows and position 3 is the footer.
            return if (position + 1 != itemCount) TYPE_ITME else TYPE_FOOTER
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return if (viewType == TYPE_ITME)
                R.layout.item_dynamic_place_favorite
            else
                R.layout.layout_service_provider_load_more
        }

        fun remove(position: Int) {
            // Only the data changes here. cancelCollect sends the removal notice to the list.
            if (mData == null || position < 0 || position >= mData.size) {
                return
            }
            mData.removeAt(position)
        }

        override fun getItemCount(): Int {
            return mData.size + 1 //这里不要忘了给刷新视图
        }

        override fun bindData(holder: RecyclerViewHolder, position: Int, item: DynamicModel?) {
            if (getItemViewType(position) == TYPE_ITME) {
                if (item != null) {
                    var view = holder.getView(R.id.id_dynamic_item) as DynamicOnlyContentItemView
                    view.maxLineType = DynamicOnlyContentItemView.TYPE_MAXLINE_TO_DETAIL
                    view.bindData(item, true, 5, DynamicOnlyContentItemView.TYPE_FAVORITE)
                    view.setOnMoreListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("unfav", null) as ZbjClickElement?)
                            val items = arrayOf<CharSequence>("取消收藏")
                            QMUIDialog.MenuDialogBuilder(this@UserFavoritesDynamicView.context)
                                    .addItems(items) { dialog, which ->
                                        cancelCollect(ZbjStringUtils.parseLong(item.collectionId), holder.adapterPosition)
                                        dialog.dismiss()
                                    }
                                    .show()
                        }
                    });

                    var operView = holder.getView(R.id.dynamic_oper_view) as DynamicOperView
                    operView.bindData(item, true)
                }
            } else {
                holder.itemView.setBackground(null)
                // LOADING_MORE shows the progress bar and the text, LOAD_FINISH hides both, and
                // NO_MORE shows only the text. Any other value leaves the footer views as they
                // were last bound.
                when (mFooter_state) {
                    LOADING_MORE -> {
                        holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.VISIBLE)
                        holder.getTextView(R.id.load_more_text_view).setVisibility(View.VISIBLE)
                        holder.getTextView(R.id.load_more_text_view).setText(this@UserFavoritesDynamicView.context.getResources().getString(R.string.new_loading))
                    }
                    LOAD_FINISH -> {
                        holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.GONE)
                        holder.getTextView(R.id.load_more_text_view).setVisibility(View.GONE)
                        holder.getTextView(R.id.load_more_text_view).setText(this@UserFavoritesDynamicView.context.getResources().getString(R.string.new_load_finish))
                    }
                    NO_MORE -> {
                        holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.GONE)
                        holder.getTextView(R.id.load_more_text_view).setVisibility(View.VISIBLE)
                        holder.getTextView(R.id.load_more_text_view).setText(this@UserFavoritesDynamicView.context.getResources().getString(R.string.new_load_over))
                    }
                }

            }
        }
    }
}
