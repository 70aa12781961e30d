/*
 * Plays a live stream full screen and layers chat, likes, goods, notices and follow prompts over
 * it. onCreate reads the anchor and stream details from the Intent, then plays the URL through a
 * TXLivePlayer into the video view. When the Intent's state marks the room as unplayable, onCreate
 * skips playback and asks the presenter for a status page instead. The presenter and a LiveLooper,
 * started on the player's begin event, deliver room info, chat, like counts, goods and user
 * actions through the overridden callbacks. These callbacks update views and post timed hide or
 * repeat runnables on mHandler. stopPlay reports the exit once and stops playback, and onDestroy
 * releases the player and clears pending mHandler callbacks.
 */
package com.alvatia.bundle_live.liveplayer

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.support.v4.app.ActivityCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_basic.user.favority.respose.AddFavorityResponse
import com.alvatia.bundle_live.LiveCenterActivity
import com.alvatia.bundle_live.like.TCHeartLayout
import com.alvatia.bundle_live.model.ChatTemplateResponse
import com.alvatia.bundle_live.model.CommodityVO
import com.alvatia.bundle_live.model.GetPraiseAndBuyResponse
import com.alvatia.bundle_live.model.LiveChatRequest
import com.alvatia.bundle_live.model.LiveGetChatListResponse
import com.alvatia.bundle_live.model.LiveGoodListRequest
import com.alvatia.bundle_live.model.LiveGoodListResponse
import com.alvatia.bundle_live.model.LiveNoticeInfoResponse
import com.alvatia.bundle_live.model.LiveReplayListResponse
import com.alvatia.bundle_live.model.LiveRoomInfoRequest
import com.alvatia.bundle_live.model.LiveRoomInfoResponse
import com.alvatia.bundle_live.msg.TCChatEntity
import com.alvatia.bundle_live.msg.TCChatMsgListAdapter
import com.alvatia.bundle_live.msg.TCSimpleUserInfo
import com.alvatia.bundle_live.presenter.LivePlayerPresenter
import com.alvatia.bundle_live.utils.ILiveLooperListener
import com.alvatia.bundle_live.utils.LiveCache
import com.alvatia.bundle_live.utils.LiveLooper
import com.alvatia.bundle_live.utils.LiveUtils
import com.alvatia.bundle_live.view.ChatTemplateView
import com.alvatia.bundle_live.view.LiveAttentionDialog
import com.alvatia.bundle_live.view.LiveCommentDialog
import com.alvatia.bundle_live.view.LivePubServiceDialog
import com.alvatia.bundle_live.view.LiveServiceDialog
import com.alvatia.bundle_live.view.LiveStatusView
import com.alvatia.widget.MarqueeTextView
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.utils.StatusBarHelper

import java.text.SimpleDateFormat

class LivePlayerActivity : BaseActivity(), ITXLivePlayListener, LivePlayerPresenter.View, ILiveLooperListener {

    /**
     * Passed unchanged as the second argument of TXLivePlayer.startPlay in startPlay; nothing in
     * this class changes it.
     */
    private var mPlayType: Int = 1  // 播放类型
    /** The activity's handler, for the listeners and runnables beside it. */
    internal val liveHandler: android.os.Handler get() = mHandler

    /** Whether the device plays over Wi-Fi now (otherwise the viewer is warned about data use). */
    private fun openWifi(): Boolean = com.telnoren.platform.utils.VerifyNetWorkStatus.isWifiConnected(this)

    /**
     * Kept as a string and parsed with ZbjStringUtils.parseLong whenever a request, report or
     * looper start needs it. It also forms the room label "ID:<anchorId>" and the share URL.
     */
    var anchorId: String? = null
    /**
     * Parsed from the "liveId" extra in onCreate and replaced by reLive when a restarted stream
     * brings a new id. Requests, reports and the looper need it non-null. Its string form keys the
     * visit record written in onDestroy and read by initView and onChatTmeplateLoaded.
     */
    var liveId: Long? = null
    private var anchorName: String? = null

    /**
     * Filled from the Intent. When it is empty, onLiveInfoUpdate takes the room info avatar and
     * reloads the header image. share() passes it as the share image.
     */
    var anchorAvatar: String = ""
    /**
     * Target of the follow request from the header button set in initStatusView, and of the status
     * event sent in onAttetionAdded. The button listener installed later by initView uses
     * roomInfoData's anchor user id instead.
     */
    var anchorUserId: String = ""
    /**
     * Latest room info stored by onLiveInfoUpdate. It is null until the first update, so the
     * follow button listener set in initView ignores clicks before then.
     */
    private var roomInfoData: LiveRoomInfoResponse.Data? = null
    /**
     * Read from the "role" extra, default 1. Value 3 switches many paths: order statistics and the
     * elapsed timer, the publishing hint on et_msg, the option sheet instead of direct share,
     * LivePubServiceDialog, and no chat templates. getGoodsCount treats 2 and 3 alike.
     */
    var role: Int = 1
    private var mLivePlayer: TXLivePlayer? = null
    private val mHWDecode = true

    private var mChatMsgListAdapter: TCChatMsgListAdapter? = null
    /**
     * Backing list of the chat ListView adapter. notifyMsg changes it only inside an
     * mHandler.post, together with the adapter notification.
     */
    private val mArrayListChatEntity = ArrayList<TCChatEntity>()

    private var mPresenter: LivePlayerPresenter? = null
    /**
     * Latch for bindAttetionData: the first room info that reaches it decides the follow button
     * state and the delayed popup, and later ones are ignored.
     */
    private var hasShowAttentionAuto: Boolean = false
    private var liveAttentionDialog: LiveAttentionDialog? = null
    var liveLooper: LiveLooper? = null

    var mCommentDialog: LiveCommentDialog? = null

    private var mStartPlayTS: Long = 0 // 开始播放时间戳，用于统计视频加载时间

    /**
     * Starts at 0, which matches no strategy constant, so the first setCacheStrategy call always
     * applies its settings.
     */
    private var mCacheStrategy = 0      // 直播缓存策略，推荐设置3

    private var mCurrentRenderMode: Int = 0
    private var mCurrentRenderRotation: Int = 0

    var shareUrl: String = ""  // 分享地址

    /**
     * Raised by local taps and overwritten by onLiveZanUpdate, which ignores server counts below
     * it.
     */
    var totalLikeCount: Long = 0L  // 收到的总点赞数（用于动画显示）
    /**
     * Taps not yet reported. likeHandle sends them every 10 seconds and resets the count to 0.
     */
    var likeCount: Int = 0  // 发送的点赞数
    /**
     * Whole seconds counted by the timer since startTimer began it.
     */
    var coastTime: Long = 0
    /**
     * Seconds between the live start time and the current time, taken when the timer was first
     * started. A value of 0 tells onLiveInfoUpdate that the timer has not been set up yet.
     */
    private var diffTime: Long = 0
    /**
     * Makes stopPlay send the exit report once. stopPlay runs on back press, on end or disconnect
     * events, and on room state changes.
     */
    private var exitReported = false


