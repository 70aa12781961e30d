/*
 * Binds the back image, data layout, LiveGoodsEmptyView, RecyclerView and SmartRefreshLayout of a
 * screen to Activity properties. Here the RecyclerView id is recyclerview, not recycler_view as in
 * other packages, so the two properties target different ids.
 */
package kotlinx.android.synthetic.main.activity_live_assistant_anchor

import android.app.Activity
import com.telnoren.lite.R

val Activity.back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.back)!!
val Activity.data_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.data_layout)!!
val Activity.empty_view: com.alvatia.bundle_live.view.LiveGoodsEmptyView get() = findViewById<com.alvatia.bundle_live.view.LiveGoodsEmptyView>(R.id.empty_view)!!
val Activity.recyclerview: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview)!!
val Activity.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
