package kotlinx.android.synthetic.main.layout_coupon_list.view

import android.view.View
import com.telnoren.lite.R

val View.emptyView: android.view.View get() = findViewById<android.view.View>(R.id.emptyView)!!
val View.recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.recyclerView)!!
val View.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
