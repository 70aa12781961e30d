package kotlinx.android.synthetic.main.view_topic_list.view

import android.view.View
import com.telnoren.lite.R

val View.emptyView: com.alvatia.widget.BaseEmptyView get() = findViewById<com.alvatia.widget.BaseEmptyView>(R.id.emptyView)!!
val View.recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.recyclerView)!!
val View.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
