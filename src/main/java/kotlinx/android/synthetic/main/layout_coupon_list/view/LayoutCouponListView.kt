/*
 * Reaches the empty placeholder, the RecyclerView and the SmartRefreshLayout of an inflated list
 * view. Each read re-runs findViewById and throws NullPointerException if the id is missing.
 */
package kotlinx.android.synthetic.main.layout_coupon_list.view

import android.view.View
import com.telnoren.lite.R

val View.emptyView: android.view.View get() = findViewById<android.view.View>(R.id.emptyView)!!
val View.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
val View.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
