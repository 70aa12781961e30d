/*
 * Provides Activity extension properties for the many views of a camera push screen. They include
 * the TXCloudVideoView preview, a beauty settings panel, a heart layout, a message list, counters
 * and several pre, live and end layouts. Every property is a getter that calls findViewById with
 * its R.id value and applies !!. Nothing is cached, and a missing id raises NullPointerException
 * where the property is read. The declared type is checked on return, so a view of another class
 * under the same id raises ClassCastException. The properties work only once setContentView has
 * put the matching views in the window.
 */
package kotlinx.android.synthetic.main.activity_camera_pusher

import android.app.Activity
import com.telnoren.lite.R

/**
 * Despite the et_ prefix, this id is typed as a QMUIRoundButton. Callers get a button and cannot
 * use EditText methods on it.
 */
val Activity.et_msg: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton get() = findViewById<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(R.id.et_msg)!!
val Activity.et_title: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_title)!!
val Activity.heart_layout: com.alvatia.bundle_live.like.TCHeartLayout get() = findViewById<com.alvatia.bundle_live.like.TCHeartLayout>(R.id.heart_layout)!!
val Activity.iv_exit: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_exit)!!
/**
 * iv_like resolves to a LinearLayout, not an ImageView, so image-setting methods are not available
 * through this property.
 */
val Activity.iv_like: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.iv_like)!!
val Activity.iv_more: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_more)!!
val Activity.iv_pre_exit: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_pre_exit)!!
/**
 * This property uses QMUIRadiusImageView2, while qriv_bg and qriv_face use QMUIRadiusImageView.
 * The two classes are distinct, so each declared type must match the class the layout puts under
 * that id.
 */
val Activity.iv_shop: com.qmuiteam.qmui.widget.QMUIRadiusImageView2 get() = findViewById<com.qmuiteam.qmui.widget.QMUIRadiusImageView2>(R.id.iv_shop)!!
val Activity.layout_end: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layout_end)!!
/**
 * Typed only as View, so callers get just the base View API, such as visibility and click
 * listeners.
 */
val Activity.layout_notice: android.view.View get() = findViewById<android.view.View>(R.id.layout_notice)!!
val Activity.layout_pre: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layout_pre)!!
/**
 * layout_push is declared as a FlexboxLayout, so child layout params follow that library's rules
 * rather than LinearLayout's.
 */
val Activity.layout_push: com.google.android.flexbox.FlexboxLayout get() = findViewById<com.google.android.flexbox.FlexboxLayout>(R.id.layout_push)!!
val Activity.layout_record_info: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layout_record_info)!!
val Activity.layout_score: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layout_score)!!
val Activity.live_status_view: com.alvatia.bundle_live.view.LiveStatusView get() = findViewById<com.alvatia.bundle_live.view.LiveStatusView>(R.id.live_status_view)!!
val Activity.lv_msg: android.widget.ListView get() = findViewById<android.widget.ListView>(R.id.lv_msg)!!
/**
 * other_reason is a CheckBox, so its checked state is read through isChecked.
 */
val Activity.other_reason: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.other_reason)!!
val Activity.pusher_beauty_pannel: com.alvatia.bundle_live.camerapush.BeautySettingPannel get() = findViewById<com.alvatia.bundle_live.camerapush.BeautySettingPannel>(R.id.pusher_beauty_pannel)!!
val Activity.pusher_tv_net_error_warning: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.pusher_tv_net_error_warning)!!
/**
 * The video surface is a TXCloudVideoView from the com.tencent.rtmp package. The getter looks it
 * up again on every read, so code that touches it repeatedly can hold the reference in a local.
 */
val Activity.pusher_tx_cloud_view: com.tencent.rtmp.ui.TXCloudVideoView get() = findViewById<com.tencent.rtmp.ui.TXCloudVideoView>(R.id.pusher_tx_cloud_view)!!
val Activity.qrb_back: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.qrb_back)!!
val Activity.qrb_start: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton get() = findViewById<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(R.id.qrb_start)!!
val Activity.qrb_zan_count: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton get() = findViewById<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(R.id.qrb_zan_count)!!
val Activity.qriv_bg: com.qmuiteam.qmui.widget.QMUIRadiusImageView get() = findViewById<com.qmuiteam.qmui.widget.QMUIRadiusImageView>(R.id.qriv_bg)!!
val Activity.qrl_service: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout get() = findViewById<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout>(R.id.qrl_service)!!
val Activity.tv_add_god: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_add_god)!!
val Activity.tv_beauty: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_beauty)!!
val Activity.tv_cost: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_cost)!!
val Activity.tv_count: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_count)!!
val Activity.tv_input_num: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_input_num)!!
val Activity.tv_live_amount: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_live_amount)!!
val Activity.tv_live_order: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_live_order)!!
val Activity.tv_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_name)!!
val Activity.tv_news: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_news)!!
val Activity.tv_notice: com.alvatia.widget.MarqueeTextView get() = findViewById<com.alvatia.widget.MarqueeTextView>(R.id.tv_notice)!!
val Activity.tv_order_amount: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_order_amount)!!
val Activity.tv_order_count: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_order_count)!!
val Activity.tv_pop_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_pop_price)!!
val Activity.tv_pop_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_pop_title)!!
val Activity.tv_record_hint: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_record_hint)!!
val Activity.tv_room: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_room)!!
val Activity.tv_shop_count: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_shop_count)!!
val Activity.tv_switch_camera: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_switch_camera)!!
val Activity.tv_view_count: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_view_count)!!
val Activity.tv_zan_count: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_zan_count)!!
val Activity.tv_live_time: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_live_time)!!
val Activity.qriv_face: com.qmuiteam.qmui.widget.QMUIRadiusImageView get() = findViewById<com.qmuiteam.qmui.widget.QMUIRadiusImageView>(R.id.qriv_face)!!
val Activity.iv_pop_face: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_pop_face)!!
/**
 * root is typed as LinearLayout. Other packages can bind other ids under similar names, so the
 * import at a call site decides which id and which type this name means.
 */
val Activity.root: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.root)!!
