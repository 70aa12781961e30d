/*
 * Extension properties that look up the empty view, go_head_img, the refresh layout and the list
 * by id on every read. Nothing is cached, and a missing id throws NullPointerException.
 */
package kotlinx.android.synthetic.main.view_multi_dynamic_info.view

import android.view.View
import com.telnoren.lite.R

val View.emptyView: com.alvatia.bundle_basic.industry.view.DynamicEmptyView get() = findViewById<com.alvatia.bundle_basic.industry.view.DynamicEmptyView>(R.id.emptyView)!!
val View.go_head_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.go_head_img)!!
val View.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
val View.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
