/*
 * Resolves a LiveGoodsEmptyView, a RecyclerView and a SmartRefreshLayout on an Activity by id. A
 * property read before setContentView, or on a layout that lacks the id, throws
 * NullPointerException.
 */
package kotlinx.android.synthetic.main.activity_live_forbid_talk

import android.app.Activity
import com.telnoren.lite.R

val Activity.empty_view: com.alvatia.bundle_live.view.LiveGoodsEmptyView get() = findViewById<com.alvatia.bundle_live.view.LiveGoodsEmptyView>(R.id.empty_view)!!
val Activity.recyclerview: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview)!!
val Activity.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
