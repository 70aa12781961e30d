/*
 * Runs the message notification settings screen: it shows whether system notifications are
 * allowed, and holds a sound switch, a vibration switch and a choice between two preview
 * ringtones, all stored through Settings. onCreate builds the views in initViews, then fetches the
 * server's setting list in initData, and onResume refreshes the system permission state. Flipping
 * the sound switch updates the rows and the local flag, then sends the value through updateNotice,
 * which rolls back if the request fails. Clicks on the ring rows go to selecteVoice, which saves
 * the choice and plays a sample on the single shared MediaPlayer; onDestroy releases it.
 */
package com.alvatia.bundle_grab

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_grab.model.GetMsgSetRequest
import com.alvatia.bundle_grab.model.GetMsgSetResponse
import com.alvatia.bundle_grab.model.ModMsgSetRequest
import com.alvatia.bundle_grab.model.NewMsgSetVo
import com.alvatia.client.R
import com.alvatia.config.Settings
import com.alvatia.utils.NotificationsUtils

import java.io.IOException

/**
 * 消息设置
 */
class SettingNewsActivity : BaseActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Only one preview player exists at a time: playTipsVoice releases any earlier one before it
     * creates another, and onDestroy releases the last.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * The server entry whose setId is 3, filled by initData. While it is null, updateNotice does
     * nothing, so sound switch changes stay local.
     */
    var msgSet: NewMsgSetVo? = null
    /**
     * A value of 2 means neither ringtone is chosen. initViews derives the value from Settings,
     * and selecteVoice changes it.
     */
    private var currentType = 0 //0是商机 1 是默认

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_setting_news)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Views and listeners are set up before the user check, so they are already in place if
        // the activity finishes right away.
        initViews()
        val topBar = findViewById<View>(R.id.topBar) as QMUITopBar
        topBar.addLeftBackImageButton().setOnClickListener { v -> onBackPressed() }
        (findViewById<View>(R.id.topBar) as QMUITopBar).setTitle("新消息通知")
        val user = UserCache.getInstance().user
        // With no cached user the screen closes before any server request is made.
        if (user == null) {
            finish()
            return
        }
        initData()
    }


    private fun initData() {
        Tina.build().call(GetMsgSetRequest())
                .callBack(object : TinaSingleCallBack<GetMsgSetResponse>() {
                    override fun onSuccess(response: GetMsgSetResponse) {
                        if (response.data != null) {
                            // If more than one entry has setId 3, each is applied in turn and the
                            // last one stays in msgSet. setVal 0 hides the ring rows and any other
                            // value shows them. msgSet is assigned before showBizPanel, so if the
                            // switch state changes, onCheckedChanged runs with msgSet set and
                            // sends the value through updateNotice.
                            for (newMsgSetVo in response.data!!) {
                                if (newMsgSetVo.setId == 3) {
                                    msgSet = newMsgSetVo
                                    if (msgSet!!.setVal == 0) {
                                        showBizPanel(false)
                                        continue
                                    } else {
                                        showBizPanel(true)
                                    }
                                }
                            }
                            // Only when no entry has setId 3 does the local flag decide. A null
                            // data list leaves the switch as initViews set it.
                            if (msgSet == null) {
                                showBizPanel(!Settings.isVoiceSettingControlClose())
                            }
                        }
                    }

                    override fun onFail(msg: TinaException) {
                        showBizPanel(!Settings.isVoiceSettingControlClose())
                    }
                }).request()
    }

    /**
     * open is 1 to turn the server value on and 0 to turn it off; onCheckedChanged has already
     * changed the screen and local flag before this call.
     */
    fun updateNotice(open: Int) {
        if (msgSet == null) {
            return
        }

        Tina.build().call(ModMsgSetRequest().apply {
            id = msgSet!!.id
            userId = msgSet!!.userId
            setId = msgSet!!.setId
            setVal = open //0 关闭 1 打开
        }).callBack(object : TinaSingleCallBack<GetMsgSetResponse>() {
            // Nothing to do on success, because the screen already shows the new state.
            override fun onSuccess(response: GetMsgSetResponse) {
            }

            override fun onFail(msg: TinaException) {
                // The server kept its value, so the switch, rows and local flag go back to it.
                val voiceSwitch = findViewById<Switch>(R.id.mine_notice_item_voice_switch)
                // The listener is detached first, so unchecking or checking the switch here does
                // not re-enter onCheckedChanged and send another request.
                voiceSwitch.setOnCheckedChangeListener(null)
                // Example: a failed open of 1 calls showBizPanel(false), hides the divider and
                // saves the close flag as true, which restores the off state.
                showBizPanel(open == 0)
                findViewById<View>(R.id.viewline).visibility = if (open == 0) View.VISIBLE else View.GONE
                Settings.saveVoiceSettingControl(open == 1)
                voiceSwitch.setOnCheckedChangeListener(this@SettingNewsActivity)
            }
        }).request()
    }

    /**
     * Runs again when the user comes back from the system settings page that the panel click
     * opens.
     */
    override fun onResume() {
        super.onResume()
        checkNoticeSwitch()
    }

    private fun initViews() {
        // The vibration switch gets its stored state before its listener is attached, so restoring
        // it does not go through onCheckedChanged. The voice switch is restored later and does.
        findViewById<Switch>(R.id.mine_notice_item_shake_switch).isChecked = !Settings.isValSettingControlClose()
        findViewById<Switch>(R.id.mine_notice_item_voice_switch).setOnCheckedChangeListener(this)
        findViewById<Switch>(R.id.mine_notice_item_shake_switch).setOnCheckedChangeListener(this)
        findViewById<LinearLayout>(R.id.setting_bid_notification_ring).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.setting_notification_default_ring).setOnClickListener(this)
        // A disabled icon and label mark the ringtone that is currently chosen, so enabled means
        // not chosen.
        findViewById<TextView>(R.id.mine_notice_item_bid_voice_text).isEnabled = !Settings.isBidNotificationSettingSelected()
        findViewById<ImageView>(R.id.mine_notice_item_bid_voice).isEnabled = !Settings.isBidNotificationSettingSelected()

        // Example: bid selected gives 0; only default selected gives 1; neither gives 2.
        currentType = if (Settings.isBidNotificationSettingSelected()) 0 else if (Settings.isDefaultNotificationSelected()) 1 else 2

        findViewById<TextView>(R.id.mine_notice_item_default_voice_text).isEnabled = !Settings.isDefaultNotificationSelected()
        findViewById<ImageView>(R.id.mine_notice_item_default_voice).isEnabled = !Settings.isDefaultNotificationSelected()

        findViewById<LinearLayout>(R.id.mine_setting_system_panel).setOnClickListener {
            NotificationsUtils.toSetNotification(this)
        }
        checkNoticeSwitch()
    }

    /**
     * With notifications allowed, the sound and vibration rows show, and the ring rows and divider
     * follow the sound switch. With notifications blocked, all of them hide and the arrow toward
     * system settings shows.
     */
    private fun checkNoticeSwitch() {
        if (NotificationsUtils.isNotificationOpen(this)) {
            findViewById<TextView>(R.id.mine_setting_system_switch).text = "已开启"
            findViewById<ImageView>(R.id.arrow_iv).visibility = View.GONE
            findViewById<LinearLayout>(R.id.setting_news_voice).visibility = View.VISIBLE
            // Reads the switch as it is now, which before initData returns is the state from the
            // layout or an earlier toggle.
            val ringVisibility = if (findViewById<Switch>(R.id.mine_notice_item_voice_switch).isChecked) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.setting_bid_notification_ring).visibility = ringVisibility
            findViewById<LinearLayout>(R.id.setting_notification_default_ring).visibility = ringVisibility
            findViewById<View>(R.id.viewline).visibility = ringVisibility
            findViewById<LinearLayout>(R.id.setting_notification_vabrita).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.mine_setting_system_switch).text = "未开启"
            findViewById<ImageView>(R.id.arrow_iv).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.setting_news_voice).visibility = View.GONE
            findViewById<LinearLayout>(R.id.setting_bid_notification_ring).visibility = View.GONE
            findViewById<LinearLayout>(R.id.setting_notification_default_ring).visibility = View.GONE
            findViewById<View>(R.id.viewline).visibility = View.GONE
            findViewById<LinearLayout>(R.id.setting_notification_vabrita).visibility = View.GONE
        }
    }

    /**
     * Changing isChecked here fires onCheckedChanged when the state actually changes, and that
     * call also sets the divider and the local flag, which this method leaves alone.
     */
    private fun showBizPanel(show: Boolean) {
        if (show) {
            findViewById<Switch>(R.id.mine_notice_item_voice_switch).isChecked = true
            findViewById<LinearLayout>(R.id.setting_bid_notification_ring).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.setting_notification_default_ring).visibility = View.VISIBLE
        } else {
            findViewById<Switch>(R.id.mine_notice_item_voice_switch).isChecked = false
            findViewById<LinearLayout>(R.id.setting_bid_notification_ring).visibility = View.GONE
            findViewById<LinearLayout>(R.id.setting_notification_default_ring).visibility = View.GONE
        }
    }

    /**
     * Every icon and label is enabled first, then only the chosen one is disabled, so exactly one
     * or none looks selected. Type 2 clears both stored flags and plays nothing.
     */
    private fun selecteVoice(type: Int) {
        currentType = type
        findViewById<ImageView>(R.id.mine_notice_item_bid_voice).isEnabled = true
        findViewById<ImageView>(R.id.mine_notice_item_default_voice).isEnabled = true
        findViewById<TextView>(R.id.mine_notice_item_bid_voice_text).isEnabled = true
        findViewById<TextView>(R.id.mine_notice_item_default_voice_text).isEnabled = true
        when (type) {
            0 -> {
                findViewById<ImageView>(R.id.mine_notice_item_bid_voice).isEnabled = false
                findViewById<TextView>(R.id.mine_notice_item_bid_voice_text).isEnabled = false
                Settings.saveBidNotificationSettingSelected(true)
                Settings.saveDefaultNotificationSelected(false)
                // Type 0 passes true, which plays the notification resource; type 1 passes false,
                // which plays buzhoudao.
                playTipsVoice(true)
            }
            1 -> {
                findViewById<ImageView>(R.id.mine_notice_item_default_voice).isEnabled = false
                findViewById<TextView>(R.id.mine_notice_item_default_voice_text).isEnabled = false
                Settings.saveBidNotificationSettingSelected(false)
                Settings.saveDefaultNotificationSelected(true)
                playTipsVoice(false)
            }
            else -> {
                Settings.saveBidNotificationSettingSelected(false)
                Settings.saveDefaultNotificationSelected(false)
            }
        }
    }

    override fun onClick(v: View) {
        // Ring clicks are ignored while the sound switch is off. Clicking the row already chosen
        // clears the choice: with currentType 0, a bid click gives 2 and a default click gives 1.
        if (findViewById<Switch>(R.id.mine_notice_item_voice_switch).isChecked) {
            if (v.id == R.id.setting_bid_notification_ring) {
                if (currentType == 0) {
                    selecteVoice(2)
                } else {
                    selecteVoice(0)
                }
            } else if (v.id == R.id.setting_notification_default_ring) {
                if (currentType == 1) {
                    selecteVoice(2)
                } else {
                    selecteVoice(1)
                }
            }

        }
    }

    private fun playTipsVoice(isDefault: Boolean) {
        // prepare runs synchronously on a raw resource URI, so start can follow at once.
        try {
            if (mMediaPlayer != null) {
                if (mMediaPlayer!!.isPlaying) {
                    mMediaPlayer!!.stop()
                    mMediaPlayer!!.release()
                    mMediaPlayer = null
                } else {
                    mMediaPlayer!!.release()
                    mMediaPlayer = null
                }
            }
            mMediaPlayer = MediaPlayer()
            mMediaPlayer!!.reset()
            val bag = if (isDefault) {
                Uri.parse("android.resource://" + packageName + "/" + R.raw.notification)
            } else {
                Uri.parse("android.resource://" + packageName + "/" + R.raw.buzhoudao)
            }
            mMediaPlayer!!.setDataSource(this, bag)
            mMediaPlayer!!.prepare()
            mMediaPlayer!!.start()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The completion listener is empty, so a finished player stays allocated until the next
        // preview or onDestroy.
        mMediaPlayer!!.setOnCompletionListener { _ ->
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any error from stop or release is swallowed, and the finally block still clears the
        // field.
        mMediaPlayer?.apply {
            try {
                if (this.isPlaying) {
                    this.stop()
                }
                this.release()
            } catch (e: Exception) {
            } finally {
                mMediaPlayer = null
            }
        }
    }

    /**
     * Both stored flags are inverted: turning a switch on saves its close flag as false, and
     * turning it off saves true.
     */
    override fun onCheckedChanged(bv: CompoundButton, b: Boolean) {
        when (bv.id) {
            R.id.mine_notice_item_voice_switch -> {
                if (b) {
                    findViewById<LinearLayout>(R.id.setting_bid_notification_ring).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.setting_notification_default_ring).visibility = View.VISIBLE
                    Settings.saveVoiceSettingControl(false)
                    findViewById<View>(R.id.viewline).visibility = View.VISIBLE
                    // Sends 1 to the server, or does nothing if initData found no entry with setId
                    // 3.
                    updateNotice(1)
                } else {
                    findViewById<LinearLayout>(R.id.setting_bid_notification_ring).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.setting_notification_default_ring).visibility = View.GONE
                    Settings.saveVoiceSettingControl(true)
                    findViewById<View>(R.id.viewline).visibility = View.GONE
                    updateNotice(0)
                }
            }
            R.id.mine_notice_item_shake_switch -> {
                if (b) {
                    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // Vibrates once for 1000 ms as a sample when vibration is turned on.
                    vibrator.vibrate(1000)
                    Settings.saveValSettingControl(false)
                } else {
                    Settings.saveValSettingControl(true)
                }
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Starts this screen with no extras; all state comes from Settings, UserCache and the
         * server.
         */
        fun open(context: Context) {
            context.startActivity(
                    Intent(context, SettingNewsActivity::class.java)
            )
        }
    }
}
