/*
 * Shows an anchor's helper count and shield-word count and opens the admin, blocked-word and
 * forbid-talk screens, passing anchorId and logging a click for each. LiveRulePresenter receives
 * the anchorId requests and reports back through onHelperCountLoaded and onShieldCountLoaded. The
 * activity registers on HermesEventBus so that each LiveRuleCountUpdateEvent asks for both counts
 * again. It unregisters in onDestroy.
 */
package com.alvatia.bundle_live

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_live.activity.LiveBlockWordActivity
import com.alvatia.bundle_live.activity.LiveForbidTalkActivity
import com.alvatia.bundle_live.event.LiveRuleCountUpdateEvent
import com.alvatia.bundle_live.model.GetCountWordShieldResponse
import com.alvatia.bundle_live.model.GetHelperCountResponse
import com.alvatia.bundle_live.presenter.LiveRulePresenter
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.ShowUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

class LiveRuleActivity : BaseActivity(), LiveRulePresenter.View {
    private var anchorId: String? = null
    private lateinit var mPresenter: LiveRulePresenter
    /**
     * Holds "now/total" or "" once a count has loaded. It is written in the callbacks only.
     */
    private var helperCountStr: String? = null
    private var sheildCountStr: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_live_rule)
        anchorId = intent.getStringExtra("anchorId")
        // Must exist before initData runs, since both count requests go through it.
        mPresenter = LiveRulePresenter(this)
        initView()
        initData()
        // Registered after the first requests, so events posted later trigger fresh loads.
        HermesEventBus.getDefault().register(this)
    }

    private fun initData() {
        // anchorId is passed as read from the intent and may be null.
        mPresenter.requestHelperCount(anchorId)
        mPresenter.requestShieldCount(anchorId)
    }


    private fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<RelativeLayout>(R.id.layout_manager).setOnClickListener {
            // Each entry logs its click element name before launching its screen.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("MyAdministrator", ""))
            val intent = Intent(this@LiveRuleActivity, LiveAdminActivity::class.java)
            intent.putExtra("anchorId", anchorId)
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.layout_words).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("Shield", ""))
            val intent = Intent(this@LiveRuleActivity, LiveBlockWordActivity::class.java)
            intent.putExtra("anchorId", anchorId)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.layout_ban).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("Forbidden", ""))
            val intent = Intent(this@LiveRuleActivity, LiveForbidTalkActivity::class.java)
            intent.putExtra("anchorId", anchorId)
            startActivity(intent)
        }
    }

    override fun onShieldCountLoaded(model: GetCountWordShieldResponse?) {
        // If current and total come back as 3 and 10, the label shows "( 3/10 )" and
        // sheildCountStr becomes "3/10". A null model or either empty part clears both to "".
        val now = ShowUtils.showString(model?.data?.current?.toString(), "")
        val total = ShowUtils.showString(model?.data?.total?.toString(), "")
        if (TextUtils.isEmpty(now) || TextUtils.isEmpty(total)) {
            findViewById<TextView>(R.id.tv_shield_count).text = ""
            sheildCountStr = ""
        } else {
            findViewById<TextView>(R.id.tv_shield_count).text = "( $now/$total )"
            sheildCountStr = "$now/$total"
        }
    }

    override fun onHelperCountLoaded(model: GetHelperCountResponse?) {
        // Uses nowNum and sumNum, with the same rule as the shield count: both parts are needed,
        // or the label and helperCountStr become "".
        val now = ShowUtils.showString(model?.data?.nowNum?.toString(), "")
        val total = ShowUtils.showString(model?.data?.sumNum?.toString(), "")
        if (TextUtils.isEmpty(now) || TextUtils.isEmpty(total)) {
            findViewById<TextView>(R.id.tv_helper_count).text = ""
            helperCountStr = ""
        } else {
            findViewById<TextView>(R.id.tv_helper_count).text = "( $now/$total )"
            helperCountStr = "$now/$total"
        }
    }

    /**
     * Runs on the main thread and reloads both counts for any LiveRuleCountUpdateEvent, whatever
     * its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdminAdded(event: LiveRuleCountUpdateEvent) {
        initData()
    }

    override fun onDestroy() {
        // Unregistering here stops events from reaching a destroyed activity and its views.
        HermesEventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
