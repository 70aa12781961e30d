/*
 * Looks up the layoutAdver LinearLayout and the top bar by id on any Activity. A missing view
 * raises NullPointerException through the !! operator.
 */
package kotlinx.android.synthetic.main.activity_adver_test

import android.app.Activity
import com.telnoren.lite.R

val Activity.layoutAdver: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layoutAdver)!!
val Activity.topbar: com.qmuiteam.qmui.widget.QMUITopBar get() = findViewById<com.qmuiteam.qmui.widget.QMUITopBar>(R.id.topbar)!!
