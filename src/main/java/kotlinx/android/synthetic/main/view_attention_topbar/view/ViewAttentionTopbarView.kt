/*
 * Extension properties that search the receiver view's subtree by id for three LinearLayouts on
 * every read; nothing is cached, and a missing id throws NullPointerException.
 */
package kotlinx.android.synthetic.main.view_attention_topbar.view

import android.view.View
import com.telnoren.lite.R

val View.daren_img_lay: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.daren_img_lay)!!
val View.login_lay: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.login_lay)!!
val View.recommend_lay: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.recommend_lay)!!
