/*
 * Runs the anchor side of a camera live broadcast. It previews the camera through a TXLivePusher,
 * lets the anchor set a room title and cover, then asks the live API to open a broadcast and
 * pushes to the returned stream address while swapping the pre-live layout for the live one. Once
 * live, a LiveLooper calls back with room info, chat, likes, goods and user activity, and the
 * listener methods here render them. A one-second Handler timer tracks elapsed time against the
 * daily limit and the recording limit. liveId is only set by a successful open, so ending, notices
 * and recording must come after it.
 */
package com.alvatia.bundle_live.camerapush

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.TranslateAnimation
import android.widget.TextView

import com.tencent.rtmp.ITXLivePushListener
import com.tencent.rtmp.TXLivePushConfig
import com.tencent.rtmp.TXLivePusher
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.winfo.photoselector.PhotoSelector
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.rms_bundle.IQiniuUploadOneListener
import com.telnoren.rms_bundle.logic.QiniuUploadLogic
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_live.LiveCenterActivity
import com.alvatia.bundle_live.LiveGoodsManagerActivity
import com.alvatia.bundle_live.model.CommodityVO
import com.alvatia.bundle_live.model.EndLiveRequest
import com.alvatia.bundle_live.model.EndLiveResponse
import com.alvatia.bundle_live.model.GetLiveRoomSetRequest
import com.alvatia.bundle_live.model.GetLiveRoomSetResponse
import com.alvatia.bundle_live.model.GetPraiseAndBuyResponse
import com.alvatia.bundle_live.model.LiveChatRequest
import com.alvatia.bundle_live.model.LiveGetChatListResponse
import com.alvatia.bundle_live.model.LiveGoodListRequest
import com.alvatia.bundle_live.model.LiveGoodListResponse
import com.alvatia.bundle_live.model.LiveReplayRequest
import com.alvatia.bundle_live.model.LiveRoomInfoResponse
import com.alvatia.bundle_live.model.LiveRoomSetRequest
import com.alvatia.bundle_live.model.OpenLiveRequest
import com.alvatia.bundle_live.model.OpenLiveResponse
import com.alvatia.bundle_live.msg.TCChatEntity
import com.alvatia.bundle_live.msg.TCChatMsgListAdapter
import com.alvatia.bundle_live.msg.TCSimpleUserInfo
import com.alvatia.bundle_live.utils.ILiveLooperListener
import com.alvatia.bundle_live.utils.LiveDialogUtils
import com.alvatia.bundle_live.utils.LiveLooper
import com.alvatia.bundle_live.utils.LiveUtils
import com.alvatia.bundle_live.view.LiveCommentDialog
import com.alvatia.bundle_live.view.LivePubServiceDialog
import com.alvatia.bundle_live.view.LiveStatusView
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.log.ZbjLog
import com.alvatia.utils.StatusBarHelper

import kotlinx.android.synthetic.main.activity_camera_pusher.*

import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.util.ArrayList

/**
 * Implements ITXLivePushListener to receive push events and network status from the pusher, and
 * ILiveLooperListener to receive the periodic room data the looper delivers once the live has
 * started.
 */
class CameraPusherActivity : BaseActivity(),ITXLivePushListener,ILiveLooperListener {

    /**
     * Created in initPusher during onCreate and unwrapped with !! almost everywhere after, so
     * every method that touches it assumes onCreate has already run.
     */
    var mLivePusher: TXLivePusher? = null
    /**
     * These three levels and mBeautyStyle are passed together to setBeautyFilter in startPre as
     * the starting beauty settings.
     */
    private val mBeautyLevel = 5
    private val mWhiteningLevel = 3
    private val mRuddyLevel = 2
    /**
     * Tracks which camera is active; the switch button flips it together with its view tag.
     */
    private var mFrontCamera = true

    private var mLivePushConfig: TXLivePushConfig? = null
    /**
     * Written into the config's videoResolution in startPre, then overwritten by setPushScene
     * according to the chosen scene.
     */
    private var mCurrentVideoResolution: Int = 1
    /**
     * Kept so that unInitPhoneListener unregisters the same instance that initListener registered.
     */
    private var mPhoneListener: PhoneStateListener? = null
    /**
     * Built in onCreate with a null argument; createLive uses it to upload a newly picked cover
     * before saving the room settings.
     */
    lateinit var qiniuLogic: QiniuUploadLogic
    private var mBeautyStyle: Int = 0
    private var mWaterMarkBitmap: Bitmap? = null
    /**
     * Backing list of the chat adapter; it is only changed inside notifyMsg's posted runnable,
     * which trims it so it never holds more than 1001 entries.
     */
    private val mArrayListChatEntity: ArrayList<TCChatEntity> = ArrayList()
    private var mChatMsgListAdapter: TCChatMsgListAdapter? = null
    /** The activity's handler, for the listeners and runnables beside it. */
    internal val liveHandler: android.os.Handler get() = mHandler

    /** Whether the device plays over Wi-Fi now (otherwise the viewer is warned about data use). */
    private fun openWifi(): Boolean = com.telnoren.platform.utils.VerifyNetWorkStatus.isWifiConnected(this)

    /**
     * Read from the intent extra "anchorId"; most requests parse it to a Long, while the goods
     * list request sends the raw string.
     */
    var anchorId: String? = null
    /**
     * Null until the open-live call succeeds; endLive, sendNotice and startRecord unwrap it with
     * !!, so they must only run after a live has been opened.
     */
    var liveId: Long? = null
    /**
     * Settings id returned by initData; createLive sends it back so the server updates this room's
     * settings.
     */
    private var roomSetId: String? = null
    /**
     * Name returned by initData; createLive compares the typed title with it and only sends a name
     * when they differ.
     */
    private var initName: String = ""
    /**
     * Built in onCreate from the share host plus the anchor id and passed to the share call in
     * showOption.
     */
    var shareUrl: String = ""
    /**
     * Filled on the first room-info update that finds it empty; it is both the avatar shown in the
     * header and the image used for sharing.
     */
    var anchorAvatar: String = ""
    /**
     * Path of a cover picked in this session; when set, createLive uploads it before saving the
     * room settings, and when null only the name may be sent.
     */
    private var imagePath: String? = null
    /**
     * Daily live allowance in seconds from the open-live response; a value of zero or less turns
     * the countdown warnings in startTimer off.
     */
    private var dayLiveTimes = 0L

    /**
     * Queue of user activity waiting to be shown one entry at a time by showDo.
     */
    var doList: MutableList<GetPraiseAndBuyResponse.PayInfoVo> = mutableListOf()
    /**
     * Set once the showDo cycle has started so onUserDoUpdate does not start a second cycle;
     * nothing resets it.
     */
    var doShow: Boolean = false
    //是否上传封面图
    var hasImg: Boolean = false

