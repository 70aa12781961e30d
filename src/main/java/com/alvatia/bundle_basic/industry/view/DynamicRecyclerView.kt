/*
 * A custom view that shows a paged feed in a RecyclerView and fetches each page through
 * DynamicRecyclerPresenter, which reports back through onDataLoaded. A scroll listener records the
 * last visible positions in onScrolled. When scrolling stops at the end of the list, it asks the
 * presenter for the next page with loadMore true. Each result either resets or extends the
 * adapter, sets the footer state, and passes the total to updateCount. updateCount compares that
 * total with the count stored in Settings under the inherited listType. refreshData and initData
 * both reload the first page, and updateAttentionStatus can trigger a reload when the list type is
 * 3.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import butterknife.OnClick

import com.alvatia.container.ZbjContainer
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.home_case.inter.GoheadListener
import com.alvatia.bundle_basic.industry.adapter.DynamicRecyclerAdapter
import com.alvatia.bundle_basic.industry.event.EditDynamicEvent
import com.alvatia.bundle_basic.industry.event.ZanEvent
import com.alvatia.bundle_basic.industry.model.CategoryTabModel
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.industry.model.DynamicResponse
import com.alvatia.bundle_basic.industry.presenter.DynamicRecyclerPresenter
import com.alvatia.client.R
import com.alvatia.config.Settings
import com.alvatia.widget.BaseFooterView

import kotlinx.android.synthetic.main.view_dynamic_recycler.view.*

class DynamicRecyclerView : DynamicBaseView, DynamicRecyclerPresenter.View {

    // Assigned in both constructors before initView runs, so the scroll listener can request pages
    // through it.
    private val presenter: DynamicRecyclerPresenter
    private var mAdapter: DynamicRecyclerAdapter? = null
    private var noMoreDataFooter: BaseFooterView? = null
    private var attr: String? = null
    private var activity: MainFragmentActivity? = null
    // In the tab constructor this field is set after initView, so the tab model reaches the
    // adapter only on each onDataLoaded call.
    private var mTabModel: CategoryTabModel? = null
    private var goheadListener: GoheadListener? = null
    // Taken from the latest response and set to 0 when the response has no attentionSize.
    private var attentionSize = 0

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_dynamic_recycler, this, true)
        presenter = DynamicRecyclerPresenter(this).initRequest()
        initView()
        if (context is MainFragmentActivity) {
            activity = context
        }
    }

    // listType and attr come from the tab and are passed to every requestData call.
    constructor(context: Context, tabModel: CategoryTabModel) : super(context) {
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_dynamic_recycler, this, true)
        presenter = DynamicRecyclerPresenter(this).initRequest()
        initView()
        listType = tabModel.type
        attr = tabModel.attr
        mTabModel = tabModel
        if (context is MainFragmentActivity) {
            activity = context
        }
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        recycler_view.layoutManager = layoutManager
        recycler_view.isNestedScrollingEnabled = true
        recycler_view.overScrollMode = View.OVER_SCROLL_NEVER
        recycler_view.isFocusable = false
        // Starts with an empty list and is then filled through add or reset in onDataLoaded.
        mAdapter = DynamicRecyclerAdapter(getContext(), ArrayList())
        mAdapter?.tabModel = mTabModel
        noMoreDataFooter = BaseFooterView(getContext())
        recycler_view.adapter = mAdapter
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Both positions are updated in onScrolled and read only when the scroll state
            // changes.
            var lastVisibleItem = 0
            var lastCompletelyVisibleItemPosition = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val childCount = layoutManager.childCount
                val itemCount = layoutManager.itemCount
                // 滑到底部且停止滚动时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0) {
                    // Example: with 20 items, a last completely visible position of 19 meets 19 >=
                    // 19 and triggers loading.
                    if (lastCompletelyVisibleItemPosition >= itemCount - 1) {
                        if (mAdapter != null && !mAdapter!!.isLoadingFinish()) {
                            // State 1 is set before the request, and onDataLoaded later replaces
                            // it with 2 or -1.
                            mAdapter!!.changeState(1)
                            presenter.requestData(true, listType, attr)
                        }
                    }
                }

                // Shows the button once position 5 or later is visible, and this is checked only
                // when the scroll state changes.
                if (lastVisibleItem + 1 > 5) {
                    setGoHeadImgVisbility(View.VISIBLE)
                } else {
                    setGoHeadImgVisbility(View.GONE)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
        })
        // A click scrolls to the top and also forwards the click to goheadListener.
        go_head_img.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                goHead()
                goheadListener?.goHead()
            }
        })
    }
    private fun goHead(){
        // Stopping the current fling first keeps it from carrying the list away from position 0.
        recycler_view.stopScroll()
        recycler_view.scrollToPosition(0)
        setGoHeadImgVisbility(View.GONE)
    }

    fun refreshData() {
        if (presenter.daynamicRequest == null) {
            presenter.initRequest()
        }
        // When a post id is held in EditDynamicEvent, it is copied into the request before the
        // first page is reloaded.
        if (!TextUtils.isEmpty(EditDynamicEvent.staticPostId)) {
            presenter.daynamicRequest.postId = EditDynamicEvent.staticPostId
        }
        presenter.requestData(false, listType, attr)

        goHead()
    }

    // Loads the first page at most once while needInit is true and clears recommended items;
    // needInit is then false in every case.
    override fun initData() {
        if (needInit) {
            presenter.requestData(false, listType, attr)

            if (mAdapter != null) {
                mAdapter!!.clearRecommendData()
            }
        }
        needInit = false
    }

    override fun isNeedInit(): Boolean {
        return needInit
    }

    // total stays 0 unless both data and list are present, which affects the footer state and the
    // stored count below.
    override fun onDataLoaded(response: DynamicResponse?, loadMore: Boolean) {
        var total = 0

        val vo = response?.data
        val list = vo?.list
        if (vo != null && list != null) {
            total = vo.total
            attentionSize = vo.attentionSize ?: 0
        }
        if (mAdapter == null) {
            // The list passed here may be null when the response carries none.
            mAdapter = DynamicRecyclerAdapter(getContext(), list, response?.data)
            mAdapter?.tabModel = mTabModel
            recycler_view.adapter = mAdapter
        } else {
            mAdapter?.tabModel = mTabModel
            if (list != null) {
                val page = response?.data?.page
                // Page 1 replaces the adapter contents and its pageVO, while any other page, or a
                // missing page number, is appended.
                if (page == null || page != 1) {
                    mAdapter!!.add(list)
                } else {
                    mAdapter!!.pageVO = response?.data
                    mAdapter!!.reset(list)
                }
            }
        }

        if (mAdapter != null) {
            mAdapter!!.followPostStatus = response?.data?.followPostStatus
        }
        // The empty view returns early, so the footer state and the stored count are left
        // unchanged for an empty first page.
        if (presenter.daynamicRequest.pageNo == 1 && (list == null || list.isEmpty())) {
            initEmpty()
            return
        } else {
            hideEmpty()
        }

        // Example: total 20 with 21 adapter items gives state 2, while 15 items gives -1.
        if (mAdapter!!.itemCount >= total + 1) {
            mAdapter!!.changeState(2)
        } else {
            mAdapter!!.changeState(-1)
        }
        updateCount(total, loadMore)

    }

    /**
     * 如果本次请求总数比上一次多3条及以上，则显示 toast
     * 每次都重新保存本次总数
     */
    private fun updateCount(currentDynamciCount: Int, loadMore: Boolean) {
        // Counts are stored per list type, keyed by listType as a string.
        val oldCount = Settings.getDynamicCount(listType.toString())
        val newDynamicCount = currentDynamciCount - oldCount
        // Example: a stored count of 10 and a new total of 14 give 4, which shows the toast if
        // this is not a load-more, the activity exists and its tabIndex is 2.
        if (newDynamicCount >= 3 && oldCount > 0 && !loadMore&&activity!=null&&activity!!.tabIndex == 2) {
            val toastRoot = LayoutInflater.from(context).inflate(R.layout.layout_toast_view, null)
            val vt_title = toastRoot as TextView
            // The toast also requires the topmost activity in ZbjContainer to be a
            // MainFragmentActivity.
            if(ZbjContainer.getInstance().topActivity!=null&&
                    MainFragmentActivity::class.java.canonicalName ==ZbjContainer.getInstance().topActivity.javaClass.canonicalName){
            vt_title.text = "为你找到" + newDynamicCount + "条新内容"
            val toast = Toast(context)
            // The toast is placed half of BaseApplication.HEIGHT below the top of the screen.
            toast.setGravity(Gravity.TOP, 0, BaseApplication.HEIGHT/2)
            toast.duration = Toast.LENGTH_LONG
            toast.view = toastRoot
            toast.show()
            }
        }
        // The total is saved after every loaded page, whether or not the toast was shown.
        Settings.saveDynamicCount(currentDynamciCount, listType.toString())
    }

    private fun initEmpty() {
        recycler_view.visibility = View.GONE
        empty_view.visibility = View.VISIBLE
    }

    private fun hideEmpty() {
        recycler_view.visibility = View.VISIBLE
        empty_view.visibility = View.GONE
    }


    @OnClick(R.id.go_head_img)
    internal fun gohead() {
        val recycler = findViewById<RecyclerView>(R.id.recycler_view)
        recycler?.scrollToPosition(0)
        if (goheadListener != null) {
            goheadListener!!.goHead()
        }
    }

    fun setGoheadListener(goheadListener: GoheadListener) {
        this.goheadListener = goheadListener

    }

    fun setGoHeadImgVisbility(visbility: Int) {
        go_head_img!!.visibility = visbility
    }

    // The adapter is updated for every list type, but only list type 3 can reload.
    fun updateAttentionStatus(attentionModel: DynamicAttentionStatus) {
        mAdapter?.let { it.updateAttentionStatus(attentionModel) }
        if(listType!=3){
              return
        }
        val dynamicAttentionCount = Settings.getDynamicAttentionCount()
        // Reloads when the stored count is positive and local operations bring it to zero or
        // below, such as 2 + (-2), or when the stored count is zero and local operations are
        // positive.
        if(dynamicAttentionCount>0&&dynamicAttentionCount+DynamicAttentionStatus.localAttentionOperCount<=0
           ||dynamicAttentionCount<=0&& DynamicAttentionStatus.localAttentionOperCount>0){
            refreshData()
        }
    }

    // Forwards the like event to the adapter when one exists.
    fun updateZanStatus(event: ZanEvent) {
        mAdapter?.let { it.updateZanStatus(event) }

    }


}
