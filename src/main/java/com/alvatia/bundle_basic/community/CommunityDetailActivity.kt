/*
 * Shows the detail screen of one community space, chosen by an integer id from the launching
 * intent, and renders whatever its presenter calls back. onCreate reads the id and name, creates
 * the presenter and a loading overlay, wires the views in initView, then initData sends three
 * requests: the space detail, its favourite status and the first page of joined shops. The
 * presenter answers through the View callbacks; onCommunityDetail chains a nearby-activity
 * request, and onCommunityJionList pages the shops into an adapter created on demand. Paging state
 * lives in current and sort, which every list request reads, while the favourite state is a
 * Boolean tag on the favourite icon that favorite and the collection callbacks read and flip.
 */
package com.alvatia.bundle_basic.community

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.community.modle.CommunityActiveResponse
import com.alvatia.bundle_basic.community.modle.CommuntityDetailResponse
import com.alvatia.bundle_basic.community.modle.CommuntityIsCollectionResponse
import com.alvatia.bundle_basic.community.modle.CommuntityJoinCollectionResponse
import com.alvatia.bundle_basic.community.modle.CommuntityJoinResponse
import com.alvatia.bundle_basic.community.presenter.CommuntityDetailPresenter
import com.alvatia.bundle_basic.community.view.CommuntityDetailView
import com.alvatia.bundle_basic.permission.PermissionCache
import com.alvatia.bundle_search_tab.adapter.ShopSimplifyAdapter
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_server_new.view.BoxPopupWindow
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

class CommunityDetailActivity : BaseActivity(), CommuntityDetailPresenter.View {


