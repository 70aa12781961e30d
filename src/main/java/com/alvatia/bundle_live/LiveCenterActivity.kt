/*
 * Live-streaming center screen: it loads the user's live identity for an anchor ID passed in the
 * intent, then fills in the profile header, fan count and statistics cards, and binds the
 * management entries by user type and audit state. Control runs from onCreate through initData to
 * the presenter, which calls back onDataLoaded and onStatisticLoaded through
 * LiveCenterPresenter.View. Click listeners are bound twice: first in initView while mUserResponse
 * is still null, so every entry leads to the become-anchor screen, and again in onDataLoaded with
 * the loaded identity. The three statistic tabs share mStatisticType, and today's figures also
 * feed liveTime, which the start-live button checks against the daily duration limit.
 */
package com.alvatia.bundle_live

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.FansListRequest
import com.alvatia.bundle_basic.user.model.FansListResponse
import com.alvatia.bundle_live.activity.LiveAssistantAnchorActivity
import com.alvatia.bundle_live.model.LiveAnchorStatisticResponse
import com.alvatia.bundle_live.model.LiveUserIdentityVO
import com.alvatia.bundle_live.model.LiveUserIdentitysResponse
import com.alvatia.bundle_live.model.QueryAnchorStatisticsResDTO
import com.alvatia.bundle_live.presenter.LiveCenterPresenter
import com.alvatia.bundle_live.utils.LiveDialogUtils
import com.alvatia.bundle_live.utils.LiveUtils
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.utils.ShowUtils.showString

class LiveCenterActivity : BaseActivity(), LiveCenterPresenter.View {
    /**
     * Created in onCreate before initView or initData run, so its first use always finds it set.
     */
    private var mPresenter: LiveCenterPresenter? = null
    /**
     * Last identity response. It stays null until onDataLoaded runs, and while null initClick
     * takes the non-anchor branch.
     */
    private var mUserResponse: LiveUserIdentitysResponse? = null
    /**
     * Starts as the intent extra, then onDataLoaded replaces it with the response's anchorId as
     * text, or null when the response lacks one. Later statistic requests, share links and
     * navigation extras all use the current value.
     */
    private var mAnchorId: String? = null
    /**
     * Comes from sourceLiveTime of the last statistics shown for today (statistic type 1). It
     * stays 0.0 until statistics arrive or when the field is missing, so the duration limit check
     * passes.
     */
    private var liveTime = 0.0
    /**
     * The statistic tab requested last: 1, 2 or 3, matching clicks logged as Nowadays, 7Days and
     * 30Days.
     */
    private var mStatisticType = 1
    /**
     * Same object as mUserResponse.data, read by the header, the share image and the goods-manager
     * extras.
     */
    private var userIdentityVO: LiveUserIdentityVO? = null
    /**
     * Assigned in onCreate and used only from the start-live click handler, which can run only
     * afterwards.
     */
    private lateinit var liveDialogUtils: LiveDialogUtils
    /**
     * Order matters here: the presenter and dialog helper must exist before initView binds
     * listeners and initData fires the first request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_live_center)
        mPresenter = LiveCenterPresenter(this)
        liveDialogUtils = LiveDialogUtils(this)


        initView()
        initData()

    }

    private fun initData() {
        // A missing extra gives null, which is passed on to the presenter as it is.
        mAnchorId = intent.getStringExtra("anchorId")
        mPresenter?.requestUserIdentity(mAnchorId)
    }

    private fun initView() {
        findViewById<ImageView>(R.id.back)
            .apply { setOnClickListener { _: View? -> onBackPressed() } }
        // Only pull-to-refresh is used; loading more is turned off.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply { setEnableLoadMore(false) }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {
            // A refresh resets the tab highlight to today and reloads the identity; onDataLoaded
            // then ends the refresh, resets mStatisticType to 1 and requests today's statistics.
            setOnRefreshListener {
                initTab1()
                initData();
            }
        }
        // Runs while mUserResponse is still null, so this first binding takes the non-anchor
        // branch until onDataLoaded binds again.
        initClick()
    }

    private fun toBeAnchor() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("Into_Anchor", ""))
        var intent = Intent(this, LiveAuthActivity::class.java)
        // Passes the current audit state, which is null if the identity has not loaded yet.
        intent.putExtra("auditState", mUserResponse?.data?.auditState);
        startActivity(intent)
    }

    /**
     * Styles the today tab as selected: dark bold text and a visible underline for tab 1, grey
     * regular text and hidden underlines for tabs 2 and 3. It only styles and requests no data.
     */
    private fun initTab1() {
        findViewById<TextView>(R.id.tv_tb1).apply {
            setTextColor(resources.getColor(R.color._333333))
            paint.isFakeBoldText = true
        }
        findViewById<TextView>(R.id.tv_tb2).apply {
            setTextColor(resources.getColor(R.color._666666))
            paint.isFakeBoldText = false
        }
        findViewById<TextView>(R.id.tv_tb3).apply {
            setTextColor(resources.getColor(R.color._666666))
            paint.isFakeBoldText = false
        }
        findViewById<View>(R.id.line_tab1).apply { visibility = View.VISIBLE }
        findViewById<View>(R.id.line_tab2).apply { visibility = View.INVISIBLE }
        findViewById<View>(R.id.line_tab3).apply { visibility = View.INVISIBLE }

    }

