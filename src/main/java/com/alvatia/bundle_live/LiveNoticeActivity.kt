/*
 * Shows one anchor's upcoming live-stream notice above a two-column, paged grid of that anchor's
 * past replays. onCreate reads the anchor and notice ids from the intent and starts an automatic
 * refresh. Each refresh runs initData, which loads the notice header, stores the shop fields and
 * share data, then starts the reminder check and the first replay page. The shared `request`
 * object carries the page number between refresh and load-more, and its value decides how each
 * list response is handled. The reminder button is rebuilt after every status change, and without
 * a cached user it opens a login dialog first.
 */
package com.alvatia.bundle_live

import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.bundle_live.model.LiveNoticeCheckRemindRequest
import com.alvatia.bundle_live.model.LiveNoticeCheckRemindResponse
import com.alvatia.bundle_live.model.LiveNoticeInfoRequest
import com.alvatia.bundle_live.model.LiveNoticeInfoResponse
import com.alvatia.bundle_live.model.LiveNoticeRemindRequest
import com.alvatia.bundle_live.model.LiveNoticeUnRemindRequest
import com.alvatia.bundle_live.model.LiveReplayListRequest
import com.alvatia.bundle_live.model.LiveReplayListResponse
import com.alvatia.bundle_live.utils.LiveUtils
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.bundle_share.model.ShareLiveData
import com.alvatia.bundle_share.model.ShareLiveInfo
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.DateUtils
import com.alvatia.utils.QQUtils

import java.util.Date

