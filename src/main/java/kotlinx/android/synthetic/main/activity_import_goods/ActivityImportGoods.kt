/*
 * Looks up a bottom operation layout, a LiveGoodsEmptyView, a RecyclerView and a
 * SmartRefreshLayout on any Activity by id. Each getter throws NullPointerException when its id is
 * not in the current view hierarchy.
 */
package kotlinx.android.synthetic.main.activity_import_goods

import android.app.Activity
import com.telnoren.lite.R

val Activity.bottom_oper_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.bottom_oper_layout)!!
val Activity.empty_view: com.alvatia.bundle_live.view.LiveGoodsEmptyView get() = findViewById<com.alvatia.bundle_live.view.LiveGoodsEmptyView>(R.id.empty_view)!!
val Activity.recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
val Activity.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
