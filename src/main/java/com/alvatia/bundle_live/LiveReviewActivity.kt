/*
 * Plays back a recorded live session with the TX VOD player and replays that session's chat beside
 * the video. onCreate reads fileId, anchorId and liveId from the intent, wires the views, fires
 * the replay-info, first chat page and goods-count requests, reports LiveUtils.liveStart, and then
 * clicks the play button itself so that startPlayVod runs. Player progress events drive the seek
 * bar and clock, and every two seconds of playback they fetch the chat near the current position.
 * New messages are filtered by id and posted through mHandler into a bounded adapter list. Replay
 * info decides the follow button and the auto-popping follow dialog, and a successful follow from
 * either path hides the button and broadcasts an AttentionStatusEvent. stopPlayVod is the stop
 * path for back, exit, end of play and the listed player errors.
 */
package com.alvatia.bundle_live

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXPlayerAuthBuilder
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.event.AttentionStatusEvent
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_basic.user.favority.respose.AddFavorityResponse
import com.alvatia.bundle_live.model.ChatTemplateResponse
import com.alvatia.bundle_live.model.LiveGetChatListResponse
import com.alvatia.bundle_live.model.LiveGoodListResponse
import com.alvatia.bundle_live.model.LiveHotGoodResponse
import com.alvatia.bundle_live.model.LiveNoticeInfoResponse
import com.alvatia.bundle_live.model.LiveReplayListResponse
import com.alvatia.bundle_live.model.ReplayGetChatListRequest
import com.alvatia.bundle_live.model.ReplayGoodListRequest
import com.alvatia.bundle_live.model.ReplayHotGoodRequest
import com.alvatia.bundle_live.model.ReplayInfoRequest
import com.alvatia.bundle_live.model.ReplayInfoResponse
import com.alvatia.bundle_live.msg.TCChatEntity
import com.alvatia.bundle_live.msg.TCChatMsgListAdapter
import com.alvatia.bundle_live.msg.TCSimpleUserInfo
import com.alvatia.bundle_live.presenter.LivePlayerPresenter
import com.alvatia.bundle_live.utils.LiveUtils
import com.alvatia.bundle_live.view.LiveAttentionDialog
import com.alvatia.bundle_live.view.ReplayServiceDialog
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.StatusBarHelper

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * Acts as the player's VOD listener and as the presenter's View, so follow results from
 * LivePlayerPresenter come back to onAttetionAdded and onAttetionAddedFail.
 */
class LiveReviewActivity : BaseActivity(), ITXVodPlayListener, LivePlayerPresenter.View {
    var mVodPlayer: TXVodPlayer? = null
    /**
     * True once startPlayVod has succeeded, and false again after stopPlayVod. The play button
     * starts playback while this is false and toggles pause and resume while it is true.
     */
    var mVideoPlay: Boolean = false
    /**
     * Set by the play button only, so onResume can tell a pause the user chose from a pause made
     * by onPause or onStop.
     */
    var mVideoPause: Boolean = false
    /**
     * Raised while the user drags the seek bar and for 500 ms after release. Progress events are
     * ignored in that window so the thumb doesn't jump back to a stale position.
     */
    var mStartSeek: Boolean = false
    var mCurrentRenderMode: Int = 0
    var mCurrentRenderRotation: Int = 0
    /**
     * Time at which startPlay returned. The PLAY_BEGIN handler logs the first-render cost from it.
     */
    var mStartPlayTS: Long = 0
    var mPlayConfig: TXVodPlayConfig? = null
    var fileId: String? = null
    var anchorId: String? = null
    var liveId: Long? = null
    /**
     * Playback second of the last chat request. A new request is sent once progress is at least
     * two seconds past this value. Starting at 10 means the first progress-driven request is at
     * second 12, because onCreate already asked for the chat at second 0.
     */
    var lastChatTime = 10
    val TAG = "LiveReviewActivity"
    var mHWDecode = true
    var mPlayRate = 1.0f
    var serviceDialog: ReplayServiceDialog? = null
    var shopCount: Int = 0
    /**
     * Built in onCreate as LIVE_SHARE_HOST followed by anchorId.
     */
    var shareUrl: String = ""
    var anchorAvatar: String? = null
    var anchorUserId: String? = null
    /**
     * Makes bindAttetionData run once, so the auto-show and auto-hide timers are scheduled at most
     * once.
     */
    private var hasShowAttentionAuto = false
    /**
     * Guards the single liveExit report sent from stopPlayVod.
     */
    private var hasReportedExit = false
    var liveAttentionDialog: LiveAttentionDialog? = null
    var mPresenter: LivePlayerPresenter? = null