    /**
     * Queue of user action entries that showDo shows one at a time. onUserDoUpdate appends a batch
     * only while fewer than 100 are waiting, so a batch arriving at 99 can still push the queue
     * past 100.
     */
    var doList: MutableList<GetPraiseAndBuyResponse.PayInfoVo> = ArrayList()

    /**
     * Order matters here. The presenter exists before any status request, and initStatusView fills
     * the header even for an unplayable room. mPlayConfig and liveLooper are created before
     * initView because setCacheStrategy and the play events use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        StatusBarHelper.immersiveStatusBar(this, 0f)

        setContentView(R.layout.activity_play)
        mPresenter = LivePlayerPresenter(this)

        mCurrentRenderMode = TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN
        mCurrentRenderRotation = TXLiveConstants.RENDER_ROTATION_PORTRAIT

        // The default 0 continues to normal playback.
        val vodState = intent.getIntExtra("state", 0)

        anchorId = intent.getStringExtra("anchorId")
        anchorName = intent.getStringExtra("anchorName")
        anchorAvatar = intent.getStringExtra("anchorAvatar")
        anchorUserId = intent.getStringExtra("anchorUserId")
        follow = intent.getBooleanExtra("follow", false)
        role = intent.getIntExtra("role", 1)

        liveId = ZbjStringUtils.parseLong(intent.getStringExtra("liveId"))
        val url = intent.getStringExtra("url")

        initStatusView()
        // State 1 or 2 returns early without creating the player or looper. State 1 requests
        // status page type 1 and state 2 requests type 3.
        if (vodState == 1) {
            showErrorView(1)
            // Only the exit button is wired on this path, since initView is never reached.
            findViewById<ImageView>(R.id.iv_exit).setOnClickListener { onBackPressed() }
            return
        } else if (vodState == 2) {
            showErrorView(3)
            findViewById<ImageView>(R.id.iv_exit).setOnClickListener { onBackPressed() }
            return
        }

        if (role == 3) {
            ZbjClickManager.getInstance().changePageView("Studioassistant", null)
        }

        // The share link is the share host followed by the raw anchor id string.
        shareUrl = Config.LIVE_SHARE_HOST + anchorId
        // Both ids are stored in LiveCache, which onDestroy clears.
        LiveCache.getInstance(this).put(LiveCache.ANCHOR_ID, anchorId)
        LiveCache.getInstance(this).put(LiveCache.LIVE_ID, liveId.toString())

        mPlayConfig = TXLivePlayConfig()
        liveLooper = LiveLooper()
        // The activity receives the looper's updates. The looper is started in onPlayEvent on the
        // player's begin event.
        liveLooper!!.listener = this

        initAttetionChat()
        initView()
        startPlay(url)

        // 上报进入直播间
        val anchorId = ZbjStringUtils.parseLong(this.anchorId)
        // Entry is reported with the parsed anchor id, and liveId must be non-null by this point.
        val liveId = liveId!!
        LiveUtils.liveStart(anchorId, liveId)
    }

    /**
     * Sets up the follow dialog and chat template callbacks before initView runs. For role 3 it
     * hides the template and never requests template data, so onChatTmeplateLoaded follows only
     * for other roles.
     */
    private fun initAttetionChat() {
        liveAttentionDialog = LiveAttentionDialog(this)

        liveAttentionDialog?.operListener = (object : LiveAttentionDialog.OperListener {
            // Follow success from the dialog hides the prompt and the button. It then sends the
            // relationship update, using the anchor user id from roomInfoData, and a follow notice
            // for the current liveId.
            override fun onAttetionAdded(response: AddFavorityResponse?) {
                showAttention(false)
                findViewById<QMUIRoundButton>(R.id.qrb_attention).visibility = View.GONE//关注成功不再显示

                mPresenter?.sendUpdateStatusEvent(response?.data?.relationship, roomInfoData!!.liveBaseInfo!!.anchorUserId!!, response?.data?.favouriteId)
                mPresenter?.addFollowNotice(liveId!!) // 关注通知
            }

            override fun onAttetionAddFail(msg: String?) {
                if (!TextUtils.isEmpty(msg)) {
                    ZbjToast.show(this@LivePlayerActivity, msg)
                }
            }
        })

        // Tapping a template sends its text as a chat message through sendMsg.
        findViewById<ChatTemplateView>(R.id.chat_template_view).operListener = (object : ChatTemplateView.OperListener {
            override fun onItemClick(content: String?) {
                if (content != null) {
                    sendMsg(content)
                }
            }
        })

        if (role == 3) { // 直播间

            findViewById<ChatTemplateView>(R.id.chat_template_view).visibility = View.GONE
        } else {
            mPresenter?.requestChatData()// 直播话术模版
        }


    }


    /**
     * Runs at most once per activity. Example: room info with follow false, for a viewer who is
     * not the anchor, shows the button and schedules the dialog 10 seconds later. Follow true, or
     * matching user ids, only hides the button.
     */
    private fun bindAttetionData(data: LiveRoomInfoResponse.Data?) {
        if (hasShowAttentionAuto) {
            return
        }

        hasShowAttentionAuto = true

        liveAttentionDialog?.bindData(data)

        // 展示关注弹出框
        val user = UserCache.getInstance()
        // 当前用户是主播
        val isAnchor: Boolean = if (user.getUserId() != null && user.getUserId() == data?.liveBaseInfo?.anchorUserId) {
            true
        } else {
            false
        }
        // 已关注不展示关注提示
        if (data?.liveBaseInfo?.follow == true) {
            findViewById<QMUIRoundButton>(R.id.qrb_attention).visibility = View.GONE
        } else if (isAnchor) {
            findViewById<QMUIRoundButton>(R.id.qrb_attention).visibility = View.GONE
        } else {
            findViewById<QMUIRoundButton>(R.id.qrb_attention).visibility = View.VISIBLE
            // The delayed popup is dropped with the rest of mHandler's callbacks in onDestroy.
            // showAttention(true) also skips it if the activity is finishing.
            mHandler.postDelayed({ showAttention(true) }, 10000)
        }
    }

    /**
     * true shows the dialog unless the activity is finishing or the dialog is already showing, and
     * false dismisses it. Callers are the delayed popup, the header tap and the dialog-side follow
     * success.
     */
    internal fun showAttention(isAutoShow: Boolean) {
        if (isAutoShow) {
            if (!this.isFinishing) {
                if (liveAttentionDialog != null && !liveAttentionDialog!!.isShowing) {
                    liveAttentionDialog?.show()
                }
            }
        } else {
            liveAttentionDialog?.dismiss()
        }
    }

