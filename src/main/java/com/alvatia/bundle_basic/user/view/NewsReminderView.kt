/*
 * Shows a notification settings panel for users with an open shop: a voice switch that shows or
 * hides two ring rows, a vibration switch, and the ring choice itself. Construction inflates the
 * layout, attaches listeners and restores the vibration switch and ring state from Settings.
 * initData must be called afterwards to decide visibility; once the shop is known to be open,
 * getMsgSetData loads the server setting with setId 3 and sets the voice switch from it. Switch
 * changes save local flags and, once msgSet is loaded, send the value back through updateNotice,
 * while ring taps go through selecteVoice, which saves the choice and plays a preview on the
 * single mMediaPlayer that stopPlay releases.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCardRequest
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCardResponse
import com.alvatia.bundle_grab.model.GetMsgSetRequest
import com.alvatia.bundle_grab.model.GetMsgSetResponse
import com.alvatia.bundle_grab.model.ModMsgSetRequest
import com.alvatia.bundle_grab.model.NewMsgSetVo
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.NotificationsUtils
import kotlinx.android.synthetic.main.news_reminder_view.*

import java.io.IOException

class NewsReminderView : LinearLayout, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Holds at most one player, because playTipsVoice releases any earlier one before creating the
     * next, and stopPlay releases it and sets it back to null.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * If a caller sets this to a response whose shop is open, initData skips the shop card
     * request; a successful request that reports an open shop also stores its response here.
     */
    var shopResponse: ShopCardResponse? = null
    //选中的提示音 0-竞标提示音 1-默认提示音 2-不选
    private var currentType: Int = 0
    /**
     * The server setting with setId 3, found by getMsgSetData; while it is null, updateNotice
     * sends nothing.
     */
    var msgSet: NewMsgSetVo? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * Used when the view is inflated from XML; both constructors run the same initView.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * The voice switch keeps its listener here, and its checked state is set later by showBizPanel
     * once the server setting or the local fallback is known.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.news_reminder_view, this)
        mine_notice_item_voice_switch.setOnCheckedChangeListener(this)
        mine_notice_item_shake_switch.setOnCheckedChangeListener(this)
        setting_bid_notification_ring.setOnClickListener(this)
        setting_notification_default_ring.setOnClickListener(this)

        // Detaching the listener keeps this restore from vibrating, logging a click or saving the
        // flag again in onCheckedChanged.
        mine_notice_item_shake_switch.setOnCheckedChangeListener(null)
        if (Settings.isValSettingControlClose()) {
            mine_notice_item_shake_switch.isChecked = false
        } else {
            mine_notice_item_shake_switch.isChecked = true
        }
        mine_notice_item_shake_switch.setOnCheckedChangeListener(this)

        // A selected ring row is disabled so that it reads as the current choice; selecteVoice
        // uses the same rule.
        if (Settings.isBidNotificationSettingSelected()) {
            mine_notice_item_bid_voice_text.isEnabled = false
            mine_notice_item_bid_voice.isEnabled = false
        } else {
            mine_notice_item_bid_voice_text.isEnabled = true
            mine_notice_item_bid_voice.isEnabled = true
        }

        // The bid flag is checked first, so it takes precedence; with neither flag saved the value
        // is 2, which means no ring.
        currentType = if (Settings.isBidNotificationSettingSelected()) {
            0
        } else if (Settings.isDefaultNotificationSelected()) {
            1
        } else {
            2
        }

        if (Settings.isDefaultNotificationSelected()) {
            mine_notice_item_default_voice_text.isEnabled = false
            mine_notice_item_default_voice.isEnabled = false
        } else {
            mine_notice_item_default_voice_text.isEnabled = true
            mine_notice_item_default_voice.isEnabled = true
        }
    }

    /**
     * The two checks run first: with no logged-in user, or with system notifications turned off,
     * the view is hidden and no request is made.
     */
    fun initData() {
        val userCache = UserCache.getInstance()
        if (userCache.user == null) {
            visibility = View.GONE
            return
        }
        if (!NotificationsUtils.isNotificationOpen(context)) {
            visibility = View.GONE
            return
        }
        //判断是否开通店铺
        val shopData = shopResponse
        // A stored open-shop response shows the view at once and goes straight to loading the
        // message setting.
        if (shopData != null) {
            if (shopData.data != null) {
                val isOpenShop: Boolean = shopData.data.openShopState
                if (isOpenShop) {
                    visibility = View.VISIBLE
                    getMsgSetData()
                    return
                }
            }
        }
        // Otherwise the shop card is requested; a closed shop, an empty response or a failure
        // leaves visibility unchanged, and only an open shop stores the response and continues.
        Tina.build().call(ShopCardRequest()).callBack(object : TinaSingleCallBack<ShopCardResponse>() {
            override fun onSuccess(data: ShopCardResponse?) {
                if (null != data) {
                    if (data.data != null) {
                        val isOpenShop: Boolean = data.data.openShopState
                        if (isOpenShop) {
                            shopResponse = data
                            visibility = View.VISIBLE
                            getMsgSetData()
                        }
                    }
                }
            }

            override fun onFail(error: TinaException) {

            }
        }).request()
    }

    /**
     * Scans every entry, and each one with setId 3 sets msgSet and updates the panel, so the last
     * match wins. A setVal of 0 unchecks the voice switch and hides the ring rows; any other value
     * checks it and shows them.
     */
    fun getMsgSetData() {
        Tina.build().call(GetMsgSetRequest()).callBack(object : TinaSingleCallBack<GetMsgSetResponse>() {
            override fun onSuccess(data: GetMsgSetResponse) {
                if (data?.data != null) {
                    val msgSets: List<NewMsgSetVo> = data.data as List<NewMsgSetVo>
                    run {
                        var i = 0
                        while (i < msgSets.size) {
                            if (msgSets[i].setId == 3) {
                                msgSet = msgSets[i]
                                if (msgSet!!.setVal == 0) {
                                    showBizPanel(false)
                                } else {
                                    showBizPanel(true)
                                }
                            }
                            i++
                        }
                    }
                    // With no matching entry, or when the request fails, the panel falls back to
                    // the saved voice flag, which is stored as true when the switch is off, hence
                    // the negation.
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
     * 开启/关闭推送
     */
    fun updateNotice(open: Int) {
        // Nothing is sent before getMsgSetData has found msgSet, so switch changes made earlier
        // stay local.
        if (msgSet == null) {
            return
        }
        // Copies id, userId and setId from the loaded setting so the request targets that same
        // entry, with open set to 1 or 0 by onCheckedChanged. The result and any failure are
        // ignored, and msgSet.setVal is not updated.
        val request: ModMsgSetRequest = ModMsgSetRequest()
        request.id = msgSet!!.id
        request.userId = msgSet!!.userId
        request.setId = msgSet!!.setId
        request.setVal = open
        Tina.build().call(request).callBack(object : TinaSingleCallBack<GetMsgSetResponse>() {
            override fun onSuccess(data: GetMsgSetResponse) {

            }

            override fun onFail(msg: TinaException) {

            }
        }).request()
    }

    /**
     * 检查通知设置
     */
    fun checkNoticeSwitch() {
        // Shows or hides all sound and vibration rows together based on the system notification
        // setting; it does not touch either switch or Settings.
        if (NotificationsUtils.isNotificationOpen(context)) {
            setting_news_voice.visibility = View.VISIBLE
            setting_bid_notification_ring.visibility = View.VISIBLE
            setting_notification_default_ring.visibility = View.VISIBLE
            viewline.visibility = View.VISIBLE
            setting_notification_vabrita.visibility = View.VISIBLE
        } else {
            setting_news_voice.visibility = View.GONE
            setting_bid_notification_ring.visibility = View.GONE
            setting_notification_default_ring.visibility = View.GONE
            viewline.visibility = View.GONE
            setting_notification_vabrita.visibility = View.GONE
        }
    }

    /**
     * Only the voice switch and the two ring rows are set here; viewline follows through
     * onCheckedChanged when the checked state actually changes.
     */
    private fun showBizPanel(show: Boolean) {
        if (show == true) {
            mine_notice_item_voice_switch.isChecked = true
            setting_bid_notification_ring.visibility = View.VISIBLE
            setting_notification_default_ring.visibility = View.VISIBLE
        } else {
            mine_notice_item_voice_switch.isChecked = false
            setting_bid_notification_ring.visibility = View.GONE
            setting_notification_default_ring.visibility = View.GONE
        }
    }

    /**
     * Re-enables all four views first, then disables the pair for the chosen ring, and writes the
     * two saved flags as a pair so at most one is true. Type 0 previews with playTipsVoice(true),
     * type 1 with false, and type 2 or any other value clears both flags and plays nothing.
     */
    private fun selecteVoice(type: Int) {
        currentType = type
        mine_notice_item_bid_voice.isEnabled = true
        mine_notice_item_default_voice.isEnabled = true
        mine_notice_item_bid_voice_text.isEnabled = true
        mine_notice_item_default_voice_text.isEnabled = true
        when (type) {
            1 -> {
                mine_notice_item_default_voice.isEnabled = false
                mine_notice_item_default_voice_text.isEnabled = false
                Settings.saveBidNotificationSettingSelected(false)
                Settings.saveDefaultNotificationSelected(true)
                playTipsVoice(false)
            }
            0 -> {
                mine_notice_item_bid_voice.isEnabled = false
                mine_notice_item_bid_voice_text.isEnabled = false
                Settings.saveBidNotificationSettingSelected(true)
                Settings.saveDefaultNotificationSelected(false)
                playTipsVoice(true)
            }
            else -> {
                Settings.saveBidNotificationSettingSelected(false)
                Settings.saveDefaultNotificationSelected(false)
            }
        }
    }


    override fun onClick(v: View) {
        // Taps on the ring rows do nothing while the voice switch is off.
        if (!mine_notice_item_voice_switch.isChecked) return
        if (v.id == R.id.setting_bid_notification_ring) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("vioce", null))
            // Tapping the ring that is already chosen clears the choice: with currentType 0, a tap
            // on the bid row gives 2, while a tap on the default row gives 1.
            if (currentType == 0) {
                selecteVoice(2)
            } else {
                selecteVoice(0)
            }

        } else if (v.id == R.id.setting_notification_default_ring) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("music", null))
            if (currentType == 1) {
                selecteVoice(2)
            } else {
                selecteVoice(1)
            }
        }
    }

    /**
     * Any existing player is stopped if it is playing and then released before a new one is built,
     * so previews never overlap.
     */
    private fun playTipsVoice(isDefault: Boolean) {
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
            // prepare is synchronous, so start follows right after it on the calling thread;
            // failures from setDataSource, prepare or start are printed and otherwise swallowed.
            this.mMediaPlayer = MediaPlayer()
            mMediaPlayer!!.reset()
            val uri: Uri
            if (isDefault) {
                // Each branch builds an android.resource URI from the app package and a fixed
                // numeric resource id, one per ring.
                uri = Uri.parse("android.resource://" + getContext().getPackageName() + "/2131689492")
            } else {
                uri = Uri.parse("android.resource://" + getContext().getPackageName() + "/2131689493")
            }
            mMediaPlayer!!.setDataSource(getContext(), uri)
            mMediaPlayer!!.prepare()
            mMediaPlayer!!.start()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        mMediaPlayer!!.setOnCompletionListener {

        }
    }

    /**
     * Stops the player if it is playing, releases it, and always clears the field in finally, so a
     * later call or playTipsVoice starts with no player; exceptions during stop or release are
     * ignored.
     */
    fun stopPlay() {
        if (mMediaPlayer != null) {
            try {
                if (mMediaPlayer!!.isPlaying) {
                    mMediaPlayer!!.stop()
                }
                mMediaPlayer!!.release()
            } catch (e: Exception) {
                // 释放失败时忽略
            } finally {
                mMediaPlayer = null
            }
        }
    }

    override fun onCheckedChanged(bv: CompoundButton, isChecked: Boolean) {
        // Writes to isChecked from showBizPanel also land here when the state
        // changes, so loading the server value re-saves the local flag and re-sends it through
        // updateNotice.
        if (bv.id == R.id.mine_notice_item_voice_switch) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("business_vioce", null))
            if (isChecked) {
                setting_bid_notification_ring.visibility = View.VISIBLE
                setting_notification_default_ring.visibility = View.VISIBLE
                // The saved flag is inverted, so false means voice on; getMsgSetData's fallback
                // reads it back with a negation.
                Settings.saveVoiceSettingControl(false)
                viewline.visibility = View.VISIBLE
                updateNotice(1)
            } else {
                setting_bid_notification_ring.visibility = View.GONE
                setting_notification_default_ring.visibility = View.GONE
                Settings.saveVoiceSettingControl(true)
                viewline.visibility = View.GONE

                updateNotice(0)
            }
        } else if (bv.id == R.id.mine_notice_item_shake_switch) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("business_shock", null))
            if (isChecked) {
                // Turning vibration on gives one second of vibration as feedback; this flag is
                // inverted too, and initView reads it to restore the switch.
                val `val` = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                `val`.vibrate(1000)

                Settings.saveValSettingControl(false)
            } else {
                Settings.saveValSettingControl(true)
            }
        }
    }

}
