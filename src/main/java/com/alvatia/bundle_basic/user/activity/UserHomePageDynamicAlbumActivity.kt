/*
 * Shows one user's album images in a two-column staggered grid, with pull-to-refresh and load-more
 * paging. onCreate reads userId from the extras and closes the screen if it is missing. Otherwise
 * it wires the views and asks the presenter for page 1. bindData keeps one reused request and a
 * page counter. The presenter answers through loadDynamicAblum, which undoes the counter after a
 * failed next-page load, updates the title and the no-more-data state, and then replaces or
 * appends the adapter contents.
 */
package com.alvatia.bundle_basic.user.activity

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.adapter.UserHomePageDynamicImageAdapter
import com.alvatia.bundle_basic.user.model.DynamicAblumRequest
import com.alvatia.bundle_basic.user.model.DynamicAblumResponse
import com.alvatia.bundle_basic.user.presenter.DynamicAlbumPresenter
import com.alvatia.client.R
import kotlinx.android.synthetic.main.layout_user_home_page_dynamic_image.*

class UserHomePageDynamicAlbumActivity : BaseActivity(), DynamicAlbumPresenter.View {

    var userId: String? = null
    var request: DynamicAblumRequest? = null
    // Page of the last request, starting at 1; a refresh resets it to 1 and load-more raises it
    // before the request is sent.
    var currentPage: Int = 1
    lateinit var adapter: UserHomePageDynamicImageAdapter
    lateinit var presenter: DynamicAlbumPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.layout_user_home_page_dynamic_image)
        val params = intent.extras
        if (params != null) {
            userId = params.getString("userId")
        }
        // From here on userId is non-null, which bindData relies on when it dereferences it with
        // !!.
        if (userId == null) {
            finish()
            return
        }
        initView()
        initData()
    }

    private fun initData() {
        presenter = DynamicAlbumPresenter(this)
        bindData(false)
    }

    private fun bindData(isNext :Boolean) {
        if (isNext) {
            currentPage += 1
        } else {
            currentPage = 1
        }
        // The request is created on first use and then reused; each call only rewrites page and
        // visitUserId.
        this.request = this.request ?: DynamicAblumRequest()
        request?.page = currentPage
        request?.visitUserId = userId!!
        presenter.getDynamicAblumList(request!!, isNext)
    }

    private fun initView() {
        topbar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        swipe_refresh_layout.setOnRefreshListener {
            // Load-more is switched back on here because loadDynamicAblum switches it off once the
            // last page has arrived.
            swipe_refresh_layout.setEnableLoadMore(true)
            bindData(false)
        }
        swipe_refresh_layout.setOnLoadMoreListener {
            bindData(true)
        }
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recycler_view.layoutManager = layoutManager
        adapter = UserHomePageDynamicImageAdapter(this, null)
        recycler_view.adapter = adapter
    }

    override fun loadDynamicAblum(response: DynamicAblumResponse?, isNext : Boolean) {
        swipe_refresh_layout.finishLoadMore()
        swipe_refresh_layout.finishRefresh()
        // Example: a load-more for page 3 that returns null puts currentPage back to 2, so the
        // next load-more asks for page 3 again.
        if (isNext && response == null) {
            currentPage -= 1
        }
        val imgs = response?.data?.list?.takeIf { it.isNotEmpty() } ?: arrayListOf()
        if (response?.data != null) {
            topbar.setTitle("相册 ${response.data!!.total.toString()}")
        }
        // Example: page 3 of totalPage 3 ends paging until the next refresh.
        if (response?.data != null && response.data!!.page == response.data!!.totalPage) {
            swipe_refresh_layout.finishLoadMoreWithNoMoreData()
            swipe_refresh_layout.setEnableLoadMore(false)
        }
        // The adapter gets userId and the total only on a first-page load; later pages just
        // append.
        if (!isNext && response?.data != null) {
            adapter.initData(userId, response.data!!.total, this)
        }
        if (isNext) {
            adapter.add(imgs);
        } else {
            adapter.reset(imgs);
        }
    }

}
