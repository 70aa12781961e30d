/*
 * Polls the backend on a fixed 30-second loop while the service is alive, and shows a grab-order
 * popup when a new order arrives. Each handler tick checks the login state and fetches the
 * worker's online status. Only after that answers does it fetch one order, so the popup check sees
 * a current isWorking. An order alerts by vibration and sound according to the settings. In the
 * foreground it opens CloudTenOrderWindowActivity at once; in the background it is kept in
 * crmDetail and replayed when an AppEnterForegroundEvent arrives.
 */
package com.alvatia.bundle_grab

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Vibrator

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_basic.user.model.shopCenter.WorkStatuRequest
import com.alvatia.bundle_basic.user.model.shopCenter.WorkStatuResponse
import com.alvatia.bundle_grab.model.CRMDetail
import com.alvatia.bundle_grab.model.CRMDetailRequest
import com.alvatia.bundle_grab.model.CRMDetailResponse
import com.alvatia.client.R
import com.alvatia.config.Settings
import com.alvatia.event.AppEnterForegroundEvent
import com.alvatia.utils.common.ZbjCommonUtils

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * 抢单service
 */
class GrabOrderService: Service() {
    /**
     * 调取接口时间间隔
     */
    private val TIME_INTERVAL: Int = 30000
    /**
     * 是否启动定时器
     */
    private var start: Boolean = false
    /**
     * 是否在线
     */
    private var isWorking: Boolean = false
    /**
     * 回调
     */
    private var handler: Handler? = object : Handler(Looper.myLooper()) {
        // Runs one poll, then queues the next message 30000 ms later. The loop therefore continues
        // even when doGetTask returns early for a logged-out user, and only removeMessages(0) in
        // onDestroy ends it.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            doGetTask()
            sendEmptyMessageDelayed(0, TIME_INTERVAL.toLong())
        }
    }

    /**
     * 播放语音
     */
    private var mMediaPlayer: MediaPlayer? = null

    override fun onCreate() {
        super.onCreate()

        startGrabOrderTimer()
        HermesEventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dropping pending what=0 messages stops the loop, but a request already sent can still
        // call back after destruction.
        handler?.removeMessages(0)

        mMediaPlayer?.apply {

            try {

                if (isPlaying) stop()

                release()
            } catch (e: java.lang.Exception) {
            } finally {
                // Nulling in finally, even when stop or release throws, keeps later code from
                // reusing a released player.
                mMediaPlayer = null
            }

        }

        HermesEventBus.getDefault().unregister(this)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun startGrabOrderTimer() {
        // The start flag makes repeated calls keep a single chain; otherwise each call would add
        // another parallel 30-second loop.
        if (start) return

        start = true

        // The first poll happens 30000 ms after onCreate, not immediately.
        handler!!.sendEmptyMessageDelayed(0, TIME_INTERVAL.toLong())
    }

    private fun doGetTask() {
        //检查登录状态
        if (UserCache.getInstance().user == null || UserCache.getInstance().user.userId.isNullOrEmpty()) {
            return
        }

        // The order request runs once the status request below has answered, so the popup check
        // sees the current isWorking.

        val request = WorkStatuRequest()

        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<WorkStatuResponse>() {
                    override fun onSuccess(response: WorkStatuResponse?) {
                        response?.data?.apply {
                            // A response with data copies its status; a null response or null data
                            // falls to the elvis branch and counts as offline.
                            isWorking = response.data!!.status
                        } ?: apply {
                            isWorking = false
                        }
                        // Both the success and failure paths go on to fetch an order, so a failed
                        // status call still polls orders but can never open a popup.
                        getOneOrder()
                    }

                    override fun onFail(exception: TinaException?) {
                        isWorking = false
                        getOneOrder()
                    }
                })
                .request()
    }

    /**
     * 获取对应抢单抢单任务
     */
    fun getOneOrder() {
        //检查登录状态
        if (!checkPrivilege()) {
            return
        }

        Tina.build().call(CRMDetailRequest())
                .callBack(object : TinaSingleCallBack<CRMDetailResponse>() {
                    override fun onSuccess(response: CRMDetailResponse?) {
                        // Only a response carrying data triggers alerts, and request failures are
                        // ignored. The vibration and sound happen before the foreground, id and
                        // online checks, so they play even when no popup follows.
                        response?.data?.apply {
                            //震动提醒
                            if (!Settings.isValSettingControlClose()) {
                                //根据设置震动设备
                                val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                vibrator.vibrate(1000)
                            }

                            //接单语音提醒
                            if (!Settings.isVoiceSettingControlClose()) {
                                playTipsVoice()
                            }

                            //判断app当前在后台or在前台
                            //在后台，回去前台仅会时展示弹窗
                            //在前台，弹出弹窗
                            if (ZbjCommonUtils.isBackground(applicationContext)) {
                                // Only the latest background order is kept; a newer one overwrites
                                // it. Because apply is inline, this return leaves onSuccess.
                                crmDetail = response.data!!
                                return
                            }

                            handleOrderResponse(response.data!!)
                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }
                })
                .request()
    }

    /**
     * 播放提示语音
     */
    private fun playTipsVoice() {
        try {
            // Any earlier player is released before a new one is created, so at most one player
            // exists and a new alert cuts off an unfinished one.
            if (mMediaPlayer != null) {
                if (mMediaPlayer!!.isPlaying) {
                    mMediaPlayer!!.stop()
                    mMediaPlayer!!.release()
                } else {
                    mMediaPlayer!!.release()
                }
                mMediaPlayer = null

            }
            mMediaPlayer = MediaPlayer()

            mMediaPlayer!!.reset()

            // The sound comes from a raw resource URI; any setup error is swallowed, so the alert
            // is silently skipped.
            mMediaPlayer!!.setDataSource(this, getUriRing())
            mMediaPlayer!!.prepare()
            mMediaPlayer!!.start()

        } catch (e: Exception) {
        }

    }

    /**
     * 得到提示音
     */
    private fun getUriRing(): Uri {
        // The bid-notification setting chooses between the two bundled sounds.
        return if (Settings.isBidNotificationSettingSelected()) {
            Uri.parse("android.resource://$packageName/" + R.raw.new_bid_notification)
        } else {
            Uri.parse("android.resource://$packageName/" + R.raw.notification_default)
        }
    }

    /**
     * 检查登录状态
     */
    fun checkPrivilege(): Boolean {
        UserCache.getInstance().user?.apply {
            return true
        } ?: apply {
            return false
        }
        return false
    }

    //app当前在后台时，用来暂时保存当前的抢单任务
    private var crmDetail: CRMDetail? = null

    /**
     * 处理抢单任务
     */
    private fun handleOrderResponse(response: CRMDetail?) {
        // Clearing first means a kept order is shown at most once, even if it is then dropped by
        // the checks below.
        crmDetail = null

        if (response != null) {
            // Both ids must be nonzero. For example, taskId 5 with orderId 0 is discarded.
            if (0L != response.taskId && 0L != response.orderId) {
                handleCloudTenOrder(response)
            }
        }
    }

    /**
     * 处理CT抢单弹窗
     */
    private fun handleCloudTenOrder(response: CRMDetail) {
        // If there is no top activity, or the worker is offline, nothing is shown and the order is
        // not kept for later.
        ZbjContainer.getInstance().topActivity?.apply {
            //当前app在线状态
            if (!isWorking) return

            val intent = Intent(this, CloudTenOrderWindowActivity::class.java)

            intent.putExtra(CloudTenOrderWindowActivity.EXTRA_CT_TASK, response as Serializable)

            startActivity(intent)
        }
    }

    /**
     * The MAIN thread mode makes the replay and its startActivity run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppEnterForegroundEvent(event: AppEnterForegroundEvent) {
        crmDetail?.apply {
            handleOrderResponse(this)
        }
    }

    companion object {
        val GRAB_ORDER_DIALOG_STATUS_ACTION = "com.alvatia.app.grab\$GrabOrderDialogStatusReceiver"
    }
}