    /**
     * Bound only for approved anchors and assistants. Each tab applies the same selected styling
     * to its own index, shows loading, records its type and requests that statistic;
     * onStatisticLoaded hides the loading.
     */
    private fun initTab() {
        findViewById<LinearLayout>(R.id.ll_tb1).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("Nowadays", ""))
            initTab1()
            showLoading()
            mStatisticType = 1
            mPresenter?.requestAnchorStatistic(1, mAnchorId)

        }
        findViewById<LinearLayout>(R.id.ll_tb2).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("7Days", ""))
            findViewById<TextView>(R.id.tv_tb2).apply {
                setTextColor(resources.getColor(R.color._333333))
                paint.isFakeBoldText = true
            }
            findViewById<TextView>(R.id.tv_tb1).apply {
                setTextColor(resources.getColor(R.color._666666))
                paint.isFakeBoldText = false
            }
            findViewById<TextView>(R.id.tv_tb3).apply {
                setTextColor(resources.getColor(R.color._666666))
                paint.isFakeBoldText = false
            }
            findViewById<View>(R.id.line_tab2).apply { visibility = View.VISIBLE }
            findViewById<View>(R.id.line_tab1).apply { visibility = View.INVISIBLE }
            findViewById<View>(R.id.line_tab3).apply { visibility = View.INVISIBLE }
            showLoading()
            mStatisticType = 2
            mPresenter?.requestAnchorStatistic(2, mAnchorId)
        }
        findViewById<LinearLayout>(R.id.ll_tb3).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("30Days", ""))
            findViewById<TextView>(R.id.tv_tb3).apply {
                setTextColor(resources.getColor(R.color._333333))
                paint.isFakeBoldText = true
            }
            findViewById<TextView>(R.id.tv_tb2).apply {
                setTextColor(resources.getColor(R.color._666666))
                paint.isFakeBoldText = false
            }
            findViewById<TextView>(R.id.tv_tb1).apply {
                setTextColor(resources.getColor(R.color._666666))
                paint.isFakeBoldText = false
            }
            findViewById<View>(R.id.line_tab3).apply { visibility = View.VISIBLE }
            findViewById<View>(R.id.line_tab2).apply { visibility = View.INVISIBLE }
            findViewById<View>(R.id.line_tab1).apply { visibility = View.INVISIBLE }
            showLoading()
            mStatisticType = 3
            mPresenter?.requestAnchorStatistic(3, mAnchorId)
        }
    }

    private fun shareLive() {
        // A repeated tap in quick succession is ignored, so the share sheet does not open twice.
        if (CommonUtils.isFastClick()) {
            return
        }
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("Share", ""))
        // The share link is the share host followed by the current anchor ID; the head image may
        // be null.
        ZBJShareUtils.doLiveShare(
            this, "快来观看八戒直播", "我要开播了，欢迎围观~",
            userIdentityVO?.userHeadImg, Config.LIVE_SHARE_HOST + mAnchorId, null, null
        )
    }

    //主播以及主播助理
    private fun initClick() {
        // Full access needs userType 2 or 3 together with auditState 1; any other value, a null
        // response included, falls to the else branch. Each setOnClickListener replaces the
        // previous listener, so a second call after loading swaps every binding.
        if ((mUserResponse?.data?.userType == 3 || mUserResponse?.data?.userType == 2) &&
            mUserResponse?.data?.auditState == 1
        ) {
            findViewById<ImageView>(R.id.img_share).apply {
                setOnClickListener {
                    shareLive()
                }
            }
            findViewById<LinearLayout>(R.id.layout_rule).apply {
                setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("AuthorityManagement", ""))
                    val intent = Intent(this@LiveCenterActivity, LiveRuleActivity::class.java)
                    intent.putExtra("anchorId", mAnchorId)
                    startActivity(intent)
                }
            }
            findViewById<LinearLayout>(R.id.layout_goods).apply {
                setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("CommodityManagement", ""))
                    val intent =
                        Intent(this@LiveCenterActivity, LiveGoodsManagerActivity::class.java)
                    intent.putExtra("anchorId", mAnchorId)
                    intent.putExtra("anchorUserId", userIdentityVO?.userId)
                    intent.putExtra("userType", userIdentityVO?.userType)
                    startActivity(intent)
                }
            }
            findViewById<LinearLayout>(R.id.layout_room).apply {
                setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("StudioManagement", ""))
                    val intent =
                        Intent(
                            this@LiveCenterActivity,
                            LiveRoomManagerActivity::class.java
                        )
                    intent.putExtra("anchorId", mAnchorId)
                    startActivity(intent)
                }
            }
            findViewById<LinearLayout>(R.id.layout_notice).apply {
                setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("ToReleaseNotice", ""))
                    val intent =
                        Intent(
                            this@LiveCenterActivity,
                            LivePubNoticeActivity::class.java
                        )
                    // Assistants (userType 3) get the assistant flag, and anchors go without it.
                    if (mUserResponse?.data?.userType == 3) {
                        intent.putExtra("assistant", true)
                    }
                    intent.putExtra("anchorId", mAnchorId)
                    startActivity(intent)
                }
            }
            findViewById<LinearLayout>(R.id.layout_xieyi).apply {
                setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("AnchorProtocol", ""))
                    val bundle = Bundle()
                    bundle.putString("url", Settings.getLiveXieyiUrl())
                    // The protocol page opens in the container's web bundle with the URL from
                    // Settings.
                    ZbjContainer.getInstance().goBundle(this@LiveCenterActivity, "web", bundle)
                }
            }
            findViewById<LinearLayout>(R.id.layout_oper).apply {
                setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("LiveOper", ""))
                    val bundle = Bundle()
                    bundle.putString("url", Config.LIVE_OPER_URL)
                    ZbjContainer.getInstance().goBundle(this@LiveCenterActivity, "web", bundle)
                }
            }

            findViewById<ImageView>(R.id.img_start_live).apply {
                setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("Go_Broadcast", ""))
                    // Inside this branch userType is 2 or 3, so assistants go to view the anchor's
                    // room, and only anchors pass through the limit and ban checks before opening
                    // a live.
                    if (mUserResponse?.data?.userType == null || mUserResponse?.data?.userType != 2) {

                        LiveUtils.viewLive(this@LiveCenterActivity, mAnchorId, true)
                    } else {
                        // A liveDuration of zero or less skips the limit. Otherwise liveDuration
                        // times 60 is compared with liveTime: for liveDuration 120 the threshold
                        // is 7200, so a liveTime of 7300 shows the limit dialog while 7200 still
                        // passes.
                        if (mUserResponse?.data?.liveDuration!! > 0) {
                            if (mUserResponse?.data?.liveDuration!! * 60 < liveTime) {
                                liveDialogUtils.showDialog("你今天的直播时长已到上限，明天再来吧。","确定",null)
                                return@setOnClickListener
                            }
                        }
                        // liveState 3 blocks starting and shows the banned dialog.
                        if (mUserResponse?.data?.liveState == 3) {
                            liveDialogUtils.showDialog("你的账号已被禁播，你已无权开播。","确定",null)
                            return@setOnClickListener
                        }
                        LiveUtils.openLive(this@LiveCenterActivity);

                    }

                }
            }
            // Tab listeners are set here only in the full-access branch; the else branch binds the
            // same tabs to toBeAnchor.
            initTab()
        } else {
            // For everyone else, share only shows a toast, and every other entry and each tab
            // leads to toBeAnchor.
            findViewById<ImageView>(R.id.img_share).apply {
                setOnClickListener {
                    ZbjToast.show(this@LiveCenterActivity, "请先成为主播")
                }
            }
            findViewById<LinearLayout>(R.id.layout_rule).apply {
                setOnClickListener {
                    toBeAnchor()
                }
            }
            findViewById<LinearLayout>(R.id.layout_goods).apply {
                setOnClickListener {
                    toBeAnchor()
                }
            }
            findViewById<LinearLayout>(R.id.layout_room).apply {
                setOnClickListener {
                    toBeAnchor()
                }
            }

            findViewById<LinearLayout>(R.id.layout_notice).apply {
                setOnClickListener {
                    toBeAnchor()
                }
            }

            findViewById<LinearLayout>(R.id.layout_xieyi).apply {
                setOnClickListener {
                    toBeAnchor()
                }
            }

            findViewById<LinearLayout>(R.id.layout_oper).apply {
                setOnClickListener {
                    toBeAnchor()
                }
            }

            findViewById<ImageView>(R.id.img_start_live).apply {
                setOnClickListener {
                    toBeAnchor()
                }
            }
            findViewById<LinearLayout>(R.id.ll_tb1).apply {
                setOnClickListener {
                    toBeAnchor()
                }
            }
            findViewById<LinearLayout>(R.id.ll_tb2).apply {
                setOnClickListener {
                    toBeAnchor()
                }
            }
            findViewById<LinearLayout>(R.id.ll_tb3).apply {
                setOnClickListener {
                    toBeAnchor()
                }
            }
        }

        // 主播助理
        findViewById<LinearLayout>(R.id.layout_my_anchor).apply {
            // Bound outside both branches, so My Anchor opens for every user type.
            setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("MyAnchor", ""))
                val intent =
                    Intent(this@LiveCenterActivity, LiveAssistantAnchorActivity::class.java)
                intent.putExtra("anchorId", mAnchorId)
                startActivity(intent)
            }
        }
    }


    /**
     * Also runs for a null response; then the identity fields become null and the UI takes the
     * non-anchor path.
     */
    override fun onDataLoaded(response: LiveUserIdentitysResponse?) {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        mUserResponse = response
        userIdentityVO = response?.data
        // Replaces the intent value before the statistic request, so every later request uses the
        // anchor ID from the response.
        mAnchorId = response?.data?.anchorId?.toString()
        mStatisticType = 1
        mPresenter?.requestAnchorStatistic(1, mAnchorId)
        // Binds all listeners again now that mUserResponse is set.
        initClick()
        ZbjImageCache.getInstance().downloadImage(
            findViewById<QMUIRadiusImageView>(R.id.civ_face), userIdentityVO?.userHeadImg, R.drawable.default_face
        )
        findViewById<TextView>(R.id.tv_name).apply {
            text = showString(userIdentityVO?.userName)
        }
        // The anchor ID line shows only for a positive ID; zero, negative or null hide it.
        userIdentityVO?.anchorId?.let {
            if (it > 0) {
                findViewById<TextView>(R.id.tv_live_user_id).apply {
                    text = "主播ID：${showString(it.toString())}"
                }
            } else {
                findViewById<TextView>(R.id.tv_live_user_id).apply {
                    visibility = View.GONE
                }
            }
        } ?: run {
            findViewById<TextView>(R.id.tv_live_user_id).apply {
                visibility = View.GONE
            }
        }
        // The fan count comes from a separate request; missing data and a failure both show zero.
        Tina.build().call(FansListRequest())
            .callBack(object : TinaSingleCallBack<FansListResponse?>() {
                override fun onSuccess(fansListResponse: FansListResponse?) {
                    val data = fansListResponse?.data
                    if (data != null) {
                        findViewById<TextView>(R.id.tv_live_user_fans).apply {
                            text = "粉丝量：${data.total}"
                        }
                    } else {
                        findViewById<TextView>(R.id.tv_live_user_fans).apply {
                            text = "粉丝量：0"
                        }
                    }
                }

                override fun onFail(e: TinaException) {
                    findViewById<TextView>(R.id.tv_live_user_fans).apply {
                        text = "粉丝量：0"
                    }
                }
            }).request()
        // Type 2 needs auditState 1 to show the protocol entry and the start icon; type 3 hides
        // the protocol and shows the enter-room icon; any other type gets the become-anchor look.
        when (userIdentityVO?.userType) {
            2 -> {
                //主播
                if (userIdentityVO?.auditState != 1) {
                    showToBeAnchor()
                } else {
                    findViewById<LinearLayout>(R.id.layout_xieyi).apply {
                        visibility = View.VISIBLE
                    }
                    findViewById<TextView>(R.id.tv_xieyi_label).apply {
                        visibility = View.VISIBLE
                    }
                    findViewById<ImageView>(R.id.img_start_live).apply {
                        setImageResource(R.drawable.bt_live_start)
                    }
                }
            }
            3 -> {
                //主播助理
                findViewById<LinearLayout>(R.id.layout_xieyi).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.tv_xieyi_label).apply {
                    visibility = View.GONE
                }
                findViewById<ImageView>(R.id.img_start_live).apply {
                    setImageResource(R.drawable.icon_into_room)
                }
            }
            else -> {
                //非主播
                showToBeAnchor()
            }
        }
        // Today's statistics from the identity response show at once, and with mStatisticType just
        // set to 1 they also set liveTime; the separate statistic request may overwrite them
        // later.
        val dto = response?.data?.todayStatis
        setStaticData(dto)
    }

    private fun showToBeAnchor() {
        findViewById<LinearLayout>(R.id.layout_xieyi).apply {
            visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_xieyi_label).apply {
            visibility = View.GONE
        }
        findViewById<ImageView>(R.id.img_start_live).apply {
            setImageResource(R.drawable.icon_be_to_achor)
        }
    }


    override fun onStatisticLoaded(response: LiveAnchorStatisticResponse?) {
        // Loading is hidden first, so a null response does not leave it spinning; null data leaves
        // the previous figures on screen.
        hideLoading()
        if (response?.data == null) return;
        setStaticData(response?.data)
    }

    /**
     * Null data changes nothing. Each card shows its processed value or "--", and its unit or an
     * empty string.
     */
    private fun setStaticData(data: QueryAnchorStatisticsResDTO?) {
        if (data == null) return
        findViewById<TextView>(R.id.tv_newfans).apply {
            text = showString(data.liveTimeDetail?.processLiveTime, "--");
        }
        findViewById<TextView>(R.id.tv_vister).apply {
            text = showString(data.viewerNumDetail?.processViewerNum, "--");
        }
        findViewById<TextView>(R.id.tv_orders).apply {
            text = showString(data.orderNumDetail?.processOrderNum, "--");
        }
        findViewById<TextView>(R.id.tv_amount).apply {
            text = showString(data.orderAmountDetail?.processOrderAmount, "--");
        }
        findViewById<TextView>(R.id.tv_newfans_unit).apply {
            text = showString(data.liveTimeDetail?.unit, "");
        }
        findViewById<TextView>(R.id.tv_vister_unit).apply {
            text = showString(data.viewerNumDetail?.unit, "");
        }
        findViewById<TextView>(R.id.tv_orders_unit).apply {
            text = showString(data.orderNumDetail?.unit, "");
        }
        findViewById<TextView>(R.id.tv_amount_unit).apply {
            text = showString(data.orderAmountDetail?.unit, "");
        }
        // Only today's figures update liveTime, so switching to the 7- or 30-day tab keeps today's
        // duration for the start-live check.
        if (mStatisticType == 1) {
            liveTime =data.liveTimeDetail?.sourceLiveTime ?:0.0
        }
    }


}
