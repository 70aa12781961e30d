/*
 * Binds an empty-state view, a RecyclerView, a SmartRefreshLayout, a tip layout and a top bar to
 * Activity extension properties. Each getter looks up its id in the current content view every
 * time it is read. So it works only after setContentView has installed a layout that holds these
 * ids.
 */
package kotlinx.android.synthetic.main.activity_attention_data_manage

import android.app.Activity
import com.telnoren.lite.R

val Activity.emptyView: com.alvatia.bundle_basic.industry.view.DynamicEmptyView get() = findViewById<com.alvatia.bundle_basic.industry.view.DynamicEmptyView>(R.id.emptyView)!!
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
val Activity.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
val Activity.tip_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.tip_layout)!!
val Activity.topbar: com.qmuiteam.qmui.widget.QMUITopBar get() = findViewById<com.qmuiteam.qmui.widget.QMUITopBar>(R.id.topbar)!!
