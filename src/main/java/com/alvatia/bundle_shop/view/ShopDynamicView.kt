/*
 * Shows a shop's posts as a paged list in a RecyclerView, with a load-more footer row and an
 * optional album strip above the first post. renderView builds a page-1 request and starts two
 * independent async calls: one for the post list and one for the album. Post responses go through
 * updateUI, which creates the adapter or resets or appends to it, then sets the footer state. The
 * scroll listener asks for the next page when scrolling stops with the footer fully visible.
 * isPaging and the footer state together stop duplicate or extra page requests.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.model.ShopPostListRequest
import com.alvatia.bundle_basic.industry.view.DynamicItemView
import com.alvatia.bundle_basic.user.model.DynamicAblumRequest
import com.alvatia.bundle_basic.user.model.DynamicAblumResponse
import com.alvatia.bundle_basic.user.view.DynamicAlbumView
import com.alvatia.bundle_shop.model.ShopPostListResponse
import com.alvatia.client.R
import kotlinx.android.synthetic.main.layout_shop_dynamic_list.view.*

class ShopDynamicView (context: Context) : BaseView(context){
    // Filled from the Bundle key "shopId". It is parsed to a long for the post request and passed
    // as a string to the album request.
    var shopId : String = ""
    private var TYPE_ITME: Int = 0;
    // The footer is always the last adapter position, and every other position is TYPE_ITME.
    private val TYPE_FOOTER = 1
    // These footer states are passed to changeState. Only NO_MORE makes isLoadingFinish true, and
    // that stops further paging.
    val LOADING_MORE = 1
    val LOAD_FINISH = -1
    val NO_MORE = 2
    var mAdpter: ListViewAdpter? = null
    lateinit var shopPostListRequest: ShopPostListRequest
    // Written in onScrolled and read when the scroll state becomes idle.
    private var lastCompletelyVisibleItemPosition: Int = 0
    // Set on the first renderView and not cleared in this class, so later renderView calls return
    // at once.
    private var isLoading : Boolean = false
    // True while a next-page request is in flight. Both the success and failure callbacks clear
    // it.
    private var isPaging : Boolean = false
    // Set only when the album response holds at least 5 images. bindData reads it when it binds
    // position 0.
    var dynamicAlbumList : List<DynamicAblumResponse.DynamicImage>? = null
    var count = 0
    var page : Int = 1 ;
    override fun loadView(context: Context): View {
        val contentView = View.inflate(context, R.layout.layout_shop_dynamic_list, null)
        return contentView
    }

    override fun renderView(data: Bundle?) {
        if (isLoading){
            return
        }
        initView()
        isLoading = true
        data?.let {
            shopId = data.getString("shopId","")
        }
         // Always starts at page 1 with a page size of 10. updateUI compares result sizes against
         // 10 to decide whether more pages exist.
         shopPostListRequest = ShopPostListRequest()
        shopPostListRequest.setVisitUserId(ZbjStringUtils.parseLong(shopId))
        shopPostListRequest.setPageSize(10)
        shopPostListRequest.setPageNo(1)
        // The two requests are not ordered. If the album arrives before any adapter exists,
        // nothing is redrawn, and the album shows once position 0 is first bound.
        doGetShopDynamic()
        bindAlbumList()
    }

    private fun bindAlbumList(){
        var request : DynamicAblumRequest = DynamicAblumRequest()
        request.visitUserId = shopId
        getDynamicAblumList(request)
    }

    private fun initView(){
        // The listener below captures this manager instead of reading it back from the
        // RecyclerView.
        var layoutManager : LinearLayoutManager= LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setHasFixedSize(true)
        recyclerView.setNestedScrollingEnabled(true)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                var  manager : LinearLayoutManager = layoutManager
                val visibleItemCount : Int = manager.getChildCount()
                // This is the footer's index. For example, 10 posts give an itemCount of 11, so
                // the value is 10, and paging starts once position 10 is completely visible.
                val totalItemCount : Int = manager.getItemCount() - 1
                if (newState == RecyclerView.SCROLL_STATE_IDLE && visibleItemCount > 0) {
                    if (lastCompletelyVisibleItemPosition >= totalItemCount) {
                        if (mAdpter != null && !mAdpter!!.isLoadingFinish && !isPaging) {
                            isPaging = true
                            // Shows the spinner in the footer before the request is sent.
                            mAdpter!!.changeState(LOADING_MORE)
                            doGetShopDynamic()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var  manager : LinearLayoutManager = layoutManager
                lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
            }
        })

    }

    // Example: a first page of 7 posts creates the adapter with NO_MORE. With an adapter already
    // set, a later page of 10 posts is appended with LOAD_FINISH, and a page of 4 is appended with
    // NO_MORE.
    private fun updateUI(datas: List<DynamicModel>?) {
        if (mAdpter == null) {
            // When the very first result is null or empty, the list is hidden for the empty view
            // and no adapter is created, so the scroll listener never pages.
            if (datas == null || datas.isEmpty()) {
                initEmpty()
            } else {
                mAdpter = ListViewAdpter(context, datas)
                recyclerView.setAdapter(mAdpter)
                if (datas.size < 10){
                    mAdpter!!.changeState(NO_MORE)
                }
            }
        } else {
            if (datas == null) {
                mAdpter!!.changeState(NO_MORE)
            } else {
                // Still the page number that was just requested, because onSuccess increments it
                // only after updateUI returns.
                if (shopPostListRequest.getPageNo() === 1) {
                    //第一次刷新
                    mAdpter!!.reset(datas)
                    if (datas.size < 10){
                        mAdpter!!.changeState(NO_MORE)
                    }else {
                        mAdpter!!.changeState(LOAD_FINISH)
                    }
                } else {
                    // A full page of 10 means more may follow. Anything shorter, including an
                    // empty list, ends paging.
                    if (datas.size == 10) {
                        mAdpter!!.add(datas)
                        mAdpter!!.changeState(LOAD_FINISH)
                    } else {

                        mAdpter!!.add(datas)
                        mAdpter!!.changeState(NO_MORE)
                    }
                }
            }
        }
    }

    private fun initEmpty() {
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }
    private fun doGetShopDynamic(){
        Tina.build().call(shopPostListRequest).callBack(object : TinaSingleCallBack<ShopPostListResponse>(){
            override fun onFail(exception: TinaException?) {
                // Clearing isPaging on failure lets the next idle scroll at the footer retry the
                // same page, since the page number was not advanced.
                isPaging = false
                if (mAdpter === null) {
                    initEmpty()
                }
            }

            override fun onSuccess(response: ShopPostListResponse?) {
              isPaging = false
              // With no adapter, missing data shows the empty view. Otherwise an empty list is
              // passed so the footer ends as NO_MORE, unless the request was for page 1.
              if (response?.data == null || response.data.list == null){
                  if (mAdpter === null){
                      initEmpty()
                  }else{
                      updateUI(ArrayList())
                  }
              }else {
                  updateUI(response.data.list)
                  // Advances only after a non-null list, so the next scroll request asks for the
                  // following page.
                  shopPostListRequest.setPageNo(shopPostListRequest.getPageNo() + 1)
              }
            }

        }).request()
    }

    fun getDynamicAblumList(request: DynamicAblumRequest){
        Tina.build().call(request).callBack(object : TinaSingleCallBack<DynamicAblumResponse>(){
            override fun onFail(exception: TinaException?) {

            }

            override fun onSuccess(response: DynamicAblumResponse?) {
                // Responses with fewer than 5 images, or with no data, leave the fields unchanged,
                // so no album is shown.
                if (response?.data != null && response.data!!.list != null && response.data!!.list!!.size >= 5){
                    dynamicAlbumList = response.data!!.list!!
                    count = response.data!!.total
                    // Rebinds every row so that position 0 picks up the new album.
                    mAdpter?.let { mAdpter!!.notifyDataSetChanged() }

                }

            }

        }).request()
    }

    // Wraps the posts and adds one footer row after them.
    inner class ListViewAdpter(context: Context, data: List<DynamicModel>) : BaseRecyclerAdapter<DynamicModel>(context, data) {
        private var footer_state: Int = 1

        /**
         * 判断是否加载完毕
         *
         * @return true没有更多数据
         */
        val isLoadingFinish: Boolean
            get() = mFooter_state == NO_MORE

        /**
         * 改变状态
         */
        fun changeState(state: Int) {
            // Position mData.size is the footer row, so only the footer is redrawn. Any exception
            // from the notify call is caught and ignored.
            mFooter_state = state;
            try {
                notifyItemChanged(mData.size)
            } catch (e: Exception) {
            }

        }

        override fun getItemViewType(position: Int): Int {
            // Example: with 3 posts the itemCount is 4, so position 3 is the footer.
            return if (position + 1 == itemCount) TYPE_FOOTER else TYPE_ITME
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return if (viewType === TYPE_ITME) R.layout.item_dynamic_view else R.layout.layout_service_provider_load_more
        }

        override fun getItemCount(): Int {
            return mData.size + 1;
        }

        override fun bindData(holder: RecyclerViewHolder, position: Int, item: DynamicModel?) {
            if (getItemViewType(position) === TYPE_ITME) {
                item?.let {
                   var album :DynamicAlbumView = holder.getView(R.id.dynamic_item_album) as DynamicAlbumView
                    var title : TextView = holder.getView(R.id.dynamic_album_title) as TextView
                    // Only the first post shows the album. Other rows hide the album and title
                    // views explicitly because reused holders may still show them.
                    if (position == 0 && dynamicAlbumList != null){
                        album.bindView(dynamicAlbumList,item.userId,title,count)
                    }else{
                        album.visibility = View.GONE
                        title.visibility = View.GONE
                    }
                    var dongtaiView : DynamicItemView = holder.getView(R.id.item_dongtai) as DynamicItemView
                    dongtaiView.maxLineType = DynamicItemView.TYPE_MAXLINE_TO_DETAIL
                    dongtaiView.bindData(item, true, 5, DynamicItemView.TYPE_SHOP)
                    dongtaiView.setGuideContent(item)
                }
            } else {
                // The footer's text and spinner follow mFooter_state. LOAD_FINISH hides both,
                // LOADING_MORE shows both, and NO_MORE shows only the text.
                holder.itemView.background = null;
                when (mFooter_state) {
                    LOAD_FINISH -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).setText(getContext().resources.getString(R.string.new_load_finish))
                    }

                    LOADING_MORE -> {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).setText(getContext().resources.getString(R.string.new_loading))
                    }

                    NO_MORE ->  {
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).setText(getContext().resources.getString(R.string.new_load_over))
                    }
                }
            }
        }
    }

}
