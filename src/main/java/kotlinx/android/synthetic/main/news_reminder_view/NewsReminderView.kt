/*
 * Lookups for a settings layout with two Switch controls, image and text labels, several row
 * containers and a divider. The file declares the set twice, on Activity and on View, with the
 * same eleven ids and the same casts. The two sets differ only in where the search starts: the
 * activity's window content, or the receiver's own subtree. Every read runs findViewById again,
 * casts and applies !!, so a missing id throws NullPointerException and a layout element of
 * another class throws ClassCastException.
 */
package kotlinx.android.synthetic.main.news_reminder_view

import android.app.Activity
import android.view.View
import com.telnoren.lite.R

/**
 * Activity overloads are valid only after setContentView with a layout that holds these ids.
 */
val Activity.mine_notice_item_bid_voice: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.mine_notice_item_bid_voice)!!
val Activity.mine_notice_item_bid_voice_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.mine_notice_item_bid_voice_text)!!
val Activity.mine_notice_item_default_voice: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.mine_notice_item_default_voice)!!
val Activity.mine_notice_item_default_voice_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.mine_notice_item_default_voice_text)!!
/**
 * Each read returns the same widget instance from the tree, so a listener set through one read
 * stays attached on later reads. The lookup itself is still repeated each time.
 */
val Activity.mine_notice_item_shake_switch: android.widget.Switch get() = findViewById<android.widget.Switch>(R.id.mine_notice_item_shake_switch)!!
val Activity.mine_notice_item_voice_switch: android.widget.Switch get() = findViewById<android.widget.Switch>(R.id.mine_notice_item_voice_switch)!!
val Activity.setting_bid_notification_ring: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.setting_bid_notification_ring)!!
val Activity.setting_news_voice: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.setting_news_voice)!!
val Activity.setting_notification_default_ring: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.setting_notification_default_ring)!!
val Activity.setting_notification_vabrita: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.setting_notification_vabrita)!!
val Activity.viewline: android.view.View get() = findViewById<android.view.View>(R.id.viewline)!!
/**
 * The View overloads start here. Calling them on a view that does not contain these ids throws
 * NullPointerException, even inside the activity that does.
 */
val View.mine_notice_item_bid_voice: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.mine_notice_item_bid_voice)!!
val View.mine_notice_item_bid_voice_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.mine_notice_item_bid_voice_text)!!
val View.mine_notice_item_default_voice: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.mine_notice_item_default_voice)!!
val View.mine_notice_item_default_voice_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.mine_notice_item_default_voice_text)!!
val View.mine_notice_item_shake_switch: android.widget.Switch get() = findViewById<android.widget.Switch>(R.id.mine_notice_item_shake_switch)!!
val View.mine_notice_item_voice_switch: android.widget.Switch get() = findViewById<android.widget.Switch>(R.id.mine_notice_item_voice_switch)!!
val View.setting_bid_notification_ring: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.setting_bid_notification_ring)!!
val View.setting_news_voice: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.setting_news_voice)!!
val View.setting_notification_default_ring: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.setting_notification_default_ring)!!
val View.setting_notification_vabrita: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.setting_notification_vabrita)!!
val View.viewline: android.view.View get() = findViewById<android.view.View>(R.id.viewline)!!
