/*
 * Shows a full-screen popup for one CRMDetail task, read from the starting intent, as either a
 * tender (type 1) or a dispatch (any other type). onCreate wires the button listeners, then reads
 * the task, and fills the views only if a task was found. Both the close icon and the order button
 * log a click event. They then send a ClosePaidanRequest for the task's taskId through Tina and
 * finish. The order button also opens the task's web page through ZbjContainer. onKeyDown swallows
 * the back key, so the popup's own buttons are the normal way out.
 */
package com.alvatia.bundle_grab

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_grab.model.CRMDetail
import com.alvatia.bundle_grab.model.ClosePaidanRequest
import com.alvatia.bundle_server_new.utils.TimeUtils
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.StatusBarHelper

class CloudTenOrderWindowActivity : BaseActivity() {
    /**
     * Set only by initData. The listeners, fill and closePaidan read it without checking, so they
     * rely on a CRMDetail having been present in the intent.
     */
    lateinit var ctTask: CRMDetail


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cloud_ten_order_window)
        // Stretches the window to the full screen, whatever size the layout's theme gives it.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        StatusBarHelper.setColor(this, resources.getColor(R.color.alpha66), 0)
        addListener()
        initData()
        // initData can finish early without assigning ctTask, and this guard then skips fill,
        // which would otherwise throw on the uninitialized property.
        if (::ctTask.isInitialized) fill()
    }

    override fun onStart() {
        super.onStart()
        // Passing 0 for both animation resources turns off the enter and exit transition
        // animations.
        overridePendingTransition(0, 0)
    }

    /**
     * Unlike backwordPage, this path finishes without sending the close request.
     */
    override fun onBackPressed() {
        super.finish()
        overridePendingTransition(0, 0)

    }

    private fun addListener() {
        findViewById<View>(R.id.close_img).setOnClickListener {
            if (ctTask.type == 1) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("close_zhaobiao", null))
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("close_paidan", null))
            }
            backwordPage()
        }
        findViewById<QMUIRoundButton>(R.id.cloud_ten_order_btn).setOnClickListener {
            handleOrderClick()
        }
    }

    private fun fill() {
        if (ctTask.type == 1) {
            findViewById<QMUIRoundButton>(R.id.qrbType).text = "招标"
            findViewById<TextView>(R.id.tvHint).text =
                "你跟该需求的匹配度高达99%，建议你立即参与投标"
        } else {
            findViewById<QMUIRoundButton>(R.id.qrbType).text = "派单"
            findViewById<TextView>(R.id.tvHint).text = "请在" + ctTask.tipMinute + ("分钟内确认是否接受投标邀请，超期将失去接单资格")
        }
        // An empty amount, or one that parses to 0.0, shows the fallback text. For example, "0"
        // gives the fallback and "500" gives "¥ 500".
        if (!TextUtils.isEmpty(ctTask.amount) && 0.0 != ZbjStringUtils.parseDouble(
                ctTask.amount
            )
        ) {
            findViewById<TextView>(R.id.cloud_ten_order_price).text = "¥ " + ctTask.amount
        } else {
            findViewById<TextView>(R.id.cloud_ten_order_price).text = "可议价"
        }

        findViewById<TextView>(R.id.cloud_ten_order_title).text = ctTask.title
        if (!ctTask.hosted) {
            findViewById<QMUIRoundButton>(R.id.qrbState).text = "未托管"
            findViewById<QMUIRoundButton>(R.id.qrbState).setTextColor(resources.getColor(R.color._666666))

            val drawable =  QMUIRoundButtonDrawable()
            // Converts 2dp to pixels. The same radius fills all eight slots, an x and y value for
            // each of the four corners.
            val radii: Float = ZbjConvertUtils.dip2px(this,2.0f).toFloat()
            drawable.setCornerRadii(floatArrayOf(radii, radii, radii, radii, radii, radii, radii, radii))
            drawable.setIsRadiusAdjustBounds(false)
            drawable.setStrokeData(1, ColorStateList.valueOf(resources.getColor(R.color._cccccc)))
            findViewById<QMUIRoundButton>(R.id.qrbState).background = drawable
        } else {
            if(ctTask.hosted){
                findViewById<QMUIRoundButton>(R.id.qrbState).text = "已托管"
                findViewById<QMUIRoundButton>(R.id.qrbState).setTextColor(resources.getColor(R.color.orange))
                val drawable =  QMUIRoundButtonDrawable()
                val radii: Float = ZbjConvertUtils.dip2px(this,2.0f).toFloat()
                drawable.setCornerRadii(floatArrayOf(radii, radii, radii, radii, radii, radii, radii, radii))
                drawable.setIsRadiusAdjustBounds(false)
                drawable.setStrokeData(1, ColorStateList.valueOf(resources.getColor(R.color.orange)))
                findViewById<QMUIRoundButton>(R.id.qrbState).background = drawable
            }

        }
        if (ctTask.createTime != null) {
            // Both times are divided by 1000, which treats them as milliseconds. For example, a
            // task created 90,000 ms ago gives 90 seconds, which getTimeString shows as 1 minute
            // through integer division.
            val s = getTimeString(Config.getCurrentTime() / 1000 - ctTask.createTime!!.toLong() / 1000)
            findViewById<TextView>(R.id.tvTime).text = s
        } else {
            findViewById<TextView>(R.id.tvTime).text = "刚刚"
        }
        findViewById<TextView>(R.id.tvNum).text = "已有" + ctTask.worksNumber + "人参与"
        var days = "1"
        // Only a future disabledTimeSecond gives a countdown. The gap is divided by 1000 before
        // TimeUtils converts it. The day count is shown only when that result's unit is days; any
        // smaller unit leaves days at "1".
        if(ctTask.disabledTimeSecond >Config.getCurrentTime()){
            val timeString = TimeUtils.getTimeString((ctTask.disabledTimeSecond - Config.getCurrentTime()) / 1000)
            days = if ("天" == timeString.unit) {
                timeString.time.toString()
            } else {
                "1"
            }
            findViewById<TextView>(R.id.tvDaadLine).text = days+"天内到期"
        }else{
            findViewById<TextView>(R.id.tvDaadLine).text = "已过期"
        }


    }

    /**
     * Takes an age in seconds and picks the largest unit that fits, truncating by integer
     * division. The bounds are inclusive: 60 stays in seconds, 3600 shows as 60 minutes and 86400
     * as 24 hours. Zero or negative values fall into the seconds branch.
     */
    fun getTimeString(time: Long): String {
        return if (time <= 60) {
            time.toString() + "秒前"
        } else if (time <= 60 * 60) {
            (time / 60).toString() + "分钟前"
        } else if (time <= 24 * 60 * 60) {
            (time / 60 / 60).toString() + "小时前"
        } else {
            (time / 60 / 60 / 24).toString() + "天前"
        }
    }

    private fun handleOrderClick() {
        if (ctTask.type == 1) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("tender_zhaobiao", null))
        } else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("tender_paidan", null))
        }

        // Sends the close request and finishes before the next page opens. The navigation below
        // still uses this activity as its context.
        backwordPage()
        val bundle = Bundle()
        // The page address is built from Config.WAP_URL, "/task/" and the task's orderId.
        bundle.putString("url", Config.WAP_URL + "/task/" + ctTask.orderId)
        bundle.putBoolean("isbreak", false)
        ZbjContainer.getInstance().goBundle(this, "ten_order_web", bundle)
    }

    private fun initData() {
        if (intent == null) {
            ZbjToast.show(this, getString(R.string.data_exception_please_try_again_later))
            finish()
            return
        }
        // The safe cast yields null when the extra is missing or is not a CRMDetail. Like a null
        // intent, that case shows a toast and finishes.
        val task = intent.getSerializableExtra(EXTRA_CT_TASK) as? CRMDetail
        if (task == null) {
            ZbjToast.show(this, getString(R.string.data_exception_please_try_again_later))
            finish()
            return
        }
        ctTask = task
    }

    private fun backwordPage() {
        closePaidan()
        finish()
    }


    private fun closePaidan() {
        if (ctTask == null) return;
        val request = ClosePaidanRequest()
        request.taskId = ctTask.taskId
        // The call is not awaited, and both callbacks are empty. Success or failure of the close
        // request therefore changes nothing on screen, and the activity finishes either way.
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
            override fun onSuccess(response: ZbjTinaBaseResponse) {

            }

            override fun onFail(exception: TinaException) {

            }
        }).request()
    }

    // Consume the back key
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true for KEYCODE_BACK stops the default back handling from running. Every
        // other key goes to the superclass.
        return when(keyCode){
            KeyEvent.KEYCODE_BACK ->{
                true
            }
            else ->{
                super.onKeyDown(keyCode, event)
            }
        }
    }

    companion object {
        /**
         * Callers must put a Serializable CRMDetail under this key, or initData shows a toast and
         * closes the popup.
         */
        val EXTRA_CT_TASK = "EXTRA_CT_TASK"


    }
}
