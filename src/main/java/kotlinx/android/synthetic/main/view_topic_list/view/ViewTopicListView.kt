/*
 * Finds the empty view, list and refresh layout by id on each read; emptyView is cast to
 * BaseEmptyView, unlike the DynamicEmptyView reading of the same id elsewhere.
 */
package kotlinx.android.synthetic.main.view_topic_list.view

import android.view.View
import com.telnoren.lite.R

val View.emptyView: com.alvatia.widget.BaseEmptyView get() = findViewById<com.alvatia.widget.BaseEmptyView>(R.id.emptyView)!!
val View.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
val View.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