    /**
     * Called from the status view's retry. It reloads room info by anchor id and acts only when
     * both an FLV origin stream and a live id are present. State 2 takes the new live id and
     * starts playback through startPlay, states 1 and 3 request status page types 2 and 3, and
     * other states do nothing.
     */
    private fun reLive() {
        val liveRoomInfoRequest = LiveRoomInfoRequest()
        liveRoomInfoRequest.anchorId = ZbjStringUtils.parseLong(anchorId)
        Tina.build().host(Config.LIVE_API_HOST).call(liveRoomInfoRequest)
            .callBack(object : TinaSingleCallBack<LiveRoomInfoResponse>() {
                override fun onSuccess(res: LiveRoomInfoResponse?) {

                    val data = res?.data
                    if (data?.livePullStreamInfo?.flvOriginStream != null && data.liveBaseInfo?.liveId != null) {
                        bindAttetionData(data)

                        when (data.liveBaseInfo!!.liveState) {
                            2 -> {
                                findViewById<TextView>(R.id.tv_room).text = "ID:$anchorId"

                                liveId = ZbjStringUtils.parseLong(data.liveBaseInfo!!.liveId)
                                val liveUrl = data.livePullStreamInfo!!.flvOriginStream!!
                                startPlay(liveUrl)
                            }
                            1 -> showErrorView(2)
                            3 -> showErrorView(3)
                        }
                    }
                }

                // A failure shows its message only when there is one.
                override fun onFail(error: TinaException) {
                    if (!TextUtils.isEmpty(error.errorMsg)) {
                        ZbjToast.show(this@LivePlayerActivity, error.errorMsg)
                    }
                }
            }).request()
    }

    /**
     * Creates the player if needed, applies the auto cache strategy, wires the controls and chat
     * list, then starts the 10 second like report loop. mPlayConfig must already exist, because
     * setCacheStrategy writes to it and to the player.
     */
    private fun initView() {

        findViewById<TextView>(R.id.tv_room).text = "ID:$anchorId"
        if (mLivePlayer == null) {
            mLivePlayer = TXLivePlayer(this)
        }
        val videoView = findViewById<TXCloudVideoView>(R.id.video_view)
        videoView.showLog(false)
        setCacheStrategy(CACHE_STRATEGY_AUTO)// 默认模式自动

        checkPublishPermission()// 权限
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        findViewById<ImageView>(R.id.iv_exit).setOnClickListener {
            // While a notice is showing, the first exit tap only closes the notice and cancels its
            // hide timer; the next tap leaves.
            if (findViewById<RelativeLayout>(R.id.layout_notice).visibility == View.VISIBLE) {
                findViewById<RelativeLayout>(R.id.layout_notice).visibility = View.GONE
                mHandler.removeCallbacks(noticeHide)
                return@setOnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("OffStudio", null))
            onBackPressed()
        }

        findViewById<RelativeLayout>(R.id.iv_shop).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ServiceCabinet", null))
            // Role 3 opens the publisher goods dialog, and every other role opens the viewer
            // dialog.
            if (role == 3) {
                showPubShop()
            } else {
                showShop()
            }
        }

        if (role == 3) {
            findViewById<LinearLayout>(R.id.layout_score).visibility = View.VISIBLE
            findViewById<QMUIRoundButton>(R.id.et_msg).text = "发布直播间公告"
        } else {

            findViewById<ImageView>(R.id.iv_more).setImageResource(R.drawable.icon_live_review_share)// 替换分享按钮

            // The hint depends on the visit record written in onDestroy. A returning viewer of
            // this liveId sees the plain prompt, and a first-time viewer sees the greeting.
            if (Settings.hasVistRecord(liveId.toString())) {
                findViewById<QMUIRoundButton>(R.id.et_msg).text = "想对主播说什么"
            } else {
                findViewById<QMUIRoundButton>(R.id.et_msg).text = "打个招呼吧 \uD83D\uDC46"
            }
        }