    /**
     * Chat rows shown by mChatMsgListAdapter. It is only changed inside runnables posted by
     * notifyMsg.
     */
    var mArrayListChatEntity = ArrayList<TCChatEntity>()
    var mChatMsgListAdapter: TCChatMsgListAdapter? = null
    /**
     * Ids of chat messages already handled. Requests near the same position return overlapping
     * pages, and this set keeps each message from being shown twice.
     */
    var chatSet = mutableSetOf<Long>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        setContentView(R.layout.activity_review)
        mCurrentRenderMode = TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN
        mCurrentRenderRotation = TXLiveConstants.RENDER_ROTATION_PORTRAIT
        mPlayConfig = TXVodPlayConfig()
        mPresenter = LivePlayerPresenter(this)
        fileId = intent.getStringExtra("fileId")
        anchorId = intent.getStringExtra("anchorId")
        // liveId and anchorId are later dereferenced with !! and toLong in the request builders,
        // so those requests need both extras to be present and numeric.
        liveId = ZbjStringUtils.parseLong(intent.getStringExtra("liveId"))
        shareUrl = Config.LIVE_SHARE_HOST + anchorId
        initView()
        getReplayInfo()
        // Loads the chat from the start of the replay before any progress event arrives.
        getChatInfo(0)
        getGoodsCount()
        LiveUtils.liveStart(ZbjStringUtils.parseLong(anchorId), liveId!!)

