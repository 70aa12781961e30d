/*
 * Renders a live room's status area inside content_lay: either a single error or empty panel, or a
 * live notice card followed by a horizontal row of replay thumbnails. bindData is the main entry
 * point; it clears content_lay and then picks a branch by its numeric type, while
 * showActorErrorView adds a panel for the broadcaster's own errors without clearing. Panel buttons
 * report back through the optional OperListener. The notice card's button runs a loop over the
 * network: checkRemind asks whether a reminder is set, updateRemind restyles the button and
 * installs a tap handler, and toRemind or toUnRemind send the change and, on success, call
 * updateRemind with the flipped state. Each change is sent only when UserCache has a user;
 * otherwise login is started instead.
 */
package com.alvatia.bundle_live.view

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_live.LiveNoticeActivity
import com.alvatia.bundle_live.model.LiveNoticeCheckRemindRequest
import com.alvatia.bundle_live.model.LiveNoticeCheckRemindResponse
import com.alvatia.bundle_live.model.LiveNoticeInfoResponse
import com.alvatia.bundle_live.model.LiveNoticeRemindRequest
import com.alvatia.bundle_live.model.LiveNoticeUnRemindRequest
import com.alvatia.bundle_live.model.LiveReplayListResponse
import com.alvatia.bundle_live.utils.LiveUtils
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.DateUtils

import java.util.Date

/**
 * Both constructors inflate view_live_status_replay_notice into this view; all later content goes
 * into its content_lay child.
 */
class LiveStatusView : LinearLayout {
    /**
     * Nullable, and every call site uses a safe call, so with no listener set the retry, close and
     * exit buttons do nothing.
     */
    var operListener: OperListener? = null

    /**
     * createLive is called from the network-error retry in showActorErrorView, reLive from the
     * type 0 retry, finishLivePlay from the close and exit buttons, and setShopCount with "0" when
     * showErrorView builds the ended panel.
     */
    interface OperListener {
        fun createLive()
        fun reLive()
        fun finishLivePlay()

