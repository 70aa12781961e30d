/*
 * Exposes a top bar, a tag title TextView and a FlowLayout from com.telnoren.platform.widget on
 * any Activity. Each is found by id on every read.
 */
package kotlinx.android.synthetic.main.activity_shop_evaluation

import android.app.Activity
import com.telnoren.lite.R

val Activity.topbar: com.qmuiteam.qmui.widget.QMUITopBar get() = findViewById<com.qmuiteam.qmui.widget.QMUITopBar>(R.id.topbar)!!
val Activity.tvTagTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTagTitle)!!
val Activity.layoutTag: com.telnoren.platform.widget.FlowLayout get() = findViewById<com.telnoren.platform.widget.FlowLayout>(R.id.layoutTag)!!