        // 右上角更多按钮
        findViewById<ImageView>(R.id.iv_more).setOnClickListener {
            // For role 3 this button opens the option sheet. For other roles its image was swapped
            // above and it shares directly.
            if (role == 3) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("More", null))
                showOption()
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("Share", null))
                share()
            }
        }

        // 点赞按钮
        findViewById<LinearLayout>(R.id.iv_like).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("like", null))
            findViewById<TCHeartLayout>(R.id.heart_layout).addFavor()

            // 发送点赞数
            likeCount++
            totalLikeCount++

            if (totalLikeCount < 10000) {// 数据大数据不展示
                findViewById<QMUIRoundButton>(R.id.qrb_zan_count).text = totalLikeCount.toString()
            }
        }

        // 显示键盘
        findViewById<QMUIRoundButton>(R.id.et_msg).setOnClickListener(CommentClickListener(this))

        // 点击视频
        findViewById<RelativeLayout>(R.id.root).setOnClickListener {
            // Toggles the overlay only while the player reports that it is playing.
            if (mLivePlayer!!.isPlaying) {
                if (findViewById<View>(R.id.layout_push).visibility == View.VISIBLE) {
                    findViewById<View>(R.id.layout_push).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.layout_push).visibility = View.VISIBLE
                }
            }
        }

        // 关注
        findViewById<QMUIRoundButton>(R.id.qrb_attention).setOnClickListener {
            // This listener replaces the one set in initStatusView. It returns early until
            // onLiveInfoUpdate has stored room info, and a logged-out user is sent to login
            // instead of following.
            val user = roomInfoData?.liveBaseInfo?.anchorUserId ?: return@setOnClickListener
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("Attention", ""))
            val zbjuser = UserCache.getInstance()
            if (zbjuser.getUser() == null) { // 尚未登录，调登录
                LoginMgr().login(this)
            } else {
                mPresenter?.addFavority(FavorityModel.TYPE_USER, user, "fav")
            }
        }

        // 消息列表
        mChatMsgListAdapter = TCChatMsgListAdapter(this, findViewById<ListView>(R.id.lv_msg), mArrayListChatEntity, if (role == 3) {
            anchorId
        } else {
            null
        })
        findViewById<ListView>(R.id.lv_msg).adapter = mChatMsgListAdapter

        initDanmu()
        // Starts the like report chain described at likeHandle.
        looperLike()

        // Tapping the header shows the follow dialog, with the same checks as the automatic popup.
        this.findViewById<QMUIRoundRelativeLayout>(R.id.qrl_head).setOnClickListener {
            showAttention(true)
        }
    }

    /**
     * Fills the header from the Intent extras and wires the first follow button and the status
     * view callbacks. It runs before the early return in onCreate, so the unplayable path gets
     * them too.
     */
    private fun initStatusView() {

        findViewById<TextView>(R.id.tv_room).text = "ID:$anchorId"
        findViewById<TextView>(R.id.tv_name).text = anchorName
        ZbjImageCache.getInstance().downloadImage(findViewById<QMUIRadiusImageView>(R.id.qriv_face), anchorAvatar, R.drawable.default_face)

        // Initial visibility comes from the "follow" extra; bindAttetionData later sets it again
        // from room info.
        findViewById<QMUIRoundButton>(R.id.qrb_attention).visibility = if (follow) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // 关注
        findViewById<QMUIRoundButton>(R.id.qrb_attention).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("Attention", ""))
            val zbjuser = UserCache.getInstance()
            if (zbjuser.getUser() == null) { // 尚未登录，调登录
                LoginMgr().login(this)
            } else {
                mPresenter?.addFavority(FavorityModel.TYPE_USER, anchorUserId, "fav")
            }
        }

        // Status view callbacks: retry goes to reLive, finish closes the activity, and the shop
        // count text is set from the view.
        findViewById<LiveStatusView>(R.id.live_status_view).operListener = (object : LiveStatusView.OperListener {
            override fun reLive() {
                this@LivePlayerActivity.reLive()
            }

            override fun finishLivePlay() {
                finish()
            }

            override fun createLive() {
            }

            override fun setShopCount(count: String) {
                findViewById<TextView>(R.id.tv_shop_count).text = count
            }


        })
    }

    /**
     * Built on the first showOption call and reused afterwards.
     */
    var optionDialog: Dialog? = null

    // 更多选项弹窗
    private fun showOption() {
        // The sheet hides the camera and beauty entries and offers share and a jump to
        // LiveCenterActivity with the anchor id. It spans the full screen width at the bottom and
        // closes on outside taps.
        if (optionDialog == null) { // 首次打开时创建

            optionDialog = Dialog(this, R.style.bottomDialog)
            val contentView = LayoutInflater.from(this).inflate(R.layout.view_live_option, null)

            (contentView.findViewById<View>(R.id.tv_camera) as TextView).visibility = View.GONE

            (contentView.findViewById<View>(R.id.tv_beauty) as TextView).visibility = View.GONE
            contentView.findViewById<TextView>(R.id.tv_share).setOnClickListener {
                try {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("More_Share", null))
                    share()
                    optionDialog!!.dismiss()
                } catch (e: Exception) {
                }
            }

            contentView.findViewById<TextView>(R.id.tv_manager).setOnClickListener {
                try {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("More_Live", null))
                    val intent = Intent(this@LivePlayerActivity, LiveCenterActivity::class.java)
                    intent.putExtra("anchorId", anchorId!!)
                    startActivity(intent)
                    optionDialog!!.dismiss()
                } catch (e: Exception) {
                }

            }
            contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                try {
                    optionDialog!!.dismiss()
                } catch (e: Exception) {
                }
            }
            optionDialog!!.setContentView(contentView)
            val contentParams = contentView.layoutParams
            val dm = this.resources.displayMetrics
            contentParams.width = dm.widthPixels
            contentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView.layoutParams = contentParams
            optionDialog!!.window!!.setGravity(Gravity.BOTTOM)
            optionDialog!!.setCanceledOnTouchOutside(true)
        }

        try {
            optionDialog!!.show()
        } catch (e: Exception) {
        }
    }


    /**
     * Turns a chat line into a type 0 entity; robot lines are marked not clickable.
     */
    fun handleTextMsg(userInfo: TCSimpleUserInfo, text: String?, isRobot: Boolean) {
        val entity = TCChatEntity()
        entity.setUid(userInfo.userid)
        entity.setSenderName(userInfo.nickname)
        entity.setFace(userInfo.face)
        entity.setContent(text)
        entity.setType(0)
        entity.setCanClick(!isRobot)
        notifyMsg(entity)
    }

    /**
     * Appends on mHandler so that the list and the adapter change together. Once the list holds
     * more than 100 entries, the oldest are dropped down to 90 before adding. Example: at 101
     * entries, 11 are removed and the new one makes 91.
     */
    private fun notifyMsg(entity: TCChatEntity) {
        mHandler.post {
            if (mArrayListChatEntity.size > 100) {
                while (mArrayListChatEntity.size > 90) {
                    mArrayListChatEntity.removeAt(0)
                }
            }
            mArrayListChatEntity.add(entity)
            mChatMsgListAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Posts the text as chat for the current anchor and live id. Whatever the outcome, it hides
     * the template view and switches the hint text at once. For role 3, a non-null success also
     * sends the same text through sendNotice.
     */
    internal fun sendMsg(txt: String) {
        val request = LiveChatRequest()
        request.anchorId = ZbjStringUtils.parseLong(anchorId)
        request.liveId = liveId!!
        request.content = txt
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
            override fun onSuccess(res: ZbjTinaBaseResponse?) {
                if (res != null && role == 3) {
                    sendNotice(txt)
                }
            }

            override fun onFail(error: TinaException) {
                if (!TextUtils.isEmpty(error.errorMsg)) {
                    ZbjToast.show(this@LivePlayerActivity, error.errorMsg)
                }
            }
        }).request()

        findViewById<ChatTemplateView>(R.id.chat_template_view).visibility = View.GONE

        if (role == 3) {
            findViewById<QMUIRoundButton>(R.id.et_msg).text = "发布直播间公告"
        } else {
            findViewById<QMUIRoundButton>(R.id.et_msg).text = "想对主播说什么"
        }

    }

    // 发送通知
    private fun sendNotice(txt: String) {
        // Empty text sends nothing. Otherwise the text goes out again with the same request type
        // and, on success, appears in the notice bar for 10 seconds; failures are silent.
        if (TextUtils.isEmpty(txt)) {
            return
        }
        val request = LiveChatRequest()
        request.anchorId = ZbjStringUtils.parseLong(anchorId)
        request.liveId = liveId!!
        request.content = txt
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
            override fun onSuccess(res: ZbjTinaBaseResponse?) {
                if (res != null) {

                    findViewById<MarqueeTextView>(R.id.tv_notice).text = txt
                    findViewById<RelativeLayout>(R.id.layout_notice).visibility = View.VISIBLE
                    // Removing before re-posting restarts the window. A second notice 8 seconds
                    // after the first stays visible a full 10 seconds more.
                    mHandler.removeCallbacks(noticeHide)
                    mHandler.postDelayed(noticeHide, 10000)
                }
            }

            override fun onFail(error: TinaException) {
            }
        }).request()
    }

    // 循环检测点赞
    internal fun looperLike() {
        // Removing first keeps a single pending likeHandle, so repeated calls never double the 10
        // second loop.
        mHandler.removeCallbacks(likeHandle)
        mHandler.postDelayed(likeHandle, 10000)
    }

    private var pubServiceDialog: LivePubServiceDialog? = null

    /**
     * Created and bound to the anchor and live ids on first use; later calls show it again and
     * refresh its content.
     */
    private fun showPubShop() {

        if (pubServiceDialog == null) {// 第一次的时候初始化
            pubServiceDialog = LivePubServiceDialog(this)
            pubServiceDialog!!.bindId(anchorId, liveId)
            pubServiceDialog?.show()
        } else {

            pubServiceDialog?.show()
            pubServiceDialog!!.refresh()
        }
    }

    private var serviceDialog: LiveServiceDialog? = null

    /**
     * Same lazy pattern as showPubShop, but this dialog also receives the role when it is bound.
     */
    private fun showShop() {
        if (serviceDialog == null) {// 第一次的时候初始化
            serviceDialog = LiveServiceDialog(this)
            serviceDialog!!.bindId(anchorId, liveId, role)
            serviceDialog?.show()
        } else {

            serviceDialog?.show()
            serviceDialog!!.refresh()
        }
    }

    // ------------------------------------------------------------------------------------------
    private var mPlayConfig: TXLivePlayConfig? = null

    /**
     * Reconfigures the shared player with the view, listener, hardware decoding, rotation, render
     * mode and message delivery, then starts the URL. A non-zero result restores the default
     * background and returns false without showing loading. Success shows loading and records the
     * start time used by the first-render log in onPlayEvent.
     */
    private fun startPlay(playUrl: String): Boolean {
        var playUrl = playUrl

        findViewById<RelativeLayout>(R.id.root).setBackgroundColor(Color.BLACK)
        mLivePlayer!!.setPlayerView(findViewById<TXCloudVideoView>(R.id.video_view))
        mLivePlayer!!.setPlayListener(this)
        mLivePlayer!!.enableHardwareDecode(mHWDecode)
        mLivePlayer!!.setRenderRotation(mCurrentRenderRotation)
        mLivePlayer!!.setRenderMode(mCurrentRenderMode)
        mPlayConfig!!.setEnableMessage(true)
        mLivePlayer!!.setConfig(mPlayConfig)

        playUrl = playUrl.replaceFirst("https", "http")

        val result = mLivePlayer!!.startPlay(playUrl, mPlayType)
        if (result != 0) {
            findViewById<RelativeLayout>(R.id.root).setBackgroundResource(R.drawable.live_default_bg)
            return false
        }
        Log.w("video render", "timetrack start play")
        showLoading()
        mStartPlayTS = System.currentTimeMillis()
        return true
    }

    /**
     * Stops the looper and the timer, and reports the exit once. The listener is detached before
     * stopping so that no further events reach onPlayEvent. The player object itself is kept, and
     * startPlay reattaches the listener.
     */
    private fun stopPlay() {
        if (liveLooper != null) {
            liveLooper!!.stop()
        }
        if (!exitReported && anchorId != null && liveId != null) {
            exitReported = true
            val anchorId = ZbjStringUtils.parseLong(anchorId)
            LiveUtils.liveExit(anchorId, liveId!!)
        }

        stopTimer()

        findViewById<RelativeLayout>(R.id.root).setBackgroundResource(R.drawable.live_default_bg)
        hideLoading()
        if (mLivePlayer != null) {
            mLivePlayer!!.setPlayListener(null)
            mLivePlayer!!.stopPlay(true)
        }
    }

    override fun onPlayEvent(event: Int, param: Bundle) {
        Log.d(TAG, "receive event: $event, " + param.getString(TXLiveConstants.EVT_MSG))

        // The begin event starts the looper with the parsed anchor id and the current liveId, and
        // warns when not on Wi-Fi. It also logs the milliseconds since startPlay.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            if (!openWifi()) {
                ZbjToast.show(this, "当前非WI-FI播放，请注意流量消耗")
            }
            if (liveLooper != null) {
                val anchorId = ZbjStringUtils.parseLong(anchorId)
                liveLooper!!.start(anchorId, liveId!!)
            }
            hideLoading()
            Log.d("AutoMonitor", "PlayFirstRender,cost=" + (System.currentTimeMillis() - mStartPlayTS))
        } else {
            // A disconnect or stream end stops playback and requests status page type 0.
            if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                stopPlay()
                showErrorView(0)
            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
                showLoading()
            } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                hideLoading()
            } else if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
                Log.d(TAG, "size " + param.getInt(TXLiveConstants.EVT_PARAM1) + "x" + param.getInt(TXLiveConstants.EVT_PARAM2))
            } else if (event == TXLiveConstants.PLAY_EVT_CHANGE_ROTATION) {

            } else if (event == TXLiveConstants.PLAY_EVT_GET_MESSAGE) {
                val buffer = param.getByteArray(TXLiveConstants.EVT_GET_MSG)
                if (buffer != null && buffer.isNotEmpty()) {
                    try {
                        buffer.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    /**
     * Only asks the presenter for notice info. The status page appears when onReplyListLoaded
     * receives the answer carrying the same type.
     */
    private fun showErrorView(type: Int) {
        mPresenter?.requestNoticeInfo(type, anchorId)
    }


    /**
     * An anchor name in the notice info replaces the header name. The status view is bound and
     * shown only when the replay list response has data.
     */
    override fun onReplyListLoaded(type: Int, response: LiveReplayListResponse?, noticeInfoResponse: LiveNoticeInfoResponse?) {

        if (noticeInfoResponse?.data?.anchorInfo != null) {
            findViewById<TextView>(R.id.tv_name).text = noticeInfoResponse.data!!.anchorInfo!!.userName
        }

        if (response?.data != null) {
            findViewById<LiveStatusView>(R.id.live_status_view).bindData(type, response.data!!.list, noticeInfoResponse?.data)
            findViewById<LiveStatusView>(R.id.live_status_view).visibility = View.VISIBLE
        }

    }

    /**
     * Logs the player's periodic CPU, resolution, speed, frame rate and bitrate figures.
     */
    override fun onNetStatus(status: Bundle) {
        Log.d(TAG, "Current status, CPU:" + status.getString(TXLiveConstants.NET_STATUS_CPU_USAGE) +
            ", RES:" + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH) + "*" + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT) +
            ", SPD:" + status.getInt(TXLiveConstants.NET_STATUS_NET_SPEED) + "Kbps" +
            ", FPS:" + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_FPS) +
            ", ARA:" + status.getInt(TXLiveConstants.NET_STATUS_AUDIO_BITRATE) + "Kbps" +
            ", VRA:" + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_BITRATE) + "Kbps")
    }

    /**
     * On API 23 and later, asks for CAMERA with request code 100 when it is not granted and
     * returns false; otherwise returns true.
     */
    private fun checkPublishPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = ArrayList<String>()
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA)
            }

            if (permissions.size != 0) {
                ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 100)
                return false
            }
        }
        return true
    }


    /**
     * Refreshes the goods dialog that matches the role if it is showing, then reloads the goods
     * count, which may also pop the first hot item.
     */
    override fun onResume() {
        super.onResume()


        if (role == 3) {
            if (pubServiceDialog != null) {
                if (pubServiceDialog!!.isShowing) {
                    pubServiceDialog!!.refresh()
                }
            }
        } else {
            if (serviceDialog != null) {
                if (serviceDialog!!.isShowing) {
                    serviceDialog!!.refresh()
                }
            }
        }

        getGoodsCount()
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Playback stops and the exit is reported before the activity finishes.
     */
    override fun onBackPressed() {
        stopPlay()
        super.onBackPressed()
    }


    override fun onStop() {
        super.onStop()

    }

    /**
     * Records the visit for this liveId, releases the player and video view, and stops the looper
     * and timer. It then clears every pending mHandler callback (hide runnables, like reports,
     * heart animations, popups) and empties LiveCache.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 本地存储直播访问信息
        Settings.saveLiveVisted(liveId.toString())

        if (mLivePlayer != null) {
            mLivePlayer!!.stopPlay(true)
            mLivePlayer = null
        }

        val videoView = findViewById<TXCloudVideoView>(R.id.video_view)
        if (videoView != null) {
            videoView!!.onDestroy()
        }

        mPlayConfig = null

        Log.d(TAG, "vrender onDestroy")
        liveLooper?.stop()
        stopTimer()
        mHandler.removeCallbacksAndMessages(null)
        LiveCache.getInstance(this).clear()
    }

    /**
     * 设置预设带宽策略
     *
     * @param nCacheStrategy 预设的直播缓冲时间
     * 1）极速       1s
     * 2）流畅       5s
     * 3）自动调整
     */
    fun setCacheStrategy(nCacheStrategy: Int) {
        // Repeating the current strategy does nothing. Each branch writes both bounds and pushes
        // the config to the player at once, so mPlayConfig and mLivePlayer must exist. Fast
        // auto-adjusts with both bounds at 1 second, smooth fixes 5 seconds without adjusting, and
        // auto adjusts between 1 and 5 seconds. Other values only update mCacheStrategy.
        if (mCacheStrategy == nCacheStrategy) return
        mCacheStrategy = nCacheStrategy
        when (nCacheStrategy) {
            CACHE_STRATEGY_FAST// 极速

            -> {
                mPlayConfig!!.setAutoAdjustCacheTime(true)
                mPlayConfig!!.setMaxAutoAdjustCacheTime(CACHE_TIME_FAST)
                mPlayConfig!!.setMinAutoAdjustCacheTime(CACHE_TIME_FAST)
                mLivePlayer!!.setConfig(mPlayConfig)
            }

            CACHE_STRATEGY_SMOOTH// 流畅

            -> {
                mPlayConfig!!.setAutoAdjustCacheTime(false)
                mPlayConfig!!.setMaxAutoAdjustCacheTime(CACHE_TIME_SMOOTH)
                mPlayConfig!!.setMinAutoAdjustCacheTime(CACHE_TIME_SMOOTH)
                mLivePlayer!!.setConfig(mPlayConfig)
            }

            CACHE_STRATEGY_AUTO// 自动

            -> {
                mPlayConfig!!.setAutoAdjustCacheTime(true)
                mPlayConfig!!.setMaxAutoAdjustCacheTime(CACHE_TIME_SMOOTH)
                mPlayConfig!!.setMinAutoAdjustCacheTime(CACHE_TIME_FAST)
                mLivePlayer!!.setConfig(mPlayConfig)
            }
            else -> {
            }
        }
    }

    /**
     * Set once getGoodsCount has popped the first hot item, so later counts only update the
     * number.
     */
    var hasPopHot: Boolean = false  // 弹出商品
    /**
     * Stores the room info and refreshes the header, the counts and, for role 3, the statistics.
     * Room states 1 and 4 stop playback and request page type 2, and state 3 requests type 3. It
     * then passes the data to bindAttetionData, which acts only the first time.
     */
    override fun onLiveInfoUpdate(data: LiveRoomInfoResponse.Data) {
        roomInfoData = data

        if (data.liveBaseInfo != null) {
            if (TextUtils.isEmpty(anchorAvatar)) {
                anchorAvatar = data.liveBaseInfo!!.anchorAvatar ?: ""
                ZbjImageCache.getInstance().downloadImage(findViewById<QMUIRadiusImageView>(R.id.qriv_face), anchorAvatar, R.drawable.default_face)
            }

            // 主播名称
            if ((findViewById<TextView>(R.id.tv_name)).text == "") {
                (findViewById<TextView>(R.id.tv_name)).text = data.liveBaseInfo!!.anchorName
            }

            // 在线人数
            var online = "1 人气"
            // Example: onlineCountToShow "25" with a region set gives "25 人气 | " plus the region
            // name. A "0" count is shown as 1, and an empty region falls back to the nationwide
            // label.
            if (data.liveOnlineInfo != null) {
                if (data.liveOnlineInfo!!.onlineCountToShow == "0") {
                    online = "1 人气 "
                } else {
                    online = data.liveOnlineInfo!!.onlineCountToShow + " 人气 "
                }
            }

            online += if (!TextUtils.isEmpty(data.liveBaseInfo?.regionName)) {
                "| " + data.liveBaseInfo!!.regionName
            } else {
                "| 全国"
            }

            (findViewById<TextView>(R.id.tv_count)).text = online

            // 下单量和金额
            if (role == 3 && data.liveStatisticsInfo != null) {
                // The start offset is computed once, by parsing liveStartTime as yyyy-MM-dd
                // HH:mm:ss and comparing it with Config.getCurrentTime(). Example: start 10:00:00
                // and current time 10:05:00 give diffTime 300, so after 7 timer ticks the label
                // shows LiveUtils.formattedTime(307).
                if (diffTime == 0L) {
                    val timeStr = data.liveBaseInfo!!.liveStartTime

                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val curtime = Config.getCurrentTime()

                    val time = sdf.parse(timeStr)

                    val diff = (curtime - time.time) / 1000
                    diffTime = diff
                    startTimer()
                }



                // A missing order count or amount shows as 0.
                var orderCount = "0"
                var price = "0"
                if (data.liveStatisticsInfo!!.orderCount != null) {
                    orderCount = data.liveStatisticsInfo!!.orderCount!!
                }
                if (data.liveStatisticsInfo!!.amount != null) {
                    price = data.liveStatisticsInfo!!.amount!!
                }
                findViewById<TextView>(R.id.tv_live_order).text = "下  单  量 : $orderCount"
                findViewById<TextView>(R.id.tv_live_amount).text = "付款金额 : $price"
            }

            // 直播间状态
            if (data.liveBaseInfo!!.liveState == 1) {
                stopPlay()
                showErrorView(2)
            } else if (data.liveBaseInfo!!.liveState == 3) {
                stopPlay()
                showErrorView(3)
            } else if (data.liveBaseInfo!!.liveState == 4) {
                stopPlay()
                showErrorView(2)
            }

            // 关注提示
            bindAttetionData(data)
        }
    }

    // 主播聊天内容更新
    override fun onLiveChatUpdate(data: MutableList<LiveGetChatListResponse.Data>) {
        // Type 1 is a user message and type 4 a robot message. Any other type replaces the notice
        // bar text and restarts its 10 second hide.
        for (entity in data) {
            if (entity.chartType == 1) {// 发言
                handleTextMsg(TCSimpleUserInfo(entity.userId, entity.userName, entity.userHeadImg), entity.content, false)
            } else if (entity.chartType == 4) {// 机器人
                handleTextMsg(TCSimpleUserInfo(entity.userId, entity.userName, entity.userHeadImg), entity.content, true)
            } else {// 其他类型作为公告展示10秒
                findViewById<MarqueeTextView>(R.id.tv_notice).text = entity.content
                findViewById<RelativeLayout>(R.id.layout_notice).visibility = View.VISIBLE
                mHandler.removeCallbacks(noticeHide)
                mHandler.postDelayed(noticeHide, 10000)
            }
        }
    }

    // 点赞数量更新
    override fun onLiveZanUpdate(count: Long) {

        // Server counts below the local total are ignored, since local taps raise the total first.
        if (count < totalLikeCount) {
            return
        }

        // The previous server count is kept in the button's tag. Before the first update it is 0,
        // so the whole count becomes the offset.
        val lastCount = if (findViewById<QMUIRoundButton>(R.id.qrb_zan_count).tag != null) {
            ZbjStringUtils.parseLong(findViewById<QMUIRoundButton>(R.id.qrb_zan_count).tag.toString())
        } else {
            0L
        }

        val offsetCount = count - lastCount
        totalLikeCount = count
        findViewById<QMUIRoundButton>(R.id.qrb_zan_count).tag = count

        findViewById<QMUIRoundButton>(R.id.qrb_zan_count).text = LiveUtils.formatBigNum(count)


        // Shows at most 10 hearts per update, 100 ms apart. Example: offset 4 gives hearts at 0,
        // 100, 200 and 300 ms, and offset 40 gives 10 hearts over 900 ms.
        if (offsetCount > 0) {
            if (offsetCount < 10) {
                for (i in 0 until offsetCount) {
                    mHandler.postDelayed({
                        findViewById<TCHeartLayout>(R.id.heart_layout).addFavor()
                    }, i * 100)
                }
            } else {
                for (i in 0 until 10) {
                    mHandler.postDelayed({
                        findViewById<TCHeartLayout>(R.id.heart_layout).addFavor()
                    }, i * 100L)
                }
            }
        }
    }

    // 商品更新
    override fun onLiveGoodsUpdate(data: CommodityVO) {
        // A pushed item pops the goods card, and the goods count is reloaded.
        popGoods(data)
        getGoodsCount()
    }

    // 用户行为
    override fun onUserDoUpdate(data: List<GetPraiseAndBuyResponse.PayInfoVo>) {
        if (doList.size < 100) {
            doList.addAll(data)
        }

        // doShow is never reset, so only the first batch starts the showDo chain; later batches
        // are picked up by the running chain.
        if (!doShow) {
            doShow = true
            showDo()
        }
    }

    var doShow: Boolean = false
    /**
     * Shows the head of doList and removes it, then schedules userBuyHide in 2 seconds, which
     * hides the line and calls back here. The chain keeps re-posting itself every 2 seconds even
     * while the list is empty.
     */
    fun showDo() {
        if (!doList.isEmpty()) {
            val ufo = doList[0]
            var userName = ufo.userName

            userName = userName ?: ""
            // Masks the name: "abcdef" becomes "ab***f" and "abc" becomes "a***c". A single letter
            // "a" becomes "a***a", and an empty name stays empty.
            if (userName.length > 3) {
                userName = userName.substring(0, 2) + "***" + userName.substring(userName.length - 1)
            } else if (userName.isNotEmpty()) {
                userName = userName.substring(0, 1) + "***" + userName.substring(userName.length - 1)
            }
            // Type 1 reads as buying, type 3 as following the anchor, and anything else as
            // arriving; types 1 and 3 also get an icon.
            var dealWithTextSpanned: SpannableString = when (ufo.type) {
                1 -> {
                    SpannableString("$userName  正在买")
                }
                3 -> {
                    SpannableString("$userName  关注了主播")
                }
                else -> {
                    SpannableString("$userName  来了")
                }
            }

            when (ufo.type) {
                1 -> findViewById<TextView>(R.id.tv_news).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_user_buy), null, null, null)
                3 -> findViewById<TextView>(R.id.tv_news).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_user_focus), null, null, null)
                else -> findViewById<TextView>(R.id.tv_news).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            // Only the masked name is coloured, from index 0 to its length.
            dealWithTextSpanned.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorSendName6)),
                0,
                userName.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            findViewById<TextView>(R.id.tv_news).text = dealWithTextSpanned
            findViewById<TextView>(R.id.tv_news).visibility = View.VISIBLE
            moveIn(findViewById<TextView>(R.id.tv_news))
            doList.removeAt(0)
        }
        mHandler.removeCallbacks(userBuyHide)
        mHandler.postDelayed(
            userBuyHide,
            2000L
        )
    }

    /**
     * Slides the view in from one measured width to the left over 500 ms.
     */
    fun moveIn(layoutView: View) {
        val animation: Animation = TranslateAnimation(-layoutView.measuredWidth.toFloat(), 0f, 0f, 0f)

        // 动画执行时间
        animation.duration = 500

        // 为布局设置动画
        layoutView.animation = animation
        // 开启动画
        animation.startNow()
    }

    /**
     * Second half of the showDo loop: hides the line and shows the next entry.
     */
    var userBuyHide: Runnable = Runnable() {
        findViewById<TextView>(R.id.tv_news).visibility = View.GONE
        showDo()
    }

    // 商品弹出
    private fun popGoods(data: CommodityVO) {

        // Fills the card with the cover, the name and the live price, falling back to the regular
        // price when the live price is empty. It wires the tap to goService and shows the card for
        // 10 seconds.
        ZbjImageCache.getInstance().downloadImage(findViewById<QMUIRadiusImageView>(R.id.iv_pop_face), data.coverUrl, R.drawable.default_ico)
        findViewById<TextView>(R.id.tv_pop_title).text = data.commodityName
        if (!TextUtils.isEmpty(data.livePrice)) {
            findViewById<TextView>(R.id.tv_pop_price).text = "¥" + data.livePrice
        } else {
            findViewById<TextView>(R.id.tv_pop_price).text = "¥" + data.price
        }

        findViewById<QMUIRoundRelativeLayout>(R.id.qrl_service).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ServiceBarrage", null))
            goService(data)
        }

        findViewById<QMUIRoundRelativeLayout>(R.id.qrl_service).visibility = View.VISIBLE
        mHandler.removeCallbacks(serviceHide)
        mHandler.postDelayed(serviceHide, 10000)
    }

    /**
     * Hides the goods card ten seconds after popGoods last posted it.
     */
    var serviceHide: Runnable = Runnable() {
        findViewById<QMUIRoundRelativeLayout>(R.id.qrl_service).visibility = View.GONE
    }

    /**
     * Shared hide for the notice bar. Every poster removes it first, so only the latest 10 second
     * window counts.
     */
    var noticeHide: Runnable = Runnable() {
        findViewById<RelativeLayout>(R.id.layout_notice).visibility = View.GONE
    }

    // 定时上报点赞数并继续循环
    var likeHandle: Runnable = Runnable() {
        // Reports only when taps have piled up since the last run, then re-arms itself through
        // looperLike. The loop therefore repeats every 10 seconds until onDestroy clears mHandler.
        if (likeCount > 0) {
            mPresenter?.sendZan(likeCount, liveId!!, anchorId!!)
            likeCount = 0
        }
        looperLike()
    }


    private fun goService(serviceInfo: CommodityVO) {
        // A serviceId of 0 opens the item's commodityUrl in a web page when one exists. Any other
        // id is passed as a string to the "service" bundle.
        if (serviceInfo.serviceId == 0) {
            if (!TextUtils.isEmpty(serviceInfo.commodityUrl)) {
                LiveUtils.goWebService(this, serviceInfo.commodityUrl)
            }
        } else {
            val bundle = Bundle()
            bundle.putString("serviceId", serviceInfo.serviceId.toString() + "")
            ZbjContainer.getInstance().goBundle(this, "service", bundle)
        }
    }

    private fun getGoodsCount() {
        // Requests on-shelf goods (shelvesStatus 1) for the anchor. When data arrives, it pops the
        // first item with hotStatus 2, once per activity, and writes the total to the shop count.
        val goodListRequest = LiveGoodListRequest()
        goodListRequest.anchorId = anchorId
        goodListRequest.shelvesStatus = 1
        // Roles 2 and 3 send fromCache 2; every other role sends 1.
        if (this.role in 2..3) {
            goodListRequest.fromCache = 2
        } else {
            goodListRequest.fromCache = 1
        }

        Tina.build().host(Config.LIVE_API_HOST).call(goodListRequest).callBack(object : TinaSingleCallBack<LiveGoodListResponse>() {
            override fun onSuccess(res: LiveGoodListResponse?) {
                if (res?.data != null) {

                    if (!hasPopHot && res?.data?.list != null) {
                        for (vo in res?.data?.list!!) {
                            if (vo.hotStatus != null && vo.hotStatus == 2) {
                                popGoods(vo)
                                hasPopHot = true
                                break
                            }
                        }
                    }
                    findViewById<TextView>(R.id.tv_shop_count).text = res?.data!!.total.toString()
                }

            }

            override fun onFail(error: TinaException?) {
            }
        }).request()
    }

    /**
     * Created by startTimer; stopTimer removes its pending tick.
     */
    var myhandler: Handler? = null// 播放计时器
    /**
     * Resets coastTime and ticks every second. Each tick reschedules itself with message 0 and
     * shows coastTime plus diffTime.
     */
    private fun startTimer() {
        coastTime = 0
        var startTimeInMillis = SystemClock.elapsedRealtime()
        myhandler = object : Handler() {
            override fun handleMessage(msg: Message?) {
                if (0L == startTimeInMillis) {
                    startTimeInMillis = SystemClock.elapsedRealtime()
                }
                coastTime = (SystemClock.elapsedRealtime() - startTimeInMillis) / 1000

                findViewById<TextView>(R.id.tv_live_time).text = "已        播 : " + LiveUtils.formattedTime(coastTime + diffTime)
                this.sendEmptyMessageDelayed(0, 1000L)
            }
        }
        myhandler?.sendEmptyMessageDelayed(0, 1000L)
    }

    private fun stopTimer() {
        // Removing message 0 breaks the self-rescheduling tick. It is called from stopPlay and
        // onDestroy.
        myhandler?.removeMessages(0)
    }

    /**
     * Follow success from the header button hides the button, switches the dialog's button to
     * followed and dismisses the dialog. It then sends a follow notice and the relationship update
     * with the Intent's anchorUserId.
     */
    override fun onAttetionAdded(response: AddFavorityResponse?) {
        findViewById<QMUIRoundButton>(R.id.qrb_attention).visibility = View.GONE//关注成功不再显示
        liveAttentionDialog?.changeAttentionStatus(true)// 弹出框改变关注按钮
        showAttention(false)

        mPresenter?.addFollowNotice(liveId!!) // 关注通知


        try {
            mPresenter?.sendUpdateStatusEvent(response?.data?.relationship, anchorUserId, response?.data?.favouriteId)
        } catch (e: Exception) {

        }
    }

    override fun onAttetionAddedFail(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            ZbjToast.show(this, msg)
        }
    }

    /**
     * Shares the anchor avatar and the shareUrl built in onCreate, with a fixed title and text.
     */
    private fun share() {
        ZBJShareUtils.doLiveShare(this, "快来观看八戒直播", "我要开播了，欢迎围观~", anchorAvatar, shareUrl, null, null)
    }

    override fun onChatTmeplateLoaded(response: ChatTemplateResponse?) {
        // The template is shown only to viewers with no visit record for this liveId, and it is
        // hidden again after 60 seconds.
        if (Settings.hasVistRecord(liveId.toString())) {// 有过访问记录 不弹出
            return
        }
        findViewById<ChatTemplateView>(R.id.chat_template_view).bindData(response?.data)
        findViewById<ChatTemplateView>(R.id.chat_template_view).visibility = View.VISIBLE

        mHandler.postDelayed(Runnable() {
            findViewById<ChatTemplateView>(R.id.chat_template_view).visibility = View.GONE
        }, 60000L)
    }

    private fun initDanmu() {
    }

    // 关注开播
    private var follow = false

    companion object {
        private val TAG: String = LivePlayerActivity::class.java.simpleName
        /**
         * 点播播放的类型
         */
        const val ACTIVITY_TYPE_PUBLISH = 1  //进入推流页面
        const val ACTIVITY_TYPE_LIVE_PLAY = 2  //直播play
        const val ACTIVITY_TYPE_VOD_PLAY = 3  //点播play
        const val ACTIVITY_TYPE_LINK_MIC = 4 //连麦
        const val ACTIVITY_TYPE_REALTIME_PLAY = 5 //低延时直播
        /**
         * Strategy ids accepted by setCacheStrategy; initView selects AUTO.
         */
        private const val CACHE_STRATEGY_FAST = 1 //极速
        private const val CACHE_STRATEGY_SMOOTH = 2  //流畅
        private const val CACHE_STRATEGY_AUTO = 3  //自动
        private const val CACHE_TIME_FAST = 1.0f  //采用极速模式时，自动调整缓存时间使用的最大值
        private const val CACHE_TIME_SMOOTH = 5.0f  //采用流畅模式时，始终使用的缓存时间
        private const val NORMAL_PLAY_URL = "http://APP_ID.liveplay.myqcloud.com/live/STREAM_ID.flv"
    }
}
