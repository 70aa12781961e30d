/*
 * Lookups for a list screen inside an inflated view: placeholder, RecyclerView, refresh wrapper
 * and a TextView. Each getter casts the found view to the declared class and throws
 * NullPointerException via !! when the id is missing.
 */
package kotlinx.android.synthetic.main.layout_favorites_task_list.view

import android.view.View
import com.telnoren.lite.R

val View.emptyView: android.view.View get() = findViewById<android.view.View>(R.id.emptyView)!!
val View.recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
val View.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
val View.tvGo: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvGo)!!
