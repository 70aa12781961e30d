/*
 * Placeholder, SmartRefreshLayout and RecyclerView lookups in an inflated view. The refresh
 * wrapper reads R.id.smart_refresh_layout, a different id from R.id.smartRefreshLayout used
 * elsewhere.
 */
package kotlinx.android.synthetic.main.view_all_user.view

import android.view.View
import com.telnoren.lite.R

val View.emptyView: android.view.View get() = findViewById<android.view.View>(R.id.emptyView)!!
val View.smart_refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smart_refresh_layout)!!
val View.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
