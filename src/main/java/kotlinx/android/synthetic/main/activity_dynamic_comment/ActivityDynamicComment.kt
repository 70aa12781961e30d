/*
 * Resolves a back ImageView, a root LinearLayout, a SmartRefreshLayout and a comment TextView on
 * any Activity by id. Each read calls findViewById anew and throws NullPointerException if the id
 * is missing.
 */
package kotlinx.android.synthetic.main.activity_dynamic_comment

import android.app.Activity
import com.telnoren.lite.R

val Activity.iv_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_back)!!
val Activity.root_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.root_layout)!!
val Activity.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
val Activity.tv_comment: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_comment)!!