        // Goes through the play button's listener. With mVideoPlay still false, the click calls
        // startPlayVod and records its result.
        findViewById<ImageView>(R.id.superplayer_btn_play).performClick()
    }


    override fun onBackPressed() {
        // Stops the player and sends the liveExit report before the activity finishes.
        stopPlayVod()
        super.onBackPressed()
    }


    fun getInnerSDCardPath(): String? {
        // External app-specific files directory. startPlayVod puts the player's txcache folder
        // under it.
        return getExternalFilesDir(null)!!.absolutePath
    }


    /**
     * 初始化控件
     */
    fun initView() {
        // title
        findViewById<ImageView>(R.id.iv_exit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                stopPlayVod()
                finish()
            }
        })

        // Creates the player only once, so any later initView call keeps the same player.
        if (mVodPlayer == null)
            mVodPlayer = TXVodPlayer(this)

        findViewById<TXCloudVideoView>(R.id.video_view).showLog(false)
        findViewById<TXCloudVideoView>(R.id.video_view).setLogMargin(12f, 12f, 110f, 60f)
        mVideoPlay = false
        findViewById<ImageView>(R.id.superplayer_btn_play).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Once playback has started, the click toggles between resume and pause based on
                // the player's own isPlaying state. The icon shows the action the next tap will
                // take.
                if (mVideoPlay) {
                    if (!mVodPlayer!!.isPlaying) {
                        mVodPlayer!!.resume()
                        findViewById<ImageView>(R.id.superplayer_btn_play).setImageResource(R.drawable.icon_live_pause)
                    } else {
                        mVodPlayer!!.pause()
                        findViewById<ImageView>(R.id.superplayer_btn_play).setImageResource(R.drawable.icon_live_play)
                    }
                    mVideoPause = !mVideoPause
                } else {
                    // A failed start leaves mVideoPlay false, so the next tap tries startPlayVod
                    // again.
                    mVideoPlay = startPlayVod()
                }
            }
        })


        findViewById<SeekBar>(R.id.superplayer_seek_bar)
                .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, bFromUser: Boolean) {
                        // Progress is in milliseconds. For example, 125000 gives 125 s, shown as
                        // "02:05". Minutes are not wrapped into hours, so 3725000 shows as
                        // "62:05".
                        findViewById<TextView>(R.id.superplayer_tv_play_start).text = String.format("%02d:%02d", progress / 1000 / 60, progress / 1000 % 60)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                        mStartSeek = true
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        if (mVodPlayer != null) {
                            // The seek bar counts milliseconds and seek takes seconds, so a
                            // progress of 30000 becomes 30.0.
                            mVodPlayer!!.seek(seekBar.progress / 1000f)
                        }
                        // Sets the chat cursor two seconds behind the new position. After seeking
                        // to 30000 ms, lastChatTime is 28, and the first progress event at second
                        // 30 requests chat for that spot at once.
                        lastChatTime = seekBar.progress / 1000 - 2
                        // Keeps mStartSeek raised for another half second so that progress events
                        // sent before the seek took effect are still ignored.
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                mStartSeek = false
                            }
                        }, 500)
                    }
                })

        findViewById<TextView>(R.id.superplayer_tv_duration).setTextColor(Color.rgb(255, 255, 255))
        findViewById<TextView>(R.id.superplayer_tv_play_start).setTextColor(Color.rgb(255, 255, 255))


        findViewById<TextView>(R.id.superplayer_btn_spd).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Cycles the speed 1 → 1.5 → 2 → 1. Any other value falls back to 1. The new rate
                // is applied to a running player right away, and startPlayVod reapplies it on the
                // next start.
                if (mPlayRate == 1f) {
                    mPlayRate = 1.5f
                    findViewById<TextView>(R.id.superplayer_btn_spd).text = "1.5X"
                } else if (mPlayRate == 1.5f) {
                    mPlayRate = 2f
                    findViewById<TextView>(R.id.superplayer_btn_spd).text = "2X"
                } else {
                    mPlayRate = 1f
                    findViewById<TextView>(R.id.superplayer_btn_spd).text = "1X"
                }
                if (mVodPlayer != null)
                    mVodPlayer!!.setRate(mPlayRate)
            }
        })
        findViewById<RelativeLayout>(R.id.iv_shop).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showShop()
            }
        })
        findViewById<ImageView>(R.id.iv_share).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                share()
            }
        })

        // The adapter shares mArrayListChatEntity, so notifyMsg only has to change the list and
        // call notifyDataSetChanged.
        mChatMsgListAdapter = TCChatMsgListAdapter(this, findViewById<ListView>(R.id.lv_msg), mArrayListChatEntity, null)
        findViewById<ListView>(R.id.lv_msg).adapter = mChatMsgListAdapter

        findViewById<QMUIRoundLinearLayout>(R.id.qrl_head).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showAttention(true)
            }
        })
    }

    /**
     * Called from the replay-info callback. It creates the follow dialog, binds the replay data
     * and the auto-show timers, and handles a follow made inside the dialog.
     */
    internal fun initAttetionChat(data: ReplayInfoResponse.Data) {
        liveAttentionDialog = LiveAttentionDialog(this)
        bindAttetionData(data)
        liveAttentionDialog?.operListener = (object : LiveAttentionDialog.OperListener {
            override fun onAttetionAdded(response: AddFavorityResponse?) {
                showAttention(false)
                findViewById<QMUIRoundButton>(R.id.qrb_focus).visibility = View.GONE
                // The dialog's follow path uses the presenter to broadcast the status change,
                // while onAttetionAdded uses this activity's own sendUpdateStatusEvent. Both hide
                // the focus button and ask for the follow notice.
                mPresenter?.sendUpdateStatusEvent(response?.data?.relationship, data.anchorUserId!!, response?.data?.favouriteId)
                mPresenter?.addFollowNotice(liveId!!)
            }

            override fun onAttetionAddFail(msg: String?) {
                if (!TextUtils.isEmpty(msg)) {
                    ZbjToast.show(this@LiveReviewActivity, msg)
                }
            }
        })
    }

    private fun bindAttetionData(data: ReplayInfoResponse.Data?) {
        if (hasShowAttentionAuto) {
            return
        }
        hasShowAttentionAuto = true
        liveAttentionDialog?.bindData(data)
        // The viewer is the host only when a user id is cached and it equals the anchor's user id.
        // A host never sees the follow button or the automatic dialog.
        var isHost = UserCache.getInstance().userId != null && UserCache.getInstance().userId == data?.anchorUserId

        if (data?.isFollow == true || isHost) {
            findViewById<QMUIRoundButton>(R.id.qrb_focus).visibility = View.GONE
        } else {
            findViewById<QMUIRoundButton>(R.id.qrb_focus).visibility = View.VISIBLE
            // 延时自动弹出关注框，再延时关闭
            mHandler.postDelayed({
                if (!isFinishing) {
                    showAttention(true)
                    mHandler.postDelayed({
                        showAttention(false)
                    }, 10000L)
                }
            }, 10000L)
        }
    }

    /**
     * 展示关注框
     */
    internal fun showAttention(isShow: Boolean) {
        if(isShow){
            // Shows the dialog only if it exists and isn't already showing. It is null until
            // replay info arrives, so an early tap on the header does nothing.
            if (!isFinishing && liveAttentionDialog != null && !liveAttentionDialog!!.isShowing) {
                liveAttentionDialog?.show()
            }
        }else {
            liveAttentionDialog?.dismiss()
        }

    }

    private fun showShop() {
        // The dialog is built and bound to anchorId and liveId on first use. Later opens reuse it
        // and call refresh after showing.
        if (serviceDialog == null) {
            serviceDialog = ReplayServiceDialog(this)
            serviceDialog!!.bindId(anchorId, liveId)
            serviceDialog!!.show()
        } else {
            serviceDialog!!.show()
            serviceDialog!!.refresh()
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        if (mVodPlayer != null) {
            // Stops the player and drops the reference, so the later null checks in onPause and
            // onStop skip it.
            mVodPlayer!!.stopPlay(true)
            mVodPlayer = null
        }
        findViewById<TXCloudVideoView>(R.id.video_view).onDestroy()
        mPlayConfig = null
        Log.d(TAG, "vrender onDestroy")
    }

    override fun onPause() {
        Log.d(TAG, "onPause()")
        super.onPause()
        if (mVodPlayer != null)
            mVodPlayer!!.pause()
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop()")
        if (mVodPlayer != null)
            mVodPlayer!!.pause()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")

        // Resumes only when playback had started and the user had not paused it. Pauses made by
        // onPause or onStop don't set mVideoPause, so they are undone here.
        if (mVideoPlay && !mVideoPause) {
            if (mVodPlayer != null)
                mVodPlayer!!.resume()
        }
    }

    fun startPlayVod(): Boolean {
        // Without a file id there is nothing to authorize, so a toast is shown and the start is
        // reported as failed.
        if (TextUtils.isEmpty(fileId)) {
            ZbjToast.show(this, "播放地址无效")
            return false
        }
        findViewById<ImageView>(R.id.superplayer_btn_play).setImageResource(R.drawable.icon_live_pause)

        // The player view, listener, rate, decoding, rotation and render mode are set again on
        // every start, so the current speed choice carries over to a restart.
        mVodPlayer!!.setPlayerView(findViewById<TXCloudVideoView>(R.id.video_view))
        mVodPlayer!!.setVodListener(this)

        mVodPlayer!!.setRate(mPlayRate)
        mVodPlayer!!.enableHardwareDecode(mHWDecode)
        mVodPlayer!!.setRenderRotation(mCurrentRenderRotation)
        mVodPlayer!!.setRenderMode(mCurrentRenderMode)

        mPlayConfig!!.setCacheFolderPath(getInnerSDCardPath() + "/txcache")
        // The cache keeps at most one item, in the txcache folder under the app's external files
        // directory.
        mPlayConfig!!.setMaxCacheItems(1)

        val headers = HashMap<String, String>()
        // Progress events arrive every 200 ms. They drive both the seek bar and the chat polling
        // in onPlayEvent.
        mPlayConfig!!.setProgressInterval(200)
        mPlayConfig!!.setHeaders(headers)

        mVodPlayer!!.setConfig(mPlayConfig)
        mVodPlayer!!.setAutoPlay(true)

        // Playback is resolved from the app id and the file id, not from a direct URL.
        val auth = TXPlayerAuthBuilder()
        auth.setAppId(Config.REVIEW_APPID)
        auth.setFileId(fileId)

        // A non-zero result from startPlay is a failure. The icon goes back to play and false is
        // returned, so mVideoPlay stays false.
        if (mVodPlayer!!.startPlay(auth) != 0) {
            findViewById<ImageView>(R.id.superplayer_btn_play).setImageResource(R.drawable.icon_live_play)
            return false
        }
        Log.w("video render", "timetrack start play")

        showLoading()
        mStartPlayTS = System.currentTimeMillis()
        return true
    }

    fun stopPlayVod() {
        findViewById<ImageView>(R.id.superplayer_btn_play).setImageResource(R.drawable.icon_live_play)
        hideLoading()
        if (mVodPlayer != null) {
            // Detaches the listener before stopping, so no later events from this player reach
            // onPlayEvent.
            mVodPlayer!!.setVodListener(null)
            mVodPlayer!!.stopPlay(true)
        }
        // This pairs with LiveUtils.liveStart in onCreate. It is sent once, on the first of the
        // back, exit and end-of-play stops.
        if (!hasReportedExit && anchorId != null && liveId != null) {
            hasReportedExit = true
            LiveUtils.liveExit(ZbjStringUtils.parseLong(anchorId), liveId!!)
        }
        // Clears both flags, so the next play tap calls startPlayVod again and onResume does not
        // resume.
        mVideoPause = false
        mVideoPlay = false
    }

    override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle) {
        // Progress events arrive every 200 ms, so they are left out of the log.
        if (event != TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            val playEventLog = "receive event: $event, ${param.getString(TXLiveConstants.EVT_MSG)}"
            Log.d(TAG, playEventLog)
        }
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            hideLoading()
            Log.d("AutoMonitor", "PlayFirstRender,cost=" + (System.currentTimeMillis() - mStartPlayTS))
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // During a drag, or within 500 ms after it, the event is dropped so the user's thumb
            // position stays put.
            if (mStartSeek)
                return
            val progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS)
            val duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS)
            val playable = param.getInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS)
            // The bar's max is set to the duration on each event, so bar units are milliseconds.
            // Secondary progress shows how far the video has buffered.
            findViewById<SeekBar>(R.id.superplayer_seek_bar).progress = progress
            findViewById<SeekBar>(R.id.superplayer_seek_bar).secondaryProgress = playable
            findViewById<TextView>(R.id.superplayer_tv_play_start).text = String.format("%02d:%02d", progress / 1000 / 60, progress / 1000 % 60)
            findViewById<TextView>(R.id.superplayer_tv_duration).text = String.format("%02d:%02d", duration / 1000 / 60, duration / 1000 % 60)
            findViewById<SeekBar>(R.id.superplayer_seek_bar).max = duration
            // Asks for chat when playback is at least two seconds past the last request. With
            // lastChatTime 12 and progress 14200 ms, 14 - 12 = 2, so chat at second 14 is
            // requested and the cursor moves to 14.
            if (progress / 1000 - lastChatTime >= 2) {
                lastChatTime = progress / 1000
                // Int divided by Long gives a Long number of whole seconds for the request.
                getChatInfo(progress / 1000.toLong())
            }
            // Returns early, so progress events never reach the error toast below.
            return
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == TXLiveConstants.PLAY_EVT_PLAY_END || event == TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND) {
            stopPlayVod()
            mVideoPlay = false
            mVideoPause = false
            findViewById<TextView>(R.id.superplayer_tv_play_start).text = "00:00"
            findViewById<SeekBar>(R.id.superplayer_seek_bar).progress = 0
            // Setting the cursor to -2 makes the first progress event at second 0 request chat
            // again after a replay. Message ids already in chatSet are still skipped.
            lastChatTime = -2
        } else if (event == TXLiveConstants.PLAY_ERR_HLS_KEY) {
            stopPlayVod()
        }

        // Negative event codes are errors, and their message from the event bundle is shown to the
        // user.
        if (event < 0) {
            ZbjToast.show(this@LiveReviewActivity, param.getString(TXLiveConstants.EVT_MSG))
        }
    }

    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
        Log.d(TAG, "onNetStatus")
    }

    /**
     * Wraps one chat record as a text entity of type 0. Robot messages get canClick false.
     */
    fun handleTextMsg(userInfo: TCSimpleUserInfo, text: String?, isRobot: Boolean) {
        // 收到普通文本消息
        val entity = TCChatEntity()
        entity.setUid(userInfo.userid)
        entity.setSenderName(userInfo.nickname)
        entity.setFace(userInfo.face)
        entity.setContent(text)
        entity.setType(0)
        entity.setCanClick(!isRobot)
        notifyMsg(entity)
    }

    private fun notifyMsg(entity: TCChatEntity) {
        // 将消息加入到消息列表
        val runnable = Runnable {
            // The trim runs before the add. A list of 101 drops its oldest rows down to 90 and
            // then holds 91 after the add, so it never grows past 101.
            if (mArrayListChatEntity.size > 100) { // 消息超过100条时裁剪到90条
                while (mArrayListChatEntity.size > 90) {
                    mArrayListChatEntity.removeAt(0)
                }
            }
            mArrayListChatEntity.add(entity)
            mChatMsgListAdapter!!.notifyDataSetChanged()
        }
        // Posted to mHandler, so the list and the adapter are updated on the handler's thread and
        // in arrival order.
        mHandler.post(runnable)
    }

    private fun getChatInfo(duration: Long) {
        val request = ReplayGetChatListRequest()
        request.setAnchorId(anchorId!!.toLong())
        request.setLiveId(liveId!!)
        // Asks for up to 10 messages around the given playback second.
        request.setPageSize(10)
        request.setDuration(duration)
        Tina.build().host(Config.LIVE_API_HOST).call(request)
                .callBack(object : TinaSingleCallBack<LiveGetChatListResponse>() {
                    override fun onSuccess(res: LiveGetChatListResponse?) {
                        val list = res?.data
                        // An empty or failed page changes nothing, and onFail ignores errors, so a
                        // lost poll is made up for only by the next one.
                        if (list.isNullOrEmpty())
                            return
                        for (data in list) {
                            // The id is recorded even for types that are not shown, so they are
                            // skipped on later pages too.
                            if (!chatSet.contains(data.id)) {
                                chatSet.add(data.id)
                                // Only type 1 (normal) and type 4 (shown as a robot, not
                                // clickable) become chat rows.
                                when (data.chartType) {
                                    1 -> {
                                        handleTextMsg(TCSimpleUserInfo(data.userId, data.userName, data.userHeadImg), data.content, false)
                                    }
                                    4 -> {
                                        handleTextMsg(TCSimpleUserInfo(data.userId, data.userName, data.userHeadImg), data.content, true)
                                    }
                                }
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }
                })
                .request()
    }


    private fun getGoodsCount() {
        // Two requests add into this counter, and each success rewrites the badge. A non-empty hot
        // list adds 1 and the full list adds its total. For example, hot goods plus a total of 5
        // show 6, whichever reply arrives first.
        shopCount = 0
        //热销商品
        val requestHotGood = Tina.build().host(Config.LIVE_API_HOST)
        val reqHot = ReplayHotGoodRequest()
        reqHot.anchorId = anchorId
        reqHot.liveId = liveId!!.toString()
        requestHotGood.call(reqHot)
                .callBack(object : TinaSingleCallBack<LiveHotGoodResponse>() {
                    override fun onSuccess(res: LiveHotGoodResponse?) {
                        if (res?.data == null || res!!.data.list == null || res!!.data.list.isEmpty()) {
                            return
                        }
                        shopCount++
                        findViewById<TextView>(R.id.tv_shop_count).text = shopCount.toString()
                    }

                    override fun onFail(exception: TinaException?) {
                    }
                })
                .request()
        //全部商品
        val requestGood = ReplayGoodListRequest()
        requestGood.anchorId = anchorId
        requestGood.liveId = liveId!!.toString()
        Tina.build().host(Config.LIVE_API_HOST).call(requestGood)
                .callBack(object : TinaSingleCallBack<LiveGoodListResponse>() {
                    override fun onSuccess(res: LiveGoodListResponse?) {
                        if (res?.data == null) {
                            return
                        }
                        shopCount += res!!.data.total
                        findViewById<TextView>(R.id.tv_shop_count).text = shopCount.toString()
                    }

                    override fun onFail(exception: TinaException?) {
                    }
                })
                .request()
    }

    private fun getReplayInfo() {
        // The room label shows the raw anchorId until any further data arrives.
        findViewById<TextView>(R.id.tv_room).text = anchorId
        val request = ReplayInfoRequest()
        request.anchorId = anchorId!!.toLong()
        request.liveId = liveId!!
        Tina.build().host(Config.LIVE_API_HOST).call(request)
                .callBack(object : TinaSingleCallBack<ReplayInfoResponse>() {
                    override fun onSuccess(res: ReplayInfoResponse?) {
                        if (res?.data == null) {
                            return
                        }

                        val data = res!!.data!!
                        // Binds the follow dialog first, which also starts the auto-show timers
                        // when the viewer isn't following.
                        initAttetionChat(data)
                        // Empty strings replace nulls, so anchorUserId!! in onAttetionAdded and
                        // the focus button doesn't throw once this has run.
                        anchorAvatar = data.anchorAvatar ?: ""
                        anchorUserId = data.anchorUserId ?: ""
                        ZbjImageCache.getInstance().downloadImage(findViewById<QMUIRadiusImageView>(R.id.qriv_face),
                                anchorAvatar,R.drawable.default_face)
                        // Fills the name only if the label is still empty.
                        if (findViewById<TextView>(R.id.tv_name).text == "") {
                            findViewById<TextView>(R.id.tv_name).text = data.anchorName
                        }
                        if (!data.isFollow) {
                            findViewById<QMUIRoundButton>(R.id.qrb_focus).visibility = View.VISIBLE
                            findViewById<QMUIRoundButton>(R.id.qrb_focus).setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    if (anchorId == null) {
                                        return
                                    }
                                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("Attention", ""))

                                    // A viewer who isn't logged in is sent to login. Otherwise the
                                    // anchor's user is followed through the presenter, and the
                                    // result returns to onAttetionAdded or onAttetionAddedFail.
                                    if (UserCache.getInstance().user == null) {
                                        LoginMgr().login(this@LiveReviewActivity)
                                    } else {
                                        mPresenter?.addFavority(FavorityModel.TYPE_USER,
                                                anchorUserId!!, "fav")
                                    }
                                }
                            })
                        } else {
                            findViewById<QMUIRoundButton>(R.id.qrb_focus).visibility = View.GONE
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                }).request()
    }


    private fun share() {
        // The avatar is null until replay info has loaded, so an early share goes out without it.
        ZBJShareUtils.doLiveShare(
                this@LiveReviewActivity,
                "快来观看八戒直播",
                "我要开播了，欢迎围观~",
                anchorAvatar,
                shareUrl,
                null, null)
    }

    /**
     * Presenter callback after following from the focus button. It also switches the dialog into
     * the followed state, which the dialog's own follow path does not need.
     */
    override fun onAttetionAdded(response: AddFavorityResponse?) {
        findViewById<QMUIRoundButton>(R.id.qrb_focus).visibility = View.GONE
        liveAttentionDialog?.changeAttentionStatus(true)
        showAttention(false)
        mPresenter?.addFollowNotice(liveId!!)
        sendUpdateStatusEvent(response?.data?.relationship, anchorUserId!!, response?.data?.favouriteId)
    }

    fun sendUpdateStatusEvent(followStatus: Int?, userId: String, followId: String?) {
        val event = AttentionStatusEvent()
        // A missing or empty followId is sent as "cancel", and any other value as "add".
        val operate = if (TextUtils.isEmpty(followId)) "cancel" else "add"
        val status = DynamicAttentionStatus()
        status.objectId = userId
        status.attentionStatus = followStatus
        status.oper = operate
        status.followId = followId
        event.attentionStatus = status
        // Other listeners on HermesEventBus's default bus receive the new follow state for this
        // user id.
        HermesEventBus.getDefault().post(event)
    }

    override fun onAttetionAddedFail(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            ZbjToast.show(this@LiveReviewActivity, msg)
        }
    }

    /**
     * Chat templates aren't used on this screen, so the result is ignored.
     */
    override fun onChatTmeplateLoaded(response: ChatTemplateResponse?) {

    }

    /**
     * Replay list results aren't used on this screen, so this callback does nothing.
     */
    override fun onReplyListLoaded(type: Int, response: LiveReplayListResponse?, noticeInfoResponse: LiveNoticeInfoResponse?) {
    }
}