        fun setShopCount(shopCount: String)
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_live_status_replay_notice, this)
    }

    /**
     * 填充有error数据或replay数据或noticeModel数据
     */
    fun bindData(type: Int, replayList: List<LiveReplayListResponse.LiveReplay>?, noticeModel: LiveNoticeInfoResponse.Data?) {
        // Clearing first keeps repeated binds from stacking panels, and lets showErrorView's id
        // lookups find the panel it is about to add.
        findViewById<LinearLayout>(R.id.content_lay).removeAllViews()
        // A null list counts as having no replay.
        val hasReplay: Boolean = replayList?.isNotEmpty() ?: false
        // Types 0, 3 and 2 show only an error panel and skip both the notice and replay sections;
        // any other value, such as 1, takes the notice branch.
        if (type == 0 || type == 3 || type == 2) {
            showErrorView(type, hasReplay)
        } else {
            //notice
            if (noticeModel == null) {
                // With no notice the not-yet-live panel is shown, and its text and exit button
                // depend on hasReplay; the replay row below may still be appended after it.
                showErrorView(1, hasReplay)
            } else {
                // Inflated without a parent, so the layout's root params are dropped and it is
                // added to content_lay with default params.
                val noticeView: View = inflate(context, R.layout.view_live_include_notice, null)
                val imgNotice = noticeView.findViewById<ImageView>(R.id.img_notice)
                val tvNoticeTitle = noticeView.findViewById<TextView>(R.id.tv_notice_title)
                val tvStartTime = noticeView.findViewById<TextView>(R.id.tv_start_time)
                val qrbStartLive = noticeView.findViewById<QMUIRoundButton>(R.id.qrb_start_live)
                ZbjImageCache.getInstance()
                        .downloadImage2BySizeCenterCrop(imgNotice, noticeModel.liveNoticeAvatar, ZbjConvertUtils.dip2px(context, 250f), ZbjConvertUtils.dip2px(context, 250f), R.drawable.default_ico)
                tvNoticeTitle.text = noticeModel.liveNoticeName
                // Date reads liveNoticeTime as epoch milliseconds; when it is null the start-time
                // text keeps whatever the layout sets.
                if (null != noticeModel.liveNoticeTime) {
                    tvStartTime.text = "${DateUtils.getDateString(Date(noticeModel.liveNoticeTime!!), DateUtils.formatLiveTime)}开播"
                }
                // Asynchronous: the button keeps its layout appearance until the check succeeds,
                // keeps it on failure until a tap repeats the check, and for good on a null id.
                checkRemind(qrbStartLive, noticeModel.liveNoticeId)
                // Opens LiveNoticeActivity with both ids converted to strings; a null id becomes a
                // null extra.
                imgNotice.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent: Intent = Intent(context, LiveNoticeActivity::class.java)
                        intent.putExtra("anchorId", noticeModel.anchorId?.toString())
                        intent.putExtra("liveNoticeId", noticeModel.liveNoticeId?.toString())
                        context.startActivity(intent)
                    }

                })
                findViewById<LinearLayout>(R.id.content_lay).addView(noticeView)
            }

            //replay
            if (replayList != null && replayList.isNotEmpty()) {
                val replayView: View = inflate(context, R.layout.view_live_include_replay, null)
                val replayContent: LinearLayout = replayView.findViewById<LinearLayout>(R.id.replay_content_lay)
                val count = replayList.size
                for (i in 0 until count) {
                    val replayItem = replayList[i]
                    val item: View = inflate(context, R.layout.view_live_item_replay, null)
                    val imgReplay = item.findViewById<ImageView>(R.id.img_replay)
                    val tvReplayTime = item.findViewById<QMUIRoundButton>(R.id.tv_replay_time)
                    ZbjImageCache.getInstance()
                            .downloadImage2BySizeCenterCrop(imgReplay, replayItem.liveAvatar, ZbjConvertUtils.dip2px(context, 120f), ZbjConvertUtils.dip2px(context, 120f), R.drawable.default_ico)
                    tvReplayTime.text = replayItem.liveTime
                    // Every item gets a 12 dp end margin and only the first also gets a 12 dp
                    // start margin, so three items give 12 dp at both ends and 12 dp between each
                    // pair.
                    val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    params.marginEnd = ZbjConvertUtils.dip2px(context, 12f)
                    if (i == 0) {
                        params.marginStart = ZbjConvertUtils.dip2px(context, 12f)
                    }
                    // anchorId, liveId and fileId are force-unwrapped on tap, so a replay missing
                    // any of them throws when tapped, not when bound.
                    item.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("StudioReplay", ""))
                            LiveUtils.viewReplay(context, replayItem.anchorId!!.toString(), replayItem.liveId!!.toString(), replayItem.fileId!!)
                        }
                    })

                    replayContent.addView(item, params)
                }
                // The 26 dp top margin separates the replay row from the card or panel above it.
                val outParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                outParams.topMargin = ZbjConvertUtils.dip2px(context, 26f)
                findViewById<LinearLayout>(R.id.content_lay).addView(replayView, outParams)


                // The cast requires replay_content_lay's parent in view_live_include_replay to be
                // a FrameLayout; any other parent makes it throw ClassCastException.
                val contentParams = replayContent.layoutParams as FrameLayout.LayoutParams
                // One or two items are centred both ways; three or more are only centred
                // vertically, which leaves them aligned to the start of the frame.
                if (replayList.size > 2) {
                    contentParams.gravity = Gravity.CENTER_VERTICAL
                } else {
                    contentParams.gravity = Gravity.CENTER
                }
            }
        }
    }

    /**
     * 主播状态影响，显示error view
     */
    private fun showErrorView(type: Int, hasReply: Boolean) {
        val errorView = inflate(context, R.layout.view_live_status_empty, null)
        findViewById<LinearLayout>(R.id.content_lay).addView(errorView)
        // Lookups go through this whole view rather than errorView and return the first match in
        // the tree, which is the panel just added only because bindData cleared content_lay
        // beforehand.
        val qrbRetry = findViewById<QMUIRoundButton>(R.id.qrb_retry)
        val tvErrorMsg = findViewById<TextView>(R.id.tv_error_msg)
        val ivErrorIcon = findViewById<ImageView>(R.id.iv_error_icon)
        val ivErrorBg = findViewById<ImageView>(R.id.iv_error_bg)
        // Type 0 offers a retry via reLive, 3 and 2 close via finishLivePlay, and 1 depends on
        // hasReply; any other value leaves the panel with its layout defaults.
        when (type) {
            0 -> {
                tvErrorMsg.text = "主播被妖怪抓走了，施主请重试一下吧~"
                qrbRetry.text = "重试"
                qrbRetry.visibility = View.VISIBLE
                qrbRetry.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        operListener?.reLive()
                    }
                })
            }
            3 -> {
                tvErrorMsg.text = "啊哦，主播被禁播了，暂时看不到了"
                ivErrorIcon.setImageResource(R.drawable.empty_pig_cry)
                ivErrorIcon.layoutParams.width = ZbjConvertUtils.dip2px(qrbRetry.context, 120f)
                qrbRetry.text = "关闭"
                qrbRetry.visibility = View.VISIBLE
                qrbRetry.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        operListener?.finishLivePlay()
                    }
                })
            }
            1 -> {
                if (hasReply) {
                    tvErrorMsg.text = "主播还没开播呢，看看TA的精彩回放吧"
                    ivErrorIcon.setImageResource(R.drawable.shop_tab_2_empty)
                    ivErrorIcon.layoutParams.width = ZbjConvertUtils.dip2px(qrbRetry.context, 160f)
                    // INVISIBLE rather than GONE keeps the button's space in the layout while
                    // hiding it, and no tap handler is set.
                    qrbRetry.visibility = View.INVISIBLE
                } else {
                    tvErrorMsg.text = "主播还没开播呢，晚点再来看~"
                    ivErrorIcon.setImageResource(R.drawable.shop_tab_2_empty)
                    ivErrorIcon.layoutParams.width = ZbjConvertUtils.dip2px(qrbRetry.context, 160f)
                    qrbRetry.text = "退出"
                    qrbRetry.visibility = View.VISIBLE
                    qrbRetry.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            operListener?.finishLivePlay()
                        }

                    })
                }
            }
            2 -> {
                ivErrorIcon.setImageResource(R.drawable.icon_live_end)
                // Only the ended panel hides the background image; the other types leave it as the
                // layout sets it.
                ivErrorBg.visibility = View.GONE
                tvErrorMsg.text = "直播已结束，返回首页"
                // Called while the panel is built, not on tap, so the count is reset as soon as
                // the ended state is shown.
                operListener?.setShopCount("0")
                qrbRetry.text = "关闭"
                qrbRetry.visibility = View.VISIBLE
                qrbRetry.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        operListener?.finishLivePlay()
                    }

                })
            }
        }

    }

    /**
     * 主播状态影响，显示error view
     */
    fun showActorErrorView(errorType: Int) {
        val errorView = inflate(context, R.layout.view_live_status_empty, null)
        // This does not clear content_lay first, so the id lookups below reach this panel only
        // when content_lay holds no earlier one.
        findViewById<LinearLayout>(R.id.content_lay).addView(errorView)
        val qrbRetry = findViewById<QMUIRoundButton>(R.id.qrb_retry)
        val tvErrorMsg = findViewById<TextView>(R.id.tv_error_msg)
        val ivErrorIcon = findViewById<ImageView>(R.id.iv_error_icon)
        // No branch sets the button's visibility, so it shows only if the layout makes it visible;
        // 0 retries through createLive, while 1 and 2 close through finishLivePlay.
        when (errorType) {
            0 -> {
                tvErrorMsg.text = "网络出了点问题，重试一下吧！"
                qrbRetry.text = "重试"
                qrbRetry.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        operListener?.createLive()
                    }
                })
            }
            1 -> {
                tvErrorMsg.text = "对不起，你被禁播了"
                ivErrorIcon.setImageResource(R.drawable.empty_pig_cry)
                qrbRetry.text = "关闭"
                qrbRetry.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        operListener?.finishLivePlay()
                    }

                })
            }

            2 -> {
                tvErrorMsg.text = "对不起，你的直播时间已到，请好好休息"
                ivErrorIcon.setImageResource(R.drawable.shop_tab_2_empty)
                ivErrorIcon.layoutParams.width = ZbjConvertUtils.dip2px(qrbRetry.context, 160f)
                qrbRetry.text = "关闭"
                qrbRetry.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        operListener?.finishLivePlay()
                    }

                })

            }
        }
    }


    private fun checkRemind(qrbNotice: QMUIRoundButton, noticeId: Long?) {
        // A null id returns at once, leaving the button with its layout look and no tap handler.
        if (noticeId == null) {
            return
        }
        val call = Tina.build().host(Config.LIVE_API_HOST).call(LiveNoticeCheckRemindRequest().also { it.liveNoticeId = noticeId })
        call.callBack(object : TinaSingleCallBack<LiveNoticeCheckRemindResponse>() {
            override fun onSuccess(response: LiveNoticeCheckRemindResponse?) {
                // A null response or null data counts as not reminded, so the button offers to set
                // a reminder.
                val remind = response?.data ?: false
                updateRemind(qrbNotice, remind, noticeId)
            }

            // On failure the button keeps its look, and a tap repeats the check.
            override fun onFail(exception: TinaException) {
                qrbNotice.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        checkRemind(qrbNotice, noticeId)
                    }
                })
            }

        }).request()
    }

    /**
     * Both branches build a fresh QMUIRoundButtonDrawable with one colour and eight radii of 20
     * dp, an x and y value for each of the four corners; they differ only in text, colour, log tag
     * and the request sent on tap.
     */
    private fun updateRemind(qrbNotice: QMUIRoundButton, remind: Boolean, noticeId: Long?) {
        if (!remind) {
            qrbNotice.text = "提醒我"
            val drawable = QMUIRoundButtonDrawable()
            drawable.setBgData(ColorStateList.valueOf(resources.getColor(R.color.orange)))
            val rad = ZbjConvertUtils.dip2px(context, 20f).toFloat()
            // Turned off so that the explicit corner radii set next are the ones used.
            drawable.setIsRadiusAdjustBounds(false)
            drawable.setCornerRadii(floatArrayOf(rad, rad, rad, rad, rad, rad, rad, rad))
            qrbNotice.background = drawable

            qrbNotice.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (noticeId == null) {
                        ZbjToast.show(context, "预告信息有误")
                        return
                    }
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("StudioRemindMe", "add"))
                    // Without a logged-in user this only starts login; nothing resumes the
                    // reminder afterwards, so the user has to tap again.
                    if (UserCache.getInstance().getUser() == null) LoginMgr().login(context)
                    else toRemind(qrbNotice, noticeId = noticeId)
                }
            })
        } else {
            qrbNotice.text = "取消提醒"
            val drawable = QMUIRoundButtonDrawable()
            drawable.setBgData(ColorStateList.valueOf(resources.getColor(R.color._ffc9a3)))
            val rad = ZbjConvertUtils.dip2px(context, 20f).toFloat()
            drawable.setIsRadiusAdjustBounds(false)
            drawable.setCornerRadii(floatArrayOf(rad, rad, rad, rad, rad, rad, rad, rad))
            qrbNotice.background = drawable

            qrbNotice.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (noticeId == null) {
                        ZbjToast.show(context, "预告信息有误")
                        return
                    }
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("StudioRemindMe", "cancel"))
                    // Same login gate as the remind branch, but a logged-in tap removes the
                    // reminder instead.
                    if (UserCache.getInstance().getUser() == null) LoginMgr().login(context)
                    else toUnRemind(qrbNotice, noticeId)
                }
            })
        }
    }

    private fun toUnRemind(qrbNotice: QMUIRoundButton, noticeId: Long) {
        // Repeats the login check from the tap handler, so a direct call also starts login instead
        // of sending the request.
        if (UserCache.getInstance().getUser() == null) LoginMgr().login(context)
        else {
            val call = Tina.build().host(Config.LIVE_API_HOST).call(LiveNoticeUnRemindRequest().also {
                it.liveNoticeId = noticeId
            })
            call.callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                override fun onSuccess(t: ZbjTinaBaseResponse?) {
                    // The response body is not examined; any success callback flips the button
                    // back to the remind-me state with its matching tap handler.
                    updateRemind(qrbNotice, false, noticeId = noticeId)
                }

                // On failure nothing changes: the button keeps its cancel look and handler, so
                // another tap sends the request again.
                override fun onFail(exception: TinaException) {
                }

            }).request()
        }
    }

    private fun toRemind(qrbNotice: QMUIRoundButton, noticeId: Long) {
        // Same login gate as toUnRemind, applied before the add request.
        if (UserCache.getInstance().getUser() == null) LoginMgr().login(context)
        else {
            val call = Tina.build().host(Config.LIVE_API_HOST).call(LiveNoticeRemindRequest().also { it.liveNoticeId = noticeId })
            call.callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                override fun onSuccess(t: ZbjTinaBaseResponse?) {
                    // Any success callback flips the button to the cancel state, whose tap handler
                    // leads to toUnRemind.
                    updateRemind(qrbNotice, true, noticeId = noticeId)
                }

                // On failure the button keeps its remind-me look and handler, so tapping again
                // repeats the request.
                override fun onFail(exception: TinaException) {
                }

            }).request()
        }
    }
}