class LiveNoticeActivity : BaseActivity() {
    private var TYPE_ITME: Int = 0
    val IM = 1
    val PHONE = 2
    val LOADING_MORE = 1
    val LOAD_FINISH = -1
    val NO_MORE = 2
    /**
     * Replaced with a fresh adapter for page 1 and appended to for later pages by updateUI.
     */
    var mAdpter: ListViewAdpter? = null
    /**
     * shopId, shopName and shopAvatar come from the anchor info in initData; the shop and contact
     * clicks and every replay row read them.
     */
    var shopId: String? = null
    var shopName: String? = null
    var shopAvatar: String? = null
    var mConsultInfo: ConsultInfoReponse.ConsultInfo? = null
    var qqUtils: QQUtils? = null
    /**
     * Stays null until the notice info loads, so a share tap before then does nothing.
     */
    var shareData: ShareLiveData? = null
    /**
     * Created in onCreate before the auto refresh, because the refresh and load-more listeners
     * read and change its pageNum.
     */
    lateinit var request: LiveReplayListRequest
    var anchorId: String? = null
    /**
     * Starts as the intent extra and is overwritten by the notice info; the remind calls convert
     * it with toLong, which throws if it is null or not numeric.
     */
    var liveNoticeId: String? = null
    /**
     * Whether the current user has a reminder set for this notice; updateRemind draws the button
     * from it.
     */
    var remind: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_live_notice)

        qqUtils = QQUtils(this)
        initView()
        anchorId = intent.getStringExtra("anchorId")
        liveNoticeId = intent.getStringExtra("liveNoticeId")
        // The request must exist before autoRefresh below, since the refresh callback resets its
        // page number.
        request = LiveReplayListRequest()
        request.anchorId = (anchorId)
        // initData and the share click parse anchorId as a Long, so the screen closes when it is
        // missing or empty.
        if (TextUtils.isEmpty(anchorId)) {
            finish()
            return
        }
        (findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)).autoRefresh()

    }

    private fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        val ivBg = findViewById<ImageView>(R.id.iv_bg)
        // Gives the header background a height of BaseApplication.WIDTH pixels, the same value
        // used as the anchor avatar's download size.
        ivBg.layoutParams.height = BaseApplication.WIDTH
        (findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Load-more moves to the next page before requesting it; getNoticeList treats any
                // pageNum other than 1 as an append.
                request.pageNum += 1
                getNoticeList()
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                // A pull-to-refresh reloads the header too, and initData resets the page to 1.
                initData()
            }
        })
        // Two columns that scroll vertically; items of different heights are packed in a staggered
        // layout.
        var staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        (findViewById<RecyclerView>(R.id.recyclerView)).layoutManager = (staggeredGridLayoutManager)
        (findViewById<RecyclerView>(R.id.recyclerView)).setHasFixedSize(true);
        (findViewById<RecyclerView>(R.id.recyclerView)).isNestedScrollingEnabled = (true);
        var dividerItemDecoration = object :
                RecyclerView.ItemDecoration() {
            // Every item gets 8dp on the left and right, 18dp below and none above.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = ZbjConvertUtils.dip2px(this@LiveNoticeActivity, 8f)
                outRect.right = ZbjConvertUtils.dip2px(this@LiveNoticeActivity, 8f)
                outRect.bottom = ZbjConvertUtils.dip2px(this@LiveNoticeActivity, 18f)
                outRect.top = ZbjConvertUtils.dip2px(this@LiveNoticeActivity, 0f)
            }
        };
        (findViewById<RecyclerView>(R.id.recyclerView)).addItemDecoration(dividerItemDecoration);

        findViewById<LinearLayout>(R.id.layout_shop).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ToShop", null))
            // Opening the shop needs the anchor's user id, which is only known after the notice
            // info loads.
            if (!TextUtils.isEmpty(shopId)) {
                val bundle = Bundle()
                bundle.putString("user_id", shopId!!)
                ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle)
            }
        }
        findViewById<LinearLayout>(R.id.layout_contact).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("Advisory", null))
            requestQQLoginFirst()
        }
        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ShareNoticeAudience", null))
            if (shareData != null) {
                // anchorId is non-empty here because onCreate finishes otherwise; toLong still
                // throws if it is not numeric.
                ZBJShareUtils.doLiveShare(this, anchorId!!.toLong(), shareData!!, null, null)
            }
        }

    }

    //qq登录
    private fun requestQQLoginFirst() {
        // Returns quietly until the notice info has supplied the shop id.
        if (TextUtils.isEmpty(shopId)) {
            return
        }
        qqUtils!!.requestUserIm(shopId!!, shopName, null)
    }

    /**
     * Hides the grid and shows the empty view; updateUI reverses this when page 1 has items.
     */
    private fun initEmpty() {
        (findViewById<RecyclerView>(R.id.recyclerView)).visibility = View.GONE
        (findViewById<View>(R.id.emptyView)).visibility = View.VISIBLE
    }

    /**
     * Runs on every refresh: a successful header response triggers checkRemind and getNoticeList,
     * while a null body or failure ends the refresh itself and shows the empty view.
     */
    private fun initData() {
        //根据主播id，获取直播预告的标题、封面、开播时间、主播信息和配置的店铺信息等数据
        request.pageNum = 1
        var mInfoRequest = LiveNoticeInfoRequest()
        mInfoRequest.anchorId = anchorId!!.toLong()
        Tina.build().host(Config.LIVE_API_HOST)
                .call(mInfoRequest)
                .callBack(object : TinaSingleCallBack<LiveNoticeInfoResponse>() {
                    override fun onSuccess(response: LiveNoticeInfoResponse?) {
                        // On success the refresh spinner is not stopped here; getNoticeList stops
                        // it when page 1 returns.
                        if (response?.data != null) {
                            ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.iv_bg), response!!.data!!.liveNoticeAvatar, R.drawable.default_ico)
                            findViewById<TextView>(R.id.tvLiveName).text = response.data!!.liveNoticeName
                            ZbjImageCache.getInstance().downloadImage2BySize(findViewById<QMUIRadiusImageView>(R.id.ivLiveUserFace), response.data!!.anchorInfo?.userHeadImg, BaseApplication.WIDTH, BaseApplication.WIDTH, R.drawable.default_face)
                            findViewById<TextView>(R.id.tvLiveUserpName).text = response.data!!.anchorInfo?.userName ?: ""
                            // liveNoticeTime is taken as epoch milliseconds, formatted with
                            // DateUtils.formatLive, and followed by the "开播" suffix.
                            findViewById<TextView>(R.id.tvLiveTime).text = "${DateUtils.formatLive.format(Date(response.data!!.liveNoticeTime!!))}开播"
                            // Must be set before checkRemind, which sends this id to the server.
                            liveNoticeId = response.data!!.liveNoticeId!!.toString()
                            shopId = response.data!!.anchorInfo?.userId
                            shopName = response.data!!.anchorInfo?.userName
                            shopAvatar = response.data!!.anchorInfo?.userHeadImg
                            // Both calls are asynchronous and start back to back; the shop fields
                            // are set first so the replay rows can show the shop name and avatar.
                            checkRemind()
                            getNoticeList()
                            var shareD = ShareLiveData()
                            // The share link is the share host with the anchor id appended
                            // directly.
                            shareD.url = Config.LIVE_SHARE_HOST + anchorId
                            var data = ShareLiveInfo().apply {
                                avatar = response.data!!.anchorInfo?.userHeadImg
                                name = response.data!!.anchorInfo?.userName
                                time = DateUtils.formatLive.format(Date(response.data!!.liveNoticeTime!!))
                                title = "快来观看八戒直播"
                                content = response.data!!.liveNoticeName
                                img = response?.data!!.liveNoticeAvatar
                            }
                            shareD.data = data
                            shareData = shareD
                        } else {
                            (findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)).finishRefresh()
                            initEmpty()
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        (findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)).finishRefresh()
                        initEmpty()
                    }
                })
                .request()


    }


    /**
     * Without a cached user the button only offers login, and a successful login calls this method
     * again so the status is then fetched from the server.
     */
    fun checkRemind() {
        var user = UserCache.getInstance().getUser()
        if (user == null) {
            var qrb = findViewById<QMUIRoundButton>(R.id.qrb_notice);
            qrb.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("RemindMe", null))
                var consultLoginDialog = ConsultLoginDialog(this@LiveNoticeActivity, object : ConsultLoginDialog.OnConsultFastLoginListener {
                    override fun onLoginSuccess() {
                        checkRemind()
                    }
                })
                consultLoginDialog.show()
            }
        } else {
            Tina.build().host(Config.LIVE_API_HOST)
                    .call(LiveNoticeCheckRemindRequest().apply {
                        liveNoticeId = this@LiveNoticeActivity.liveNoticeId!!.toLong()
                    })
                    .callBack(object : TinaSingleCallBack<LiveNoticeCheckRemindResponse>() {
                        override fun onSuccess(response: LiveNoticeCheckRemindResponse?) {
                            // The server's answer becomes the local reminder state before the
                            // button is redrawn.
                            remind = response?.data!!
                            updateRemind()
                        }

                        override fun onFail(exception: TinaException) {
                            // On failure the button is drawn from the current `remind` value,
                            // which is false until a status is known.
                            updateRemind()
                        }
                    })
                    .request()
        }
    }

    /**
     * Rebuilds the button each time: when not reminded it shows "提醒我" in orange and taps call
     * toRemind; when reminded it shows "已预约" in a lighter colour and taps call toUnRemind.
     */
    private fun updateRemind() {
        if (!remind) {
            var qrb = findViewById<QMUIRoundButton>(R.id.qrb_notice);
            qrb.setText("提醒我")
            var remainQrbBackDrawable = QMUIRoundButtonDrawable();
            remainQrbBackDrawable.setBgData(ColorStateList.valueOf(resources.getColor(R.color.orange)));
            var radius = ZbjConvertUtils.dip2px(this@LiveNoticeActivity, 15f).toFloat();
            remainQrbBackDrawable.setIsRadiusAdjustBounds(false);
            // Eight values give an x and y radius for each of the four corners, all 15dp.
            remainQrbBackDrawable.setCornerRadii(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius));
            (findViewById<QMUIRoundButton>(R.id.qrb_notice)).background = remainQrbBackDrawable

            (findViewById<QMUIRoundButton>(R.id.qrb_notice)).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("RemindMe", null))
                toRemind()
            }
        } else {
            var qrb = findViewById<QMUIRoundButton>(R.id.qrb_notice);
            qrb.setText("已预约")
            var remainQrbBackDrawable = QMUIRoundButtonDrawable();
            remainQrbBackDrawable.setBgData(ColorStateList.valueOf(resources.getColor(R.color._ffc9a3)));
            var radius = ZbjConvertUtils.dip2px(this@LiveNoticeActivity, 15f).toFloat();
            remainQrbBackDrawable.setIsRadiusAdjustBounds(false);
            remainQrbBackDrawable.setCornerRadii(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius));
            (findViewById<QMUIRoundButton>(R.id.qrb_notice)).background = remainQrbBackDrawable
            (findViewById<QMUIRoundButton>(R.id.qrb_notice)).setOnClickListener {
                toUnRemind()
            }
        }
    }

    /**
     * Only a successful response flips the state and redraws; on failure the button keeps its
     * current look and action.
     */
    private fun toUnRemind() {
        Tina.build().host(Config.LIVE_API_HOST)
                .call(LiveNoticeUnRemindRequest().apply {
                    liveNoticeId = this@LiveNoticeActivity.liveNoticeId!!.toLong()
                })
                .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    override fun onSuccess(response: ZbjTinaBaseResponse?) {
                        remind = false
                        updateRemind()
                    }

                    override fun onFail(exception: TinaException) {
                    }
                })
                .request()
    }

    /**
     * Mirrors toUnRemind: success sets the state to true and redraws, failure leaves everything as
     * it was.
     */
    private fun toRemind() {
        Tina.build().host(Config.LIVE_API_HOST)
                .call(LiveNoticeRemindRequest().apply {
                    liveNoticeId = this@LiveNoticeActivity.liveNoticeId!!.toLong()
                })
                .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    override fun onSuccess(response: ZbjTinaBaseResponse?) {
                        remind = true
                        updateRemind()
                    }

                    override fun onFail(exception: TinaException) {
                    }
                })
                .request()

    }


    /**
     * Fetches the page held in `request`; page 1 ends the refresh and replaces the grid, later
     * pages end the load-more and append.
     */
    private fun getNoticeList() {

        Tina.build().host(Config.LIVE_API_HOST)
                .call(request)
                .callBack(object : TinaSingleCallBack<LiveReplayListResponse>() {
                    override fun onSuccess(response: LiveReplayListResponse?) {
                        if (response?.data != null && response?.data!!.list != null) {
                            // Page 1 fills or empties the grid and stops the refresh spinner.
                            if (request.pageNum == 1) {
                                (findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)).finishRefresh()
                                val datas: Collection<LiveReplayListResponse.LiveReplay>? = response!!.data!!.list
                                if (datas == null || datas.isEmpty()) {
                                    initEmpty()
                                } else {
                                    updateUI(response.data!!.list!!, false)
                                }
                                // Fewer than 10 rows is taken as the last page; for example 7 rows
                                // turn off load-more, while exactly 10 leave it on.
                                if (response?.data!!.list!!.size < 10) {
                                    (findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)).setNoMoreData(true)
                                }
                                return
                            } else {
                                // A later page with rows is appended; for example a page of 4 rows
                                // is added and the footer then reports no more data.
                                if (!response!!.data!!.list!!.isEmpty()) {
                                    updateUI(response.data!!.list!!, true)
                                }
                                if (response?.data!!.list!!.size < 10) {
                                    (findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)).finishLoadMoreWithNoMoreData()
                                } else {
                                    (findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)).finishLoadMore()

                                }
                                return
                            }
                        } else {
                            // A response without a list counts as empty on page 1 and as the end
                            // of data on later pages.
                            if (request.pageNum == 1) {
                                (findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)).finishRefresh()
                                initEmpty()
                            } else {
                                (findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)).finishLoadMoreWithNoMoreData()
                            }
                        }
                    }

                    // Failures are handled like an empty list: page 1 shows the empty view and
                    // later pages stop loading more.
                    override fun onFail(exception: TinaException) {
                        if (request.pageNum == 1) {
                            (findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)).finishRefresh()
                            initEmpty()
                        } else {
                            (findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)).finishLoadMoreWithNoMoreData()

                        }
                    }
                })
                .request()

    }

    /**
     * `loadmore` false means a new first page: the adapter is replaced and the grid is made
     * visible again in place of the empty view.
     */
    private fun updateUI(datas: List<LiveReplayListResponse.LiveReplay>, loadmore: Boolean) {
        if (loadmore) {
            if (mAdpter == null) {
                mAdpter = ListViewAdpter(datas)
            }
            mAdpter!!.addData(datas)
        } else {
            mAdpter = ListViewAdpter(datas)
            (findViewById<RecyclerView>(R.id.recyclerView)).setAdapter(mAdpter)
            (findViewById<RecyclerView>(R.id.recyclerView)).visibility = View.VISIBLE
            (findViewById<View>(R.id.emptyView)).visibility = View.GONE
        }
    }

    /**
     * An inner class, so each row can read the activity's shopName and shopAvatar.
     */
    inner class ListViewAdpter(data: List<LiveReplayListResponse.LiveReplay>) : BaseQuickAdapter<LiveReplayListResponse.LiveReplay, BaseViewHolder>(R.layout.layout_item_review_live, data) {

        /**
         * Null items are skipped and leave the row's views as they were.
         */
        protected override fun convert(helper: BaseViewHolder, item: LiveReplayListResponse.LiveReplay?) {
            if (item == null) {
                return
            }

            val ivFace = helper.getView<ImageView>(R.id.ivFace)
            val tvTitle = helper.getView<TextView>(com.telnoren.face.R.id.tvTitle)
            val tvShopName = helper.getView<TextView>(R.id.tvShopName)
            val ivUserFace = helper.getView<ImageView>(R.id.ivUserFace)
            val qrb = helper.getView<QMUIRoundButton>(R.id.qrb_date)
            // The square cover size is half of the width left after removing 56dp; for example
            // with a WIDTH of 1080 and 56dp equal to 168px, the cover is (1080 − 168) / 2 = 456px.
            val width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 56f)) / 2
            ivFace.layoutParams.height = width
            ZbjImageCache.getInstance().downloadImage2BySize(ivFace, item.liveAvatar, width, width, R.drawable.default_ico)
            tvTitle.text = item.liveName
            // Every replay row shows the same shop name and avatar, taken from the loaded notice.
            tvShopName.text = shopName
            ZbjImageCache.getInstance().downloadImage(ivUserFace, shopAvatar, R.drawable.default_face)
            // liveTime is shown exactly as the server sends it, without formatting.
            qrb.setText(item.liveTime)

            helper.itemView.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("Replay", null))
                // Opens the replay from its anchor, live and file ids; the `!!` calls throw if any
                // of them is null.
                LiveUtils.viewReplay(mContext, item.anchorId!!.toString(), item.liveId!!.toString(), item.fileId!!)
            }

        }
    }
}
