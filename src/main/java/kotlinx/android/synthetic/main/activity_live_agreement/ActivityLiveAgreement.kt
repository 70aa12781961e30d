/*
 * Exposes a back image, an agree QMUIRoundButton and a ProgressWebView on any Activity. Each is
 * found by id on every access and asserted non-null.
 */
package kotlinx.android.synthetic.main.activity_live_agreement

import android.app.Activity
import com.telnoren.lite.R

val Activity.back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.back)!!
val Activity.qrb_agree: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton get() = findViewById<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(R.id.qrb_agree)!!
val Activity.webview: com.telnoren.platform.widget.ProgressWebView get() = findViewById<com.telnoren.platform.widget.ProgressWebView>(R.id.webview)!!
