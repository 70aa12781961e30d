/*
 * Settings screen for message notifications. It shows whether system notifications are enabled for
 * the app, links to the system notification settings, and keeps three switches (in-app popup,
 * sound, vibration) in step with the flags stored in Settings. onResume re-reads both the system
 * state and the saved flags each time the screen comes back. Switch changes go through
 * onCheckedChanged, which saves the flag, logs a click event and may preview the effect with a
 * sound through the MediaPlayer field or a one-second vibration. The player is released before a
 * new one is made and again in onDestroy.
 */
package com.alvatia.bundle_basic.user.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.NotificationsUtils

import java.io.IOException

class SettingPushActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    /**
     * Holds at most one player: playTipsVoice releases any earlier one before creating a new one,
     * and stopPlay resets the field to null.
     */
    private var mMediaPlayer: MediaPlayer? = null
    private var mSyncingSwitches = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_setting_push)
        window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color._f2f2f2)))
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initViews()
        findViewById<QMUITopBar>(R.id.topBar).addLeftBackImageButton().setOnClickListener { onBackPressed() }
        findViewById<QMUITopBar>(R.id.topBar).setTitle("消息通知设置")
    }

    override fun onResume() {
        super.onResume()
        // Running the check in onResume updates the label, divider and row click handler when the
        // user returns from the system notification settings page.
        checkNoticeSwitch()
    }


    private fun initViews() {
        // The three switches share this activity as listener, attached once. The listener also
        // fires on programmatic setChecked calls, which is why checkNoticeSwitch raises
        // mSyncingSwitches.
        findViewById<Switch>(R.id.mine_notice_item_windowns_switch).setOnCheckedChangeListener(this)
        findViewById<Switch>(R.id.mine_notice_item_voice_switch).setOnCheckedChangeListener(this)
        findViewById<Switch>(R.id.mine_notice_item_shake_switch).setOnCheckedChangeListener(this)
    }

    private fun checkNoticeSwitch() {
        // When notifications are on, the divider is hidden and a row tap opens the system page
        // directly. When they are off, a tap first logs "popup_notice" and then opens the same
        // page through setNotice. Each resume replaces the row's click listener.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            findViewById<TextView>(R.id.setting_notice_right_view).setText("已开启")
            findViewById<ImageView>(R.id.setting_notice_line_view).setVisibility(View.GONE)
            findViewById<RelativeLayout>(R.id.setting_news_voice).setOnClickListener {
                NotificationsUtils.toSetNotification(this)
            }
        } else {
            findViewById<TextView>(R.id.setting_notice_right_view).setText("一键开启")
            findViewById<ImageView>(R.id.setting_notice_line_view).setVisibility(View.VISIBLE)
            findViewById<RelativeLayout>(R.id.setting_news_voice).setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("popup_notice", null))
                setNotice()
            }
        }
        // The listeners are already attached; the flag makes onCheckedChanged ignore the state
        // restored here, so no logging, sound or vibration runs.
        mSyncingSwitches = true
        findViewById<Switch>(R.id.mine_notice_item_windowns_switch).setChecked(Settings.getInAppNotifiaction())
        findViewById<Switch>(R.id.mine_notice_item_shake_switch).setChecked(Settings.isShakeSelected())
        findViewById<Switch>(R.id.mine_notice_item_voice_switch).setChecked(Settings.isDefaultNotificationSelected())
        mSyncingSwitches = false
    }

    /**
     * 设置
     */
    private fun setNotice() {
        NotificationsUtils.toSetNotification(this)
    }

    override fun onCheckedChanged(bv: CompoundButton, isChecked: Boolean) {
        if (mSyncingSwitches) return
        // Branches are chosen by switch id. The popup switch logs only when it is turned on, while
        // the sound and vibration switches log on every change.
        if (bv.getId() == com.alvatia.client.R.id.mine_notice_item_windowns_switch) {
            if (isChecked) {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("push_notice", null))
                Settings.setInAppNotifiaction(true)
            } else {
                Settings.setInAppNotifiaction(false)
            }
        } else if (bv.getId() == com.alvatia.client.R.id.mine_notice_item_voice_switch) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("push_vioce", null))
            if (isChecked) {
                // Turning sound on plays the preview (isDefault false) before saving the flag.
                playTipsVoice(false)
                Settings.saveDefaultNotificationSelected(true)
            } else {
                Settings.saveDefaultNotificationSelected(false)
            }
        } else if (bv.getId() == com.alvatia.client.R.id.mine_notice_item_shake_switch) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("push_shock", null))
            if (isChecked) {
                val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // A single one-second vibration (1000 ms) previews the effect before the flag is
                // saved.
                vibrator.vibrate(1000)
                Settings.saveShakeSelected(true)
            } else {
                Settings.saveShakeSelected(false)
            }
        }
    }

    /**
     * Stops and releases any existing player, creates a new one, and picks one of two raw
     * resources in this package by isDefault. It then prepares synchronously and starts. Each of
     * the three caught exception types is only printed, leaving the player in whatever state it
     * had reached.
     */
    private fun playTipsVoice(isDefault: Boolean) {
        try {
            //释放之前的播放器
            if (null != mMediaPlayer) {
                if (mMediaPlayer!!.isPlaying()) {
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
            if (isDefault) {
                mMediaPlayer!!.setDataSource(
                    this,
                    Uri.parse("android.resource://" + this.getPackageName() + "/2131755031")
                )
            } else {
                mMediaPlayer!!.setDataSource(
                    this,
                    Uri.parse("android.resource://" + this.getPackageName() + "/2131755032")
                )
            }
            mMediaPlayer!!.prepare()
            mMediaPlayer!!.start()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The completion listener is empty, so the player is not released when playback ends. It
        // stays until the next playTipsVoice call or stopPlay.
        mMediaPlayer!!.setOnCompletionListener(MediaPlayer.OnCompletionListener {

        })

    }

    fun stopPlay() {
        // Errors from stop or release are swallowed and the field is cleared in finally, so a
        // second call does nothing.
        if (null != mMediaPlayer) {
            try {
                if (mMediaPlayer!!.isPlaying()) {
                    mMediaPlayer!!.stop()
                }
                mMediaPlayer!!.release()
            } catch (e: Exception) {
            } finally {
                mMediaPlayer = null
            }
        }
    }

    override fun onDestroy() {
        // Releases the player when the screen is destroyed so playback and its resources do not
        // outlive the activity.
        stopPlay()
        super.onDestroy()
    }


}