    /**
     * Created on first use in showShop and reused afterwards; onResume refreshes it when it is
     * showing.
     */
    private var pubServiceDialog: LivePubServiceDialog? = null
    /**
     * Built once in showOption and shown again on later opens.
     */
    var optionDialog: Dialog? = null
    var mCommentDialog: LiveCommentDialog? = null

    /**
     * Likes tapped by the anchor here; totalLikeCount counts them too and is replaced by larger
     * server totals in onLiveZanUpdate.
     */
    var likeCount: Int = 0
    var totalLikeCount: Long = 0

    /**
     * Timer handler created by startTimer; stopTimer removes its pending message 0.
     */
    var myhandler: Handler? = null
    /**
     * Whole seconds elapsed since startTimer, recomputed on each tick.
     */
    private var coastTime = 0L
    /**
     * Intent extra; 1 shows the recording checkbox in initData, any other value hides it.
     */
    private var record: Int = 0
    /**
     * Set when a recording request fails; endLive then leaves the replay note out of the summary.
     */
    private var recordFailed: Boolean = false

    /**
     * Started with the anchor and live ids once the push begins, and stopped in stopRTMPPush.
     */
    private var liveLooper: LiveLooper? = null

    /**
     * The order of the init calls matters: the pusher must exist before initListener, initMainView
     * and startPre use it, and the views and chat adapter are wired before initData's callback
     * writes into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 防止锁屏
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Keeps the screen on while previewing or pushing, together with the full-screen flag set
        // above.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        StatusBarHelper.immersiveStatusBar(this, 0f)
        setContentView(R.layout.activity_camera_pusher)
        //获取intent中的数据
        qiniuLogic = QiniuUploadLogic(null)

        anchorId = intent.getStringExtra("anchorId")
        record = intent.getIntExtra("record", 0)
        shareUrl = Config.LIVE_SHARE_HOST + anchorId

        // The activity registers itself as listener here, before createLive ever starts the
        // looper.
        liveLooper = LiveLooper()
        liveLooper!!.listener = this

        initStatusView()
        initPusher()
        initListener()
        initMainView()
        initToolBottom()
        initDanmu()
        //开启预览
        startPre()

        // Loads the saved room settings only after all views exist, since its callback fills them.
        initData()

        // Schedules the first like-timer run 10 seconds from now.
        looperLike()
    }

    /**
     * Shows the recording checkbox only when opened with record 1, then fetches the saved room
     * settings. On success it keeps the name and settings id for createLive, prefills the title,
     * and if a cover already exists sets hasImg so the anchor is not forced to pick one again. A
     * failed request is ignored and leaves the defaults, so hasImg stays false until a cover is
     * picked.
     */
    private fun initData() {
        if(record == 1){
            other_reason.visibility = View.VISIBLE
        }else{
            other_reason.visibility = View.GONE
        }
        //获取直播房间信息
        val request = GetLiveRoomSetRequest()
        request.anchorId = ZbjStringUtils.parseLong(anchorId)
        Tina.build()
                .host(Config.LIVE_API_HOST)
                .call(request)
                .callBack(object : TinaSingleCallBack<GetLiveRoomSetResponse>() {
                    override fun onSuccess(response: GetLiveRoomSetResponse?) {
                        var data : GetLiveRoomSetResponse.Data ?= response?.data
                        data?.let {
                            initName = it.liveName ?: ""
                            roomSetId = it.setId ?: ""
                            tv_room.text = "ID:" + anchorId
                            if(!TextUtils.isEmpty(it.liveName)){
                                et_title.setText(it.liveName)
                            }
                            if(!TextUtils.isEmpty(it.liveAvatar)){
                                hasImg = true
                                ZbjImageCache.getInstance().downloadImage(qriv_bg,
                                        it.liveAvatar, -1)
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }

                })
                .request()
    }

    //点赞定时器
    var likeHandle: Runnable = LikeRunnable(this)

    /**
     * Removes any pending likeHandle before posting, so repeated calls leave only one run queued,
     * 10 000 ms later.
     */
    fun looperLike(){
        mHandler.removeCallbacks(likeHandle)
        mHandler.postDelayed(likeHandle, 10 * 1000)
    }


    /**
     * The first call creates the dialog and binds it to the anchor and the liveId current at that
     * moment; later calls reuse the same dialog and refresh it after showing, without binding
     * again.
     */
    private fun showShop() {
        if (pubServiceDialog == null) {
            pubServiceDialog = LivePubServiceDialog(this)
            pubServiceDialog!!.bindId(anchorId, liveId)
            pubServiceDialog!!.show()
        } else {
            pubServiceDialog!!.show()
            pubServiceDialog!!.refresh()
        }

    }

    /**
     * 初始化推流器
     */
    private fun initPusher() {
        //mLivePusher是推流的主类，可以完成推流的相关动作
        mLivePusher = TXLivePusher(this)
        // configuration 用来配置推流相关的参数，比如自定义分辨率和码率，一般不需要进行配置
        mLivePushConfig = TXLivePushConfig()
        // Sets the GOP on the new config before handing it to the pusher; startPre changes more
        // fields on this config and sets it on the pusher again.
        mLivePushConfig!!.videoEncodeGop = 5
        mLivePusher!!.setConfig(mLivePushConfig)
    }

    /**
     * Wires the bottom toolbar; each button logs its own click event before acting.
     */
    private fun initToolBottom() {
        tv_beauty.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("Beauty", null))
            if (pusher_beauty_pannel.isShown){
                pusher_beauty_pannel.visibility = View.GONE
            }else{
                pusher_beauty_pannel.visibility = View.VISIBLE
            }
        }

        // The view tag holds whether the camera is front after the tap. With no tag yet the camera
        // is taken as front, so the first tap records back; later taps flip the tag, and the
        // pusher switches camera on every tap.
        tv_switch_camera.setOnClickListener { v ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("Flip", null))
            if (v.tag != null) {
                val isFront = v.tag as Boolean
                if (!isFront) {
                    v.tag = true
                    mFrontCamera = true
                } else {
                    v.tag = false
                    mFrontCamera = false
                }
            } else {
                v.tag = false
                mFrontCamera = false
            }
            mLivePusher!!.switchCamera()
        }
        // Opens goods management for this anchor; when it returns, onResume reloads the on-shelf
        // count.
        tv_add_god.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("commodity", null))
            val intent = Intent(this,LiveGoodsManagerActivity::class.java)
            intent.putExtra("anchorId",anchorId)
            startActivity(intent)
        }

        iv_more.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("More", null))
            showOption()
        }
    }

    /**
     * Builds the bottom option dialog on first use and reuses it afterwards. Each item logs its
     * own click, does the same work as the matching toolbar action or screen, then dismisses.
     * Exceptions inside the items and around show are caught and dropped, so a failed action
     * leaves the screen as it was.
     */
    private fun showOption() {
        if (optionDialog == null) {
            optionDialog = Dialog(this, R.style.bottomDialog)
            val contentView = LayoutInflater.from(this).inflate(R.layout.view_live_option, null)

            contentView.findViewById<TextView>(R.id.tv_camera).setOnClickListener {
                try {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("More_Flip", null))

                    // Goes through the toolbar button's click handler so the camera tag and
                    // mFrontCamera stay in step with the pusher.
                    tv_switch_camera.performClick()
                    optionDialog!!.dismiss()
                } catch (e: Exception) {
                }
            }
            contentView.findViewById<TextView>(R.id.tv_beauty).setOnClickListener {
                try {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("More_Beauty", null))

                    if (pusher_beauty_pannel.isShown){
                        pusher_beauty_pannel.visibility = View.GONE
                    }else{
                        pusher_beauty_pannel.visibility = View.VISIBLE
                    }
                    optionDialog!!.dismiss()
                } catch (e: Exception) {
                }
            }
            contentView.findViewById<TextView>(R.id.tv_share).setOnClickListener {
                try {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("More_Share", null))

                    ZBJShareUtils.doLiveShare(this   , "快来观看八戒直播", "我要开播了，欢迎围观~", anchorAvatar, shareUrl, null, null)

                    optionDialog!!.dismiss()
                } catch (e: Exception) {
                }
            }
            contentView.findViewById<TextView>(R.id.tv_manager).setOnClickListener {
                try {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("More_Live", null))
                    val intent = Intent(this@CameraPusherActivity, LiveCenterActivity::class.java)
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
            // Stretches the content to the full screen width with wrapped height; setContentView
            // has already given it layout params to change.
            val layoutParams = contentView.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = resources.displayMetrics.widthPixels
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView.layoutParams = layoutParams

            // Anchors the dialog at the bottom of the screen; a touch outside dismisses it.
            optionDialog!!.window!!.setGravity(Gravity.BOTTOM)
            optionDialog!!.setCanceledOnTouchOutside(true)
        }
        try {
            optionDialog!!.show()
        } catch (e: Exception) {

        }

    }

    private fun initMainView() {

        // Checking the recording box shows the record hint panel, which a tap hides again;
        // unchecking only logs. The box state is read later when the push starts, at the two-hour
        // tick and in the end summary.
        other_reason.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("OpenRecord", null))

                layout_record_info.visibility = View.VISIBLE
            }else{
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("cancel", null))

            }
        }
        tv_record_hint.text = Html.fromHtml(getString(R.string.live_record_tip))
        layout_record_info.setOnClickListener {
            layout_record_info.visibility = View.GONE
        }
        layout_score.visibility = View.VISIBLE
        // The beauty panel drives the pusher through this kit, which is why mLivePusher must exist
        // before initMainView runs.
        var beautyKit = PusherBeautyKit(mLivePusher)
        pusher_beauty_pannel.setProxy(beautyKit)
        //关闭页面
        iv_pre_exit.setOnClickListener {
            onBackPressed()
        }
        iv_shop.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ServiceIcon", null))

            showShop()
        }
        iv_exit.setOnClickListener(CloseClickListener(this))
        // Local likes update the counter text only while the total is below 10000; onLiveZanUpdate
        // shows larger totals in formatted form.
        iv_like.setOnClickListener {
            heart_layout.addFavor()
            likeCount++
            totalLikeCount++
            if(totalLikeCount < 10000){
                qrb_zan_count.text = totalLikeCount.toString()
            }
        }
        et_msg.text = "发布直播间公告"
        et_msg.setOnClickListener(CommentClickListener(this))

        //初始聊天列表
        mChatMsgListAdapter = TCChatMsgListAdapter(this, lv_msg, mArrayListChatEntity, anchorId)
        // The adapter reads mArrayListChatEntity directly, so any change to that list must be
        // followed by notifyDataSetChanged, as notifyMsg does.
        lv_msg.adapter = mChatMsgListAdapter

        //开始直播
        qrb_start.setOnClickListener {
            // Starting checks the title and cover before opening the live; see createLive.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("StartLive", null))
            createLive()

        }
        qrb_back.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ToLive", null))
            finish()
        }

        //上传封面
        qriv_bg.setOnClickListener({
            openPhotoSelectDialog()
        })
        // Shows the title length against 30, e.g. "12/30"; the count is only displayed, not
        // enforced here.
        et_title.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                tv_input_num.text = "" + s.length + "/30"
            }
        })
        // While pushing, a tap on the root toggles the live overlay; in any state it also closes
        // an open beauty panel.
        root.setOnClickListener({
            if (mLivePusher!!.isPushing){
                if (layout_push.visibility == View.VISIBLE){
                    layout_push.visibility = View.GONE
                }else{
                    layout_push.visibility = View.VISIBLE
                }
            }
            if (pusher_beauty_pannel.isShown){
                pusher_beauty_pannel.visibility = View.GONE
            }
        })


    }

    /**
     * Starts a one-second tick with message 0 on a new Handler and resets coastTime. Each tick
     * sets coastTime to whole seconds since baseTimer, shows it, and checks the remaining daily
     * allowance. With dayLiveTimes 5400, the tick at coastTime 1800 leaves exactly 3600 and shows
     * the one-hour warning, 3600 gives the 30-minute one and 4800 the 10-minute one. The warnings
     * fire only on exact equality.
     */
    private fun startTimer(){
        coastTime = 0L
        var baseTimer = SystemClock.elapsedRealtime()
        myhandler = object : Handler() {
            override fun handleMessage(msg: Message?) {
                if (0L == baseTimer) {
                    baseTimer = SystemClock.elapsedRealtime()
                }
                //耗时(秒)
                this@CameraPusherActivity.coastTime = (SystemClock.elapsedRealtime() - baseTimer) / 1000
                this@CameraPusherActivity.tv_live_time.text = "已        播 : " + LiveUtils.formattedTime(this@CameraPusherActivity.coastTime)

                if(dayLiveTimes > 0){
                    if(dayLiveTimes-this@CameraPusherActivity.coastTime == 3600L){
                        this@CameraPusherActivity.timeLimit("今日还剩1小时直播时限")
                    }
                    if(dayLiveTimes-this@CameraPusherActivity.coastTime == 1800L){
                        this@CameraPusherActivity.timeLimit("今日还剩30分钟直播时限")
                    }
                    if(dayLiveTimes-this@CameraPusherActivity.coastTime == 600L){
                        this@CameraPusherActivity.timeLimit("还剩10分钟直播时限，请提前下播")
                    }
                }

                // At exactly 7200 elapsed seconds with recording checked, the anchor is asked
                // whether to record again.
                if(other_reason.isChecked && coastTime == 7200L){
                    this@CameraPusherActivity.showRecord()
                }

                // Re-posting from inside handleMessage keeps the tick going until stopTimer
                // removes message 0.
                sendEmptyMessageDelayed(0, 1000)
            }
        }
        myhandler!!.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * Only removes the pending tick; the handler and coastTime stay as they were until startTimer
     * replaces them.
     */
    private fun stopTimer(){
        if (myhandler != null) {
            myhandler!!.removeMessages(0)
        }
    }

    /**
     * Requires a non-empty title and a cover, either picked now or already saved. Room settings
     * are saved in the background, through a Qiniu upload first when a new cover was picked, and
     * their results are ignored. The open-live request is sent at once without waiting for them. A
     * response with a push stream stores the limit and liveId, starts the push, switches to the
     * live layout and starts the looper and timer; a response without one leaves the pre-live
     * screen unchanged.
     */
    private fun createLive() {
        if(TextUtils.isEmpty(et_title.text.toString())){
            ZbjToast.show(this,"请输入直播间名称")
            return
        }

        if(!hasImg){
            ZbjToast.show(this,"请上传封面图")
            return
        }

        if(!TextUtils.isEmpty(imagePath)){
            qiniuLogic.doUploadFile(imagePath, object : IQiniuUploadOneListener {
                override fun onUpdateProgress(percent: Double) {}
                override fun onUploadSuccess(url: String, jsonData: String) {
                    //上传直播间信息
                    val request = LiveRoomSetRequest()
                    request.setId = roomSetId
                    request.anchorId = ZbjStringUtils.parseLong(anchorId)
                    request.liveAvatar = url
                    // Only a changed title is sent, so an unchanged name leaves liveName unset and
                    // only the new cover is saved.
                    if(initName != et_title.text.toString()){
                        request.liveName = et_title.text.toString()
                        }
                    Tina.build()
                            .host(Config.LIVE_API_HOST)
                            .call(request)
                            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                                override fun onSuccess(response: ZbjTinaBaseResponse?) {

                                }

                                override fun onFail(exception: TinaException) {

                                }

                            })
                            .request()
                }
                override fun onUploadFailed(msg: String?) {

                }
            })
        }else {
            // Without a newly picked cover, a request is sent only when the title changed;
            // otherwise nothing is saved.
            if(initName != et_title.text.toString()){
                //上传直播间信息
                val request = LiveRoomSetRequest()
                request.setId = roomSetId
                request.anchorId = ZbjStringUtils.parseLong(anchorId)
                request.liveName = et_title.text.toString()
                Tina.build()
                        .host(Config.LIVE_API_HOST)
                        .call(request)
                        .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                            override fun onSuccess(response: ZbjTinaBaseResponse?) {

                            }

                            override fun onFail(exception: TinaException) {

                            }

                        })
                        .request()
            }
        }


        //开启直播
        val openRequest = OpenLiveRequest()
        openRequest.anchorId = ZbjStringUtils.parseLong(anchorId)
        // The city comes from local data and may be null, in which case cityName is sent as null.
        val localCity = CommonUtils.getLocalData()
        openRequest.cityName = localCity?.cityName
        Tina.build()
                .host(Config.LIVE_API_HOST)
                .call(openRequest)
                .callBack(object : TinaSingleCallBack<OpenLiveResponse>() {
                    override fun onSuccess(response: OpenLiveResponse?) {
                        var data : OpenLiveResponse.Data ?= response?.data
                        data?.let {
                            if(it.pushStream != null){

                                dayLiveTimes = it.dayLiveTimes

                                // liveId is set before the looper and timer start below, because
                                // endLive, sendNotice and startRecord unwrap it later.
                                this@CameraPusherActivity.liveId = it.liveId!!
                                //开始推流
                                startPush(URLDecoder.decode(it.pushStream!!))
                                layout_pre.visibility = View.GONE
                                layout_push.visibility = View.VISIBLE
                                this@CameraPusherActivity.live_status_view.visibility = View.GONE
                                if (liveLooper != null) liveLooper!!.start(ZbjStringUtils.parseLong(anchorId), liveId!!)

                                startTimer()


                            }
                        }
                    }

                    // Only a non-empty error message is shown; otherwise the failure gives no
                    // feedback.
                    override fun onFail(exception: TinaException) {
                        if(!TextUtils.isEmpty(exception.errorMsg)){
                            ZbjToast.show(this@CameraPusherActivity  ,exception.errorMsg  )
                        }
                    }

                })
                .request()


    }

    /**
     * Asks the server to end the live identified by liveId, so it must follow a successful
     * createLive. Whatever the outcome, the end layout replaces both other layouts, and the push,
     * looper and timer are stopped after the views are switched. With no data or on failure the
     * duration line is hidden and every count reads 0.
     */
    fun endLive() {
        //结束直播
        val request = EndLiveRequest()
        request.liveId = this.liveId!!
        request.anchorId = ZbjStringUtils.parseLong(anchorId)

        Tina.build()
                .host(Config.LIVE_API_HOST)
                .call(request)
                .callBack(object : TinaSingleCallBack<EndLiveResponse>() {
                    override fun onSuccess(response: EndLiveResponse?) {
                        var data : EndLiveResponse.Data ?= response?.data
                        data?.let {
                            layout_push.visibility = View.GONE
                            layout_pre.visibility = View.GONE
                            layout_end.visibility = View.VISIBLE

                            // The replay note needs both the checkbox still checked and no failed
                            // recording request during the live.
                            if(other_reason.isChecked && !recordFailed){
                                // durationTime is shown as minutes. The 30-day replay note appears
                                // only when recording was checked and its request did not fail.
                                tv_cost.text = "${it.startTime}-${it.endTime} 共计${it.durationTime}分钟。已录制，30天内可回放"
                            }else{
                                tv_cost.text = "${it.startTime}-${it.endTime} 共计${it.durationTime}分钟"
                            }
                            // Each missing count shows as "0" instead of an empty label.
                            tv_view_count.text = it.viewerNum ?: "0"
                            tv_zan_count.text = it.praiseNum ?: "0"
                            tv_order_count.text = it.orderNum ?: "0"
                            tv_order_amount.text = it.orderAmount ?: "0"

                        }?:let {
                            layout_push.visibility = View.GONE
                            layout_pre.visibility = View.GONE
                            layout_end.visibility = View.VISIBLE
                            tv_cost.visibility = View.GONE
                            tv_view_count.text = "0"
                            tv_zan_count.text = "0"
                            tv_order_count.text = "0"
                            tv_order_amount.text = "0"
                        }
                        stopRTMPPush()
                        stopTimer()
                    }

                    override fun onFail(exception: TinaException) {
                        layout_push.visibility = View.GONE
                        layout_pre.visibility = View.GONE
                        layout_end.visibility = View.VISIBLE
                        tv_cost.visibility = View.GONE
                        tv_view_count.text = "0"
                        tv_zan_count.text = "0"
                        tv_order_count.text = "0"
                        tv_order_amount.text = "0"
                        stopRTMPPush()
                        stopTimer()
                    }

                })
                .request()


    }


    /**
     * Sends the text as a chat notice for the current live. Only after a non-null reply is it
     * shown in the notice banner, which noticeHide clears after 10 seconds. Removing the earlier
     * hide first gives each new notice its own full 10 seconds.
     */
    fun sendNotice(txt:String){
    val request = LiveChatRequest()
    request.anchorId = ZbjStringUtils.parseLong(anchorId)
    request.liveId = liveId!!
    request.content = txt

    Tina.build()
            .host(Config.LIVE_API_HOST)
            .call(request)
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                override fun onSuccess(response: ZbjTinaBaseResponse?) {
                    response?.let {
                        tv_notice.text = txt
                        layout_notice.visibility = View.VISIBLE
                        mHandler.removeCallbacks(noticeHide)
                        mHandler.postDelayed(noticeHide, (10 * 1000).toLong())
                    }
                }

                override fun onFail(exception: TinaException) {

                }

            })
            .request()
    }


    /**
     * Request code 999 ties this picker to the branch in onActivityResult; it allows one image,
     * cropped, with the camera offered.
     */
    fun openPhotoSelectDialog() {
        PhotoSelector.builder()
                .setShowCamera(true)  // 是否显示拍照
                .setMaxSelectCount(1) // 最大图片选择数量
                .setGridColumnCount(4) // 每行显示个数
                .setCrop(true) // 是否开启裁剪功能
                .setSingle(true) // 设置是否单选
                .start(this, 999) // 打开相册
    }

    /**
     * Ignores results without extras. A cropped image sets hasImg and imagePath, so createLive
     * will upload it, and is shown on the cover view as a file URL.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 999) {
            if (data == null || data.extras == null) {
                return
            }
            val uri = PhotoSelector.getCropImageUri(data)
            if (uri != null) {
                hasImg = true
                imagePath = uri!!.path
                ZbjImageCache.getInstance().downloadImage(this@CameraPusherActivity.qriv_bg, "file://" + uri!!.path, 0)
            }
        }
    }


    /**
     * Turns a chat line into a type-0 entity; robot messages are marked not clickable, all others
     * clickable.
     */
    fun handleTextMsg(userInfo : TCSimpleUserInfo, text: String?, isRobot:Boolean) {
        val msg = TCChatEntity()
        msg.setUid(userInfo.userid)
        msg.setSenderName(userInfo.nickname)
        msg.setFace(userInfo.face)
        msg.setContent(text)
        msg.setType(0)
        msg.setCanClick(!isRobot)
        notifyMsg(msg)
    }


    /**
     * Runs on mHandler so the list and adapter are only touched from that handler's thread. When
     * the list is above 1000 it drops the oldest entries until 900 remain: with 1001 entries, 101
     * are removed and the new one makes 901.
     */
    private fun notifyMsg(entity: TCChatEntity) {
        mHandler.post(Runnable {
            if (mArrayListChatEntity.size > 1000) {
                while (mArrayListChatEntity.size > 900) {
                    mArrayListChatEntity.removeAt(0)
                }
            }
            mArrayListChatEntity.add(entity)
            mChatMsgListAdapter!!.notifyDataSetChanged()
        })
    }

    /**
     * Shows the warning for 5 seconds; while it is visible further calls return at once, so bursts
     * of events do not stack hide callbacks.
     */
    private fun showNetBusyTips() {
        if (pusher_tv_net_error_warning.isShown()) {
            return
        }
        pusher_tv_net_error_warning.visibility = View.VISIBLE
        pusher_tv_net_error_warning.postDelayed({
            pusher_tv_net_error_warning.visibility = View.GONE
        }, 5000)
    }

    /**
     * Resumes the preview view, refreshes an open service dialog and reloads the goods count,
     * which also covers returning from the goods manager.
     */
    override fun onResume() {
        super.onResume()
        if (pusher_tx_cloud_view != null) {
            pusher_tx_cloud_view.onResume()
        }
        if(pubServiceDialog != null){
            if(pubServiceDialog!!.isShowing){
                pubServiceDialog!!.refresh()
            }
        }

        getGoodsCount()


    }

    /**
     * Pauses the preview view whenever the activity is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        if (pusher_tx_cloud_view != null) {
            pusher_tx_cloud_view.onPause()
        }
    }

    /**
     * Stops the push and looper first, then destroys the preview view, unregisters the phone
     * listener and stops the timer. After endLive has already stopped the push, stopRTMPPush runs
     * here a second time.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopRTMPPush()

        if (pusher_tx_cloud_view != null) {
            pusher_tx_cloud_view.onDestroy()
        }
        unInitPhoneListener()
        stopTimer()

    }

    /**
     * Applies preview settings to the config, sets it on the pusher, applies video scene 3 with
     * bitrate adaptation, and only then starts the camera preview in the cloud view. Setting this
     * activity as push listener here is what routes events to onPushEvent.
     */
    private fun startPre() {
        pusher_tx_cloud_view.visibility = View.VISIBLE
        mLivePusher!!.setPushListener(this)

        // Decoded at the resource's own density so the pause image is not rescaled for the screen.
        val bitmap = decodeResource(resources, R.drawable.pause_publish)
        mLivePushConfig!!.setPauseImg(bitmap)
        mLivePushConfig!!.setPauseImg(300, 5)
        mLivePushConfig!!.setPauseFlag(1)
        mLivePushConfig!!.videoResolution = mCurrentVideoResolution
        mLivePusher!!.setBeautyFilter(mBeautyStyle, mBeautyLevel, mWhiteningLevel, mRuddyLevel)

        mLivePusher!!.setMute(false)
        mLivePushConfig!!.setHomeOrientation(1)
        mLivePusher!!.setRenderRotation(0)
        mLivePusher!!.setMirror(false)

        pusher_tx_cloud_view.showLog(false)
        mLivePushConfig!!.setTouchFocus(true)

        mLivePushConfig!!.setEnableZoom(false)
        mLivePushConfig!!.enablePureAudioPush(false)
        mLivePushConfig!!.enableAudioEarMonitoring(false)
        mLivePushConfig!!.enableAudioEarMonitoring(false)
        mLivePushConfig!!.enablePureAudioPush(false)

        mLivePusher!!.config = mLivePushConfig


        // setPushScene replaces mLivePushConfig with what the pusher's getConfig returns.
        setPushScene(3, true)
        mLivePusher!!.startCameraPreview(pusher_tx_cloud_view)
        if (!mFrontCamera) mLivePusher!!.switchCamera()


    }

    /**
     * Starts pushing to the trimmed URL; a return of -5 is logged as a license check failure and
     * no other result is acted on.
     */
    private fun startPush(url: String) {
        val ret = mLivePusher!!.startPusher(url.trim { it <= ' ' })
        if (ret == -5) {
            ZbjLog.d("startPush"," License 校验失败 ")
            return
        }
    }

    /**
     * Stops the looper and camera preview, clears the push listener so no further events arrive,
     * stops the pusher, hides the view and drops the pause image. It is called from endLive and
     * onDestroy.
     */
    private fun stopRTMPPush() {

        if(liveLooper != null){
            liveLooper!!.stop()
        }
        mLivePusher!!.stopCameraPreview(true)
        mLivePusher!!.setPushListener(null)
        mLivePusher!!.stopPusher()
        pusher_tx_cloud_view.visibility = View.GONE
        mLivePushConfig!!.setPauseImg(null as Bitmap?)
    }

    /**
     * Events are matched by number. On 1001 the anchor is warned when not on Wi-Fi, and recording
     * starts if the box is checked, which needs liveId. 3004 and the listed negative codes stop
     * the pusher and timer and show error view 0, 1005 and 1006 are only logged, 1101 shows the
     * network warning and 1003 turns the flash off.
     */
    override fun onPushEvent(event: Int, param: Bundle) {
        Log.d(TAG, "receive event: $event, ${param.getString("EVT_MSG")}")

        if (event == 1001) {
            //推流成功，接着判断是否wifi
            if (!openWifi()) {
                ZbjToast.show(this, "当前非WI-FI直播，请注意流量消耗")
            }
            if(other_reason.isChecked){
                startRecord()
            }
        } else if (event == 3004) {
            //推流地址被占用
            ZbjToast.show(this, "推流地址被其他人占用了")
            mLivePusher!!.stopPusher()
            stopTimer()
            showErrorView(0)
        } else if (event == -1307 || event == -1313 || event == -1301 || event == -1302) {
            //推流出错
            mLivePusher!!.stopPusher()
            stopTimer()
            showErrorView(0)
        } else if (event == 1005) {
            Log.d(TAG, "change resolution to " + param.getInt("EVT_PARAM2") + ", bitrate to" + param.getInt("EVT_PARAM1"))
        } else if (event == 1006) {
            Log.d(TAG, "change bitrate to" + param.getInt("EVT_PARAM1"))
        } else if (event == 1101) {
            showNetBusyTips()
        } else if (event == 1003) {
            mLivePusher!!.turnOnFlashLight(false)
        }
    }

    /**
     * Requests a replay recording for the current live. Success is silent; failure sets
     * recordFailed, which removes the replay note from the end summary, and shows the server
     * message when there is one. It can be sent again from the two-hour dialog in showRecord.
     */
    private fun startRecord(){
        //开启录制
        val request = LiveReplayRequest()
        request.anchorId = ZbjStringUtils.parseLong(anchorId)
        request.liveId = liveId!!
        Tina.build()
                .host(Config.LIVE_API_HOST)
                .call(request)
                .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    override fun onSuccess(response: ZbjTinaBaseResponse?) {

                    }

                    override fun onFail(exception: TinaException) {
                        recordFailed = true
                        if(!TextUtils.isEmpty(exception.errorMsg)){
                            ZbjToast.show(this@CameraPusherActivity, exception.errorMsg)
                        }
                    }

                })
                .request()
    }

    /**
     * Type 0 comes from push errors in onPushEvent, types 1 and 2 from live states 3 and 4 in
     * onLiveInfoUpdate.
     */
    private fun showErrorView(type: Int) {
        live_status_view.visibility = View.VISIBLE
        this@CameraPusherActivity.live_status_view.showActorErrorView(type)
    }

    /**
     * Status view actions: finish closes the activity, createLive retries opening the live, and
     * setShopCount writes the goods count label.
     */
    private fun initStatusView() {
        live_status_view.operListener = (object : LiveStatusView.OperListener {
            override fun finishLivePlay() {
                this@CameraPusherActivity.finish()
            }

            override fun reLive() {

            }

            override fun createLive() {
                this@CameraPusherActivity.createLive()
            }

            override fun setShopCount(cnt: String) {
                tv_shop_count.text = cnt
            }
        })
    }

    /**
     * Logs a one-line summary of CPU, resolution, speed, frame rate and bitrates from the pusher's
     * status bundle.
     */
    override fun onNetStatus(status: Bundle) {
        val str = getStatus(status)
        val logStr = "Current status, CPU:" + status.getString("CPU_USAGE") +
                ", RES:" + status.getInt("VIDEO_WIDTH") + "*" + status.getInt("VIDEO_HEIGHT") +
                ", SPD:" + status.getInt("NET_SPEED") + "Kbps" +
                ", FPS:" + status.getInt("VIDEO_FPS") +
                ", ARA:" + status.getInt("AUDIO_BITRATE") + "Kbps" +
                ", VRA:" + status.getInt("VIDEO_BITRATE") + "Kbps"
        Log.d(TAG, logStr)
    }

    /**
     * Formats the status bundle as padded columns over four lines, each field tagged with a short
     * label and its unit.
     */
    private fun getStatus(status: Bundle): String {

        return String.format("%-14s %-14s %-12s\n%-8s %-8s %-8s %-8s\n%-14s %-14s %-12s\n%-14s %-14s",
                "CPU:" + status.getString("CPU_USAGE"),
                "RES:" + status.getInt("VIDEO_WIDTH") + "*" + status.getInt("VIDEO_HEIGHT"),
                "SPD:" + status.getInt("NET_SPEED") + "Kbps",
                "JIT:" + status.getInt("NET_JITTER"),
                "FPS:" + status.getInt("VIDEO_FPS"),
                "GOP:" + status.getInt("VIDEO_GOP") + "s",
                "ARA:" + status.getInt("AUDIO_BITRATE") + "Kbps",
                "QUE:" + status.getInt("AUDIO_CACHE") + "|" + status.getInt("VIDEO_CACHE"),
                "DRP:" + status.getInt("AUDIO_DROP") + "|" + status.getInt("VIDEO_DROP"),
                "VRA:" + status.getInt("VIDEO_BITRATE") + "Kbps",
                "SVR:" + status.getString("SERVER_IP"),
                "AUDIO:" + status.getString("AUDIO_PLAY_INFO"))
    }


    /**
     * Maps a scene number from 1 to 7 to the same setVideoQuality argument, with bitrate
     * adaptation as given and the last flag false, and records a resolution value for each; other
     * numbers change nothing. For example, scene 3 sets quality 3 and mCurrentVideoResolution 2.
     * In every case mLivePushConfig is then replaced from the pusher.
     */
    fun setPushScene(type: Int, enableAdjustBitrate: Boolean) {
        Log.i(TAG, "setPushScene: type = $type enableAdjustBitrate = $enableAdjustBitrate")
        when (type) {
            1 -> {
                mLivePusher?.let {
                    it.setVideoQuality(1, enableAdjustBitrate, false)
                    mCurrentVideoResolution = 0
                }
            }
            2 -> {
                mLivePusher?.let {
                    it.setVideoQuality(2, enableAdjustBitrate, false)
                    mCurrentVideoResolution = 1
                }
            }
            3 -> {
                mLivePusher?.let {
                    it.setVideoQuality(3, enableAdjustBitrate, false)
                    mCurrentVideoResolution = 2
                }
            }
            4 -> {
                mLivePusher?.let {
                    it.setVideoQuality(4, enableAdjustBitrate, false)
                    mCurrentVideoResolution = 1
                }
            }
            5 -> {
                mLivePusher?.let {
                    it.setVideoQuality(5, enableAdjustBitrate, false)
                    mCurrentVideoResolution = 6
                }
            }
            6 -> {
                mLivePusher?.let {
                    it.setVideoQuality(6, enableAdjustBitrate, false)
                    mCurrentVideoResolution = 0
                }
            }
            7 -> {
                mLivePusher?.let {
                    it.setVideoQuality(7, enableAdjustBitrate, false)
                    mCurrentVideoResolution = 30
                }

            }
            else -> {
            }
        }

        mLivePushConfig = mLivePusher!!.getConfig()

    }




    /**
     * Registers a call-state listener so phone calls pause and resume the push; it holds the
     * pusher only weakly.
     */
    private fun initListener() {
        mPhoneListener = TXPhoneStateListener(mLivePusher)
        val tm = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE)

    }

    /**
     * Passing LISTEN_NONE for the same listener instance stops its call-state callbacks.
     */
    private fun unInitPhoneListener() {
        val tm = applicationContext
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE)

    }

    /**
     * Holds only a weak reference so the listener registered with the telephony service does not
     * keep the pusher alive; once it is collected the calls below do nothing.
     */
    private class TXPhoneStateListener(pusher: TXLivePusher?) : PhoneStateListener() {
        var mPusher: WeakReference<TXLivePusher>

        init {
            mPusher = WeakReference(pusher)
        }

        /**
         * Ringing or off-hook pauses the push; returning to idle resumes it.
         */
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            super.onCallStateChanged(state, incomingNumber)
            val pusher = mPusher.get()
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> pusher?.resumePusher()
                TelephonyManager.CALL_STATE_OFFHOOK -> pusher?.pausePusher()
                TelephonyManager.CALL_STATE_RINGING -> pusher?.pausePusher()
                else -> throw IllegalStateException("Unexpected value: $state")
            }
        }

    }

    /**
     * Opens the raw resource only to read its density into value, then decodes with
     * inTargetDensity set to that density, so the bitmap keeps its source size instead of being
     * scaled to the screen.
     */
    private fun decodeResource(resources: Resources, i: Int): Bitmap {
        val value = TypedValue()
        resources.openRawResource(i, value).close()
        val opts = BitmapFactory.Options()
        opts.inTargetDensity = value.density
        return BitmapFactory.decodeResource(resources, i, opts)
    }

    /**
     * While pushing, Back asks for confirmation and ends the live only when confirmed, without
     * finishing the activity; otherwise it finishes at once. Both paths return false and skip
     * super for Back.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if(mLivePusher!=null){
                if (mLivePusher!!.isPushing()){
                    LiveDialogUtils(this).showDialog("是否确认结束本场直播？", "确定", View.OnClickListener {
                        endLive()
                    })
                    return false
                }
            }
            finish()
            return false
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Shows a one-button notice whose click is handled by TimeLimitClickListener.
     */
    private fun timeLimit(txt:String){
        LiveDialogUtils(this).showSureDialog(txt, "知道了",
                TimeLimitClickListener)
    }

    /**
     * Offers to keep recording; confirming logs the click and sends another recording request.
     */
    private fun showRecord(){
        LiveDialogUtils(this).showSureDialog("录制时间到，是否继续录制",
                "录制", View.OnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("OnRecord", null))

            startRecord()
        })
    }


    /**
     * Fills the anchor avatar once, then refreshes popularity, region and sales on each update.
     * The count line reads "<count> 人气 | <region>", with "0 人气" when online info is missing and
     * "全国" when the region is empty. A live state of 3 or 4 stops the pusher and timer and shows
     * error view 1 or 2.
     */
    override fun onLiveInfoUpdate(data: LiveRoomInfoResponse.Data) {
        data.liveBaseInfo?.let {
            if(TextUtils.isEmpty(anchorAvatar)){
                anchorAvatar = it.anchorAvatar?:""
                ZbjImageCache.getInstance().downloadImage(qriv_face, anchorAvatar, R.drawable.default_face)
            }
            // The name is set only while the label is empty, so a later name change from the
            // server is not shown.
            if(tv_name.text == "") tv_name.text = it.anchorName
            var txt = "0 人气"
            data.liveOnlineInfo?.let {
                txt = it.onlineCountToShow.toString() + " 人气 "
            }

            if(!TextUtils.isEmpty(data.liveBaseInfo?.regionName)){
                txt += ("| "+(data.liveBaseInfo!!.regionName))
            }else{
                txt += "| 全国"
            }

            tv_count.text = txt

            data.liveStatisticsInfo?.let {
                var order = "0"
                if(data.liveStatisticsInfo!!.orderCount != null){
                    order = data.liveStatisticsInfo!!.orderCount!!
                }
                var amount = "0"
                if(data.liveStatisticsInfo!!.amount != null){
                    amount = data.liveStatisticsInfo!!.amount!!
                }
                tv_live_order.text = "下  单  量 : "+order
                tv_live_amount.text = "付款金额 : "+amount
            }

            if(it.liveState == 3){
                mLivePusher!!.stopPusher()
                stopTimer()
                showErrorView(1)
            }else if(it.liveState == 4){
                mLivePusher!!.stopPusher()
                stopTimer()
                showErrorView(2)
            }
        }
    }

    /**
     * Chat type 1 is a user message and type 4 a robot message, both added to the chat list; any
     * other type replaces the notice banner for 10 seconds.
     */
    override fun onLiveChatUpdate(data: MutableList<LiveGetChatListResponse.Data>) {
        for(item in data){
            when(item.chartType){
                1->{
                    handleTextMsg(TCSimpleUserInfo(item.userId,item.userName,item.userHeadImg),item.content,false)
                }
                4->{
                    handleTextMsg(TCSimpleUserInfo(item.userId,item.userName,item.userHeadImg),item.content,true)
                }
                else ->{
                    tv_notice.text = item.content
                    layout_notice.visibility = View.VISIBLE
                    mHandler.removeCallbacks(noticeHide)
                    mHandler.postDelayed(noticeHide, (10 * 1000).toLong())
                }
            }
        }
    }

    /**
     * Ignores server totals below the local count. The last server total is kept in the view tag:
     * with tag 40 and now 55, add is 15, capped at 10 hearts posted at 0 to 900 ms. With no tag
     * the last count is 0, so the first update animates up to 10 hearts.
     */
    override fun onLiveZanUpdate(now: Long) {
        if(now < totalLikeCount){
            return
        }
        var lastCount : Long = if(qrb_zan_count.tag != null) ZbjStringUtils.parseLong(qrb_zan_count.tag.toString()) else 0L
        var add = now - lastCount
        totalLikeCount = now
        qrb_zan_count.tag = now
        qrb_zan_count.text = LiveUtils.formatBigNum(now).toString()
        if(add > 0L){
            if(add < 10){
                for(i in 0 until add){
                    mHandler.postDelayed(Runnable { heart_layout.addFavor() }, i * 100L)
                }
            }else{
                for(i in 0 until 10){
                    mHandler.postDelayed(Runnable { heart_layout.addFavor() }, i * 100L)
                }
            }
        }


    }

    /**
     * Shows the commodity popup for 10 seconds with livePrice preferred over price, points its
     * click at goService, and reloads the goods count.
     */
    override fun onLiveGoodsUpdate(data: CommodityVO) {
        ZbjImageCache.getInstance().downloadImage(iv_pop_face, data.coverUrl, R.drawable.default_ico)
        tv_pop_title.text = data.commodityName
        if(!TextUtils.isEmpty(data.livePrice)){
            tv_pop_price.text = "¥"+data.livePrice
        }else{
            tv_pop_price.text = "¥"+data.price
        }

        qrl_service.setOnClickListener {
            goService(data)
        }
        qrl_service.visibility = View.VISIBLE
        mHandler.removeCallbacks(serviceHide)
        mHandler.postDelayed(serviceHide, (10 * 1000).toLong())
        getGoodsCount()
    }

    /**
     * The size check happens before adding, so one batch can push the queue past 100; only the
     * first call starts showDo.
     */
    override fun onUserDoUpdate(data :  List<GetPraiseAndBuyResponse.PayInfoVo>) {
        if(doList.size < 100){
            doList.addAll(data)
        }
        if(!doShow){
            doShow = true
            showDo()
        }
    }

    /**
     * Shows the head of doList with the user name masked. A name longer than 3 characters keeps
     * its first two and last characters ("abcdef" becomes "ab***f"). A shorter name keeps its
     * first and last ("abc" becomes "a***c", "a" becomes "a***a"). A null or empty name shows
     * as empty.
     */
    fun showDo(){

        // Once started this runs every 2 seconds: userBuyHide hides the line and calls showDo
        // again, which re-posts userBuyHide even when the queue is empty, so the cycle keeps
        // running.
        if(!doList.isEmpty()){
            var data = doList.get(0)
            var name = data.userName ?: ""
            if(name.length > 3){
                name = name.substring(0, 2) + "***" + name.substring(name.length - 1)
            }else if(name.isNotEmpty()){
                name = name.substring(0, 1) + "***" + name.substring(name.length - 1)
            }
            var info  : SpannableString
            // Type 1 shows buying with the buy icon, 3 following with the focus icon, any other
            // type an arrival with no icon.
            when(data.type){
                1 ->{
                    info = SpannableString(name + "  正在买")
                    tv_news.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_user_buy), null, null, null)
                }
                3 ->{
                    info = SpannableString(name + "  关注了你")
                    tv_news.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_user_focus), null, null, null)
                }
                else ->{
                    info = SpannableString(name + "  来了")
                    tv_news.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
            // Colours only the masked name, from index 0 to its length.
            info.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.colorSendName6))
                    , 0, name.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            tv_news.text = info
            tv_news.visibility = View.VISIBLE
            moveIn(tv_news)

            // Removing the shown entry makes the next cycle show the one after it.
            doList.removeAt(0)
        }

        // Removing first keeps only one pending userBuyHide at a time.
        mHandler.removeCallbacks(userBuyHide)
        mHandler.postDelayed(userBuyHide, (2 * 1000).toLong())

    }

    /**
     * Slides the view in from minus its measured width to its place over 500 ms.
     */
    fun moveIn(view: View) {
        val animation = TranslateAnimation(-view.measuredWidth.toFloat(), 0f, 0f, 0f)
        animation.setDuration(500)
        view.animation = animation
        animation.startNow()
    }

    /**
     * A serviceId of 0 opens the commodity URL in the web view when one is present; any other id
     * opens the service bundle with the id as a string.
     */
    private fun goService(serviceInfo: CommodityVO) {
        if (serviceInfo.serviceId == 0) {
            if (!TextUtils.isEmpty(serviceInfo.commodityUrl)) {
                LiveUtils.goWebService(this, serviceInfo.commodityUrl!!)
            }
        } else {
            val bundle = Bundle()
            bundle.putString("serviceId", "" + serviceInfo.serviceId)
            ZbjContainer.getInstance().goBundle(this, "service", bundle)
        }
    }

    /**
     * Posted by showDo; hiding and then calling showDo again keeps the activity line cycling.
     */
    var userBuyHide : Runnable = Runnable {
        tv_news.visibility = View.GONE
        showDo()
    }

    /**
     * Posted 10 seconds after a commodity popup appears, replacing any earlier pending hide.
     */
    var serviceHide : Runnable = Runnable {
        qrl_service.visibility = View.GONE
    }

    /**
     * Posted 10 seconds after a notice appears, by sendNotice or onLiveChatUpdate.
     */
    var noticeHide : Runnable = Runnable {
        layout_notice.visibility = View.GONE
    }


    /**
     * Shows the total from the on-shelf goods query in the shop badge; a failure leaves the badge
     * as it was.
     */
    private fun getGoodsCount(){
        var request = LiveGoodListRequest()
        request.anchorId = anchorId
        request.shelvesStatus = 1 //上架中
        request.fromCache = 2 //是否从缓存中获取

        Tina.build()
                .host(Config.LIVE_API_HOST)
                .call(request)
                .callBack(object : TinaSingleCallBack<LiveGoodListResponse>() {
                    override fun onSuccess(response: LiveGoodListResponse?) {
                        response?.data?.let {
                            tv_shop_count.text = response?.data?.total.toString()
                        }
                    }

                    override fun onFail(exception: TinaException?) {

                    }
                })
                .request()
    }

    private fun initDanmu(){

    }


    companion object {
        /**
         * Log tag used by the push, status and scene logs.
         */
        private val TAG = CameraPusherActivity::class.java.simpleName
    }



}
