/*
 * Shows a floating promotion image with a countdown of up to 24 hours. The countdown is based on a
 * timestamp that Settings returns for the URL prefix and activity id. showWithData chooses between
 * hiding and showing, and its return value tells the caller which one happened. The timer is built
 * only when none exists, so later calls reuse it until cleanView stops and clears it. When the
 * countdown finishes, the view hides itself.
 */
package com.alvatia.bundle_category_v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.telnoren.platform.utils.CustomCountDownTimer
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_category_v2.dialog.CategoryPubDemandDialog
import com.alvatia.bundle_category_v2.model.ChannelPopupConfig
import com.alvatia.client.R
import com.alvatia.config.Settings
import com.alvatia.utils.DealTimeStamp

/**
 * 浮层提示发单view
 */
class FloatCountDownPubView:FrameLayout {
    private var urlPrefix: String? = null

    private var mCustomCountDownTimer: CustomCountDownTimer? = null
    /**
     * One day in milliseconds: 86,400,000.
     */
    private val EXP_TIME_LIMIT = (24 * 60 * 60 * 1000).toLong()
    private var expTime = EXP_TIME_LIMIT

    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_float_pub, this)
    }
    /**
     * 返回值是否显示
     */
    fun showWithData(urlPrefix: String?, data: ChannelPopupConfig):Boolean{
        this.urlPrefix = urlPrefix
        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.img_content), data.smallAdImagesUrl, -1)
        val lastCheckTime = Settings.hasPubDemandPromotion(urlPrefix, data.activitId)
        // No stored time means the full 24 hours are counted down.
        if(lastCheckTime == null || lastCheckTime == 0L) {
            expTime = EXP_TIME_LIMIT
        } else if(lastCheckTime == CategoryPubDemandDialog.PUB_DEMAND_SUCCESS) {
            visibility = View.GONE
            return false
        } else {
            val currTime = System.currentTimeMillis()
            // Remaining time is the limit minus the time elapsed since the stored moment, so a
            // time stored 2 hours ago leaves 22 hours. A stored time in the future makes the
            // elapsed time negative, pushes the result past the limit, and hides the view.
            expTime = EXP_TIME_LIMIT - (currTime - lastCheckTime)
            if(expTime > EXP_TIME_LIMIT) {
                visibility = View.GONE
                return false
            }
        }

        // A timer is built only if more than one second remains and none exists yet, and it ticks
        // once a second. A time stored over 24 hours ago gives a negative remainder, so no timer
        // is built.
        if(expTime > 1000 && mCustomCountDownTimer == null) {
            mCustomCountDownTimer = object : CustomCountDownTimer(expTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    //时间戳转化为时间的另外一种处理方法
                    val timeStr = DealTimeStamp.timeStampDayHoursSecond2String(millisUntilFinished)
                    findViewById<TextView>(R.id.tv_time_count).text = timeStr
                    findViewById<TextView>(R.id.tv_time_count).invalidate()
                }
                override fun onFinish() {
                    visibility = View.GONE
                }
            }
        }
        // Without a timer there is nothing to count down, so the view hides and reports that it is
        // not shown.
        if(mCustomCountDownTimer == null) {
            visibility = View.GONE
            return false
        } else visibility = View.VISIBLE
        mCustomCountDownTimer?.start()
        return true
    }
    fun cleanView(){
        // Dropping the reference lets the next showWithData build a fresh timer from the current
        // remaining time.
        mCustomCountDownTimer?.stop()
        mCustomCountDownTimer = null
    }
}