    /**
     * Built in onCreate with this activity as its View, before initView and initData, because
     * their listeners and requests all go through it.
     */
    lateinit var commumtityPre: CommuntityDetailPresenter
    lateinit var spaceName: String
    /**
     * Stays 0 when the intent has no extras or no "spaceId" key; it is sent with every request and
     * also used as the click page value and in the share URL.
     */
    var spaceId: Int = 0
    lateinit var easyLoad: EasyLoad
    /**
     * Zero-based page index of the joined shop list: reset to 0 on refresh or a sort change, and
     * raised by one on each load more.
     */
    var current = 0
    /**
     * The two sort codes handed to the presenter; sort holds the active one and starts at 1, the
     * same value as sort_all.
     */
    val sort_all = 1
    var sort_deal = 2
    var sort = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_communtity_detail_layout)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        if (intent.extras != null) {
            spaceId = intent.getIntExtra("spaceId", 0)
            spaceName = intent.getStringExtra("spaceName")
        }
        // Sets the page value before any click is logged, so every later log from this screen
        // carries the space id.
        ZbjClickManager.getInstance().setPageValue(spaceId.toString())
        commumtityPre = CommuntityDetailPresenter(this)
        // The overlay stays up until onCommunityDetail calls success on it.
        easyLoad = EasyLoad(this, 0)
        easyLoad.show()
        // initView runs first so the refresh layout and list are configured before any presenter
        // callback touches them.
        initView()
        initData()
    }

    private fun initView() {
        val bar = findViewById<QMUITopBar>(R.id.Communtity_Detail_Bar)
        if (spaceName != null) {
            bar.setTitle(spaceName)
        }
        bar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        // The button gets R.id.tag_second as its view id; showMorePopwindow later finds it by that
        // id to anchor the popup.
        bar.addRightImageButton(R.drawable.ic_notice_more, R.id.tag_second)
            .setOnClickListener {
                showMorePopwindow()
            }

        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull to refresh repeats all three requests, so the list restarts at page 0
                    // with the current sort.
                    initData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {


                    // Asks for the next page with the sort that is already active.
                    bindJoinList(true)
                }
            })
        }
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = manager
        findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recycler_view).isNestedScrollingEnabled = true

        // Both sort tabs log the tap and then go through sortJoinList, which also restarts the
        // list at page 0.
        findViewById<LinearLayout>(R.id.join_shops_sort_all).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("comprehensive_ranking",null))
            sortJoinList(sort_all)


        }
        findViewById<LinearLayout>(R.id.join_shops_sort_deal).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("Transaction_sorting",null))
            sortJoinList(sort_deal)

        }
        findViewById<LinearLayout>(R.id.detail_buttom_phone_root_view).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("consultation",""))
            findViewById<CommuntityDetailView>(R.id.communtity_detail_view).showPhoneDialog()
        }

        // Gives the favourite tag a value before any tap, because favorite casts it straight to
        // Boolean; onIsCollention may set it to true later.
        findViewById<ImageView>(R.id.detail_buttom_fav_image_view).setTag(R.id.tag_fourth, false)

        findViewById<LinearLayout>(R.id.detail_buttom_fav_root_view).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("collection",""))
            favoriteCommuntity()
        }
        findViewById<TextView>(R.id.detail_buttom_appoint_root_view).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("appointment",""))
            // A sub-account without the subscribe permission only gets a toast and never reaches
            // the web page.
            if (PermissionCache.getInstance(this@CommunityDetailActivity).noSubscribe()) {
                ZbjToast.show(
                    this@CommunityDetailActivity,
                    "子账号无该权限，请登录主账号"
                )
                return@setOnClickListener
            }
            findViewById<CommuntityDetailView>(R.id.communtity_detail_view).toWebCommunity()
        }
    }

    private fun initData() {
        commumtityPre.getCommunityDetail(spaceId)
        commumtityPre.isCommuntityCollection(spaceId)
        bindJoinList(false)
    }

    /**
     * With isNext true the page index goes up by one, otherwise it returns to 0; for example,
     * after two load-mores current is 2, and a sort tap sends page 0 again.
     */
    private fun bindJoinList(isNext: Boolean) {
        if (isNext)
            current++
        else
            current = 0

        commumtityPre.getCommunityJionList(current, spaceId, sort)


    }


    /**
     * Dismisses the overlay even when the data is null; with data it binds the detail view and
     * asks for nearby activities using the response's provinceCode.
     */
    override fun onCommunityDetail(community: CommuntityDetailResponse.Data?) {
        easyLoad.success()
        community?.apply {
            findViewById<CommuntityDetailView>(R.id.communtity_detail_view).bindView(community)
            commumtityPre.loadNearbyActive(this@CommunityDetailActivity.spaceId, provinceCode)
        }
    }

    override fun onNearbyActiveLoad(response: CommunityActiveResponse?) {
        findViewById<CommuntityDetailView>(R.id.communtity_detail_view).bindActivityData(response)
    }

    override fun onCommunityJionList(joinResponse: CommuntityJoinResponse?) {
        // Both indicators are stopped whichever one started the request, since this callback
        // answers refresh and load more alike.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).apply {
            finishLoadMore()
            finishRefresh()
        }

        val data = joinResponse?.data
        // Only a page with at least one item reaches the branch below; an empty or null page is
        // handled by the else branch.
        if (data != null && data.list != null && data.list.size > 0) {
            data.apply {
                findViewById<RelativeLayout>(R.id.join_shops_sort_view).visibility = View.VISIBLE
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(true)
                // The first non-empty page creates the adapter from its own list; later pages
                // append to it.
                if (adapter == null) {
                    adapter = ShopSimplifyAdapter(
                        this@CommunityDetailActivity,
                        this.list,
                        -1,
                        AdvClickUtils.AD_LOCATION_ID_WORKDETAIL_SHOP,
                        0,
                        false
                    )
                    adapter?.setBigFaceWidth(
                        ZbjConvertUtils.dip2px(this@CommunityDetailActivity, 60f))
                    adapter?.setBackground(R.drawable.bg_0e0801_4)
                    findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
                } else {
                    findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                    // Page 0 from the server means a fresh list: the no-more-data state is cleared
                    // and old items are removed before adding. For example, a refresh after
                    // reaching the end gets page 0, resets the footer and shows only the new
                    // items.
                    if (page == 0) {
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).resetNoMoreData()
                        adapter?.removeAllItemData()
                    }
                    adapter?.addMoreItemData(list)

                }

                findViewById<TextView>(R.id.join_shops_number_view).text = "(${total})"
                // For example, with totalPage 3 the page numbered 2 is the last, so load more then
                // shows its no-more-data footer.
                if (page == totalPage - 1) {
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                }
            }
        } else if (current == 0) {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(false)
            findViewById<RelativeLayout>(R.id.join_shops_sort_view).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
        }
    }

    /**
     * The chosen tab turns orange with its underline shown and the other turns grey; any value
     * other than sort_all takes the deal branch.
     */
    fun sortJoinList(sort: Int) {
        this.sort = sort
        if (this.sort == sort_all) {
            findViewById<TextView>(R.id.join_shops_sort_all_text).setTextColor(Color.parseColor("#FF6900"))
            findViewById<ImageView>(R.id.join_shops_sort_all_line).visibility = View.VISIBLE
            findViewById<TextView>(R.id.join_shops_sort_deal_text).setTextColor(Color.parseColor("#333333"))
            findViewById<ImageView>(R.id.join_shops_sort_deal_line).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.join_shops_sort_deal_text).setTextColor(Color.parseColor("#FF6900"))
            findViewById<ImageView>(R.id.join_shops_sort_deal_line).visibility = View.VISIBLE
            findViewById<TextView>(R.id.join_shops_sort_all_text).setTextColor(Color.parseColor("#333333"))
            findViewById<ImageView>(R.id.join_shops_sort_all_line).visibility = View.GONE
        }


        bindJoinList(false)
    }

    /**
     * A null response sets the tag back to false, undoing what favorite set before the request; a
     * non-null one shows the filled icon.
     */
    override fun onAddCollention(response: CommuntityJoinCollectionResponse?) {
        if (response == null) {
            findViewById<ImageView>(R.id.detail_buttom_fav_image_view).setTag(R.id.tag_fourth, false)
        }
        response?.apply {
            findViewById<ImageView>(R.id.detail_buttom_fav_image_view).setImageResource(R.drawable.orange_collection_succ_ico)
        }
    }

    /**
     * A null response sets the tag back to true, undoing the cancel; a non-null one shows the
     * outline icon.
     */
    override fun onCancelCollention(response: ZbjTinaBaseResponse?) {
        if (response == null) {
            findViewById<ImageView>(R.id.detail_buttom_fav_image_view).setTag(R.id.tag_fourth, true)
        }
        response?.apply {
            findViewById<ImageView>(R.id.detail_buttom_fav_image_view).setImageResource(R.drawable.orange_collection_ico)
        }
    }

    /**
     * Acts only when data is true, showing the filled icon and setting the tag; false leaves the
     * tag at the false set in initView.
     */
    override fun onIsCollention(response: CommuntityIsCollectionResponse?) {
        response?.apply {
            if (data) {
                findViewById<ImageView>(R.id.detail_buttom_fav_image_view).setImageResource(R.drawable.orange_collection_succ_ico)
                findViewById<ImageView>(R.id.detail_buttom_fav_image_view).setTag(
                    R.id.tag_fourth,
                    true
                )

            }
        }
    }

    /**
     * Created on the first tap of the more button and reused after that.
     */
    var boxPopup: BoxPopupWindow? = null
    private fun showMorePopwindow() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("more",null))
        if (boxPopup == null) {
            val view =
                LayoutInflater.from(this).inflate(R.layout.more_box_popwindow, null)
            // Converts 130 dp to pixels for the popup height using the screen's display metrics.
            val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    130f, this.resources.displayMetrics
            ).toInt()
            boxPopup = BoxPopupWindow(view, height)
            // The listener sends each popup choice to the share, feedback, message or index
            // handler below.
            boxPopup?.addTargeView(findViewById<View>(R.id.tag_second))?.addShow(3)
                    ?.addShow(2)?.addShow(1)?.addShow(4)?.setOnSeletedListener(object : BoxPopupWindow.OnSeletedListener{
                        override fun onShare() {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("more","分享"))
                            doNormalShare()
                        }

                        override fun onReport() {

                        }

                        // Feedback needs a signed-in user; otherwise login runs first and feedback
                        // opens only on loginSuccess, while a failed login does nothing.
                        override fun onFeedBack() {
                            val instance = UserCache.getInstance()
                            if (instance.getUser() != null) {
                                ZbjContainer.getInstance().goBundle(
                                        this@CommunityDetailActivity,
                                        "feedback"
                                )
                            } else { //没有登录，先登陆
                                val loginMgr = LoginMgr()
                                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                                    override fun loginSuccess(
                                            from: Int,
                                            isNewUser: Boolean,
                                            identity: String
                                    ) {
                                        ZbjContainer.getInstance().goBundle(
                                                this@CommunityDetailActivity,
                                                "feedback"
                                        )
                                    }

                                    override fun loginFailed(error: String) {}
                                })
                                loginMgr.login(this@CommunityDetailActivity)
                            }
                        }

                        // Same pattern as feedback: the message bundle opens right away for a
                        // signed-in user, or after a successful login.
                        override fun onMessage() {
                            val instance = UserCache.getInstance()
                            if (instance.getUser() == null) {
                                //1，没登陆，跳转到登陆界面登陆，成功跳转到消息
                                val loginMgr = LoginMgr()
                                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                                    override fun loginSuccess(
                                            from: Int,
                                            isNewUser: Boolean,
                                            identity: String
                                    ) {
                                        //登录成功，跳转到消息界面
                                        ZbjContainer.getInstance().goBundle(
                                                this@CommunityDetailActivity,
                                                "message_index"
                                        )
                                    }

                                    override fun loginFailed(error: String) {}
                                })
                                loginMgr.login(this@CommunityDetailActivity)
                            } else { //2，登陆了，跳转到消息界面
                                ZbjContainer.getInstance().goBundle(
                                        this@CommunityDetailActivity,
                                        "message_index"
                                )
                            }
                        }

                        // Opens the main bundle with skipTab 0 and finishes this activity, so back
                        // does not return here.
                        override fun onIndex() {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("more","首页"))
                            val bundle = Bundle()
                            bundle.putInt("skipTab", 0)
                            ZbjContainer.getInstance().goBundle(this@CommunityDetailActivity, "main", bundle)
                            finish()
                        }
                    })

        }
        // Showing only when it is not already visible keeps a repeated tap from showing it twice.
        if (boxPopup?.isShowing == false) {
            boxPopup?.show()
        }
    }

    /**
     * The title is the space name and the URL is Config.ZWORK_URL followed by the id, for example
     * the base followed by "42" for space 42.
     */
    fun doNormalShare() {
        val title = spaceName
        val content = "我在猪八戒发现了一款牛逼的企业服务，快来看看吧~"
        val url = "${Config.ZWORK_URL}${spaceId}"
        ZBJShareUtils.doSimpleShare(this@CommunityDetailActivity,title,content,null,url,null,null);
    }

    /**
     * Stays null until the first non-empty list page; onCommunityJionList checks it to choose
     * between creating and appending.
     */
    var adapter: ShopSimplifyAdapter? = null
    /**
     * A signed-out user goes through login first, and favorite runs only after loginSuccess; a
     * failed login leaves the state unchanged.
     */
    private fun favoriteCommuntity() {
        val instance = UserCache.getInstance()
        if (instance.getUser() == null) {
            val loginMgr = LoginMgr()
            loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                    //登录成功后才能收藏
                    favorite()
                }

                override fun loginFailed(error: String) {}
            })
            loginMgr.login(this)
        } else { //登陆之后才能取消或者收藏
            favorite()
        }
    }

    fun favorite() {
        // The cast relies on the Boolean tag set in initView, which says whether the space is
        // currently treated as a favourite.
        val isIsCollect =
            findViewById<ImageView>(R.id.detail_buttom_fav_image_view).getTag(
                R.id.tag_fourth
            ) as Boolean
        // The tag is flipped before the request is sent, so a second tap toggles back at once, and
        // is flipped back when onAddCollention or onCancelCollention gets a null response. The
        // icon changes only when onAddCollention or onCancelCollention gets a non-null response.
        if (isIsCollect) { //如果已经收藏了，这里要取消收藏
            findViewById<ImageView>(R.id.detail_buttom_fav_image_view).setTag(
                R.id.tag_fourth,
                false
            )
            // Cancel and add both send only the space id; the outcome arrives in
            // onCancelCollention or onAddCollention.
            commumtityPre.cancelCommuntityCollection( spaceId)
        } else { //如果还未收藏，点击后进行收藏
            findViewById<ImageView>(R.id.detail_buttom_fav_image_view).setTag(
                R.id.tag_fourth,
                true
            )
            commumtityPre.addCommuntityCollection( spaceId)
        }
    }
}
